/*
 * Runnable that carries a Session and an OpentokError; when its dispatch branch is selected, it
 * passes both to Session.u. run() supplies a fixed selector, and any other unmatched selector does
 * nothing and returns null.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;

import app.integrity.Entropy;

  public  final class SessionErrorTask implements Runnable {
    public final Session session;
    public final OpentokError error;

    public SessionErrorTask(Session session, OpentokError error) {
      this.session = session;
      this.error = error;
    }

      @Override
      public final void run() {
          dispatchRun(70148);
      }

      private Object dispatchRun(int pc, Object... _p) {
        Object _r = null;
        int _m = pc % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (_m) {
            case 1969:
                Session.u(this.session, this.error);
                break;
        }

        return _r;
    }

      public Object dispatch(int j, Object... str) {
            return dispatchRun(j, str);
      }
  }
