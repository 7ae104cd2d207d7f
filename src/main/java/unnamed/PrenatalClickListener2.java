/*
 * Adapts an IntCallback to PrenatalActivity.onMinuteScrolled. onValue boxes the int into the
 * argument array with a fixed code, and handleEvent unboxes it and forwards it only when the
 * reduced code hits its case.
 */
package unnamed;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

public final class PrenatalClickListener2 implements IntCallback {
    public final PrenatalActivity activity;

    private Object handleEvent(int code, Object... args) {
        switch ( code % ( 0x5eca1f1a ^ app.integrity.Entropy.lazyHash() ) ) {
              case 360:
                    // Unboxing needs args[0] to be a non-null Integer.
                    int value = (int)args[0];
                    activity.onMinuteScrolled(value); return null;
        }
      return null;
    }

    @Override
    final public void onValue(int value) {     handleEvent(207248, value); }

    @Override
    public Object dispatch(int code, Object... args) {
          return handleEvent(code, args);
    }

    public PrenatalClickListener2(PrenatalActivity activity) {
        this.activity = activity;
    }
}
