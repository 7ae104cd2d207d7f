/*
 * Welcome screen where the user types a practice code; it searches for that practice and opens the
 * setup wizard for the first match. onCreate runs PayloadLoader and Bootstrap, inflates the
 * layout, and initViews wires up the logo listener and the CodeWatcher that enables the login
 * button. A tap on the login button or an editor action calls startLogin, which passes the trimmed
 * code to PracticeSearchHelper; this activity, as the SearchResultListener, gets the reply in
 * onSearchResult. A missing result opens an error dialog that DismissListener closes, and every
 * fifth logo tap opens environment selection. dispatch and dispatchStatic reach the same members
 * through numeric codes.
 */
package com.cynelix.healowmom.mom.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.EnvironmentSelectionActivity;
import com.cynelix.healowmom.authentication.InitialSetupWizard;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.pojo.practices.Practice;
import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;
import com.cynelix.healowmom.pojo.practices.Practices;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.superactivities.NoTitleBaseActivity;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.Bootstrap;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

import unnamed.PracticeSearchHelper;
import unnamed.SearchResultListener;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.WelcomeClickListener;

public class WelcomeScreenActivity extends NoTitleBaseActivity implements SearchResultListener, TextView.OnEditorActionListener, View.OnClickListener {
    /**
     * Read by CodeWatcher through getLoginButton; set to null in onDestroy.
     */
    public TextView mLoginButtonTxt;
    public EditText mCodeInput;
    /**
     * Counts logo taps down from 5 and is reset when it reaches zero. Starting at 5, taps one to
     * five leave 4, 3, 2, 1, 0, and the fifth tap opens environment selection and restores 5.
     */
    public int retryCount = 5;
    /**
     * Built from the first practice of a search result and passed to InitialSetupWizard.
     */
    public Practice mPractice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        PayloadLoader.refreshPayloads();
        Bootstrap.runChecks();
        super.onCreate(savedInstanceState);
        // A failure during layout setup is caught and logged, so onCreate still returns normally,
        // possibly with the view fields left unset; onResume checks mCodeInput for null for this
        // reason.
        try {
            Global.appSource = Global.SOURCE.HEALOW_MOM_APP;
            // Android requires window features to be requested before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.mom_welcome_screen_type_code);
                initViews();
        } catch (Exception e) {
            // The message prefix shifts each code point by first plus second plus its position.
            short first = (short) (SeedSource.nextInt() ^ 0xffff9feb);
            short second = (short) (SeedSource.nextInt() ^ 0xffffa7e8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                codes[length] = strategy.fromValue(first + length + strategy.toValue(ch) + second);
                length++;
            }
            String $ = new String(codes, 0, length);
            String message = $ + e.getMessage();
            CommonUtilities.logException(e, false,
                    AppEnvironment.decodePair("", (short) (Entropy.nextInt() ^ 0x4b2b),
                            (short) (Entropy.nextInt() ^ 0x7144)), message);
        }

    }

    /**
     * Uses findViewById, so it has to run after setContentView.
     */
    public final void initViews() {
        mLoginButtonTxt = (TextView) findViewById(R.id.tvLoginButton);
        mCodeInput= (EditText) findViewById(R.id.etCode);
        findViewById(R.id.ivMomLogo).setOnClickListener(new WelcomeClickListener(this));
        // The watcher keeps a reference to this activity so it can restyle the login button.
        mCodeInput.addTextChangedListener(new WelcomeScreenActivity$CodeWatcher(this));
    }

    /**
     * Static accessor that CodeWatcher uses to reach the login button.
     */
    public static TextView getLoginButton(WelcomeScreenActivity activity) {
        return activity.mLoginButtonTxt;
    }

    /**
     * A remainder of 7 returns the login button of the activity passed in args[0]; any other
     * remainder returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.nextInt())) {
            case 7:
                return ((WelcomeScreenActivity) args[0]).mLoginButtonTxt;
            default:
                return null;
        }
    }

    @Override
    public void onResume() {
        // When a session user exists but has an empty PIN, the application's stored activity ids
        // are cleared. With no user, nothing is cleared.
        LocalHealowUser user = SessionManager.getInstance().getUser();
        if ((user != null)&&(StringUtils.isEmpty(user.getPin()))) {
            HealowApplication.getInstance().clearActivityIds();
        }
        if (mCodeInput != null) {
            // The field is emptied on every resume. setText also fires CodeWatcher, which disables
            // the login button again.
            mCodeInput.setText("");
        }
        super.onResume();
    }

    public void onLogoClick(View v) {
        handleLogoClick(v);
    }

    private void handleLogoClick(View v) {
        countLogoTap();
    }

    // Opens the environment selection after five logo taps
    public final void countLogoTap() {
        retryCount--;

        // Because the counter is reset as soon as it reaches zero, it never goes negative.
        if (retryCount == 0) {
            retryCount = 5;
            Intent $ = new Intent(this,EnvironmentSelectionActivity.class);
            try {
                // A failure here is ignored, and the environment screen opens anyway.
                PayloadLoader.refreshPayloads();
            } catch (Exception e) {

            }
            startActivity($);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isLogin = false;
        // Reacts to the search action, to IME_NULL, or to any key event whose code is Enter. The
        // event is checked for null because editor actions can arrive without one.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL
                || (event != null &&event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            startLogin(isLogin);
            // The service name is built by shifting each code point by second minus (first plus
            // its position). The keyboard is hidden after the search has started.
            short first = (short) (BitHash.nextInt() ^ 0xffffb96f);
            short second = (short) (BitHash.nextInt() ^ 0xffffe29e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                codes[length] = strategy.fromValue(strategy.toValue(ch) - (first + length) + second);
                length++;
            }
            InputMethodManager imm = (InputMethodManager) getSystemService(new String(codes, 0, length));
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Returning true marks the action as consumed; any other action returns false and gets
            // default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Reached only while CodeWatcher has registered this activity as the button's listener,
        // that is, with at least six trimmed characters.
        if (v.getId() == R.id.tvLoginButton) {
            boolean isClicked = false;
            startLogin(isClicked);
        }
    }

    @Override
    public void onSearchResult(PracticeSearchResponse result, boolean isNetworkUnavailable, boolean isForRecentPractice) {
        try {
            // A null response and an empty or null practice list both lead to the same error
            // dialog.
            if (result == null) {
                showErrorDialog();
                return;
            }

            if (result.getPractices() == null || result.getPractices().isEmpty()) {
                showErrorDialog();
                return;
            }

            // Only the first practice is used. A null address makes the getter calls below throw,
            // and the outer catch logs that.
            Practices practice = result.getPractices().get(0);

            mPractice = new Practice(practice.getAddress().getAddress1(), practice.getAddress().getAddress2(),
                    practice.getApu_id(), practice.getAddress().getCity(), null, null,
                    practice.getName(), null, practice.getPortal_url(), practice.getAddress().getState(),
                    practice.getAddress().getZip(), practice.getDistance());
            Intent intent = new Intent(this, InitialSetupWizard.class);
            // Passing a Practice as an extra needs it to be Parcelable or Serializable. The
            // extra's key comes from ByteHelper.decodeKey.
            intent.putExtra(ByteHelper.decodeKey("", (short) (SeedStore.nextInt() ^ 0x5d7a)), mPractice);
            try {
                PayloadLoader.refreshPayloads();
            } catch (Exception e) {

            }
            startActivity(intent);
        } catch (Exception e) {
            // Each code point is shifted by a KeyTable.KEYS entry, picked by position modulo the
            // table length, XOR (key + position). + binds tighter than ^, so the addition happens
            // first.
            short key = (short) (TwisterRandom.nextInt() ^ 0x45a1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                int value = strategy.toValue(ch);
                short[] keys = KeyTable.KEYS;
                codes[length] = strategy.fromValue(value - (keys[length % keys.length] ^ key + length));
                length++;
            }
            String $ = new String(codes, 0, length);
            String message = $ + e.getMessage();
            short tagKey = (short) (Entropy.nextInt() ^ 0x1102);
            short tagStep = (short) (Entropy.nextInt() ^ 0x6ee7);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                // Here * binds tighter than ^, so the shift is (position * tagStep) XOR tagKey.
                tagCodes[tagLength] = strategy.fromValue(strategy.toValue(ch) - (tagLength * tagStep ^ tagKey));
                tagLength++;
            }
            CommonUtilities.logException(e, false, new String(tagCodes, 0, tagLength), message);
        }
    }

    /**
     * toString never returns null, so the trim always runs; the trimmed code is sent to the
     * helper.
     */
    public void startLogin(boolean isEditorActionDone) {
        String practiceCode = mCodeInput.getText().toString();
        if (practiceCode != null) {
            practiceCode = practiceCode.trim();
        }
        PracticeSearchHelper practiceSearchHelper = new PracticeSearchHelper(this,this);
        // The activity is given to the helper both as its first argument and as the listener whose
        // onSearchResult receives the response.
        practiceSearchHelper.fetchData(practiceCode, "", false, false);
    }

    /**
     * Each call builds a new dialog with no title and a fully transparent background
     * (ColorDrawable(0)). Touches outside it are ignored, so the try-again view, through
     * DismissListener, is the way to close it.
     */
    public final void showErrorDialog() {
        try {
            View view = getLayoutInflater().inflate(R.layout.mom_welcome_screen_error_dialog, null);
            TextView tryAgain = (TextView) view.findViewById(R.id.tvTryAgain);

            Dialog mDialog = new Dialog(new ContextThemeWrapper(this,R.style.HealowTheme_Dialog_NoBackground));
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            tryAgain.setOnClickListener(new WelcomeScreenActivity$DismissListener(this, mDialog));
            mDialog.show();
        } catch (Exception e) {
            // The message prefix subtracts twice the key plus the position from each code point.
            short key = (short) (Entropy.nextInt() ^ 0x1b78);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(ch);
                codes[length] = strategy.fromValue(strategy.toValue(ch) - (key + key + length));
                length++;
            }
            String $ = new String(codes, 0, length);
            String message = $ + e.getMessage();
            CommonUtilities.logException(e, false,
                    AppUtils.decode("", (short) (BitHash.nextInt() ^ 0xffffddb7)), message);
        }
    }

    @Override
    public void onDestroy() {
        // The view and practice references are dropped before the superclass finishes destroying
        // the activity.
        this.mCodeInput = null;
        this.mLoginButtonTxt = null;
        this.mPractice = null;
        super.onDestroy();
    }

    // Routes dispatch codes to the matching members
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo an Entropy-derived divisor, and each remainder names one
        // member. Case 1636 returns the boxed result of onEditorAction; every other case returns
        // null. Unmatched remainders go to the superclass as the reduced value.
        int index = code % (0x5eca1f1a ^ Entropy.nextInt());
        switch (index) {
            case 1:
                initViews();
                return null;
            case 2:
                onLogoClick((View) args[0]);
                return null;
            case 3:
                countLogoTap();
                return null;
            case 4:
                startLogin((Boolean) args[0]);
                return null;
            case 5:
                showErrorDialog();
                return null;
            case 8:
                handleLogoClick((View) args[0]);
                return null;
            case 9:
                onCreate((Bundle) args[0]);
                return null;
            case 10:
                onDestroy();
                return null;
            case 11:
                onResume();
                return null;
            case 835:
                onSearchResult((PracticeSearchResponse) args[0], (Boolean) args[1], (Boolean) args[2]);
                return null;
            case 1604:
                onClick((View) args[0]);
                return null;
            case 1636:
                return onEditorAction((TextView) args[0], (Integer) args[1], (KeyEvent) args[2]);
            default:
                return super.dispatch(index, args);
        }
    }

}
