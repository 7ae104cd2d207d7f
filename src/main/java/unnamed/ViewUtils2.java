/*
 * Calls View methods that are not part of the public API, through reflection. A static initializer
 * looks up a View method that takes two Rect arguments once and keeps it, and dispatch either
 * calls that method on a given view or looks up a no-argument method by name on the view's class
 * and calls it. Method names and log messages come from decoding calls at runtime. Lookup and call
 * failures are only logged at debug level, so callers get no sign that a call did not take place.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectionUtils;
import app.loader.SignatureVerifier;
import app.loader.StringDecoder;
import app.loader.ZipUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils2 {

  /**
   * Stays null below API 18 or when the lookup fails; dispatch then skips the call without
   * logging.
   */
  public static Method hiddenBoundsMethod;

  static {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      String prop_name = ApkFormat.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffff974a), (short) (EntropyState.getCachedValue() ^ 0xffffdc4a));
      try {
        Method m = View.class.getDeclaredMethod(prop_name, Rect.class, Rect.class);
        // Required because getDeclaredMethod can return a method that is not public.
        if (!m.isAccessible()) m.setAccessible(true);
        hiddenBoundsMethod = m;
      } catch (NoSuchMethodException e) {
        String tag = ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xffff8d8d));
        short key = (short) (PcgRandom.nextSeed() ^ 0xffffc126);
        short step = (short) (PcgRandom.nextSeed() ^ 0xffffb396);
        // Decodes the message one character at a time.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
          int ch = stream.next();
          Codec codec = Codec.of(ch);
          codes[count] = codec.encode(codec.decode(ch) - (count * step ^ key));
          count++;
        }
        Log.d(tag, new String(codes, 0, count));
      }
    }
  }

  public static Object dispatch(int opcode, Object... args) {
    // The remainder after a runtime-derived modulus selects the case; any other remainder falls
    // through and returns null.
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2: {
        View view = (View) args[0];
        Rect rect_bounds = (Rect) args[1];
        Rect rect_clip = (Rect) args[2];
        // Any exception from the reflective call is caught and logged together with the exception,
        // not rethrown.
        if (hiddenBoundsMethod != null) {
          try {
            hiddenBoundsMethod.invoke(view, rect_bounds, rect_clip);
          } catch (Exception e) {
            Log.d(SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x1f37), (short) (RandomMixer.nextRandomInt() ^ 0x7187)), ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xffffd3e7)), e);
          }
        }
        break;
      }
      case 3: {
        // Returns a Boolean that is true only when the tag value read from the view is exactly 1.
        return ((int) TextAppearanceUtils.getTagValue(160906, (View) args[0])) == 1;
      }
      case 4: {
        View view = (View) args[0];
        {
          short key = (short) (FastRandomSource.getSeed() ^ 0xffffbedf);
          // Decodes the message one character at a time.
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int count = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[count] = codec.encode(key + key + key + count + codec.decode(ch));
            count++;
          }
          {
            String text = new String(codes, 0, count);
            String TAG = ReflectionUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffd068));
            // Only attempted on API 16 and above; on older releases this case does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
              Class<?> class_obj = view.getClass();
              String prop_name = StringDecoder.decodeText("", (short) (EntropyState.getCachedValue() ^ 0xffff9b66));
              try {
                // getMethod searches only public methods, including inherited ones, unlike the
                // getDeclaredMethod lookup in the static block.
                Method m = class_obj.getMethod(prop_name);
                if (!m.isAccessible()) m.setAccessible(true);
                m.invoke(view);
              } catch (NoSuchMethodException e) {
                short missingKey = (short) (FastRandomSource.getSeed() ^ 0xfffffdb1);
                short missingOffset = (short) (FastRandomSource.getSeed() ^ 0xffff8a85);
                int[] missingCodes = new int["".length()];
                CharStream missingStream = new CharStream("");
                int missingCount = 0;
                while (missingStream.hasNext()) {
                  int ch = missingStream.next();
                  Codec codec = Codec.of(ch);
                  missingCodes[missingCount] = codec.encode(codec.decode(ch) - (missingKey + missingCount) - missingOffset);
                  missingCount++;
                }
                // A missing method logs its own decoded message without the exception.
                Log.d(TAG, new String(missingCodes, 0, missingCount));
              } catch (InvocationTargetException e) {
                // Failures thrown by the invoked method or by access checks are logged with the
                // precomputed text and their cause.
                Log.d(TAG, text, e);
              } catch (IllegalAccessException e) {
                Log.d(TAG, text, e);
              }
            }
          }
        }
        break;
      }
    }
    // Every case except the tag check falls through to here and returns null.
    return null;
  }

  /**
   * Fills the two rectangles through the cached method if it was found; otherwise nothing happens.
   */
  public static void invokeBounds(View view, Rect rect_bounds, Rect rect_clip) {
    dispatch(143026, view, rect_bounds, rect_clip);
  }

  /**
   * Calls the named no-argument method on the view; problems are logged, never thrown.
   */
  public static void invokeHiddenReset(View view) {
    dispatch(135366, view);
  }
}
