package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class AccountOwnershipAlertTest {

    // Sign in: the ownership alert shows its accept and decline buttons; accept (the layout's onClick,
    // acceptAccountOwnership) answers the sign-in with result 100 and closes. Created, not resumed: resuming runs
    // the app's tamper check, which loads a class whose name is hidden.
    @Test
    public void acceptAnswersTheSignIn() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AccountOwnershipAlert.class);
        AccountOwnershipAlert alert = Robolectric.buildActivity(AccountOwnershipAlert.class, start).create().get();
        Drawn.draw(alert);
        View decline = alert.findViewById(R.id.btnIDoNotAccept);
        assertTrue(Drawn.shows(decline));

        ViewGroup buttons = (ViewGroup) decline.getParent();
        TextView accept = (TextView) buttons.getChildAt(buttons.indexOfChild(decline) - 1);
        assertTrue(Drawn.shows(accept));
        accept.performClick();

        assertTrue(alert.isFinishing());
        assertEquals(100, shadowOf(alert).getResultCode());
    }
}
