package com.cynelix.healowmom.mom.more;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class SelectContactTest {

    // Labor announcement contacts, drawn: when the contacts can't be read, the list's empty view
    // holds the message that says so and the way to the settings (the view was empty and both stood outside it).
    // The test sets the empty view as the screen does when it may not read them (the permission's name is hidden).
    @Test
    public void unreadContactsSayWhyInTheEmptyView() {
        SelectContact contacts = Robolectric.buildActivity(SelectContact.class).create().start().get();
        contacts.contactList.setEmptyView(contacts.buildEmptyMessageView(
                contacts.getString(R.string.contact_permission_instruction), contacts.getString(R.string.go_to_setting)));
        Drawn.draw(contacts);
        TextView message = contacts.findViewById(R.id.emptyMsg);
        TextView settings = contacts.findViewById(R.id.allowPermission);
        OnScreen.readable(message, settings);
        for (TextView text : new TextView[]{message, settings}) {
            OnScreen.inside(contacts.findViewById(R.id.llEmptyView), text);
        }
    }
}
