/*
 * Singleton ValueSupplier3 whose getValue resolves a Long from LongFlagProvider through its
 * dispatch switch and returns it cast to int, boxed as an Integer; other ordinals give null.
 */
package unnamed;

import app.loader.FastRandomSource;

/** Supplies a configured long value narrowed to an int. */
public final class IntValueSupplier implements ValueSupplier3 {
  public static final ValueSupplier3 INSTANCE = new IntValueSupplier();

  private Object dispatchInternal(int ordinal, Object... parameters) {
    switch(ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 2544:
        ConfigValue<Long> cache = Settings3.cacheTimeoutMs;
        // The narrowing keeps the low 32 bits, so 4294967297 (2^32 + 1) becomes 1.
        return (int) ((Long) LongFlagProvider.resolveValue(86861)).longValue();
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
    return dispatchInternal(35746);
  }
}
