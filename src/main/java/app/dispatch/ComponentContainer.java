package app.dispatch;

import java.util.Set;

import com.google.firebase.inject.Provider;

/**
 * Contains dependencies which can be injected into an object.
 *
 */
public interface ComponentContainer {
    /**
     * Returns an instance of an injectable component.
     */
    <T> T get(Class<T> anInterface);

    /**
     * Returns a provider that has injectable dependencies.
     */
    <T> Provider<T> getProvider(ComponentKey<T> key);

    /**
     * Returns a provider for the given type.
     */
    <T> Provider<T> getDeferredProvider(Class<T> anInterface);

    /**
     * Returns an instance of an injectable component.
     */
    <T> T getInstance(ComponentKey<T> key);

    /**
     * Returns a set of instances that have injectable dependencies.
     */
    <T> Set<T> getAllInstances(ComponentKey<T> key);
}
