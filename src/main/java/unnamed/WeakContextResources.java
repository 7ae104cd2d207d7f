/*
 * Resources wrapper that passes each loaded drawable, with its id and a Context, to a
 * ResourceTintRegistry. The Context is held only weakly, so the wrapper does not keep it alive.
 * Codes it does not handle go to ResourcesWrapper's dispatch as reduced values.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.loader.FastRandomSource;

import java.lang.ref.WeakReference;

public class WeakContextResources extends ResourcesWrapper {
    public final WeakReference<Context> contextRef;

    public WeakContextResources(Context context, Resources base) {
        super(base);
        this.contextRef = new WeakReference<>(context);
    }

    private Object loadDrawable(int code, Object... args) {
        // The code is reduced once, so the fallback hands the superclass the reduced value.
        int reduced = code % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
        switch (reduced) {

            case 2:
                int id = (int) args[0];

                Drawable d = super.getDrawable(id);
                Context ctx = this.contextRef.get();

                // When the drawable is null or the Context has been collected, the registry step
                // is skipped and d is returned as loaded, possibly null.
                if (d != null && ctx != null) {
                    // The registry comes from ResourceTintRegistry.getInstance with code 35778 and
                    // receives the context, id and drawable with code 196675.
                    ResourceTintRegistry registry =
                            (ResourceTintRegistry) ResourceTintRegistry.getInstance(35778);

                    boolean success = (boolean) registry.dispatch(
                            196675, ctx, id, d
                    );
                }

                return d;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Drawable getDrawable(int id) {
        // Goes through loadDrawable instead of straight to super, so each getDrawable call can
        // pass through the registry step.
        return (Drawable) loadDrawable(10218, id);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return loadDrawable(code, args);
    }
}
