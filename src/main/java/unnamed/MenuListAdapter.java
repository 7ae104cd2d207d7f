/*
 * List adapter over a menu's items, using either the top-level list or the visible list as chosen
 * at construction, while hiding at most one item: the one the menu reports as expanded. Each
 * adapter method passes its arguments to handle under a fixed key, and the cases call one another
 * back through invoke. Count and item lookup both adjust for the hidden slot, so they stay
 * consistent with each other. Rows are inflated from the given layout when no view is recycled,
 * then bound with group dividers and optional forced icons.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import androidx.appcompat.view.menu.MenuBuilder;

public class MenuListAdapter extends BaseAdapter {
    private Object handle(int rnd, Object... t) {
        switch (rnd % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // remembers where the expanded item sits so that it is skipped
                MenuCallback expanded = (MenuCallback)menu.invoke(71568);
                // With no expanded item, or one not found in the top-level list, the loop ends
                // without returning and excludedPosition is reset to -1, so nothing is hidden.
                if(expanded != null) {
                    ArrayList<MenuCallback> items = menu.getTopLevelItems();
                    int count = items.size();
                    for(int x = 0; x < count; x++) {
                        MenuCallback item = items.get(x);
                        if(item == expanded) {
                            excludedPosition = x;
                            return null;
                        }
                    }
                }
                excludedPosition = -1;
                break;
            }
            case 2: {
                return menu;
            }
            case 1150: {
                ArrayList<MenuCallback> items;
                if(topLevel) {
                    items = menu.getTopLevelItems();
                } else {
                    items = menu.getVisibleItems();
                }
                // One fewer row is reported while an item is hidden; with 5 items and
                // excludedPosition 2 the count is 4.
                return excludedPosition < 0 ? items.size() : items.size() - 1;
            }
            case 3: {
                int position = (int)t[0];
                ArrayList<MenuCallback> items;
                if(topLevel) {
                    items = menu.getTopLevelItems();
                } else {
                    items = menu.getVisibleItems();
                }
                int excluded = excludedPosition;
                // Positions at or after the hidden slot move up by one; with excludedPosition 2,
                // adapter position 2 returns item 3 and position 3 returns item 4, while positions
                // 0 and 1 are unchanged.
                if(excluded >= 0 && position >= excluded) {
                    position += 1;
                }
                return items.get(position);
            }
            case 1228: {
                return (MenuCallback)invoke(150689, (int)t[0]);
            }
            case 1231: {
                int position = (int)t[0];
                // The id is just the adapter position, so an id names a row slot, not a particular
                // menu item.
                return (long)position;
            }
            case 1365: {
                int position = (int)t[0];
                View view = (View)t[1];
                ViewGroup parent = (ViewGroup)t[2];
                // A recycled view is reused as is; both casts below require it to be a
                // ListMenuItemView that also implements MenuPresenter2.MenuItemView.
                if (view == null) {
                    view = layoutInflater.inflate(itemLayoutRes, parent, false);
                }
                MenuCallback item = (MenuCallback)invoke(214539, position);
                int groupId = item.getGroupId();
                // The first row has no predecessor, so its previous group defaults to its own and
                // it never gets a divider.
                int previousGroupId = groupId;
                final int previousPosition = position - 1;
                if(previousPosition >= 0) {
                    MenuCallback prevItem = (MenuCallback)invoke(130257, previousPosition);
                    previousGroupId = prevItem.getGroupId();
                }
                ListMenuItemView itemView;
                itemView = (ListMenuItemView)view;
                // a divider only where the group changes, if the menu enables dividers
                itemView.setGroupDividerEnabled((boolean)menu.invoke(148139) && groupId != previousGroupId);
                var itemViewV2 = (MenuPresenter2.MenuItemView)view;
                if(forceShowIcon) {
                    itemView.setForceShowIcon(true);
                }
                itemViewV2.bindItem((MenuCallback)invoke(247741, position), 0);
                return view;
            }
            case 4: {
                // Affects only rows bound after this call; rows already on screen change when
                // getView runs for them again.
                forceShowIcon = (boolean)t[0];
                break;
            }
            case 6: {
                invoke(173673);
                // The invoke call runs before the base class notifies observers, so anything it
                // refreshes is in place when they query the adapter again.
                super.notifyDataSetChanged();
                break;
            }
        }
        return null;
    }

    /**
     * Index in the top-level list of the hidden item, or -1 when no item is hidden.
     */
    public int excludedPosition = -1;

    public MenuBuilder menu;

    public boolean forceShowIcon;

    public final boolean topLevel;
    public final int itemLayoutRes;
    public final LayoutInflater layoutInflater;

    public MenuListAdapter(MenuBuilder menu, LayoutInflater inflater, boolean topLevel, int itemLayoutRes) {
        this.topLevel = topLevel;
        this.layoutInflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // Runs after every field is assigned, since handle's cases read menu and topLevel.
        this.invoke(33203);
    }

    @Override
    public int getCount() {
        return (int)handle(190146);
    }

    @Override
    public Object getItem(int position) {
        return handle(146806, position);
    }

    @Override
    public long getItemId(int position) {
        return (long)handle(218321, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View)handle(238887, position, convertView, parent);
    }

    @Override
    public void notifyDataSetChanged() {
        handle(17884);
    }

    public Object invoke(int rnd, Object... t) {
        return handle(rnd, t);
    }
}
