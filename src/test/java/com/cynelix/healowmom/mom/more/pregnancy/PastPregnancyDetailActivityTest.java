package com.cynelix.healowmom.mom.more.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.PregnancyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class PastPregnancyDetailActivityTest {

    @After
    public void forgetUser() {
        SessionManager.instance = null;
    }

    // Pregnancy history: a past pregnancy's form shows its fields across the screen, one under another;
    // its basic-info icon asks only how many babies, and picking 2 adds two baby rows whose fields take the width
    // and whose pickers (gender, birth date, time, delivery type) say what they pick. Each field says what it takes
    // (the form's lengths, place and comments and the baby's name, length and comments were blank).
    @Test
    public void fieldsAndBabyRowsShowWithTheirWords() {
        PastPregnancyDetailActivity detail = Drawn.draw(fromHistory().get());
        View form = detail.findViewById(android.R.id.content);
        assertStacked(form, R.id.lengthOfPregnancy, R.id.lengthOfLabor, R.id.placeOfDelivery, R.id.complications,
                R.id.comments);
        assertHints(form, R.id.lengthOfPregnancy, R.id.lengthOfLabor, R.id.placeOfDelivery, R.id.complications,
                R.id.comments);

        detail.findViewById(R.id.ivBasicInfo).performClick();
        Dialog howMany = ShadowDialog.getLatestDialog();
        assertNull(howMany.findViewById(R.id.etName));
        howMany.findViewById(R.id.tvButton2).performClick();
        Drawn.draw(detail);

        ViewGroup babies = detail.findViewById(R.id.babyDetails);
        assertEquals(2, babies.getChildCount());
        for (int i = 0; i < 2; i++) {
            View baby = babies.getChildAt(i);
            assertStacked(baby, R.id.etName, R.id.tvGender, R.id.tvMm, R.id.tvDd, R.id.tvYy, R.id.tvTime,
                    R.id.etLength, R.id.etWeight, R.id.tvTypeOfDelivery, R.id.etComments);
            assertHints(baby, R.id.etName, R.id.tvGender, R.id.tvMm, R.id.tvDd, R.id.tvYy, R.id.tvTime,
                    R.id.etLength, R.id.tvTypeOfDelivery, R.id.etComments);
        }
    }

    // In a small window (320x470) with two babies, each field of the form takes the keys typed into it
    // and keeps them: the form scrolls (the fields below the babies had no height, so the keys went to the field
    // before).
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void smallWindowTakesEachFieldsKeys() {
        PastPregnancyDetailActivity detail = fromHistory().visible().get();
        typeIntoEach(pickTwoBabies(detail), R.id.babyDetails, R.id.lengthOfPregnancy, R.id.lengthOfLabor,
                R.id.placeOfDelivery, R.id.complications, R.id.comments);
    }

    // The pregnancy outcome form (opened directly; nothing starts it): the same in the small
    // window (its baby list, sized to its rows in a form that didn't scroll, cut them off at the window's edge).
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void outcomeInASmallWindowTakesEachFieldsKeys() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        PregnancyOutcomeActivity outcome =
                Robolectric.buildActivity(PregnancyOutcomeActivity.class).create().start().visible().get();
        typeIntoEach(pickTwoBabies(outcome), R.id.llBabyDetailList, R.id.etDeliveredBy, R.id.etPlaceOfDelivery,
                R.id.etLengthOfPregnancy, R.id.etLengthOfLabor, R.id.etComplications);
    }

    // The detail shows no Save of the create form (only the create form shows it, with its
    // listener; on the detail it showed its word and did nothing).
    @Test
    public void detailShowsNoCreateSave() {
        PastPregnancyDetailActivity detail = Drawn.draw(fromHistory().get());
        assertFalse(Drawn.shows(detail.findViewById(R.id.btnCreatePregnancy)));
    }

    // The detail of a pregnancy from the history (under its hidden extra key, "" at run time); the user from the
    // in-memory store.
    private static ActivityController<PastPregnancyDetailActivity> fromHistory() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        Intent fromHistory = new Intent(RuntimeEnvironment.getApplication(), PastPregnancyDetailActivity.class)
                .putExtra("", new PregnancyData());
        return Robolectric.buildActivity(PastPregnancyDetailActivity.class, fromHistory).create().start();
    }

    // The basic-info icon asks how many babies; 2 is picked. Gives the form.
    private static <T extends Activity> T pickTwoBabies(T form) {
        form.findViewById(R.id.ivBasicInfo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvButton2).performClick();
        return form;
    }

    // Once the window is laid out, each field of the form, then each field of each baby, is focused (as a tap on it
    // does) and "f0", "f1", ... typed in by keys; each field gives back its own.
    private static void typeIntoEach(Activity form, int babiesId, int... formIds) {
        shadowOf(Looper.getMainLooper()).idle();
        List<EditText> fields = new ArrayList<>();
        for (int id : formIds) {
            fields.add(form.findViewById(id));
        }
        ViewGroup babies = form.findViewById(babiesId);
        assertEquals(2, babies.getChildCount());
        for (int i = 0; i < 2; i++) {
            for (int id : new int[]{R.id.etName, R.id.etLength, R.id.etWeight, R.id.etComments}) {
                fields.add(babies.getChildAt(i).findViewById(id));
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            fields.get(i).requestFocus();
            OnScreen.type(form, "f" + i);
        }
        for (int i = 0; i < fields.size(); i++) {
            assertEquals("f" + i, fields.get(i).getText().toString());
        }
    }

    // Each field or picker says what it takes.
    private static void assertHints(View parent, int... ids) {
        for (int id : ids) {
            TextView field = parent.findViewById(id);
            assertTrue(field.getHint() != null && field.getHint().length() > 0);
        }
    }

    // Each view shows, fields (EditTexts) across at least half the screen, each below the one before (all in
    // one column).
    private static void assertStacked(View parent, int... ids) {
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = parent.findViewById(ids[i]);
        }
        OnScreen.stacked(views);
        for (View view : views) {
            assertTrue(!(view instanceof EditText) || view.getWidth() >= 540);
        }
    }
}
