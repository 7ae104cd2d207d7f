/*
 * Resizes tab text through CustomTabLayout.accessState whenever the selection changes. Unselection
 * reads the owner's textSize at that moment, so later changes to textSize apply to tabs unselected
 * afterwards.
 */
package com.cynelix.healowmom.views;

import com.google.android.material.tabs.TabLayout;

import app.loader.FastRandomSource;

/**
 * Applies a fixed text size to the selected and reselected tab. Unselecting applies the owner's default size
 * instead.
 */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final CustomTabLayout owner;
    /**
     * Text size given to selected and reselected tabs; it is not a tab index.
     */
    public final int position;

    public TabSelectionListener(CustomTabLayout owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Passes the owner, the tab and this listener's size to accessState.
        CustomTabLayout.accessState(212096, owner, tab, position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Uses the owner's current textSize rather than a size fixed at construction.
        CustomTabLayout.accessState(212096, owner, tab, owner.textSize);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        CustomTabLayout.accessState(212096, owner, tab, position);
    }

    /**
     * Routes each of three op values to its matching callback; other values do nothing and return
     * null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 437:
                onTabSelected((TabLayout.Tab) args[0]);
                return null;
            case 643:
                onTabUnselected((TabLayout.Tab) args[0]);
                return null;
            case 729:
                onTabReselected((TabLayout.Tab) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

}
