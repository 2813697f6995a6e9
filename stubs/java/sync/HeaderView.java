// Stand-in for Firebase Installations internals (FirebaseInstallations keeps these members private, so the
// served firebase-installations cannot be called here): only the members this project calls.
// HeaderView = CrossProcessLock: the stand-in runs in one process, so there is nothing to lock.
package sync;

public class HeaderView {
    public static HeaderView acquire(android.content.Context context) {
        return new HeaderView();
    }

    public void release() {
    }
}
