/*
 * Converts the framework SafeBrowsingResponse and WebResourceError objects to and from the
 * InvocationHandler form used by the WebView support-library boundary, with the wrapped
 * WebkitToCompatConverterBoundaryInterface doing the work. The four public conversions and invoke
 * all go through handle. handle picks a case from the request code modulo a runtime value from
 * Entropy.lazyHash and returns null for any other remainder.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;
import android.webkit.WebResourceError;

import java.lang.reflect.InvocationHandler;

import app.integrity.Entropy;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebkitConverterWrapper {
  public final WebkitToCompatConverterBoundaryInterface converter;

  public WebkitConverterWrapper(WebkitToCompatConverterBoundaryInterface converter) {
    this.converter = converter;
  }

  private Object handle(int req, Object... args) {
    switch (req % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1: {
        // The boundary returns a plain Object, so the cast makes a wrong type fail here with
        // ClassCastException rather than later at the caller.
        return (SafeBrowsingResponse)converter.convertSafeBrowsingResponse((InvocationHandler)args[0]);
      }
      case 2: {
        return converter.convertSafeBrowsingResponse((SafeBrowsingResponse)args[0]);
      }
      case 3: {
        return (WebResourceError)converter.convertWebResourceError((InvocationHandler)args[0]);
      }
      case 4: {
        return converter.convertWebResourceError((WebResourceError)args[0]);
      }
    }

    return null;
  }

  public SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler handler) {
    return (SafeBrowsingResponse)handle(188081, handler);
  }

  public InvocationHandler fromSafeBrowsingResponse(SafeBrowsingResponse response) {
    return (InvocationHandler)handle(162221, response);
  }

  public WebResourceError toWebResourceError(InvocationHandler handler) {
    return (WebResourceError)handle(155169, handler);
  }

  public InvocationHandler fromWebResourceError(WebResourceError error) {
    return (InvocationHandler)handle(51726, error);
  }

  public Object invoke(int req, Object... args) {
    return handle(req, args);
  }
}
