/*
 * Hands a click to the past-pregnancy detail activity, so pickDateWithFields receives the title,
 * subtitle and value views captured at construction together with the clicked view. The call goes
 * through a key dispatcher.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.integrity.Entropy;
import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyDetailActivity;

public final class PastPregnancyClickListener6 implements View.OnClickListener {

    public final PastPregnancyDetailActivity header;
    /**
     * The three views are fixed in the constructor, and every click passes the same three to the
     * activity.
     */
    public final TextView tvTitle;

    public final TextView tvSubTitle;
    public final TextView tvValue;

    public PastPregnancyClickListener6(PastPregnancyDetailActivity activity, TextView title, TextView subTitle, TextView value) {
        this.header = activity;
        this.tvTitle = title;
        this.tvSubTitle = subTitle;
        this.tvValue = value;
    }

    // Routes a call to its handler by key.
    private Object dispatchClick(int key, Object... values) {
        // The key modulo a divisor from Entropy.lazyHash() picks the branch; unmatched remainders
        // return null, and handleClick is skipped.
        int dispatchId = key % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (dispatchId) {
            case 1604:
                handleClick((View) values[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(163823, view);
    }

    private void handleClick(View view) {
        this.header.pickDateWithFields(this.tvTitle, this.tvSubTitle, this.tvValue, view);
    }

    public Object dispatch(int key, Object... values) {
        return dispatchClick(key, values);
    }
}
