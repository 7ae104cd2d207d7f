/*
 * Static wrapper over android.os.Trace. One case begins a named section and the other ends the
 * most recent one, so calls must be paired.
 */
package unnamed;

import android.os.Trace;

import app.loader.FastRandomSource;

public final class TraceUtils {

  public static Object traceOp(int op, Object... args) {
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        Trace.beginSection((String) args[0]);
        return null;
      case 2:
        Trace.endSection();
        return null;
    }
    return null;
  }

}
