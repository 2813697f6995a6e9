// Replacement backend: the home screen's banners (each with the route its tap opens) and the offers
// of the home popup, from the seed data. Each banner's picture is a plain coloured image.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

final class HomeApi {

    private static final Color[] COLORS = {new Color(0x3F51B5), new Color(0xE91E63), new Color(0x009688),
            new Color(0xFF9800), new Color(0x9C27B0)};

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
        int n = 0;
        for (JsonElement banner : server.seed.getAsJsonArray("banners")) {
            server.file("images/" + banner.getAsJsonObject().get("banner").getAsString(), "image/png",
                    picture(COLORS[n++ % COLORS.length]));
        }
    }

    private static byte[] picture(Color color) {
        BufferedImage image = new BufferedImage(640, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
