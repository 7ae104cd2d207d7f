/*
 * Finds the device's KeyguardManager and reports whether a secure lock protects the device,
 * choosing the platform call by API level. Android M and later use the class-based service lookup
 * and isDeviceSecure, held in ModernKeyguard. Earlier levels look the service up by name; from
 * Jelly Bean they use isKeyguardSecure in LegacyKeyguard, and below that the answer is false.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import app.integrity.Entropy;

public class KeyguardUtils {
    // Runs the operation selected by the code.
    public static Object dispatchKeyguard(int code, Object... args) {
        Object keyguardManager;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                Context context = (Context) args[0];
                // From Android M the manager is fetched by class. Earlier levels fetch it by
                // service name and return null if the result is not a KeyguardManager.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    keyguardManager = ModernKeyguard.getKeyguardManager(context);
                    break;
                } else {
                    Object keyService = context.getSystemService(ApkSignatures.decodeStringAlt("=6I6C.>/", (short)(BitHash.getKey() ^ 0xffffbaa9), (short)(BitHash.getKey() ^ 0xffffcdf4)));
                    if (keyService instanceof KeyguardManager) {
                        keyguardManager = (KeyguardManager) keyService;
                    } else {
                        keyguardManager = null;
                    }
                    return keyguardManager;
                }
            case 2:
                KeyguardManager manager = getKeyguardManager((Context)args[0]);
                // No manager means false. Android M and later ask isDeviceSecure, Jelly Bean up to
                // M asks isKeyguardSecure, and earlier levels answer false.
                if (manager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        keyguardManager = ModernKeyguard.isDeviceSecure(manager);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        keyguardManager = LegacyKeyguard.isSecure(manager);
                    } else {
                        keyguardManager = false;
                    }
                } else {
                    keyguardManager = false;
                }
                break;
            default:
                return null;
        }
        return keyguardManager;
    }

  public static KeyguardManager getKeyguardManager (Context context) {
      return (KeyguardManager)dispatchKeyguard(143412, context);
   }

  public static boolean isKeyguardSecure (Context context) {
      return (Boolean)dispatchKeyguard(11757, context);
   }


   /**
    * Called only behind an SDK_INT check for Android M or later.
    */
   public static class ModernKeyguard {
      public static Object dispatchDevice(int code, Object... args) {
         Object keyService;
         switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
               Context context = (Context)args[0];
               keyService = (KeyguardManager)context.getSystemService(KeyguardManager.class);
               break;
            case 2:
               KeyguardManager manager = (KeyguardManager)args[0];
               keyService = manager.isDeviceSecure();
               break;
            default:
               return null;
         }
         return keyService;
      }

      public static KeyguardManager getKeyguardManager (Context context) {
         return (KeyguardManager)dispatchDevice(220995, context);
      }

     public static boolean isDeviceSecure (KeyguardManager manager) {
         return (Boolean)dispatchDevice(58777, manager);
      }
   }

   /**
    * Called only behind SDK_INT checks for Jelly Bean or later and below Android M.
    */
   public static class LegacyKeyguard {
      public static Object dispatchSecure(int code, Object... args) {
         Object isKeyguardSecure;
         switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
               KeyguardManager manager = (KeyguardManager)args[0];
               isKeyguardSecure = manager.isKeyguardSecure();
               break;
            default:
               return null;
         }
         return isKeyguardSecure;
      }

     public static boolean isSecure (KeyguardManager manager) {
         return (Boolean)dispatchSecure(124604, manager);
      }
   }
}
