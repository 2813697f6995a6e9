// Replacement backend: the launch config (settings, ad units, spin wheel) from the seed data, and
// the ad script the app's ad-blocker check asks for (the check passes when it is served).
package server;

final class ConfigApi {

    private ConfigApi() {
    }

    static void register(ReplacementServer server) {
        server.open("GET", "config", request -> server.seed.get("config"));
        server.file("pagead/js/adsbygoogle.js", "application/javascript",
                "// ad script\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
