package unnamed;

import android.view.View;

/** The dial's click while the account panel is open: the click folds the panel away. */
public final class PrimaryDialClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public PrimaryDialClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onCollapsePanelClick(view);
    }
}
