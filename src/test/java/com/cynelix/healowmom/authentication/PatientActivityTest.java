package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewParent;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class PatientActivityTest {

    // Portal home: the home's views are bound as its onCreate binds them, and the messages badge is the one
    // inside the panel below the dial (initViews looks it up there), which opens and closes its second child.
    // onCreate first runs an integrity check through a class whose name is hidden and stops there, so the test
    // begins behind it: the layout onCreate sets, then initViews.
    @Test
    public void panelHoldsTheMessagesBadge() {
        PatientActivity home = Robolectric.buildActivity(PatientActivity.class).get();
        home.setContentView(R.layout.patient_activity);

        home.initViews();
        Drawn.draw(home);

        View badge = PatientActivity.getMessagesCount(home);
        assertNotNull(badge);
        assertSame(home.findViewById(R.id.messages_count), badge);
        ViewParent parent = badge.getParent();
        while (parent != home.getExpandablePanel() && parent instanceof View) {
            parent = parent.getParent();
        }
        assertSame(home.getExpandablePanel(), parent);
        assertTrue(Drawn.shows(home.getExpandablePanel()));
        assertTrue(Drawn.shows(home.findViewById(R.id.dialViewPager)));
        assertTrue(Drawn.shows(home.findViewById(R.id.fab_inbox)));
    }
}
