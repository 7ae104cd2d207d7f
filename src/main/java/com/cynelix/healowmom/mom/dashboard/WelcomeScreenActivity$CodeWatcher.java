/*
 * Watches the practice-code field of WelcomeScreenActivity and switches the login button between
 * enabled and disabled. Each TextWatcher callback passes a fixed code and its arguments to
 * handleEvent, which picks a case from the code modulo an Entropy-derived divisor. The working
 * case reads an Editable, trims it and checks its length. Six or more characters give the button
 * its enabled colours and register the activity as its click listener. Shorter or empty text gives
 * it the disabled colours and removes the listener. Any exception thrown in that case is logged
 * through CommonUtilities.logException.
 */
package com.cynelix.healowmom.mom.dashboard;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;

import unnamed.StringUtils;

public class WelcomeScreenActivity$CodeWatcher implements TextWatcher {
    /**
     * The activity whose login button is changed, reached through the static
     * WelcomeScreenActivity.getLoginButton.
     */
    public final WelcomeScreenActivity activity;

    public WelcomeScreenActivity$CodeWatcher(WelcomeScreenActivity screenActivity) {
        this.activity = screenActivity;
    }

    private Object handleEvent(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.nextInt())) {
            case 476:
                Editable codeEditable = (Editable) args[0];
                try {
                    // Trimming means surrounding spaces are not counted: "  12345 " trims to five
                    // characters and the button stays disabled.
                    String editableString = codeEditable.toString().trim();

                    // Text that becomes empty after trimming skips the length test and goes to the
                    // disabling branch below.
                    if (StringUtils.isNotEmpty(editableString)) {
                        // Enable the login button once at least six characters are entered
                        if (editableString.length() >= 6) {

                            TextView loginButton = WelcomeScreenActivity.getLoginButton(activity);
                            // The colour comes from CommonUtilities.getDimensionPixels called with
                            // a colour resource, and is applied as the button's background.
                            int color = CommonUtilities.getDimensionPixels(activity, R.color.login_button_enable_color);
                            loginButton.setBackgroundColor(color);

                            TextView loginButton2 = WelcomeScreenActivity.getLoginButton(activity);
                            int color2 = CommonUtilities.getDimensionPixels(activity, R.color.white);
                            loginButton2.setTextColor(color2);

                            // With the activity registered as listener, a tap reaches
                            // WelcomeScreenActivity.onClick, which starts the practice search.
                            WelcomeScreenActivity.getLoginButton(activity).setOnClickListener(activity);
                            return null;
                        } else {

                            TextView loginButton3 = WelcomeScreenActivity.getLoginButton(activity);
                            int color3 = CommonUtilities.getDimensionPixels(activity, R.color.login_button_disable_color);
                            loginButton3.setBackgroundColor(color3);

                            TextView loginButton4 = WelcomeScreenActivity.getLoginButton(activity);
                            int color4 = CommonUtilities.getDimensionPixels(activity, R.color.login_font_disable_color);
                            loginButton4.setTextColor(color4);

                            // Removing the listener makes the button ignore taps until the text is
                            // long enough again.
                            WelcomeScreenActivity.getLoginButton(activity).setOnClickListener(null);
                            return null;
                        }
                    } else {

                        TextView loginButton5 = WelcomeScreenActivity.getLoginButton(activity);
                        int color5 = CommonUtilities.getDimensionPixels(activity, R.color.login_button_disable_color);
                        loginButton5.setBackgroundColor(color5);

                        TextView loginButton6 = WelcomeScreenActivity.getLoginButton(activity);
                        int color6 = CommonUtilities.getDimensionPixels(activity, R.color.login_font_disable_color);
                        loginButton6.setTextColor(color6);

                        WelcomeScreenActivity.getLoginButton(activity).setOnClickListener(null);
                        return null;
                    }
                } catch (Exception exception) {

                    // The message prefix comes from SignatureUtil.decode. Concatenating a null
                    // exception message adds the text "null".
                    String errorMessage = SignatureUtil.decode("", (short) (PcgRandom.nextInt() ^ 0x1004),
                            (short) (PcgRandom.nextInt() ^ 0x6cff));
                    String fullError = errorMessage + exception.getMessage();
                    // The log tag is built by subtracting key plus the character's position from
                    // each code point.
                    short key = (short) (SeedSource.nextInt() ^ 0xffffda94);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCode(ch);
                        codes[length] = strategy.fromValue(strategy.toValue(ch) - (key + length));
                        length++;
                    }
                    CommonUtilities.logException(exception, false, new String(codes, 0, length), fullError);
                    return null;
                }

            case 1770:
                return null;

            case 581:
                return null;

            default:
                return null;
        }
    }

    /**
     * Passes the Editable as the only argument, so the case that reads args[0] as an Editable gets
     * the right type.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        handleEvent(28688, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        handleEvent(113429, charSequence, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        handleEvent(6472, charSequence, start, count, after);
    }

    /**
     * Lets callers reach handleEvent directly with their own code.
     */
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }
}
