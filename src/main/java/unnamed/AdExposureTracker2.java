/*
 * Defers the end of exposure tracking for one ad unit. The constructor stores the core and the
 * unit id. When the dispatch picks its case, it asks the core for a logger and passes it the unit
 * id and endMillis.
 */
package unnamed;

import app.loader.FastRandomSource;

/** Task that ends the exposure of an ad unit. */
public final class AdExposureTracker2 extends DeferredTask {
  public final AnalyticsCore holder;
  public final String adUnitId;

  public AdExposureTracker2(AnalyticsCore holder, String str) {
    super(holder, true);
    this.holder = holder;
    this.adUnitId = str;
  }

  private Object dispatchExposure(int code, Object... os) {
    // The code is reduced modulo a key built from the runtime seed. Only a remainder of 1 ends the
    // exposure; every other remainder goes on to DeferredTask.invoke.
    switch (code % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
      case 1:
        Preconditions2.checkNotNull(
                (AnalyticsLogger) AnalyticsCore.staticDispatch(109851, this.holder))
            .endAdUnitExposure(this.adUnitId, this.endMillis);
        return null;
    }
    return super.invoke(code, os);
  }

  @Override
  public Object invoke(int code, Object... os) {
    return dispatchExposure(code, os);
  }
}
