// Replacement backend: the earning games (spin "1", math quiz "2", scratch "3") and the invite
// bonus ("4"), actions 4 (status) and 8 (claim) of POST api. Daily limits, intervals and prizes come
// from the seed data ("earn", and the wheel of "config"); what each user played is kept in memory.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers the status and claim actions of POST api for the signed-in user, with each game's rules
 * read from the seed's earn object. Counts are kept per uid/game key and go back to zero the first
 * time they are read on a new day. A claim checks the prize, then, under the instance lock, the
 * daily limit and the interval before it counts and credits. Game 2 always pays the seed's fixed
 * prize, and game 4 pays the one-time invite bonus to both users.
 */
final class EarnApi {

    /** What one user did in one game today. */
    private static final class Played {
        LocalDate day = LocalDate.now();
        int count;
        long last;
    }

    private final ReplacementServer server;
    private final Map<String, Played> played = new HashMap<>();

    private EarnApi(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        EarnApi api = new EarnApi(server);
        server.action("api", 4, true, api::status);
        server.action("api", 8, true, api::claim);
    }

    private JsonObject rules(String game) throws ReplacementServer.ApiError {
        JsonObject earn = server.seed.getAsJsonObject("earn");
        if (game == null || !earn.has(game)) {
            throw new ReplacementServer.ApiError(400, ReplacementServer.status(400, "Unknown game"));
        }
        return earn.getAsJsonObject(game);
    }

    private synchronized Played played(Accounts.Account account, String game) {
        Played p = played.computeIfAbsent(account.uid + "/" + game, k -> new Played());
        if (!p.day.equals(LocalDate.now())) {
            p.day = LocalDate.now();
            p.count = 0;
        }
        return p;
    }

    /** The daily limit, what is used of it today and the seconds between claims. */
    private Object status(ReplacementServer.Request request) throws ReplacementServer.ApiError {
        String game = request.json().get("game").getAsString();
        JsonObject rules = rules(game);
        JsonObject answer = ReplacementServer.status(201, "ok");
        answer.addProperty("spinlimit", rules.get("limit").getAsInt());
        answer.addProperty("count", played(request.user(), game).count);
        answer.addProperty("interval", rules.get("interval").getAsInt());
        if (rules.has("min")) {
            answer.addProperty("data", rules.get("min").getAsInt() + "," + rules.get("max").getAsInt());
        }
        return answer;
    }

    /** Pays a prize of the game; refused past the daily limit, inside the interval or for a prize the game has not got. */
    private Object claim(ReplacementServer.Request request) throws ReplacementServer.ApiError {
        JsonObject body = request.json();
        String game = body.get("game").getAsString();
        JsonObject rules = rules(game);
        Accounts.Account account = request.user();
        if ("4".equals(game)) {
            return bonus(account, body.get("extra").getAsString(), rules);
        }
        int prize = body.get("id").getAsInt();
        if ("2".equals(game)) {
            prize = rules.get("prize").getAsInt();
        } else if (!prizeAllowed(game, rules, prize)) {
            return ReplacementServer.status(400, "This prize is not on offer");
        }
        synchronized (this) {
            Played p = played(account, game);
            long now = System.currentTimeMillis();
            if (p.count >= rules.get("limit").getAsInt()) {
                return ReplacementServer.status(400, "Daily limit reached, come back tomorrow");
            }
            long waitMs = rules.get("interval").getAsInt() * 1000L - (now - p.last);
            if (p.last > 0 && waitMs > 0) {
                return ReplacementServer.status(400, "Please wait " + ((waitMs + 999) / 1000) + " seconds");
            }
            p.count++;
            p.last = now;
        }
        server.accounts.credit(account, prize);
        return paid(account, "You won " + prize + " coins");
    }

    private boolean prizeAllowed(String game, JsonObject rules, int prize) {
        if ("3".equals(game)) {
            return prize >= rules.get("min").getAsInt() && prize <= rules.get("max").getAsInt();
        }
        JsonObject wheel = server.seed.getAsJsonObject("config").getAsJsonArray("spin").get(0).getAsJsonObject();
        for (int i = 1; i <= 8; i++) {
            if (wheel.get("position_" + i).getAsString().trim().equals(String.valueOf(prize))) {
                return true;
            }
        }
        return false;
    }

    /** The invite bonus, once per user: the code must be another user's. */
    private Object bonus(Accounts.Account account, String code, JsonObject rules) {
        Accounts.Account referrer = server.accounts.byReferCode(code.trim());
        synchronized (this) {
            if (account.referredBy != null) {
                return ReplacementServer.status(400, "You have already claimed your bonus");
            }
            if (referrer == null || referrer == account) {
                return ReplacementServer.status(400, "This invite code is not valid");
            }
            account.referredBy = referrer.referCode;
        }
        server.accounts.credit(account, rules.get("bonus").getAsInt());
        server.accounts.credit(referrer, rules.get("referrer").getAsInt());
        return paid(account, "You got " + rules.get("bonus").getAsInt() + " bonus coins");
    }

    private static JsonObject paid(Accounts.Account account, String msg) {
        JsonObject answer = ReplacementServer.status(201, msg);
        answer.addProperty("balance", String.valueOf(account.balance));
        return answer;
    }
}
