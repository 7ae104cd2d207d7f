/*
 * Binder-facing interface that delivers an android.os.Message and exposes a code-dispatched invoke
 * hook.
 */
package unnamed;

import android.os.IInterface;
import android.os.Message;

public interface MessageService extends IInterface {
    void dispatchMessage(Message message);

    Object invoke(int i, Object... objArr);
}
