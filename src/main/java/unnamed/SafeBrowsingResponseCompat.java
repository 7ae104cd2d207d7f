/*
 * Wraps a WebView safe-browsing response held either as a framework SafeBrowsingResponse or as a
 * support-library boundary interface, and converts lazily between the two. setActive and setPaused
 * pass a boolean into a coded switch whose branches look up a WebView feature. If the framework
 * supports it, they call backToSafety or showInterstitial on the framework object; if WebView
 * supports it, they call it on the boundary interface; otherwise they throw the
 * unsupported-operation exception. Either form is created on demand from the other through the
 * converter that WebViewProviderLoader returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.SafeBrowsingResponse;

import androidx.webkit.internal.WebViewFeatureInternal;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.KeySource;
import loader.MaskSource;
import loader.TextDecoder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;

public class SafeBrowsingResponseCompat extends AbstractToggle {
    /**
     * Each constructor sets one of these two fields; the other stays null until it is first
     * needed.
     */
    public SafeBrowsingResponseBoundaryInterface boundaryInterface;
    public SafeBrowsingResponse frameworkResponse;

    public SafeBrowsingResponseCompat(SafeBrowsingResponse r0) {
        this.frameworkResponse = r0;
    }

    public SafeBrowsingResponseCompat(InvocationHandler r2) {
        // The handler is wrapped in a proxy that implements the boundary interface;
        // frameworkResponse stays null until getFrameworkResponse converts it.
        this.boundaryInterface = (SafeBrowsingResponseBoundaryInterface) InterfaceProxies.create(SafeBrowsingResponseBoundaryInterface.class, r2);
    }

    private Object dispatchSafeBrowsing(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                boolean clickAction = (Boolean) args[0];
                // The feature name comes from TextDecoder with a key derived from KeySource.
                WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature(TextDecoder.decode("",
                        (short) (KeySource.nextKey() ^ 0xffffaf0c)));
                // Framework support is checked first, so when the platform supports the feature
                // the boundary interface is not needed for this call.
                if (feature.isSupportedByFramework()) {
                    getFrameworkResponse().backToSafety(clickAction);
                    return null;
                } else if (feature.isSupportedByWebView()) {
                    ((SafeBrowsingResponseBoundaryInterface) dispatch(160905)).backToSafety(clickAction);
                    return null;
                } else {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            case 2:
                boolean clickAction2 = (Boolean) args[0];
                // This branch builds its feature name from a character stream using two keys from
                // MaskSource.
                short key3 = (short) (MaskSource.nextMask() ^ 0xfffffa21);
                short key4 = (short) (MaskSource.nextMask() ^ 0xfffffaa3);
                int[] codePoints2 = new int["".length()];
                CharStream cs2 = new CharStream("");
                int i3 = 0;
                while (cs2.hasNext()) {
                    int codePoint2 = cs2.nextChar();
                    Codec cc2 = Codec.select(codePoint2);
                    codePoints2[i3] = cc2.encode(cc2.decode(codePoint2) - (key3 + i3) - key4);
                    i3++;
                }
                WebViewFeatureInternal feature2 = WebViewFeatureInternal.getFeature(new String(codePoints2, 0, i3));
                if (feature2.isSupportedByFramework()) {
                    getFrameworkResponse().showInterstitial(clickAction2);
                    return null;
                } else if (feature2.isSupportedByWebView()) {
                    ((SafeBrowsingResponseBoundaryInterface) dispatch(35759)).showInterstitial(clickAction2);
                    return null;
                } else {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            case 3:
                // Builds the boundary interface once from frameworkResponse through the converter
                // and caches it for later calls.
                if (this.boundaryInterface == null) {
                    this.boundaryInterface = (SafeBrowsingResponseBoundaryInterface) InterfaceProxies.create(SafeBrowsingResponseBoundaryInterface.class, ((WebViewConverter) WebViewProviderLoader.loadProvider(242633)).fromSafeBrowsingResponse(this.frameworkResponse));
                }
                return this.boundaryInterface;
            default:
                return null;
        }
    }

    /**
     * Converts the boundary interface's invocation handler into a framework response once and
     * caches it; Proxy.getInvocationHandler throws IllegalArgumentException if boundaryInterface
     * is not a proxy instance.
     */
    public final SafeBrowsingResponse getFrameworkResponse() {
        if (this.frameworkResponse == null) {
            this.frameworkResponse = ((WebViewConverter) WebViewProviderLoader.loadProvider(242633)).toSafeBrowsingResponse(Proxy.getInvocationHandler(this.boundaryInterface));
        }
        return this.frameworkResponse;
    }

    @SuppressLint({"NewApi"})
    @Override
    public void setActive(boolean mayReport) {
        // The flag is boxed and passed as args[0], and the branch reads it back as a Boolean.
        dispatchSafeBrowsing(40865, Boolean.valueOf(mayReport));
    }

    @SuppressLint({"NewApi"})
    @Override
    public void setPaused(boolean requestFocusOnNavigationEvent) {
        dispatchSafeBrowsing(222200, Boolean.valueOf(requestFocusOnNavigationEvent));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSafeBrowsing(i, args);
    }
}
