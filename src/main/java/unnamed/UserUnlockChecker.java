/*
 * Reports whether the user is unlocked. On API 24 and later UserManager answers; earlier levels
 * always get true, boxed as a Boolean; other codes give null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import app.loader.FastRandomSource;

public class UserUnlockChecker {
   public static Object isUserUnlocked2(int code, Object... args) {
      switch(code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: {
         Context context = (Context)args[0];
         return Build.VERSION.SDK_INT >= 24 ? context.getSystemService(UserManager.class).isUserUnlocked()
               : true;
      }
      default:
         return null;
      }
   }
}
