/*
 * Initializes the maps client once per process. initialize() passes the context to
 * initializeInternal. Under a lock on MapsInitHelper.class, that method loads a creator, installs
 * the creator's camera-update factory and bitmap-descriptor factory, and then sets initialized.
 * Later calls see the flag and return 0 at once. The result is 0 on success, or the error code
 * from GooglePlayServicesNotAvailableException when Play services are missing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.ApkUtils;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class MapsInitHelper {
   /**
    * Set only after both factories are installed. A failed load or a RemoteException leaves it
    * false, so the next call tries again.
    */
   @GuardedBy("MapsInitializer.class")
   public static boolean initialized;

   public static Object initializeInternal(int command, Object... args) {
      switch (command % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 2: {
         Context context = (Context) args[0];
         int result;
         synchronized (MapsInitHelper.class) {
            String message = ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffdcd9), (short) (XorShiftRandom.nextInt() ^ 0xffffd47e));
            // Checks the context before the flag, so a null context fails even after
            // initialization has succeeded.
            Preconditions2.checkNotNull(context, message);
            if (!initialized) {
               MapCreator creator;
               try {
                  creator = RemoteCreatorLoader.loadCreator(context);
               } catch (GooglePlayServicesNotAvailableException e) {
                  // Returning from inside the synchronized block releases the lock, and the flag
                  // stays unset.
                  result = e.errorCode;
                  return result;
               }

               try {
                  MapDelegateHolder.setDelegate(creator.getCameraUpdateFactory());
                  RemoteCacheFacade.setCache(creator.getBitmapDescriptorFactory());
               } catch (RemoteException e) {
                  // The checked RemoteException is rethrown as an unchecked
                  // RuntimeRemoteException. initialize therefore declares no checked exception.
                  throw new RuntimeRemoteException(e);
               }

               initialized = true;
            }

            result = 0;
         }

         return result;
      }
      default:
         return null;
      }
   }

   public static int initialize(Context context) {
      return (Integer) initializeInternal(28214, context);
   }
}
