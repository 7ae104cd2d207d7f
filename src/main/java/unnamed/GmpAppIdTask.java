/*
 * Deferred task that asks an analytics logger for the GMP app id and reports it through a
 * BundleFuture, or completes that future with null.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class GmpAppIdTask extends DeferredTask {

  public GmpAppIdTask(AnalyticsCore services, BundleFuture callback) {
    super(services, true);
    this.services = services;
    this.callback = callback;
  }

  @Override
  public Object dispatch(int op, Object... args) {
    int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
    switch (code) {
      case 1: {
        // Remainder 1 fetches the logger from services and passes it through
        // Preconditions2.checkNotNull before use; the callback goes to the logger to fill.
        AnalyticsLogger analyticsBridge = (AnalyticsLogger) AnalyticsCore.dispatchStatic(109851, this.services);
        Preconditions2.checkNotNull(analyticsBridge).getGmpAppId(this.callback);
        break;
      }

      case 2: {
        this.callback.complete(null);
        break;
      }

      default: {
        return super.dispatch(code, args);
      }
    }

    return null;
  }

  public final AnalyticsCore services;
  public final BundleFuture callback;

}
