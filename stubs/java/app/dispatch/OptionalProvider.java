// Stand-in for Firebase's components.OptionalProvider (not rebuilt): only the members this project calls.
package app.dispatch;

import com.google.firebase.inject.Provider;

public final class OptionalProvider<T> {
    public static final Provider<Object> EMPTY_PROVIDER = () -> null;

    @SuppressWarnings("unchecked")
    public Provider<T> delegate = (Provider<T>) (Provider<?>) EMPTY_PROVIDER;
    public DeferredHandler<T> handler;

    public interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
