// Stand-in for Firebase's components.LazySet (not rebuilt): only the members this project calls.
package app.dispatch;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public final class ProviderSet {
    public volatile Set<Object> values;
    public final Set<Provider<?>> pending = ConcurrentHashMap.newKeySet();
}
