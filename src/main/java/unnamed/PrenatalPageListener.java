/*
 * Index callback bound to one prenatal screen that passes each new page index to that activity's
 * onMinuteChanged through a seed-keyed dispatch.
 */
package unnamed;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

import app.loader.FastRandomSource;

public final class PrenatalPageListener implements IndexCallback {
  public final PrenatalActivity activity;

  public PrenatalPageListener(PrenatalActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onIndexChanged(int page) {
    this.dispatch(130645, page);
  }

  private Object dispatchPage(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 391:
        {
          int position = (Integer) args[0];
          // The page index is passed on unchanged; no range check happens here.
          this.activity.onMinuteChanged(position);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchPage(opcode, args);
  }
}
