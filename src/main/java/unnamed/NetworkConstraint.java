/*
 * Network constraint built on a SelectionTracker, whose StateTracker comes from a StoreRegistry
 * instance created with the context and executors. isSatisfied feeds its argument into a
 * seed-keyed switch. One case compares a wrapped NetworkType with CONNECTED, one forwards a
 * FourFlags value to another dispatch, and one judges a FourFlags value by SDK level. Unmatched
 * keys fall through to the superclass dispatch.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.loader.FastRandomSource;

/** Requires a specific network type. */
public class NetworkConstraint extends SelectionTracker {

    public NetworkConstraint(Context context, Settings2 executors) {
        super((StateTracker) ((StoreRegistry) StoreRegistry.getInstance(61302, context, executors)).dispatch(99609));
    }

    private Object dispatchInternal(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.seed());
        Boolean result;
        switch (key) {
            case 1:
                // The value read from the wrapper's constraints is cast to NetworkType and
                // compared by identity, which is exact for enum constants.
                result = (NetworkType) ((ValueWrapper2) args[0]).constraints.dispatch(38312) == NetworkType.CONNECTED;
                break;
            case 2:
                result = ((Boolean) dispatch(125154, (FourFlags) args[0])).booleanValue();
                break;
            case 8:
                {
                    FourFlags cap = (FourFlags) args[0];
                    int sdk = Build.VERSION.SDK_INT;
                    boolean satisfied = true;
                    // On API 26 and above the check fails only when both queried flags are true;
                    // below 26 it fails whenever the single queried flag is true.
                    if (sdk >= 26) {
                        if ((Boolean) cap.dispatch(91945) && (Boolean) cap.dispatch(178784)) {
                            satisfied = false;
                        }
                    } else {
                        satisfied = !(Boolean) cap.dispatch(171119);
                    }
                    result = satisfied;
                    break;
                }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public boolean isSatisfied(Object network) {
        return (Boolean) dispatchInternal(150688, network);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
