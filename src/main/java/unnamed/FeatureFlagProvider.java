/*
 * Answers four boolean feature flags from one shared StateHolder. Each static check calls
 * instance.get(), which goes through a dispatcher to the delegate held in provider, then calls the
 * matching flag method on the result. Both dispatchers pick a branch from the remainder of a code
 * divided by a value derived from Entropy.lazyHash() and return null otherwise. The checks unbox
 * that null, which throws NullPointerException.
 */
package unnamed;

import app.integrity.Entropy;

public final class FeatureFlagProvider implements Provider {

  /**
   * Created with the BooleanFlags delegate when the class loads; it is public and not final, so
   * reassigning it redirects all four checks.
   */
  public static FeatureFlagProvider instance = new FeatureFlagProvider();
  public final Provider<StateHolder> provider;

  public FeatureFlagProvider() {
    this(Providers.create(new BooleanFlags()));
  }

  public FeatureFlagProvider(Provider<StateHolder> delegate) {
    this.provider = Providers.memoize(delegate);
  }

  public static boolean isFirstFlag() {
    return (Boolean) dispatchFlag(0x371e);
  }

  public static boolean isSecondFlag() {
    return (Boolean) dispatchFlag(0x5);
  }

  public static boolean isThirdFlag() {
    return (Boolean) dispatchFlag(0x26753);
  }

  public static boolean isFourthFlag() {
    return (Boolean) dispatchFlag(0x1012b);
  }

  public static Object dispatchFlag(int code, Object... args) {
    int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
    switch (opcode) {
      case 4:
        return ((StateHolder) instance.get()).isFirstFlag();

      case 5:
        return ((StateHolder) instance.get()).isSecondFlag();

      case 6:
        return ((StateHolder) instance.get()).isThirdFlag();

      case 7:
        return ((StateHolder) instance.get()).isFourthFlag();

      default:
        return null;
    }
  }

  private Object dispatchGet(int code, Object... args) {
    int opcode = code % (Entropy.lazyHash() ^ 0x5eca1f1a);
    switch (opcode) {
      case 2346:
        return (StateHolder) provider.get();

      default:
        return null;
    }
  }

  @Override
  public final Object get() {
    return (Object) dispatchGet(0x1c1fa);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return dispatchGet(code, args);
  }
}
