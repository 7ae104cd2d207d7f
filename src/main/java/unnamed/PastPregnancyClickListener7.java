/*
 * On click, calls PastPregnancyDetailActivity.pickDateAlt with three TextViews captured at
 * construction and the clicked view. The call goes through handle's keyed case dispatch.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener7 implements View.OnClickListener {
    public final PastPregnancyDetailActivity activity;
    public final TextView dateView;
    public final TextView detailView;
    public final TextView labelView;

    public PastPregnancyClickListener7(PastPregnancyDetailActivity pastPregnancyDetailActivity, TextView textView, TextView textView2, TextView textView3) {
        this.activity = pastPregnancyDetailActivity;
        // The constructor arguments are stored in order as the label, date and detail views, and
        // pickDateAlt receives them in that same order. Swapping constructor arguments therefore
        // swaps what the activity gets.
        this.labelView = textView;
        this.dateView = textView2;
        this.detailView = textView3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity runs only when 93293 modulo the runtime key leaves 1604.
        handle(93293, view);
    }

    // Runs the case picked by the call id under the runtime key.
    private Object handle(int i, Object... os) {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                this.activity.pickDateAlt(this.labelView, this.dateView, this.detailView, (View) os[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
