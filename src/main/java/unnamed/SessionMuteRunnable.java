/*
 * Runnable that, when run, passes the stored Session and MuteForcedInfo to the static Session.H.
 * Both values are fixed at construction, so the later call uses the session and mute info captured
 * then. Calls go through dispatchInternal, where a reduced method id selects the case.
 */
package unnamed;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

import app.integrity.Entropy;

public final class SessionMuteRunnable implements Runnable {
  public final Session session;
  public final MuteForcedInfo muteInfo;

  public SessionMuteRunnable(Session session, MuteForcedInfo muteInfo) {
    this.session = session;
    this.muteInfo = muteInfo;
  }

  private Object dispatchInternal(int methodId, Object... args) {
    switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1969:
        Session.H(session, muteInfo);
        return null;

      default:
        return null;
    }
  }

  @Override
  public final void run() {
    dispatchInternal(84254);
  }

  public Object dispatch(int methodId, Object... args) {
    return dispatchInternal(methodId, args);
  }

}
