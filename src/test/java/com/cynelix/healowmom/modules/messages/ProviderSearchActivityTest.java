package com.cynelix.healowmom.modules.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
public class ProviderSearchActivityTest {

    // Messages: the provider search's box takes the screen's width and says what it does.
    @Test
    public void searchBoxTakesTheWidth() {
        ProviderSearchActivity search =
                Drawn.draw(Robolectric.buildActivity(ProviderSearchActivity.class).create().start().get());
        EditText box = search.findViewById(R.id.providerNameSearchBox);
        assertTrue(Drawn.shows(box) && box.getWidth() >= 540);
        assertEquals(search.getString(R.string.search), box.getHint().toString());
    }
}
