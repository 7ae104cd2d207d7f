package com.cynelix.healowmom.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.cynelix.healowmom.StartedHealowApplication;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Job 27: a push message handed to the app's messaging service is posted as a notification.
@RunWith(RobolectricTestRunner.class)
@Config(application = StartedHealowApplication.class)
public class FcmMessageServiceTest {

    private List<Notification> posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aMessageWithANotificationPostsItsText() {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "Your lab results are ready");

        Robolectric.setupService(FcmMessageService.class).onMessageReceived(new RemoteMessage(data));

        assertEquals(1, posted().size());
        assertEquals("Your lab results are ready",
                String.valueOf(posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle data = new Bundle();
        data.putString("gcm.n.body", "not for display");

        Robolectric.setupService(FcmMessageService.class).onMessageReceived(new RemoteMessage(data));

        assertTrue(posted().isEmpty());
    }
}
