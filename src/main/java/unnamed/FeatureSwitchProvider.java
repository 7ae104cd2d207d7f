/*
 * Holds a FeatureSwitch behind a provider. The no-argument constructor wraps a BooleanFlagGate
 * source through Providers.memoizeOf, and the other constructor then wraps that with
 * Providers.memoize. get() reads the delegate through getDelegate. The static getFlag() calls
 * INSTANCE.get() and returns the switch's isEnabled() result. Each path picks its branch from the
 * command's remainder modulo a hash-derived divisor, and unmatched remainders give null.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureSwitchProvider implements Provider {
   public static FeatureSwitchProvider INSTANCE = new FeatureSwitchProvider();
   public final Provider<FeatureSwitch> delegate;

   public FeatureSwitchProvider(Provider<FeatureSwitch> source) {
      this.delegate = Providers.memoize(source);
   }

   private Object getDelegate(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
         return this.delegate.get();
      default:
         return null;
      }
   }

   /**
    * Reads through the shared static INSTANCE, so each static caller sees the same delegate.
    */
   public static Object fetchValue(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4:
         return ((FeatureSwitch) INSTANCE.get()).isEnabled();
      default:
         return null;
      }
   }

   public FeatureSwitchProvider() {
      this(Providers.memoizeOf(new BooleanFlagGate()));
   }

   /**
    * The cast unboxes the result, so a null from fetchValue throws NullPointerException here
    * instead of returning false.
    */
   public static boolean getFlag() {
      return (Boolean) fetchValue(51726);
   }

   @Override
   public Object dispatch(int command, Object... args) {
      return this.getDelegate(command, args);
   }

   @Override
   public final Object get() {
      return (Object) this.getDelegate(197479);
   }
}
