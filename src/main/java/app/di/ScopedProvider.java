package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;

/**
 * Provides an instance of T; {@link DoubleCheck} memoizes the first result it returns.
 */
public interface ScopedProvider<T> extends Lazy<T> {}
