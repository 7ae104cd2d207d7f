/*
 * Displays five birth announcement templates in a ViewPager with one page indicator per page, and
 * keeps the chosen template in static state that other screens read through the static getters.
 * onCreate builds the pager from the baby list in the launching intent and selects the first page
 * by hand. onPageSelected then changes the background, highlights the indicator and points the
 * title bar actions at that page's fragment. Lifecycle flags between onPause, onResume and
 * onActivityResult decide whether the PIN screen opens on return. A default template is put into
 * PregnancyStore on resume and cleared on destroy.
 */
package com.cynelix.healowmom.mom.birthannouncement;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.app.BaseFragmentActivity;
import com.cynelix.healowmom.mom.pojo.birthannouncement.TemplatePojo;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.Global;

import java.util.List;

import unnamed.BabyAnnouncementFragment;
import unnamed.BirthAnnouncementFragment;
import unnamed.BirthAnnouncementFragment0;
import unnamed.BirthAnnouncementFragment2;
import unnamed.BirthAnnouncementFragment3;
import unnamed.BirthAnnouncementFragment4;
import unnamed.CrashHandler;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentPagerAdapterBase;
import unnamed.PregnancyStore;
import unnamed.SessionManager;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import integrity.DualKeyDecoder;
import app.integrity.Entropy;
import integrity.KeySeed;
import integrity.MaskSeed;
import integrity.MessageDecoder;
import integrity.PairKeyDecoder;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import integrity.StringDecoder;
import integrity.TextDecoder;

/**
 * Shows templates available for the birth announcement
 */
public class BirthAnnouncementTemplateActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public static final String TAG = BirthAnnouncementTemplateActivity.class.getSimpleName();
    public ViewPager viewPager;
    public RelativeLayout rootLayout;
    public LinearLayout indicatorContainer;
    public TemplatePagerAdapter pagerAdapter;
    /**
     * Static, so it outlives the activity; onPageSelected first stores the raw position here and
     * then overwrites it with position + 1.
     */
    public static int selectedTemplate;
    public List<BabyDetail> babies;
    /**
     * finishOnBack comes from the intent; editing and lockPending pass state from onPause and
     * onClick to onResume so the PIN check can be skipped.
     */
    public boolean finishOnBack, editing, lockPending;
    /**
     * Set from the baby count, not the page count, which is fixed at 5.
     */
    public static int templateCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.mom_birth_announcement_templates);
            titleBar.setTitle(R.string.select_template);
            titleBar.refresh();
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            rootLayout = (RelativeLayout) findViewById(R.id.root);
            viewPager.addOnPageChangeListener(this);

            LayoutInflater inflater = (LayoutInflater) getSystemService(StringDecoder.decode("", (short) (SeedSource.seed() ^ 0xffff99c3)));
            indicatorContainer = (LinearLayout) findViewById(R.id.indicatorContainer);
            // Five indicators, the same as the adapter's getCount, so selectIndicator can match
            // child index to page position.
            for (int i = 0; i < 5; i++) {
                inflater.inflate(R.layout.mom_template_page_indicator, indicatorContainer, true);
            }
            // If this extra is missing, no adapter is set and the pager stays empty.
            babies = getIntent().getParcelableArrayListExtra(TextDecoder.decode("", (short) (SeedStore.seed() ^ 0x3905)));

            // decode the obfuscated string
            short key = (short) (Entropy.seed() ^ 0x1e8a);
            // Each code of the encoded literal is shifted back by three times the seed-derived key
            // plus its index; the characters produced name the boolean extra read below.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[count] = strategy.encode(strategy.decode(code) - (key + key + key + count));
                count++;
            }
            // Defaults to false, so without the extra the back button goes to the patient screen.
            finishOnBack = getIntent().getBooleanExtra(new String(codes, 0, count), false);
            if (babies != null) {
                pagerAdapter = new TemplatePagerAdapter(getSupportFragmentManager(), babies);
                viewPager.setAdapter(pagerAdapter);
                viewPager.setOffscreenPageLimit(1);
                // ViewPager does not report the first page on setAdapter, so this call applies the
                // page 0 background, indicator and title bar actions.
                onPageSelected(0);
                setTemplateCount(babies.size());
            }
        } catch (Exception e) {
            CrashHandler.log(TAG, MessageDecoder.decode("", (short) (Prng.seed() ^ 0xffffc05a)) + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Set in onPause when no PIN is set, and skipped while returning from the edit screen.
            if (lockPending && !editing) {
                lockPending = false;
                LocalHealowUser localHealowUser = SessionManager.getInstance().getUser();
                HealowApplication.getInstance().launchPinScreen(this, Global.getPinForUnlock(), false, false, localHealowUser.getHealowUid());
            }

            View titleBar = findViewById(R.id.titleBar);
            titleBar.setVisibility(View.VISIBLE);
            // Default texts are stored only when no template exists yet, so edits already saved in
            // PregnancyStore survive a resume.
            TemplatePojo template = new TemplatePojo(getString(R.string.welcoming), "", "", "", "", getString(R.string.proud_parents), "");
            if (PregnancyStore.getInstance().getTemplate() == null) {
                PregnancyStore.getInstance().setTemplate(template);
            }

        } catch (Exception e) {
            CrashHandler.log(TAG, DualKeyDecoder.decode("", (short) (KeySeed.seed() ^ 0xffff93f0), (short) (KeySeed.seed() ^ 0xffff8a7d)) + e.getMessage());
        }
    }

    public class TemplatePagerAdapter extends FragmentPagerAdapterBase {
        /**
         * Caches one fragment per position, so the pager and onPageSelected get the same instance
         * for a page.
         */
        public SparseArray<BirthAnnouncementFragment4> fragments = new SparseArray<BirthAnnouncementFragment4>(5);
        public List<BabyDetail> babies;

        public TemplatePagerAdapter(FragmentManager fragmentManager2, List<BabyDetail> babies) {
            super(fragmentManager2);
            this.babies = babies;
        }

        @Override
        public Fragment getItem(int i) {
            BirthAnnouncementFragment4 fragment = fragments.get(i);
            if (fragment != null) return fragment;

            // Falls back to 1 when the launching intent carries no such int.
            int selectedRadio = getIntent().getIntExtra(PairKeyDecoder.decode("", (short) (SeedStore.seed() ^ 0x6af), (short) (SeedStore.seed() ^ 0x97b)), 1);
            // Positions outside 0 to 4 leave fragment null, and that null is cached too.
            switch (i) {
                case 0:
                    // Uses whatever the static index holds when the fragment is first built;
                    // cached fragments keep that value.
                    fragment = BirthAnnouncementFragment0.newInstance((getSelectedTemplate() + 1), selectedRadio, babies);
                    break;
                case 1:
                    fragment = BirthAnnouncementFragment.newInstance((getSelectedTemplate() + 1), selectedRadio, babies);
                    break;
                case 2:
                    fragment = BabyAnnouncementFragment.newInstance((getSelectedTemplate() + 1), selectedRadio, babies);
                    break;
                case 3:
                    fragment = BirthAnnouncementFragment2.newInstance((getSelectedTemplate() + 1), selectedRadio, babies);
                    break;
                case 4:
                    fragment = BirthAnnouncementFragment3.newInstance((getSelectedTemplate() + 1), selectedRadio, babies);
                    break;
            }
            fragments.put(i, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at 5, however many babies are passed.
            return 5;
        }
    }

    public final void navigateToPatient() {
        Intent patientActivityIntent = new Intent(this, PatientActivity.class);
        try {
            // Failures here are ignored so navigation still takes place.
            PayloadLoader.refreshPayloads();
        } catch (Exception e) {
        }
        startActivity(patientActivityIntent);
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        int i = 0;
        try {
            selectedTemplate = position;
            selectIndicator(position);
            switch (position) {
                case 0:
                    i = R.drawable.mom_birth_announce_template_option1_bg;
                    break;
                case 1:
                    i = R.drawable.mom_birth_announce_template_option2_bg;
                    break;
                case 2:
                    i = R.drawable.mom_birth_announce_template_option3_pink_bg;
                    break;
                case 3:
                    i = R.drawable.mom_birth_announce_template_option4_green_bg;
                    break;
                case 4:
                    i = R.drawable.mom_birth_announce_template_option5_bg;
                    break;
            }
            if (rootLayout != null) {
                rootLayout.setBackgroundResource(i);
            }
            setSelectedTemplate(selectedTemplate + 1);
            // Creates and caches the fragment if the pager has not asked for it yet.
            BirthAnnouncementFragment4 fragment = (BirthAnnouncementFragment4) pagerAdapter.getItem(position);
            // The page's fragment handles both title bar actions, so they act on the template
            // currently shown.
            titleBar.setRightAction1(R.drawable.mom_birth_announce_template_option1_send, fragment);
            titleBar.setRightAction2(R.drawable.mom_current_pregnancy_compose, fragment);
        } catch (Exception e) {
            // decode the obfuscated string
            short key = (short) (MaskSeed.seed() ^ 0xffffa96a);
            // The log prefix is built the same way, shifting each code by key plus index and then
            // by offset.
            short offset = (short) (MaskSeed.seed() ^ 0xffff9bc8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[count] = strategy.encode(strategy.decode(code) - (key + count) - offset);
                count++;
            }
            CrashHandler.log(TAG, new StringBuilder().append(new String(codes, 0, count)).append(e.getMessage()).toString());
        }
    }

    public final void selectIndicator(int position) {
        // Only the child whose index equals position is selected; every other child is cleared.
        int childCount = indicatorContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = indicatorContainer.getChildAt(i);
            boolean selected = i == position;
            child.setSelected(selected);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Only the compose action is handled here; other clicks do nothing.
                case R.id.rightAction2:
                    Intent birthAnnouncementEditActivityIntent = new Intent(this, BirthAnnouncementTemplateEditActivity.class);
                    try {
                        PayloadLoader.refreshPayloads();
                    } catch (Exception e) {
                    }
                    // Request code 1; onActivityResult does not check the code or the result.
                    startActivityForResult(birthAnnouncementEditActivityIntent, 1);
                    pagerAdapter.notifyDataSetChanged();
                    // Stops onResume from opening the PIN screen when the user comes back from
                    // editing.
                    editing = true;
                    break;
            }
        } catch (Exception e) {
            // decode the obfuscated string
            short key = (short) (KeySeed.seed() ^ 0xffffe2b0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                codes[count] = strategy.encode(strategy.decode(code) - (key + count));
                count++;
            }
            CrashHandler.log(TAG, new StringBuilder().append(new String(codes, 0, count)).append(e.getMessage()).toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both flags are cleared on any result, so the next resume shows no PIN screen.
        lockPending = false;
        editing = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A PIN screen is queued for the next resume only when isPinSet reports false.
        if (!HealowApplication.getInstance().isPinSet())
            lockPending = true;
    }

    @Override
    public void onBackPressed() {
        // Without the extra, back opens the patient screen and finishes this one.
        if (finishOnBack)
            super.onBackPressed();
        else
            navigateToPatient();
    }

    @Override
    public void onDestroy() {
        pagerAdapter = null;
        viewPager = null;
        indicatorContainer = null;
        babies = null;
        //keeping data for fragment for lifetime of the activity
        if (PregnancyStore.getInstance().getTemplate() != null) {
            PregnancyStore.getInstance().setTemplate(null);
        }
        super.onDestroy();
    }

    public static void setTemplateCount(int count) {
        BirthAnnouncementTemplateActivity.templateCount = count;
    }

    public static int getTemplateCount() {
        return BirthAnnouncementTemplateActivity.templateCount;
    }

    public static int getTemplateIndex() {
        return BirthAnnouncementTemplateActivity.selectedTemplate;
    }

    /**
     * Callers pass the already incremented value, so this holds position + 1 after a page change.
     */
    public static void setSelectedTemplate(int selectedTemplate) {
        BirthAnnouncementTemplateActivity.selectedTemplate = selectedTemplate;
    }

    public static int getSelectedTemplate() {
        return BirthAnnouncementTemplateActivity.selectedTemplate;
    }
}
