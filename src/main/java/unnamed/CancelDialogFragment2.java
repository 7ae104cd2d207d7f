package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.TextDescrambler;

public class CancelDialogFragment2 extends BaseDialogFragment {
  public Dialog dialog;

  public DialogInterface.OnCancelListener cancelListener;

  // Blank dialog handed out when no dialog was supplied.
  public Dialog fallbackDialog;

  /**
   * Static entry point; ordinal 2 creates an instance that displays the given Dialog, calling the
   * given listener (if not null) when it is cancelled.
   */
  public static Object dispatchStatic(int ordinal, Object... args) {
    switch (ordinal % (0xdfb3eda4 ^ FastRandomSource.key())) {
      case 2:
        {
          Dialog dialog = (Dialog) args[0];
          DialogInterface.OnCancelListener cancelListener =
              (DialogInterface.OnCancelListener) args[1];
          CancelDialogFragment2 dialogFragment = new CancelDialogFragment2();
          dialog =
              Checks.checkNotNullWithMessage(
                  dialog, TextDescrambler.decode("", (short) (RandomSource2.key() ^ 0xffffc7e5)));
          // Make sure Dialog cancel listener is not called.
          dialog.setOnCancelListener(null);
          dialog.setOnDismissListener(null);
          dialogFragment.dialog = dialog;
          if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
          }
          return dialogFragment;
        }
      default:
        return null;
    }
  }

  private Object dispatchInternal(int ordinal, Object... args) {
    int reducedOrdinal = ordinal % (0xdfb3eda4 ^ FastRandomSource.key());
    switch (reducedOrdinal) {
      case 21:
        {
          // Forwards the fragment manager and tag to the base class.
          super.dispatch(234989, (FragmentManager) args[0], (String) args[1]);
          break;
        }
      case 1759:
        {
          DialogInterface dialog = (DialogInterface) args[0];
          DialogInterface.OnCancelListener listener = cancelListener;
          if (listener != null) {
            listener.onCancel(dialog);
          }
          break;
        }
      default:
        return super.dispatch(reducedOrdinal, args);
    }
    return null;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = this.dialog;
    if (dialog == null) {
      // No dialog was supplied, so fall back to a blank one.
      dispatch(40883, false);
      if (fallbackDialog == null) {
        fallbackDialog = new AlertDialog.Builder(Checks.checkNotNull(getActivity())).create();
      }
      dialog = fallbackDialog;
    }
    return dialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dispatchInternal(121797, dialog);
  }

  @Override
  public Object dispatch(int ordinal, Object... args) {
    return dispatchInternal(ordinal, args);
  }
}
