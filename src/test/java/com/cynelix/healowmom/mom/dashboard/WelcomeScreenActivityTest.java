package com.cynelix.healowmom.mom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class WelcomeScreenActivityTest {

    // Job 2 (welcome): the welcome screen's code field takes the screen's width, under the login control, and says
    // it takes the practice code (it was blank, the screen's only word "Login").
    @Test
    public void codeFieldTakesTheWidth() {
        WelcomeScreenActivity welcome =
                Drawn.draw(Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().get());
        View code = welcome.findViewById(R.id.etCode);
        assertTrue(Drawn.shows(code) && code.getWidth() >= 540);
        assertTrue(code.getTop() >= welcome.findViewById(R.id.tvLoginButton).getBottom());
        assertEquals(welcome.getString(R.string.practice_code), String.valueOf(((EditText) code).getHint()));
    }
}
