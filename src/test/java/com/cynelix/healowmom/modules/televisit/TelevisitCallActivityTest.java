package com.cynelix.healowmom.modules.televisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.cynelix.healowmom.pojo.callingdetail.CallingDetail;
import com.cynelix.healowmom.pojo.callingdetail.Response;
import com.cynelix.healowmom.pojo.callingdetail.Result;
import com.cynelix.healowmom.pojo.callingdetail.VideoSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class TelevisitCallActivityTest {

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
}
