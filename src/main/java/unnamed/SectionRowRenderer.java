/*
 * Renders a section header row in a list. It reports the section row type and builds a view whose
 * label shows a title fetched from the provider entry. Views are recycled: each inflated view
 * keeps its holder in its tag, so the label lookup runs once per inflation. getViewType and
 * dispatch both go through the keyed handler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import app.loader.FastRandomSource;

public class SectionRowRenderer implements ListRow {

    public final ListEntry provider;
    public final LayoutInflater inflater;

    public SectionRowRenderer(ListEntry provider, LayoutInflater inflater) {
        this.provider = provider;
        this.inflater = inflater;
    }

    // Selects the operation from the key modulo a runtime-derived value.
    private Object handle(int id, Object... rest) {
        Object returnThis = null;
        switch (id % (FastRandomSource.getSeed() ^ 0xDFB3EDA4)) {
            case 578:
                // The enum ordinal serves as the view type, so reordering ApptRowType changes this
                // value.
                returnThis = ApptRowType.SECTION_ROW.ordinal();
                break;
            case 318:
                View view = (View) rest[0];
                SectionViewHolder holder;
                // A null view means there is nothing to recycle, so a fresh layout is inflated
                // without a parent.
                if (view == null) {
                    view = (ViewGroup) inflater.inflate(R.layout.list_items_section, null);
                    holder = new SectionViewHolder(view.findViewById(R.id.Section_Title_Label));
                    // Keeping the holder in the tag lets the recycle branch find the label without
                    // calling findViewById again.
                    view.setTag(holder);
                    view.setOnClickListener(null);
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                } else {
                    // A recycled view is assumed to come from this branch; a view whose tag holds
                    // another type throws ClassCastException.
                    holder = (SectionViewHolder) view.getTag();
                }
                // The title is fetched again on every bind, so a reused view shows the current
                // entry's text.
                holder.titleLabel.setText((String) provider.dispatch(38311));
                returnThis = view;
                break;
        }
        return returnThis;
    }

    @Override
    public int getViewType() {
        // Unboxing throws NullPointerException if the handler returns null for this key.
        return (Integer) handle(89968);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    public static class SectionViewHolder {
        public final TextView titleLabel;

        public SectionViewHolder(TextView titleLbl) {
            titleLabel = titleLbl;
        }
    }
}
