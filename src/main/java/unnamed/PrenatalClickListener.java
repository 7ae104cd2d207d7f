/*
 * Forwards clicks to PrenatalActivity.onCancelClicked. onClick passes a fixed code to invoke, and
 * only a remainder of 1604, modulo a value computed from Entropy.lazyHash(), reaches the activity;
 * any other remainder returns null.
 */
package unnamed;

import android.view.View;

import app.integrity.Entropy;

import com.cynelix.healowmom.mom.more.PrenatalActivity;

public final class PrenatalClickListener implements View.OnClickListener {
   final public PrenatalActivity activity;

   public PrenatalClickListener(PrenatalActivity activity) {
      this.activity = activity;
   }

   @Override
   final public void onClick(View v) {
      this.invoke(220247, v);
   }

   // Dispatches on an obfuscated operation code.
   public Object invoke(int i, Object... args) {
      switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1604: {
            View v = (View) args[0];
            this.activity.onCancelClicked(v);
            return null;
         }
         default: {
            return null;
         }
      }
   }
}
