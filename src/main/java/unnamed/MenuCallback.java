package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Interface for menu callbacks.
 */
public interface MenuCallback {

    /**
     * @param menu the menu
     */
    void setMenu(MenuBuilder menu);

    /**
     * Interface for a single menu item view.
     */
    interface MenuItemView {

        /**
         * @return the associated menu item data
         */
        MenuItemImpl getItemData();

        /**
         * Bind the view to a menu item.
         *
         * @param item the menu item to bind
         * @param i the position
         */
        void bindItem(MenuItemImpl item, int i);

        boolean isVisible();

        /**
         * Generic entry taking an integer selector and arguments; implementations decide what each
         * selector means.
         */
        Object invoke(int nForm, Object... args);

    }
    /**
     * The same selector-based entry, on the callback itself.
     */
    Object invoke(int nForm, Object... args);

}
