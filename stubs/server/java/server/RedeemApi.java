// Replacement backend: redeem categories and options from the seed data, redeem requests that take
// the option's coins from the wallet (refused for a short balance), and each user's requests.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RedeemApi {

    private final ReplacementServer server;
    private final JsonObject redeem;
    /** Each user's requests, newest first, as the app's history rows. */
    private final Map<String, List<JsonObject>> requests = new ConcurrentHashMap<>();

    private RedeemApi(ReplacementServer server) {
        this.server = server;
        this.redeem = server.seed.getAsJsonObject("redeem");
    }

    static void register(ReplacementServer server) {
        RedeemApi api = new RedeemApi(server);
        server.authed("GET", "redeem", request -> list(api.redeem.getAsJsonArray("categories")));
        server.authed("GET", "redeem/{category}", request -> list(api.options(request.field("category"))));
        server.authed("POST", "redeem", api::request);
        server.authed("GET", "withdrawals", request -> api.requests.getOrDefault(request.user().uid, List.of()));
    }

    /** The answer shape of the app's task lists: success 1 and the rows under data. */
    private static JsonObject list(JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", 1);
        answer.add("data", rows);
        return answer;
    }

    private JsonArray options(String category) {
        JsonArray rows = new JsonArray();
        for (JsonElement option : redeem.getAsJsonArray("options")) {
            if (option.getAsJsonObject().get("category").getAsString().equals(category)) {
                rows.add(option);
            }
        }
        return rows;
    }

    /** A redeem request: takes the option's coins and keeps the request as pending. */
    private Object request(ReplacementServer.Request request) {
        JsonObject option = null;
        for (JsonElement row : redeem.getAsJsonArray("options")) {
            if (row.getAsJsonObject().get("id").getAsString().equals(request.field("option"))) {
                option = row.getAsJsonObject();
            }
        }
        String account = request.field("account");
        if (option == null) {
            return ReplacementServer.status(404, "This reward is no longer offered");
        }
        if (account == null || account.isBlank()) {
            return ReplacementServer.status(400, "Please fill in the details");
        }
        long cost = Long.parseLong(option.get("points").getAsString());
        Accounts.Account user = request.user();
        synchronized (server.accounts) {
            if (user.balance < cost) {
                return ReplacementServer.status(400, "Not enough coins: " + option.get("title").getAsString()
                        + " needs " + cost + ", you have " + user.balance);
            }
            server.accounts.credit(user, -cost);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", option.get("id").getAsString());
        row.addProperty("title", option.get("title").getAsString());
        row.addProperty("subtitle", account.trim() + " - "
                + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        row.addProperty("coin", "-" + cost);
        row.addProperty("status", "Pending Confirmation");
        requests.computeIfAbsent(user.uid, uid -> new ArrayList<>()).add(0, row);
        JsonObject answer = ReplacementServer.status(201, "Your request for " + option.get("title").getAsString()
                + " is sent. It is paid within 7 days.");
        answer.addProperty("balance", String.valueOf(user.balance));
        return answer;
    }
}
