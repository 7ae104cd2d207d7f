/*
 * Keyed static lookup that scans a fixed table of 1 to 6 for the entry whose value minus one
 * equals the given index.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class ValueLookup
{
  // Maps an index 0-5 to its 1-based value; any other input maps to 1.
  public static Object findValue(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0xDFB3EDA4 ^ FastRandomSource.getSeed()))
    {
    case 1: 
      int i = ((Integer)paramVarArgs[0]).intValue();
      int[] arrayOfInt = { 1, 2, 3, 4, 5, 6 };
      int j = 0;
      int k;
      for (;;)
      {
        if (j < 6)
        {
          // Example: index 3 stops at j = 3 with k = 4, while index 9 misses all six entries and
          // reaches the fallback below.
          k = arrayOfInt[j];
          int m = k - 1;
          if (k == 0) {
            throw null;
          }
          if (m != i)
          {
            j++;
            continue;
          }
        }
        else
        {
          k = 1;
        }
        return Integer.valueOf(k);
      }
    default: 
      // Keys that reduce to anything but the lookup case return null.
      return null;
    }
  }
}
