/*
 * Holds the one ReplacementServer for the whole test JVM and the helpers every test shares. get
 * starts the server on first use and re-aims the app's network settings at it each time it is
 * called, so it must run before any screen makes a request. signIn creates a fresh account there
 * and writes the same sign-in preferences the app writes after a login. await drives the main
 * looper while answers come back from the server's thread.
 */
package com.app.clutch_coin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.network.RetrofitProvider;
import app.session.AppConfig;
import server.Accounts;
import server.ReplacementServer;

/** The replacement server, started once per test JVM, and the steps tests share with it. */
public final class TestServer {

    /**
     * Static, so every test class in the JVM reuses the same server. Accounts and seed edits made
     * by one test stay visible to the next.
     */
    private static ReplacementServer server;
    /**
     * Never reset, so each signIn call gets a new email on the shared server.
     */
    private static int users;

    private TestServer() {
    }

    /**
     * Starts the server on a free port and points the app at it before its first call. Each test
     * has an Application of its own, so the client the app caches for the process is built anew.
     */
    public static synchronized ReplacementServer get() {
        // Cleared on every call, so the next request builds a client that picks up the current
        // baseUrl and the current test's Application.
        RetrofitProvider.retrofit = null;
        if (server == null) {
            try {
                // Port 0 lets the operating system pick a free port. synchronized ensures two
                // callers cannot both start a server.
                server = ReplacementServer.start(0, ReplacementServer.defaultSeed());
            } catch (IOException e) {
                // A start failure is rethrown unchecked so that field initializers and @Before
                // methods can call get without a throws clause.
                throw new IllegalStateException(e);
            }
        }
        AppConfig.baseUrl = server.url();
        return server;
    }

    /** A new account on the server, signed in on this device as the app stores a sign-in. */
    public static Accounts.Account signIn(long balance) {
        ReplacementServer s = get();
        String email = "user" + (++users) + "@example.com";
        Accounts.Account account = s.accounts.create("Test User", email, "secret1");
        s.accounts.credit(account, balance);
        // The stored token is "Bearer " plus the id openSession returns, the same form the login
        // tests expect to find after a real login.
        App.preferences.saveUser("tester" + users, account.name, email, "", "US", "secret1",
                account.referCode, account.uid, "Bearer " + s.accounts.openSession(account));
        // The wallet preference holds the balance as text, for example 50 becomes "50", because
        // the app reads it with getString.
        App.preferences.putString("wallet", String.valueOf(balance));
        return account;
    }

    /** Runs the main looper until the condition holds (answers arrive from the server's thread). */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds from the call; the condition is tested before each pass, so
        // one that already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            // idle runs everything queued on the main looper, including callbacks that the
            // server's answers posted from another thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the server thread time to answer between passes instead of
                // spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // On interruption the flag is restored and the method returns without the
                // condition holding, leaving the caller's own assertion to fail.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
