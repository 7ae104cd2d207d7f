/*
 * Wraps one boolean so that a later run() hands it to applyFlag on the object that
 * FlagOwner.target returns for the stored owner. Both fields are fixed at construction.
 */
package unnamed;

import app.integrity.ConfigConstants;

public final class FlagRunnable implements Runnable {
  public final FlagOwner owner;
  public final boolean flag;

  public FlagRunnable(FlagOwner owner, boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  /**
   * Picks a branch from the remainder of id divided by a runtime divisor taken from
   * ConfigConstants. Remainders that match no case do nothing and return null.
   */
  private Object dispatch(int id, Object... args) {
    switch (id % (0x5eca1f1a ^ ConfigConstants.value())) {
      case 1969:
        FlagOwner.target(owner).applyFlag(flag);
        return null;
      default:
        return null;
    }
  }

  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  @Override
  public final void run() {
    dispatch(180645);
  }
}
