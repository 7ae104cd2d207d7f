package com.cynelix.healowmom.modules.openaccess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
public class OaSearchActivitiesTest {

    private static void searchBoxTakesTheWidth(Class<? extends Activity> screen, int box, int hint) {
        Activity search = Drawn.draw(Robolectric.buildActivity(screen).create().start().get());
        EditText field = search.findViewById(box);
        assertTrue(Drawn.shows(field) && field.getWidth() >= 540);
        assertEquals(search.getString(hint), field.getHint().toString());
    }

    // Book an appointment: the insurance search's box takes the screen's width and says what it searches.
    @Test
    public void insuranceSearchBoxTakesTheWidth() {
        searchBoxTakesTheWidth(OaInsuranceSearchActivity.class, R.id.insSearchBox, R.string.search_insurance);
    }

    // The location search's box takes the screen's width and says what it searches.
    @Test
    public void locationSearchBoxTakesTheWidth() {
        searchBoxTakesTheWidth(OaLocationSearchActivity.class, R.id.locationSearchBox, R.string.search_location);
    }
}
