/*
 * IntCallback that forwards each received int to the activity's onHourScrolled by way of its
 * dispatch switch.
 */
package unnamed;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

public final class PrenatalCallback implements IntCallback {
  public final PrenatalActivity activity;

  public PrenatalCallback(PrenatalActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onValue(int value2) {
    dispatch(75592, value2);
  }

  @Override
  public Object dispatch(int code, Object... args) {
    // The branch depends on the remainder of code against a value mixed from Entropy.lazyHash();
    // an unmatched remainder drops the value.
    switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 360:
        int value2 = (int) args[0];
        activity.onHourScrolled(value2);
        break;
    }
    return null;
  }
}
