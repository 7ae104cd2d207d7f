package com.cynelix.healowmom.views;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PregnancyStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class CustomTabLayoutTest {

    /** A pager of the given number of empty pages. */
    static ViewPager2 pager(Activity activity, final int pages) {
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return pages;
            }
        });
        return pager;
    }

    // The timeline's week strip (job 16): one tab per week page, titled by the provider. Indexes 3 to 42 carry the
    // indicator and the current week's tab (index week - 1, the week the dashboard keeps) is highlighted; the tabs
    // before have none.
    // (applyTabStyle's hiding of the last tab's divider never fires: the mediator configures each tab before adding
    // it, so getTabCount() - 1 is never the index being configured; left as the code has it.)
    @Test
    public void weekTabsCarryTheIndicatorInRangeAndTheCurrentWeekIsHighlighted() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        activity.setTheme(R.style.HealowTheme);
        PregnancyStore.getInstance().setIndex(true, 11);
        CustomTabLayout tabs = new CustomTabLayout(activity);

        tabs.setCustomTabItem(pager(activity, 43), (op, args) -> "W" + args[0]);

        assertEquals(43, tabs.getTabCount());
        assertEquals("W10", ((TextView) tabs.getTabAt(10).getCustomView().findViewById(R.id.tabText)).getText().toString());
        assertEquals(View.GONE, tabs.getTabAt(2).getCustomView().findViewById(R.id.tabIndicator).getVisibility());
        assertEquals(View.VISIBLE, tabs.getTabAt(3).getCustomView().findViewById(R.id.tabIndicator).getVisibility());
        TextView current = tabs.getTabAt(10).getCustomView().findViewById(R.id.tabText);
        assertEquals(activity.getResources().getColor(R.color.mom_indicator_text_color, null), current.getCurrentTextColor());
    }
}
