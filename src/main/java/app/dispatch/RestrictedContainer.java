/*
 * Wraps the runtime for one component's factory and passes every lookup unchanged to the runtime,
 * so the factory sees the same instances as the rest of the runtime. The component is stored, but
 * none of the lookups here read it.
 */
package app.dispatch;

import java.util.Set;

import com.google.firebase.inject.Provider;

/**
 * The container a component's factory is given: every lookup goes to the runtime.
 */
public final class RestrictedContainer implements ComponentContainer {
    public final Component<?> component;
    /**
     * All five lookups are passed to this runtime.
     */
    public final ScratchBinding runtime;

    public RestrictedContainer(Component<?> component, ScratchBinding runtime) {
        this.component = component;
        this.runtime = runtime;
    }

    @Override
    public <T> T get(Class<T> anInterface) {
        return runtime.get(anInterface);
    }

    @Override
    public <T> Provider<T> getProvider(ComponentKey<T> key) {
        return runtime.getProvider(key);
    }

    @Override
    public <T> Provider<T> getDeferredProvider(Class<T> anInterface) {
        return runtime.getDeferredProvider(anInterface);
    }

    @Override
    public <T> T getInstance(ComponentKey<T> key) {
        return runtime.getInstance(key);
    }

    @Override
    public <T> Set<T> getAllInstances(ComponentKey<T> key) {
        return runtime.getAllInstances(key);
    }
}
