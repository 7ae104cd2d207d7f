package unnamed;

import android.content.Context;

public interface MenuPresenter {
    public void initMenu(Context context, MenuBuilder menu);

    public void notifyChange(boolean updateChildrenOnMenuViews);

    public void setCallback(MenuPresenterCallback cb);

    public boolean onSubMenuSelected(SubMenuBuilder subMenu);

    public void notifyClosed(MenuBuilder menu, boolean allMenusAreClosing);

    public boolean updateItems();

    public boolean expandItem(MenuBuilder menu, MenuItemData item);

    public boolean collapseItem(MenuBuilder menu, MenuItemData item);

    public Object dispatch(int index, Object... args);

    public interface MenuPresenterCallback {
        public boolean onOpenSubMenu(MenuBuilder subMenu);

        public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        public Object dispatch(int index, Object... args);
    }
}
