package unnamed;

import android.os.Bundle;

/**
 * A one-way request to the Play-services messenger: its id and its data.
 */
public final class MessengerRequest {
    public static final int WHAT_ONE_WAY = 2;

    public final int requestId;
    public final Bundle data;

    public MessengerRequest(int requestId, Bundle data) {
        this.requestId = requestId;
        this.data = data;
    }
}
