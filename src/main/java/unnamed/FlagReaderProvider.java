/*
 * Supplies a FlagReader, by default a DefaultFlagReader passed through Providers.of and then
 * Providers.wrap. get goes through resolve, whose 2346 case returns provider.get(). isConfigured
 * reads isActive from the shared static instance through resolveStatic's case 4.
 */
package unnamed;

import app.integrity.Entropy;

public final class FlagReaderProvider implements Provider {

  public final Provider<FlagReader> provider;
  /**
   * Built by the no-argument constructor when the class loads; isConfigured always goes through it
   * rather than through any other instance.
   */
  public static FlagReaderProvider instance = new FlagReaderProvider();

  public FlagReaderProvider(Provider<FlagReader> provider) {
    this.provider = Providers.wrap(provider);
  }

  public static boolean isConfigured() {
    return (Boolean) resolveStatic(86991);
  }

  public static Object resolveStatic(int opcode, Object... args) {
    switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4: {
        return ((FlagReader) instance.get()).isActive();
      }
    }
    return null;
  }

  private Object resolve(int opcode, Object... args) {
    switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
        return (FlagReader) provider.get();
      default:
        break;
    }
    return null;
  }

  public FlagReaderProvider() {
    // Default chain: DefaultFlagReader, then Providers.of, then Providers.wrap in the other
    // constructor.
    this(Providers.of(new DefaultFlagReader()));
  }

  @Override
  public final Object get() {
    return resolve(68174);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return resolve(opcode, args);
  }
}
