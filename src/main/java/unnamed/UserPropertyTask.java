/*
 * Deferred task that records one user property on the analytics logger. It captures name, origin,
 * value and overwrite when created, and when run fetches the logger from the analytics core and
 * passes these with the base task's start time.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class UserPropertyTask extends DeferredTask {
  public final String name;
  public final String origin;
  public final Object value;
  public final boolean overwrite;
  public final AnalyticsCore app;

  public UserPropertyTask(AnalyticsCore app, String name, String origin, Object value, boolean overwrite) {
    // The base task gets the same core and true; startMillis, used when the property is set, comes
    // from that base.
    super(app, true);
    this.app = app;
    this.name = name;
    this.origin = origin;
    this.value = value;
    this.overwrite = overwrite;
  }

  private Object dispatchSet(int opcode, Object... args) {
    int caseId = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (caseId) {
      case 1:
        // The logger comes from the core's static dispatch and must be non-null, so
        // Checks.checkNotNull fails the task otherwise.
        Checks.checkNotNull((AnalyticsLogger)
                AnalyticsCore.staticDispatch(109851, this.app))
            .setUserProperty(
                name, origin, ValueWrapper.wrap(value), overwrite, super.startMillis);
        return null;
      default:
        // Other remainders go to DeferredTask with the reduced caseId.
        return super.dispatch(caseId, args);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchSet(opcode, args);
  }
}
