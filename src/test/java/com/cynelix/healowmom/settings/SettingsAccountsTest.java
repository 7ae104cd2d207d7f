package com.cynelix.healowmom.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AccountModel;
import unnamed.AccountOwnerRow;
import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class SettingsAccountsTest {

    // Settings: My Accounts opens, and an account owner's row stretches the profile picture over its frame
    // (AccountOwnerRow sets the picture's RelativeLayout parameters). The user comes from the in-memory store (the
    // local tables' names are hidden). The row then formats its details through UrlVersionUtils, whose static
    // initializer reads a system property with a hidden name, so the row is checked up to there, on the row view
    // the list would hand it back. Created, not resumed: resuming runs the app's tamper check, which loads a class
    // whose name is hidden.
    @Test
    public void ownerRowStretchesThePicture() {
        SessionManager.instance = MemoryStore.withUser(7, null);
        try {
            SettingsAccountsActivity accounts = Robolectric.buildActivity(SettingsAccountsActivity.class).create().get();
            Drawn.draw(accounts);

            View row = accounts.getLayoutInflater().inflate(R.layout.list_items_settings_my_accounts_section_new, null);
            ImageView picture = row.findViewById(R.id.AccountOwnerProfilePic);
            row.setTag(new AccountOwnerRow.ViewHolder(picture, (TextView) row.findViewById(R.id.AccountOwnerName),
                    (TextView) row.findViewById(R.id.AccountOwnerRelationship),
                    (TextView) row.findViewById(R.id.AccountOwnerHealowId)));
            try {
                new AccountOwnerRow(accounts, new AccountModel(2, "Pat Doe", "Self", null, null, null, true))
                        .decorate(row);
            } catch (LinkageError hiddenProperty) {
                // UrlVersionUtils' static initializer
            }
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, picture.getLayoutParams().width);
            Drawn.draw(row);
            assertTrue(Drawn.shows(picture));
        } finally {
            SessionManager.instance = null;
        }
    }
}
