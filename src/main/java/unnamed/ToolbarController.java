/*
 * Declares the operations a caller uses to drive a toolbar: title, display options, navigation
 * mode, menu, overflow and action-view state, visibility and window callbacks. It also declares a
 * generic dispatch entry.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarController {

    boolean hasExpandedActionView();

    boolean canShowOverflowMenu();

    boolean isOverflowMenuShowing();

    boolean hasIcon();

    boolean hasLogo();

    void collapseActionView();

    CharSequence getTitle();

    void setCollapsible(boolean collapsible);

    void setDisplayOptions(int options);

    void setNavigationMode(int mode);

    int getDisplayOptions();

    void dismissPopupMenus();

    void setMenu(Menu menu, MenuOwner.Callback callback);

    void setMenuPrepared();

    void setVisibility(int visibility);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    /**
     * Takes an opcode and variable arguments and returns an untyped result that callers must cast.
     */
    Object dispatch(int opcode, Object... args);
}
