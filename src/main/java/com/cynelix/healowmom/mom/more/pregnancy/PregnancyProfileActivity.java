/*
 * Shows pregnancy records on two swipeable pages, with a tab strip above the pager and an add
 * button in the title bar that opens PastPregnancyCreateActivity. onCreate reads the intent
 * extras, picks the starting page from them and from the JournalCache flags, builds both page
 * fragments and then attaches the adapter. onResume clears the journal selection and, when
 * JournalCache.pastUpdated is set, copies the previous pregnancy data and date ranges back into
 * PregnancyStore as the active values. Many fields are static, so the page fragment, the add
 * button and the flags outlive one instance and can be reached from other classes, while onDestroy
 * clears only the instance fields.
 */
package com.cynelix.healowmom.mom.more.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.DefaultPagerSlidingTabStrip;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.utilities.CommonUtilities;

import unnamed.JournalCache;
import unnamed.PastPregnancyFragment;
import unnamed.PregnancyDetailFragment;
import androidx.fragment.app.FragmentManager;
import unnamed.PregnancyStore;
import unnamed.TitledPagerAdapter;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import integrity.StringDecoder;
import integrity.StringDescrambler;
import integrity.StringRestorer;
import integrity.StringUnmasker;
import integrity.StringUnshifter;
import app.integrity.XorShiftRandom;

public class PregnancyProfileActivity extends BaseFragmentActivity implements View.OnClickListener {

    public DefaultPagerSlidingTabStrip slidingTabStrip;
    public ViewPager viewPager;
    public PregnancyPagerAdapter pagerAdapter;
    /**
     * Fragment returned for page 0; onBackPressed also asks it whether leaving should go ahead.
     */
    public PregnancyDetailFragment pastPregnancyFragment;
    /**
     * Fragment returned for page 1; it is static, replaced on every onCreate and not cleared in
     * onDestroy.
     */
    public static PastPregnancyFragment currentPageFragment;
    public static boolean openedFromIntent;
    /**
     * Add button in the title bar; onClick compares view ids against it, so it must be set before
     * a click arrives.
     */
    public static ImageView rightActionButton;
    public static boolean pastRefreshPending;
    /**
     * Raw tab extra from the intent, or -1 when the intent has no such extra.
     */
    public static int requestedTabExtra;
    /**
     * Page the pager opens on; when JournalCache.pastUpdated and refreshPending are both set,
     * onCreate leaves it at its earlier value.
     */
    public static int initialTabIndex;
    public static boolean openedFromNotification;
    public static boolean pagerReady;
    /**
     * When set, the next back press is turned into a click on the title view instead of leaving
     * the screen.
     */
    public static boolean backToTitlePending;
    // Set while the current pregnancy page has changes that are not saved
    public static boolean isDirty;

    public static void setBackToTitlePending(boolean backToTitlePending) {
        PregnancyProfileActivity.backToTitlePending = backToTitlePending;
    }

    /**
     * Static accessor the inner adapter uses to reach the instance field.
     */
    public static PregnancyDetailFragment getPastPregnancyFragment(PregnancyProfileActivity activity) {
        return activity.pastPregnancyFragment;
    }

    public static void setOpenedFromNotification(boolean openedFromNotification) {
        PregnancyProfileActivity.openedFromNotification = openedFromNotification;
    }

    /**
     * Titles are set in page order, so index 0 carries the current pregnancy title and index 1 the
     * past pregnancy title.
     */
    public class PregnancyPagerAdapter extends TitledPagerAdapter {

        public PregnancyPagerAdapter(FragmentManager fm) {
            super(fm);
            this.setTitles(new String[]{getString(R.string.current_pregnancy), getString(R.string.past_pregnancy)});
        }

