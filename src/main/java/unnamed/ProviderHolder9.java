/*
 * Singleton Provider that holds a wrapped FeatureFlagConfig and returns it through get. The static
 * readyOp reaches the flags through INSTANCE, where one case calls isEnabled and returns true and
 * another returns a boolean from the flags' dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ProviderHolder9 implements Provider {

  private Object holderOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2544:
        // This case re-dispatches on the same object, so its result depends on which case the new
        // op reduces to.
        return (FeatureFlags) dispatch(53635);
      case 1:
        return this.provider.get();
    }
    return null;
  }

  @Override
  public Object dispatch(int arg1, Object... arg2) {
    return this.holderOp(arg1, arg2);
  }

  @Override
  public final Object get() {
    return (Object) holderOp(143014);
  }

  public static Object readyOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 4:
        ((FeatureFlags) ProviderHolder9.INSTANCE.dispatch(204321)).isEnabled();
        return true;
      case 5:
        return (boolean) ((FeatureFlags) ProviderHolder9.INSTANCE.dispatch(206875)).dispatch(120037);
    }
    return null;
  }

  public final Provider<FeatureFlags> provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new FeatureFlagConfig()));
  public static final ProviderHolder9 INSTANCE = new ProviderHolder9();
}
