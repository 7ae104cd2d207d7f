/*
 * A presenter receives a MenuBuilder; its item views bind a MenuCallback at a position and report
 * it and their visibility.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPresenter2 {

    void setMenu(MenuBuilder menu);

    interface MenuItemView {

        void bindItem(MenuCallback item, int position);

        MenuCallback getItemData();

        boolean isVisible();

        Object dispatch(final int type, final Object... args);
    }

    Object dispatch(final int type, final Object... args);
}
