/*
 * Contract for a toolbar-backed window bar: callers push title, window callback, menu and state
 * into it, query or toggle its overflow menu, and collapse expanded views.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface ToolbarBridge {
    void setState(int stateIdentifier);

    void setWindowTitle(CharSequence title);

    void setMenu(Menu menu, MenuPresenter.MenuCallback callback);

    void setMenuPrepared();

    void setWindowCallback(Window.Callback windowCallback);

    boolean canShowOverflow();

    boolean isOverflowShowing();

    boolean hideOverflow();

    boolean showOverflow();

    void collapse();

    boolean hasExpandedMenu();

    Object dispatch(int id, Object... args);
}
