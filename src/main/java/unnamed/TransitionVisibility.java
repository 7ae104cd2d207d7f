/*
 * Sets a view's transition visibility. API level 28 uses the parent helper, and other levels use
 * the View method while it is available. Any other opcode falls through to the parent's dispatch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import loader.KeyProvider;

public class TransitionVisibility extends LayoutCompatHelper {
    // Cleared once setTransitionVisibility turns out to be missing at runtime.
    public static boolean canUseTransition = true;

    private Object route(int opcode, Object... args) {
        // Codes are reduced by the runtime key before an operation is chosen.
        int code = opcode % (0xdfb3eda4 ^ KeyProvider.getSeed());
        switch (code) {
            case 8:
                {
                    View view = (View) args[0];
                    int visibilityValue = (Integer) args[1];
                    // Exactly level 28 takes the parent path, even when the flag is set.
                    if (Build.VERSION.SDK_INT == 28) {
                        super.setViewVisibility(view, visibilityValue);
                    } else if (canUseTransition) {
                        try {
                            view.setTransitionVisibility(visibilityValue);
                        } catch (NoSuchMethodError e) {
                            canUseTransition = false;
                        }
                    }
                    return null;
                }
            default:
                // The already reduced code is passed on, not the original opcode.
                return super.dispatch(code, args);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void setViewVisibility(
        View view,
        int visibilityValue
    ) {
        route(102168, view, visibilityValue);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
