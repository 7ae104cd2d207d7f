/*
 * Horizontal tab strip built on TabLayout. Each tab gets a custom view inflated from
 * TabItemBinding, takes its title from a TabTitleProvider, and is linked to a ViewPager2 through
 * TabPagerMediator. bindTab sizes each tab to a sixth of the screen width and stores that width in
 * tabWidth, which the scroll-snapping logic later divides by. While scrolledManually is true,
 * onScrollChanged records scroll offsets and times. SnapToTabTask polls every 50 ms until
 * scrolling pauses, then selects the tab under the computed position, clamped to 3..42.
 * scrollEnabled is a gate shared by SnapToTabTask and ResetScrollFlagTask, so the scroll caused by
 * a snap's own selectTab does not start another snap.
 */
package com.cynelix.healowmom.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.google.android.material.tabs.TabLayout;

import app.loader.FastRandomSource;

import unnamed.ContextHelper;
import unnamed.KickCounterState;
import unnamed.PregnancyState;
import unnamed.TabConfigurator;
import unnamed.TabItemBinding;
import unnamed.TabPagerMediator;
import unnamed.TabSelectionForwarder;
import unnamed.TypefaceCache;

public class CustomTabLayout extends TabLayout {


    public final int minVisibleIndex = 2;
    public final int maxVisibleIndex = 43;
    /**
     * clampMin and clampMax bound the tab index SnapToTabTask may select; a computed target below
     * 3 or above 42 is replaced by the nearer end.
     */
    public final int clampMin = 3;
    public final int clampMax = 42;
    public final int tabSpacing = 3;

    /**
     * Size handed to TypefaceCache for each tab title when it is built, and restored by
     * TabSelectionListener when a tab is unselected.
     */
    public int textSize = 14;
    /**
     * Text appearance resource applied to each tab title; it stays -1 until setTextStyle is
     * called.
     */
    public int textAppearance = -1;
    /**
     * Width in pixels of one tab, set to screen width / 6 when a tab is bound. SnapToTabTask
     * divides by it, so snapping relies on tabs having been bound that way.
     */
    public int tabWidth;
    /**
     * Holds the horizontal scroll offset at which the current scroll began, written by
     * scheduleSnap, not a tab index. It is compared with lastScrollX to ignore small movements.
     */
    public int selectedPosition;

    public int selectedTextSize = 14;
    /**
     * Time of the latest manual scroll event, or -1 while no snap check is pending.
     * onScrollChanged posts SnapToTabTask only when this is -1.
     */
    public long lastScrollTime = -1;
    public int lastScrollX;

    /**
     * Snap gate: SnapToTabTask snaps only while this is true and clears it when it snaps. The next
     * settled check or ResetScrollFlagTask sets it back to true.
     */
    public boolean scrollEnabled = true;
    /**
     * When false, onScrollChanged only forwards to TabLayout and no snapping is tracked.
     */
    public boolean scrolledManually = false;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextStyle(int resId) {
        textAppearance = resId;
    }

    public void setDefaultTypeface(int size) {
        textSize = size;
    }

    public void setSelectedTypeface(int size) {
        selectedTextSize = size;
    }

    // Selected and reselected tabs get the given size, unselected ones the default size.
    public void applySelectedTypeface(int size) {
        setSelectedTypeface(size);
        // Each call adds another listener, so calling twice leaves both attached, each resizing
        // with its own size.
        addOnTabSelectedListener(new TabSelectionListener(this, size));
    }

    /**
     * Writes scrollEnabled, not scrolledManually. Passing false suppresses the next snap until a
     * settled check or ResetScrollFlagTask sets it back to true.
     */
    public void setScrolledManually(boolean scrolledManually) {
        this.scrollEnabled = scrolledManually;
    }
    /**
     * Writes scrolledManually, which turns the scroll tracking in onScrollChanged on or off.
     */
    public void setScrollChangeAllowed(boolean allowed) {
        scrolledManually = allowed;
    }

