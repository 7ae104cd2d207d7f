/*
 * Holds a provider of FeatureFlags that the constructor always wraps with Providers.memoize. A
 * static default instance wraps a new FeatureFlagsImpl, and the static isEnabled reads isActive
 * through that instance. Both the instance and static dispatchers choose cases from the code's
 * remainder by a divisor computed at run time and return null for unmatched codes.
 */
package unnamed;

import app.integrity.Entropy;

public final class ProviderHolder3 implements ValueProvider {
  @Override
  public final Object get() {
    return dispatchInternal(204532);
  }

  @Override
  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
        return (FeatureFlags) provider.get();
      default:
        return null;
    }
  }

  public static Object dispatchStatic(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4:
        return ((FeatureFlags) instance.get()).isActive();
      default:
        return null;
    }
  }

  /**
   * Created during class loading with the no-argument constructor. Case 4 of dispatchStatic reads
   * through this field.
   */
  public static ProviderHolder3 instance = new ProviderHolder3();

  public final ValueProvider<FeatureFlags> provider;

  public ProviderHolder3() {
    this(Providers.of(new FeatureFlagsImpl()));
  }

  public ProviderHolder3(ValueProvider<FeatureFlags> provider) {
    // Only the memoized wrapper is stored here, not the provider passed in.
    this.provider = Providers.memoize(provider);
  }

  public static boolean isEnabled() {
    // The result is unboxed, so this code must reach case 4.
    return (Boolean) dispatchStatic(148117);
  }
}
