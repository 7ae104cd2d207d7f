/*
 * Base presenter that builds a menu's view from a MenuBuilder and keeps that view up to date.
 * initMenu stores the context and menu. createMenuView inflates the container once and fills it.
 * updateMenuView walks the visible items, reusing or binding child views, then removes leftover
 * children. Subclasses decide which items appear through isItemIncluded and how each is shown
 * through bindItemView. Layouts are inflated with the inflater from the constructor's context, not
 * the one from initMenu. Public methods pass fixed tokens to one private dispatcher; the token
 * modulo a key from Entropy selects the case, and a remainder with no case returns null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.integrity.Entropy;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public abstract class BaseMenuPresenter implements MenuPresenter {
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * The menu is set by initMenu and stays null until then.
     */
    public MenuBuilder mMenu;
    public int mId;
    public MenuPresenter.MenuPresenterCallback mPresenterCallback;
    /**
     * The menu view stays null until createMenuView inflates it; after that it is cast to
     * ViewGroup for adding and removing children.
     */
    public MenuCallback mMenuView;
    public int mMenuLayoutRes;
    public int mItemLayoutRes;
    public Context mSystemContext;
    public LayoutInflater mSystemInflater;

    /**
     * The constructor's context feeds the inflater used for both the menu layout and the item
     * layouts.
     */
    public BaseMenuPresenter(Context context, int menuLayoutRes, int itemLayoutRes) {
        this.mSystemContext = context;
        this.mSystemInflater = LayoutInflater.from(context);
        this.mMenuLayoutRes = menuLayoutRes;
        this.mItemLayoutRes = itemLayoutRes;
    }

    // The token is reduced modulo a runtime key to select the case.
    private Object dispatch(int token, Object... args) {
        Object result = null;
        switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 14: {
                View itemView = (View) args[0];
                int childIndex = ((Integer) args[1]).intValue();
                ViewGroup currentParent = (ViewGroup) itemView.getParent();
                // The view is detached from its current parent first, because ViewGroup.addView
                // throws IllegalStateException for a view that already has a parent.
                if (currentParent != null) {
                    currentParent.removeView(itemView);
                }
                ((ViewGroup) this.mMenuView).addView(itemView, childIndex);
                break;
            }
            case 16:
                // Inflating with attachToRoot false gives the item layout params from the parent
                // without adding it there; the caller decides where it goes.
                result = (MenuCallback.MenuItemView) this.mSystemInflater.inflate(this.mItemLayoutRes, (ViewGroup) args[0], false);
                break;
            case 17:
                ((ViewGroup) args[0]).removeViewAt(((Integer) args[1]).intValue());
                // Returning true tells the trimming loop that the child was removed, so the same
                // index now holds the next child.
                result = true;
                break;
            case 18:
                result = this.mPresenterCallback;
                break;
            case 19: {
                MenuItemImpl menuItemData = (MenuItemImpl) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];
                MenuCallback.MenuItemView menuItemView;
                // A convertView that already is an item view is reused; otherwise a new one is
                // inflated. Either way it is rebound to the given item.
                if (convertView instanceof MenuCallback.MenuItemView) {
                    menuItemView = (MenuCallback.MenuItemView) convertView;
                } else {
                    menuItemView = createItemView(parent);
                }
                bindItemView(menuItemData, menuItemView);
                result = (View) menuItemView;
                break;
            }
            case 20:
                // The container is inflated only on the first call; later calls return the same
                // view without refreshing it.
                if (this.mMenuView == null) {
                    this.mMenuView = (MenuCallback) this.mSystemInflater.inflate(this.mMenuLayoutRes, (ViewGroup) args[0], false);
                    this.mMenuView.setMenu(this.mMenu);
                    // The initial fill happens here, right after the menu is attached to the new
                    // view.
                    updateMenuView(true);
                }
                result = this.mMenuView;
                break;
            case 21:
                this.mId = ((Integer) args[0]).intValue();
                break;
            case 391: {
                MenuBuilder menu = (MenuBuilder) args[0];
                boolean allMenusAreClosing = ((Boolean) args[1]).booleanValue();
                MenuPresenter.MenuPresenterCallback menuPresenterCallback = this.mPresenterCallback;
                // Closing is reported only when a callback has been set.
                if (menuPresenterCallback != null) {
                    menuPresenterCallback.onCloseMenu(menu, allMenusAreClosing);
                }
                break;
            }
            case 616: {
                Context context = (Context) args[0];
                MenuBuilder menu = (MenuBuilder) args[1];
                this.mContext = context;
                this.mInflater = LayoutInflater.from(context);
                this.mMenu = menu;
                break;
            }
            case 842: {
                MenuBuilder menuBuilder = (SubMenuBuilder) args[0];
                MenuPresenter.MenuPresenterCallback menuPresenterCallback = this.mPresenterCallback;
                // A null submenu falls back to the presenter's own menu; with no callback the
                // result is false.
                result = menuPresenterCallback != null
                        ? menuPresenterCallback.onOpenSubMenu(menuBuilder == null ? this.mMenu : menuBuilder)
                        : false;
                break;
            }
            case 894: {
                ((Boolean) args[0]).booleanValue();
                ViewGroup menuViewGroup = (ViewGroup) this.mMenuView;
                // With no menu view there is nothing to refresh, so the case returns early.
                if (menuViewGroup == null) {
                    break;
                }
                MenuBuilder menuBuilder = this.mMenu;
                // size ends as the number of children kept; if mMenu is null it stays 0, so the
                // loop below removes every child.
                int size = 0;
                if (menuBuilder != null) {
                    // prepareItems runs before getVisibleItems so that the visible list is up to
                    // date.
                    menuBuilder.prepareItems();
                    ArrayList<MenuItemImpl> visibleItems = this.mMenu.getVisibleItems();
                    int itemCount = visibleItems.size();
                    int childIndex = 0;
                    for (int i = 0; i < itemCount; i++) {
                        MenuItemImpl item = visibleItems.get(i);
                        // childIndex advances only for included items: with A, B and C visible and
                        // B excluded, A goes to slot 0 and C to slot 1, so size becomes 2.
                        if (isItemIncluded(childIndex, item)) {
                            View childAt = menuViewGroup.getChildAt(childIndex);
                            MenuItemImpl itemData = childAt instanceof MenuCallback.MenuItemView ? ((MenuCallback.MenuItemView) childAt).getItemData() : null;
                            View itemView = getItemView(item, childAt, menuViewGroup);
                            // When a slot now shows a different item, its pressed state and
                            // drawable animations are reset so that they do not carry over.
                            if (item != itemData) {
                                itemView.setPressed(false);
                                itemView.jumpDrawablesToCurrentState();
                            }
                            // The view is re-added only when getItemView returned a view other
                            // than the existing child.
                            if (itemView != childAt) {
                                addItemView(itemView, childIndex);
                            }
                            childIndex++;
                        }
                    }
                    size = childIndex;
                }
                // Remove leftover children that no longer match a visible item.
                while (size < menuViewGroup.getChildCount()) {
                    if (!removeItemView(menuViewGroup, size)) {
                        size++;
                    }
                }
                break;
            }
            case 1288:
                // This case and the next answer false without changing any state.
                result = false;
                break;
            case 1397:
                result = false;
                break;
            case 1412:
                this.mPresenterCallback = (MenuPresenter.MenuPresenterCallback) args[0];
                break;
            default:
                return null;
        }
        return result;
    }

    public abstract void bindItemView(MenuItemImpl item, MenuCallback.MenuItemView itemView);

    public MenuPresenter.MenuPresenterCallback getCallback() {
        return (MenuPresenter.MenuPresenterCallback) dispatch(56442);
    }

    public abstract boolean isItemIncluded(int childIndex, MenuItemImpl item);

    public void addItemView(View itemView, int childIndex) {
        dispatch(157531, itemView, Integer.valueOf(childIndex));
    }

    public MenuCallback.MenuItemView createItemView(ViewGroup parent) {
        return (MenuCallback.MenuItemView) dispatch(216308, parent);
    }

    public boolean removeItemView(ViewGroup parent, int childIndex) {
        // The result is unboxed, so a null from the dispatcher would throw NullPointerException.
        return ((Boolean) dispatch(192799, parent, Integer.valueOf(childIndex))).booleanValue();
    }

    @Override
    public boolean collapseItem(MenuBuilder menu, MenuItemImpl item) {
        return ((Boolean) dispatch(158914, menu, item)).booleanValue();
    }

    @Override
    public boolean expandItem(MenuBuilder menu, MenuItemImpl item) {
        return ((Boolean) dispatch(8341, menu, item)).booleanValue();
    }

    public View getItemView(MenuItemImpl item, View convertView, ViewGroup parent) {
        return (View) dispatch(124622, item, convertView, parent);
    }

    @Override
    public void initMenu(Context context, MenuBuilder menu) {
        dispatch(158133, context, menu);
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatch(token, args);
    }

    public MenuCallback createMenuView(ViewGroup parent) {
        return (MenuCallback) dispatch(136378, parent);
    }

    @Override
    public void notifyClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        dispatch(56815, menu, Boolean.valueOf(allMenusAreClosing));
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return ((Boolean) dispatch(174816, subMenu)).booleanValue();
    }

    @Override
    public void setCallback(MenuPresenter.MenuPresenterCallback cb) {
        dispatch(6114, cb);
    }

    @Override
    public void updateMenuView(boolean cleared) {
        dispatch(137252, Boolean.valueOf(cleared));
    }

    public void setItemId(int id) {
        dispatch(72902, Integer.valueOf(id));
    }
}
