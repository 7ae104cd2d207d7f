package com.cynelix.healowmom.mom.more.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentPregnancyResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.CurrentResponse;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;
import com.cynelix.healowmom.pojo.trackers.SaveBabyResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.PregnancyDetailFragment;
import unnamed.SessionManager;
import unnamed.SingleChoiceDialog2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class PregnancyProfileActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Pregnancy profile and history: the profile shows its current and past pregnancy pages, and its
    // add action opens the form for a past pregnancy, whose Save shows its word at a size that can be tapped
    // (it drew at the size of its word). The form reads the user from the in-memory store.
    @Test
    public void profileShowsBothPagesAndAddsAPastPregnancy() {
        Intent fromDashboard = new Intent(RuntimeEnvironment.getApplication(), PregnancyProfileActivity.class);
        PregnancyProfileActivity profile =
                Robolectric.buildActivity(PregnancyProfileActivity.class, fromDashboard).create().start().get();
        Drawn.draw(profile);
        assertTrue(Drawn.shows(profile.findViewById(R.id.viewPager)));

        assertEquals(2, profile.pagerAdapter.getCount());
        assertEquals(profile.getString(R.string.current_pregnancy), profile.pagerAdapter.getPageTitle(0).toString());
        assertEquals(profile.getString(R.string.past_pregnancy), profile.pagerAdapter.getPageTitle(1).toString());

        PregnancyProfileActivity.rightActionButton.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PastPregnancyCreateActivity.class.getName(), next.getComponent().getClassName());
        SessionManager.instance = MemoryStore.withUser(7, null);
        PastPregnancyCreateActivity form =
                Drawn.draw(Robolectric.buildActivity(PastPregnancyCreateActivity.class, next).create().start().get());
        TextView save = form.findViewById(R.id.btnCreatePregnancy);
        OnScreen.readable(save);
        OnScreen.tappable(save);
    }

    // On the current-pregnancy page the type-of-delivery field opens the list of delivery types (its click
    // went to a dialog that only repeated the field's own text).
    @Test
    public void deliveryTypeFieldOffersTheDeliveryTypes() {
        Intent fromDashboard = new Intent(RuntimeEnvironment.getApplication(), PregnancyProfileActivity.class);
        PregnancyProfileActivity profile =
                Robolectric.buildActivity(PregnancyProfileActivity.class, fromDashboard).create().start().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        PregnancyDetailFragment current = (PregnancyDetailFragment) profile.pagerAdapter.getItem(0);

        current.deliveryTypeView.performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof SingleChoiceDialog2);
        assertEquals(Arrays.asList(profile.getResources().getStringArray(R.array.type_of_delivery)),
                ((SingleChoiceDialog2) shown).items);
    }

    // Drawn: the pregnancy outcome form (nothing in the app starts it; opened directly) shows its
    // Save with its word at a size that can be tapped, under the title bar's title; its fields take the width and
    // say what they take (they drew 20 px wide and blank).
    @Test
    public void outcomeFormShowsSave() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        PregnancyOutcomeActivity outcome = Drawn.draw(
                Robolectric.buildActivity(PregnancyOutcomeActivity.class).create().start().get());
        TextView save = outcome.findViewById(R.id.tvSave);

        OnScreen.readable(save, outcome.findViewById(R.id.title));
        assertEquals(outcome.getString(R.string.save), save.getText().toString());
        OnScreen.tappable(save);
        OnScreen.apart(save, outcome.findViewById(R.id.title));
        for (int id : new int[] {R.id.etDeliveredBy, R.id.etPlaceOfDelivery, R.id.etLengthOfPregnancy,
                R.id.etLengthOfLabor, R.id.etComplications}) {
            EditText field = outcome.findViewById(id);
            assertTrue(field.getHint() != null && field.getHint().length() > 0);
            assertEquals(((View) field.getParent()).getWidth(), field.getWidth());
        }
    }

    // The outcome form of a pregnancy with one saved baby (id 5), with 2 babies picked: once the first is saved (an
    // update, whose answer gives its id back), the second is sent to be added, not as an update of baby 5 (the
    // answer's id was appended again, so the second row took id 5 and the spare id went for deletion).
    @Test
    public void outcomeAddsTheSecondBabyBesideASavedOne() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        BabyDetail saved = new BabyDetail();
        saved.setBaby_id(5);
        saved.setGender("Male");
        PregnancyData pregnancy = new PregnancyData();
        pregnancy.setPregnancyId(3);
        pregnancy.setBabyDetails(Collections.singletonList(saved));
        CurrentPregnancyResponse current = new CurrentPregnancyResponse();
        current.setResponse(new CurrentResponse());
        current.getResponse().setData(pregnancy);
        Intent withPregnancy = new Intent(RuntimeEnvironment.getApplication(), PregnancyOutcomeActivity.class)
                .putExtra("", current);
        PregnancyOutcomeActivity outcome =
                Robolectric.buildActivity(PregnancyOutcomeActivity.class, withPregnancy).create().start().get();
        outcome.babyDetails = new ArrayList<>(); // as onResume sets it (resuming stops at the tamper check here)
        outcome.findViewById(R.id.ivBasicInfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvButton2).performClick();

        SaveBabyResponse updated = new SaveBabyResponse();
        updated.setResponse(updated.new Response());
        updated.getResponse().setBabyId(5);
        outcome.saveBabyCallback.onResult(updated);

        assertEquals(Collections.singletonList(5), outcome.babyIds);
        assertNull(outcome.babyDetail.getBaby_id());
        assertEquals(Integer.valueOf(3), outcome.babyDetail.getPregnancy_id());
    }

    // The outcome form hands its babies to the birth announcement in a parcel: a baby it adds has no id yet and
    // comes back with none, beside its pregnancy's id (the missing id came back as -1).
    @Test
    public void outcomeBabyKeepsNoIdAcrossAParcel() {
        BabyDetail added = new BabyDetail();
        added.setPregnancy_id(3);
        Parcel parcel = Parcel.obtain();
        added.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BabyDetail read = (BabyDetail) BabyDetail.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertNull(read.getBaby_id());
        assertEquals(Integer.valueOf(3), read.getPregnancy_id());
    }
}
