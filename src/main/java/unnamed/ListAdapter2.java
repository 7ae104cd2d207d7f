/*
 * Backs an Android list view with an in-memory copy of the items it is given, which callers can
 * add to or clear. The BaseAdapter overrides and public helpers route through dispatch with fixed
 * op codes. One branch notifies observers, invalidating the data when the list is empty and
 * reporting a change otherwise. getView passes the recycled view, its tag as a BaseViewHolder and
 * the item to bindView, which returns null unless a subclass overrides it to build the row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class ListAdapter2<T> extends BaseAdapter {
    /**
     * The adapter owns this list: the constructor copies the given items, so later changes to the
     * caller's list do not show here.
     */
    public List<T> items = new ArrayList();


    public ListAdapter2(List<T> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    // Operation codes are reduced by a runtime key before a branch is chosen.
    private Object dispatch(int op, Object... a) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // A null list adds nothing, but the follow-up invoke still runs.
                if (a[0] != null) {
                    this.items.addAll((List) a[0]);
                }
                invoke(217093,new Object[0]);
                return null;
            case 2:
                // Default binding creates no view; subclasses override bindView.
                return null;
            case 3:
                if (this.items.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
                return null;
            case 4:
                items.clear();
                invoke(33205,new Object[0]);
                return null;
            case 1150:
                return Integer.valueOf(this.items.size());
            case 1228:
                // A position outside the list throws IndexOutOfBoundsException.
                return this.items.get(((Integer) a[0]).intValue());
            case 1231:
                // The item id is the position itself, widened to a long.
                return Long.valueOf((long) ((Integer) a[0]).intValue());
            case 1365:
                // A null recycled view gives a null holder; a tag that is not a BaseViewHolder
                // throws ClassCastException.
                View convertView = (View) a[1];
                return bindView(
                        convertView,
                        convertView != null ?(BaseViewHolder) convertView.getTag() : null,
                        ((Integer) a[0]).intValue(),
                        getItem(((Integer) a[0]).intValue()));
            default:
                return null;
        }
    }

    public void addAll(List<T> items){
        dispatch(74067,items);
    }

    public View bindView(View view, BaseViewHolder viewHolder, int i, T obj) {
        return (View)dispatch(25542,view,viewHolder,i,obj);
    }

    @Override
    public int getCount() {
        return ((Integer) dispatch(139066)).intValue();
    }

    @Override
    public T getItem(int position) {
        return (T) dispatch(251520,position);
    }

    @Override
    public long getItemId(int position) {
        return ((Long)dispatch(149363,position)).longValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatch(106079,position,convertView,parent);
    }

    public Object invoke(int op, Object... agrs) {
        return dispatch(op, agrs);
    }

}
