/*
 * Holds a Context and two Dispatchable18 collaborators, and through dispatch builds a
 * SessionFactory by forwarding them with a caller-supplied string to
 * SessionFactory.dispatchStatic.
 */
package unnamed;

import android.content.Context;

import app.loader.FastRandomSource;

public class ComponentFactory2 {

    public final Context context;

    public final Dispatchable18 primary;

    public final Dispatchable18 secondary;

    public ComponentFactory2(Context context, Dispatchable18 primary, Dispatchable18 secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

   public Object dispatch(int code, Object... params) {
        // Only remainder 1 builds anything, and params[0] must be a String; every other code
        // returns null.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                String arch = (String) params[0];
                return (SessionFactory) SessionFactory.dispatchStatic(135368, context, this.primary, this.secondary, arch);
        }
        return null;
    }
}
