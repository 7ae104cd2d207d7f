/*
 * Exposes one boolean flag that is built once, in a static field, from a cached URI and a decoded
 * name. isOn and isEnabled both go through the dispatcher, which chooses its case from the code's
 * remainder by a divisor computed at run time. Case 422 reads the flag's current value, case 2350
 * answers true without reading it, and other remainders return null.
 */
package unnamed;

import app.integrity.Entropy;
import integrity.MaskDecoder;
import app.integrity.SeedStore;
import integrity.SingleKeyDecoder;

public final class FeatureFlagHolder implements BooleanFlag {
  @Override
  public final boolean isOn() {
    // Unboxing needs a non-null Boolean, so both getters depend on their codes landing on case 422
    // or 2350.
    return (Boolean) dispatchInternal(219065);
  }

  @Override
  public final boolean isEnabled() {
    return (Boolean) dispatchInternal(70529);
  }

  @Override
  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    Boolean result;
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 422:
        result = featureFlag.get().booleanValue();
        break;
      case 2350:
        result = true;
        break;
      default:
        return null;
    }
    return result;
  }

  /**
   * Class initialization builds the flag before either getter can run, and true is passed to build
   * along with the decoded name.
   */
  public static final Flag<Boolean> featureFlag =
      new FlagBuilder(UriCache.getUri(SingleKeyDecoder.decode("",
          (short) (Entropy.lazyHash() ^ 0x3095))))
          .build(MaskDecoder.decode("",
              (short) (SeedStore.seed() ^ 0x222), (short) (SeedStore.seed() ^ 0x8b5)), true);
}
