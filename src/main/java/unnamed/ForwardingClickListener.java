/*
 * Forwards each click to the stored DashboardFragment's onMoreClick, passing the clicked view
 * unchanged.
 */
package unnamed;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final DashboardFragment owner;

    public ForwardingClickListener(DashboardFragment o) {
        owner = o;
    }

    @Override
    public final void onClick(View v) {
        owner.onMoreClick(v);
    }
}
