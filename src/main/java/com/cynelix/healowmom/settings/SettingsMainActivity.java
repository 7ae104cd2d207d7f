/*
 * Settings menu screen that lists the settings rows, shows whether the fingerprint option is on or
 * off, and opens the matching screen or a logout confirmation dialog when a row is tapped. Every
 * lifecycle and click callback passes a fixed key and its arguments to the private
 * dispatchMessage, which reduces the key to a slot and runs the matching case. Keys whose slot
 * matches no case go to the parent's dispatch. Setup fills healowUid and touchIdEnabled from the
 * session user. healowUid is used later to reread the fingerprint setting when the fingerprint
 * screen returns with request code 11 and when flush runs.
 */
package com.cynelix.healowmom.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import unnamed.BiometricAuthenticator;
import unnamed.DialogHelper;
import unnamed.TypefaceCache;
import unnamed.SessionManager;
import unnamed.SettingsDialogClickListener;

import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 *	Displays Options from Settings
 */
public class SettingsMainActivity extends CustomNewTitleActivity {
	
	/**
	 * Stays -1 unless setup finds a session user, and in that case the later getTouchIdSetting
	 * lookups are made with -1.
	 */
	public int healowUid = -1;
	
	/**
	 * Copied once from the session user during setup. A value of 1 shows "on", and any other
	 * value, including the initial -1, shows "off". Later refreshes read SessionManager directly
	 * and do not update this field.
	 */
	public int touchIdEnabled = -1;
	
	/**
	 * Bound during setup, and the result and flush cases write to it, so those cases assume setup
	 * has already run.
	 */
	public TextView touchIdStateView;	

