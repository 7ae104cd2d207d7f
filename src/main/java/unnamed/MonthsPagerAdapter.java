/*
 * RecyclerView adapter that shows one month grid per page, within a CalendarConstraints range. The
 * constructor checks that the constraint months are in order and fixes the item height. Each
 * RecyclerView callback hands a fixed code and its boxed arguments to handleAdapter. Binding
 * reuses a grid's MonthAdapter when the month is unchanged and builds a new one otherwise. It also
 * installs a MonthItemClickListener that reads dayClickListener back through the static
 * getListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.Month;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource2;

public class MonthsPagerAdapter extends RecyclerView.Adapter<MonthsPagerAdapter.MonthViewHolder> {
    public final Context context;
    public final DateSelector<?> dateSelector;
    public final CalendarConstraints calendarConstraints;
    public final MaterialCalendar.OnDayClickListener dayClickListener;
    /**
     * Pixel height given to each page when the flag checked with code 115091 is on; it is set once
     * in the constructor.
     */
    public final int itemHeight;

    /**
     * Valid constraints need the Month from p() to lie between those from q() and k(), inclusive.
     * A q() month after p()'s month, or a p() month after k()'s, throws IllegalArgumentException
     * before any field is set.
     */
    public MonthsPagerAdapter(Context context, DateSelector<?> dateSelector, CalendarConstraints calendarConstraints, MaterialCalendar.OnDayClickListener dayClickListener) {
        Month firstPage = calendarConstraints.q();
        Month lastPage = calendarConstraints.k();
        Month currentPage = calendarConstraints.p();
        if (firstPage.compareTo(currentPage) > 0) {
            String s = BinaryUtils.decodeText("", (short) (RandomMixer.nextRandomInt() ^ 0x27cb), (short) (RandomMixer.nextRandomInt() ^ 0x6ee7));

            throw new IllegalArgumentException(s);
        } else if (currentPage.compareTo(lastPage) > 0) {
            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffd898);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int next = stream.next();
                Codec codec = Codec.forChar(next);
                int value = codec.decode(next);
                short[] keys = KeyTable.keys;
                codes[count] = codec.encode((keys[count % keys.length] ^ mask + mask + count) + value);
                count++;
            }
            throw new IllegalArgumentException(new String(codes, 0, count));
        } else {
            // Worked example: if MonthAdapter.itemHeight were 6 and m2 returned 40, the base
            // height is 240. With the flag on, one more m2 value is added, giving 280.
            int itemHeight = MonthAdapter.itemHeight * MaterialCalendar.m2(context);
            int indicatorHeight = ((Boolean) FeatureFlags.isEnabled(115091, context)) ? MaterialCalendar.m2(context) : 0;
            this.itemHeight = itemHeight + indicatorHeight;
            this.context = context;
            this.calendarConstraints = calendarConstraints;
            this.dateSelector = dateSelector;
            this.dayClickListener = dayClickListener;
            // With stable ids, RecyclerView relies on getItemId, so the id handleAdapter returns
            // for a position must not change while that position shows the same month.
            setHasStableIds(true);
        }
    }

    /**
     * Each of these overrides passes a fixed code to handleAdapter and casts the result to its own
     * return type. The case a code reaches decides the result.
     */
    public long getItemId(int position) {
        return (Long) handleAdapter(104735, position);
    }

    public int getItemCount() {
        return (Integer) handleAdapter(245204);
    }

    public MonthViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (MonthViewHolder) handleAdapter(114962, viewGroup, viewType);
    }

    public void onBindViewHolder(MonthViewHolder holder, int position) {
        handleAdapter(46002, holder, position);
    }

    /**
     * Holds the title text and the month grid found in an inflated page layout.
     */
    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final MaterialCalendarGridView monthGrid;


        public MonthViewHolder(LinearLayout linearLayout, boolean showLabel) {
            super(linearLayout);
            this.title = (TextView) linearLayout.findViewById(ResourceIds2.month_title);
            TextAppearanceUtils.applyTextStyle(166081, this.title, true);
            this.monthGrid = (MaterialCalendarGridView) linearLayout.findViewById(ResourceIds2.month_grid);
            // With showLabel false, the title is set to visibility 8 (View.GONE), so it takes no
            // layout space.
            if (!showLabel) {
                this.title.setVisibility(8);
            }

        }
    }

    /**
     * A reduced value of 7 returns the dayClickListener of the adapter passed in args[0]. Any
     * other value returns null.
     */
    public static Object getListener(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 7 -> {
                MonthsPagerAdapter host = (MonthsPagerAdapter) args[0];
                return host.dayClickListener;
            }
            default -> {
                return null;
            }
        }
    }

    /**
     * One switch serves every adapter callback. Arguments arrive boxed in args, so the types and
     * order each case casts to must match its caller. Unmatched codes return null.
     */
    private Object handleAdapter(int code, Object... args) {
        switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            // Returns the Month got by calling t(position) on the Month from
            // calendarConstraints.q().
            case 1 -> {

                int position = (int) args[0];

                return this.calendarConstraints
                        .q()
                        .t(position);
            }
            // Gets a Month by re-entering with code 227307, then returns that Month's p(context)
            // result.
            case 2 -> {

                int position = (int) args[0];

                return ((Month) dispatch(
                        227307, position
                )).p(this.context);
            }
            // Takes a Month and returns u(month) on the Month from q(), the inverse direction of
            // case 1's position lookup.
            case 3 -> {

                Month month = (Month) args[0];

                return this.calendarConstraints
                        .q()
                        .u(month);
            }
            // Binding: the title gets the month's p() text, using the item view's context.
            case 4 -> {

                MonthViewHolder holder = (MonthViewHolder) args[0];
                int position = (int) args[1];

                Month month = this.calendarConstraints
                        .q()
                        .t(position);

                holder.title.setText(
                        month.p(holder.itemView.getContext())
                );

                MaterialCalendarGridView monthGrid =
                        holder.monthGrid.findViewById(ResourceIds2.month_grid);

                // Month.equals decides reuse. A grid that already shows this month keeps its
                // MonthAdapter, is redrawn, and the adapter is notified through code 189009.
                // Otherwise a new MonthAdapter replaces it.
                if (monthGrid.getAdapter() != null &&
                        month.equals(monthGrid.getAdapter().month)) {

                    monthGrid.invalidate();
                    ((MonthAdapter) monthGrid.getAdapter())
                            .dispatch(189009, monthGrid);

                } else {

                    MonthAdapter adapter = new MonthAdapter(
                            month,
                            this.dateSelector,
                            this.calendarConstraints
                    );

                    // The column count comes from the month's m field before the new adapter is
                    // set.
                    monthGrid.setNumColumns(month.m);
                    monthGrid.setAdapter(adapter);
                }

                // Every bind installs a fresh listener tied to this adapter and the grid just
                // bound.
                monthGrid.setOnItemClickListener(
                        new MonthItemClickListener(this, monthGrid)
                );

                return null;
            }
            case 5 -> {

                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                // The layout is inflated with attachToRoot false because RecyclerView attaches
                // item views itself.
                LinearLayout
                        linearLayout = (LinearLayout) LayoutInflater
                        .from(parent.getContext())
                        .inflate(
                                com.google.android.material.R.layout.mtrl_calendar_month_labeled,
                                parent,
                                false
                        );

                // With the flag on, the page gets width -1 and the fixed itemHeight, and its title
                // is shown. With the flag off, the default layout params are kept and the title is
                // hidden.
                if ((boolean) FeatureFlags.isEnabled(115091, parent.getContext())) {

                    linearLayout.setLayoutParams(
                            new RecyclerView.LayoutParams(
                                    -1,   // MATCH_PARENT
                                    this.itemHeight
                            )
                    );

                    return new MonthViewHolder(linearLayout, true);
                }

                return new MonthViewHolder(linearLayout, false);
            }
            // Returns calendarConstraints.m() as is.
            case 20 -> {

                return this.calendarConstraints.m();
            }
            // Returns q() of the Month that case 1 would give for this position.
            case 21 -> {

                int position = (int) args[0];

                return this.calendarConstraints
                        .q()
                        .t(position)
                        .q();
            }
            // Casts the general ViewHolder to MonthViewHolder and re-enters with code 247742. A
            // holder of another type throws ClassCastException.
            case 30 -> {

                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (int) args[1];

                dispatch(
                        247742,
                        (MonthViewHolder) holder,
                        position
                );

                return null;
            }
            // Re-enters with code 35761 and returns the holder that case produces.
            case 32 -> {

                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                return (MonthViewHolder) dispatch(
                        35761,
                        parent,
                        viewType
                );
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handleAdapter(code, args);
    }
}
