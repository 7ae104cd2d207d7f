package com.cynelix.healowmom.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class ChangeRelationActivityTest {

    // Sign in: the relationship picker opens with its list below the divider line (not under a divider
    // spread over the screen) and with a "Cancel" text action in its title bar (the screen
    // passed the string to the icon action, which loaded it as a drawable and failed), and Cancel closes it.
    // The relation list comes under a hidden extra name and is left out. Created, not resumed (tamper check).
    @Test
    public void cancelActionClosesThePicker() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ChangeRelationActivity.class);
        ChangeRelationActivity picker = Robolectric.buildActivity(ChangeRelationActivity.class, start).create().get();

        TextView cancel = picker.findViewById(R.id.right_action_text);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertEquals(picker.getString(R.string.cancel), cancel.getText().toString());
        Drawn.draw(picker);
        View divider = picker.findViewById(R.id.divider);
        assertTrue(divider.getHeight() > 0
                && picker.findViewById(R.id.RelationsPickList_Relations_TableView).getTop() >= divider.getBottom());

        cancel.performClick();

        assertTrue(picker.isFinishing());
    }

    // The title bar (title_bar.xml) is one row: a left action (given here as Settings gives its own) at
    // the start, "Cancel" at the end as high as its text (it was 1 px high under a column of full-width rows),
    // the title between them.
    @Test
    public void titleBarHoldsItsActionsInOneRow() {
        ChangeRelationActivity picker = Robolectric.buildActivity(ChangeRelationActivity.class).create().get();
        picker.setLeftAction(R.drawable.title_back_arrow, null);
        Drawn.draw(picker);

        View left = picker.findViewById(R.id.left_action);
        TextView title = picker.findViewById(R.id.title);
        TextView cancel = picker.findViewById(R.id.right_action_text);
        OnScreen.apart(left, title, cancel);
        OnScreen.readable(title, cancel);
        assertTrue(cancel.getHeight() >= cancel.getLineHeight());
        Rect bar = OnScreen.rect((View) title.getParent());
        Rect l = OnScreen.rect(left), t = OnScreen.rect(title), r = OnScreen.rect(cancel);
        assertTrue(l.left == bar.left && l.right <= t.left && t.right <= r.left && r.right == bar.right);
        assertTrue(Math.abs(l.centerY() - t.centerY()) <= 1 && Math.abs(r.centerY() - t.centerY()) <= 1);
    }
}
