/*
 * Null-safe equality and hashing helpers reached through one static dispatch, choosing
 * java.util.Objects from API 19 and an equivalent fallback below it.
 */
package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

import java.util.Arrays;
import java.util.Objects;

public class ObjectEquality {
  public static Object dispatch(int opcode, Object... args) {
    switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        {
          Object a = (Object) args[0];
          Object b = (Object) args[1];
          // The fallback equals Objects.equals: two nulls are equal, null and non-null are not,
          // otherwise a.equals(b) decides.
          return Build.VERSION.SDK_INT >= 19
              ? Objects.equals(a, b)
              : (a == b || (a != null && a.equals(b)));
        }
      case 2:
        {
          Object[] fields = (Object[]) args[0];
          // Objects.hash with an Object[] hashes that array's elements, the same as
          // Arrays.hashCode(fields), so both branches give the same value.
          return Build.VERSION.SDK_INT >= 19
              ? Objects.hash(fields)
              : Arrays.hashCode(fields);
        }
      default:
        return null;
    }
  }
}
