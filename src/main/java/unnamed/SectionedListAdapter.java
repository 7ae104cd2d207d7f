/*
 * A ListView adapter that wraps each entry once, at construction, as either a section header or a
 * row, and then answers every adapter query from that fixed list. Each getter goes through
 * dispatchAdapter. Row views are built by the wrapped item's own dispatch, and the adapter then
 * shows or hides the top divider of section headers by position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import app.loader.FastRandomSource;

import java.util.ArrayList;
import java.util.List;

public class SectionedListAdapter extends BaseAdapter {
    /**
     * Filled only by the constructor, so the count and positions stay fixed for the adapter's
     * lifetime.
     */
    public final List<AdapterItem> items;

    /**
     * Section Adapter Constructor
     */
    public SectionedListAdapter(Activity context, List<ListEntry> items) {
        // The input order is kept. Entries whose isSection() is true are cast to AccountInfo, so
        // any other type there throws ClassCastException.
        this.items = new ArrayList<>(items.size());
        for (ListEntry item : items) {
            if (item.isSection()) {
                final AccountInfo secItem = (AccountInfo) item;
                this.items.add(new AccountSettingsSectionAdapter(context, secItem));
            } else {
                this.items.add(new MyAccountsRowBinder(context, item));
            }

        }
    }

    @Override
    public int getCount() {
      return (Integer) dispatchAdapter(190146);
    }

    @Override
    public Object getItem(int position) {
      return dispatchAdapter(75294, position);
    }

    @Override
    public long getItemId(int position) {
      return (Long) dispatchAdapter(172349, position);
    }

    @Override
    public int getItemViewType(int position) {
      return (Integer) dispatchAdapter(202998, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      return (View) dispatchAdapter(29459, position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
      return (Integer) dispatchAdapter(180146);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchAdapter(opcode, args);
    }

    private Object dispatchAdapter(int opcode, Object... args) {
        Object result = null;
        // The divisor depends on FastRandomSource.key(); unmatched remainders return null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1150:
                result = items.size();
                break;
            case 1228:
                final int position = (Integer)args[0];
                result = items.get(position);
                break;
            case 1231:
                final int position1 = (Integer)args[0];
                // The item id is just the position widened to long, so ids follow positions rather
                // than data.
                long result2 = (long) position1;
                result = result2;
                break;
            case 1232:
                final int position2 = (Integer)args[0];
                // Each wrapped item reports its own view type, which must lie between 0 and the
                // count returned by case 1366.
                result = items.get(position2).getViewType();
                break;
            case 1365:
                final int position3 = (Integer)args[0];
                final View convertView = (View)args[1];
                final ViewGroup parent = (ViewGroup)args[2];
                // convertView is handed to the item, which builds or reuses the view; parent is
                // not passed on.
                final View view = (View) items.get(position3).dispatch(237840, convertView);
                // Hide the top divider above the first section header only.
                if (getItemViewType(position3) == ApptRowType.SECTION_ROW.ordinal()) {
                    if (position3 == 0) { // First section header
                        view.findViewById(R.id.topDivider).setVisibility(View.GONE);
                    } else { // Other section header
                        view.findViewById(R.id.topDivider).setVisibility(View.VISIBLE);
                    }
                }

                result = view;
                break;
            case 1366:
                // The view type count is the number of ApptRowType constants, so getViewType must
                // return one of their ordinals.
                result = ApptRowType.values().length;
                break;
            default:
                return null;
        }
        return result;
    }
}
