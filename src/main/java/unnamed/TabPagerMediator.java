package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.lang.ref.WeakReference;

/**
 * A mediator to link a TabLayout with a ViewPager2. The mediator will synchronize the ViewPager2's
 * position with the selected tab when a tab is selected, and the TabLayout's scroll position when
 * a page is scrolled.
 *
 * <p>The ViewPager2's adapter must be set before attaching, otherwise an IllegalStateException
 * will be thrown. Attaching a second time also throws an IllegalStateException.</p>
 *
 * @see ConfigureTabCallback
 */
public final class TabPagerMediator {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final boolean autoRefresh;
    public final boolean smoothScroll;
    public final ConfigureTabCallback configureCallback;
    public RecyclerView.Adapter<?> adapter;
    public boolean adapterAttached;

    public TabLayoutPageChangeCallback pageChangeCallback;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    public RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * A callback interface that must be implemented to set the text and styling of newly created
     * tabs.
     */
    public interface ConfigureTabCallback {
        Object dispatch(int i, Object... os);
    }

    /**
     * Creates a TabPagerMediator with autoRefresh set to true.
     *
     * @see #TabPagerMediator(TabLayout, ViewPager2, boolean, ConfigureTabCallback)
     */
    public TabPagerMediator(
            TabLayout tabLayout,
            ViewPager2 viewPager,
            ConfigureTabCallback configureTabCallback) {
        this(tabLayout, viewPager, true, configureTabCallback);
    }

    /**
     * Creates a TabPagerMediator with smoothScroll set to true.
     *
     * @see #TabPagerMediator(TabLayout, ViewPager2, boolean, boolean, ConfigureTabCallback)
     */
    public TabPagerMediator(
            TabLayout tabLayout,
            ViewPager2 viewPager,
            boolean autoRefresh,
            ConfigureTabCallback configureTabCallback) {
        this(tabLayout, viewPager, autoRefresh, true, configureTabCallback);
    }

