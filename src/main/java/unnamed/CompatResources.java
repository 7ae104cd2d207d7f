/*
 * Wraps an existing Resources object so drawable lookups can go through DrawableLoader with the
 * owning context, with the platform lookup as the fallback. getDrawable and loadDrawable each send
 * a fixed opcode to the private dispatch, which picks a case from that opcode modulo a runtime
 * value. A static twin does the same for the compat flags.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.lang.ref.WeakReference;

import app.integrity.Entropy;

public class CompatResources extends Resources {

    /**
     * Weak, so this Resources object does not keep the context alive; once it is cleared, dispatch
     * case 6 falls back to super.
     */
    public final WeakReference<Context> contextRef;
    public static boolean compatEnabled = false;

    public final Drawable loadDrawable(int i) {

        return (Drawable) dispatch(18809, i);
    }


    public CompatResources(Context context, Resources baseResources) {
        // Built from the base object's assets, display metrics and configuration, so lookups
        // resolve against the same resource tables.
        super(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
        contextRef = new WeakReference<>(context);
    }

    public static boolean isLegacyDevice() {
        return (boolean) dispatchStatic(197488);
    }

    // Opcodes are reduced against a runtime key; an opcode that maps to no case yields null.
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                return isLegacyDevice() && Build.VERSION.SDK_INT <= 20;
            case 4:
                return compatEnabled;
        }
        return null;
    }

    public static boolean isCompatEnabled() {
        return (boolean) dispatchStatic(42323);
    }

    @Override
    public Drawable getDrawable(int id) {
        return (Drawable)  dispatch(169278,id);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args) ;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6:
                int id = (int) args[0] ;
                Context context = contextRef.get();
                // The context may already have been collected here.
                if (context == null) {
                    return super.getDrawable(id);
                }


                return DrawableLoader.getInstance().getDrawable(context, this, id);
            case 1:
                return super.getDrawable((int) args[0]);
        }
        return null;
    }

}
