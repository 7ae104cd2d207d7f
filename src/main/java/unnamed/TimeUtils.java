/*
 * Converts a millisecond count to whole seconds behind a keyed static entry point.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TimeUtils
{
  public static Object toSeconds(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 1: 
      int i = ((Integer)paramVarArgs[0]).intValue();
      // -1 passes through unchanged as a marker. Other values use integer division, which
      // truncates toward zero: 2500 gives 2 and -1500 gives -1.
      if (i != -1) {
        i /= 1000;
      }
      return Integer.valueOf(i);
    default: 
      // Keys that reduce to anything but the conversion case return null.
      return null;
    }
  }
}
