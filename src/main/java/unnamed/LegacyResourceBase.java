/*
 * Deprecated abstract ResourceListener whose invoke returns null in every branch. Case 1 reads
 * args[0], so it throws on an empty argument array.
 */
package unnamed;

import app.loader.FastRandomSource;

@Deprecated
public abstract class LegacyResourceBase<ResourceT> implements ResourceListener<ResourceT> {

  private Object dispatchLegacy(int seed, Object... args) {
    switch (seed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        Object model = ((Object[]) args)[0];
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int seed, Object... args) {
    return dispatchLegacy(seed, (Object[]) args);
  }
}
