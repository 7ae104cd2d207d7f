/*
 * Shows a MenuBuilder's visible items as a list in an ExpandedMenuView inflated from
 * abc_expanded_menu_layout, with MenuItemAdapter supplying one row per item. Public methods pass
 * fixed numbers to dispatch2, whose cases create the adapter and view on demand, forward close and
 * submenu events to callback, and hand a clicked row to the menu's performItemAction. initMenu has
 * to set menu before the adapter is built or a row is clicked, because both read it. The adapter
 * leaves out the menu's expanded item and the first itemIndexOffset items, and maps list positions
 * back to menu positions on every lookup.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ExpandedMenuView;

import app.integrity.Entropy;

import java.util.ArrayList;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Presents a menu as a list inside an {@link ExpandedMenuView}.
 */
public class MenuListPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    /**
     * Replaced in initMenu by a themed wrapper when themeResId is non-zero.
     */
    public Context context;
    public MenuBuilder menu;
    /**
     * Zero means no theme wrapper is applied in initMenu.
     */
    public int themeResId;
    /**
     * With the (int, int) constructor and themeResId 0, initMenu leaves this and context null,
     * because it only assigns them when a theme is set or a context already exists.
     */
    public LayoutInflater inflater;
    public int itemLayoutRes;
    /**
     * Inflated once by the view case and reused after that.
     */
    public ExpandedMenuView expandedMenuView;
    /**
     * May be null; close and submenu notifications are then simply dropped.
     */
    public MenuPresenter.MenuPresenterCallback callback;
    public MenuItemAdapter adapter;
    /**
     * Count of leading visible items left out of the list; it is added to every list position
     * before lookup.
     */
    public int itemIndexOffset;

    public MenuListPresenter(int itemLayoutRes, int themeResId) {
        super();
        this.itemLayoutRes = itemLayoutRes;
        this.themeResId = themeResId;
    }

    /**
     * With no theme (0) and a context already set, initMenu later swaps in the context it is given
     * and keeps this inflater.
     */
    public MenuListPresenter(Context context, int itemLayoutRes) {
        this(itemLayoutRes, 0);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private Object dispatch2(int callType, Object... args) {
        Object result = null;
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                // Both this case and the view case create the adapter only when it is missing, so
                // a single adapter exists whichever runs first.
                if (this.adapter == null) {
                    this.adapter = new MenuItemAdapter();
                }
                result = this.adapter;
                break;
            case 2:
                // args[0] = ViewGroup root
                ViewGroup root = (ViewGroup) args[0];
                if (this.expandedMenuView == null) {
                    // With attachToRoot false, root only supplies layout parameters, and the
                    // caller is responsible for adding the view.
                    this.expandedMenuView = (ExpandedMenuView) this.inflater.inflate(LayoutIds.abc_expanded_menu_layout, root, false);
                    if (this.adapter == null) {
                        this.adapter = new MenuItemAdapter();
                    }
                    this.expandedMenuView.setAdapter(this.adapter);
                    // Row clicks come back to this presenter's onItemClick.
                    this.expandedMenuView.setOnItemClickListener(this);
                }
                result = this.expandedMenuView;
                break;
            case 391:
                // args[0] = MenuBuilder menu
                // args[1] = boolean allMenusAreClosing
                MenuBuilder menu = (MenuBuilder) args[0];
                boolean allMenusAreClosing = (boolean) args[1];
                MenuPresenter.MenuPresenterCallback callback = this.callback;
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing);
                }
                break;
            case 616:
                // args[0] = Context context
                // args[1] = MenuBuilder menu
                Context context = (Context) args[0];
                MenuBuilder newMenu = (MenuBuilder) args[1];
                // A theme always produces a fresh wrapper and inflater around the given context.
                if (this.themeResId != 0) {
                    this.context = new ContextThemeWrapper(context, this.themeResId);
                    this.inflater = LayoutInflater.from(this.context);
                } else if (this.context != null) {
                    this.context = context;
                    if (this.inflater == null) {
                        this.inflater = LayoutInflater.from(this.context);
                    }
                }
                this.menu = newMenu;
                // The adapter may not exist yet; if it does, it recomputes its hidden item and
                // counts for the new menu.
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
                break;
            case 842:
                // args[0] = SubMenuBuilder subMenu
                SubMenuBuilder subMenu = (SubMenuBuilder) args[0];
                // An empty submenu returns false and shows nothing; otherwise a SubMenuPresenter
                // is shown with a null argument and callback is told.
                if (!subMenu.hasVisibleItems()) {
                    result = false;
                } else {
                    new SubMenuPresenter(subMenu).show(null);
                    MenuPresenter.MenuPresenterCallback callback2 = this.callback;
                    if (callback2 != null) {
                        callback2.onOpenSubMenu(subMenu);
                    }
                    result = true;
                }
                break;
            case 894:
                // args[0] = boolean cleared
                boolean cleared = (boolean) args[0];
                // Refreshes the list whatever the value of cleared.
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
                break;
            case 1248:
                // A fixed false result, with no state read or changed.
                result = false;
                break;
            case 1288:
                // args[0] = MenuBuilder menu
                // args[1] = MenuItemImpl item
                MenuBuilder menu2 = (MenuBuilder) args[0];
                MenuItemImpl item = (MenuItemImpl) args[1];
                // Ignores both arguments and always returns false; the next case does the same.
                result = false;
                break;
            case 1397:
                // args[0] = MenuBuilder menu
                // args[1] = MenuItemImpl item
                MenuBuilder menu3 = (MenuBuilder) args[0];
                MenuItemImpl item2 = (MenuItemImpl) args[1];
                result = false;
                break;
            case 1412:
                this.callback = (MenuPresenter.MenuPresenterCallback) args[0];
                break;
            case 1667:
                // args[0] = AdapterView parent
                // args[1] = View view
                // args[2] = int position
                // args[3] = long id
                AdapterView parent = (AdapterView) args[0];
                View view = (View) args[1];
                int position = (int) args[2];
                long id = (long) args[3];
                // Goes through the adapter so that the hidden expanded item and the offset are
                // both accounted for. This needs adapter and menu to be non-null; the item then
                // goes to performItemAction with this presenter and flags 0.
                MenuItemImpl item3 = this.adapter.getItemForPosition(position);
                this.menu.performItemAction(item3, this, 0);
                break;
        }
        return result;
    }

    @Override
    public void notifyClosed(MenuBuilder menu, boolean isSubmenu) {
        this.dispatch2(207279, menu, isSubmenu);
    }

    public ListAdapter getAdapter() {
        return (ListAdapter) this.dispatch2(119902);
    }

    @Override
    public void initMenu(Context context, MenuBuilder menu) {
        this.dispatch2(139325, context, menu);
    }

    public MenuCallback createMenuView(ViewGroup container) {
        return (MenuCallback) this.dispatch2(124605, container);
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return (boolean) this.dispatch2(127796, subMenu);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.dispatch2(53389, parent, view, position, id);
    }

    @Override
    public void setCloseSuspended(boolean suspended) {
        this.dispatch2(151358, suspended);
    }

    @Override
    public boolean isOverflowMenuShowing() {
        return (boolean) this.dispatch2(233997);
    }

    @Override
    public boolean expandItem(MenuBuilder menu, MenuItemImpl item) {
        return (boolean) this.dispatch2(224633, menu, item);
    }

    @Override
    public boolean collapseItem(MenuBuilder menu, MenuItemImpl item) {
        return (boolean) this.dispatch2(118947, menu, item);
    }

    @Override
    public void setCallback(MenuPresenter.MenuPresenterCallback callback) {
        this.dispatch2(29624, callback);
    }

    @Override
    public Object invokeDispatch(int callType, Object... args) {
        return this.dispatch2(callType, args);
    }

    /**
     * Inner adapter that reads the enclosing presenter's menu, itemIndexOffset, inflater and
     * itemLayoutRes on each call.
     */
    public class MenuItemAdapter extends BaseAdapter {
        /**
         * -1 means no item is hidden; otherwise it holds the visible-list index of the menu's
         * expanded item, which the list leaves out.
         */
        public int checkedItemPosition = -1;

        public MenuItemAdapter() {
            super();
            // refreshCheckedItem reads the presenter's menu, so the menu has to be set before the
            // adapter is constructed.
            this.refreshCheckedItem();
        }

        private Object dispatch(int callType, Object... args) {
            Object result = null;
            switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    // Searches the visible items for the expanded item by identity (==); the first
                    // match wins.
                    MenuItemImpl argItem = MenuListPresenter.this.menu.getExpandedItem();
                    if (argItem != null) {
                        ArrayList items = MenuListPresenter.this.menu.getVisibleItems();
                        int itemCount = items.size();
                        for (int i = 0; i < itemCount; i++) {
                            MenuItemImpl item = (MenuItemImpl) items.get(i);
                            if (item == argItem) {
                                this.checkedItemPosition = i;
                                return null;
                            }
                        }
                    }
                    // Reached when there is no expanded item or it is not among the visible items.
                    this.checkedItemPosition = -1;
                    break;
                case 2:
                    // args[0] = int position
                    int position = (int) args[0];
                    ArrayList items2 = MenuListPresenter.this.menu.getVisibleItems();
                    // Example: with offset 0 and hidden index 2, list positions 0 and 1 map to 0
                    // and 1, and position 2 maps to 3. With offset 1, position 1 becomes 2, which
                    // is at or past the hidden index, so it maps to 3.
                    int adjustedPos = position + MenuListPresenter.this.itemIndexOffset;
                    int checkedPos = this.checkedItemPosition;
                    if (checkedPos >= 0 && adjustedPos >= checkedPos) {
                        adjustedPos++;
                    }
                    result = (MenuItemImpl) items2.get(adjustedPos);
                    break;
                case 4:
                    this.refreshCheckedItem();
                    // The hidden index is recomputed before BaseAdapter notifies its observers, so
                    // the counts they read are current.
                    super.notifyDataSetChanged();
                    break;
                case 1006:
                    // Example: 6 visible items, offset 1 and one hidden item give 6 - 1 - 1 = 4
                    // rows.
                    int count = MenuListPresenter.this.menu.getVisibleItems().size() - MenuListPresenter.this.itemIndexOffset;
                    if (this.checkedItemPosition >= 0) {
                        count--;
                    }
                    result = count;
                    break;
                case 1083:
                    // args[0] = int pos
                    int pos = (int) args[0];
                    result = this.getItemForPosition(pos);
                    break;
                case 1086:
                    // args[0] = int pos
                    int pos2 = (int) args[0];
                    // The row id is just the list position.
                    result = (long) pos2;
                    break;
                case 1215:
                    // args[0] = int position
                    // args[1] = View v
                    // args[2] = ViewGroup root
                    int position3 = (int) args[0];
                    View v = (View) args[1];
                    ViewGroup root = (ViewGroup) args[2];
                    // A recycled view is reused; otherwise a new row is inflated from
                    // itemLayoutRes, taking layout parameters from root without being attached to
                    // it.
                    if (v == null) {
                        v = MenuListPresenter.this.inflater.inflate(MenuListPresenter.this.itemLayoutRes, root, false);
                    }
                    ((MenuCallback.MenuItemView) v).bindItem(this.getItemForPosition(position3), 0);
                    result = v;
                    break;
            }
            return result;
        }

        public void refreshCheckedItem() {
            this.dispatch(176326);
        }

        public MenuItemImpl getItemForPosition(int position) {
            return (MenuItemImpl) this.dispatch(119903, position);
        }

        @Override
        public int getCount() {
            return (int) this.dispatch(144417);
        }

        @Override
        public Object getItem(int position) {
            return this.dispatch(198567, position);
        }

        @Override
        public void notifyDataSetChanged() {
            this.dispatch(148117);
        }

        @Override
        public long getItemId(int position) {
            return (long) this.dispatch(76318, position);
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            return (View) this.dispatch(36480, position, v, parent);
        }

        public Object invokeDispatch(int i, Object... args) {
            return this.dispatch(i, args);
        }
    }

}
