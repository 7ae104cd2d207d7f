package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SSOActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Sign in to a portal: the single sign-on screen shows the portal's practice name and its logo, here
    // the one stored earlier (the logo's callback routed back to itself, so loading it overflowed the stack).
    // The store is in memory (MemoryStore); the launch intent's keys are hidden, so any portal user is found.
    @Test
    public void practiceLogoIsShown() {
        LocalPortalUser portal = new LocalPortalUser();
        portal.setPortalApuId(7);
        portal.setPracticeName("Lakeside Clinic");
        Bitmap logo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        SessionManager.instance = new MemoryStore(null) {
            @Override
            public LocalPortalUser loadPortalUser(int patientId, int userId, boolean remember) {
                return portal;
            }

            @Override
            public Bitmap getPracticeImage(Context context, String practiceId) {
                return "7".equals(practiceId) ? logo : null;
            }
        };

        SSOActivity sso = Drawn.draw(Robolectric.buildActivity(SSOActivity.class).create().get());

        assertEquals("Lakeside Clinic", ((TextView) sso.findViewById(R.id.txtSigningPracticeName)).getText().toString());
        assertNotNull(sso.practiceLogo.getDrawable());
    }
}
