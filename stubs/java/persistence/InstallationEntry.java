// Stand-in for Firebase Installations internals (FirebaseInstallations keeps these members private, so the
// served firebase-installations cannot be called here): only the members this project calls.
package persistence;

public class InstallationEntry {
    public String installationId;

    public InstallationStore.RegistrationStatus registrationStatus = InstallationStore.RegistrationStatus.NOT_GENERATED;

    public InstallationStore.RegistrationStatus getRegistrationStatus() {
        return registrationStatus;
    }
}
