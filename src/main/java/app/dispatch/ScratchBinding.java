package app.dispatch;

/**
 * The component runtime: the container that holds every registered component.
 */
public abstract class ScratchBinding implements ComponentContainer {
}
