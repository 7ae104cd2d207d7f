/*
 * Wraps a Session so that run passes it to the static Session.B.
 */
package unnamed;

import com.opentok.android.Session;

public final class SessionDisconnectTask implements Runnable {
    public final Session session;
    public SessionDisconnectTask(Session session){ this.session = session; }
    @Override public final void run(){ Session.B(session); }
}
