/*
 * Starts the WebView safe-browsing service. Two Uris are parsed once at class load, the first from
 * decoded character data. initSafeBrowsing2 funnels into handle, which uses the framework WebView
 * call when the feature is supported there. Otherwise it goes through the support-library boundary
 * obtained via WebViewProviderLoader, and it throws when neither supports the feature.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.webkit.internal.WebViewFeatureInternal;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public class SafeBrowsing {

  public static final Uri primaryUri;
  public static final Uri secondaryUri;

  static {
    // decode the obfuscated uri
    short key = (short) (RandomSource2.getSeed() ^ 0xffffa765);
    short offset = (short) (RandomSource2.getSeed() ^ 0xffff8de4);
    int[] codes = new int["".length()];
    CharStream stream = new CharStream("");
    int n = 0;
    while (stream.hasNext()) {
      int ch = stream.next();
      Codec codec = Codec.of(ch);
      // Each code is raised by key + index + offset, so the shift grows by one per character.
      codes[n] = codec.fromCode(key + n + codec.toCode(ch) + offset);
      n++;
    }
    primaryUri = Uri.parse(new String(codes, 0, n));
    secondaryUri = Uri.parse("");
  }

  public static Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2: return (Dispatchable16) WebViewProviderLoader.loadProvider(148136);
      case 3: {
        Context context = (Context) args[0];
        ValueCallback callback = (ValueCallback) args[1];
        WebViewFeatureInternal feature = WebViewFeatureInternal.getFeature(ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff9da1)));
        // The framework is checked first, and the WebView provider path is taken only when the
        // framework lacks the feature.
        if (feature.isSupportedByFramework()) {
          WebView.startSafeBrowsing(context, callback);
        } else if (feature.isSupportedByWebView()) {
          ((StaticsBoundaryInterface) ((Dispatchable16) handle(109824)).dispatch(108582)).initSafeBrowsing(context, callback);
        } else {
          // With no supporting implementation the call fails with the library's
          // unsupported-operation exception instead of returning quietly.
          throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
        return null;
      }
      default: return null;
    }
  }

  @SuppressLint({"NewApi"})
  public static void initSafeBrowsing2(Context context, ValueCallback<Boolean> callback) {
    handle(12773, context, callback);
  }
}
