/*
 * Singleton ValueSupplier3 whose getValue goes through its dispatch switch to resolve a flag from
 * SingletonProvider4 and return it as a Boolean; other ordinals give null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class BooleanValueSupplier2 implements ValueSupplier3 {
  public static final ValueSupplier3 INSTANCE = new BooleanValueSupplier2();

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch(ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 2544:
        ConfigValue<Long> cache = Settings3.cacheTimeoutMs;
        // A null flag result would throw NullPointerException when unboxed.
        return ((Boolean) SingletonProvider4.resolveFlag(201771)).booleanValue();
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int ordinal, Object... parameters) {
    return dispatchInternal(ordinal, parameters);
  }

  @Override
  public final Object getValue() {
    return dispatchInternal(132798);
  }
}
