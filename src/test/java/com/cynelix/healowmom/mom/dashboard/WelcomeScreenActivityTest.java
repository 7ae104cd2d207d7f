package com.cynelix.healowmom.mom.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import unnamed.PracticeSearchHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class WelcomeScreenActivityTest {

    // Welcome: the welcome screen's code field takes the screen's width and says it takes the practice code
    // (it was blank, the screen's only word "Login").
    @Test
    public void codeFieldTakesTheWidth() {
        WelcomeScreenActivity welcome =
                Drawn.draw(Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().get());
        View code = welcome.findViewById(R.id.etCode);
        assertTrue(Drawn.shows(code) && code.getWidth() >= 540);
        assertEquals(welcome.getString(R.string.practice_code), String.valueOf(((EditText) code).getHint()));
    }

    // Login follows the field it submits, 48dp high, and reads on the colours it has with a short code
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
            OnScreen.reads(login);
        }
    }

    // After a practice search that answers no practice, the dialog draws on an opaque surface, says the code
    // found no practice, and its 48dp Retry reads and, tapped, closes it (Retry stood alone over the dimmed screen at
    // about 2.3:1). Login's listener is set by the field's watcher, which stops at StringUtils, and the search stops
    // at its hidden charset name, so the answer is handed to the callback of a search made as startLogin makes it.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noPracticeDialogReadsOnItsSurfaceAndRetryClosesIt() {
        WelcomeScreenActivity welcome =
                Drawn.draw(Robolectric.buildActivity(WelcomeScreenActivity.class).create().start().get());
        PracticeSearchResponse none = new PracticeSearchResponse();
        none.setPractices(new ArrayList<>());
        new PracticeSearchHelper(welcome, welcome).responseCallback.onResult(none);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Bitmap drawn = Drawn.draw(dialog);
        ArrayList<View> said = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(said, welcome.getString(R.string.invalid_code_alert),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, said.size());
        TextView message = (TextView) said.get(0);
        TextView retry = dialog.findViewById(R.id.tvTryAgain);
        OnScreen.stacked(message, retry);
        OnScreen.readable(message, retry);
        OnScreen.tappable(retry);
        for (TextView text : new TextView[]{message, retry}) {
            Rect place = OnScreen.rect(text);
            int surface = drawn.getPixel(place.right, place.centerY()); // just right of the words, on the dialog
            assertEquals(0xff, surface >>> 24);
            assertTrue(ColorUtils.calculateContrast(text.getCurrentTextColor(), surface) >= 4.5);
        }

        OnScreen.touch(retry);
        assertFalse(dialog.isShowing());
    }
}
