/*
 * Pairs a component with the ComponentFactory that creates its instance from a ComponentContainer.
 */
package app.dispatch;

/**
 * A registered component: the factory that builds its instance from a container.
 */
public final class Component<T> {
    public final ComponentFactory<T> factory;

    public Component(ComponentFactory<T> factory) {
        this.factory = factory;
    }
}
