package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class TermsAndConditionActivityTest {

    // The local store's table names are hidden (SQLite refuses every statement), so the screen reads its
    // settings through the in-memory store; no one is signed in.
    @Before
    public void useMemoryStore() {
        SessionManager.instance = new MemoryStore(null);
    }

    @After
    public void dropStore() {
        SessionManager.instance = null;
    }

    // Sign in: the login screen opens the terms of use for a user who has not accepted them (no "terms
    // updated" extra); tapping "I agree to the terms" closes the screen with result 100, which lets the login go
    // on. Created, not resumed.
    @Test
    public void agreeingToTheTermsReturnsTheAcceptance() {
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).create().get();
        Drawn.draw(terms);
        for (int id : new int[]{R.id.txtIAgree, R.id.txtDecline}) {
            assertTrue(Drawn.shows(terms.findViewById(id)));
        }
        View agree = terms.findViewById(R.id.txtIAgreeToTerms);
        assertEquals(View.VISIBLE, agree.getVisibility());

        agree.performClick();

        assertTrue(terms.isFinishing());
        assertEquals(100, shadowOf(terms).getResultCode());
    }
}
