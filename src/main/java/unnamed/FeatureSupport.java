package unnamed;

import androidx.webkit.internal.WebViewFeatureInternal;

import app.loader.FastRandomSource;

/** Support methods for handling features across WebView implementations. */
public class FeatureSupport {

  /** A feature counts as supported if either the framework or the WebView provides it. */
  public static Object isSupported(int _op, Object... _args) {
    switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature((String) _args[0]);
          return feature.isSupportedByFramework() || feature.isSupportedByWebView();
        }
      default:
        return null;
    }
  }
}
