/*
 * Converts between framework WebView objects and InvocationHandler boundary objects through one
 * WebkitToCompatConverterBoundaryInterface. Each method is a single call to it, with a cast when
 * the target is a framework type. Subclasses supply dispatch.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebViewConverter {
    public abstract Object dispatch(int op, Object... args);
    /**
     * Set once in the constructor; all four conversions go through it.
     */
    public final WebkitToCompatConverterBoundaryInterface converter;

    public WebViewConverter(WebkitToCompatConverterBoundaryInterface boundaryInterface) {
        this.converter = boundaryInterface;
    }

    public SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler invocationHandler) {
        // The boundary returns a plain object, so a value that is not a SafeBrowsingResponse
        // throws ClassCastException here.
        return (SafeBrowsingResponse) converter.convertSafeBrowsingResponse(invocationHandler);
    }

    public InvocationHandler fromSafeBrowsingResponse(SafeBrowsingResponse safeBrowsingResponse) {
        // The converter method name is the same as above; overloading on the argument type picks
        // the reverse direction.
        return converter.convertSafeBrowsingResponse(safeBrowsingResponse);
    }

    /**
     * Convert a {@link InvocationHandler} into an {@link WebResourceError}.
     */
    public WebResourceError toWebResourceError(InvocationHandler invocationHandler) {
        return (WebResourceError) converter.convertWebResourceError(invocationHandler);
    }

    /**
     * Convert an {@link WebResourceError} into a {@link InvocationHandler}.
     */
    public InvocationHandler fromWebResourceError(WebResourceError webResourceError) {
        return converter.convertWebResourceError(webResourceError);
    }
}
