package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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
public class PrenatalDialogActivityTest {

    // Prenatal reminders, drawn: the reminder shows its icon, which the screen shakes (it was an
    // empty 0-high view).
    @Test
    public void reminderShowsItsIcon() {
        Intent fromReminder = new Intent(RuntimeEnvironment.getApplication(), PrenatalDialogActivity.class);
        PrenatalDialogActivity reminder =
                Drawn.draw(Robolectric.buildActivity(PrenatalDialogActivity.class, fromReminder).create().start().get());
        View icon = reminder.findViewById(R.id.ivPrenatalIcon);
        assertTrue(Drawn.shows(icon) && ((ImageView) icon).getDrawable() != null);
    }
}
