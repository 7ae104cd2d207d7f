/*
 * Routes integer-coded requests through one reduced switch. The seed is taken modulo a value mixed
 * from FastRandomSource.getSeed(). Case 1 is handled here against the shared
 * ServiceConnectionManager, and every other case goes to HandlerScheduler.invoke.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.ZipUtil;

public final class ChangeNotifier extends HandlerScheduler {

  public final ServiceConnectionManager manager;

  public ChangeNotifier(ServiceConnectionManager manager, AppContext container) {
    super(container);
    this.manager = manager;
  }

  private Object dispatchAction(int seed, Object... args) {
    // The reduced value, not the original seed, is what the default branch passes to the
    // superclass.
    int reduced = seed % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (reduced) {
      case 1: {
        ServiceConnectionManager mgr = this.manager;
        mgr.dispatch(237571);
        // Case 1 sends one command and then asks for a Boolean. If that is false it stops;
        // otherwise it logs a decoded message through the session's logger and sends a last
        // command.
        if (!((Boolean) mgr.dispatch(117490)).booleanValue()) {
          return null;
        }
        Logger logger = (Logger) mgr.components.getSession().dispatch(127709);
        logger.dispatch(48527, ZipUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9fb0)));
        mgr.dispatch(43445);
        return null;
      }
      default:
        return super.invoke(reduced, (Object[]) args);
    }
  }

  @Override
  public Object invoke(int seed, Object... args) {
    return dispatchAction(seed, (Object[]) args);
  }
}
