package com.cynelix.healowmom.mom.more.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import java.util.Arrays;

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
}
