/*
 * Runnable that carries a ClientConnection and an int index fixed at construction. When run, it
 * passes both to a static ClientConnection dispatch call, so the index goes with the task to
 * whatever thread runs it.
 */
package unnamed;

import loader.KeyProvider;

public final class IndexedRunnable implements Runnable {

  public final ClientConnection owner;
  public final int index;

  private Object runTask(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2146:
        ClientConnection.dispatchStatic(237555, owner, index);
        return null;
      default:
        break;
    }
    return null;
  }

  public IndexedRunnable(final ClientConnection owner, final int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public final void run() {
    runTask(193696);
  }

  public Object dispatch(int opcode, Object... args) {
    return runTask(opcode, args);
  }
}
