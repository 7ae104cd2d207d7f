/*
 * Click handler for the cancel button of AccountMismatch; it holds that activity and finishes it
 * on each click.
 */
package com.cynelix.healowmom.authentication;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final AccountMismatch owner;

    public CancelClickListener(AccountMismatch owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
