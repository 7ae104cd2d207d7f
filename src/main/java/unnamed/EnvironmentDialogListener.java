/*
 * Stateless dialog click listener, shared through INSTANCE, that forwards the clicked dialog and
 * button index to EnvironmentSelectionActivity's static dispatcher.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;

import app.loader.FastRandomSource;

public final class EnvironmentDialogListener implements DialogInterface.OnClickListener {

  public static final EnvironmentDialogListener INSTANCE = new EnvironmentDialogListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // which is boxed into the varargs array here and unboxed again in the 0x6e8 branch before the
    // hand-off.
    dispatch(19646,
       dialog, which);
  }

  private Object dispatch(int i, Object... dialog) {
    switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 0x6e8:
        EnvironmentSelectionActivity.dispatchStatic(99636,
            (DialogInterface) dialog[0], ((Integer) dialog[1]).intValue());
        return null;
    }
    return null;
  }

  public Object invoke(int i, Object... dialog) {
    return dispatch(i, dialog);
  }

}
