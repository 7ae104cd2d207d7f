/*
 * Builds section header rows for a list. decorate inflates the list_items_section layout or reuses
 * a passed-in view, keeps the title TextView in a holder stored as the view's tag, and sets the
 * section's title. getDisplayCount returns the SECTION_ROW ordinal as the row type. Both route
 * through handle, which selects the case from the remainder of the call code.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.modules.appointments.list.ApptRowType;

import app.integrity.Entropy;

public class SectionAdapter implements ViewDecorator  {
    public final SectionItem2 section;

    public final LayoutInflater inflater;

    /**
     * Holds the title view so that reused rows skip findViewById.
     */
    public static class SectionViewHolder {
        public final TextView titleView;

        public SectionViewHolder(TextView titleView) {
            this.titleView = titleView;
        }
    }

    public SectionAdapter(SectionItem2 section, LayoutInflater inflater) {
        this.section = section;
        this.inflater = inflater;
    }

    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 300:
                View convertView = (View) os[0];

                SectionViewHolder holder;
                // A new header row is inflated with no parent, and its click and long-click
                // handling is removed, so taps on a header do nothing.
                if (convertView == null) {
                    convertView = (ViewGroup) inflater.inflate(R.layout.list_items_section, null);
                    TextView title = (TextView) convertView.findViewById(R.id.sectionTitle);
                    holder = new SectionViewHolder(title);
                    convertView.setTag(holder);
                    convertView.setOnClickListener(null);
                    convertView.setOnLongClickListener(null);
                    convertView.setLongClickable(false);
                } else {
                    // A reused view must have been produced by this adapter; another tag type
                    // fails the cast.
                    holder = (SectionViewHolder) convertView.getTag();
                }

                // The title is set on every call, so a recycled row always shows this section's
                // title.
                holder.titleView.setText(section.getTitle());

                return convertView;

            case 504:
                // Reordering the ApptRowType constants changes this value.
                return ApptRowType.SECTION_ROW.ordinal();

            default:
                return null;
        }


    }
    @Override
    public int getDisplayCount() {
        return (int) handle(202690);
    }

    @Override
    public Object invoke(int i, Object... os) {
        return handle(i, os);
    }
    @Override
    public View decorate(View view) {
        return(View) handle(84936, view);
    }
}
