package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of section headers and entries in one list: the entries are the {@link HistoryItem}s and
 * the {@link ListItem}s and {@link ListEntry}s that are no section, every other object heads a section. Subclasses make the two
 * kinds of row views.
 */
public abstract class BaseSectionAdapter extends BaseAdapter {
    public static final int TYPE_SECTION = 0;
    public static final int TYPE_ITEM = 1;

    public List<Object> items;

    public BaseSectionAdapter(List<Object> items) {
        this.items = new ArrayList<>(items);
    }

    public abstract View getSectionView(View convertView, BaseTask sectionViewHolder, Object itemObject);

    public abstract View getItemView(int position, View convertView, BaseItemViewHolder itemViewHolder, Object itemObject);

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void addItems(List<Object> items) {
        this.items.addAll(items);
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }

    public boolean isSection(int position) {
        Object item = items.get(position);
        if (item instanceof ListItem) {
            return ((ListItem) item).isSection();
        }
        if (item instanceof ListEntry) {
            return ((ListEntry) item).isSection();
        }
        return !(item instanceof HistoryItem);
    }

    // Routes a call by id; ids that no subclass handles end here.
    public Object dispatch(int id, Object... args) {
        return null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSection(position) ? TYPE_SECTION : TYPE_ITEM;
    }

    @Override
    public boolean isEnabled(int position) {
        return !isSection(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object tag = convertView == null ? null : convertView.getTag();
        if (isSection(position)) {
            return getSectionView(convertView, tag instanceof BaseTask ? (BaseTask) tag : null, items.get(position));
        }
        return getItemView(position, convertView, tag instanceof BaseItemViewHolder ? (BaseItemViewHolder) tag : null,
                items.get(position));
    }
}
