package unnamed;

import android.view.MenuItem;

/**
 * Interface for menu item listeners.
 */
public interface MenuItemListener {

    void onItemSelected(MenuModel menu, MenuItem item);

    void onItemHighlighted(MenuModel menu, MenuItem item);

    /**
     * Selector-based entry; implementations decide what each selector means.
     */
    Object invoke(int nForm, Object... args);

}
