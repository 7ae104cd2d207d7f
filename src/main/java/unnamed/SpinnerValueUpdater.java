/*
 * Runnable that, when run, asks TimeSpinnerView's static dispatcher for an index of the held
 * spinner and reports it through the view's IndexCallback. run and dispatch both go through
 * dispatchInternal, which does nothing for unhandled reduced selectors.
 */
package unnamed;

import app.loader.FastRandomSource;

import com.cynelix.healowmom.utilities.timepicker.TimeSpinnerView;

public final class SpinnerValueUpdater implements Runnable {
   public final TimeSpinnerView spinner;

   public SpinnerValueUpdater(TimeSpinnerView spinner) {
      this.spinner = spinner;
   }

   private Object dispatchInternal(int selector, Object... args) {
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146: {
         TimeSpinnerView view = this.spinner;
         // The listener is read from the view before the index is computed and is called
         // unconditionally, so a null listener throws.
         IndexCallback listener = view.listener;
         int index = (Integer)TimeSpinnerView.staticDispatch(17895, view);
         this.spinner.items.get(index);
         listener.onIndexChanged(index);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public final void run() {
      this.dispatchInternal(242222);
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }
}
