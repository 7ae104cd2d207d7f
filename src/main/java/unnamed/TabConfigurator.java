package unnamed;

import com.cynelix.healowmom.views.CustomTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.loader.FastRandomSource;

/** Builds each tab of a CustomTabLayout with the default size and appearance, as the mediator adds it. */
public final class TabConfigurator implements m72.b {

    public final CustomTabLayout tabLayout;

    public final CustomTabLayout.TabTitleProvider listener;

    public TabConfigurator(CustomTabLayout tabLayout, CustomTabLayout.TabTitleProvider listener) {
        this.tabLayout = tabLayout;
        this.listener = listener;
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        switch (operation % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 438:
                tabLayout.setupTab(listener, (TabLayout.Tab) args[0], (Integer) args[1]);
                return null;
            default:
                return null;
        }
    }
}
