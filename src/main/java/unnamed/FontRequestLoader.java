/*
 * Loads a Typeface for a font request and holds the value types that describe fetched fonts. The
 * static dispatch wraps the caller's FontCallback and Handler in a TypefaceResultCallbackHolder.
 * It then hands the request to FontFetcher, making a blocking or an asynchronous call depending on
 * a flag. FontInfo describes one font and FontFamilyResult groups several under a status code.
 * Both are built and read only through coded create and dispatch methods, where each code is
 * reduced modulo a seed-derived value before a case is chosen.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import app.loader.FastRandomSource;

public class FontRequestLoader {

  public static Object dispatch(int op, Object... args) {
    Object result = null;
    // Only remainder 1 is handled; any other code leaves result null.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        // Arguments are read by position: context, request, style, synchronous flag, timeout in
        // milliseconds, handler, callback. A wrong type throws ClassCastException, and a null in a
        // primitive slot throws NullPointerException on unboxing.
        Context context = (Context) args[0];
        {
          EncodedEnvelope requestKey = (EncodedEnvelope) args[1];
          int style = (Integer) args[2];
          {
            boolean synchronous = (Boolean) args[3];
            {
              int timeoutInMillis = (Integer) args[4];
              {
                Handler handler = (Handler) args[5];
                {
                  FontCallback callback = (FontCallback) args[6];
                  // Both branches below receive this same holder, so the callback reaches
                  // FontFetcher the same way whichever path runs.
                  TypefaceResultCallbackHolder callbackHolder = new TypefaceResultCallbackHolder(callback, handler);
                  // The two FontFetcher codes take arguments in different orders. The blocking one
                  // passes the holder before style and adds the timeout. The other passes style,
                  // then null, then the holder, and does not use timeoutInMillis.
                  result = (synchronous) ? (Typeface) FontFetcher.dispatchStatic(145584, context, requestKey, callbackHolder, Integer.valueOf(style), Integer.valueOf(timeoutInMillis)) : (Typeface) FontFetcher.dispatchStatic(74071, context, requestKey, Integer.valueOf(style), null, callbackHolder);
                }
              }
            }
          }
        }

        break;
      }
    }

    return result;
  }


  /**
   * Immutable description of one font: its Uri, ttcIndex, weight, italic flag and a per-font
   * result code.
   */
  public static class FontInfo {

    public final int resultCode;
    public final int weight;
    public final Uri uri;
    public final boolean italic;
    public final int ttcIndex;

    @Deprecated
    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
      // The uri goes through Checks.requireNonNull before it is stored; the other fields are
      // stored as given.
      this.uri = Checks.requireNonNull(uri);
      this.ttcIndex = ttcIndex;
      this.weight = weight;
      this.italic = italic;
      this.resultCode = resultCode;
    }

    /**
     * Remainder 7 builds a FontInfo from five positional params in constructor order (uri,
     * ttcIndex, weight, italic, resultCode); any other remainder returns null.
     */
    public static Object create(int code, Object... params) {
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 7: {
          Uri uri = (Uri) params[0];
          {
            int ttcIndex = (Integer) params[1];
            {
              int weight = (Integer) params[2];
              {
                boolean italic = (Boolean) params[3];
                {
                  int resultCode = (Integer) params[4];
                  return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
                }
              }
            }
          }
        }
      }
      return null;
    }

    /**
     * Reads one field by remainder: 1 resultCode, 2 ttcIndex, 3 uri, 4 weight, 5 italic, with
     * primitives boxed. Other remainders yield null, and the parameters are not read.
     */
    private Object getFieldValue(int operationCode11, Object... parameters11) {
      Object returnedValue11 = null;
      switch (operationCode11 % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1: {
          returnedValue11 = (Object) this.resultCode;
          break;
        }

        case 2: {
          returnedValue11 = (Object) this.ttcIndex;
          break;
        }

        case 3: {
          returnedValue11 = (Object) this.uri;
          break;
        }

        case 4: {
          returnedValue11 = (Object) this.weight;
          break;
        }

        case 5: {
          returnedValue11 = (Object) this.italic;
          break;
        }
      }
      return returnedValue11;
    }

    public Object dispatch(int operationCode7, Object... parameters) {
      return getFieldValue(operationCode7, parameters);
    }
  }

  /**
   * Receives font outcomes by code: remainder 1 carries an Integer reason, remainder 2 a Typeface;
   * other codes return null.
   */
  public static class FontCallback {

    public Object dispatch(int u, Object... params) {
      switch (u % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1: {
          int reason = (Integer) params[0];
          throw null;
        }

        case 2: {
          Typeface typeface = (Typeface) params[0];
          throw null;
        }

        default:
          return null;
      }
    }
  }

  /**
   * Pairs a status code with the FontInfo array it describes; the array is stored by reference,
   * not copied.
   */
  public static class FontFamilyResult {

    public final int statusCode;

    public final FontInfo[] fonts;

    @Deprecated
    public FontFamilyResult(int statusCode, FontInfo[] fonts) {
      this.statusCode = statusCode;
      this.fonts = fonts;
    }

    /**
     * Remainder 4 builds a result with params[0] as the status code and params[1] as the FontInfo
     * array; others return null.
     */
    public static Object create(int code, Object... params) {
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 4: {
          int statusCode = (Integer) params[0];
          {
            FontInfo[] fonts = (FontInfo[]) params[1];
            return new FontFamilyResult(statusCode, fonts);
          }
        }
      }
      return null;
    }

    /**
     * Remainder 1 returns the fonts array itself and remainder 2 the boxed statusCode; anything
     * else gives null.
     */
    private Object getFieldValue(int operationCode8, Object... parameters8) {
      Object returnedValue8 = null;
      switch (operationCode8 % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 1: {
          returnedValue8 = (Object) this.fonts;
          break;
        }

        case 2: {
          returnedValue8 = (Object) this.statusCode;
          break;
        }
      }
      return returnedValue8;
    }

    public Object dispatch(int operationCode5, Object... parameters) {
      return getFieldValue(operationCode5, parameters);
    }
  }
}
