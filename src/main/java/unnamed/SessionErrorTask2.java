/*
 * Packages a Session and an OpentokError so that run() can later pass both to the static Session.J
 * through dispatch.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class SessionErrorTask2 implements Runnable {
    public final Session session;
    public final OpentokError error;

    public SessionErrorTask2(Session session, OpentokError opentokError) {
        this.session = session;
        this.error = opentokError;
    }

   public Object dispatch(int i, Object... os) {
        // Only remainder 2146 acts; every other code returns null without touching the session.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                Session.J(this.session, this.error);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run(){
        this.dispatch(173264);
    }

}
