package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.modules.messages.MessageDetailActivity;
import com.cynelix.healowmom.modules.messages.MessageReplyActivity;
import com.cynelix.healowmom.pojo.messages.MessageDetailResponse;
import com.cynelix.healowmom.pojo.messages.MessageList;

import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class MessageListFragmentTest {

    @After
    public void forgetPortalSettings() {
        MenuVisibility.menuVisibility = null;
    }

    // Messages, inbox: with the portal's settings showing the messages menu (its menu keys are hidden and
    // decode to "", so the settings hold that key), the inbox lists the messages of the server's answer; tapping
    // one opens MessageDetailActivity, which shows the message of its own answer and offers the reply, which opens
    // the reply form. The answers are read by the app's JSON parser and handed to the callbacks, as the web tasks
    // would: the requests need the signed-in portal user, whose lookup stops at the database's hidden table names.
    // The rows are not drawn: the list's adapter asks getSystemService for its inflater under a hidden name, so
    // the choice goes to the list's item listener.
    @Test
    public void inboxMessageOpensAndOffersTheReply() {
        HashMap<String, Boolean> menus = new HashMap<>();
        menus.put("", Boolean.TRUE);
        MenuVisibility.menuVisibility = menus;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().get();
        MessageListFragment inbox = MessageListFragment.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inbox).commitNow();

        JsonParser parser = new JsonParser();
        inbox.callback.onResult(parser.fromJson("{\"messages\":[{\"msg_id\":41,\"type\":1,\"subject\":\"Lab results\","
                + "\"from_name\":\"Dr. Rao\",\"date_received\":\"12/01/2026\",\"body\":\"All normal.\","
                + "\"allow_reply\":true}]}", MessageList.class));

        ListView list = inbox.messageList;
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);

        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());

        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, next).create().get();
        detail.onResult(parser.fromJson("{\"status\":\"success\",\"response\":{\"msg_id\":41,\"subject\":\"Lab results\","
                + "\"from_name\":\"Dr. Rao\",\"to_name\":\"Mia\",\"date_received\":\"12/01/2026\",\"body\":\"All normal.\",\"allow_reply\":true}}",
                MessageDetailResponse.class));
        assertEquals("Dr. Rao", ((TextView) detail.findViewById(R.id.msgDetailFrom)).getText().toString());
        assertEquals("All normal.", ((TextView) detail.findViewById(R.id.msgDetailBody)).getText().toString().trim());

        detail.findViewById(R.id.right_action_text).performClick();
        Intent reply = shadowOf(detail).getNextStartedActivity();
        assertNotNull(reply);
        assertEquals(MessageReplyActivity.class.getName(), reply.getComponent().getClassName());
    }
}
