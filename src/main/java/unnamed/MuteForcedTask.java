/*
 * A Runnable that holds a Session and a MuteForcedInfo and, when run, passes both to Session.Q.
 * Its dispatcher picks a case from the opcode's remainder modulo a divisor derived from
 * FastRandomSource.getSeed().
 */
package unnamed;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

import app.loader.FastRandomSource;

public final class MuteForcedTask implements Runnable {

  public final Session session;
  public final MuteForcedInfo muteForcedInfo;

  public MuteForcedTask(Session session, MuteForcedInfo muteForcedInfo) {
    this.session = session;
    this.muteForcedInfo = muteForcedInfo;
  }

  private Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2146:
        Session.Q(session, muteForcedInfo);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void run() {
    // The result is ignored; a remainder other than the Q case returns null without calling Q.
    dispatch(78766);
  }

  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }
}
