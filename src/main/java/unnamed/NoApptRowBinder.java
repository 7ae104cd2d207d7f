/*
 * Builds or refreshes the placeholder row shown when there are no appointments. decorate either
 * inflates a new row, attaches a holder for its text view and makes it non-clickable, or reuses
 * the row it is given through that row's stored holder. Both paths set the text from the
 * presenter's title. getDisplayCount reports the ordinal of ApptRowType.NO_APPT_ROW.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

public class NoApptRowBinder implements ViewDecorator {

    public final SectionItem2 presenter;
    public final LayoutInflater inflater;


    public NoApptRowBinder(final SectionItem2 presenter,
                           final LayoutInflater inflater) {
        this.presenter = presenter;
        this.inflater = inflater;
    }


    private Object bindRow(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 504: {
                // Returns the enum's position, so reordering ApptRowType changes this value.
                return ApptRowType.NO_APPT_ROW.ordinal();
            }
            case 300: {
                // A null view means there is nothing to reuse. A non-null view must carry a
                // NoApptViewHolder tag from this code, or the cast below fails.
                View view = (View) args[0];
                if (view == null) {
                    // With a null parent, layout params on the XML root are not resolved against
                    // any parent.
                    view = (ViewGroup) inflater.inflate(R.layout.list_items_appointments_none,
                            null);

                    NoApptViewHolder holder = new NoApptViewHolder((TextView) view.findViewById(R.id.noData));
                    view.setTag(holder);

                    // Clearing the click and long-click handlers keeps the placeholder inert when
                    // tapped.
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);

                    holder.label.setText(presenter.getTitle());
                    return view;
                }

                // Reused rows skip inflation and listener setup, relying on the tag set when they
                // were first built.
                NoApptViewHolder holder = (NoApptViewHolder) view.getTag();
                holder.label.setText(presenter.getTitle());
                return view;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public int getDisplayCount() {
        return (Integer) bindRow(214445, new Object[] {});
    }

    @Override
    public Object invoke(int id, Object... args) {
        return bindRow(id, args);
    }

    @Override
    public View decorate(View view) {
        return (View) bindRow(122552, new Object[] {view});
    }

    /**
     * Caches the text view so reused rows need no findViewById lookup.
     */
    public static class NoApptViewHolder {
        public final TextView label;

        private NoApptViewHolder(final TextView label) {
            this.label = label;
        }
    }
}
