package unnamed;

import android.os.Bundle;

/**
 * The notification part of a push message's data: its values stand under keys with the notification prefix,
 * or under the same keys with the old prefix.
 */
public final class NotificationParams {
    public static final String PREFIX = "gcm.n.";
    public static final String OLD_PREFIX = "gcm.notification.";
    public static final String ENABLE = PREFIX + "e";
    public static final String TITLE = PREFIX + "title";
    public static final String BODY = PREFIX + "body";
    public static final String NO_UI = PREFIX + "noui";
    public static final String TAG = PREFIX + "tag";

    public final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    // True when the message carries a notification to show.
    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString(ENABLE)) || "1".equals(data.getString(ENABLE.replace(PREFIX, OLD_PREFIX)));
    }

    public String getString(String key) {
        if (!data.containsKey(key) && key.startsWith(PREFIX)) {
            String oldKey = key.replace(PREFIX, OLD_PREFIX);
            if (data.containsKey(oldKey)) {
                key = oldKey;
            }
        }
        return data.getString(key);
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}
