package app.dispatch;

/**
 * Creates an instance of the service {@code T} using the injected {@link ComponentContainer}.
 *
 */
public interface ComponentFactory<T> {
    /**
     * Creates an instance of the service {@code T}.
     *
     * @param container {@link ComponentContainer} that provides dependencies for the component.
     */
    T create(ComponentContainer container);
}
