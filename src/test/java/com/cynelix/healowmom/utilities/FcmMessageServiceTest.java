package com.cynelix.healowmom.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.cynelix.healowmom.MainActivity;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.StartedHealowApplication;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NotificationParams;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class FcmMessageServiceTest {

    /**
     * The service as the system would run it, from behind the hidden-name stop: NotificationHelper looks the
     * notification manager up by a hidden service name (""), which the platform answers with null, so nothing
     * is posted under Robolectric. This service answers that name with the notification manager.
     */
    public static class StartedFcmMessageService extends FcmMessageService {
        @Override
        public Object getSystemService(String name) {
            return super.getSystemService(name.isEmpty() ? Context.NOTIFICATION_SERVICE : name);
        }
    }

    private static RemoteMessage pushMessage(String body) {
        Bundle data = new Bundle();
        data.putString(NotificationParams.ENABLE, "1");
        data.putString(NotificationParams.TITLE, "healow");
        data.putString(NotificationParams.BODY, body);
        return new RemoteMessage(data);
    }

    // Push messages: a message handed to the service's onMessageReceived (the messaging base class
    // reaches it only through intent actions and message types whose names are hidden) is posted as the
    // notification the code builds: the app's name over the message's text, opening the launcher screen.
    @Test
    public void messagePostsItsNotification() {
        FcmMessageService service = Robolectric.buildService(StartedFcmMessageService.class).create().get();

        service.onMessageReceived(pushMessage("Your lab results are ready"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getNotification(101);
        assertNotNull(posted);
        assertEquals(service.getString(R.string.app_name), posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your lab results are ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(posted.contentIntent);
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    // A data-only message (no notification part) posts nothing.
    @Test
    public void dataMessagePostsNothing() {
        FcmMessageService service = Robolectric.buildService(StartedFcmMessageService.class).create().get();
        Bundle data = new Bundle();
        data.putString("appointmentId", "42");

        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
