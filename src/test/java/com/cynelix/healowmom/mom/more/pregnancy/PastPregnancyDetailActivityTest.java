package com.cynelix.healowmom.mom.more.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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

    // Job 23 (pregnancy history): a past pregnancy's form shows its fields across the screen, one under another;
    // its basic-info icon asks only how many babies, and picking 2 adds two baby rows whose fields take the width
    // and whose pickers (gender, birth date, time, delivery type) say what they pick. Each field says what it takes
    // (issue 31: the form's lengths, place and comments and the baby's name, length and comments were blank). The
    // pregnancy comes in under its hidden extra key ("" at run time); the user from the in-memory store.
    @Test
    public void fieldsAndBabyRowsShowWithTheirWords() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        Intent fromHistory = new Intent(RuntimeEnvironment.getApplication(), PastPregnancyDetailActivity.class)
                .putExtra("", new PregnancyData());
        PastPregnancyDetailActivity detail = Drawn.draw(
                Robolectric.buildActivity(PastPregnancyDetailActivity.class, fromHistory).create().start().get());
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
