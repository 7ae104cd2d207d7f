package unnamed;

import android.view.MenuItem;

public interface MenuItemActionListener {

    void onMenuItemClick(MenuBuilder2 menu, MenuItem item);

    void onMenuItemLongClick(MenuBuilder2 menu, MenuItem item);

    Object dispatch(int opcode, Object... args);
}
