/*
 * Runnable that reports a connection failure. When its dispatched case runs, it fetches a
 * FailureListener3 from the owning ConnectionHost and passes it a ConnectionResult built with
 * status code 4. Both run and dispatch go through one private switch.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

import loader.KeyProvider;

public final class ConnectionFailureTask implements Runnable {

  public final ConnectionHost owner;

  private Object reportFailure(int opcode, Object... args) {
    // The opcode is taken modulo a value mixed from KeyProvider's seed, and the remainder picks
    // the case; any other remainder returns null.
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2146:
        FailureListener3 listener = (FailureListener3) ConnectionHost.dispatchStatic(
                89400, owner);
        ConnectionResult connectionResult;
        connectionResult = new ConnectionResult(4);
        listener.onFailure(connectionResult);
        return null;
      default:
        break;
    }
    return null;
  }

  public ConnectionFailureTask(final ConnectionHost owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    reportFailure(239668);
  }

  public Object dispatch(int opcode, Object... args) {
    return reportFailure(opcode, args);
  }
}
