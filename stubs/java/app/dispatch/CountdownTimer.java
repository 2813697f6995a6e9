// Stand-in for Firebase's components.Lazy (not rebuilt): only the members this project calls.
package app.dispatch;

import com.google.firebase.inject.Provider;

public final class CountdownTimer<T> implements Provider<T> {
    private final Provider<T> provider;
    private volatile T instance;

    public CountdownTimer(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
