// Replacement backend: signup (with an optional referral code that credits the referrer), the
// password reset by a mailed code (no mail is sent: the code is written to the server's log), and
// the delete-account page, a form that removes an account given its email and password.
package server;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binds signup, the three-step password reset and the delete-account form to open routes of the
 * ReplacementServer, all working on its shared Accounts store. Reset codes are kept per email:
 * reset stores a fresh six-digit code that lasts fifteen minutes, verify marks it verified, and
 * newPassword accepts only a verified, unexpired code that matches the posted otp, then replaces
 * the password and drops the code. A second reset overwrites the earlier code. Signup checks the
 * referral code before it creates the account, so a bad code creates nothing.
 */
final class AccountApi {

    /** How long a reset code stays good. */
    static final long CODE_LIFETIME_MS = 15 * 60 * 1000L;

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class ResetCode {
        final String code;
        final long expires;
        boolean verified;

        ResetCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    private final ReplacementServer server;
    private final Map<String, ResetCode> codes = new ConcurrentHashMap<>();

    private AccountApi(ReplacementServer server) {
        this.server = server;
    }

    static void register(ReplacementServer server) {
        AccountApi api = new AccountApi(server);
        server.open("POST", "account/signup", api::signup);
        server.open("POST", "password/reset", api::reset);
        server.open("POST", "password/verify", api::verify);
        server.open("POST", "password/new", api::newPassword);
        server.open("GET", "delete-account", request -> deletePage(""));
        server.open("POST", "delete-account", api::deleteAccount);
    }

    private static ReplacementServer.Raw deletePage(String message) {
        return ReplacementServer.html("Delete account", message
                + "<form method=\"post\" action=\"delete-account\">"
                + "<p><input name=\"email\" type=\"email\" placeholder=\"Email\"></p>"
                + "<p><input name=\"password\" type=\"password\" placeholder=\"Password\"></p>"
                + "<p><button type=\"submit\">Delete my account</button></p></form>");
    }

    private Object deleteAccount(ReplacementServer.Request request) {
        Accounts.Account account = server.accounts.find(field(request, "email"));
        if (!server.accounts.checkPassword(account, field(request, "password"))) {
            return deletePage("<p>Wrong email or password: nothing was deleted.</p>");
        }
        server.accounts.delete(account);
        return ReplacementServer.html("Account deleted", "<p>Your account and its sessions were removed.</p>");
    }

    private static String field(ReplacementServer.Request request, String name) {
        String value = request.field(name);
        return value == null ? "" : value.trim();
    }

    private Object signup(ReplacementServer.Request request) {
        String name = field(request, "name");
        String email = field(request, "email");
        String password = field(request, "password");
        String referCode = field(request, "refer_code");
        if (name.isEmpty() || !email.contains("@") || password.length() < 6) {
            return ReplacementServer.status(400, "Please fill in your name, email and a password of 6 characters or more");
        }
        Accounts.Account referrer = null;
        if (!referCode.isEmpty()) {
            referrer = server.accounts.byReferCode(referCode);
            if (referrer == null) {
                return ReplacementServer.status(400, "Invalid referral code");
            }
        }
        Accounts.Account account = server.accounts.create(name, email, password);
        if (account == null) {
            return ReplacementServer.status(400, "This email is already registered");
        }
        account.phone = field(request, "phone");
        account.country = field(request, "country");
        account.username = account.email.substring(0, account.email.indexOf('@'));
        if (referrer != null) {
            account.referredBy = referrer.referCode;
            server.accounts.credit(referrer, server.seed.getAsJsonObject("account").get("refer_bonus").getAsLong());
        }
        return server.accounts.signedIn(account, "Welcome");
    }

    private Object reset(ReplacementServer.Request request) {
        Accounts.Account account = server.accounts.find(field(request, "email"));
        if (account == null) {
            return ReplacementServer.status(400, "No account uses this email");
        }
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(account.email, new ResetCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("[server] password reset code for " + account.email + ": " + code);
        return ReplacementServer.status(201, "We sent a code to your email");
    }

    /** The reset code of the email when it matches and is still good, else null. */
    private ResetCode check(ReplacementServer.Request request) {
        Accounts.Account account = server.accounts.find(field(request, "email"));
        ResetCode code = account == null ? null : codes.get(account.email);
        if (code == null || code.expires < System.currentTimeMillis() || !code.code.equals(field(request, "otp"))) {
            return null;
        }
        return code;
    }

    private Object verify(ReplacementServer.Request request) {
        ResetCode code = check(request);
        if (code == null) {
            return ReplacementServer.status(400, "Wrong or expired code");
        }
        code.verified = true;
        return ReplacementServer.status(201, "Code verified");
    }

    private Object newPassword(ReplacementServer.Request request) {
        ResetCode code = check(request);
        if (code == null || !code.verified) {
            return ReplacementServer.status(400, "Wrong or expired code");
        }
        String password = field(request, "password");
        if (password.length() < 6) {
            return ReplacementServer.status(400, "The password needs 6 characters or more");
        }
        Accounts.Account account = server.accounts.find(field(request, "email"));
        server.accounts.setPassword(account, password);
        codes.remove(account.email);
        return ReplacementServer.status(201, "Password changed");
    }
}
