/*
 * Shows the forgot PIN screen with backEnabled cleared and the left action text hidden. Its portal
 * button goes to ForgotPinPortalClickListener, which shares or opens a login link.
 */
package com.cynelix.healowmom.authentication;

import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

public class ForgotPINActivity extends CustomNewTitleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_forgot_pin);
        backEnabled = false;
        setTitle(R.string.title_forgot_pin);
        hideLeftActionText();
        findViewById(R.id.btnForgotPinGotoPPortal).setOnClickListener(new ForgotPinPortalClickListener(this));
    }
}
