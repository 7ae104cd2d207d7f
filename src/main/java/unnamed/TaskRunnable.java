/*
 * A Runnable that, when run, routes a fixed request code through handle, whose single case calls
 * InstallationsManager.triggerRefresh on the owner given at construction.
 */
package unnamed;

import app.integrity.Entropy;

public final class TaskRunnable implements Runnable {
  public final InstallationsManager owner;

  public TaskRunnable(InstallationsManager owner) {
    this.owner = owner;
  }

  /**
   * create builds instances through this dispatcher, and any remainder other than 2 returns null.
   */
  public static Object handleStatic(int request, Object... inputs) {
    switch (request % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2: {
        InstallationsManager owner = (InstallationsManager) inputs[0];
        return new TaskRunnable(owner);
      }
    }

    return null;
  }

  public static Runnable create(InstallationsManager owner) {
    return (Runnable)TaskRunnable.handleStatic(68181, owner);
  }

  private Object handle(final int action, Object... inputs) {
    // The remainder is taken modulo a runtime value from Entropy.lazyHash. The refresh case has no
    // break, but as the last case it simply leaves the switch, and handle returns null in every
    // path.
    switch (action % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969: {
        InstallationsManager.triggerRefresh(owner);
      }
    }

    return null;
  }

  public final Object invoke(int action, Object... inputs) {
    return handle(action, inputs);
  }

  @Override
  public final void run() {
    handle(159486);
  }
}
