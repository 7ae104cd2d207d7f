package unnamed;

import static app.integrity.Entropy.lazyHash;

public final class CurrentValueSupplier implements ValueProvider {
    public static final ValueProvider instance = new CurrentValueSupplier();

        private Object supplyDispatch(int i, Object... args) {
    switch (i % (0x5eca1f1a ^ lazyHash())) {
      case 2346:
        return AppSettings.currentValue();
    }
    return null;
  }

    @Override
    public final Object get() {
      return supplyDispatch(141055);
    }

  @Override
  public Object dispatch(int i, Object... args) {
    return supplyDispatch(i, args);
  }

   }
