/*
 * Provider of a BooleanFlag, with static accessors that read two flags from a shared instance. The
 * no-arg constructor wraps a new FeatureFlagHolder in a provider, and get returns whatever that
 * wrapped provider supplies. Static and instance calls each route a fixed code through a switch
 * reduced modulo a value from Entropy.lazyHash.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlags14 implements Provider {
  public final Provider<BooleanFlag> provider;
  /**
   * Built with the no-arg constructor when the class is initialized; the static flag accessors all
   * read through it.
   */
  public static FeatureFlags14 INSTANCE = new FeatureFlags14();

  public FeatureFlags14(final Provider<BooleanFlag> provider) {
    this.provider = Providers.wrap(provider);
  }

  public static Object dispatchStatic(final int type, final Object... args) {
    Boolean enabled;
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 4:
        enabled = Boolean.valueOf(((BooleanFlag) INSTANCE.get()).isFirstEnabled());
        break;
      case 5:
        enabled = Boolean.valueOf(((BooleanFlag) INSTANCE.get()).isSecondEnabled());
        break;
      default:
        // An unknown code yields null, so the boolean accessors would throw NullPointerException
        // when unboxing it.
        enabled = null;
    }
    return enabled;
  }

  private Object dispatchInstance(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 2346:
        return (BooleanFlag) this.provider.get();
      default:
        return null;
    }
  }

  @Override
  public final Object get() {
    return dispatchInstance(152810);
  }

  @Override
  public Object dispatch(final int type, final Object... args) {
    return dispatchInstance(type, args);
  }

  public FeatureFlags14() {
    this(Providers.of(new FeatureFlagHolder()));
  }

  public static boolean isFirstEnabled() {
    return ((Boolean) dispatchStatic(122256)).booleanValue();
  }

  public static boolean isSecondEnabled() {
    return ((Boolean) dispatchStatic(131661)).booleanValue();
  }
}
