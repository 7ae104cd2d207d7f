package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NotificationParams;
import unnamed.RemoteMessageCreator;

/**
 * A push message as the messaging service hands it on: its data bundle, and the notification it carries.
 */
public final class RemoteMessage implements Parcelable {
    public static final Parcelable.Creator<RemoteMessage> CREATOR = new RemoteMessageCreator();

    public final Bundle j;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.j = bundle;
    }

    // The notification of the message, or null when it carries none.
    public final Notification j() {
        if (notification == null && NotificationParams.isNotification(j)) {
            notification = new Notification(new NotificationParams(j));
        }
        return notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        RemoteMessageCreator.dispatchWrite(127704, this, dest, flags);
    }

    public static class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString(NotificationParams.TITLE);
            this.body = params.getString(NotificationParams.BODY);
        }

        // The text of the notification.
        public String a() {
            return body;
        }
    }
}
