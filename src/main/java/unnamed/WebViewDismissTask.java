/*
 * A Runnable that, when run, passes its selector through handle. Only the remainder 2146 of the
 * selector modulo a seed-derived value forwards a dispatch to the OauthBridge callback; any other
 * remainder does nothing.
 */
package unnamed;

import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;

import app.loader.FastRandomSource;

public final class WebViewDismissTask implements Runnable {
    public final MarketPlaceSimpleWebView.OauthBridge callback;

    public WebViewDismissTask(MarketPlaceSimpleWebView.OauthBridge callback) {
        this.callback = callback;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                callback.dispatch(2555);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        handle(7254);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
