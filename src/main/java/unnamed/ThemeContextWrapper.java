package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemeContextWrapper extends ContextWrapper {

    public final Resources resources;
    public final Resources.Theme theme;

    public static ArrayList<WeakReference<ThemeContextWrapper>> wrappers;

    public static final Object lock = new Object();

    /**
     * Wrap the base context in a theme context when it needs one, reusing
     * an existing wrapper for the same base context.
     *
     * @param context
     *            The base context.
     * @return The wrapping theme context, or the original context if no
     *         wrapping is needed.
     */
    public static Context wrap(Context context) {
        if (shouldWrap(context)) {
            synchronized (lock) {
                ThemeContextWrapper wrapper;

                // Update the weak references, removing any that are no longer needed
                if (wrappers != null) {
                    for (int i = wrappers.size() - 1; i >= 0; i--) {
                        WeakReference<ThemeContextWrapper> ref = wrappers.get(i);
                        if (ref == null || ref.get() == null) {
                            wrappers.remove(i);
                        }
                    }
                } else {
                    wrappers = new ArrayList<WeakReference<ThemeContextWrapper>>();
                }

                // Check if we already have a theme wrapper for this context
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    WeakReference<ThemeContextWrapper> ref = wrappers.get(i);
                    wrapper = ref != null ? ref.get() : null;
                    if (wrapper != null && wrapper.getBaseContext() == context) {
                        return wrapper;
                    }
                }

                // Need a theme wrapper for this context, so make a new one.
                wrapper = new ThemeContextWrapper(context);
                wrappers.add(new WeakReference<ThemeContextWrapper>(wrapper));
                return wrapper;
            }
        }
        return context;
    }

    /**
     * Check whether the given context needs to be wrapped: it is not wrapped
     * yet, its resources are neither context nor compat resources, and either
     * the SDK is below 21 or compat resources are enabled.
     *
     * @param context
     *            The context to check.
     * @return True if the context needs to be wrapped, else false.
     */
    public static boolean shouldWrap(Context context) {
        return !(context instanceof ThemeContextWrapper) &&
                !(context.getResources() instanceof ContextResources) &&
                !(context.getResources() instanceof CompatResources) &&
                (Build.VERSION.SDK_INT < 21 || CompatResources.isCompatEnabled());
    }

    public ThemeContextWrapper(Context base) {
        super(base);
        if (CompatResources.isCompatEnabled()) {
            this.resources = new CompatResources(this, base.getResources());
            this.theme = resources.newTheme();
            theme.setTo(base.getTheme());
        } else {
            this.resources = new ContextResources(this, base.getResources());
            this.theme = null;
        }
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    @Override
    public Resources.Theme getTheme() {
        return theme != null ? theme : super.getTheme();
    }

    @Override
    public void setTheme(int resId) {
        if (theme == null) {
            super.setTheme(resId);
        } else {
            theme.applyStyle(resId, true);
        }
    }
}
