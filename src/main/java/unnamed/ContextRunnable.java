/*
 * Runnable that works through its SignInConnectionManager: it looks up a ServiceLocator4 and a
 * Context from the host and passes that Context to the locator's dispatch. The host is fixed at
 * construction, and both run and dispatch go through executeTask.
 */
package unnamed;

import android.content.Context;

import loader.KeyProvider;

public final class ContextRunnable implements Runnable {

  public final SignInConnectionManager host;

  private Object executeTask(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2146:
        SignInConnectionManager host = this.host;
        ((ServiceLocator4) SignInConnectionManager.dispatchStatic(63872, host))
                .dispatch(160903, (Context) SignInConnectionManager.dispatchStatic(209449, host));
        return null;
      default:
        break;
    }
    return null;
  }

  public ContextRunnable(final SignInConnectionManager host) {
    this.host = host;
  }

  @Override
  public final void run() {
    executeTask(78766);
  }

  public Object dispatch(int opcode, Object... args) {
    return executeTask(opcode, args);
  }
}
