package unnamed;

import static app.integrity.Entropy.lazyHash;

public final class DefaultValueSupplier implements ValueProvider {
        public static final ValueProvider instance = new DefaultValueSupplier();

                private Object supplyDispatch(int i, Object... args) {
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 2346:
        return AppSettings.defaultValue();
    }
    return null;
  }

    @Override
    public final Object get() {
      return supplyDispatch(65823);
    }

  @Override
  public Object dispatch(int i, Object... args) {
    return supplyDispatch(i, args);
  }

   }
