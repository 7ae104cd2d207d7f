/*
 * Switches the PatientActivity overlay view between GONE and VISIBLE as the floating action menu
 * reports collapse and expand. Both listener callbacks and qL pass a key to handle, which reduces
 * it against a value from Entropy.lazyHash() to pick the case.
 */
package com.cynelix.healowmom.authentication;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import app.integrity.Entropy;

public class MenuStateListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    public final PatientActivity activity;

    public MenuStateListener(PatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuCollapsed() {
        handle(157875);
    }

    @Override
    public void onMenuExpanded() {
        handle(47563);
    }

    public Object qL(int k, Object... x) {
        return handle(k, x);
    }

    private Object handle(int k, Object... x) {
        // A reduced key that matches neither case leaves the overlay as it is and returns null,
        // like the matched cases.
        switch(k % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 358:
                PatientActivity.getOverlayView(activity).setVisibility(View.GONE);
                break;

            case 543:
                PatientActivity.getOverlayView(activity).setVisibility(View.VISIBLE);
                break;

            default:
                return null;
        }
        return null;
    }
}
