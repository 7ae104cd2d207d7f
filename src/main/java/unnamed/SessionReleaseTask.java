/*
 * A Runnable that holds an OpenTok Session and, when run, passes it to the static Session.t
 * through dispatchDisconnect. That dispatcher acts only when its fixed code, reduced modulo a
 * seed-derived divisor, matches its one case.
 */
package unnamed;

import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionReleaseTask implements Runnable {
  public final Session session;

  private Object dispatchDisconnect(int w, Object... a) {
    switch (w % (0x5eca1f1a ^ Entropy.getSeed())) {
      case 1969: {
        Session.t(session);
        break;
      }
    }
    return null;
  }

  public SessionReleaseTask(Session session) {
    this.session = session;
  }

  @Override
  public final void run() {
    dispatchDisconnect(128923);
  }

  public Object dispatch(int w, Object... a) {
    return dispatchDisconnect(w, a);
  }
}
