package unnamed;

import app.integrity.Entropy;

public final class DelegatingSupplier implements ValueSupplier {
  public final ValueProvider delegate;

  public DelegatingSupplier(final ValueProvider delegate) {
    this.delegate = delegate;
  }

  // Picks the operation from the code, reduced by a divisor obtained at runtime.
  private Object dispatch(int code, Object... args) {
    switch (code % (0x5eca1f1a ^ Entropy.value())) {
      case 2346:
        return delegate.load();
      default:
        return null;
    }
  }

  @Override
  public Object call(int code, Object... args) {
    return dispatch(code, args);
  }

  @Override
  public final Object get() {
    return dispatch(129300);
  }
}
