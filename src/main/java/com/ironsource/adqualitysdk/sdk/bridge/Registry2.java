/*
 * Groups a Config with a FieldStack and three hash sets of instances, providers and other objects,
 * plus an enabled flag that starts false until enable is called. The getters return the live sets,
 * so callers can add to them directly or through addInstance and addProvider. HashSet ignores
 * duplicates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class Registry2<T>
{

    private Config config;

    private Set<Provider> providers;

    private Set<T> instances;

    private boolean enabled;

    private Set<Object> objects;

    private FieldStack store;

    public final Set<Provider> getProviders()
    {

        return this.providers;
    }

    public final Set<T> getInstances()
    {

        return this.instances;
    }

    public final Config getConfig()
    {

        return this.config;
    }

    public Registry2(final Config config)
    {

        this.config = config;

        this.store = new FieldStack();

        this.objects = new HashSet<Object>();

        this.instances = new HashSet<T>();

        this.providers = new HashSet<Provider>();

    }

    /**
     * Returns the same registry so the call can be chained after construction.
     */
    public final Registry2 enable()
    {

        this.enabled = true;

        return this;
    }

    public final Set<Object> getObjects()
    {

        return this.objects;
    }

    public final void addInstance(final T instance)
    {

        this.instances.add(instance);

    }

    public final FieldStack getStore()
    {

        return this.store;
    }

    public final boolean isEnabled()
    {

        return this.enabled;
    }

    public final void addProvider(final Provider provider)
    {

        this.providers.add(provider);

    }

}
