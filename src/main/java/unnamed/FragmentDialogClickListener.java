/*
 * Dialog click listener that holds a fragment, a list and an index given at construction. onClick
 * sends the dialog and button through dispatch, whose case 1768 passes all five values to
 * DialogHelper.staticDispatch. Other remainders do nothing and return null.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

import java.util.List;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
   public final Fragment fragment;
   public final List items;
   public final int which;

   public FragmentDialogClickListener(Fragment fragment, List items, int which) {
      this.fragment = fragment;
      this.items = items;
      this.which = which;
   }

   private Object dispatch(int id, Object... args) {
      // The divisor mixes 0xdfb3eda4 with FastRandomSource.seed(), so the case reached by an id
      // depends on that seed.
      switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
         case 1768: {
            DialogInterface dialog = (DialogInterface) args[0];
            int button = (Integer) args[1];
            DialogHelper.staticDispatch(48550, fragment, items, which, dialog, button);
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public final void onClick(DialogInterface dialog, int button) {
      dispatch(170332, dialog, button);
   }

   public Object invoke(int id, Object... args) {
      return dispatch(id, args);
   }
}
