/*
 * DialogFragment that shows a Dialog supplied by the caller and forwards cancellation to an
 * optional listener. The static dispatchFactory builds instances: it runs the dialog through
 * Preconditions2, clears the dialog's own cancel and dismiss listeners because DialogFragment
 * manages those callbacks itself, and stores the listener. onCreateDialog returns that dialog. If
 * none was set, it turns off dialog display and lazily builds an empty AlertDialog. onCancel and
 * show both route through dispatchDialog, which either calls the stored listener or calls the
 * superclass show.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.loader.RandomMixer;
import app.loader.StringDecoder;
import app.loader.FastRandomSource;

public class CancelDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;

    public static Object dispatchFactory(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 2: {
                CancelDialogFragment cancelDialogFragment = new CancelDialogFragment();
                Dialog dialog = (Dialog)args[0  ];
                DialogInterface.OnCancelListener onCancelListener = (DialogInterface.OnCancelListener)args[1  ];
                Dialog dialog2 = Preconditions2.checkNotNullMessage(dialog, StringDecoder.decodeString("", (short)(RandomMixer.nextRandomInt() ^ 0x3ac)));
                dialog2.setOnCancelListener(null);
                dialog2.setOnDismissListener(null);
                cancelDialogFragment.dialog = dialog2;
                // A null listener leaves cancelListener null, so later cancellations reach
                // nothing.
                if (onCancelListener != null) {
                    cancelDialogFragment.cancelListener = onCancelListener;
                }
                return cancelDialogFragment;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog;
        Dialog dialog2 = dialog = this.dialog;
        // Without a supplied dialog, setShowsDialog(false) stops the fragment from displaying one.
        // A placeholder AlertDialog built from the host activity is cached in fallbackDialog and
        // reused on later calls, so only one is ever created per fragment.
        if (dialog == null) {
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                this.fallbackDialog = new AlertDialog.Builder(Preconditions2.checkNotNull(this.getActivity())).create();
            }
            dialog2 = this.fallbackDialog;
        }
        return dialog2;
    }

    // 160107
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.dispatchDialog(160107, dialogInterface);
    }

    // 7666
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        this.dispatchDialog(7666, fragmentManager, tag);
    }

    private Object dispatchDialog(int n, Object ... args) {
        switch (n % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return null;
            }
            case 1759: {
                DialogInterface dialogInterface = (DialogInterface)args[0  ];
                DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
                // The listener is optional; if none is stored, cancellation is ignored.
                if (onCancelListener != null) {
                    onCancelListener.onCancel(dialogInterface);
                }
                return null;
            }
            // Only selector 4 leaves the switch and reaches super.show, using the manager and tag
            // from args. The default case returns null before it.
            case 4: 
        }
        super.show((FragmentManager)args[0  ], (String)args[1  ]);
        return null;
    }

    public Object invoke(int n, Object ... args) {
        return dispatchDialog(n, args);
    }
}
