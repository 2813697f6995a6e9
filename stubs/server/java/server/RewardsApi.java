// Replacement backend: the web, game and video offers (task lists), their rewards, paid once per
// user, and the referral history.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class RewardsApi {

    private final ReplacementServer server;
    private final Map<String, Set<String>> claimed = new HashMap<>();

    private RewardsApi(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        RewardsApi api = new RewardsApi(server);
        server.action("task", 7, true, api::offers);
        for (int type : new int[]{9, 10, 14}) {
            server.action("api", type, true, api::reward);
        }
        server.authed("GET", "refer/history", api::referHistory);
    }

    /** The seed list of a task list: 1 videos, 2 web and game offers. */
    private JsonArray list(int id) {
        return server.seed.getAsJsonArray(id == 1 ? "video_offers" : "web_offers");
    }

    private synchronized Set<String> claimedBy(Accounts.Account user) {
        return claimed.computeIfAbsent(user.uid, uid -> new HashSet<>());
    }

    /** POST task, type 7: the offers of list "id" the user has not been paid for yet. */
    private Object offers(ReplacementServer.Request request) {
        Set<String> done = claimedBy(request.user());
        JsonArray open = new JsonArray();
        for (JsonElement offer : list(request.json().get("id").getAsInt())) {
            if (!done.contains(offer.getAsJsonObject().get("id").getAsString())) {
                open.add(offer);
            }
        }
        return open;
    }

    /** POST api, types 9 (web), 10 (video) and 14 (game): pays the offer "id" once per user. */
    private Object reward(ReplacementServer.Request request) {
        JsonObject body = request.json();
        String id = body.get("id").getAsString();
        JsonObject offer = null;
        for (JsonElement candidate : list(body.get("type").getAsInt() == 10 ? 1 : 2)) {
            if (candidate.getAsJsonObject().get("id").getAsString().equals(id)) {
                offer = candidate.getAsJsonObject();
            }
        }
        if (offer == null) {
            return ReplacementServer.status(404, "No such offer");
        }
        Accounts.Account user = request.user();
        synchronized (this) {
            if (!claimedBy(user).add(id)) {
                return ReplacementServer.status(400, "You have already been paid for this offer");
            }
        }
        long coins = offer.get("point").getAsLong();
        server.accounts.credit(user, coins);
        JsonObject answer = ReplacementServer.status(201, "You earned " + coins + " coins");
        answer.addProperty("balance", String.valueOf(user.balance));
        return answer;
    }

    /** GET refer/history: the users who signed up with the user's code. */
    private Object referHistory(ReplacementServer.Request request) {
        JsonArray rows = new JsonArray();
        for (Accounts.Account account : server.accounts.referredBy(request.user())) {
            JsonObject row = new JsonObject();
            row.addProperty("name", account.name);
            row.addProperty("created_at", account.joined);
            rows.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", rows.size() > 0 ? 1 : 0);
        answer.addProperty("title", "Your referrals");
        answer.addProperty("description", rows.size() + " friends joined with your code");
        answer.add("data", rows);
        return answer;
    }
}
