/*
 * Backs a ListView with a mixed list in which SectionHeader items become title rows and Lab items
 * become result rows. getItemViewType maps each item's class to a ListViewRowType ordinal, and
 * getView uses that type to choose which layout to inflate and which holder class to store in the
 * view's tag. Recycled views come back through convertView and reuse their holder, so findViewById
 * runs only when a row is first inflated. Items of any other class get type -1 and a null view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.results.Lab;
import com.cynelix.healowmom.utils.ListViewRowType;

import java.util.List;

public class ResultsAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final List<Object> items;
    /**
     * Fixed when the adapter is built, so every data row takes the same branch in getView and a
     * recycled row never needs its visibility restored.
     */
    public final boolean hideResults;

    public ResultsAdapter(final LayoutInflater inflater, final List<Object> items, final boolean hideResults) {
        this.inflater = inflater;
        this.items = items;
        this.hideResults = hideResults;
    }

    @Override
    public int getCount() {
        return items.size();
    }


    @Override
    public int getViewTypeCount() {
        // Every ordinal that getItemViewType returns for a known item must stay below this count.
        return ListViewRowType.TOTAL_TYPES;
    }


    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // The position itself serves as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        final Object item = this.getItem(position);
        final Object result;

        // A section header becomes the SECTION_ROW ordinal, a Lab becomes the DATA_ROW ordinal,
        // and anything else becomes -1, which getView treats as having no row.
        if (item instanceof SectionHeader) {
            result = ListViewRowType.SECTION_ROW.ordinal();
        } else if (item instanceof Lab) {
            result = ListViewRowType.DATA_ROW.ordinal();
        } else {
            result = -1;
        }

        return (int) result;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final int type = this.getItemViewType(position);

        if (type == ListViewRowType.SECTION_ROW.ordinal()) {
            SectionHolder sectionHolder;
            if (convertView == null) {

                // The section layout is inflated without a parent view.
                convertView = inflater.inflate(R.layout.list_items_section, null);

                // Section rows get no click or long-click handlers and are marked not
                // long-clickable.
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);

                final TextView title = convertView.findViewById(R.id.Section_Title_Label);

                sectionHolder = new SectionHolder(title);

                convertView.setTag(sectionHolder);
            } else {
                // The cast holds because the view was made for this same row type, whose tag was
                // set to a SectionHolder on creation.
                sectionHolder = (SectionHolder) convertView.getTag();
            }

            final String header = ((SectionHeader) this.getItem(position)).getHeader();

            sectionHolder.title.setText(header);
        } else if (type == ListViewRowType.DATA_ROW.ordinal()) {
            DataRowHolder dataRowHolder;
            if (convertView == null) {

                convertView = inflater.inflate(R.layout.list_items_results, null);

                final TextView labName = convertView.findViewById(R.id.LabResult_Cell_LabName_Label);
                final TextView lblLabName = convertView.findViewById(R.id.lblLabName);
                final TextView resultDate = convertView.findViewById(R.id.LabResult_Cell_ResultDate_Label);
                final TextView testDate = convertView.findViewById(R.id.LabResult_Cell_TestDate_Label);

                dataRowHolder = new DataRowHolder(labName, lblLabName, resultDate, testDate);

                convertView.setTag(dataRowHolder);
            } else {
                dataRowHolder = (DataRowHolder) convertView.getTag();
            }

            final Lab lab = (Lab) this.getItem(position);

            // Both the value and its label are hidden, and the lab name text is left unset.
            if (hideResults) {
                dataRowHolder.labName.setVisibility(View.GONE);
                dataRowHolder.lblLabName.setVisibility(View.GONE);
            } else {
                // The lab name is shown only when UrlVersionUtils.isTrustedHost returns true for
                // it; otherwise the not_provided_text string is shown instead.
                dataRowHolder.labName.setText(UrlVersionUtils.isTrustedHost(lab.name) ? lab.name : inflater.getContext().getString(R.string.not_provided_text));
            }

            // The same check is applied to each date string, and each getter is called twice: once
            // to check the value and once to display it.
            dataRowHolder.resultDate.setText(UrlVersionUtils.isTrustedHost(lab.getResultDisplayDateWithSlash()) ? lab.getResultDisplayDateWithSlash() : inflater.getContext().getString(R.string.not_provided_text));
            dataRowHolder.testDate.setText(UrlVersionUtils.isTrustedHost(lab.getDisplayDateWithSlash()) ? lab.getDisplayDateWithSlash() : inflater.getContext().getString(R.string.not_provided_text));
        } else {
            // Unknown item types produce no view.
            convertView = null;
        }

        return convertView;
    }

    /**
     * Caches the title view so recycled section rows skip findViewById.
     */
    public static class SectionHolder {
        public final TextView title;

        public SectionHolder(final TextView title) {
            this.title = title;
        }
    }

    /**
     * Caches the four text views of a result row so recycled rows skip findViewById.
     */
    public static class DataRowHolder {
        public final TextView labName;
        public final TextView lblLabName;
        public final TextView resultDate;
        public final TextView testDate;

        public DataRowHolder(final TextView labName, final TextView lblLabName, final TextView resultDate, final TextView testDate) {
            this.labName = labName;
            this.lblLabName = lblLabName;
            this.resultDate = resultDate;
            this.testDate = testDate;
        }
    }
}
