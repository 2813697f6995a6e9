// Stand-in for lifecycle-runtime-ktx's DispatchQueue (not served with lifecycle 2.3.1): only the members this project calls.
package androidx.lifecycle;

public class DispatchQueue {
    /**
     * Drops the runnable, which the library's DispatchQueue runs or queues.
     */
    public static void a(DispatchQueue queue, Runnable runnable) {
    }
}
