/*
 * Contract that starts work for a Context, a UUID and a NotificationHolder, returning a
 * ListenableTask of Void.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkInitializer {
    Object dispatch(int i, Object... objects);
    ListenableTask<Void> initialize(Context context, UUID uuid, NotificationHolder notificationHolder);
}
