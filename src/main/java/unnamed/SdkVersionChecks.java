/*
 * Maps a slot to an API-level test against Build.VERSION.SDK_INT. After the modulo, remainder 1 is
 * always true, remainders 2 to 12 check levels 16 through 31 in ascending order, and any other
 * remainder yields null rather than false.
 */
package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

public final class SdkVersionChecks {

  /**
   * Example: remainder 7 returns true on API 24 or later and false on 23; callers unboxing an
   * unmatched result to boolean get a NullPointerException.
   */
  public static Object checkSdk(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) { case 1:

        return true; case 2:

        return Build.VERSION.SDK_INT >= 16; case 3:

        return Build.VERSION.SDK_INT >= 18; case 4:

        return Build.VERSION.SDK_INT >= 19; case 5:

        return Build.VERSION.SDK_INT >= 20; case 6:

        return Build.VERSION.SDK_INT >= 21; case 7:

        return Build.VERSION.SDK_INT >= 24; case 8:

        return Build.VERSION.SDK_INT >= 26; case 9:

        return Build.VERSION.SDK_INT >= 28; case 10:

        return Build.VERSION.SDK_INT >= 29; case 11:

        return Build.VERSION.SDK_INT >= 30; case 12:

        return Build.VERSION.SDK_INT >= 31; default:
        return null;
    }
  }}
