/*
 * A Provider whose kind decides what get builds. Kind 0 casts target to ScratchBinding and
 * argument to Component; any other kind needs a Context and a String name. Nothing is cached here,
 * so each call reruns the factory or the NamedStorage constructor.
 */
package app.dispatch;

import android.content.Context;

import com.google.firebase.inject.Provider;
import storage.NamedStorage;

public final class ProviderFactory implements Provider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProviderFactory(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ScratchBinding runtime = (ScratchBinding) this.target;
                Component component = (Component) this.argument;
                // The component's factory receives a RestrictedContainer built from the component
                // and the runtime, not the runtime itself.
                return component.factory.create(new RestrictedContainer(component, runtime));
            default:
                return new NamedStorage((Context) this.target, (String) this.argument);
        }
    }
}
