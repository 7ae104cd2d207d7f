/*
 * Forwards a switch's check-state changes to PINActivity. The button and new state are packed into
 * an argument array and unpacked in the dispatcher.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.authentication.PINActivity;

import app.loader.FastRandomSource;

public final class PinCheckedListener implements CompoundButton.OnCheckedChangeListener {

  public final PINActivity activity;

  public PinCheckedListener(PINActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // isChecked is boxed to Boolean here and unboxed at the cast below. The activity is called
    // only when the slot lands on remainder 1762; otherwise the change is dropped and null is
    // returned.
    dispatch(50288, compoundButton, isChecked);
  }private Object dispatch(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1762:
          CompoundButton buttonView = (CompoundButton) args[0];
          boolean isChecked = (Boolean) args[1];
        // This is called when the checked state changed for the switch button
        activity.onPinCheckedChanged(buttonView,
                     isChecked ); break; default:
        return null;
    } return null;
  }

  public Object invoke(int slot, Object... args) {
    return dispatch(slot, args);
  }
}
