package com.cynelix.healowmom.mom.birthannouncement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.mom.pojo.more.pregnancy.BabyDetail;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BirthAnnouncementFragment0;
import unnamed.BirthAnnouncementFragment2;
import unnamed.BirthAnnouncementFragment4;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class BirthAnnouncementTypeActivityTest {

    // Birth announcement: the mother picks e-mail as the way to share and goes on to the templates; only
    // the e-mail choice stays checked. Drawn, each medium's tap area holds its choice, which names the
    // medium (the choices stood apart from their areas, worded "Type email"). (The medium and the babies go to the
    // template screen under extra names that are hidden: both are empty at run time, so the second overwrites the
    // first and the medium isn't checked.)
    @Test
    public void emailChoiceGoesOnToTheTemplates() {
        Intent fromOutcome = new Intent(RuntimeEnvironment.getApplication(), BirthAnnouncementTypeActivity.class);
        BirthAnnouncementTypeActivity type =
                Robolectric.buildActivity(BirthAnnouncementTypeActivity.class, fromOutcome).create().start().get();
        Drawn.draw(type);
        assertTrue(Drawn.shows(type.findViewById(R.id.selectTemplate)));
        int[][] choices = {{R.id.rlShareActivity, R.id.typeShare, R.string.share},
                {R.id.typeFacebookSection, R.id.typeFacebook, R.string.facebook},
                {R.id.typeTwitterSection, R.id.typeTwitter, R.string.twitter},
                {R.id.typeEmailSection, R.id.typeEmail, R.string.email}};
        for (int[] choice : choices) {
            RadioButton button = type.findViewById(choice[1]);
            OnScreen.readable(button);
            assertEquals(type.getString(choice[2]), button.getText().toString());
            OnScreen.inside(type.findViewById(choice[0]), button);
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

    /**
     * Template pages from behind StringUtils: each baby's details stop at the weight, whose check loads StringUtils
     * (its static initializer reads a system property by a hidden, empty name), after the baby's name is written.
     */
    public static class StartedTemplate1Page extends BirthAnnouncementFragment0 {
        @Override
        public void bindBaby1Detail(View view, BabyDetail baby) {
            try { super.bindBaby1Detail(view, baby); } catch (LinkageError stringUtils) { }
        }

        @Override
        public void bindBabyDetail(View view, BabyDetail baby) {
            try { super.bindBabyDetail(view, baby); } catch (LinkageError stringUtils) { }
        }
    }

    public static class StartedTemplate4Page extends BirthAnnouncementFragment2 {
        @Override
        public void bindBaby1Detail(View view, BabyDetail baby) {
            try { super.bindBaby1Detail(view, baby); } catch (LinkageError stringUtils) { }
        }

        @Override
        public void bindBabyDetail(View view, BabyDetail baby) {
            try { super.bindBabyDetail(view, baby); } catch (LinkageError stringUtils) { }
        }

        @Override
        public void bindSecondBabyDetail(View view, BabyDetail baby) {
            try { super.bindSecondBabyDetail(view, baby); } catch (LinkageError stringUtils) { }
        }

        @Override
        public void bindThirdBabyDetail(View view, BabyDetail baby) {
            try { super.bindThirdBabyDetail(view, baby); } catch (LinkageError stringUtils) { }
        }
    }

    // Twins or more: a template page shows each baby once, in its own place, the first baby's name where the first
    // baby's goes, the second's where the second's goes, and so on (the pages put the first baby in the second baby's
    // place, template 4 in the third's, and showed the second baby on none).
    @Test
    public void templatePagesShowEachBabyInItsOwnPlace() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        ArrayList<BabyDetail> babies = new ArrayList<>();
        for (String name : new String[]{"Ann", "Ben", "Cal", "Dot"}) {
            BabyDetail baby = new BabyDetail();
            baby.setName(name);
            babies.add(baby);
        }
        BirthAnnouncementFragment4 twins = new StartedTemplate1Page();
        BirthAnnouncementFragment4.startWithBabies(1, twins, 4, new ArrayList<>(babies.subList(0, 2)));
        BirthAnnouncementFragment4 quadruplets = new StartedTemplate4Page();
        BirthAnnouncementFragment4.startWithBabies(4, quadruplets, 4, babies);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, twins).add(android.R.id.content, quadruplets).commitNow();

        int[] places = {R.id.name, R.id.babyName2Id, R.id.babyName3Id, R.id.babyName4Id};
        for (int i = 0; i < 2; i++) {
            assertEquals(babies.get(i).getName(), ((TextView) twins.getView().findViewById(places[i])).getText().toString());
        }
        for (int i = 0; i < 4; i++) {
            assertEquals(babies.get(i).getName(),
                    ((TextView) quadruplets.getView().findViewById(places[i])).getText().toString());
        }
    }
}
