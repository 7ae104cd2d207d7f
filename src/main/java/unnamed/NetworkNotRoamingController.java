/*
 * Decides whether a network condition holds: one case tests a wrapped NetworkType for NOT_ROAMING,
 * another returns a negated flag result that depends on the SDK level. Calls go through a
 * seed-keyed dispatch that defers unknown keys to SelectionTracker.invoke, and the superclass gets
 * a tracker fetched from a StoreRegistry built from the context and settings.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import loader.TextDecoder;

public class NetworkNotRoamingController extends SelectionTracker {
  /**
   * Assigned once in the static block, so it is ready before any instance logs with it.
   */
  public static final String TAG;

  public NetworkNotRoamingController(Context context, Settings2 settings) {
    super((StateTracker) ((StoreRegistry) StoreRegistry.getInstance(61302, context, settings)).invoke(176229));
  }

  @Override
  public boolean isMet(Object value) {
    return (Boolean) dispatch(53636, value);
  }

  @Override
  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  private Object dispatch(int key, Object... args) {
    switch (key % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
        // The type is read through the wrapper's typeHolder, and only NOT_ROAMING gives true, so
        // any other type, including null, gives false.
        NetworkType status = (NetworkType)((ValueWrapper2)args[0]).typeHolder
            .invoke(137918);
        Object result = (Object) (status == NetworkType.NOT_ROAMING);
        return result;
      }
      case 8: {
        FourFlags flags = (FourFlags)args[0];
        Object result;
        // SDK level 24 is Android 7.0: below it a message is logged and one flag decides, and from
        // 24 up two flags are combined.
        if (Build.VERSION.SDK_INT < 24) {
          LogSink logger = (LogSink) LogSink.staticDispatch(250300);
          String tag = TAG;
          // Empty throwable array, so the log call carries no exception.
          Throwable[] throwables = new Throwable[0];
          {
            // decodes the log message
            int length = "".length();
            short shift = (short)(ElfUtils.seedAscii()
                ^ 0xfffffb4a);
            int[] codes = new int[length];
            int index = 0;
            CharStream stream = new CharStream("");
            while (stream.hasNext()) {
              int ch = stream.nextChar();
              Codec codec = Codec.select(ch);
              // Each character is lowered by three times the seed-derived shift plus its position,
              // and index advances after use, so the character at index 2 is lowered by 3·shift +
              // 2.
              codes[index] = codec.encode(codec.decode(ch) - (0 + shift + shift + shift + index++));
            }
            logger.invoke(204321, tag,
                new String(codes, 0, index), throwables);
          }
          // Negates the single flag, so a true flag yields false.
          result = (Object) !((Boolean) flags.invoke(122593));
        } else {
          // False only when both flags are true; for example true and false yields true.
          result = (Object) (!(((Boolean) flags.invoke(114931)) && ((Boolean) flags
              .invoke(232417))));
        }
        return result;
      }
      case 2: {
        // isMet
        FourFlags flags = (FourFlags) args[0];
        // Re-enters through the public invoke with another key, so a subclass overriding invoke
        // can intercept the check.
        Object result = (Object) (((Boolean) invoke(2562, flags)));
        return result;
      }
      // Unmatched keys go to SelectionTracker.invoke instead of returning null.
      default: return super.invoke(key, args);
    }
  }

  static {
    String encoded = "";
    // The tag name is decoded with a randomly mixed key and then passed through LogSink before
    // being stored.
    TAG = (String) LogSink.staticDispatch(155804, TextDecoder.decodeName(encoded, (short)(RandomMixer.nextRandomInt() ^ 0x16e9)));
  }
}
