package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import java.util.Calendar;

import app.loader.FastRandomSource;

/**
 * Dialogs of the pregnancy screens: yes/no confirmations and messages that report the button to a
 * {@link DialogListener}, and the date and time pickers of the trackers.
 */
public class DialogHelper2 {

    /** The two buttons of a dialog; each screen overrides the names it uses. */
    public interface DialogListener {
        default void onPositive() {
            onConfirm();
        }

        default void onConfirm() {
            onPositiveAction();
        }

        default void onPositiveAction() {
        }

        default void onNegative() {
            onCancel();
        }

        default void onCancel() {
            onNegativeAction();
        }

        default void onNegativeAction() {
        }

        default Object dispatch(int code, Object... args) {
            return null;
        }

        default Object invoke(int code, Object... args) {
            return dispatch(code, args);
        }
    }

    /** Called once a dialog's task is done. */
    public interface TaskCallback {
        void onCallback();

        Object dispatch(int code, Object... args);
    }

    // The code is reduced by a runtime modulus to pick the dialog.
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                return showConfirm((Activity) args[0], (String) args[1], (Integer) args[3], (Integer) args[2],
                        (Boolean) args[4], (DialogListener) args[5]);
            case 7:
                Dialogs.showDeliveryTypePicker((Activity) args[0], (TextView) args[1]);
                return null;
            case 11:
                return showConfirm((Activity) args[0], (String) args[1], (Integer) args[2], (Integer) args[3],
                        (Boolean) args[4], (DialogListener) args[5]);
            case 12:
                return showMessage((Activity) args[0], (String) args[1], android.R.string.ok, (DialogListener) args[2]);
            default:
                return null;
        }
    }

    public static Object dispatch(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object invoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    // The negative button stands left, the positive one right.
    public static Dialog showConfirm(Activity activity, String message, int yesRes, int noRes, boolean cancelable,
            final DialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(yesRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onPositive();
                        }
                    }
                })
                .setNegativeButton(noRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onNegative();
                        }
                    }
                })
                .create();
        dialog.setOwnerActivity(activity);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    public static Dialog showMessage(Activity activity, String message, int okRes, final DialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(okRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                        if (listener != null) {
                            listener.onPositive();
                        }
                    }
                })
                .create();
        dialog.setOwnerActivity(activity);
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    // Shows the whole text of a (shortened) text view
    public static Dialog showText(Activity activity, TextView textView) {
        return showMessage(activity, textView.getText().toString(), android.R.string.ok, null);
    }

    public static DatePickerDialog createDatePicker(Context context, DatePickerDialog.OnDateSetListener listener,
            Calendar calendar) {
        return new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static TimePickerDialog createTimePicker(Context context, TimePickerDialog.OnTimeSetListener listener,
            Calendar calendar) {
        return new TimePickerDialog(context, listener, calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), false);
    }
}
