/*
 * Asks the user whether to use biometric unlock and records the answer before moving on to
 * PatientActivity. initViews reads a pending id from the launch intent, -1 if absent, and builds a
 * BiometricAuthenticator for it. setupListeners then wires the two text buttons, so it must run
 * after initViews or the view fields are still null. Turning on generates a key on API 23 and
 * later and stores flag 1 for the id in SessionManager. Not now releases the authenticator and
 * stores 0. Both paths start PatientActivity and finish this screen.
 */
package com.cynelix.healowmom.authentication;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

import unnamed.BiometricAuthenticator;
import unnamed.FingerPrintClickListener;
import unnamed.FingerPrintClickListener2;
import unnamed.SessionManager;

import app.integrity.Gz;
import app.integrity.lX;
import app.integrity.qa;
import app.integrity.xz;
import app.integrity.yL;

public class FingerPrintUseActivity extends CustomNewTitleActivity {

    public BiometricAuthenticator fingerPrintHelper;
    public int pendingId;
    public TextView notNowView;
    public TextView turnOnView;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.touchid_confirmation_touse);
        setBackEnabled(false);
        setTitle(getResources().getString(R.string.touchidtext));
        initViews();
        setupListeners();
    }

    /**
     * <p>
     * Setup listeners
     * </p>
     */
    public final void setupListeners() {
        notNowView.setOnClickListener(new FingerPrintClickListener(this));
        turnOnView.setOnClickListener(new FingerPrintClickListener2(this));
    }

    /**
     * <p>
     * Init views
     * </p>
     */
    public void initViews() {
        notNowView = findViewById(R.id.tvNotNow);
        turnOnView = findViewById(R.id.tvTurnOnTouchId);
        Intent intent = getIntent();
        // The extra name is built at runtime: each code point's codec value is reduced by the key
        // plus its position before being mapped back.
        short key = (short) (xz.XC() ^ 0xffffeefc);
        int[] codes = new int["".length()];
        Gz cursor = new Gz("");
        int length = 0;
        while (cursor.Tl()) {
            int codePoint = cursor.zl();
            lX codec = lX.XC(codePoint);
            codes[length] = codec.jh(codec.xh(codePoint) - (key + length));
            length++;
        }
        pendingId = intent.getIntExtra(new String(codes, 0, length), -1);
        // The same pending id is later handed to SessionManager, so the helper and the stored flag
        // refer to the same entry.
        fingerPrintHelper = new BiometricAuthenticator(pendingId);
    }

    /**
     * Public entry points that forward to the private click handlers.
     */
    public void handleNotNowClick(View view) {
        onNotNowClick(view);
    }

    public void handleEnableClick(View view) {
        onEnableClick(view);
    }

    /**
     * Enables local authentication and opens the patient screen
     */
    private void onEnableClick(View view) {
        // Key generation runs only on API 23 and later; on older versions the flag below is still
        // stored as 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintHelper.generateKey();
        }

        SessionManager.getInstance().setTouchIdEnabled(pendingId, 1);

        // Both handlers start PatientActivity through CommonUtilities.startIntentSafely and then
        // finish, so this prompt is not left on the back stack.
        Intent intent = new Intent(this, PatientActivity.class);
        CommonUtilities.startIntentSafely(this, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        /* Null all the view references */
        notNowView = null;
        turnOnView = null;

        super.onDestroy();
    }

    /**
     * <p>
     * On not now click.
     * </p>
     *
     * @param view view
     */
    private void onNotNowClick(View view) {
        /* Release the fingerPrint instance */
        fingerPrintHelper.release();

        // The authenticator is released first, then 0 is stored for the same pending id it was
        // built with.
        SessionManager.getInstance().setTouchIdEnabled(pendingId, 0);

        Intent intent = new Intent(this, PatientActivity.class);
        CommonUtilities.startIntentSafely(this, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        try {
            // Puts a boolean flag on this activity's own launch intent before the default back
            // handling; a RuntimeException thrown in this block is swallowed.
            Intent intent = getIntent();
            intent.putExtra(yL.ql("", (short) (qa.XC() ^ 0xffff831c), (short) (qa.XC() ^ 0xffff8e44)), true);
            super.onBackPressed();
        } catch (RuntimeException ignored) {
        }
        super.onBackPressed();
    }
}
