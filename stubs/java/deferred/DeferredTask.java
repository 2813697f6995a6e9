// Stand-in for an SDK internal under its shortened name (SDK not identified; not rebuilt): only the members this project calls.
package deferred;

public interface DeferredTask {
    void perform();
}
