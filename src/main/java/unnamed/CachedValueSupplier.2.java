package unnamed;

import static app.integrity.Entropy.lazyHash;

public final class CachedValueSupplier implements ValueProvider {
    public static final ValueProvider instance = new CachedValueSupplier();

        private Object supplyDispatch(int i, Object... args) {
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 2346:
        return AppSettings.cachedValue();
    }
    return null;
  }

    @Override
    public final Object get() {
      return supplyDispatch(171618);
    }

  @Override
  public Object dispatch(int i, Object... args) {
    return supplyDispatch(i, args);
  }

   }
