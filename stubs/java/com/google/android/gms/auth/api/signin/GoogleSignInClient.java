// Stand-in for Google Sign-In (play-services-auth, not rebuilt): only the members this project calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {

    private final Activity activity;

    /**
     * Options ignored here; the real client applies them to sign-in.
     */
    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    /** The intent of the sign-in screen; its result comes back to onActivityResult. */
    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName());
    }
}
