/*
 * Finds the Activity behind a Context by removing ContextWrapper layers one at a time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.loader.FastRandomSource;

public class ContextUtils {

    /**
     * Only the matched case searches for an Activity; any other reduced code returns null.
     */
    public static Object getActivity(int op, Object... args){
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Walks the wrapper chain until an activity is found.
                Context context = (Context) args[0];
                // The loop returns null as soon as it reaches a context that is not a
                // ContextWrapper, and also for a null input, since instanceof is false for null.
                while(context instanceof ContextWrapper){
                    if (context instanceof Activity) {
                        return ((Activity) context);
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }


                return null;
            }
            default:
                return null;
        }
    }

}
