/*
 * Handles clicks by giving the held PastPregnancyCreateActivity both a TextView captured at
 * construction and the clicked view, through a selector-based router, in its
 * handleDeliveryTypeClick.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healowmom.mom.more.pregnancy.PastPregnancyCreateActivity;

import app.integrity.Entropy;

public final class PastPregnancyClickListener5 implements View.OnClickListener {
    public final TextView dateView;
    public final PastPregnancyCreateActivity activity;

    public PastPregnancyClickListener5(PastPregnancyCreateActivity pastPregnancyCreateActivity, TextView textView) {
        this.activity = pastPregnancyCreateActivity;
        this.dateView = textView;
    }

    private Object handleViewClick(int i, Object... objArr) {
        // The selector is reduced modulo a value from Entropy.lazyHash; other remainders ignore
        // the click.
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1604:
                View view = (View) objArr[0];
                // The captured TextView goes first and the clicked view second, matching the
                // handler's parameter order.
                this.activity.handleDeliveryTypeClick(this.dateView, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleViewClick(142664, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleViewClick(i, objArr);
    }
}
