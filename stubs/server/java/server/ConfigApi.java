// Replacement backend: the launch config (settings, ad units, spin wheel) from the seed data.
package server;

final class ConfigApi {

    private ConfigApi() {
    }

    static void register(ReplacementServer server) {
        server.open("GET", "config", request -> server.seed.get("config"));
    }
}
