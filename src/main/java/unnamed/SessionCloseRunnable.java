/*
 * Runnable that, when run, passes its session to Session.m through closeSession. The fixed id is
 * reduced by a modulus derived from Entropy.lazyHash(), and only case 1969 makes the call; other
 * ids return null.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionCloseRunnable implements Runnable {
    public final Session session;

    public SessionCloseRunnable(Session session) {
        this.session = session;
    }

    private Object closeSession(int id, Object... args) {
		   switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
          case 1969:{Session.m(session);
         return null;
          }
          default:
            return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return closeSession(id, args);
    }

@Override
    public final void run() {
        closeSession(230016);
    }

}
