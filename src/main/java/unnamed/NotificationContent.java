package unnamed;

import android.graphics.Bitmap;

/** The id, title, text, large icon and sound (raw resource, 0 for the default) of a notification that NotificationHelper shows. */
public class NotificationContent extends PageEntry {

    public NotificationContent(int id, String title, String text, Bitmap largeIcon, int soundRes) {
        super(id, title, text, largeIcon, soundRes);
    }
}
