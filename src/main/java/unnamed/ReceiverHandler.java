/*
 * Contract for handlers that process a broadcast using the app context and expose the receiver's
 * pending result. dispatch gives id-based access beside these two methods.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverHandler {

    void onReceive(Context appContext, Intent intent);

    BroadcastReceiver.PendingResult getResultInfo();

    Object dispatch(int id, Object... args);

}
