/*
 * Runnable that calls notifyDone on its JavaScript bridge when run. run sends a fixed code to a
 * switch reduced modulo a value from Entropy.lazyHash; codes that do not match skip the call, and
 * the result is null either way.
 */
package unnamed;

import com.cynelix.healowmom.modules.marketplace.MarketPlaceSimpleWebView;

import app.integrity.Entropy;

public final class WebViewTask implements Runnable {
  public final MarketPlaceSimpleWebView.JsBridge webView;

  public WebViewTask(final MarketPlaceSimpleWebView.JsBridge webView) {
    this.webView = webView;
  }

  private Object dispatchImpl(final int type, final Object... args) {
    switch (type % (0x5ECA1F1A ^ Entropy.lazyHash())) {
      case 1969:
        this.webView.notifyDone();
    }
    return null;
  }

  public Object dispatch2(final int type, final Object... args) {
    return dispatchImpl(type, args);
  }

  @Override
  public final void run() {
    dispatchImpl(164188);
  }
}
