/*
 * List adapter that supplies one TextView per weekday header, ordered to start at the calendar's
 * first day of the week. getCount returns the calendar's maximum day-of-week value, and getItem
 * turns a position into a Calendar day constant. getView inflates or reuses a label, sets its
 * narrow or short name in the view's locale, and sets a long name as content description. All
 * callbacks route into one switch picked by the opcode's remainder against a divisor mixed from
 * FastRandomSource.nextInt(), and some branches call back through dispatch.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.loader.FastRandomSource;

import java.util.Calendar;
import java.util.Locale;

public class WeekdayAdapter extends BaseAdapter {

    /**
     * Mutated in place by the view branch, which sets DAY_OF_WEEK before each name lookup.
     */
    public final Calendar calendar;
    public final int maxDaysInWeek;
    public final int firstDayOfWeek;

    public WeekdayAdapter() {
        // In a Gregorian calendar the maximum DAY_OF_WEEK is 7, so that is the row count.
        this.calendar = (Calendar) CalendarFactory.calendarOp(168576);
        this.maxDaysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
        this.firstDayOfWeek = calendar.getFirstDayOfWeek();

    }

    private Object adapterOp(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {

            case 1150: {
                result = this.maxDaysInWeek;
                break;
            }
            case 1365: {
                // unpack
                int position = (Integer) parameters[0];
                View view = (View) parameters[1];
                ViewGroup parent = (ViewGroup) parameters[2];

                TextView textView = (TextView) view;
                // A null convertView means no recycled row is available; inflating with
                // attachToRoot false leaves adding the view to the adapter view.
                if (textView == null) {
                    final int layoutId = com.google.android.material.R.layout.mtrl_calendar_day_of_week;
                    textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
                }
                final int dayOfWeek = (Integer) dispatch(30650, position);
                calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
                // locale of the view's resources
                Locale locale = textView.getResources().getConfiguration().locale;
                textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, dayNameStyle, locale));

                // The long name uses the default locale rather than the view's locale, so the two
                // can differ.
                String fullNameStyle = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                // convert to string format
                String styledContentDescription = parent.getContext().getString(com.google.android.material.R.string.mtrl_picker_day_of_week_column_header);
                String contentDescription = String.format(styledContentDescription, fullNameStyle);
                textView.setContentDescription(contentDescription);

                result = textView;
                break;
            }
            case 1231: {
                // unpack
                int position = (Integer) parameters[0];

                // Every position reports id 0, so ids do not tell rows apart.
                result = 0L;
                break;
            }
            case 1228: {
                // unpack
                int position = (Integer) parameters[0];

                result = (Integer) dispatch(17879, position);
                break;
            }
            case 1: {
                // unpack
                int position = (Integer) parameters[0];

                // Positions at or past the week length yield null instead of a day constant.
                if (position >= maxDaysInWeek) {
                    result = null;
                } else {
                    result = (Integer) dispatch(153242, position);
                }
                break;
            }
            case 2: {
                // unpack
                int pos = (Integer) parameters[0];

                // Wraps so the week starts at firstDayOfWeek: with Monday first (2) and 7 days,
                // position 0 gives 2 and position 6 gives 8, wrapped to 1 (Sunday).
                int index = pos + this.firstDayOfWeek;
                if (index > this.maxDaysInWeek) {
                    index -= this.maxDaysInWeek;
                }

                result = index;
                break;
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        final int OPCODE = 42014;

        return (Integer) adapterOp(OPCODE);
    }

    @Override
    public Object getItem(int paramInt) {
        final int OPCODE = 195332;

        return adapterOp(OPCODE, paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        final int OPCODE = 136593;

        return (Long) adapterOp(OPCODE, paramInt);
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        final int OPCODE = 149497;

        return (View) adapterOp(OPCODE, paramInt, paramView, paramViewGroup);
    }

    public Object dispatch(int modular, Object... parameters) {
        return adapterOp(modular, parameters);
    }

    /**
     * NARROW_FORMAT is used from API 26; older releases fall back to SHORT names.
     */
    public static final int dayNameStyle = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Calendar.NARROW_FORMAT : Calendar.SHORT;
}
