/*
 * SelectionTracker subclass built from a PowerStateReceiver that StoreRegistry supplies for the
 * given context and settings. matches and dispatch both route into dispatchBoolean. Its cases
 * re-dispatch a Boolean argument, read a flag through a WorkSpec's valueHolder, or negate a
 * Boolean. Unmatched selectors go to the superclass.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;
import androidx.work.impl.model.WorkSpec;

public class ContextBridge extends SelectionTracker
{
    public ContextBridge(Context context, Settings2 settings2) {
        super((PowerStateReceiver) ((StoreRegistry) StoreRegistry.getInstance(61302, context, settings2)).dispatch(10217));
    }

    // 120040
    @Override
    public boolean matches(Object object) {
        return ((Boolean) dispatchBoolean(120040, object));
    }

    private Object dispatchBoolean(int n, Object ... args) {
        int index = n % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            default: {
                break;
            }
            case 2: {
                return (boolean) ((Boolean) dispatch(191558, (Boolean) args[0  ]));
            }
            case 1: {
                return (boolean) ((WorkSpec) args[0  ]).valueHolder.dispatch(145585);
            }
            case 8: {
                // Inverts the Boolean argument; a null argument throws a NullPointerException on
                // unboxing.
                return !((Boolean) args[0  ]);
            }
        }
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return dispatchBoolean(n, args);
    }
}
