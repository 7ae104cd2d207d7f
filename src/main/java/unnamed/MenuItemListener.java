/*
 * Callback contract for selecting and highlighting menu items, plus a generic invoke entry that
 * takes a code and arguments.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Interface for menu item listeners.
 */
public interface MenuItemListener {

    void onItemSelected(MenuBuilder menu, MenuItem item);

    void onItemHighlighted(MenuBuilder menu, MenuItem item);

    Object invoke(int nForm, Object... args);

}