        @Override
        public Fragment getItem(int arg0) {
            // Returns the existing fragment fields instead of creating new ones, so both must be
            // built before the adapter asks for pages; an index other than 0 or 1 yields null.
            if (arg0 == 0) {
                return PregnancyProfileActivity.getPastPregnancyFragment(PregnancyProfileActivity.this);
            } else if (arg0 == 1) {
                return PregnancyProfileActivity.currentPageFragment;
            }
            return null;
        }

    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // -1 clears any selected journal entry each time the screen comes back.
            JournalCache.selectedPosition = -1;
            // The flag is cleared before the copy, so one update leads to one copy.
            if (JournalCache.pastUpdated) {
                JournalCache.pastUpdated = false;
                // The previous pregnancy data becomes the active data, and the date ranges become
                // the secondary ranges.
                PregnancyStore.getInstance().setPregnancyData(PregnancyStore.getInstance().getPreviousPregnancyData());
                PregnancyStore.getInstance().setSecondaryDateRanges(PregnancyStore.getInstance().getDateRanges());
            }
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG,
                    StringRestorer.decode("", (short) (BitHash.seed() ^ 0x50da), (short) (BitHash.seed() ^ 0x4784))
                            + e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The flag is cleared before the title click, so the following press goes on to the
            // normal path; there the activity closes only when no fragment exists or its
            // confirmLeave returns false.
            if (backToTitlePending) {
                backToTitlePending = false;
                findViewById(R.id.title).callOnClick();
            } else if (pastPregnancyFragment == null || !pastPregnancyFragment.confirmLeave())
                super.onBackPressed();
        } catch (Exception e) {
            CommonUtilities.logException(e, false, TAG,
                    StringDecoder.decode("", (short) (SeedSource.seed() ^ 0xffffeae9)) + e.getMessage());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keys for the three extras are built first, so all of the intent reads below can use
        // them.
        String tabKey = StringUnmasker.decode("", (short) (Entropy.seed() ^ 0x2068), (short) (Entropy.seed() ^ 0x3430));
        String intentKey = StringDescrambler.decode("", (short) (XorShiftRandom.seed() ^ 0xffffaa80),
                (short) (XorShiftRandom.seed() ^ 0xffffc456));
        String notificationKey = StringUnshifter.decode("", (short) (PcgRandom.seed() ^ 0xffffd71c),
                (short) (PcgRandom.seed() ^ 0xffffbfc6));
        try {
            super.onCreate(savedInstanceState);
            Intent mIntent = getIntent();
            // A missing extra gives false here and -1 for the tab extra.
            openedFromIntent = mIntent.getBooleanExtra(intentKey, false);
            requestedTabExtra = mIntent.getIntExtra(tabKey, -1);
            // Example: with no tab extra, a pending past update and no pending refresh, the pager
            // opens on page 1; with no pending update it opens on page 0.
            if (JournalCache.pastUpdated) {
                if (!JournalCache.refreshPending)
                    initialTabIndex = mIntent.getIntExtra(tabKey, 1);
                JournalCache.pastUpdated = false;
            } else {
                initialTabIndex = mIntent.getIntExtra(tabKey, 0);
            }
            titleBar.setTitle(R.string.pregnancy_profile);
            titleBar.refresh();
            rightActionButton = (ImageView) findViewById(R.id.rightAction1);
            rightActionButton.setImageResource(R.drawable.add_icon);
            rightActionButton.setOnClickListener(this);
            setContentView(R.layout.mom_more_pregnancy_profile);
            // Both fragments are created before the adapter, because getItem hands out these
            // fields.
            currentPageFragment = PastPregnancyFragment.newInstance(this);
            setOpenedFromNotification(mIntent.getBooleanExtra(notificationKey, false));
            pastPregnancyFragment = PregnancyDetailFragment.newInstance(this);
            pagerAdapter = new PregnancyPagerAdapter(getSupportFragmentManager());
            pagerReady = false;
            viewPager = (ViewPager) findViewById(R.id.viewPager);

            viewPager.setAdapter(pagerAdapter);
            // The current page is set after setAdapter, since the pager has no pages to move to
            // before it has an adapter.
            viewPager.setCurrentItem(initialTabIndex, true);
            slidingTabStrip = (DefaultPagerSlidingTabStrip) findViewById(R.id.slidingTabStrip);
            slidingTabStrip.setTabTypeface(3, false, false);

            // The strip builds its tabs from the pager's adapter, so it is linked only after
            // setAdapter.
            slidingTabStrip.setViewPager(viewPager);

        } catch (Exception e) {
            // Decode the obfuscated message prefix
            short base = (short) (BitHash.seed() ^ 0x4ea1);
            // Each code point is shifted back by the key table entry at its index XOR (index *
            // step + base), and the index wraps around the table length.
            short step = (short) (BitHash.seed() ^ 0xfdd);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                int offset = strategy.toOffset(codePoint);
                short[] keys = KeyTable.values;
                codePoints[count] = strategy.fromOffset(offset - (keys[count % keys.length] ^ count * step + base));
                count++;
            }
            // The rebuilt text is put in front of the exception message in the log.
            CommonUtilities.logException(e, false, TAG, new String(codePoints, 0, count) + e.getMessage());
        }
    }


    @Override
    public void onDestroy() {
        // Only instance references are released here; the static fragment, the button and the
        // flags stay set.
        slidingTabStrip = null;
        viewPager = null;
        pagerAdapter = null;
        pastPregnancyFragment = null;
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == rightActionButton.getId()) {
            Intent in = new Intent(this, PastPregnancyCreateActivity.class);
            try {
                // Any failure is ignored so the create screen still opens.
                PayloadLoader.refreshPayloads();
            } catch (Exception e) {
            }
            startActivity(in);
        }
    }
}
