package com.cynelix.healowmom.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.callingdetail.CallingDetail;
import com.cynelix.healowmom.pojo.callingdetail.Response;
import com.cynelix.healowmom.pojo.callingdetail.Result;
import com.cynelix.healowmom.pojo.callingdetail.VideoSession;
import com.cynelix.healowmom.pojo.appointments.TelevisitAppointment;
import com.cynelix.healowmom.pojo.authentication.LocalPortalUser;
import com.cynelix.healowmom.utilities.Global;
import com.opentok.android.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.MemoryStore;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class TelevisitCallActivityTest {

    @After
    public void forgetStore() {
        SessionManager.instance = null;
    }

    // Job 12 (televisit): the questionnaire starts the call screen with the appointment and the portal user under
    // two extra keys the code hides; both decode to the empty name here, so the one left would be read as both and
    // the test starts the screen without them. Created, not resumed (resuming runs the tamper check, which loads a
    // class whose name is hidden), and as if recreated (a saved state): a first start adds the chat fragment, whose
    // view looks up the signed-in user and stops at the local database's hidden table names. The screen lays out its
    // call views; when the session details come, it joins the video session, which connects to nothing: the SDK
    // reports the failure to the screen, which only logs it and stays open, not yet told the provider is waiting.
    @Test
    public void callScreenJoinsTheVideoSessionOfItsDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class, intent).create(new Bundle()).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(call.findViewById(R.id.fragmentPubContainer));
        assertNotNull(call.findViewById(R.id.rlPracticeMessageInHold));

        VideoSession video = new VideoSession();
        video.setSessionId("session-1");
        video.setTokenId("token-1");
        Result details = new Result();
        details.setApikey("key-1");
        details.setVideoSession(video);
        Response response = new Response();
        response.setResult(details);
        CallingDetail detail = new CallingDetail();
        detail.setResponse(response);
        call.sessionDetailsCallback.onResult(detail);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("session-1", call.secondarySession.getSessionId());
        assertEquals("", call.statusText.getText().toString());
        assertFalse(call.isFinishing());
    }

    // Job 12: End call in the publisher controls (added as a first start adds them) leaves the video session and
    // closes the call screen. The session is one whose leaving the test can see; the SDK stand-in's does nothing.
    @Test
    public void endCallLeavesTheSessionAndClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class, intent).create(new Bundle()).get();
        call.onCallEnded2();
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] left = {false};
        call.secondarySession = new Session(call, "key-1", "session-1") {
            @Override
            public void disconnect() {
                left[0] = true;
            }
        };

        call.findViewById(R.id.endCall).performClick();

        assertTrue(left[0]);
        assertTrue(call.isFinishing());
    }

    // Job 12: once camera and microphone are allowed, the screen asks the portal for the visit's video session. Under
    // Robolectric the request stops before the network (the connectivity check reads a system service whose name is
    // hidden, so the task finds no network) and the screen shows why it has no session details. The user and visit the
    // questionnaire passes are set directly (their extra keys are hidden).
    @Test
    public void allowedCameraAsksForTheSessionDetails() throws InterruptedException {
        SessionManager.instance = new MemoryStore(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TelevisitCallActivity.class);
        TelevisitCallActivity call = Robolectric.buildActivity(TelevisitCallActivity.class, intent).create(new Bundle()).get();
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
}
