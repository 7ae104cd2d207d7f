/*
 * Callback contract for clicks and long clicks on menu items, plus a generic opcode dispatch.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemActionListener {

    void onMenuItemClick(MenuBuilder menu, MenuItem item);

    void onMenuItemLongClick(MenuBuilder menu, MenuItem item);

    Object dispatch(int opcode, Object... args);
}
