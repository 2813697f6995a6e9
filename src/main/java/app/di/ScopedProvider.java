package app.di;

import W3.Lazy;

/**
 * Provides an instance of T; {@link DoubleCheck} memoizes the first result it returns.
 */
public interface ScopedProvider<T> extends Lazy<T> {}
