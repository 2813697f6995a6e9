// Stand-in for Firebase Installations internals (FirebaseInstallations keeps these members private, so the
// served firebase-installations cannot be called here): only the members this project calls.
package persistence;

public class InstallationStore {
    public enum RegistrationStatus {
        ATTEMPT_MIGRATION,
        NOT_GENERATED,
        UNREGISTERED,
        REGISTERED,
        REGISTER_ERROR
    }

    public InstallationEntry entry = new InstallationEntry();

    /**
     * Gives the in-memory entry, unlike Firebase Installations, which reads it from a file.
     */
    public InstallationEntry read() {
        return entry;
    }
}
