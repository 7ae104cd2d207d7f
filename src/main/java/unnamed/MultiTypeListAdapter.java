package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeListAdapter<S, D> extends BaseAdapter
{
	public List<Object> items;

	public MultiTypeListAdapter(List<Object> items) {
		this.items = new ArrayList<Object>();
		if (items != null) {
			this.items.addAll(items);
		}
	}

	// Routes an encoded call index to its handler.
	private Object handle(int index, Object... params) {
		Object result = null;
		switch (index % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 4: 
			addItems((List<? extends Object>) params[0], false);
			break;
		case 5: {
			List<? extends Object> newItems = (List<? extends Object>) params[0];
			boolean notifyChange = (Boolean) params[1];
			if (newItems != null) {
				this.items.addAll(newItems);
			}
			if (notifyChange) {
				dispatch(114939);
			}
			break;
		}
		case 6: 
			this.items.clear();
			break;
		case 7: {
			View view = (View) params[0];
			ItemViewHolder viewHolder = (ItemViewHolder) params[1];
			Object item = (Object) params[2];
			throw null;
		}
		case 8: {
			int position = (Integer) params[0];
			View view = (View) params[1];
			SectionViewHolder viewHolder = (SectionViewHolder) params[2];
			Object item = (Object) params[3];
			throw null;
		}
		case 9: 
			if (this.items.isEmpty()) {
				this.notifyDataSetInvalidated();
				break;
			}
			this.notifyDataSetChanged();
			break;
		case 1150: 
			result = this.items.size();
			break;
		case 1228: {
			int position = (Integer) params[0];
			result = this.items.get(position);
			break;
		}
		case 1231: 
			result = (long) ((Integer) params[0]).intValue();
			break;
		case 1232: 
			result = getItem(((Integer) params[0]).intValue()) instanceof HeaderItem ? 1 : 0;
			break;
		case 1365: {
			int position = (Integer) params[0];
			View view = (View) params[1];
			ViewGroup parent = (ViewGroup) params[2];
			ViewHolder itemHolder = null;
			if (view != null) {
				itemHolder = (ViewHolder) view.getTag();
			}
			Object mixedObject = getItem(position);
			if (itemHolder == null) {
				int itemType = getItemViewType(position);
				if (itemType == 0) {
					return createTypeOneView(view, null, (S) mixedObject);
				} else if (itemType == 1) {
					return createTypeTwoView(position, view, null, (D) mixedObject);
				}
			} else {
				if (itemHolder instanceof ItemViewHolder) {
					return createTypeOneView(view, (ItemViewHolder) itemHolder, (S) mixedObject);
				} else if (itemHolder instanceof SectionViewHolder) {
					return createTypeTwoView(position, view, (SectionViewHolder) itemHolder, (D) mixedObject);
				}
			}
			break;
		}
		case 1366: 
			result = 2;
			break;
		default:
			return null;
		}
		return result;
	}
	
	public void setItems(List<? extends Object> items) {
		handle(229864, items);
	}
	
	public void addItems(List<? extends Object> items, boolean syncData) {
		handle(74071, items, syncData);
	}

	public View createTypeOneView(View view, ItemViewHolder itemHolder, S item) {
		return (View) handle(166017, view, itemHolder, item);
	}

	public View createTypeTwoView(int position, View view, SectionViewHolder sectionHolder, D item) {
		return (View) handle(137924, position, view, sectionHolder, item);
	}

	@Override
	public int getCount() {
		return (Integer) handle(202916);
	}

	@Override
	public Object getItem(int i) {
		return handle(172346, i);
	}

	@Override
	public long getItemId(int position) {
		return (Long) handle(111053, position);
	}

	@Override
	public int getItemViewType(int position) {
		return (Integer) handle(75298, position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (View) handle(243995, position, convertView, parent);
	}

	@Override
	public int getViewTypeCount() {
		return (Integer) handle(42230);
	}
	
	public Object dispatch(int index, Object... params) {
		return handle(index, params);
	}
}
