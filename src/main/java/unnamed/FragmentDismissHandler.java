/*
 * Forwards a dialog dismissal to DialogHelper.invoke with the stored fragment and click listener.
 * Both onDismiss and the generic dispatch entry go through one private op-code dispatcher.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.loader.FastRandomSource;

public final class FragmentDismissHandler implements DialogInterface.OnDismissListener {
   public final Fragment fragment;
   public final DialogInterface.OnClickListener clickListener;

   public FragmentDismissHandler(Fragment fragment, DialogInterface.OnClickListener clickListener) {
      this.fragment = fragment;
      this.clickListener = clickListener;
   }

    private Object dispatchDismiss(int op, Object... args) {
      // Only an op code that reduces to 1795 modulo the seed-derived value reaches the helper. Any
      // other value ignores the dismissal and returns null.
      switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1795: {
                DialogInterface dialog = (DialogInterface) args[0];
                DialogHelper.invoke(214558, this.fragment, this.clickListener, dialog);
                return null;
            }
      }
      return null;
    }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      this.dispatchDismiss(70753, dialog);
   }
    public Object dispatch(int op, Object... args) {
      return dispatchDismiss(op, args);
    }
}
