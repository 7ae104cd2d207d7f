package com.cynelix.healowmom.mom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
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

    // Job 2 (welcome): the welcome screen's code field takes the screen's width and says it takes the practice code
    // (it was blank, the screen's only word "Login").
    @Test
    public void codeFieldTakesTheWidth() {
        WelcomeScreenActivity welcome =
                Drawn.draw(Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().get());
        View code = welcome.findViewById(R.id.etCode);
        assertTrue(Drawn.shows(code) && code.getWidth() >= 540);
        assertEquals(welcome.getString(R.string.practice_code), String.valueOf(((EditText) code).getHint()));
    }

    // Issue 34: Login follows the field it submits, 48dp high, and reads on the colours it has with a short code
    // (disabled) and a full one (enabled). It stood above the field, 35x19 px, at 1.9:1 when disabled. The field's
    // watcher, which gives Login these colours, stops at StringUtils (its static initializer reads a system property
    // whose hidden name is empty), so the test gives them as the watcher would.
    @Test
    public void loginFollowsTheFieldAndReadsDisabledAndEnabled() {
        WelcomeScreenActivity welcome = Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().get();
        View code = welcome.findViewById(R.id.etCode);
        TextView login = welcome.findViewById(R.id.tvLoginButton);
        int[][] states = {{R.color.login_font_disable_color, R.color.login_button_disable_color},
                {R.color.white, R.color.login_button_enable_color}};
        for (int[] state : states) {
            login.setTextColor(welcome.getColor(state[0]));
            login.setBackgroundColor(welcome.getColor(state[1]));
            Drawn.draw(welcome);
            OnScreen.stacked(code, login);
            OnScreen.readable(login);
            OnScreen.tappable(login);
            assertTrue(ColorUtils.calculateContrast(login.getCurrentTextColor(),
                    ((ColorDrawable) login.getBackground()).getColor()) >= 4.5);
        }
    }
}
