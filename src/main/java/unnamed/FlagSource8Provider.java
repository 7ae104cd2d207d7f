/*
 * Supplies a FlagSource8, by default a DefaultFlagSource8 passed through Providers.of and then
 * Providers.wrap. get goes through resolve, whose 2346 case returns provider.get(). isConfigured
 * asks the shared static instance for its isEnabled state through resolveStatic's case 4.
 */
package unnamed;

import app.integrity.Entropy;

public final class FlagSource8Provider implements Provider {

  public final Provider<FlagSource8> provider;
  /**
   * Built when the class loads from the no-argument constructor; this is the instance isConfigured
   * queries.
   */
  public static FlagSource8Provider instance = new FlagSource8Provider();

  public FlagSource8Provider(Provider<FlagSource8> provider) {
    this.provider = Providers.wrap(provider);
  }

  public static boolean isConfigured() {
    return (Boolean) resolveStatic(21163);
  }

  public static Object resolveStatic(int opcode, Object... args) {
    switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4: {
        return ((FlagSource8) instance.get()).isEnabled();
      }
    }
    return null;
  }

  private Object resolve(int opcode, Object... args) {
    switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
        return (FlagSource8) provider.get();
      default:
        break;
    }
    return null;
  }

  public FlagSource8Provider() {
    // Default chain: DefaultFlagSource8, then Providers.of, then Providers.wrap in the other
    // constructor.
    this(Providers.of(new DefaultFlagSource8()));
  }

  @Override
  public final Object get() {
    return resolve(216287);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return resolve(opcode, args);
  }
}
