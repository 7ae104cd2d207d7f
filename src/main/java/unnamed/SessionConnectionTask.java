/*
 * Runnable that, when run, passes the stored session and connection to Session.z through a
 * selector-based handle method.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionConnectionTask implements Runnable{
    public final Session session;
    public final Connection connection;

    public SessionConnectionTask(Session session, Connection connection){
        this.session = session;
        this.connection = connection;
    }
    @Override
    public final void run() {
        // The selector is reduced in handle. Only a matching remainder makes the call.
        this.handle(194751);
    }

    private Object handle(int n, Object ... args) {
        // Default returns null without acting. The one case falls out to the Session.z call.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 1969:
        }
        Session.z(this.session, this.connection);
        return null;
    }

    public Object dispatch(int n, Object... args) {
        return this.handle(n, args);
    }
}
