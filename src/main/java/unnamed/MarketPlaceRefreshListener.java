/*
 * Connects a swipe-to-refresh gesture to a web view screen. onRefresh sends a fixed opcode through
 * the private dispatcher, and the matching branch asks the held view to reload its page.
 */
package unnamed;

import app.integrity.Entropy;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;

public final class MarketPlaceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The screen to reload is set once in the constructor and is never replaced.
     */
    public final MarketPlaceSimpleWebView webView;

    public MarketPlaceRefreshListener(final MarketPlaceSimpleWebView webView) {
        this.webView = webView;
    }

    // Keyed dispatch: the opcode is reduced by a runtime value to pick the branch.
    private Object dispatchRefresh(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 358:
                // Runs on whatever thread SwipeRefreshLayout uses to deliver onRefresh.
                webView.refreshPage();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onRefresh() {
        dispatchRefresh(101451);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchRefresh(opcode, args);
    }
}
