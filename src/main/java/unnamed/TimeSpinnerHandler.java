/*
 * Receives messages for a time spinner view and turns each message code into a call on the view:
 * redraw, snap to an item, or report the selection.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

import app.integrity.Entropy;

public final class TimeSpinnerHandler extends Handler {
   /**
    * The view acted on; fixed at construction.
    */
   public final TimeSpinnerView spinnerView;
   // Runs the operation selected by the code.
   private Object dispatchMessage(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 2:
            Message message = (Message)args[0];
            // Code 1000 redraws, 2000 snaps and 3000 notifies. Any other code gets only the
            // default Handler processing, which runs after the dispatch in every case.
            if (message.what == 1000) {
               this.spinnerView.invalidate();
            }

            int what = message.what;
            if (what == 2000) {
               this.spinnerView.snapToItem();
            } else if (what == 3000) {
               this.spinnerView.notifySelection();
            }

            super.handleMessage(message);
            return null;
         default:
            return null;
      }
   }

  public TimeSpinnerHandler (TimeSpinnerView spinnerView) { this.spinnerView = spinnerView; }

   @Override
   public final void handleMessage (Message message) {
      this.dispatchMessage(94042, message);
   }

   public Object invoke(int code, Object... args) {
      return this.dispatchMessage(code, args);
   }
}
