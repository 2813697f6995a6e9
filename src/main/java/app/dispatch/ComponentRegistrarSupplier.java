/*
 * Wraps an already built ComponentRegistrar as a Provider; get returns that same stored instance
 * on every call, with nothing created lazily.
 */
package app.dispatch;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.inject.Provider;

public final class ComponentRegistrarSupplier implements Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarSupplier(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        return this.registrar;
    }
}
