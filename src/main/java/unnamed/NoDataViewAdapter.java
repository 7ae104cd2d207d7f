package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import app.loader.FastRandomSource;

/**
 * List row shown when there are no appointments.
 */
public class NoDataViewAdapter implements ListRow {
    /**
     * Source of the text shown in the row.
     */
    public final ListEntry stringSource;

    /**
     * Inflates the row layout.
     */
    public final LayoutInflater inflater;

    /**
     * Constructor for {@link NoDataViewAdapter}
     *
     * @param stringSource Source of the text shown in the row
     * @param inflater     Inflates the row layout
     */
    public NoDataViewAdapter(ListEntry stringSource, LayoutInflater inflater) {
        this.stringSource = stringSource;
        this.inflater = inflater;
    }

    @Override
    public int getViewType() {
        return (Integer) getView(95076);
    }

    private Object getView(int disableDebug, Object... objects) {
        switch (disableDebug % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 318: {
                View convertView = (View) objects[0];
                View newView = convertView;
                NoDataHolder holder;

                if (convertView == null) {
                    newView = (ViewGroup) inflater.inflate(R.layout.list_items_appointments_none, null);

                    holder = new NoDataHolder(newView.findViewById(R.id.Appointments_NoData_Label));
                    newView.setTag(holder);
                    newView.setOnClickListener(null);
                    newView.setOnLongClickListener(null);
                    newView.setLongClickable(false);
                } else {
                    holder = (NoDataHolder) newView.getTag();
                }

                holder.label.setText((String) stringSource.invoke(252847));
                return newView;
            }
            case 578:
                return ApptRowType.NO_APPT_ROW.ordinal();
            default:
                return null;
        }
    }

    /**
     * Custom Holder for No Data rows
     */
    public static class NoDataHolder {

        /**
         * Text View which will display the text to the end user.
         */
        public final TextView label;

        /**
         * Constructor for {@link NoDataHolder}
         *
         * @param label View in which text has to be displayed
         */
        public NoDataHolder(TextView label) {
            this.label = label;
        }
    }

    @Override
    public Object dispatch(int selector, Object... inputs) {
        return getView(selector, inputs);
    }
}
