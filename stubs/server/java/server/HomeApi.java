// Replacement backend: the home screen's banners (each with the route its tap opens) and the offers
// of the home popup, from the seed data. Each picture the seed data names (banners, offers, offer
// walls, redeem options) is a plain coloured image under images/.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;
import java.util.Set;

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
        for (String name : pictureNames(server.seed, new LinkedHashSet<>())) {
            server.file("images/" + name, "image/png", picture(COLORS[n++ % COLORS.length]));
        }
    }

    /** Every picture name (a string ending in .png) in the seed data, in the order it comes. */
    private static Set<String> pictureNames(JsonElement element, Set<String> names) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(entry -> pictureNames(entry.getValue(), names));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(item -> pictureNames(item, names));
        } else if (element.isJsonPrimitive() && element.getAsString().endsWith(".png")) {
            names.add(element.getAsString());
        }
        return names;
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
