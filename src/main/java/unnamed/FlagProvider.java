/*
 * Singleton ValueSupplier3 whose getValue returns, through readFlag, the boolean result of
 * ProviderHolder5.checkEnabled. Callers share INSTANCE instead of building their own.
 */
package unnamed;

import loader.KeyProvider;

public final class FlagProvider implements ValueSupplier3 {
  public static final ValueSupplier3 INSTANCE = new FlagProvider();

  private Object readFlag(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2544:
        final ConfigValue<Long> cacheTimeoutMs = Settings3.cacheTimeoutMs;
        return (boolean) ProviderHolder5.checkEnabled(206879);
      default:
        break;
    }
    return null;
  }

  @Override public Object dispatch(int opcode, Object... args) {
    return readFlag(opcode, args);
  }
  @Override public final Object getValue() {return readFlag(5098);}
}
