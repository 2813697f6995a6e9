// Replacement backend: the launch config (settings, ad units, spin wheel) from the seed data, the
// ad script the app's ad-blocker check asks for (the check passes when it is served), and the
// privacy and terms pages the app opens.
package server;

final class ConfigApi {

    private ConfigApi() {
    }

    static void register(ReplacementServer server) {
        server.open("GET", "config", request -> server.seed.get("config"));
        server.file("pagead/js/adsbygoogle.js", "application/javascript",
                "// ad script\n".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        page(server, "page/privacy-policy", ReplacementServer.html("Privacy policy",
                "<p>We keep your email, name and coin history only to run your account.</p>"));
        page(server, "page/terms-conditions", ReplacementServer.html("Terms and conditions",
                "<p>Coins have no cash value until redeemed, and each person may have one account.</p>"));
    }

    private static void page(ReplacementServer server, String path, ReplacementServer.Raw page) {
        server.file(path, page.contentType, page.content);
    }
}
