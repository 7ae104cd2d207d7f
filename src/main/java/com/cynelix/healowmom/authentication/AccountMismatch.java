/*
 * Shows the account ownership mismatch screen with the title bar's left text and right action
 * hidden and backEnabled cleared, leaving two buttons: one handled by PortalLinkClickListener,
 * which shares or opens a login link, and a cancel button whose listener closes the screen.
 */
package com.cynelix.healowmom.authentication;

import android.os.Bundle;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.superactivities.CustomNewTitleActivity;

public class AccountMismatch extends CustomNewTitleActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_account_ownership_mismatch);
        backEnabled = false;
        setTitle(R.string.title_acc_missmatch);
        hideLeftActionText();
        hideRightAction();
        findViewById(R.id.btnGotoPPortal).setOnClickListener(new PortalLinkClickListener(this));
        findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this));
    }
}
