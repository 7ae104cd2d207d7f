/*
 * Forwards dialog button clicks, with the dialog and the button index, to
 * ContractionCounterActivity.onDialogButton. onClick passes a fixed code to invoke, which picks
 * its branch from the remainder modulo a value computed from Entropy.lazyHash(); only a remainder
 * of 1603 reaches the activity, and every other remainder returns null.
 */
package unnamed;

import android.content.DialogInterface;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.counter.contraction.ContractionCounterActivity;

public final class ContractionDialogClickListener implements DialogInterface.OnClickListener {
   final public ContractionCounterActivity activity;

   public ContractionDialogClickListener(ContractionCounterActivity activity) {
      this.activity = activity;
   }

   @Override
   final public void onClick(DialogInterface dialog, int which) {
      this.invoke(67431, dialog, which);
   }

   // Dispatches on an obfuscated operation code.
   public Object invoke(int i, Object... args) {
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1603: {
            DialogInterface dialog = (DialogInterface) args[0];
            // The index arrives boxed as an Integer through the varargs array and is unboxed here.
            int which = (int) args[1];
            this.activity.onDialogButton(dialog, which);
            return null;
         }
         default: {
            return null;
         }
      }
   }
}
