/*
 * Adapts a WebView resource error that may exist either as a framework WebResourceError or as a
 * support-library boundary object behind an InvocationHandler. Each constructor fills one of the
 * two fields. The description and error-code cases look up a WebView feature by a decoded name and
 * use the framework error when the framework supports it. Otherwise they use the boundary object
 * obtained through invoke when the installed WebView supports it, and otherwise they throw.
 * Whichever form is missing is converted on first use through the loaded WebViewConverter and kept
 * in its field.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.webkit.WebResourceError;

import androidx.webkit.internal.WebViewFeatureInternal;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebResourceErrorBoundaryInterface;

public class WebResourceErrorAdapter extends TextSource {
    public WebResourceError error;
    public WebResourceErrorBoundaryInterface boundary;

    public WebResourceErrorAdapter(InvocationHandler handler) {
        this.boundary = BoundaryProxies.create(WebResourceErrorBoundaryInterface.class, handler);
    }

    public WebResourceErrorAdapter(WebResourceError webResourceError) {
        this.error = webResourceError;
    }

    @SuppressLint("NewApi")
    @Override
    public CharSequence getText() {
        return (CharSequence) dispatch(53635);
    }

    @SuppressLint("NewApi")
    @Override
    public int length2() {
        return (Integer) dispatch(137918);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                short seed = (short) (SeedGenerator.getSeed() ^ 0x4808);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.toIndex(ch);
                    short[] keys = KeyTable.VALUES;
                    codePoints[index] = codec.fromIndex((keys[index % keys.length] ^ seed + seed + index) + value);
                    index++;
                }
                WebViewFeatureInternal webViewFeatureInternal = WebViewFeatureInternal.getFeature(
                        new String(codePoints, 0, index));
                // The framework check comes first, so when both support the feature the framework
                // error is used and no boundary proxy has to be built.
                if (webViewFeatureInternal.isSupportedByFramework()) {
                    return getFrameworkError().getDescription();
                } else if (webViewFeatureInternal.isSupportedByWebView()) {
                    return ((WebResourceErrorBoundaryInterface) invoke(224755)).getDescription();
                } else {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            }

            case 2: {
                // Same choice as the description case, but the feature name comes from
                // BinaryUtils.decode with two seed-derived keys.
                WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature(
                        BinaryUtils.decode("", (short) (SeedGenerator.getSeed() ^ 0x1fce),
                                (short) (SeedGenerator.getSeed() ^ 0x1375)));
                if (feature.isSupportedByFramework()) {
                    return getFrameworkError().getErrorCode();
                } else if (feature.isSupportedByWebView()) {
                    return ((WebResourceErrorBoundaryInterface) invoke(143027)).getErrorCode();
                } else {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
            }

            case 3: {
                // Built only when missing. An adapter made from an InvocationHandler already has
                // one, while an adapter made from a framework error converts that error here on
                // the first call.
                if (boundary == null) {
                    WebResourceError webResourceError = error;
                    boundary = BoundaryProxies.create(
                            WebResourceErrorBoundaryInterface.class,
                            ((WebViewConverter) WebViewProviderLoader.loadProvider(242633)).fromWebResourceError(webResourceError)
                    );
                }
                return boundary;
            }

        }
        return null;
    }

    public final WebResourceError getFrameworkError() {
        // Mirrors the boundary case: for an adapter made from a handler, the handler behind the
        // proxy is recovered and converted once, then reused.
        if (error == null) {
            error = ((WebViewConverter) WebViewProviderLoader.loadProvider(242633)).toWebResourceError(
                    Proxy.getInvocationHandler(boundary));
        }
        return error;
    }

}
