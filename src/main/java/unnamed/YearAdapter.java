/*
 * RecyclerView adapter with one TextView row per year; clicking a row moves a MaterialCalendar to
 * that year. Positions and years convert by offsetting with materialCalendar.i2().q().l. Binding
 * formats the year, sets its content description, picks one of three styles from j2() and installs
 * a click listener. Every adapter callback funnels through one selector switch, and some cases
 * call others again through dispatch.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.util.Calendar;
import java.util.Locale;

public class YearAdapter extends RecyclerView.Adapter {
    /**
     * All data comes from this calendar through its i2, j2, k2 and l2 calls; the adapter keeps no
     * other state.
     */
    public final MaterialCalendar<?> materialCalendar;

    public YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.materialCalendar = materialCalendar;
    }

    private Object handle(int selector, Object... args) {
        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                final int year = (Integer)args[0];
                // Each call builds a new listener that captures year, so every bound row gets its
                // own listener.
                return new View.OnClickListener() {
                    private Object handle(int selector, Object... args) {
                        switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                            case 1769: {
                                View view = (View)args[0];
                                // Keeps field k of k2() while changing the year, passes the result
                                // through i2().f, then applies it with q2 before switching the
                                // selector to DAY.
                                Month month = Month.d(year, materialCalendar.k2().k);
                                Month clampedMonth = materialCalendar.i2().f(month);
                                materialCalendar.q2(clampedMonth);
                                materialCalendar.r2(MaterialCalendar.CalendarSelector.DAY);
                                return null;
                            }
                            default:
                                return null;
                        }
                    }

                    @Override
                    public void onClick(View view) {
                        this.handle(223967, view);
                    }

                    public Object dispatch(int selector, Object... args) {
                        return this.handle(selector, args);
                    }
                };
            }
            case 2:
                // The inverse of the next case; for example, if q().l is 2000, year 2003 maps to
                // position 3 and position 3 maps back to 2003.
                return ((Integer)args[0]).intValue() - this.materialCalendar.i2().q().l;
            case 3: {
                int position = (Integer)args[0];
                return this.materialCalendar.i2().q().l + position;
            }
            case 4: {
                YearViewHolder holder = (YearViewHolder)args[0];
                // Turns the position into a year through dispatch before any text is set.
                int year = (Integer)this.dispatch(250295, ((Integer)args[1]).intValue());
                String description = holder.textView.getContext().getString(com.google.android.material.R.string.mtrl_picker_navigate_to_year_description);
                TextView textView = holder.textView;
                Locale locale = Locale.getDefault();
                Object[] formatArgs = {year};
                // Both shifts come from SlotStore.getKey(), so the format pattern built below
                // depends on that key at run time.
                short shiftLow = (short) (SlotStore.getKey() ^ 0xfffff33d);
                short shiftHigh = (short) (SlotStore.getKey() ^ 0xffffdde0);
                // The buffer is sized by the source string's length, and only the first count
                // entries become the pattern.
                int[] codePoints = new int["h'".length()];
                CharStream stream = new CharStream("h'");
                int count = 0;
                while (stream.hasNext()) {
                    int next = stream.next();
                    Codec codec = Codec.forCodePoint(next);
                    codePoints[count] = codec.encode(shiftLow + count + codec.decode(next) + shiftHigh);
                    count++;
                }
                // Formatting with Locale.getDefault() makes the rendered year follow the device
                // locale.
                textView.setText(String.format(locale, new String(codePoints, 0, count), formatArgs));
                holder.textView.setContentDescription(String.format(description, Integer.valueOf(year)));
                x32 styles = this.materialCalendar.j2();
                // One Calendar instance serves both checks: its year is compared first, and the
                // loop then overwrites its time with each selected value, so this order must be
                // kept.
                Calendar calendar = (Calendar) CalendarFactory.dispatchStatic(84292);
                w32 style = calendar.get(Calendar.YEAR) == year ? styles.f : styles.d;
                // Any selected value in this year switches the style to e; the loop never breaks,
                // but nothing resets e once set.
                for (Long selectedDay : this.materialCalendar.l2().n()) {
                    calendar.setTimeInMillis(selectedDay);
                    if (calendar.get(Calendar.YEAR) == year) {
                        style = styles.e;
                    }
                }
                // Applies the chosen style to the row's TextView through the style's dispatch.
                style.dispatch(148135, holder.textView);
                holder.textView.setOnClickListener((View.OnClickListener)this.dispatch(102161, year));
                return null;
            }
            case 5: {
                ViewGroup parent = (ViewGroup)args[0];
                ((Integer)args[1]).intValue();
                // attachToRoot is false because RecyclerView attaches holders itself; the layout
                // root must be a TextView, or the cast throws.
                TextView view = (TextView)LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.mtrl_calendar_year, parent, false);
                return new YearViewHolder(view);
            }
            case 20:
                return this.materialCalendar.i2().t();
            case 30: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)args[0];
                int position = (Integer)args[1];
                // The cast throws ClassCastException if the holder was created by another adapter.
                this.dispatch(25544, (YearViewHolder)holder, position);
                return null;
            }
            case 32:
                return (YearViewHolder)this.dispatch(97057, (ViewGroup)args[0], ((Integer)args[1]).intValue());
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        // Each override passes its arguments to handle with a fixed selector; the case that runs
        // depends on the seed-mixed divisor.
        return (Integer)this.handle(97072);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.handle(117514, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder)this.handle(15356, parent, viewType);
    }

    public Object dispatch(int selector, Object... args) {
        return this.handle(selector, args);
    }

    public static class YearViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's only view; text, content description, style and click listener are all set on
         * it when the row is bound.
         */
        public final TextView textView;

        public YearViewHolder(TextView textView) {
            super((View)textView);
            this.textView = textView;
        }
    }
}
