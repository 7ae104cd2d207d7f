/*
 * Adapts a list of entries to a BaseAdapter. The constructor wraps each entry once as a
 * ViewDecorator: section entries become AccountOwnerRow and all others become MyAccountsRowBinder.
 * Each adapter override then forwards to dispatch, which answers from that fixed rows list. Row
 * views come from each decorator's decorate method, and section rows show their top divider
 * everywhere except at position 0.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.integrity.Entropy;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom adapter to handle the section rows and the content rows in the list
 */
public class SectionListAdapter extends BaseAdapter {

    public final List<ViewDecorator> rows;

    public SectionListAdapter(Activity activity, List<ListEntry> adapterList) {
        // Rows are built once, sized to the input. Later changes to adapterList do not reach this
        // adapter.
        rows = new ArrayList<>(adapterList.size());
        for (ListEntry item : adapterList) {
            if (item.isSection()) {
                // Any entry that reports itself as a section must be an AccountModel, or this cast
                // throws ClassCastException.
                AccountModel section = (AccountModel) item;
                rows.add(new AccountOwnerRow(activity, section));
            } else {
                rows.add(new MyAccountsRowBinder(activity, item));
            }
        }
    }


    private Object dispatch(int request, Object... args) {
        int key = (0x5eca1f1a ^ Entropy.lazyHash()); switch (request % key) {
        case 1006:
            return rows.size();
        case 1083: {
            int position = (Integer) args[0];
            return rows.get(position);
        }
        case 1086:
            // The item id is the position widened to long, so position 3 gives id 3.
            return (long) (Integer) args[0];
        case 1087: {
            int position = (Integer) args[0];
            // The row's view type is its decorator's getDisplayCount, and it is compared against
            // ApptRowType ordinals.
            return rows.get(position).getDisplayCount();
        }
        case 1215: {
            int position = (Integer) args[0];
            View convertView = (View) args[1];
            ViewGroup parent = (ViewGroup) args[2];
            ViewDecorator la = rows.get(position);
            View view = la.decorate(convertView);
            // The divider is set both ways because decorate may reuse a convertView whose divider
            // was hidden at another position. The first row hides it and later section rows show
            // it.
            if (getItemViewType(position) == ApptRowType.SECTION_ROW.ordinal()) {
                if (position == 0) {
                    view.findViewById(R.id.topDivider).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.topDivider).setVisibility(View.VISIBLE);
                }
            }
            return view;
        }
        case 1216:
            // The number of view types equals the number of ApptRowType constants, so each ordinal
            // is a valid type index.
            return ApptRowType.values().length;
        default:
            return null;
        }
    }


    @Override
    public int getViewTypeCount() {
        return (Integer) this.dispatch(114064);
    }

    @Override
    public int getCount() {
        return (Integer) this.dispatch(229053);
    }

    @Override
    public Object getItem(int position) {
        return this.dispatch(130388, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) this.dispatch(224431, position);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) this.dispatch(135094, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) this.dispatch(123467, position, convertView, parent);
    }

    public Object invoke(int request, Object... args) {
        return this.dispatch(request, args);
    }
}
