package unnamed;

import android.view.View;

/** The dial's click while the account panel is closed: the click opens the panel. */
public final class SecondaryDialClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public SecondaryDialClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onExpandPanelClick(view);
    }
}
