package com.cynelix.healowmom.authentication;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.DefaultActivity;

import unnamed.PinActivityRunner;
import unnamed.PinFlowController;
import unnamed.SessionManager;

/**
 * The app lock: asks for the signed-in user's PIN before the app shows anything again
 * (HealowApplication starts it on launch, on resume and after the idle time; settings and
 * LoginAsActivity start it to verify the PIN). A correct PIN sets RESULT_OK (SettingsPin reads it) and
 * hands over to PinFlowController, which finishes the unlock, login or verification named by the
 * screen's mode and dismisses this screen; a wrong PIN clears the entry. Without a cancellable
 * start, back leaves the app instead of passing the lock.
 */
public class PINActivity extends DefaultActivity implements View.OnClickListener {

    // Names of the extras HealowApplication.launchPinScreen writes; they are hidden values, empty at run time.
    private static final String EXTRA_DATA = "";
    private static final String EXTRA_PIN_FOR = "";
    private static final String EXTRA_CANCELLABLE = "";

    private static final int[] DIGIT_KEYS = {R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive,
            R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine, R.id.tvZero};
    private static final int[] DOTS = {R.id.accountPin1, R.id.accountPin2, R.id.accountPin3, R.id.accountPin4,
            R.id.accountPin5, R.id.accountPin6};

    public LocalHealowUser user;
    public int pinFor;
    public boolean cancellable;
    public String pinInput = "";
    public int pinLength = 4;
    public ImageView[] dots;
    public TextView hintView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_create_pin);
        HealowApplication.getInstance().setPinScreenOpen(true);

        Bundle data = getIntent().getBundleExtra(EXTRA_DATA);
        pinFor = data != null ? data.getInt(EXTRA_PIN_FOR, Global.getPinForUnlock()) : Global.getPinForUnlock();
        cancellable = data != null && data.getBoolean(EXTRA_CANCELLABLE, false);
        user = SessionManager.getInstance().getUser();
        if (user != null && user.getPin() != null && user.getPin().length() == 6) {
            pinLength = 6;
        }

        ((TextView) findViewById(R.id.tvCreatePinHeader)).setText(R.string.title_for_device_pin);
        hintView = (TextView) findViewById(R.id.tvCreatePinHint);
        hintView.setText(R.string.msg_for_device_pin);
        for (int key : DIGIT_KEYS) {
            findViewById(key).setOnClickListener(this);
        }
        findViewById(R.id.btnDelete).setOnClickListener(this);
        LinearLayout dotsContainer = (LinearLayout) findViewById(R.id.pin1);
        dots = new ImageView[pinLength];
        for (int i = 0; i < pinLength; i++) {
            dots[i] = (ImageView) dotsContainer.findViewById(DOTS[i]);
            dots[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDelete) {
            if (pinInput.length() > 0) {
                pinInput = pinInput.substring(0, pinInput.length() - 1);
                dots[pinInput.length()].setBackgroundResource(R.drawable.create_pin_gray_circle);
            }
            return;
        }
        if (pinInput.length() >= pinLength) {
            return;
        }
        pinInput += ((TextView) v).getText();
        dots[pinInput.length() - 1].setBackgroundResource(R.drawable.mom_create_pin_active_dot);
        if (pinInput.length() == pinLength) {
            v.postDelayed(new PinActivityRunner(this), 100L);
        }
    }

    /** Checks the entered PIN once the last digit has shown. */
    public void runDelayedAction() {
        if (user != null && pinInput.equals(user.getPin())) {
            setResult(RESULT_OK);
            onPinVerified();
        } else {
            resetViewState();
        }
    }

    public void onPinVerified() {
        Activity returnTo = HealowApplication.getInstance().getPreviousActivity();
        new PinFlowController(returnTo != null ? returnTo : this, this, user, pinFor, null, false, false).dispatch(97059);
    }

    /** Clears the digits entered so far. */
    public void clearSensitiveState() {
        pinInput = "";
        if (dots != null) {
            for (ImageView dot : dots) {
                dot.setBackgroundResource(R.drawable.create_pin_gray_circle);
            }
        }
    }

    public void resetViewState() {
        clearSensitiveState();
        if (hintView != null) {
            hintView.setText(R.string.msg_for_device_pin);
        }
    }

    /** Closes the screen once the PIN did its job. */
    public void dismiss() {
        HealowApplication.getInstance().setPinScreenOpen(false);
        finish();
    }

    public void closeScreen() {
        dismiss();
    }

    public void onCloseClick(View view) {
        if (cancellable) {
            dismiss();
        }
    }

    public void onUsePinClick(View view) {
        hideFingerprintPrompt();
    }

    /** This screen asks for the PIN only: there is no fingerprint prompt over it to hide. */
    public void hideFingerprintPrompt() {
        resetViewState();
    }

    public void onViewMoreToggle(View view) {
        hintView.setMaxLines(hintView.getMaxLines() == 2 ? Integer.MAX_VALUE : 2);
    }

    public void onBottomSheetClick(View view) {
        view.setVisibility(View.GONE);
    }

    /** The PIN stays asked for: a switch over this screen cannot turn it off. */
    public void onPinCheckedChanged(CompoundButton button, boolean checked) {
        button.setChecked(false);
    }

    /** Fingerprint unlock is not offered on this screen. */
    public void onFingerToggleCheck(CompoundButton button, boolean checked) {
        button.setChecked(false);
    }

    @Override
    public void onBackPressed() {
        if (cancellable) {
            dismiss();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        HealowApplication.getInstance().setPinScreenOpen(false);
        super.onDestroy();
    }
}
