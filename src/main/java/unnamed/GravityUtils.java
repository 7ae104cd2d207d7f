/*
 * Gravity helpers that use the layout-direction-aware platform calls on API 17 and later and fall
 * back to the older forms below it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

import app.loader.FastRandomSource;

public final class GravityUtils {
   public static Object apply(int code, Object... args) {
      Integer result = null;
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         int gravity = (Integer)args[0];
         int width = (Integer)args[1];
         int height = (Integer)args[2];
         Rect container = (Rect)args[3];
         Rect outRect = (Rect)args[4];
         int layoutDirection = (Integer)args[5];
         // Below API 17 the layout direction is ignored. This case leaves result null.
         if (Build.VERSION.SDK_INT >= 17) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
            break;
         }

         Gravity.apply(gravity, width, height, container, outRect);
         break;
      }
      case 2: {
         int gravity = (Integer)args[0];
         // Example below API 17: 0x800005 & ~0x800000 gives 0x5, and a gravity without that bit
         // comes back unchanged.
         int layoutDirection = (Integer)args[1];
         // Before API 17 only the relative-layout bit is cleared.
         result = Build.VERSION.SDK_INT >= 17 ? Gravity.getAbsoluteGravity(gravity, layoutDirection)
               : gravity & ~0x800000;
         break;
      }
      default:
         return null;
      }

      return result;
   }
}
