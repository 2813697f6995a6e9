// Replacement backend: user accounts, password check, sessions and wallets (in memory).
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Accounts {

    /** The login answer's payload travels under this field name (the app reads the same name). */
    static final String PAYLOAD_FIELD = "WkdWMmFXTmxYMmxr";

    public static final class Account {
        public final String uid;
        public final String email;
        public String name;
        public String phone;
        public String country;
        public String username;
        public final String referCode;
        public String referredBy;
        public final String joined = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        String salt;
        String passwordHash;
        public long balance;

        Account(String uid, String email, String referCode) {
            this.uid = uid;
            this.email = email;
            this.referCode = referCode;
        }

        /** The "user" object of the app's answers; token is the key the app strips off the payload. */
        JsonObject toJson(String key) {
            JsonObject user = new JsonObject();
            user.addProperty("uid", uid);
            user.addProperty("name", name);
            user.addProperty("email", email);
            user.addProperty("phone", phone);
            user.addProperty("country", country);
            user.addProperty("username", username);
            user.addProperty("token", key);
            user.addProperty("balance", String.valueOf(balance));
            user.addProperty("refferal_id", referCode);
            user.addProperty("from_refer", referredBy == null ? 0 : 1);
            return user;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final ReplacementServer server;
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    private int lastUid;

    Accounts(ReplacementServer server) {
        this.server = server;
    }

    void register() {
        server.action("user", 1, false, this::signIn);
        server.action("user", 15, true, this::balance);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(sha.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account with a hashed password; null when the email is taken. */
    public synchronized Account create(String name, String email, String password) {
        String key = email.trim().toLowerCase();
        if (byEmail.containsKey(key)) {
            return null;
        }
        Account account = new Account(String.valueOf(++lastUid), key, randomHex(4).toUpperCase());
        account.name = name;
        setPassword(account, password);
        byEmail.put(key, account);
        return account;
    }

    /** Removes the account and ends its sessions; its email can sign up anew. */
    synchronized void delete(Account account) {
        byEmail.remove(account.email);
        sessions.values().removeIf(account::equals);
    }

    public synchronized Account find(String email) {
        return email == null ? null : byEmail.get(email.trim().toLowerCase());
    }

    /** The accounts that signed up with the given account's code, oldest first. */
    public synchronized java.util.List<Account> referredBy(Account referrer) {
        java.util.List<Account> referred = new java.util.ArrayList<>();
        for (Account account : byEmail.values()) {
            if (referrer.referCode.equals(account.referredBy)) {
                referred.add(account);
            }
        }
        return referred;
    }

    public synchronized Account byReferCode(String code) {
        for (Account account : byEmail.values()) {
            if (account.referCode.equalsIgnoreCase(code)) {
                return account;
            }
        }
        return null;
    }

    void setPassword(Account account, String password) {
        account.salt = randomHex(8);
        account.passwordHash = hash(account.salt, password);
    }

    boolean checkPassword(Account account, String password) {
        return account != null && password != null && account.passwordHash.equals(hash(account.salt, password));
    }

    /** The account behind "Bearer token", or null. */
    Account byToken(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return sessions.get(authorization.substring("Bearer ".length()));
    }

    public synchronized void credit(Account account, long coins) {
        account.balance += coins;
    }

    /** A new session of the account; its token goes in "Authorization: Bearer token". */
    public String openSession(Account account) {
        String token = randomHex(16);
        sessions.put(token, account);
        return token;
    }

    /** Opens a session: the answer of a sign-in or sign-up, code 201. */
    JsonObject signedIn(Account account, String msg) {
        String token = openSession(account);
        String key = randomHex(6);
        JsonObject answer = ReplacementServer.status(201, msg);
        answer.addProperty(PAYLOAD_FIELD, key + token);
        answer.add("user", account.toJson(key));
        return answer;
    }

    /** Sign in with email and password (POST user, type 1). */
    private Object signIn(ReplacementServer.Request request) {
        JsonObject body = request.json();
        Account account = find(body.get("email").getAsString());
        if (!checkPassword(account, body.get("password").getAsString())) {
            return ReplacementServer.status(400, "Wrong email or password");
        }
        return signedIn(account, "Welcome back");
    }

    /** The signed-in user's balance (POST user, type 15). */
    private Object balance(ReplacementServer.Request request) {
        JsonObject answer = ReplacementServer.status(201, "Balance");
        answer.addProperty("balance", String.valueOf(request.user().balance));
        return answer;
    }
}
