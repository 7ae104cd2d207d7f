/*
 * Extends the slide-expandable list adapter by finding, inside a row view, the toggle button and
 * the expandable area by the ids stored at construction. The one-argument constructor uses
 * R.id.expandable_toggle_button and R.id.expandable. o and p both route into handle, whose two
 * cases call findViewById. Unmatched keys pass to super.qL with the reduced key.
 */
package unnamed;

import android.view.View;
import android.widget.ListAdapter;

import com.cynelix.healowmom.R;
import com.tjerkw.slideexpandablelistview.AbstractSlideExpandableListAdapter;

import app.integrity.Entropy;

public class SlideExpandableAdapter extends AbstractSlideExpandableListAdapter {
    public int expandableId;
    public int toggleButtonId;

    public SlideExpandableAdapter(ListAdapter listAdapter) {
        this(listAdapter, R.id.expandable_toggle_button, R.id.expandable);
    }

    /**
     * i is the toggle button id and i2 the expandable view id; findViewById returns null when the
     * row holds no such view.
     */
    public SlideExpandableAdapter(ListAdapter listAdapter, int i, int i2) {
        super(listAdapter);
        this.toggleButtonId = i;
        this.expandableId = i2;
    }

    @Override // com.tjerkw.slideexpandablelistview.AbstractSlideExpandableListAdapter
    public View o(View view) {
        return (View) handle(221000, view);
    }

    @Override // com.tjerkw.slideexpandablelistview.AbstractSlideExpandableListAdapter
    public View p(View view) {
        return (View) handle(145769, view);
    }

    private Object handle(int id, Object... args) {
        int key = id % (0x5eca1f1a ^ Entropy.value());
        switch (key) {
            case 6:
                return ((View) args[0]).findViewById(this.toggleButtonId);
            case 7:
                return ((View) args[0]).findViewById(this.expandableId);
            default:
                return super.qL(key, args);
        }
    }

    @Override
    public Object qL(int id, Object... args) {
        return handle(id, args);
    }
}
