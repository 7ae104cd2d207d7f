/*
 * Builds and shows the app's dialogs: date and time pickers, single-choice pickers filled from
 * string arrays, and message dialogs with one, two or three buttons inflated from layouts. Each
 * show method pairs a listener object with the target TextView or callback and the dialog. A click
 * then forwards to the callback and dismisses, and a picker result is written back into the field
 * and the Calendar. The static dispatch method repeats these builders as numbered cases that read
 * their arguments from an Object array in the matching method's parameter order.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healowmom.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public abstract class Dialogs {

    /**
     * Wraps the context in the app dialog theme and requests no title before setContentView, since
     * a window feature cannot be requested once content is added. The dialog is returned without
     * being shown.
     */
    public static Dialog createLayoutDialog(Context context, int resId) {
        Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(resId);
        return dialog;
    }

    /**
     * The picker opens on the calendar's year, month and day. The month stays zero-based, as both
     * Calendar and DatePickerDialog expect, and a null calendar throws here.
     */
    public static DatePickerDialog createDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener callback, Calendar calendar) {
        if (Build.VERSION.SDK_INT >= 21) {
            int style = R.style.MaterialDatePickerDialog;
            return new DatePickerDialog(context, style,
										callback, calendar.get(Calendar.YEAR),
										calendar.get(Calendar.MONTH),
										calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            int style = R.style.HealowTheme_Dialog;
            DatePickerDialog dialog = new DatePickerDialog(context, style,
														   callback, calendar.get(Calendar.YEAR),
														   calendar.get(Calendar.MONTH),
														   calendar.get(Calendar.DAY_OF_MONTH));
            // ColorDrawable(0) has alpha 0, so below API level 21 the window background is fully
            // transparent.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            return dialog;
        }
    }

    /**
     * Opens on the calendar's HOUR_OF_DAY and MINUTE with is24HourView false, so a calendar at
     * 15:30 opens as 3:30 PM on a 12-hour clock. From API level 21 the title is cleared; below it,
     * the window background is made transparent instead.
     */
    public static TimePickerDialog createTimePickerDialog(Context context, TimePickerDialog.OnTimeSetListener callback, Calendar calendar) {
        TimePickerDialog dialog;
        if (Build.VERSION.SDK_INT >= 21) {
            dialog = new TimePickerDialog(context, R.style.MaterialTimePickerDialog,
										  callback, calendar.get(Calendar.HOUR_OF_DAY),
										  calendar.get(Calendar.MINUTE), false);
            dialog.setTitle("");
        } else {
            dialog = new TimePickerDialog(context, R.style.HealowTheme_Dialog,
										  callback, calendar.get(Calendar.HOUR_OF_DAY),
										  calendar.get(Calendar.MINUTE), false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    /**
     * A null calendar is replaced by one set to the current time. That replacement is local, so
     * the caller sees the result only through the three TextViews.
     */
    public static void showDatePickerWithFields(Activity activity, TextView month, TextView day, TextView year, Calendar calendar) {
        if (calendar == null) {
            calendar = new GregorianCalendar();
        }
        DateFieldsListener listener = new DateFieldsListener(month, day, year, calendar);
        DatePickerDialog dialog = createDatePickerDialog(activity, listener, calendar);
        DatePicker datePicker = dialog.getDatePicker();
        long now = new Date().getTime();
        // Caps the picker at the current instant, so no future date can be chosen.
        datePicker.setMaxDate(now);
        dialog.show();
    }

    /**
     * Unlike showDatePickerWithFields, no maximum date is set, and the result goes to a single
     * TextView through DateTextSetListener, which formats it.
     */
    public static void showDatePicker(Activity activity, TextView textView, Calendar calendar) {
        if (calendar == null) {
            calendar = new GregorianCalendar();
        }
        DateTextSetListener listener = new DateTextSetListener(textView, calendar);
        DatePickerDialog dialog = createDatePickerDialog(activity, listener, calendar);
        dialog.show();
    }

    /**
     * The listener gets the same Calendar that seeds the picker, so the chosen hour and minute are
     * stored into the instance the dialog opened on. The date fields are kept.
     */
    public static void showTimePicker(Activity activity, TextView textView, Calendar calendar) {
        if (calendar == null) {
            calendar = new GregorianCalendar();
        }
        TimeFieldListener listener = new TimeFieldListener(calendar, textView);
        TimePickerDialog dialog = createTimePickerDialog(activity, listener, calendar);
        dialog.show();
    }

    /**
     * The preselected index is where the TextView's current text occurs in the gender array. Every
     * entry is compared, so a repeated entry resolves to its last position.
     */
    public static void showGenderPicker(Activity activity, TextView textView) {
		
        ObjectTextUpdater listener = new ObjectTextUpdater(textView);
		
        String[] gender = activity.getResources().getStringArray(R.array.gender);
        List<Object> items = new ArrayList<>();
        int selected = 0;
        String currentValue = textView.getText().toString();
        for (int i = 0; i < gender.length; i++) {
            items.add(gender[i]);
            if (currentValue != null && currentValue.equals(gender[i])) {
                selected = i;
            }
        }
        // Empty text yields -1 instead of 0. Non-empty text that matches no entry keeps 0, the
        // same index as a match on the first entry.
        if (currentValue != null && currentValue.equals("")) {
            selected = -1;
        }
		
        // Every array entry is added as an Object, and the chosen one reaches ObjectTextUpdater,
        // which writes its toString into the TextView.
        Dialog dialog = DialogHelper.createChoiceDialog(activity, activity.getString(R.string.pick_a_gender), items, selected, listener);
        dialog.show();
        // The header is looked up after show(), once the dialog's views exist. findViewById
        // returns null for an absent id, which would throw on the next lines.
        RelativeLayout header = (RelativeLayout) dialog.findViewById(R.id.header);
        View headerDivider = dialog.findViewById(R.id.header_divider);
        header.setBackgroundColor(activity.getResources().getColor(R.color.appointment_text_color));
        headerDivider.setVisibility(View.GONE);
    }

    /**
     * Same flow as showGenderPicker, using the delivery-type array and an ObjectTextSetter. The
     * title text comes from AppEnvironment.decodeString with a key derived from
     * XorShiftRandom.nextInt().
     */
    public static void showDeliveryTypePicker(Activity activity, TextView textView) {
        ObjectTextSetter listener = new ObjectTextSetter(textView);
		
        String[] types = activity.getResources().getStringArray(R.array.type_of_delivery);
        List<Object> items = new ArrayList<>();
        int selected = 0;
        String currentValue = textView.getText().toString();
        for (int i = 0; i < types.length; i++) {
            items.add(types[i]);
            if (currentValue != null && currentValue.equals(types[i])) {
                selected = i;
            }
        }
        if (currentValue != null && currentValue.equals("")) {
            selected = -1;
        }
		
        Dialog dialog = DialogHelper.createChoiceDialog(activity, AppEnvironment.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xfffff88c)), items, selected, listener);
        dialog.show();
        RelativeLayout header = (RelativeLayout) dialog.findViewById(R.id.header);
        View headerDivider = dialog.findViewById(R.id.header_divider);
        header.setBackgroundColor(activity.getResources().getColor(R.color.appointment_text_color));
        headerDivider.setVisibility(View.GONE);
    }

    /**
     * The inflated view needs tvConfirmMessage, tvCancel and tvDelete, since ConfirmClickListener
     * tells the two buttons apart by those ids. cancelable drives both back-key cancelling through
     * the builder and outside-touch cancelling on the built dialog.
     */
    public static void showConfirmPopup(Activity activity, CharSequence message, int cancelTextId,
										int deleteTextId, boolean cancelable, TwoButtonCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.mom_journal_add_entry_photo_pop_up, null);
        TextView messageTextView = (TextView)view.findViewById(R.id.tvConfirmMessage);
        messageTextView.setText(message);
        TextView cancelButton = (TextView) view.findViewById(R.id.tvCancel);
        cancelButton.setText(cancelTextId);
        TextView deleteButton = (TextView) view.findViewById(R.id.tvDelete);
        deleteButton.setText(deleteTextId);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light));
        builder.setCancelable(cancelable);
        builder.setView(view);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        // One listener serves both buttons, and it holds the dialog so that either click can
        // dismiss it.
        ConfirmClickListener listener = new ConfirmClickListener(callback, dialog);
        cancelButton.setOnClickListener(listener);
        deleteButton.setOnClickListener(listener);
        dialog.show();
    }

    /**
     * A plain Dialog, not an AlertDialog, holds the two-button layout. The no-title feature is
     * requested before setContentView, which is the order a Window requires.
     */
    public static void showTwoButtonDialog(Activity activity, CharSequence message, int leftButtonText, int rightButtonText, boolean cancelable, TwoButtonCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.mom_two_button_dialog, null);
        TextView messageTextView = (TextView)view.findViewById(R.id.message);
        messageTextView.setText(message);
		
        TextView leftButton = (TextView) view.findViewById(R.id.leftButton);
        leftButton.setText(leftButtonText);
		
        TextView rightButton = (TextView) view.findViewById(R.id.rightButton);
        rightButton.setText(rightButtonText);
		
        Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        // Only outside touches follow cancelable here. The dialog's own cancelable flag stays at
        // the Dialog default, so the back key can still close it, and when it does no callback
        // method runs.
        dialog.setCanceledOnTouchOutside(cancelable);
		
        TwoButtonClickListener listener = new TwoButtonClickListener(callback, dialog);
        leftButton.setOnClickListener(listener);
        rightButton.setOnClickListener(listener);
		
        dialog.show();
    }

    /**
     * Shorthand for showTwoButtonDialog with cancelable true.
     */
    public static void showTwoButtonMessage(Activity activity, CharSequence message, int leftButtonText, int rightButtonText, TwoButtonCallback callback) {
        showTwoButtonDialog(activity, message, leftButtonText, rightButtonText, true, callback);
    }

    /**
     * Delegates to showErrorDialog with cancelable true, so a plain message uses the error layout
     * and the OK label.
     */
    public static void showMessageDialog(Activity activity, CharSequence message, SingleButtonCallback callback) {
        showErrorDialog(activity, message, true, callback);
    }

    /**
     * The button label is always the OK string. The callback may be null, and then
     * ErrorDialogClickListener only dismisses.
     */
    public static void showErrorDialog(Activity activity, CharSequence message, boolean cancelable, SingleButtonCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.mom_error_message_dialog, null);
        TextView messageTextView = (TextView) view.findViewById(R.id.message);
        messageTextView.setText(message);
        TextView okButton = (TextView) view.findViewById(R.id.button);
        okButton.setText(R.string.ok);

        Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelable);

        ErrorDialogClickListener listener = new ErrorDialogClickListener(callback, dialog);
        okButton.setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Shorthand for showSingleButtonDialog with cancelable true.
     */
    public static void showSingleButtonMessage(Activity activity, CharSequence message, int textId, SingleButtonCallback callback) {
        showSingleButtonDialog(activity, message, textId, true, callback);
    }

    /**
     * Like showErrorDialog, but with a label chosen by the caller and the single-button layout.
     * SingleButtonClickListener calls onConfirm when a callback is given, then dismisses.
     */
    public static void showSingleButtonDialog(Activity activity, CharSequence message, int textId, boolean cancelable, SingleButtonCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.mom_single_button_dialog, null);
        TextView messageTextView = (TextView) view.findViewById(R.id.message);
        messageTextView.setText(message);
		
        TextView button = (TextView) view.findViewById(R.id.button);
        button.setText(textId);
		
        Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        dialog.getWindow().setBackgroundDrawable(drawable);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelable);
		
        SingleButtonClickListener listener = new SingleButtonClickListener(callback, dialog);
        button.setOnClickListener(listener);
		
        dialog.show();
    }

    /**
     * The view ids button1 to button3 are the ones ThreeButtonClickListener compares, so each
     * button reaches its own callback method. A click on any of them dismisses the dialog.
     */
    public static void showThreeButtonDialog(Activity activity, CharSequence message, int button1Text,
											 int button2Text, int button3Text, boolean cancelable, ThreeButtonCallback callback) {
        View view = activity.getLayoutInflater().inflate(R.layout.mom_three_button_dialog, null);
        TextView messageTextView = (TextView)view.findViewById(R.id.message);
        messageTextView.setText(message);
		
        TextView button1 = (TextView) view.findViewById(R.id.button1);
        button1.setText(button1Text);
		
        TextView button2 = (TextView) view.findViewById(R.id.button2);
        button2.setText(button2Text);
		
        TextView button3 = (TextView) view.findViewById(R.id.button3);
        button3.setText(button3Text);
		
        Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(cancelable);
		
        ThreeButtonClickListener listener = new ThreeButtonClickListener(callback, dialog);
        button1.setOnClickListener(listener);
        button2.setOnClickListener(listener);
        button3.setOnClickListener(listener);
		
        dialog.show();
    }

    /**
     * Each callback interface also declares dispatch(int, Object...), so every implementation has
     * to supply that method alongside its click methods.
     */
    public interface SingleButtonCallback {
        void onConfirm();
        Object dispatch(int what, Object... args);
    }

    /**
     * onLeftClick is called for tvCancel or leftButton and onRightClick for tvDelete or
     * rightButton, depending on which listener delivers the click.
     */
    public interface TwoButtonCallback {
        void onLeftClick();
        void onRightClick();
        Object dispatch(int what, Object... args);
    }

    /**
     * The three methods correspond, in order, to the ids button1, button2 and button3 checked by
     * ThreeButtonClickListener.
     */
    public interface ThreeButtonCallback {
        void onButton1Click();
        void onButton2Click();
        void onButton3Click();
        Object dispatch(int what, Object... args);
    }
	
    // Selects the action by the remainder of the code against a runtime-derived modulus.
    public static Object dispatch(int what, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative code leaves a remainder of zero
        // or less and matches no case below.
        switch (what % (0x5eca1f1a ^ Entropy.lazyHash())) {
        // Mirrors createLayoutDialog. args: a Context and an Integer layout id.
        case 1: {
            Context context = (Context) args[0];
            int resId = (Integer) args[1];
            Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(resId);
            return dialog;
        }
        // Mirrors createDatePickerDialog. args: Context, OnDateSetListener and Calendar; the
        // Calendar is read without a null check.
        case 2: {
            Context context = (Context) args[0];
            DatePickerDialog.OnDateSetListener callback = (DatePickerDialog.OnDateSetListener) args[1];
            Calendar calendar = (Calendar) args[2];
            if (Build.VERSION.SDK_INT >= 21) {
                int style = R.style.MaterialDatePickerDialog;
                return new DatePickerDialog(context, style,
											callback, calendar.get(Calendar.YEAR),
											calendar.get(Calendar.MONTH),
											calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                int style = R.style.HealowTheme_Dialog;
                DatePickerDialog dialog = new DatePickerDialog(context, style,
															   callback, calendar.get(Calendar.YEAR),
															   calendar.get(Calendar.MONTH),
															   calendar.get(Calendar.DAY_OF_MONTH));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                return dialog;
            }
        }
        // Mirrors createTimePickerDialog. args: Context, OnTimeSetListener and Calendar.
        case 3: {
            Context context = (Context) args[0];
            TimePickerDialog.OnTimeSetListener callback = (TimePickerDialog.OnTimeSetListener) args[1];
            Calendar calendar = (Calendar) args[2];
            TimePickerDialog dialog;
            if (Build.VERSION.SDK_INT >= 21) {
                dialog = new TimePickerDialog(context, R.style.MaterialTimePickerDialog,
											  callback, calendar.get(Calendar.HOUR_OF_DAY),
											  calendar.get(Calendar.MINUTE), false);
                dialog.setTitle("");
            } else {
                dialog = new TimePickerDialog(context, R.style.HealowTheme_Dialog,
											  callback, calendar.get(Calendar.HOUR_OF_DAY),
											  calendar.get(Calendar.MINUTE), false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            return dialog;
        }
        // Mirrors showConfirmPopup with six args in its parameter order. A null Integer or Boolean
        // throws NullPointerException on unboxing.
        case 4: {
            Activity activity = (Activity) args[0];
            CharSequence message = (CharSequence) args[1];
            int cancelTextId = (Integer) args[2];
            int deleteTextId = (Integer) args[3];
            boolean cancelable = (Boolean) args[4];
            TwoButtonCallback callback = (TwoButtonCallback) args[5];
            View view = activity.getLayoutInflater().inflate(R.layout.mom_journal_add_entry_photo_pop_up, null);
            TextView messageTextView = (TextView)view.findViewById(R.id.tvConfirmMessage);
            messageTextView.setText(message);
            TextView cancelButton = (TextView) view.findViewById(R.id.tvCancel);
            cancelButton.setText(cancelTextId);
            TextView deleteButton = (TextView) view.findViewById(R.id.tvDelete);
            deleteButton.setText(deleteTextId);
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light));
            builder.setCancelable(cancelable);
            builder.setView(view);
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(cancelable);
            ConfirmClickListener listener = new ConfirmClickListener(callback, dialog);
            cancelButton.setOnClickListener(listener);
            deleteButton.setOnClickListener(listener);
            dialog.show();
            return null;
        }
        // Mirrors showGenderPicker. args: Activity and TextView.
        case 5: {
            Activity activity = (Activity) args[0];
            TextView textView = (TextView) args[1];
            ObjectTextUpdater listener = new ObjectTextUpdater(textView);
            String[] gender = activity.getResources().getStringArray(R.array.gender);
            List<Object> items = new ArrayList<>();
            int selected = 0;
            String currentValue = textView.getText().toString();
            for (int i = 0; i < gender.length; i++) {
                items.add(gender[i]);
                if (currentValue != null && currentValue.equals(gender[i])) {
                    selected = i;
                }
            }
            if (currentValue != null && currentValue.equals("")) {
                selected = -1;
            }
            Dialog dialog = DialogHelper.createChoiceDialog(activity, activity.getString(R.string.pick_a_gender), items, selected, listener);
            dialog.show();
            RelativeLayout header = (RelativeLayout) dialog.findViewById(R.id.header);
            View headerDivider = dialog.findViewById(R.id.header_divider);
            header.setBackgroundColor(activity.getResources().getColor(R.color.appointment_text_color));
            headerDivider.setVisibility(View.GONE);
            return null;
        }
        // Mirrors showDeliveryTypePicker. args: Activity and TextView.
        case 6: {
            Activity activity = (Activity) args[0];
            TextView textView = (TextView) args[1];
            ObjectTextSetter listener = new ObjectTextSetter(textView);
            String[] types = activity.getResources().getStringArray(R.array.type_of_delivery);
            List<Object> items = new ArrayList<>();
            int selected = 0;
            String currentValue = textView.getText().toString();
            for (int i = 0; i < types.length; i++) {
                items.add(types[i]);
                if (currentValue != null && currentValue.equals(types[i])) {
                    selected = i;
                }
            }
            if (currentValue != null && currentValue.equals("")) {
                selected = -1;
            }
            Dialog dialog = DialogHelper.createChoiceDialog(activity, AppEnvironment.decodeString("", (short)(XorShiftRandom.nextInt() ^ 0xfffff88c)), items, selected, listener);
            dialog.show();
            RelativeLayout header = (RelativeLayout) dialog.findViewById(R.id.header);
            View headerDivider = dialog.findViewById(R.id.header_divider);
            header.setBackgroundColor(activity.getResources().getColor(R.color.appointment_text_color));
            headerDivider.setVisibility(View.GONE);
            return null;
        }
        // Mirrors showDatePickerWithFields. args: Activity, the month, day and year TextViews,
        // then a Calendar that may be null.
        case 7: {
            Activity activity = (Activity) args[0];
            TextView month = (TextView) args[1];
            TextView day = (TextView) args[2];
            TextView year = (TextView) args[3];
            Calendar calendar = (Calendar) args[4];
            if (calendar == null) {
                calendar = new GregorianCalendar();
            }
            DateFieldsListener listener = new DateFieldsListener(month, day, year, calendar);
            DatePickerDialog dialog = createDatePickerDialog(activity, listener, calendar);
            DatePicker datePicker = dialog.getDatePicker();
            long now = new Date().getTime();
            datePicker.setMaxDate(now);
            dialog.show();
            return null;
        }
        // Mirrors showDatePicker. args: Activity, TextView, and a Calendar that may be null.
        case 8: {
            Activity activity = (Activity) args[0];
            TextView textView = (TextView) args[1];
            Calendar calendar = (Calendar) args[2];
            if (calendar == null) {
                calendar = new GregorianCalendar();
            }
            DateTextSetListener listener = new DateTextSetListener(textView, calendar);
            DatePickerDialog dialog = createDatePickerDialog(activity, listener, calendar);
            dialog.show();
            return null;
        }
        // Mirrors showTwoButtonDialog, with its six parameters in order as args.
        case 9: {
            Activity activity = (Activity) args[0];
            CharSequence message = (CharSequence) args[1];
            int leftButtonText = (Integer) args[2];
            int rightButtonText = (Integer) args[3];
            boolean cancelable = (Boolean) args[4];
            TwoButtonCallback callback = (TwoButtonCallback) args[5];
            View view = activity.getLayoutInflater().inflate(R.layout.mom_two_button_dialog, null);
            TextView messageTextView = (TextView)view.findViewById(R.id.message);
            messageTextView.setText(message);
            TextView leftButton = (TextView) view.findViewById(R.id.leftButton);
            leftButton.setText(leftButtonText);
            TextView rightButton = (TextView) view.findViewById(R.id.rightButton);
            rightButton.setText(rightButtonText);
            Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancelable);
            TwoButtonClickListener listener = new TwoButtonClickListener(callback, dialog);
            leftButton.setOnClickListener(listener);
            rightButton.setOnClickListener(listener);
            dialog.show();
            return null;
        }
        // Mirrors showMessageDialog. args: Activity, message and SingleButtonCallback; the dialog
        // is shown as cancelable.
        case 10: {
            showErrorDialog((Activity)args[0], (CharSequence)args[1], true, (SingleButtonCallback)args[2]);
            return null;
        }
        // Mirrors showErrorDialog. args: Activity, message, Boolean cancelable and callback.
        case 11: {
            Activity activity = (Activity) args[0];
            CharSequence message = (CharSequence) args[1];
            boolean cancelable = (Boolean) args[2];
            SingleButtonCallback callback = (SingleButtonCallback) args[3];
            View view = activity.getLayoutInflater().inflate(R.layout.mom_error_message_dialog, null);
            TextView messageTextView = (TextView) view.findViewById(R.id.message);
            messageTextView.setText(message);
            TextView okButton = (TextView) view.findViewById(R.id.button);
            okButton.setText(R.string.ok);
            Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(drawable);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancelable);
            ErrorDialogClickListener listener = new ErrorDialogClickListener(callback, dialog);
            okButton.setOnClickListener(listener);
            dialog.show();
            return null;
        }
        // Mirrors showSingleButtonMessage. args[2] is the button text id, and cancelable is fixed
        // to true.
        case 12: {
            showSingleButtonDialog((Activity)args[0], (CharSequence)args[1], (Integer)args[2], true, (SingleButtonCallback)args[3]);
            return null;
        }
        // Mirrors showSingleButtonDialog. args: Activity, message, text id, Boolean cancelable and
        // callback.
        case 13: {
            Activity activity = (Activity) args[0];
            CharSequence message = (CharSequence) args[1];
            int textId = (Integer) args[2];
            boolean cancelable = (Boolean) args[3];
            SingleButtonCallback callback = (SingleButtonCallback) args[4];
            View view = activity.getLayoutInflater().inflate(R.layout.mom_single_button_dialog, null);
            TextView messageTextView = (TextView) view.findViewById(R.id.message);
            messageTextView.setText(message);
            TextView button = (TextView) view.findViewById(R.id.button);
            button.setText(textId);
            Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            dialog.getWindow().setBackgroundDrawable(drawable);
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancelable);
            SingleButtonClickListener listener = new SingleButtonClickListener(callback, dialog);
            button.setOnClickListener(listener);
            dialog.show();
            return null;
        }
        // Mirrors showTimePicker. args: Activity, TextView, and a Calendar that may be null.
        case 14: {
            Activity activity = (Activity) args[0];
            TextView textView = (TextView) args[1];
            Calendar calendar = (Calendar) args[2];
            if (calendar == null) {
                calendar = new GregorianCalendar();
            }
            TimeFieldListener listener = new TimeFieldListener(calendar, textView);
            TimePickerDialog dialog = createTimePickerDialog(activity, listener, calendar);
            dialog.show();
            return null;
        }
        // Mirrors showThreeButtonDialog with seven args: Activity, message, three text ids,
        // Boolean cancelable and ThreeButtonCallback.
        case 15: {
            Activity activity = (Activity) args[0];
            CharSequence message = (CharSequence) args[1];
            int button1Text = (Integer) args[2];
            int button2Text = (Integer) args[3];
            int button3Text = (Integer) args[4];
            boolean cancelable = (Boolean) args[5];
            ThreeButtonCallback callback = (ThreeButtonCallback) args[6];
            View view = activity.getLayoutInflater().inflate(R.layout.mom_three_button_dialog, null);
            TextView messageTextView = (TextView)view.findViewById(R.id.message);
            messageTextView.setText(message);
            TextView button1 = (TextView) view.findViewById(R.id.button1);
            button1.setText(button1Text);
            TextView button2 = (TextView) view.findViewById(R.id.button2);
            button2.setText(button2Text);
            TextView button3 = (TextView) view.findViewById(R.id.button3);
            button3.setText(button3Text);
            Dialog dialog = new Dialog(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog_NoBackground));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(cancelable);
            ThreeButtonClickListener listener = new ThreeButtonClickListener(callback, dialog);
            button1.setOnClickListener(listener);
            button2.setOnClickListener(listener);
            button3.setOnClickListener(listener);
            dialog.show();
            return null;
        }
        // Mirrors showTwoButtonMessage. args: Activity, message, two text ids and callback, with
        // cancelable true.
        case 16: {
            showTwoButtonDialog((Activity)args[0], (CharSequence)args[1], (Integer)args[2], (Integer)args[3], true, (TwoButtonCallback)args[4]);
            return null;
        }
        }
        // Reached when the remainder matches none of the cases above.
        return null;
    }
}
