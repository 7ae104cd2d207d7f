package unnamed;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Gives access to the WebView support library boundary interfaces.
 */
public interface WebViewFactoryBoundary {

    /**
     * Returns a converter responsible for transforming between
     * platform WebView objects and compat library equivalents.
     *
     * @return the webkit-to-compat converter implementation
     */
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    /**
     * Returns global statics related to WebView behavior and features.
     *
     * @return the statics boundary interface
     */
    StaticsBoundaryInterface getStatics();

    /**
     * Returns the list of supported WebView features.
     *
     * @return feature names supported by this implementation
     */
    String[] getFeatureNames();

    Object invoke(int token, Object... args);
}
