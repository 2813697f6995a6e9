// Stand-in for Google Sign-In (play-services-auth, not rebuilt): only the members this project calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {

    private final String email;
    private final String displayName;

    /**
     * Public here; the real class offers no public constructor.
     */
    public GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
