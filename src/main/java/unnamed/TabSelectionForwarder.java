/*
 * Adapts a tab-binding callback: when dispatched with a TabLayout.Tab and its position, it passes
 * both, with the stored CustomTabLayout.TabTitleProvider, to CustomTabLayout.bindTab. Other
 * selectors do nothing, and dispatch always returns null.
 */
package unnamed;

import com.cynelix.healowmom.views.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.loader.FastRandomSource;

public final class TabSelectionForwarder implements m72.b {

    public final CustomTabLayout tabLayout;

    public final CustomTabLayout.TabTitleProvider listener;

    public TabSelectionForwarder(CustomTabLayout tabLayout, CustomTabLayout.TabTitleProvider listener) {
        this.tabLayout = tabLayout;
        this.listener = listener;
    }

    private Object dispatchInternal(int operation, Object... args) {
        // Which case runs depends on the seed-derived modulus, as in the other dispatchers.
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 438 -> {
                final TabLayout.Tab tab = (TabLayout.Tab) args[0];
                final int position = (int) args[1];

                tabLayout.bindTab(listener, tab, position);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchInternal(operation, args);
    }
}
