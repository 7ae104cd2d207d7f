package com.cynelix.healowmom.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynelix.healowmom.Drawn;
import com.cynelix.healowmom.OnScreen;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.callingdetail.CallingDetail;
import com.cynelix.healowmom.pojo.callingdetail.Response;
import com.cynelix.healowmom.pojo.callingdetail.Result;
import com.cynelix.healowmom.pojo.callingdetail.VideoSession;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.pojo.televisitchat.TelevisitChatHistory;
import com.cynelix.healowmom.utilities.Global;
import com.opentok.android.Connection;
import com.opentok.android.Publisher;
import com.opentok.android.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MemoryStore;
import unnamed.PracticeMessageFragment;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class TelevisitCallActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Televisit: the questionnaire starts the call screen with the visit and the portal user under two extra
    // keys the code hides; both decode to the empty name, so the one left would be read as both: the test starts the
    // screen without them and sets the two. Created, not resumed (resuming runs the tamper check, which loads a class
    // whose name is hidden). With the portal's session answer the screen joins the video session; the provider joins
    // it too (the SDK stand-in's sessions of one id in this process are one another's clients) and publishes. The
    // screen subscribes the provider's stream, publishes the patient, sends a chat message and a raised hand (signal
    // types and the raised hand's keys are hidden: empty) and ends the call. The chat's send button checks the text
    // first, which stops at UrlVersionUtils (its static initializer asks for a system property whose hidden name is
    // empty): the message is sent as the button sends it after its check. The raise-hand button's row shows in group
    // calls only, and nothing sets the group flag: it stays hidden with its row, and the test shows the row as the
    // controls do in a group call before tapping it. Drawn: the provider's video fills the screen; the waiting
    // text, spinner and a practice message, the header, the patient's own view in a corner, the chat panel and the call
    // controls (chat, mute, raised hand, add contact, end call) lie apart. The waiting text stands in the reconnecting
    // bar, which goes when the provider's stream arrives (it stayed over the call).
    @Test
    public void callJoinsTheProviderChatsRaisesAHandAndEnds() {
        TelevisitCallActivity call = createdCall();
        call.currentUser = new LocalPortalUser();
        call.currentUser.setFirstName("Ann");
        call.currentUser.setLastName("Lee");
        call.appointment = new TelevisitAppointment();
        call.appointment.setProviderFname("Jo");
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);

        call.sessionDetailsCallback.onResult(sessionAnswer("session-1", "token-1"));
        Session provider = new Session.Builder(call, "key-1", "session-1").build();
        List<String> seen = new ArrayList<>();
        provider.setSignalListener((session, type, data, from) -> seen.add(type + "|" + data));
        provider.setConnectionListener(new Session.ConnectionListener() {
            public void onConnectionCreated(Session session, Connection connection) {}
            public void onConnectionDestroyed(Session session, Connection connection) {
                seen.add("left");
            }
        });
        provider.connect("token-2");
        call.onChatMessage("{\"\":\"Dr Jo is running late\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Waiting for the provider to join", call.statusText.getText().toString());
        Drawn.draw(call);
        assertEquals(OnScreen.rect(call.getWindow().getDecorView()), OnScreen.rect(call.zoomLayout));
        View chat = call.findViewById(R.id.rlrightchatoption);
        View mute = call.findViewById(R.id.mutePublisher);
        View hand = call.findViewById(R.id.ivRaiseHand);
        View contact = call.findViewById(R.id.ivAddContact);
        TextView end = call.findViewById(R.id.providerVideoView);
        assertFalse(Drawn.shows(hand));
        OnScreen.apart(chat, mute, contact, end, call.statusText, call.loadingSpinner, call.messagesLayout,
                call.backIcon, call.pipContainer);

        Publisher camera = new Publisher.Builder(call).name("Dr Jo").build();
        provider.publish(camera);
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);
        assertEquals(camera.getStream(), call.providerSubscriber.getStream());
        assertEquals(View.GONE, call.loadingSpinner.getVisibility());
        assertNotNull(call.publisher.getStream());
        assertEquals(call.publisher.getView(), call.pipContainer.getChildAt(0));
        Rect screen = OnScreen.rect(call.getWindow().getDecorView());
        Rect corner = OnScreen.rect(call.pipContainer);
        assertTrue(corner.left == screen.left && corner.bottom == screen.bottom && corner.width() < screen.width() / 2);
        OnScreen.readable(call.headerTitleText, end);
        assertFalse(Drawn.shows(call.statusText));
        OnScreen.apart(chat, mute, contact, end, call.headerTitleText, call.pipContainer);
        chat.performClick();
        call.findViewById(R.id.llRaiseHand).setVisibility(View.VISIBLE);
        Drawn.draw(call);
        OnScreen.apart(chat, mute, hand, contact, end, call.chatLayout, call.pipContainer);
        OnScreen.inside(call.findViewById(R.id.llRaiseHand), hand);
        OnScreen.inside(call.findViewById(R.id.llInviteContact), contact);

        call.sendChatMessage("Hello");
        hand.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("|Hello", seen.get(0));
        assertTrue(seen.get(1).startsWith("|{"));

        call.findViewById(R.id.endCall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left", seen.get(2));
        assertTrue(call.isFinishing());
    }

    // Once camera and microphone are allowed, the screen asks the portal for the visit's video session. Under
    // Robolectric the request stops before the network (the connectivity check reads a system service whose name is
    // hidden, so the task finds no network) and the screen shows why it has no session details. The user and visit the
    // questionnaire passes are set directly (their extra keys are hidden).
    @Test
    public void allowedCameraAsksForTheSessionDetails() throws InterruptedException {
        SessionManager.instance = new MemoryStore(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class, intent).create(new android.os.Bundle()).get();
        LocalPortalUser user = new LocalPortalUser();
        user.setPortalUrl("http://127.0.0.1:8080/portal");
        user.setAccessToken("token-1");
        call.currentUser = user;
        TelevisitAppointment appointment = new TelevisitAppointment();
        appointment.setEncounterId("401");
        call.appointment = appointment;

        call.onRequestPermissionsResult(102, new String[]{"", ""}, new int[]{0, 0});
        Dialog shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shown = ShadowDialog.getLatestDialog();
        }

        assertNotNull(shown);
        assertTrue(shown.isShowing());
        assertEquals(Global.noNetworkMessage, ((TextView) shown.findViewById(R.id.message)).getText().toString());
        assertFalse(call.isFinishing());
    }

    private static CallingDetail sessionAnswer(String sessionId, String token) {
        VideoSession video = new VideoSession();
        video.setSessionId(sessionId);
        video.setTokenId(token);
        Result details = new Result();
        details.setApikey("key-1");
        details.setVideoSession(video);
        Response response = new Response();
        response.setResult(details);
        CallingDetail detail = new CallingDetail();
        detail.setResponse(response);
        return detail;
    }

    // Televisit: the call screen's publisher controls carry their art (mute, camera swap and video were
    // blank buttons: an image button shows no text), and the chat panel, drawn on its own (it starts closed), shows
    // its message field across the panel with a hint (it was 20 px wide and empty), the messages above it and the send
    // control beside it with its icon (the control was an empty strip above the field, the list below it).
    // Tapped with nothing typed, the send control asks for a text. Created, not resumed.
    @Test
    public void callControlsShowTheirArtAndTheChatItsField() {
        TelevisitCallActivity call = createdCall();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);

        for (int id : new int[]{R.id.mutePublisher, R.id.swapCamera, R.id.playPublisher}) {
            ImageButton button = call.findViewById(id);
            assertTrue(Drawn.shows(button) && button.getDrawable() != null);
        }
        Drawn.draw(call.chatListFragment.getView());
        EditText message = call.chatListFragment.messageInput;
        assertTrue(message.getHint().length() > 0 && message.getWidth() > 540);
        LinearLayout send = call.chatListFragment.sendLayout;
        ImageView sendIcon = (ImageView) send.getChildAt(0);
        Rect field = OnScreen.rect(message);
        Rect sendBox = OnScreen.rect(send);
        assertTrue(OnScreen.rect(call.chatListFragment.chatList).bottom <= field.top);
        assertTrue(sendBox.left >= field.right && sendBox.top < field.bottom && field.top < sendBox.bottom);
        assertTrue(sendIcon.getWidth() > 0 && sendIcon.getDrawable() != null && sendBox.contains(OnScreen.rect(sendIcon)));
        OnScreen.tappable(send);
        send.performClick();
        TextView asked = ShadowToast.getLatestToast().getView().findViewById(R.id.toastMsgText);
        assertEquals(call.getString(R.string.enter_text_to_send), asked.getText().toString());
    }

    // Televisit chat: a chat row shows only the message of its side. The list reuses a row for the next
    // message, and the row's texts stood outside the outgoing and incoming parts that the adapter shows and hides, so
    // a reused row still showed the message before. The sent message's type is hidden (empty): any other type is the
    // provider's, shown with the provider's picture (it had no art and nothing sets one). The patient's line stands at
    // the end, right of the provider's at the start (both stood at the left edge). Created, not resumed.
    @Test
    public void reusedChatRowShowsOnlyItsOwnMessage() {
        TelevisitCallActivity call = createdCall();
        shadowOf(Looper.getMainLooper()).idle();
        call.getChatHistory().add(chatLine("", "Hello"));
        call.getChatHistory().add(chatLine("provider", "Hi Ann"));
        ListView list = call.chatListFragment.chatList;

        View row = list.getAdapter().getView(0, null, list);
        Drawn.draw(row);
        OnScreen.readable((TextView) row.findViewById(R.id.tvoutgoingmessage));
        Rect outgoing = OnScreen.rect(row.findViewById(R.id.tvoutgoingmessage));
        row = list.getAdapter().getView(1, row, list);
        Drawn.draw(row);
        OnScreen.readable((TextView) row.findViewById(R.id.tvincomingmessage));
        assertTrue(outgoing.left >= OnScreen.rect(row.findViewById(R.id.tvincomingmessage)).right);
        assertTrue(Drawn.shows(row.findViewById(R.id.imgreciverimage)));
        assertFalse(Drawn.shows(row.findViewById(R.id.tvoutgoingmessage)));
    }

    // Televisit, practice messages: the practice messages' header, the strip the fragment listens to, holds
    // the latest message, its time and the arrow (they stood outside the empty strip, and the arrow had no art). The
    // strip shows when the first message comes (it showed before, empty but for the arrow). With two messages, the
    // latest shows once, the list hidden (it showed beside the latest, a second copy); a tap shows the list, both rows
    // (it drew one, a row as tall as the list), in place of the latest message, and another tap the latest again. The messages come as the screen gets them from the practice; their keys are hidden
    // (empty), and so is the time's pattern (the time is empty). Created, not resumed.
    @Test
    public void practiceMessageHeaderHoldsTheMessageAndOpensTheList() {
        TelevisitCallActivity call = createdCall();
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);
        assertFalse(Drawn.shows(call.messagesLayout));
        call.onChatMessage("{\"\":\"Dr Jo joins soon\"}");
        call.onChatMessage("{\"\":\"Dr Jo is running late\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);

        PracticeMessageFragment messages = call.practiceMessageFragment;
        Rect header = OnScreen.rect(messages.headerLayout);
        OnScreen.readable(messages.messageTextView);
        assertTrue(Drawn.shows(messages.expandArrow));
        for (View part : new View[]{messages.messageTextView, messages.messageTimeView, messages.expandArrow}) {
            assertTrue(header.contains(OnScreen.rect(part)));
        }
        assertFalse(Drawn.shows(messages.messageList));
        messages.headerLayout.performClick();
        Drawn.draw(call);
        assertTrue(Drawn.shows(messages.messageList) && !Drawn.shows(messages.messageTextView));
        assertEquals(2, messages.messageList.getChildCount());
        OnScreen.stacked(messages.messageList.getChildAt(0), messages.messageList.getChildAt(1));
        OnScreen.inside(messages.messageList, messages.messageList.getChildAt(1));
        messages.headerLayout.performClick();
        Drawn.draw(call);
        assertTrue(Drawn.shows(messages.messageTextView) && !Drawn.shows(messages.messageList));
    }

    // Televisit, waiting: back on the screen before the call began (resumeVideo, run by the callback that the
    // resumed screen sets; resuming runs the tamper check), the waiting screen shows its close word and no practice message
    // strip, as no message came (it showed empty but for the arrow). Created, not resumed.
    @Test
    public void waitingScreenShowsNoEmptyMessageStrip() {
        TelevisitCallActivity call = createdCall();
        shadowOf(Looper.getMainLooper()).idle();
        call.resumeVideo();
        Drawn.draw(call);
        assertTrue(Drawn.shows(call.findViewById(R.id.exitCallFromHold)));
        assertFalse(Drawn.shows(call.holdMessageLayout));
    }

    // Televisit, waiting: the waiting screen covers the call area on a plain white surface (the two
    // were halves of one column: the waiting screen filled the bottom half, the call's own strip above it), so a practice
    // message that comes while waiting is seen once, in the waiting screen's strip (the call's strip, under the surface,
    // showed it a second time). When the provider joins, the code hides the call area and the waiting screen with it:
    // the provider's video fills the screen. Drawn with real fonts; what is seen is read from the drawn pixels: a text is
    // seen where hiding it changes the drawn screen. Created, not resumed.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void waitingScreenCoversTheCallAndShowsAPracticeMessageOnce() {
        TelevisitCallActivity call = createdCall();
        call.currentUser = new LocalPortalUser();
        call.appointment = new TelevisitAppointment();
        call.appointment.setProviderFname("Jo");
        shadowOf(Looper.getMainLooper()).idle();
        call.resumeVideo();
        call.onChatMessage("{\"\":\"Dr Jo is running late\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);

        assertTrue(OnScreen.rect(call.waitingLayout).contains(OnScreen.rect(call.rootLayout)));
        OnScreen.readable(call.practiceMessageInHoldFragment.messageTextView);
        assertTrue(seen(call, call.practiceMessageInHoldFragment.messageTextView));
        assertFalse(seen(call, call.practiceMessageFragment.messageTextView));

        call.sessionDetailsCallback.onResult(sessionAnswer("session-2", "token-1"));
        Session provider = new Session.Builder(call, "key-1", "session-2").build();
        provider.connect("token-2");
        shadowOf(Looper.getMainLooper()).idle();
        provider.publish(new Publisher.Builder(call).name("Dr Jo").build());
        shadowOf(Looper.getMainLooper()).idle();
        Drawn.draw(call);
        assertFalse(Drawn.shows(call.waitingLayout));
        assertEquals(OnScreen.rect(call.getWindow().getDecorView()), OnScreen.rect(call.zoomLayout));
    }

    // What the view draws reaches the drawn screen (it is not covered): hiding it changes the screen's pixels.
    private static boolean seen(TelevisitCallActivity call, View view) {
        Bitmap shown = Drawn.draw(call.getWindow().getDecorView());
        view.setVisibility(View.INVISIBLE);
        Bitmap hidden = Drawn.draw(call.getWindow().getDecorView());
        view.setVisibility(View.VISIBLE);
        return !shown.sameAs(hidden);
    }

    // Two fingers spread on the shared screen zoom it to 1.5x (the second move's span over the first's), and
    // the zoom stays when the screen is measured again (it was reset to 1x for any zoom below 2x).
    @Test
    public void pinchZoomStaysWhenTheScreenIsMeasuredAgain() {
        TelevisitCallActivity call = createdCall();
        Drawn.draw(call);
        call.zoomLayout.setPinchToZoomEnabled(true);
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        int[] spans = {200, 200, 300, 450};
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = 500 - spans[i] / 2f;
            at[1].x = 500 + spans[i] / 2f;
            at[0].y = at[1].y = 800;
            call.zoomLayout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, actions[i], i == 0 ? 1 : 2, fingers, at,
                    0, 0, 1, 1, 0, 0, 0, 0));
        }
        assertEquals(1.5f, call.zoomLayout.scale, 0.01f);

        call.zoomLayout.requestLayout();
        Drawn.draw(call);
        assertEquals(1.5f, call.zoomLayout.scale, 0.01f);
    }

    private static TelevisitCallActivity createdCall() {
        SessionManager.instance = new MemoryStore(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        return Robolectric.buildActivity(TelevisitCallActivity.class, intent).create().get();
    }

    private static TelevisitChatHistory chatLine(String type, String text) {
        TelevisitChatHistory line = new TelevisitChatHistory();
        line.setChatType(type);
        line.setChatMessage(text);
        line.setChatTime("10:05");
        return line;
    }
}
