// Replacement for the app's backend, which can't be had: plain JDK HttpServer on this machine.
// Started by the tests in-process on a free loopback port, and by the start command. It keeps its
// state in memory; the seed data (config, offers, banners, redeem options, quiz ...) is
// stubs/server/seed.json. Each area of the API registers its routes from its own class.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ReplacementServer {

    /** What a route does with one request; the returned object is sent as JSON. */
    public interface Handler {
        Object handle(Request request) throws ApiError;
    }

    /** Ends a request with an HTTP status and a JSON body. */
    public static final class ApiError extends Exception {
        final int status;
        final Object body;

        public ApiError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    /** One incoming call: path parameters, query and form fields, JSON body, the signed-in user. */
    public static final class Request {
        public final Map<String, String> params = new HashMap<>();
        public final byte[] raw;
        public final String contentType;
        private final com.sun.net.httpserver.Headers headers;
        Accounts.Account user;
        private final Map<String, String> fields = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            headers = exchange.getRequestHeaders();
            parseForm(exchange.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8));
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.put(key, value);
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** A query or form field, or a path parameter; null when absent. */
        public String field(String name) {
            return params.containsKey(name) ? params.get(name) : fields.get(name);
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** The signed-in account; only routes added with {@link #authed} have one. */
        public Accounts.Account user() {
            return user;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean authed;
        final Handler handler;

        Route(String method, String path, boolean authed, Handler handler) {
            this.method = method;
            this.authed = authed;
            this.handler = handler;
            names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile("/" + regex);
        }
    }

    public static final Gson GSON = new Gson();

    public final JsonObject seed;
    public final Accounts accounts;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Route> actions = new HashMap<>();
    private final HttpServer http;

    private ReplacementServer(int port, Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        accounts = new Accounts(this);
        for (String path : new String[]{"user", "api", "task"}) {
            open("POST", path, request -> action(path, request));
        }
        ConfigApi.register(this);
        OffersApi.register(this);
        EarnApi.register(this);
        AccountApi.register(this);
        HomeApi.register(this);
        ProfileApi.register(this);
        RedeemApi.register(this);
        RewardsApi.register(this);
        accounts.register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the given port (0 for a free one) with the seed data from the given file. */
    public static ReplacementServer start(int port, Path seedFile) throws IOException {
        return new ReplacementServer(port, seedFile);
    }

    /** The seed file beside the server, found from the project root or the server's folder. */
    public static Path defaultSeed() {
        Path fromRoot = Paths.get("stubs", "server", "seed.json");
        return Files.exists(fromRoot) ? fromRoot : Paths.get("seed.json");
    }

    /** The base URL the app is pointed at, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A route open to anyone. */
    public void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** A route that needs "Authorization: Bearer token" of a signed-in account. */
    public void authed(String method, String path, Handler handler) {
        routes.add(new Route(method, path, true, handler));
    }

    /**
     * One action of POST user, api or task, chosen by the "type" of the JSON body that
     * AppHelper.createRequest builds.
     */
    public void action(String path, int type, boolean authed, Handler handler) {
        actions.put(path + "/" + type, new Route("POST", path, authed, handler));
    }

    private Object action(String path, Request request) throws ApiError {
        int type = request.json().get("type").getAsInt();
        Route route = actions.get(path + "/" + type);
        if (route == null) {
            throw new ApiError(400, status(400, "Unknown action " + type));
        }
        if (route.authed) {
            authenticate(request);
        }
        return route.handler.handle(request);
    }

    private void authenticate(Request request) throws ApiError {
        request.user = accounts.byToken(request.header("Authorization"));
        if (request.user == null) {
            throw new ApiError(401, status(401, "Please log in again"));
        }
    }

    /** A static file under the server's folder (images, pages, the ad script). */
    public void file(String path, String contentType, byte[] content) {
        open("GET", path, request -> new Raw(contentType, content));
        open("HEAD", path, request -> new Raw(contentType, content));
    }

    /** A plain HTML page with a title and the given body. */
    public static Raw html(String title, String body) {
        return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A body that is sent as it is, not as JSON. */
    public static final class Raw {
        final String contentType;
        final byte[] content;

        public Raw(String contentType, byte[] content) {
            this.contentType = contentType;
            this.content = content;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object body;
        try {
            body = dispatch(exchange, path);
        } catch (ApiError e) {
            status = e.status;
            body = e.body;
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("code", 400, "msg", String.valueOf(e.getMessage()));
        }
        byte[] bytes;
        String contentType;
        if (body instanceof Raw) {
            bytes = ((Raw) body).content;
            contentType = ((Raw) body).contentType;
        } else {
            bytes = (body instanceof JsonElement ? body.toString() : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
            contentType = "application/json; charset=utf-8";
        }
        System.out.println("[server] " + exchange.getRequestMethod() + " " + path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }

    private Object dispatch(HttpExchange exchange, String path) throws IOException, ApiError {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) {
                continue;
            }
            Request request = new Request(exchange);
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            if (route.authed) {
                authenticate(request);
            }
            return route.handler.handle(request);
        }
        throw new ApiError(404, Map.of("code", 404, "msg", "Not found: " + path));
    }

    /** The usual answer of the app's calls: code 201 for success, with a message. */
    public static JsonObject status(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Runs the server until the process is stopped: java server.ReplacementServer [port]. */
    public static void main(String[] args) throws IOException {
        ReplacementServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, defaultSeed());
        System.out.println("Replacement server at " + server.url());
    }
}
