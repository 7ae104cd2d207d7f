/*
 * Holds a FlagSource4 behind a provider. The no-argument constructor wraps a DefaultFeatureGate
 * source through Providers.memoizeOf and then Providers.memoize. The static isEnabled() and
 * isActive() both read INSTANCE.get() through getFlag, which uses remainder 4 for isEnabled and 5
 * for isActive. get() reaches the delegate through getDelegate on remainder 2346. Any other
 * remainder returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class FlagSourceProvider implements Provider {
   public static FlagSourceProvider INSTANCE = new FlagSourceProvider();
   public final Provider<FlagSource4> delegate;

   public FlagSourceProvider(Provider<FlagSource4> source) {
      this.delegate = Providers.memoize(source);
   }

   /**
    * The boolean result is boxed into a Boolean. The default branch returns null without touching
    * INSTANCE.
    */
   public static Object getFlag(int command, Object... args) {
      Boolean value;
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4:
         value = ((FlagSource4) INSTANCE.get()).isEnabled();
         break;
      case 5:
         value = ((FlagSource4) INSTANCE.get()).isActive();
         break;
      default:
         return null;
      }
      return value;
   }

   private Object getDelegate(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
         return this.delegate.get();
      default:
         return null;
      }
   }

   public FlagSourceProvider() {
      this(Providers.memoizeOf(new DefaultFeatureGate()));
   }

   public static boolean isEnabled() {
      return (Boolean) getFlag(183382);
   }

   /**
    * Unboxing the cast result throws NullPointerException if getFlag took its default branch.
    */
   public static boolean isActive() {
      return (Boolean) getFlag(166926);
   }

   @Override
   public Object dispatch(int command, Object... args) {
      return this.getDelegate(command, args);
   }

   @Override
   public final Object get() {
      return (Object) this.getDelegate(54068);
   }
}
