// Replacement backend: the signed-in user's profile update and the rows of the about screen.
package server;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(ReplacementServer server) {
        server.authed("POST", "profile", request -> {
            String name = request.field("name");
            if (name == null || name.isBlank()) {
                return ReplacementServer.status(400, "Please enter your name");
            }
            Accounts.Account user = request.user();
            user.name = name.trim();
            user.phone = request.field("phone");
            user.country = request.field("country");
            return ReplacementServer.status(201, "Profile updated");
        });
        server.open("GET", "about", request -> server.seed.get("about"));
    }
}
