// Replacement backend: the home's offer wall (its providers, page by page) and daily reward, and the
// CPI offers: each user's available, pending and completed offers with their steps, and the proofs
// users upload for the offers they started. Offers come from the seed data ("offers"); what each
// user did is kept in memory. An offer becomes completed when its proof is reviewed (review()).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OffersApi {

    /** A proof a user uploaded: the note, the file and its name. */
    public static final class Proof {
        public final String note;
        public final String fileName;
        public final byte[] file;

        Proof(String note, String fileName, byte[] file) {
            this.note = note;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** One offer a user started. */
    public static final class Started {
        public boolean completed;
        public final List<Proof> proofs = new ArrayList<>();
    }

    private static OffersApi instance;

    private final ReplacementServer server;
    private final JsonObject offers;
    private final Map<String, Map<String, Started>> started = new HashMap<>();
    private final Map<String, LocalDate> checkins = new HashMap<>();

    private OffersApi(ReplacementServer server) {
        this.server = server;
        offers = server.seed.getAsJsonObject("offers");
    }

    static void register(ReplacementServer server) {
        OffersApi api = new OffersApi(server);
        instance = api;
        server.authed("GET", "offerwall", api::wall);
        server.authed("POST", "checkin", api::checkin);
        server.authed("GET", "offers/cpi", request -> api.available(request.user()));
        server.authed("GET", "offers/history", request -> api.history(request.user(), "1".equals(request.field("type"))));
        server.authed("GET", "offers/events", request -> api.events(request.user(), request.field("offer")));
        server.authed("POST", "offers/pending", request -> api.start(request.user(), request.field("offer")));
        server.authed("POST", "offers/proof", api::proof);
    }

    /** The offers of the running server (the tests reach the review through it). */
    public static OffersApi get() {
        return instance;
    }

    private Object wall(ReplacementServer.Request request) {
        JsonArray wall = offers.getAsJsonArray("wall");
        int size = offers.get("wall_page_size").getAsInt();
        int page = request.field("page") == null ? 1 : Integer.parseInt(request.field("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(wall.size(), page * size); i++) {
            data.add(wall.get(i));
        }
        JsonObject answer = ReplacementServer.status(201, "ok");
        answer.add("data", data);
        return answer;
    }

    /** The daily reward: once a day per user. */
    private Object checkin(ReplacementServer.Request request) {
        Accounts.Account account = request.user();
        synchronized (this) {
            if (LocalDate.now().equals(checkins.get(account.uid))) {
                return ReplacementServer.status(400, "You have already taken today's reward, come back tomorrow");
            }
            checkins.put(account.uid, LocalDate.now());
        }
        int coins = offers.get("checkin").getAsInt();
        server.accounts.credit(account, coins);
        JsonObject answer = ReplacementServer.status(201, "You got " + coins + " coins");
        answer.addProperty("balance", String.valueOf(account.balance));
        return answer;
    }

    private synchronized Map<String, Started> startedBy(Accounts.Account account) {
        return started.computeIfAbsent(account.uid, k -> new LinkedHashMap<>());
    }

    private JsonObject offer(String id) throws ReplacementServer.ApiError {
        for (JsonElement offer : offers.getAsJsonArray("cpi")) {
            if (offer.getAsJsonObject().get("id").getAsString().equals(id)) {
                return offer.getAsJsonObject();
            }
        }
        throw new ReplacementServer.ApiError(404, ReplacementServer.status(404, "No such offer"));
    }

    /** An offer as the app's OfferDetail, without its steps, with the user's status of it. */
    private static JsonObject row(JsonObject offer, String status) {
        JsonObject row = offer.deepCopy();
        row.remove("events");
        row.addProperty("status", status);
        return row;
    }

    private static String status(Started started) {
        if (started == null) {
            return "Available";
        }
        if (started.completed) {
            return "Completed";
        }
        return started.proofs.isEmpty() ? "Pending" : "Pending Confirmation";
    }

    private synchronized JsonArray available(Accounts.Account account) {
        JsonArray list = new JsonArray();
        for (JsonElement offer : offers.getAsJsonArray("cpi")) {
            if (!startedBy(account).containsKey(offer.getAsJsonObject().get("id").getAsString())) {
                list.add(row(offer.getAsJsonObject(), "Available"));
            }
        }
        return list;
    }

    private synchronized JsonArray history(Accounts.Account account, boolean completed) throws ReplacementServer.ApiError {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Started> e : startedBy(account).entrySet()) {
            if (e.getValue().completed == completed) {
                list.add(row(offer(e.getKey()), status(e.getValue())));
            }
        }
        return list;
    }

    /** The offer's steps, each with the user's status of the offer. */
    private synchronized JsonArray events(Accounts.Account account, String id) throws ReplacementServer.ApiError {
        String status = status(startedBy(account).get(id));
        JsonArray list = new JsonArray();
        for (JsonElement event : offer(id).getAsJsonArray("events")) {
            JsonObject row = event.getAsJsonObject().deepCopy();
            row.addProperty("status", status);
            list.add(row);
        }
        return list;
    }

    /** The user opened the offer: it moves from the available offers to the pending ones. */
    private synchronized JsonObject start(Accounts.Account account, String id) throws ReplacementServer.ApiError {
        offer(id);
        if (startedBy(account).containsKey(id)) {
            return ReplacementServer.status(400, "You have already started this offer");
        }
        startedBy(account).put(id, new Started());
        return ReplacementServer.status(201, "Offer started");
    }

    /** A proof for a pending offer: a note and a screenshot (multipart fields offer, proof, file). */
    private Object proof(ReplacementServer.Request request) throws ReplacementServer.ApiError {
        Map<String, Part> parts = parts(request);
        Part offerPart = parts.get("offer");
        Part file = parts.get("file");
        String id = offerPart == null ? null : offerPart.text();
        synchronized (this) {
            Started started = id == null ? null : startedBy(request.user()).get(id);
            if (started == null || started.completed) {
                return ReplacementServer.status(400, "Start this offer before you send its proof");
            }
            if (file == null || file.body.length == 0) {
                return ReplacementServer.status(400, "Please attach a screenshot of the finished offer");
            }
            Part note = parts.get("proof");
            started.proofs.add(new Proof(note == null ? "" : note.text(), file.fileName, file.body));
        }
        return ReplacementServer.status(201, "Thanks! We will check your proof and add your coins");
    }

    /** The review of a user's proof: the offer is completed and its coins are paid. */
    public boolean review(Accounts.Account account, String id) throws ReplacementServer.ApiError {
        JsonObject offer = offer(id);
        synchronized (this) {
            Started started = startedBy(account).get(id);
            if (started == null || started.completed || started.proofs.isEmpty()) {
                return false;
            }
            started.completed = true;
        }
        server.accounts.credit(account, offer.get("coin").getAsLong());
        return true;
    }

    /** What a user uploaded for an offer. */
    public synchronized List<Proof> proofs(Accounts.Account account, String id) {
        Started started = startedBy(account).get(id);
        return started == null ? List.of() : started.proofs;
    }

    /** One part of a multipart/form-data body. */
    private static final class Part {
        String fileName;
        byte[] body;

        String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }
    }

    private static Map<String, Part> parts(ReplacementServer.Request request) throws ReplacementServer.ApiError {
        int at = request.contentType.indexOf("boundary=");
        if (!request.contentType.startsWith("multipart/form-data") || at < 0) {
            throw new ReplacementServer.ApiError(400, ReplacementServer.status(400, "Expected a multipart form"));
        }
        String boundary = "--" + request.contentType.substring(at + 9).replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so the file's bytes survive the split.
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new HashMap<>();
        for (String chunk : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = chunk.substring(0, headerEnd);
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            if (name == null) {
                continue;
            }
            Part part = new Part();
            part.fileName = attribute(headers, "filename");
            part.body = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.put(name, part);
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }
}
