package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
public class AccountMismatchTest {

    // Sign in: when the portal says the account belongs to someone else, the sign-in shows the
    // mismatch notice; "cancel" closes it. The portal URL extra goes under a hidden key and is left out.
    // Created, not resumed: resuming runs the app's tamper check, which loads a class whose name is hidden.
    @Test
    public void cancelClosesTheMismatchNotice() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), AccountMismatch.class);
        AccountMismatch notice = Robolectric.buildActivity(AccountMismatch.class, start).create().get();
        Drawn.draw(notice);
        for (int id : new int[]{R.id.btnCancel, R.id.btnGotoPPortal}) {
            assertTrue(Drawn.shows(notice.findViewById(id)));
        }
        assertFalse(notice.isFinishing());

        notice.findViewById(R.id.btnCancel).performClick();

        assertTrue(notice.isFinishing());
    }
}
