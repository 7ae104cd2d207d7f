/*
 * Pairs a BundleProvider with a Bundle as a LifecycleAction; getIndex and invoke both route
 * through dispatch, where one branch yields the index and another fetches a FragmentLifecycle from
 * the provider and calls onCreate on it with the stored extras.
 */
package unnamed;

import android.os.Bundle;

import app.loader.FastRandomSource;

public final class BundleSource implements LifecycleAction {
  public final BundleProvider provider;
  public final Bundle extras;

  private Object dispatch(int i, Object... from) {
    switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 0x242:
        return (Integer) 1;
      case 0x2e5:
        FragmentLifecycle request = (FragmentLifecycle) from[0];
        ((FragmentLifecycle) BundleProvider.dispatchStatic(171142,
            provider)).onCreate(extras);
        return null;
    }
    return null;
  }

  public BundleSource(BundleProvider provider, Bundle extras) {
    this.provider = provider;
    this.extras = extras;
  }

  @Override
  public final int getIndex() {
    // The boxed result is unboxed to int, so this relies on the code reaching the branch that
    // returns 1.
    return (Integer) dispatch(148710);
  }

  @Override
  public Object invoke(int i, Object... from) {
    return dispatch(i, from);
  }

}
