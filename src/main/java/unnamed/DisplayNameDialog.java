/*
 * Shows a dialog that cannot be cancelled and is themed through a ContextThemeWrapper, asking for
 * a display name before the user joins a named group. The accepted name goes to a Listener. The
 * three overridden callbacks forward to one private switch, passing their arguments as an Object
 * array, and each case casts them back by position. Setup in onCreate must run before any click or
 * editor action, because those cases read the nameInput and confirmButton fields it assigns.
 * Pressing Done on the keyboard simulates a click on the confirm view, so both paths share one
 * validation step.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.exception.DTSCValidationInput;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.List;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import integrity.StringCodec;
import app.integrity.XorShiftRandom;

public class DisplayNameDialog extends Dialog
        implements View.OnClickListener, TextView.OnEditorActionListener {

    /**
     * Source of the dialog's strings, the base of the theme wrapper, and the context passed to
     * validation and message calls.
     */
    public Activity activity;
    /**
     * Prefilled into the input during setup; final, so it stays fixed for the dialog's lifetime.
     */
    public final String initialName;
    /**
     * Assigned only during setup, so it is null until onCreate has run.
     */
    public EditText nameInput;
    public TextView confirmButton;
    public TextView titleView;
    /**
     * Called only after validation passes, with the trimmed and escaped name.
     */
    public Listener listener;
    public final String groupName;

    public DisplayNameDialog(Activity activity, String initialName,
                             String groupName, Listener listener) {
        // The theme comes from wrapping the activity context, not from a theme id given to the
        // Dialog constructor.
        super(new ContextThemeWrapper(activity, R.style.HealowTheme_Dialog));
        this.activity = activity;
        this.initialName = initialName;
        this.listener = listener;
        this.groupName = groupName;
    }

    // Dispatches by operation code; the modulus is computed at runtime.
    private Object dispatchImpl(int code, Object... args) {
        Boolean result = null;
        // The case is picked by the remainder of code divided by a runtime value, so a caller's
        // code reaches a case only through that remainder; any other remainder returns null.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                // args[0] is the saved-state Bundle, and the superclass setup runs before any view
                // work.
                super.onCreate((Bundle) args[0]);
                // requestWindowFeature has to come before setContentView, because window features
                // cannot be requested once content is set.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.patient_display_name_dialog);

                nameInput = (EditText) findViewById(R.id.etDisplayName);
                nameInput.setText(initialName);
                // Puts the caret after the prefilled text; for example, a 5-character name leaves
                // it at index 5.
                nameInput.setSelection(nameInput.length());
                nameInput.setOnEditorActionListener(this);

                confirmButton = (TextView) findViewById(R.id.tvLooksGood);
                confirmButton.setOnClickListener(this);

                titleView = (TextView) findViewById(R.id.tvTitle);
                // groupName fills the placeholder of the string resource used as the title.
                titleView.setText(activity.getString(R.string.you_are_about_to_join_group_tv, groupName));

                // Back presses and outside touches do not close the dialog, so only a successful
                // confirmation dismisses it.
                setCancelable(false);
                // Asks for the soft keyboard to be shown as soon as the window appears.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                break;
            }
            case 1604: {
                View v = (View) args[0];
                // Clicks from any other view fall through with no effect.
                if (v.getId() == R.id.tvLooksGood) {
                    // Trimming first means a name made only of spaces counts as empty.
                    String val = nameInput.getText().toString().trim();
                    if (UrlVersionUtils.isEmpty(val)) {
                        // For an empty name, the prompt string goes to
                        // CommonUtilities.setOrientation and the dialog stays open.
                        CommonUtilities.setOrientation(activity, R.string.please_enter_display_name);
                        break;
                    }
                    // Escaping happens before validation, so both the validation input and the
                    // listener receive the escaped form.
                    val = CommonUtilities.escapeForJson(val);
                    List<DTSCValidationInput> validationInputs = new ArrayList<>();
                    // The field key is computed at runtime from a constant and a value from
                    // XorShiftRandom.
                    String fieldKey = StringCodec.decode("", (short) (XorShiftRandom.nextInt() ^ 0xffffe3d3));
                    // Decodes an obfuscated string constant.
                    short labelKeyA = (short) (PcgRandom.getSeed() ^ 0x5668);
                    short labelKeyB = (short) (PcgRandom.getSeed() ^ 0x781c);
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int ch = labelCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Each character's code is shifted by both keys plus its position, then
                        // re-encoded with the strategy chosen for that character.
                        labelCodes[labelLength] = strategy.encode(labelKeyA + labelLength + strategy.decode(ch) + labelKeyB);
                        labelLength++;
                    }
                    String fieldLabel = new String(labelCodes, 0, labelLength);
                    validationInputs.add(new DTSCValidationInput(val, 120, fieldKey, fieldLabel, false));
                    // Only when CommonUtilities.hasValidationErrors returns true is the dialog
                    // dismissed, and only then is the listener called; otherwise the dialog stays
                    // open.
                    if (CommonUtilities.hasValidationErrors(activity, validationInputs)) {
                        dismiss();
                        listener.onNameConfirmed(val);
                    }
                }
                break;
            }
            case 1636: {
                // args[0] is the TextView that sent the action; it is not needed here.
                int actionId = (Integer) args[1];
                KeyEvent event = (KeyEvent) args[2];
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A null event covers input methods that send the action without a KeyEvent,
                    // and for hardware Enter only key-up counts, so one press confirms once.
                    if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_UP)) {
                        // performClick goes through onClick, reaching the same validation as a
                        // tap.
                        confirmButton.performClick();
                        handled = true;
                    }
                }
                // Returning false leaves the framework's default handling in place.
                result = handled;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        dispatchImpl(147366, v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatchImpl(82287, savedInstanceState);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The switch result is cast to Boolean and unboxed for the framework.
        return (Boolean) dispatchImpl(8689, v, actionId, event);
    }

    /**
     * Public entry into the same switch that the callbacks use.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }

    public interface Listener {
        void onNameConfirmed(String name);

        Object dispatch(int code, Object... args);
    }
}
