package com.cynelix.healowmom.modules.televisit.invitecontact;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.invitecontact.TelevisitContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.InviteContactAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartedHealowApplication.class)
public class TelevisitContactActivityTest {

    /**
     * The screen from behind its last step: setupViews hands loadInvitations UrlVersionUtils' empty placeholder,
     * and UrlVersionUtils' static initializer asks for a system property whose hidden name is empty.
     */
    public static class StartedContactActivity extends TelevisitContactActivity {
        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            try {
                super.onCreate(savedInstanceState);
            } catch (LinkageError hiddenProperty) {
                loadInvitations("");
            }
        }
    }

    // Televisit, invite a contact: the contact list lies below the invite timer, and a contact row made by
    // the list's adapter shows the phone and email fields across the row, one under the other, above a readable
    // invite control (all sat in the corner, the fields 20 px wide, the control with no word). The row is not
    // bound: binding reads the contact's name line through UrlVersionUtils. Created, not resumed.
    @Test
    public void contactRowShowsItsFieldsAboveTheInviteControl() {
        TelevisitContactActivity screen = Robolectric.buildActivity(StartedContactActivity.class).create().get();
        Drawn.draw(screen);
        RecyclerView list = screen.findViewById(R.id.rvTelevisitContact);
        assertTrue(list.getTop() >= screen.findViewById(R.id.tvInviteLimitTimer).getBottom());

        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        Drawn.draw(row.itemView);
        EditText phone = row.itemView.findViewById(R.id.etMobileNumber);
        EditText email = row.itemView.findViewById(R.id.etEmail);
        TextView invite = row.itemView.findViewById(R.id.tvInvite);
        assertTrue(phone.getWidth() > 540 && email.getWidth() > 540 && email.getTop() >= phone.getBottom());
        assertTrue(Drawn.shows(invite) && invite.getText().length() > 0 && invite.getTop() >= email.getBottom());

        // The row's error words show only when the adapter shows them, and then say what is wrong (they showed
        // nothing), as does the list's no-contacts message.
        TextView badPhone = row.itemView.findViewById(R.id.tvInvalidPhone);
        TextView badEmail = row.itemView.findViewById(R.id.tvInvalidEmail);
        assertTrue(!Drawn.shows(badPhone) && !Drawn.shows(badEmail));
        InviteContactAdapter.ContactViewHolder holder = (InviteContactAdapter.ContactViewHolder) row;
        holder.showPhoneError(new TelevisitContact());
        holder.showEmailError(new TelevisitContact());
        Drawn.draw(row.itemView);
        OnScreen.readable(badPhone, badEmail);
        OnScreen.apart(phone, badPhone, email, badEmail);
        TextView noContacts = screen.findViewById(R.id.tvNoContactData);
        noContacts.setVisibility(android.view.View.VISIBLE);
        Drawn.draw(screen);
        OnScreen.readable(noContacts);
    }
}
