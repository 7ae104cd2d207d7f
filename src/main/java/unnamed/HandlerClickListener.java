package unnamed;

import android.view.View;

/**
 * Click listener that forwards clicks to the dashboard fragment
 */
public final class HandlerClickListener implements View.OnClickListener {
    public final DashboardFragment handler;
    
    public HandlerClickListener(DashboardFragment handler) {
        this.handler = handler;
    }
    
    /**
     * Every click, whatever the view, is forwarded with that view to onApptSectionClick.
     */
    @Override
    public final void onClick(View v) {
        handler.onApptSectionClick(v);
    }
}
