/*
 * Writes Android log messages at a level chosen by a code, and every tag is built by the branch
 * that prefixes args[0]. The layout of args depends on the branch.
 */
package unnamed;

import android.util.Log;

import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;

public final class LogUtil {

  public static Object log(int schemaVersion, Object... args) {
    String v = null;
    switch (schemaVersion % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        Log.d((String) log(4, args[0]), String.format((String) args[1], args[2]));
        break;
      case 2:
        // Here args[2] is passed as the whole format-argument array, whereas the branch above
        // passes it as a single argument.
        Log.d((String) log(4, args[0]), String.format((String) args[1], (Object[]) args[2]));
        break;
      case 3:
        Log.e((String) log(4, args[0]), (String) args[1], (Throwable) args[2]);
        break;
      case 4:
        // builds the log tag
        v = ReflectUtil.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x586a), (short) (RandomMixer.nextRandomInt() ^ 0x135e)) + (String) args[0];
        break;
      case 5:
        Log.i((String) log(4, args[0]), (String) args[1]);
        break;
      case 6:
        Log.w((String) log(4, args[0]), String.format((String) args[1], args[2]));
        break;
      default:
        return null;
    }
    return v;
  }
}
