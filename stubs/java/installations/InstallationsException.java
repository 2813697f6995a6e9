// Stand-in for Firebase Installations internals (FirebaseInstallations keeps these members private, so the
// served firebase-installations cannot be called here): only the members this project calls.
package installations;

public class InstallationsException extends Exception {
    public enum Code {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }
}
