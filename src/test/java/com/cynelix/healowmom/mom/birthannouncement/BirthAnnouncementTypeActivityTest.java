package com.cynelix.healowmom.mom.birthannouncement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioButton;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BirthAnnouncementTypeActivityTest {

    // Job 24 (birth announcement): the mother picks e-mail as the way to share and goes on to the templates; only
    // the e-mail choice stays checked. (The medium and the babies go to the template screen under extra names that
    // are hidden: both are empty at run time, so the second overwrites the first and the medium isn't checked.)
    @Test
    public void emailChoiceGoesOnToTheTemplates() {
        Intent fromOutcome = new Intent(RuntimeEnvironment.getApplication(), BirthAnnouncementTypeActivity.class);
        BirthAnnouncementTypeActivity type =
                Robolectric.buildActivity(BirthAnnouncementTypeActivity.class, fromOutcome).create().start().get();
        Drawn.draw(type);
        for (int id : new int[]{R.id.typeEmailSection, R.id.typeFacebookSection, R.id.typeTwitterSection, R.id.selectTemplate}) {
            assertTrue(Drawn.shows(type.findViewById(id)));
        }

        type.findViewById(R.id.typeFacebookSection).performClick();
        type.findViewById(R.id.typeEmailSection).performClick();
        assertTrue(((RadioButton) type.findViewById(R.id.typeEmail)).isChecked());
        assertFalse(((RadioButton) type.findViewById(R.id.typeFacebook)).isChecked());

        type.findViewById(R.id.selectTemplate).performClick();
        Intent next = shadowOf(type).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BirthAnnouncementTemplateActivity.class.getName(), next.getComponent().getClassName());
    }

    // Going on to the templates before a medium is picked tells the mother to pick one first, in the app's toast
    // (CommonUtilities.openUrlInBrowser, which its callers use for messages), and opens nothing.
    @Test
    public void templatesWithoutAMediumAskForOne() {
        Intent fromOutcome = new Intent(RuntimeEnvironment.getApplication(), BirthAnnouncementTypeActivity.class);
        BirthAnnouncementTypeActivity type =
                Robolectric.buildActivity(BirthAnnouncementTypeActivity.class, fromOutcome).create().start().get();

        type.findViewById(R.id.selectTemplate).performClick();

        assertNull(shadowOf(type).getNextStartedActivity());
        TextView shown = (TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsgText);
        assertEquals(type.getString(R.string.please_select_sharing_media_first), shown.getText().toString());
    }
}
