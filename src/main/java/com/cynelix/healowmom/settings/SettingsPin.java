/*
 * PIN settings screen whose change-PIN button opens the PIN entry screen for request code 123,
 * passing a bundle that holds the value from Global.getPinForVerification(). All callbacks go
 * through dispatchMessage using the same key-to-slot scheme as the main settings screen.
 * pinVerified is cleared each time verification starts and set when a 123 result arrives with any
 * result code other than RESULT_OK (-1). While it is set, each resume reopens the PIN screen
 * unless one is already open, so any result other than OK brings the user back to PIN entry.
 */
package com.cynelix.healowmom.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PINActivity;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.TypefaceCache;
import unnamed.LoginFragment;

import app.integrity.ApkUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PayloadLoader;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

/**
 * Pin Settings Screen
 */
public class SettingsPin extends CustomNewTitleActivity {

    /**
     * True only after the PIN screen returned without RESULT_OK, and it drives the re-prompt in
     * onResume.
     */
    public boolean pinVerified = false;

    private Object dispatchMessage(int msgKey, Object... args) {
        // Slot selection mirrors the main settings screen: the key modulo a constant XORed with
        // Entropy.lazyHash(), and unmatched slots go to the parent.
        int slot = msgKey %
                (0x5eca1f1a ^ Entropy.lazyHash());
        switch (slot) {
            case 1:
                // Registers this screen as the previous activity before the PIN screen is
                // launched.
                HealowApplication.getInstance().setPreviousActivity(SettingsPin.this);
                Bundle pinBundle = new Bundle();

                int pinForVerification = Global.getPinForVerification();
                // Decodes the bundle key
                short bundleKeyShift = (short) (SeedSource.getSeed() ^ 0x126d);
                int[] bundleKeyCodes = new int["".length()];
                CharCursor bundleKeyCursor = new CharCursor("");
                int bundleKeyLength = 0;
                while (bundleKeyCursor.hasNext()) {
                    int codePoint = bundleKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Each character's code is raised by twice bundleKeyShift plus its index. For
                    // example, shift 5 at index 2 raises it by 12.
                    bundleKeyCodes[bundleKeyLength] = strategy.fromCode(bundleKeyShift + bundleKeyShift + bundleKeyLength + strategy.toCode(codePoint));
                    bundleKeyLength++;
                }
                pinBundle.putInt(new String(bundleKeyCodes, 0, bundleKeyLength), pinForVerification);

                // Cleared before launching so an earlier failed result cannot trigger another
                // reopen while this attempt is pending.
                pinVerified = false;
                Intent verifyPinIntent = new Intent(SettingsPin.this, PINActivity.class);
                // Decodes the extra key
                short extraKeyLow = (short) (SeedStore.getSeed() ^ 0xffff9899);
                short extraKeyHigh = (short) (SeedStore.getSeed() ^ 0xffffbf5b);
                int[] extraKeyCodes = new int["".length()];
                CharCursor extraKeyCursor = new CharCursor("");
                int extraKeyLength = 0;
                while (extraKeyCursor.hasNext()) {
                    int codePoint = extraKeyCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    // Each character's code is raised by extraKeyLow plus extraKeyHigh plus its
                    // index.
                    extraKeyCodes[extraKeyLength] = strategy.fromCode(extraKeyLow + extraKeyLength + strategy.toCode(codePoint) + extraKeyHigh);
                    extraKeyLength++;
                }
                // The PIN bundle travels nested inside the intent as a single extra.
                verifyPinIntent.putExtra(new String(extraKeyCodes, 0, extraKeyLength), pinBundle);
                try {
                    PayloadLoader.refreshPayloads();
                } catch (Exception e) {
                }
                // Request code 123 is what the result case checks.
                startActivityForResult(verifyPinIntent, 123);
                LoginFragment.sNeedsReset = true;
                return null;
            case 3:
                int changePinRequestCode = ((Integer) args[0]).intValue();
                int changePinResultCode = ((Integer) args[1]).intValue();
                Intent changePinData = (Intent) args[2];
                // RESULT_OK is -1, so only results other than OK for 123 (for example, a cancel,
                // which is 0) set the flag. An OK result leaves it false.
                if (changePinRequestCode == 123 && changePinResultCode != -1) {
                    pinVerified = true;
                }
                // The parent handles every result, including 123.
                super.onActivityResult(changePinRequestCode, changePinResultCode, changePinData);
                return null;
            case 4:
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.settings_pin_settings);
                setTitle(getString(R.string.pin_settings));
                hideLeftActionText();
                Button changePinBtn = (Button) findViewById(R.id.btnChangePin);
                // The button's typeface name is produced at runtime and looked up through
                // TypefaceCache.
                changePinBtn.setTypeface(TypefaceCache.getTypeface(SettingsPin.this, ApkUtils.decodeShortKey("", (short) (TwisterRandom.getSeed() ^ 0x3cd6))));
                changePinBtn.setOnClickListener(this);
                return null;
            case 5:
                // The parent's onResume runs first. Verification restarts only if the flag is set
                // and no PIN screen is already open, which avoids stacking a second one.
                super.onResume();
                if (pinVerified && !HealowApplication.getInstance().isPinScreenOpen()) {
                    startPinVerification();
                }
                return null;
            case 1604:
                View pinV = (View) args[0];
                switch (pinV.getId()) {
                    case R.id.btnChangePin:
                        startPinVerification();
                        return null;
                    default:
                        // Other ids, such as title bar actions handled by the parent, fall through
                        // to the parent's onClick.
                        super.onClick(pinV);
                        return null;
                }
            default:
                return super.dispatch(slot, args);
        }
    }
	
	/** Called when an activity started from this activity gives some result */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        dispatchMessage(75235, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }

	/** Called when any view is clicked */
	@Override
	public void onClick(View v) {
        dispatchMessage(119154, v);
    }	
	
	/** Called when Activity is in creation Phase */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        dispatchMessage(65832, savedInstanceState);
    }
	
	@Override
	public void onResume() {
        dispatchMessage(21164);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return dispatchMessage(index, args);
    }

    public final void startPinVerification() {
        // Shared by the button click and the resume re-prompt.
        dispatchMessage(162220);
    }
}
