// Stand-in for Firebase Installations internals (FirebaseInstallations keeps these members private, so the
// served firebase-installations cannot be called here): only the members this project calls.
// The stand-in has no server: registering or refreshing hands the entry back as it was.
package installations;

public class InstallationManager {
    public static final Object LOCK = new Object();

    public com.google.firebase.FirebaseApp app;

    public final persistence.InstallationStore store = new persistence.InstallationStore();

    public final TokenChecker tokenChecker = new TokenChecker();

    public String cachedId;

    public persistence.InstallationEntry fetchAuthToken(persistence.InstallationEntry entry) throws InstallationsException {
        return entry;
    }

    public persistence.InstallationEntry registerWithServer(persistence.InstallationEntry entry) throws InstallationsException {
        return entry;
    }

    public void saveEntry(persistence.InstallationEntry entry) {
        store.entry = entry;
    }

    public void updateCachedEntry(persistence.InstallationEntry previous, persistence.InstallationEntry current) {
    }

    public void updateCachedId(String id) {
        cachedId = id;
    }

    /**
     * Does nothing, unlike Firebase Installations, which passes the failure to its waiting
     * listeners.
     */
    public void notifyFailure(Exception e) {
    }

    public void notifyStateReached(persistence.InstallationEntry entry) {
    }

    public static final class TokenChecker {
        /**
         * Never reports an expiry, unlike Firebase Installations, which counts a token as expired
         * when it is empty or near its end.
         */
        public boolean isTokenExpired(persistence.InstallationEntry entry) {
            return false;
        }
    }
}
