package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.integrity.Entropy;

import java.util.ArrayList;
import java.util.List;

/**
 * A base class for simple list adapters backed by a list of items.
 * Subclasses override {@link #newView(View, BaseViewHolder, int, Object)} to
 * create and bind the item views.
 */
public class ListAdapterBase<T> extends BaseAdapter {
    public List<T> items;

    public ListAdapterBase(List<T> list) {
        super();
        items = new ArrayList<T>();
        if (list != null) {
            items.addAll(list);
        }
    }

    public Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                // args[0] = List<T> list
                List<T> list = (List<T>) args[0];
                if (list != null) {
                    items.addAll(list);
                }
                notifyItemsChanged();
                break;
            case 3:
                // args[0] = View
                // args[1] = BaseViewHolder
                // args[2] = int
                // args[3] = T
                View v = (View) args[0];
                BaseViewHolder holder = (BaseViewHolder) args[1];
                int i = (int) args[2];
                T item = (T) args[3];
                break;
            case 4:
                if (items.isEmpty()) {
                    notifyDataSetInvalidated();
                } else {
                    notifyDataSetChanged();
                }
                break;
            case 5:
                items.clear();
                notifyItemsChanged();
                break;
            case 1006:
                return items.size();
            case 1083:
                // args[0] = int position
                int pos = (int) args[0];
                return items.get(pos);
            case 1086:
                // args[0] = int pos
                int pos2 = (int) args[0];
                return (long) pos2;
            case 1215:
                // args[0] = int position
                // args[1] = View convertView
                // args[2] = ViewGroup p
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup p = (ViewGroup) args[2];
                BaseViewHolder h = convertView == null ? null : (BaseViewHolder) convertView.getTag();
                return newView(convertView, h, position, getItem(position));
        }
        return null;
    }

    /**
     * Add a collection of items to the end of the adapter and refresh
     * the ui.
     *
     * @param list the items to append (may be {@code null})
     * @see #notifyItemsChanged()
     */
    public void addItems(List<T> list) {
        this.dispatch(96393, list);
    }

    public final void notifyItemsChanged() {
        this.dispatch(218647);
    }

    /**
     * Removes all items and refreshes the ui.
     */
    public void refresh() {
        this.dispatch(188085);
    }

    @Override
    public int getCount() {
        return (int) this.dispatch(193788);
    }

    @Override
    public T getItem(int pos) {
        return (T) this.dispatch(184461, pos);
    }

    @Override
    public long getItemId(int pos) {
        return (long) this.dispatch(29298, pos);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return (View) this.dispatch(186944, i, view, viewGroup);
    }

    public View newView(View view, BaseViewHolder holder, int index, T item) {
        return (View) this.dispatch(230401, view, holder, index, item);
    }

    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }
}
