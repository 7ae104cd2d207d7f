/*
 * Adapts a WebView provider factory from the support-library boundary. Dispatch either returns its
 * supported features unchanged, or passes its statics and webkit-to-compat converter objects
 * through ReflectionBridge.castTo with the matching boundary interface. The provider field is the
 * only state and is not final, so it can be replaced after construction.
 */
package unnamed;

import app.loader.FastRandomSource;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public class WebViewProviderAdapter
implements Dispatchable16 {
    public WebViewProviderFactoryBoundaryInterface provider;

    public WebViewProviderAdapter(WebViewProviderFactoryBoundaryInterface provider) {
        this.provider = provider;
    }

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        Object result;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 509: {
                // Returned exactly as the provider reports it, with no conversion.
                result = this.provider.getSupportedFeatures();
                break;
            }
            case 1314: {
                // The raw object from getStatics goes to ReflectionBridge.castTo with
                // StaticsBoundaryInterface as the target type.
                result = (StaticsBoundaryInterface) ReflectionBridge.castTo(StaticsBoundaryInterface.class, this.provider.getStatics());
                break;
            }
            case 1370: {
                // Same pattern as the statics case, targeting
                // WebkitToCompatConverterBoundaryInterface.
                result = (WebkitToCompatConverterBoundaryInterface) ReflectionBridge.castTo(WebkitToCompatConverterBoundaryInterface.class,
                        this.provider.getWebkitToCompatConverter());
                break;
            }
            default: {
                // Ids that reduce to no case yield null.
                return null;
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
