/*
 * Builds Android dialogs from a positional argument list, with the case chosen by the opcode
 * modulo a value computed at run time. Two cases create a title-less Dialog from a layout
 * resource, each under a different theme. A third creates a DatePickerDialog preset to a given
 * Calendar's date. Any other case returns null, so callers must allow for a null result.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Window;

import com.cynelix.healowmom.R;

import app.loader.FastRandomSource;

import java.util.Calendar;

public abstract class DialogFactory2 {

    public static Object createDialog(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 1: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowTheme_Dialog));
                // This call must come before setContentView, because Android rejects window
                // features requested after content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(resId);
                return dialog;
            }
            case 3: {
                Context context = (Context) args[0];
                int resId = (Integer) args[1];
                Dialog dialog = new Dialog(new ContextThemeWrapper(context, R.style.HealowDialogThemeNoTitle));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(resId);
                return dialog;
            }
            case 2: {
                Context context = (Context) args[0];
                DatePickerDialog.OnDateSetListener listener = (DatePickerDialog.OnDateSetListener) args[1];
                Calendar calendar = (Calendar) args[2];
                DatePickerDialog datePickerDialog;
                // From API 21 the picker uses its material style. Older versions reuse the dialog
                // theme and clear the window background.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it
                    // is passed without adjustment.
                    datePickerDialog = new DatePickerDialog(context, R.style.MaterialDatePickerDialog, listener,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                } else {
                    datePickerDialog = new DatePickerDialog(context, R.style.HealowTheme_Dialog, listener,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    // A transparent drawable replaces the default window background behind the
                    // picker.
                    datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                return datePickerDialog;
            }
        }
        return null;
    }
}
