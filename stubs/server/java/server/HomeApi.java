// Replacement backend: the home screen's banners (each with the route its tap opens) and the offers
// of the home popup, from the seed data.
package server;

import com.google.gson.JsonObject;

final class HomeApi {

    private HomeApi() {
    }

    static void register(ReplacementServer server) {
        server.open("GET", "banners", request -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", "1");
            answer.add("data", server.seed.get("banners"));
            return answer;
        });
        server.open("GET", "video-offers", request -> server.seed.get("video_offers"));
    }
}
