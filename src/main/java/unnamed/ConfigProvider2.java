/*
 * Wraps a provider of FlagSource10 with Providers.singleton and returns its value through get. A
 * static instance, built by the no-argument constructor over a constant FeatureFlags11, backs the
 * static read, whose case returns that value's isReady. Both get and read pick their case from the
 * remainder of the call code.
 */
package unnamed;

import app.integrity.Entropy;

public final class ConfigProvider2 implements Provider {
  public static ConfigProvider2 instance = new ConfigProvider2();

  public final Provider<FlagSource10> provider;

  public static Object read(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 4:
        return ((FlagSource10) instance.get()).isReady();
      default:
        return null;
    }
  }

  private Object handle(int i, Object... os) {
    switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2346:
        return (FlagSource10) provider.get();
      default:
        return null;
    }
  }

  public ConfigProvider2(Provider<FlagSource10> provider) {
    // Wrapping with singleton means later get calls are served by the singleton wrapper, not by
    // calling the supplied provider directly each time.
    this.provider = Providers.singleton(provider);
  }

  public ConfigProvider2() {
    this(Providers.constant(new FeatureFlags11()));
  }

  public static boolean isEnabled() {
    // The result is unboxed, so the case reached must return a Boolean.
    return (boolean) read(148117);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handle(i, os);
  }

  @Override
  public final Object get() {
    return handle(136353);
  }
}
