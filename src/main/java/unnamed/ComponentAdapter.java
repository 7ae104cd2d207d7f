/*
 * Adapts an AnalyticsUploader into an app component. Accessors pass a fixed integer to dispatch,
 * which reduces it modulo a value derived from Entropy.lazyHash. Four codes forward to getters on
 * the wrapped uploader, and every other code goes to the superclass invoke with the
 * already-reduced code.
 */
package unnamed;

import app.integrity.Entropy;

public class ComponentAdapter
extends AppComponentWrapper
implements ComponentLifecycle {
    public final AnalyticsUploader host;

    public ComponentAdapter(AnalyticsUploader analyticsUploader) {
        // The superclass is built from the uploader's services before checkNotNull runs, so a null
        // uploader fails in that call first.
        super(analyticsUploader.getAppServices());
        Preconditions2.checkNotNull(analyticsUploader);
        this.host = analyticsUploader;
    }

    public AppAudienceEvaluator getSession() {
        return (AppAudienceEvaluator) this.dispatch(221053);
    }

    public DatabaseStore getCache() {
        return (DatabaseStore) this.dispatch(51792);
    }

    public MeasurementLogPrinter getConfig() {
        return (MeasurementLogPrinter) this.dispatch(155226);
    }

    public MeasurementConfigStore getLog() {
        return (MeasurementConfigStore) this.dispatch(225767);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        int code = op % (0x5ECA1F1A ^ Entropy.lazyHash());
        switch (code) {
            case 70: {
                return this.host.getConfig();
            }
            case 71: {
                return this.host.getSdkHelper();
            }
            case 59: {
                return this.host.getResourceManager();
            }
            case 60: {
                return this.host.getDbHelper();
            }
            default: {
                return super.invoke(code, args);
            }
        }
    }
}
