/*
 * Supplies a Notification.Builder and a generic dispatch entry taking a call code plus arguments.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder getBuilder();

    Object dispatch(int i, Object... objArr);
}
