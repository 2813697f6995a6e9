/*
 * Declares an empty generic Placeholder type and one shared static instance of it.
 */
package app.holder;

public final class EmptyHolder<R> {

    public static final Placeholder placeholder = new Placeholder<>();

    public static final class Placeholder<R> {
    }

}