    /**
     * Builds a tab view with no fixed width and no day highlight: a typeface sized by textSize,
     * the text appearance, the title from the provider, and the indicator hidden on the last tab.
     */
    public void setupTab(TabTitleProvider tabLayout, TabLayout.Tab tab, int position) {
        TabItemBinding binding = (TabItemBinding) TabItemBinding.inflate(176230, LayoutInflater.from(getContext()));
        Typeface typeface = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), textSize, false, false);
        binding.titleText.setTypeface(typeface, Typeface.NORMAL);
        binding.titleText.setTextAppearance(getContext(), textAppearance);
        binding.titleText.setText((String) tabLayout.invoke(115535, position));
        applyTabStyle(position, binding.indicator);
        tab.setCustomView((LinearLayoutCompat) binding.invoke(28095));
    }

    public void bindTab(TabTitleProvider tabTitleProvider, TabLayout.Tab tab, int position) {
        TabItemBinding binding = (TabItemBinding) TabItemBinding.inflate(176230, LayoutInflater.from(getContext()));
        // Six tabs fill the screen width; on a 1080-pixel display each tab is 180 px. The value is
        // also kept for SnapToTabTask.
        tabWidth = getResources().getDisplayMetrics().widthPixels / 6;
        binding.titleText.setWidth(tabWidth);
        binding.titleText.setTextAppearance(getContext(), textAppearance);
        Typeface typeface = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), textSize, false, false);
        binding.titleText.setTypeface(typeface, Typeface.NORMAL);
        binding.titleText.setText((String) tabTitleProvider.invoke(107873, position));
        // Runs before applyTabStyle, so the last tab's indicator ends up hidden even if
        // setupTabIndicator made it visible.
        setupTabIndicator(position, binding);
        applyTabStyle(position, binding.indicator);
        tab.setCustomView((LinearLayoutCompat) binding.invoke(166011));
    }

    /**
     * Links the pager and the tabs through TabPagerMediator, handing it a TabSelectionForwarder
     * that wraps the title provider.
     */
    public void setCustomTabItem(ViewPager2 viewPager2, TabTitleProvider tabTitleProvider) {


        new TabPagerMediator(
                this,
                viewPager2,
                new TabSelectionForwarder(this, tabTitleProvider)
        ).dispatch(234969);
    }

    /**
     * Same linking as setCustomTabItem, but the mediator gets a TabConfigurator instead.
     */
    public void setCustom6TabOnScreen(ViewPager2 viewPager2, TabTitleProvider tabTitleProvider) {
        new TabPagerMediator(this, viewPager2, new TabConfigurator(this, tabTitleProvider)).dispatch(160903);
    }

    /**
     * Tabs 3 to 42 show the indicator; all others hide it and take the divider colour as
     * background. Among visible tabs, the one whose index is one less than the value read from the
     * PregnancyState singleton is highlighted unless KickCounterState.isLoaded is set: a value of
     * 20 highlights index 19.
     */
    public final void setupTabIndicator(int index, TabItemBinding binding) {
        if (index > 2 && index < 43) {
            binding.indicator.setVisibility(View.VISIBLE);
            int selectedDay = ((Integer) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(112412)).intValue();
            if (index == selectedDay - 1 && !KickCounterState.isLoaded) {
                // Uses a fixed size of 14 rather than textSize.
                Typeface boldTypeface = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), 14, false, false);
                binding.titleText.setTypeface(boldTypeface, Typeface.NORMAL);
                binding.titleText.setBackgroundColor((Integer) CommonUtilities.getColor(getContext(), R.color.mom_indicator_color));
                binding.titleText.setTextColor(((Integer) ContextHelper.dispatch(45977, getContext(), Integer.valueOf(R.color.mom_indicator_text_color))).intValue());
            }
        } else {
            binding.indicator.setVisibility(View.GONE);
            binding.titleText.setBackgroundColor((Integer) CommonUtilities.getColor(getContext(), R.color.mom_divider_color));
        }
    }

    /**
     * Compares with the current getTabCount, so the result depends on how many tabs exist when
     * this runs; any other index leaves the view untouched.
     */
    public final void applyTabStyle(int index, View divider) {
        if (index == getTabCount() - 1) {
            divider.setVisibility(GONE);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrolledManually) {
            lastScrollX = l;
            // -1 means no check is pending. Only the first event of a scroll records the start
            // offset and posts one SnapToTabTask; later events just refresh the timestamp that
            // task polls.
            if (lastScrollTime == -1) {
                scheduleSnap(oldl);
                postDelayed(new SnapToTabTask(), 50L);
            }
            // Refreshed on every event, so SnapToTabTask keeps rescheduling until 50 ms pass with
            // no scroll.
            lastScrollTime = System.currentTimeMillis();
        }
    }

    // Remembers the scroll position at which the current scroll started.
    public final void scheduleSnap(int scrollX) {
        selectedPosition = scrollX;
    }

    /**
     * The position argument is used as the size passed to TypefaceCache; TabSelectionListener
     * supplies either its own size or textSize. Tabs without a custom view are left alone.
     */
    public final void applyTabAppearance(TabLayout.Tab tab, int position) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView text = tabView.findViewById(R.id.tabText);
            Typeface typeface = (Typeface) TypefaceCache.dispatch(120041,
                    getContext().getAssets(), position, false, false);
            text.setTypeface(typeface, Typeface.NORMAL);
        }
    }

    /**
     * After a manual scroll starts, checks every 50 ms and, once no scroll event has arrived for
     * over 50 ms, snaps to a tab.
     */
    public class SnapToTabTask implements Runnable {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastScrollTime > 50) {
                // Resetting to -1 lets the next scroll event post a fresh task.
                lastScrollTime = -1;
                if (scrollEnabled) {
                    // Adds three tab widths to the offset and floors the result: with tabWidth 180
                    // and lastScrollX 900, (900 + 540) / 180 = 8, three past the tab at the left
                    // edge (5).
                    int target = (lastScrollX + tabWidth * 3) / tabWidth;
                    // Cleared before selectTab so the scroll this selection causes only reopens
                    // the gate instead of snapping again; ResetScrollFlagTask restores it after 2
                    // s if nothing else does.
                    scrollEnabled = false;
                    postDelayed(new ResetScrollFlagTask(), 2000L);
                    // A move of under 10 px from the start offset selects nothing (start 900, end
                    // 905), though the gate is still cleared and reset later.
                    if (Math.abs(lastScrollX - selectedPosition) >= 10 * 1) {
                        if (target < clampMin)
                            selectTab(getTabAt(clampMin));
                        else if (target > clampMax)
                            selectTab(getTabAt(clampMax));
                        else
                            selectTab(getTabAt(target));
                    }
                } else {
                    // A settled scroll while the gate is closed, such as the one that follows a
                    // snap, only reopens it.
                    scrollEnabled = true;
                }
            } else {
                // Scrolling is still going on, so check again in 50 ms.
                postDelayed(this, 50L);
            }
        }

        /**
         * Runs the task for one op value and returns null for all others; the divisor depends on
         * FastRandomSource's seed.
         */
        private Object dispatch(int op, Object... args) {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    run();
                    return null;
                default:
                    return null;
            }
        }

        public Object invoke(int op, Object... args) {
            return dispatch(op, args);
        }
    }

    /**
     * Reopens the snap gate 2 s after a snap.
     */
    public class ResetScrollFlagTask implements Runnable {
        @Override
        public void run() {
            scrollEnabled = true;
        }

        private Object dispatch(int op, Object... args) {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2146:
                    run();
                    return null;
                default:
                    return null;
            }
        }

        public Object invoke(int op, Object... args) {
            return dispatch(op, args);
        }
    }

    /**
     * Supplies tab titles: both tab builders pass the position as an argument and cast the result
     * to String.
     */
    public interface TabTitleProvider {
        Object invoke(int op, Object... args);
    }

    // Field and member access used by the nested tasks and the tab listener.
    public static Object accessState(int op, Object... args) {
        Object result = null;
        // Each case reads or writes one field of the CustomTabLayout in args[0], or applies a tab
        // appearance; unmatched ops return null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 114:
                ((CustomTabLayout) args[0]).applyTabAppearance((TabLayout.Tab) args[1], (Integer) args[2]);
                break;
            case 115:
                result = ((CustomTabLayout) args[0]).lastScrollTime;
                break;
            case 116:
                result = ((CustomTabLayout) args[0]).lastScrollTime = (Long) args[1];
                break;
            case 117:
                result = ((CustomTabLayout) args[0]).scrollEnabled;
                break;
            case 118:
                result = ((CustomTabLayout) args[0]).scrollEnabled = (Boolean) args[1];
                break;
            case 119:
                result = ((CustomTabLayout) args[0]).lastScrollX;
                break;
            case 120:
                result = ((CustomTabLayout) args[0]).tabWidth;
                break;
            case 121:
                result = ((CustomTabLayout) args[0]).selectedPosition;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * A second entry to the same behaviour as the public members. Most cases repeat a method's
     * body with boxed arguments, and unmatched ops return null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 74:
                int position = ((Integer) args[0]).intValue();
                setSelectedTypeface(position);
                addOnTabSelectedListener(new TabSelectionListener(this, position));
                return null;
            case 75:
                // Re-enters dispatch under another op with the same arguments.
                dispatch(28216, (TabTitleProvider) args[0], (TabLayout.Tab) args[1], ((Integer) args[2]).intValue());
                return null;
            case 76:
                dispatch(150809, (TabTitleProvider) args[0], (TabLayout.Tab) args[1], ((Integer) args[2]).intValue());
                return null;
            case 77:
                this.selectedPosition = ((Integer) args[0]).intValue();
                return null;
            case 78:
                int position2 = ((Integer) args[0]).intValue();
                View view = (View) args[1];
                if (position2 == getTabCount() - 1) {
                    view.setVisibility(GONE);
                }
                return null;
            case 79:
                int index = ((Integer) args[0]).intValue();
                TabItemBinding binding = (TabItemBinding) args[1];
                // Same bounds as setupTabIndicator, written inverted: indices up to 2 and from 43
                // hide the indicator.
                if (index <= 2 || index >= 43) {
                    binding.indicator.setVisibility(GONE);
                    binding.titleText.setBackgroundColor((Integer) CommonUtilities.getColor(getContext(), R.color.mom_divider_color));
                } else {
                    binding.indicator.setVisibility(View.VISIBLE);
                    int selectedDay = ((Integer) ((PregnancyState) PregnancyState.getSingleton(209469)).dispatch(112412)).intValue();
                    if (index == selectedDay - 1 && !KickCounterState.isLoaded) {
                        Typeface boldTypeface = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), 14, false, false);
                        binding.titleText.setTypeface(boldTypeface, Typeface.NORMAL);
                        binding.titleText.setBackgroundColor((Integer) CommonUtilities.getColor(getContext(), R.color.mom_indicator_color));
                        binding.titleText.setTextColor(((Integer) ContextHelper.dispatch(45977, getContext(), Integer.valueOf(R.color.mom_indicator_text_color))).intValue());
                    }
                }
                return null;
            case 80:
                TabLayout.Tab tab = (TabLayout.Tab) args[0];
                int position3 = ((Integer) args[1]).intValue();
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView text = (TextView) tabView.findViewById(R.id.tabText);
                    text.setTypeface((Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), Integer.valueOf(position3), false, false), Typeface.NORMAL);
                }
                return null;
            case 81:
                ViewPager2 viewPager2 = (ViewPager2) args[0];
                TabTitleProvider tabTitleProvider = (TabTitleProvider) args[1];
                new TabPagerMediator(this, viewPager2, new TabConfigurator(this, tabTitleProvider)).dispatch(160903);
                return null;
            case 82:
                ViewPager2 viewPager22 = (ViewPager2) args[0];
                TabTitleProvider tabTitleProvider2 = (TabTitleProvider) args[1];
                new TabPagerMediator(this, viewPager22, new TabSelectionForwarder(this, tabTitleProvider2)).dispatch(234969);
                return null;
            case 83:
                this.textSize = ((Integer) args[0]).intValue();
                return null;
            case 84:
                this.scrolledManually = ((Boolean) args[0]).booleanValue();
                return null;
            case 85:
                this.scrollEnabled = ((Boolean) args[0]).booleanValue();
                return null;
            case 86:
                this.selectedTextSize = ((Integer) args[0]).intValue();
                return null;
            case 87:
                this.textAppearance = ((Integer) args[0]).intValue();
                return null;
            case 122: {
                TabTitleProvider tabTitleProvider3 = (TabTitleProvider) args[0];
                TabLayout.Tab tab2 = (TabLayout.Tab) args[1];
                int position4 = ((Integer) args[2]).intValue();
                TabItemBinding binding2 = (TabItemBinding) TabItemBinding.inflate(176230, LayoutInflater.from(getContext()));
                int width = getResources().getDisplayMetrics().widthPixels / 6;
                this.tabWidth = width;
                binding2.titleText.setWidth(width);
                binding2.titleText.setTextAppearance(getContext(), this.textAppearance);
                Typeface typeface = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), Integer.valueOf(this.textSize), false, false);
                binding2.titleText.setTypeface(typeface, Typeface.NORMAL);
                binding2.titleText.setText((String) tabTitleProvider3.invoke(107873, Integer.valueOf(position4)));
                setupTabIndicator(position4, binding2);
                applyTabStyle(position4, binding2.indicator);
                tab2.setCustomView((LinearLayoutCompat) binding2.invoke(166011));
                return null;
            }
            case 123: {
                TabTitleProvider tabTitleProvider4 = (TabTitleProvider) args[0];
                TabLayout.Tab tab3 = (TabLayout.Tab) args[1];
                int position5 = ((Integer) args[2]).intValue();
                TabItemBinding binding3 = (TabItemBinding) TabItemBinding.inflate(176230, LayoutInflater.from(getContext()));
                Typeface typeface2 = (Typeface) TypefaceCache.dispatch(120041, getContext().getAssets(), Integer.valueOf(this.textSize), false, false);
                binding3.titleText.setTypeface(typeface2, Typeface.NORMAL);
                binding3.titleText.setTextAppearance(getContext(), this.textAppearance);
                binding3.titleText.setText((String) tabTitleProvider4.invoke(115535, Integer.valueOf(position5)));
                applyTabStyle(position5, binding3.indicator);
                tab3.setCustomView((LinearLayoutCompat) binding3.invoke(28095));
                return null;
            }
            case 124:
                int scrollX = ((Integer) args[0]).intValue();
                int scrollY = ((Integer) args[1]).intValue();
                int oldScrollX = ((Integer) args[2]).intValue();
                int oldScrollY = ((Integer) args[3]).intValue();
                // Calls TabLayout's onScrollChanged directly, skipping this class's override, then
                // repeats its tracking.
                super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
                if (this.scrolledManually) {
                    this.lastScrollX = scrollX;
                    if (this.lastScrollTime == -1) {
                        scheduleSnap(oldScrollX);
                        postDelayed(new SnapToTabTask(), 50L);
                    }
                    this.lastScrollTime = System.currentTimeMillis();
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Public entry to dispatch.
     */
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
