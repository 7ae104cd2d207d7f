/*
 * Click listener bound to one map screen that forwards each click, with its view, to that
 * activity's onBarClick through a seed-keyed dispatch.
 */
package unnamed;

import android.view.View;

import com.cynelix.healowmom.mom.app.MapActivityWithMomTitleBar;

import app.loader.FastRandomSource;

public final class MapBarClickListener implements View.OnClickListener {
  public final MapActivityWithMomTitleBar activity;

  public MapBarClickListener(MapActivityWithMomTitleBar activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    dispatch(96267, view);
  }

  private Object dispatchClick(int opcode, Object... args) {
    // Only the remainder matching the forwarding case reaches the activity; any other remainder
    // makes the click a no-op.
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1769:
        {
          View view = (View) args[0];
          this.activity.onBarClick(view);
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchClick(opcode, args);
  }
}
