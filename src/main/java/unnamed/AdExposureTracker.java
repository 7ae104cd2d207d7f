/*
 * Deferred task that starts an exposure record for one ad unit through the session's analytics
 * logger; every other action goes to the base task.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class AdExposureTracker extends DeferredTask {
    public final AnalyticsCore adSession;
    public final String adUnitId;

    public AdExposureTracker(AnalyticsCore adSession, String adUnitId) {
        super(adSession, true);
        this.adSession = adSession;
        this.adUnitId = adUnitId;
    }

    @Override
    public Object dispatch(int action, Object... parameters) {
        // The action is reduced modulo a seed-derived value, and only this remainder, not the
        // original action, is forwarded to the superclass.
        int key = action % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1:
                Preconditions2.checkNotNull((AnalyticsLogger) AnalyticsCore.dispatchStatic(109851, adSession)).beginAdUnitExposure(adUnitId, endMillis);
                break;
            default:
                return super.dispatch(key, parameters);
        }
        return null;
    }
}