	/**
	 * The slot is msgKey modulo a constant XORed with Entropy.lazyHash(). Which case a given key
	 * reaches therefore depends on that hash and cannot be read from the key alone. Arguments
	 * arrive untyped and are cast per case, so each caller must pack them in the order its case
	 * reads them.
	 */
	private Object dispatchMessage(int msgKey, Object... args) {
        int slot = msgKey %
                (0x5eca1f1a ^ Entropy.lazyHash());
        switch (slot) {
            case 1:
                // Forwards the dialog and button index to onLogoutConfirmed, which dispatches
                // again under its own key. A null second argument would fail when it is unboxed.
                onLogoutConfirmed((DialogInterface) args[0], (Integer) args[1]);
                return null;
            case 3:
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // Asks for the app's permissions and then switches on strict mode, in that order.
                CommonUtilities.requestPermissions(this);
                CommonUtilities.enableStrictMode();
                return null;
            case 4:
                // Arguments are request code, result code and intent, matching the order
                // onActivityResult packs them.
                int fingerPrintRequestCode = ((Integer) args[0]).intValue();
                int fingerPrintResultCode = ((Integer) args[1]).intValue();
                Intent dataIntent = (Intent) args[2];
                // Request code 11 is the one used when the fingerprint row opens its screen. The
                // setting is reread from SessionManager because that screen may have changed it,
                // and the row is hidden if biometrics are no longer available (a non-zero check
                // result).
                if (fingerPrintRequestCode == 11) {
                    touchIdStateView.setText(getString(SessionManager.getInstance().getTouchIdSetting(
                            healowUid) == 1 ? R.string.on : R.string.off));
                    if (BiometricAuthenticator.checkAvailability(SettingsMainActivity.this) != 0) {
                        findViewById(R.id.rlFingerPrint).setVisibility(View.GONE);
                    }
                }
                // The parent sees every result, not only request code 11.
                super.onActivityResult(fingerPrintRequestCode, fingerPrintResultCode,
                        dataIntent);
                return null;
            case 5:
                // The parent's onCreate must run before setContentView and the findViewById calls
                // that follow.
                super.onCreate((Bundle) args[0]);
                setContentView(R.layout.settings_main_view);
                setTitle(getString(R.string.item_settings));
                // The left action and each row register this activity as listener, so their taps
                // reach onClick and the click case below.
                setLeftAction(R.drawable.find_appt_veification_text_done_icon, this);
                findViewById(R.id.settingsPin).setOnClickListener(this);
                findViewById(R.id.settingsSupport).setOnClickListener(this);
                findViewById(R.id.settingsAbout).setOnClickListener(this);
                findViewById(R.id.settingsMyAccounts).setOnClickListener(this);
                findViewById(R.id.settingsTerms).setOnClickListener(this);
                findViewById(R.id.settingsPrivacy).setOnClickListener(this);
                findViewById(R.id.settingsLinkedDevices).setOnClickListener(this);
                Button logoutBtn = (Button) findViewById(R.id.logoutBtn);
                // Decodes the typeface name
                short fontShift = (short) (PcgRandom.getSeed() ^ 0x3ae5);
                // Each character's code is lowered by (index * fontStep) XOR fontShift, because *
                // binds tighter than ^. For example, index 2 with step 3 and shift 5 gives 6 ^ 5 =
                // 3.
                short fontStep = (short) (PcgRandom.getSeed() ^ 0x79e8);
                // The array has one slot per character of the source, and fontLength counts the
                // slots filled, so the String is built from only those.
                int[] fontCodes = new int["".length()];
                CharCursor fontCursor = new CharCursor("");
                int fontLength = 0;
                while (fontCursor.hasNext()) {
                    int codePoint = fontCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    fontCodes[fontLength] = strategy.fromCode(strategy.toCode(codePoint) - (fontLength * fontStep ^ fontShift));
                    fontLength++;
                }
                logoutBtn.setTypeface(TypefaceCache.getTypeface(SettingsMainActivity.this, new String(fontCodes, 0, fontLength)));
                logoutBtn.setOnClickListener(this);
                touchIdStateView = (TextView) findViewById(R.id.tvTouchIdState);

                // The listener is attached even when the row stays hidden. Setup only ever makes
                // the row visible (when the check returns 0) and otherwise leaves the layout's
                // visibility as it is.
                findViewById(R.id.rlFingerPrint).setOnClickListener(this);

                if (BiometricAuthenticator.checkAvailability(this) == 0) {
                    findViewById(R.id.rlFingerPrint).setVisibility(View.VISIBLE);
                }

                // With no session user, both fields keep -1 and the state text is left as the
                // layout set it.
                LocalHealowUser localHealowUserData = SessionManager.getInstance().getUser();

                if (localHealowUserData != null) {
                    healowUid = localHealowUserData.getHealowUid();
                    touchIdEnabled = localHealowUserData.getUserTouchId();
                    touchIdStateView.setText(getString(touchIdEnabled == 1 ? R.string.on : R.string.off));
                }

                return null;
            case 231:
                // Unlike setup, this refresh both shows and hides the fingerprint row, then lets
                // the parent run its own flush.
                touchIdStateView.setText(getString(SessionManager.getInstance().getTouchIdSetting(
                        healowUid) == 1 ? R.string.on : R.string.off));
                if (BiometricAuthenticator.checkAvailability(SettingsMainActivity.this) == 0) {
                    findViewById(R.id.rlFingerPrint).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.rlFingerPrint).setVisibility(View.GONE);
                }

                super.flush();
                return null;
            case 1604:
                View view = (View) args[0];
                // Routes by the tapped view's id, and each branch returns straight after acting.
                switch (view.getId()) {
                    case R.id.left_action:
                        // The title bar's left action behaves like the back button.
                        onBackPressed();
                        return null;
                    case R.id.logoutBtn:
                        // The OK label comes from resources, while the title, message and second
                        // button label are built at runtime below. No listener is given for the
                        // second action.
                        SettingsDialogClickListener logoutListener = new SettingsDialogClickListener(this);
                        String okText = getString(R.string.ok);
                        String dialogTitle = ByteHelper.decodeLiteral("", (short) (TwisterRandom.getSeed() ^ 0x74de));
                        // Decodes the remaining dialog texts
                        short messageShift = (short) (XorShiftRandom.nextInt() ^ 0xffffb960);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int codePoint = messageCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            // Each character's code is lowered by three times messageShift plus
                            // its index. For example, shift 4 at index 1 lowers it by 13.
                            messageCodes[messageLength] = strategy.fromCode(strategy.toCode(codePoint) - (messageShift + messageShift + messageShift + messageLength));
                            messageLength++;
                        }
                        String dialogMessage = new String(messageCodes, 0, messageLength);
                        short buttonKey = (short) (TwisterRandom.getSeed() ^ 0x350d);
                        int[] buttonCodes = new int["".length()];
                        CharCursor buttonCursor = new CharCursor("");
                        int buttonLength = 0;
                        while (buttonCursor.hasNext()) {
                            int codePoint = buttonCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int code = strategy.toCode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // Key table entries repeat by index modulo table length, and + binds
                            // tighter than ^, so the amount subtracted is keys[i % n] ^ (buttonKey
                            // + i). For example, with a table of 3 entries, index 4 uses keys[1] ^
                            // (buttonKey + 4).
                            buttonCodes[buttonLength] = strategy.fromCode(code - (keys[buttonLength % keys.length] ^ buttonKey + buttonLength));
                            buttonLength++;
                        }
                        CommonUtilities.showDialogSafely(SettingsMainActivity.this,
                                DialogHelper.createTwoActionDialog(SettingsMainActivity.this, dialogTitle, dialogMessage, okText,
                                        new String(buttonCodes, 0, buttonLength), logoutListener, null,
                                        false));
                        return null;
                    case R.id.rlFingerPrint:
                        // Started for result with code 11 so the result case can refresh the
                        // on/off text and row visibility on return.
                        Intent intent = new Intent(SettingsMainActivity.this,
                                SettingsFingerPrintAbout.class);
                        // Failures from refreshPayloads are swallowed so navigation still goes
                        // ahead. Every navigation branch below does the same.
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e) {
                        }
                        startActivityForResult(intent, 11);
                        return null;
                    case R.id.settingsAbout:
                        intent = new Intent(SettingsMainActivity.this, SettingsAbout.class);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e2) {
                        }
                        startActivity(intent);
                        return null;
                    case R.id.settingsLinkedDevices:
                        intent = new Intent(SettingsMainActivity.this, SettingsLinkedDevices.class);
                        try {
                            PayloadLoader.refreshPayloads();
                        } catch (Exception e3) {
                        }
                        startActivity(intent);
                        return null;
                    default:
                        // The remaining rows share one runtime-built extra key, computed once
                        // before the inner switch.
                        String KEY_URL_TYPE = SignatureUtil.decodeWithShift("", (short) (Prng.getSeed() ^ 0xffffb5e8));
                        switch (view.getId()) {
                            case R.id.settingsMyAccounts:
                                intent = new Intent(SettingsMainActivity.this, SettingsAccountsActivity.class);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception e4) {
                                }
                                startActivity(intent);
                                return null;
                            case R.id.settingsPin:
                                intent = new Intent(SettingsMainActivity.this, SettingsPin.class);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception e5) {
                                }
                                startActivity(intent);
                                return null;
                            case R.id.settingsPrivacy:
                                intent = new Intent(SettingsMainActivity.this, SimpleWebViewActivity.class);
                                // Privacy and terms open the same web view screen and differ only
                                // in the type value, 2 here and 1 for terms.
                                intent.putExtra(KEY_URL_TYPE, 2);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception e6) {
                                }
                                startActivity(intent);
                                return null;
                            case R.id.settingsSupport:
                                intent = new Intent(SettingsMainActivity.this, SettingsSupport.class);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception e7) {
                                }
                                startActivity(intent);
                                return null;
                            case R.id.settingsTerms:
                                intent = new Intent(SettingsMainActivity.this, SimpleWebViewActivity.class);
                                intent.putExtra(KEY_URL_TYPE, 1);
                                try {
                                    PayloadLoader.refreshPayloads();
                                } catch (Exception e8) {
                                }
                                startActivity(intent);
                                return null;
                            default:
                                // Unrecognised ids are ignored here rather than passed to the
                                // parent's onClick.
                                return null;
                        }
                }
            default:
                // The parent receives the reduced slot, not the original key.
                return super.dispatch(slot, args);
        }
    }

    /**
     * Boxes the button index and re-enters dispatchMessage with the dialog.
     */
    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        dispatchMessage(176328, dialog, Integer.valueOf(which));
    }

    @Override
    public void flush() {
        // Routed through dispatch so the parent's flush runs only after the fingerprint state is
        // refreshed.
        dispatchMessage(153046);
    }	
	
	/**
	 * Called When an activity started from this activity gives some result
	 */	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Boxes the two codes so they fit the varargs, in the order the result case unpacks them.
        dispatchMessage(21163, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }
	
	/** Called when user performs click on any view */
	@Override
	public void onClick(View v) {
        // The tapped view is the single argument that the click case casts back to View.
        dispatchMessage(6306, v);
    }
	
	/** Called when Activity is in creation Phase */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        // The saved state bundle is passed on unchanged to the parent's onCreate inside the setup
        // case.
        dispatchMessage(112853, savedInstanceState);
    }

    @Override
    public Object dispatch(int index, Object... args) {
        // Public entry point that lets other code route keys into this activity. Those keys go
        // through the same modulo step.
        return dispatchMessage(index, args);
    }

    public void onDialogCancel(DialogInterface dialog, int which) {
        // Packs the dialog and button index the same way as onLogoutConfirmed, under a different
        // key.
        dispatchMessage(16458, dialog, Integer.valueOf(which));
    }
}
