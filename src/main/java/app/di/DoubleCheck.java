package app.di;

import com.google.android.datatransport.runtime.dagger.Lazy;

/**
 * A {@link Lazy} implementation that memoizes the result of a delegate
 * {@link ScopedProvider} using double-check idiom. Once the value is memoized the delegate will be
 * released.
 */
public final class DoubleCheck<T> implements Lazy<T> {

  /**
   * A private sentinel, so that even a null result from the provider counts as memoized.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;
  public volatile Object instance;

  @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
  @Override
  public final T get() {
    // The fast path does a single volatile read with no lock once a value is set.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // The provider may have re-entered get() and set instance. The same result is accepted,
          // but a different one is rejected.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          // Null out the reference to the provider. We are never going to need it again, so we
          // can make it eligible for GC.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  public static Lazy ofDelegate(ScopedProvider delegate) {
    // This avoids wrapping an existing DoubleCheck a second time.
    if ((Object) delegate instanceof DoubleCheck) {
      return delegate;
    }
    DoubleCheck doubleCheck = new DoubleCheck<>();
    // The sentinel must be set, because the default null would otherwise be returned as a memoized
    // value.
    doubleCheck.instance = UNINITIALIZED;
    doubleCheck.delegate = delegate;
    return doubleCheck;
  }
}
