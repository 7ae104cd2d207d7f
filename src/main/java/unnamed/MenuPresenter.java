/*
 * Contract between a menu presenter and the appcompat MenuBuilder. It covers setup, change and
 * close notices, submenu selection, item expand and collapse, and a nested callback for opening
 * submenus and closing menus.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuPresenter {
    public void initMenu(Context context, MenuBuilder menu);

    public void notifyChange(boolean updateChildrenOnMenuViews);

    public void setCallback(MenuPresenterCallback cb);

    public boolean onSubMenuSelected(SubMenuBuilder subMenu);

    public void notifyClosed(MenuBuilder menu, boolean allMenusAreClosing);

    public boolean updateItems();

    public boolean expandItem(MenuBuilder menu, MenuItemImpl item);

    public boolean collapseItem(MenuBuilder menu, MenuItemImpl item);

    public Object dispatch(int index, Object... args);

    /**
     * Receives submenu-open and menu-close events from a presenter; it is attached through
     * setCallback.
     */
    public interface MenuPresenterCallback {
        public boolean onOpenSubMenu(MenuBuilder subMenu);

        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        public Object dispatch(int index, Object... args);
    }
}
