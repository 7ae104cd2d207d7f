/*
 * Uncaught-exception handler tied to one TaskRunner3 and a thread name that is checked for null
 * when the handler is built. On a failure it forwards the name and the throwable to a Logger2,
 * taken from the owner's runtime services, while holding a lock on the handler.
 */
package unnamed;

import loader.KeyProvider;

/** An uncaught exception handler that reports the exception together with the thread name to the
 * owner's logger.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
  public final TaskRunner3 owner;
  public final String threadName;

  public CrashReporter(final TaskRunner3 owner, final String s) {
    this.owner = owner;
    // A null name fails here through Preconditions2, so the handler cannot be built without a name
    // to report.
    threadName = Preconditions2.checkNotNull(s);
  }

  @Override
  public final void uncaughtException(final Thread thread, final Throwable t) {
    handleUncaught(237408, thread, t);
  }

  private Object handleUncaught(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2440:
        final Thread thread = (Thread) args[0];
        final Throwable t = (Throwable) args[1];
        // Locking on this keeps reports from several threads that fail at once, through the same
        // handler, from interleaving.
        synchronized (this) {
          ((Logger2)this.owner.runtime.services()
              .dispatch(199213))
              .dispatch(112378, this.threadName, t);
        }
        break;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int opcode, Object... args) {
    return handleUncaught(opcode, args);
  }
}
