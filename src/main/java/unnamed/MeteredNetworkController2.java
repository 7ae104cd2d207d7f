/*
 * Constraint controller built on a tracker taken from StoreRegistry. It decides from a work spec's
 * constraints whether an unmetered network is required, and from a FourFlags state whether that
 * requirement is currently unmet. Codes not handled here go to SelectionTracker's dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.loader.FastRandomSource;

public class MeteredNetworkController2
extends SelectionTracker {
    public MeteredNetworkController2(Context context, Settings2 settings) {
        // The tracker is the result of dispatch on the StoreRegistry instance for this context and
        // settings, cast to StateTracker.
        super((StateTracker) ((StoreRegistry) StoreRegistry.getInstance(61302, context, settings)).dispatch(127703));
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        int code = id % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        Boolean matched;
        switch (code) {
            case 1: {
                ValueWrapper2 spec = (ValueWrapper2) args[0];
                // Matches when the network type is UNMETERED, or, on API 30 and later, when it is
                // TEMPORARILY_UNMETERED; below 30 the second check is never evaluated.
                matched = (NetworkType) spec.constraints.dispatch(53636) == NetworkType.UNMETERED || Build.VERSION.SDK_INT >= 30
                        && (NetworkType) spec.constraints.dispatch(130256) == NetworkType.TEMPORARILY_UNMETERED;
                break;
            }
            case 2: {
                // Re-enters dispatch rather than handle, so a subclass override of dispatch also
                // takes part.
                matched = ((Boolean) this.dispatch(38318, (FourFlags) args[0])).booleanValue();
                break;
            }
            case 8: {
                FourFlags flags = (FourFlags) args[0];
                // True when the first flag is false or the second is true; for example, first true
                // and second false gives false.
                matched = !(Boolean) flags.dispatch(28095) || (Boolean) flags.dispatch(204322);
                break;
            }
            default: {
                // The parent receives the already reduced code, not the original id.
                return super.dispatch(code, args);
            }
        }
        return matched;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }

    @Override
    public boolean matches(Object object) {
        return (Boolean) this.handle(122594, object);
    }
}
