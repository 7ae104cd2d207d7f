/*
 * Click handler that SelectContact attaches to the action text in the empty-list view. A matching
 * click only hides the soft keyboard, through CommonUtilities, for the owning activity.
 */
package com.cynelix.healowmom.mom.more;

import android.view.View;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.integrity.Entropy;

public class PermissionSettingsClickListener implements View.OnClickListener {
    public final SelectContact activity;

    public PermissionSettingsClickListener(SelectContact selectContact) {
        this.activity = selectContact;
    }

    @Override
    public void onClick(View n) {
         this.dispatchClick(39220, n);
    }

    private Object dispatchClick(int n, Object... objectArray) {
        View view = null;
        int n2 = n;
        int n3 = 0x5eca1f1a ^ Entropy.lazyHash();
        // The click code is reduced modulo a key mixed with Entropy.lazyHash(). Only remainder
        // 1604 acts; every other remainder returns null.
        switch (n2 % n3) {
            default: {
                return null;
            }
            case 1604: {
                view = (View)objectArray[0];
                CommonUtilities.dismissKeyboard(this.activity);
                break;
            } 
        }
        return null;
    }

    public Object dispatchEvent(int n, Object... objectArray) {
        return this.dispatchClick(n, objectArray);
    }
}
