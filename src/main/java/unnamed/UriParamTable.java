/*
 * Looks up string parameters in a two-level map, first by the URI's string form and then by
 * parameter name. lookupParam sends its arguments through the dispatcher, and case 1 reads only
 * the URI and the name.
 */
package unnamed;

import android.net.Uri;

import app.loader.FastRandomSource;

import java.util.Map;

import javax.annotation.Nullable;

public final class UriParamTable {
  public final Map<String, Map<String, String>> paramsByUri;

  public UriParamTable(Map<String, Map<String, String>> paramsByUri) {
    this.paramsByUri = paramsByUri;
  }

  @Nullable
  public final String lookupParam(@Nullable Uri uri, @Nullable String a, @Nullable String b, String name) {
    return (String) resolveParam(120039, uri, a, b, name);
  }

  private Object resolveParam(int seed, Object... args) {
    switch (seed % (0xdfb3eda4 ^ FastRandomSource.seed())) {
      case 1: {
        Uri uri = (Uri) args[0];
        String a = (String) args[1];
        String b = (String) args[2];
        String name = (String) args[3];

        String result = null;
        if (uri != null) {
          // A null URI, or a URI whose string has no entry, yields null without reading any name.
          Map<String, String> byName = paramsByUri.get(uri.toString());
          if (byName != null) {
            // a null name is looked up as "null"
            String key = "" + name;
            result = byName.get(key);
          }
        }
        return result;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int seed, Object... args) {
    return resolveParam(seed, args);
  }
}
