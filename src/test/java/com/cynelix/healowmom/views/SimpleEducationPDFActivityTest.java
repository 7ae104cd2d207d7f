package com.cynelix.healowmom.views;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class SimpleEducationPDFActivityTest {

    // Education page started without a title (the patient-education list passes the item's title and link under
    // extra keys the code hides): the title bar shows the fallback "Back". onCreate then stops where it asks
    // UrlVersionUtils about the link, whose static initializer reads a system property whose hidden name is empty.
    @Test
    public void withoutTitleShowsBack() {
        ActivityController<SimpleEducationPDFActivity> controller = Robolectric.buildActivity(SimpleEducationPDFActivity.class);
        try {
            controller.create();
        } catch (LinkageError hiddenProperty) {
            // the stop described above
        }
        SimpleEducationPDFActivity screen = controller.get();
        assertEquals(screen.getString(R.string.back), ((TextView) screen.findViewById(R.id.title)).getText().toString());
    }
}
