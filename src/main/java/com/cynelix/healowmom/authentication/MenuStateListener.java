package com.cynelix.healowmom.authentication;

import android.view.View;

import floatingactionbutton.FloatingActionsMenu;

import app.integrity.Entropy;

public class MenuStateListener implements FloatingActionsMenu.d {

    public final PatientActivity activity;

    public MenuStateListener(PatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        handle(157875);
    }

    @Override
    public void b() {
        handle(47563);
    }

    @Override
    public Object qL(int k, Object... x) {
        return handle(k, x);
    }

    private Object handle(int k, Object... x) {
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
