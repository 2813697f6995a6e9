// Stand-in for Google Sign-In (play-services-auth, not rebuilt): only the members this project calls.
// Nobody is signed in unless a caller hands an account to signIn(account).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {

    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account of the last finished sign-in, or null when nobody signed in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Ignores the context and returns only what signIn stored; the real call reads the saved
        // sign-in.
        return account;
    }

    /** Stand-in only: the account the next sign-in answers with (null: cancelled). */
    public static void signIn(GoogleSignInAccount signedIn) {
        account = signedIn;
    }
}
