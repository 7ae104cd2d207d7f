/*
 * Exposes a shared instance whose delegate supplies a ReadyCheck; isEnabled reads that check's
 * isReady, and the default constructor sources it from a new FeatureFlag.
 */
package unnamed;

public final class BooleanFlagProvider2 implements Provider {

   public static BooleanFlagProvider2 INSTANCE = new BooleanFlagProvider2();

   /**
    * @param source Custom source for fields
    */
   public BooleanFlagProvider2(Provider<ReadyCheck> source) {
      delegate = Providers.wrap(source);
   }

   public static boolean isEnabled() {
      // Throws ClassCastException if the delegate yields no ReadyCheck.
      return ((ReadyCheck) INSTANCE.get()).isReady();
   }

   public final Provider<ReadyCheck> delegate;

   /**
    * Default constructor.
    */
   public BooleanFlagProvider2() {
      this(Providers.of(new FeatureFlag()));
   }

   @Override
   public final Object get() {
      return delegate.get();
   }
}
