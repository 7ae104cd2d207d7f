/*
 * Item-click listener for one month grid. On a click it asks the grid's adapter whether the tapped
 * position may be selected. If so, it passes a Long that the same adapter gives for that position
 * to the pager adapter's day-click listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendarGridView;

import app.loader.FastRandomSource;

public class MonthItemClickListener implements AdapterView.OnItemClickListener {

    public final MonthsPagerAdapter adapter;
    public final MaterialCalendarGridView grid;

    public MonthItemClickListener(MonthsPagerAdapter adapter, MaterialCalendarGridView grid) {
        this.adapter = adapter;
        this.grid = grid;
    }

    /**
     * args must be parent, view, position as an Integer and id as a Long; parent, view and id are
     * unpacked but not read. Any reduced value other than 1834 does nothing and returns null.
     */
    private Object handleItemClick(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

            case 1834 -> {

                AdapterView<?> parent = (AdapterView<?>) args[0];
                View view = (View) args[1];

                int position = (int) args[2];
                long id = (long) args[3];

                // The adapter's answer is unboxed, so it must be a Boolean. A false answer ends
                // the click with no listener call.
                boolean canSelect = (boolean) grid.getAdapter().dispatch(137930, position);

                if (canSelect) {

                    // The listener is fetched through the static MonthsPagerAdapter.getListener,
                    // with the pager adapter as its argument.
                    MaterialCalendar.OnDayClickListener listener = (MaterialCalendar.OnDayClickListener) MonthsPagerAdapter.getListener(81735, this.adapter);

                    // The grid adapter is asked again for the same position with a different code
                    // to get the Long given to onDayClick.
                    listener.onDayClick((Long) grid.getAdapter().dispatch(132811, position));
                }

                return null;
            }
        }
        return null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(236802, parent, view, position, id);
    }

    public Object dispatch(int code, Object... args) {
        return handleItemClick(code, args);
    }
}
