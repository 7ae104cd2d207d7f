/*
 * Click handler for the decline button of AccountOwnershipAlert; each click finishes that activity
 * without setting a result.
 */
package com.cynelix.healowmom.authentication;

import android.view.View;

public class DeclineClickListener implements View.OnClickListener {

    public final AccountOwnershipAlert owner;

    public DeclineClickListener(AccountOwnershipAlert owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
