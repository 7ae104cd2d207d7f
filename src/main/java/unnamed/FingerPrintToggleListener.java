/*
 * Switch listener that hands each checked-state change to the fingerprint settings screen through
 * a private dispatcher, which reduces the operation id against a runtime seed before matching it.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healowmom.settings.SettingsFingerPrintAbout;

import app.loader.FastRandomSource;

public final class FingerPrintToggleListener implements CompoundButton.OnCheckedChangeListener {
   public final SettingsFingerPrintAbout screen;

   public FingerPrintToggleListener(SettingsFingerPrintAbout screen) {
      this.screen = screen;
   }

   public Object dispatchCall(int op, Object... args) {
      return this.dispatch(op, args);
   }

   private Object dispatch(int op, Object... args) {
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1762: {
            // The arguments arrive in the order onCheckedChanged packs them: the button first,
            // then the boxed checked state, which is unboxed here.
            CompoundButton button = (CompoundButton) args[0];
            boolean checked = (Boolean) args[1];
            screen.onFingerprintSwitchChanged(button, checked);
            return null;
         }
         // Ids that reach no case are ignored and yield null.
         default:
            return null;
      }
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      this.dispatch(34964, button, checked);
   }
}
