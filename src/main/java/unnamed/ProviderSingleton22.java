package unnamed;

import app.integrity.Entropy;

/**
 * Supplies a FlagSource from a wrapped provider. The no-argument constructor builds it from a new
 * BooleanFlagProvider, and the shared INSTANCE is built that way at class load. Two static checks,
 * isEnabled and isAllowed, get the source from INSTANCE. They then call isEnabled or isActive on
 * it, and each routes through a fixed opcode reduced by a runtime divisor.
 */
public final class ProviderSingleton22 implements Provider {
  /**
   * This is not final, so replacing it changes what both static checks consult.
   */
  public static ProviderSingleton22 INSTANCE = new ProviderSingleton22();

  public final Provider<FlagSource> provider;

  public ProviderSingleton22( Provider<FlagSource> provider ) {
    this.provider = Providers.requireProvider( provider );
  }

  public static Object handleStatic( int opcode, Object... args ) {
    Boolean result;
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 4:
        // Each call asks INSTANCE for the source again rather than keeping one.
        result = ((FlagSource) ProviderSingleton22.INSTANCE.get()).isEnabled();
        break;
      case 5:
        // This branch reads isActive, a different method from the isEnabled branch above.
        result = ((FlagSource) ProviderSingleton22.INSTANCE.get()).isActive();
        break;
      default:
        return null;
    }
    return result;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 2346:
        return (FlagSource) provider.get();
      default:
        return null;
    }
  }

  public ProviderSingleton22() {
    this( Providers.providerOf(
  new BooleanFlagProvider()
    ) );
  }

  public static boolean isEnabled() {
    return (Boolean) handleStatic( 148117 );
  }

  public static boolean isAllowed() {
    return (Boolean) handleStatic( 150469 );
  }

  @Override
  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public final Object get() {
    return handle( 211585 );
  }
}
