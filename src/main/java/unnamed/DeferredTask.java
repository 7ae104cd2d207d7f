/*
 * Runnable that, when run, asks InstallationsManager to trigger a delete for the manager given at
 * construction. create builds instances through handleStatic, and run and dispatch share one
 * instance routing method.
 */
package unnamed;

import codec.Seed;

public final class DeferredTask implements Runnable {

  public final InstallationsManager target;

  public DeferredTask(InstallationsManager target) {
    this.target = target;
  }

  public static Runnable create(InstallationsManager target) {
    return (Runnable) handleStatic(2353, target);
  }

  public static Object handleStatic(int id, Object... args) {
    // The id is reduced modulo a value derived from Seed.value(), and only the remainder picks the
    // case; any other remainder yields null.
    switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 2:
                {
                    InstallationsManager manager = (InstallationsManager) args[0];
                    return new DeferredTask(manager);
                }
            default:
                return null;
        }
  }

  private Object handle(int id, Object... args) {
    switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 1969:
                InstallationsManager.triggerDelete(target);
                return null;
            default:
                return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public void run() {
    handle(72499);
  }
}
