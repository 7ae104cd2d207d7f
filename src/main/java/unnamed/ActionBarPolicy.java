package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

/**
 * Allows retrieving various ActionBar policy configuration details applicable at runtime.
 */
public class ActionBarPolicy {

    public Context context;

    public ActionBarPolicy(Context context) {
        this.context = context;
    }

    public static ActionBarPolicy get(Context context) {
        return new ActionBarPolicy(context);
    }

    /**
     * Return the maximum number of action buttons for the current screen size.
     */
    public int getMaxActionButtons() {
        final Configuration configuration = context.getResources().getConfiguration();
        final int widthDp = configuration.screenWidthDp;
        final int heightDp = configuration.screenHeightDp;
        final int smallest = configuration.smallestScreenWidthDp;

        if (smallest <= 600 && widthDp <= 600 && (widthDp <= 960 || heightDp <= 720) &&
                (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) &&
                    (widthDp <= 480 || heightDp <= 640)) {
                return widthDp >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Return true unless a device below API 19 has a permanent menu key.
     */
    public boolean showsOverflowMenuButton() {
        return Build.VERSION.SDK_INT >= 19 ? true :
                !ViewConfiguration.get(context).hasPermanentMenuKey();
    }

    public boolean enableHomeButtonByDefault() {
        // Enabled by default when the target SDK is below 14.
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

    /**
     * Return half of the display width as the width limit for an embedded menu.
     */
    public int getEmbeddedMenuWidthLimit() {
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    /**
     * Return the height of the tab container, capped by the stacked maximum height
     * unless tabs are embedded.
     */
    public int getTabContainerHeight() {
        final TypedArray a = context.obtainStyledAttributes(null, styleable
                .ActionBar, androidx.appcompat.R.attr.actionBarStyle, 0);
        int height = a.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);
        final Resources r = context.getResources();

        if (!hasEmbeddedTabs()) {
            height = Math.min(height,
                    r.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_action_bar_stacked_max_height));
        }

        a.recycle();
        return height;
    }

    public int getStackedTabMaxWidth() {
        return context.getResources().getDimensionPixelSize(
                androidx.appcompat.R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public boolean hasEmbeddedTabs() {
        return context.getResources().getBoolean(androidx.appcompat.R.bool.abc_action_bar_embed_tabs);
    }

}