    /**
     * Creates a TabPagerMediator.
     *
     * <p>If autoRefresh is set to <code>false</code>, any changes in the adapter's data set will not
     * be reflected in updated tabs.
     *
     * <p>If smoothScroll is set to <code>false</code>, jump {@link TabLayout} to the selected {@link
     * ViewPager2} position without animation.
     *
     * @param tabLayout The TabLayout to attach to the ViewPager2
     * @param viewPager The ViewPager2 this TabPagerMediator is being attached to
     * @param autoRefresh If true, update the attached TabLayout when underlying adapter changes
     * @param smoothScroll If true, {@link ViewPager2} scrolls via smooth scrolling when a tab is
     *     selected
     * @param configureTabCallback A callback interface to set the text and styling of newly created
     *     tabs
     */
    public TabPagerMediator(
            TabLayout tabLayout,
            ViewPager2 viewPager,
            boolean autoRefresh,
            boolean smoothScroll,
            ConfigureTabCallback configureTabCallback) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.smoothScroll = smoothScroll;
        this.configureCallback = configureTabCallback;
    }

    public Object dispatch(int i, Object... os) {
        return dispatchAction(i, os);
    }

    private Object dispatchAction(int i, Object... os) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Links the TabLayout and the ViewPager2; the ViewPager2 must already have an adapter
                if (adapterAttached) {
                    short key = (short) (SlotStore.initSeed() ^ 0xffffebff);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[length] = codec.encode(codec.decode(ch) - (key + length));
                        length++;
                    }
                    throw new IllegalStateException(new String(codes, 0, length));
                }
                adapter = viewPager.getAdapter();
                if (adapter == null) {
                    throw new IllegalStateException(
                            ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xfffffca0), (short) (SlotStore.initSeed() ^ 0xffff8bc2)));
                }
                adapterAttached = true;

                // Add our custom OnPageChangeCallback to the ViewPager
                pageChangeCallback = new TabLayoutPageChangeCallback(tabLayout);
                viewPager.registerOnPageChangeCallback(pageChangeCallback);

                // Now we'll add a tab selected listener to set ViewPager's current item
                tabSelectedListener = new ViewPagerTabSelectedListener(viewPager, smoothScroll);
                tabLayout.addOnTabSelectedListener(tabSelectedListener);

                // Add an observer if autoRefresh is enabled
                if (autoRefresh) {
                    // Register our observer on the new adapter
                    adapterObserver = new PagerDataObserver();
                    adapter.registerAdapterDataObserver(adapterObserver);
                }

                dispatch(181336);
                // Now update the scroll position to match the ViewPager's current item
                tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
                break;
            case 2:
                // Rebuilds the tabs from the adapter
                tabLayout.removeAllTabs();
                if (adapter != null) {
                    final int adapterCount = adapter.getItemCount();
                    for (int i1 = 0; i1 < adapterCount; i1++) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        configureCallback.dispatch(179218, tab, i1);
                        tabLayout.addTab(tab, false);
                    }

                    // Make sure we reflect the currently set ViewPager item
                    if (adapterCount > 0) {
                        int lastTab = tabLayout.getTabCount() - 1;
                        int currItem = Math.min(viewPager.getCurrentItem(), lastTab);
                        if (currItem != tabLayout.getSelectedTabPosition()) {
                            tabLayout.selectTab(tabLayout.getTabAt(currItem));
                        }
                    }
                }
                break;
        }
        return null;
    }

    public static class TabLayoutPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        public final WeakReference<TabLayout> tabLayoutRef;
        public int previousScrollState;
        public int scrollState;

        public TabLayoutPageChangeCallback(TabLayout tabLayout) {
            tabLayoutRef = new WeakReference<>(tabLayout);
            dispatch(132812);
        }

        public Object dispatch(int i, Object... os) {
            return dispatchPageEvent(i, os);
        }

        private Object dispatchPageEvent(int i, Object... os) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    previousScrollState = scrollState;
                    scrollState = ((Integer) os[0]).intValue();
                    break;
                case 2:
                    int position = ((Integer) os[0]).intValue();
                    float positionOffset = ((Float) os[1]).floatValue();
                    int positionOffsetPixels = ((Integer) os[2]).intValue();
                    final TabLayout tabLayout = tabLayoutRef.get();
                    if (tabLayout != null) {
                        // Only update the text selection if we're not settling, or we are settling after
                        // being dragged
                        boolean updateText = scrollState != ViewPager2.SCROLL_STATE_SETTLING
                                || previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING;
                        // Update the indicator unless we're settling after being idle
                        boolean updateIndicator =
                                !(scrollState == ViewPager2.SCROLL_STATE_SETTLING
                                        && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
                        tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);

                    }
                    break;
                case 3:
                    int position1 = ((Integer) os[0]).intValue();
                    final TabLayout tabLayou = tabLayoutRef.get();
                    if (tabLayou != null
                            && tabLayou.getSelectedTabPosition() != position1
                            && position1 < tabLayou.getTabCount()) {
                        // Select the tab, only updating the indicator if we're idle or settling
                        // after being idle
                        boolean updateIndicator =
                                scrollState == ViewPager2.SCROLL_STATE_IDLE
                                        || (scrollState == ViewPager2.SCROLL_STATE_SETTLING
                                        && previousScrollState == ViewPager2.SCROLL_STATE_IDLE);
                        tabLayou.selectTab(tabLayou.getTabAt(position1), updateIndicator);
                    }
                    break;
                case 4:
                    previousScrollState = scrollState = ViewPager2.SCROLL_STATE_IDLE;
            }
            return null;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            dispatch(178781, state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            dispatch(199214, position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            dispatch(25543, position);
        }
    }

    public class PagerDataObserver extends RecyclerView.AdapterDataObserver {
        public Object dispatch(int i, Object... os) {
            return dispatchDataChange(i, os);
        }

        private Object dispatchDataChange(int i, Object... os) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2:
                    TabPagerMediator.this.dispatch(51082);
                    break;
                case 3:
                    int startPosition1 = ((Integer) os[0]).intValue();
                    int itemCount1 = ((Integer) os[1]).intValue();
                    TabPagerMediator.this.dispatch(30650);
                    break;
                case 4:
                    int changedStart = ((Integer) os[0]).intValue();
                    int changedCount = ((Integer) os[1]).intValue();
                    Object payload = os[2];
                    TabPagerMediator.this.dispatch(201768);
                    break;
                case 5:
                    int startPosition = ((Integer) os[0]).intValue();
                    int itemCount2 = ((Integer) os[1]).intValue();
                    TabPagerMediator.this.dispatch(176228);
                    break;
                case 6:
                    int startPosition2 = ((Integer) os[0]).intValue();
                    int itemCount3 = ((Integer) os[1]).intValue();
                    TabPagerMediator.this.dispatch(22988);
            }
            return null;
        }

        @Override
        public void onChanged() {
            dispatch(163458);
        }

        @Override
        public void onItemRangeChanged(int startPosition, int itemCount) {
            dispatch(191553, startPosition, itemCount);
        }

        @Override
        public void onItemRangeChanged(int startPosition, int itemCount, Object payload) {
            dispatch(117488, startPosition, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int startPosition, int itemCount) {
            dispatch(112381, startPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int startPosition, int itemCount) {
            dispatch(194110, startPosition, itemCount);
        }
    }

    public static class ViewPagerTabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        public Object dispatch(int i, Object... os) {
            return dispatchTabSelected(i, os);
        }

        private Object dispatchTabSelected(int i, Object... os) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 437:
                    TabLayout.Tab tab1 = (TabLayout.Tab) os[0];
                    break;
                case 643:
                    TabLayout.Tab tab = (TabLayout.Tab) os[0];
                    break;
                case 729:
                    TabLayout.Tab tab2 = (TabLayout.Tab) os[0];
                    viewPager.setCurrentItem(tab2.getPosition(), smoothScroll);
                    break;
            }
            return null;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            dispatchTabSelected(230297, tab);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            dispatchTabSelected(202409, tab);
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            dispatchTabSelected(230589, tab);
        }
    }
}
