package unnamed;

import android.view.View;

/** The compose button over the dashboard: closes the panel if open and goes on to the more screen. */
public final class ComposeClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public ComposeClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onDialClick(view);
    }
}
