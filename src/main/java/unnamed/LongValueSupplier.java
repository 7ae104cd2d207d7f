/*
 * Supplies a value from a shared singleton: getValue and dispatch both enter one seed-keyed
 * switch, whose matching case reads a Long through Config.dispatchStatic and narrows it to int,
 * dropping the high 32 bits; unmatched cases return null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class LongValueSupplier implements ValueSupplier3 {

  public static final ValueSupplier3 INSTANCE = new LongValueSupplier();

  private Object dispatchInternal(int id, Object... args) {
    switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
      case 2544:
        {
          Flag<Long> flag = Flags.longFlag;
          return (int) ((Long) Config.dispatchStatic(137932)).longValue();
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInternal(id, args);
  }

  @Override
  public final Object getValue() {
    return dispatchInternal(160892);
  }
}
