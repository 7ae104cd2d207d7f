/*
 * Backs a ListView whose items mix TextSection headers and Lab results. Each adapter callback
 * forwards a fixed selector to a switch chosen by the selector modulo a value derived from
 * Entropy.lazyHash(). Row type is worked out from the item's class, and getView asks for it first,
 * then inflates or reuses the matching layout and fills it. Each layout caches its child views in
 * a holder stored as the view's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.utils.ListViewRowType;

import java.util.List;

import app.integrity.Entropy;

public class LabResultsAdapter extends BaseAdapter {

    public final LayoutInflater inflater;

    /**
     * Elements are expected to be TextSection or Lab; any other type gets row type -1 and no view.
     */
    public final List<Object> items;

    // When true the row header shows the test name, otherwise the display date
    public final boolean showTestName;

    /**
     * Caches the title TextView of a section row, so a reused row skips findViewById.
     */
    public static class SectionRowHolder {

        public final TextView titleText;

        public SectionRowHolder(TextView titleText) {
            this.titleText = titleText;
        }
    }

    /**
     * Caches the header, provider and note-icon views of a result row, set as the row's tag when
     * it is first inflated.
     */
    public static class DataRowHolder {

        public final TextView headerText;

        public final TextView providerText;
        public final ImageView noteIcon;

        public DataRowHolder(TextView headerText, TextView providerText, ImageView noteIcon) {
            this.headerText = headerText;
            this.providerText = providerText;
            this.noteIcon = noteIcon;
        }
    }

    public LabResultsAdapter(LayoutInflater inflater, List<Object> items, boolean showTestName) {
        super();
        this.inflater = inflater;
        this.items = items;
        this.showTestName = showTestName;
    }

    private Object dispatchInternal(int seed, Object... args) {
        View rowView;
        switch (seed % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            case 1006:
                return Integer.valueOf(this.items.size());
            case 1083:
                return this.items.get(((Integer) args[0]).intValue());
            case 1086:
                // The item id is just the position widened to long, so ids are not stable if the
                // list changes.
                return Long.valueOf((long) ((Integer) args[0]).intValue());
            case 1087:
                // getItem goes back through this switch with the position, so the class check runs
                // on the stored element.
                Object item = getItem(((Integer) args[0]).intValue());
                if (item instanceof TextSection) {
                    return Integer.valueOf(ListViewRowType.SECTION_ROW.ordinal());
                }
                if (item instanceof Lab) {
                    return Integer.valueOf(ListViewRowType.DATA_ROW.ordinal());
                }
                return Integer.valueOf(-1);
            case 1215:
                int position = ((Integer) args[0]).intValue();
                View convertView = (View) args[1];
                rowView = convertView;
                ViewGroup parent = (ViewGroup) args[2];
                // The type decides which holder class the reused view's tag must be, so the two
                // layouts must not share a recycled view.
                int viewType = getItemViewType(position);
                if (viewType == ListViewRowType.SECTION_ROW.ordinal()) {
                    SectionRowHolder holder;
                    if (rowView == null) {
                        // The view is inflated without a parent. The section row then has its
                        // click and long-click handling cleared so headers don't react to taps.
                        rowView = this.inflater.inflate(R.layout.list_items_section, null);
                        rowView.setOnClickListener(null);
                        rowView.setOnLongClickListener(null);
                        rowView.setLongClickable(false);
                        holder = new SectionRowHolder((TextView) rowView.findViewById(R.id.sectionTitle));
                        rowView.setTag(holder);
                    } else {
                        holder = (SectionRowHolder) rowView.getTag();
                    }
                    // The cast holds because getItemViewType returned SECTION_ROW only for
                    // TextSection items.
                    holder.titleText.setText(((TextSection) getItem(position)).getText());
                    break;
                } else if (viewType == ListViewRowType.DATA_ROW.ordinal()) {
                    DataRowHolder holder2;
                    if (rowView == null) {
                        rowView = this.inflater.inflate(R.layout.list_items_results, null);
                        holder2 = new DataRowHolder((TextView) rowView.findViewById(R.id.txtTestHeader), (TextView) rowView.findViewById(R.id.txtProviderName), (ImageView) rowView.findViewById(R.id.imgResultNote));
                        rowView.setTag(holder2);
                    } else {
                        holder2 = (DataRowHolder) rowView.getTag();
                    }
                    Lab dataItem = (Lab) getItem(position);
                    // With showTestName true, a row shows the lab's name; otherwise it shows
                    // getDisplayDate().
                    if (this.showTestName) {
                        holder2.headerText.setText(dataItem.name);
                    } else {
                        holder2.headerText.setText(dataItem.getDisplayDate());
                    }
                    holder2.providerText.setText(dataItem.reason);
                    // The Android constants 8 and 0 are GONE and VISIBLE. The note icon is removed
                    // from layout when the lab has no notes and shown when it has them.
                    if (UrlVersionUtils.isEmpty(dataItem.notes)) {
                        holder2.noteIcon.setVisibility(8);
                        break;
                    } else {
                        holder2.noteIcon.setVisibility(0);
                        break;
                    }
                }
                // Reached only for the -1 row type, so getView returns null for such items.
                rowView = null;
                break;
            case 1216:
                // Tells ListView how many recycled-view pools to keep, one per ListViewRowType.
                return Integer.valueOf(ListViewRowType.TOTAL_TYPES);
            default:
                return null;
        }
        return rowView;
    }

    @Override
    public int getCount() {
        return ((Integer) dispatchInternal(102099)).intValue();
    }

    @Override
    public Object getItem(int position) {
        return dispatchInternal(26944, Integer.valueOf(position));
    }

    @Override
    public long getItemId(int position) {
        return ((Long) dispatchInternal(66914, Integer.valueOf(position))).longValue();
    }

    @Override
    public int getViewTypeCount() {
        return ((Integer) dispatchInternal(107011)).intValue();
    }

    @Override
    public int getItemViewType(int position) {
        return ((Integer) dispatchInternal(130392, Integer.valueOf(position))).intValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchInternal(97606, Integer.valueOf(position), convertView, parent);
    }

    public Object dispatch(int seed, Object... args) {
        return dispatchInternal(seed, args);
    }
}
