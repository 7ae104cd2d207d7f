package com.cynelix.healowmom.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CheckedChangeListener;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class QuestionnaireActivityTest {

    // Televisit: on the consent form, tapping "accept" checks it in the form's radio group, which Proceed
    // reads, and lights Proceed; "decline" dims it. The appointment, its status and the portal account come in
    // extras whose keys are all hidden ("" at run time, so the three can't be given), and onCreate stops at the
    // missing status: the test begins behind it, with the layout, the view binding (user from the in-memory store;
    // its closing tamper check stops at a hidden class name) and the group's listener, as onCreate sets them.
    @Test
    public void acceptIsCheckedInTheConsentGroup() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        try {
            QuestionnaireActivity consent = boundForm();
            consent.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(consent));
            Drawn.draw(consent);
            assertTrue(Drawn.shows(consent.acceptRadio));
            assertTrue(Drawn.shows(consent.proceedButton));

            consent.acceptRadio.performClick();
            assertEquals(R.id.rbaccept, consent.radioGroup.getCheckedRadioButtonId());
            assertEquals(1.0f, consent.proceedButton.getAlpha(), 0f);

            consent.declineRadio.performClick();
            assertEquals(R.id.rbdecline, consent.radioGroup.getCheckedRadioButtonId());
            assertEquals(0.5f, consent.proceedButton.getAlpha(), 0f);
        } finally {
            SessionManager.instance = null;
        }
    }

    // Televisit: the consent form's back area shows its word and a tap on it leaves the form (it was an empty
    // 48dp strip). Started behind the same stop as above, with the listener onCreate gives the back area.
    @Test
    public void backAreaShowsItsWordAndLeaves() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        try {
            QuestionnaireActivity consent = boundForm();
            consent.backLayout.setOnClickListener(consent);
            Drawn.draw(consent);
            TextView word = (TextView) consent.backLayout.getChildAt(0);
            OnScreen.readable(word);
            OnScreen.inside(consent.backLayout, word);

            consent.backLayout.performClick();
            assertTrue(consent.isFinishing());
        } finally {
            SessionManager.instance = null;
        }
    }

    // The form behind onCreate's stop: its layout and the view binding.
    private static QuestionnaireActivity boundForm() {
        QuestionnaireActivity consent = Robolectric.buildActivity(QuestionnaireActivity.class).get();
        consent.setContentView(R.layout.activityquestionnairescreen);
        try {
            consent.bindViews();
        } catch (Exception hiddenTamperCheck) {
            // the views are bound; the tamper check that ends bindViews loads a class whose name is hidden
        }
        return consent;
    }
}
