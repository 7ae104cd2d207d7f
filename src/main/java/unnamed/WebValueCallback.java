/*
 * Adapts a WebView ValueCallback to a SimpleWebViewActivity loader callback: each value received
 * is cast to String and handed to the listener's dispatch under a fixed id, with both
 * onReceiveValue and dispatch going through one private switch.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healowmom.views.SimpleWebViewActivity$Loader$Callback;

import app.loader.FastRandomSource;

public final class WebValueCallback implements ValueCallback {
    public final SimpleWebViewActivity$Loader$Callback listener;

    public WebValueCallback(SimpleWebViewActivity$Loader$Callback listener) {
        this.listener = listener;
    }

    private Object forwardValue(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1886:
                // A value that is not a String or null throws ClassCastException here.
                this.listener.dispatch(2555, (String) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The received value becomes args[0] for the switch.
        forwardValue(162788, value);
    }

    public Object dispatch(int i, Object... args) {
        return forwardValue(i, args);
    }
}
