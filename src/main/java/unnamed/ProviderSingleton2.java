/*
 * Supplies a Dispatchable5 from a wrapped provider. The no-argument constructor wraps a new
 * CachedBooleanFlag with Providers.providerOf. The static isEnabled goes through INSTANCE.get()
 * and then calls isEnabled on the result. Both steps run through fixed opcodes in a switch reduced
 * by a runtime divisor.
 */
package unnamed;

import app.integrity.Entropy;

public final class ProviderSingleton2 implements Provider {
  public static ProviderSingleton2 INSTANCE = new ProviderSingleton2();

  public final Provider<Dispatchable5> provider;

  public ProviderSingleton2( Provider<Dispatchable5> provider ) {
    // The field holds whatever requireProvider returns for the argument.
    this.provider = Providers.requireProvider( provider );
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 2346:
        return (Dispatchable5) provider.get();
      default:
        return null;
    }
  }

  public static Object handleStatic( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 4:
        // This always reads through INSTANCE, so every static call shares the provider built at
        // class initialization.
        return ((Dispatchable5) INSTANCE.get()).isEnabled();
      default:
        return null;
    }
  }

  public ProviderSingleton2() {
    this( Providers.providerOf(
  new CachedBooleanFlag()
    ) );
  }

  public static boolean isEnabled() {
    return (Boolean) handleStatic( 101097 );
  }

  @Override
  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public final Object get() {
    return handle( 232744 );
  }
}
