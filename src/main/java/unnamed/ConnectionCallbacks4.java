/*
 * Routes API client connection events to a SignInConnectionManager. On connect, it fetches the
 * manager's client settings and SignInService and hands the service a WeakSignInCallback that
 * wraps the manager. A ConnectionResult passed through dispatch is handled under the manager's
 * lock.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.loader.FastRandomSource;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks4 implements ApiClientBase.ConnectionCallback, ApiClientBase.ConnectionFailedListener {
   public final SignInConnectionManager manager;

   /**
    * The marker argument only picks this constructor and is not stored.
    */
   public ConnectionCallbacks4(SignInConnectionManager manager, ConnectionCallbacksMarker marker) {
      this.manager = manager;
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      this.handle(111871, cause);
   }

   @Override
   public final void onConnected(Bundle bundle) {
      // Both values come from the manager's static dispatcher. The client settings are only
      // checked for non-null, and the service must be non-null before the callback is handed to
      // it.
      Preconditions2.checkNotNull((ClientSettings) SignInConnectionManager.dispatchStatic(25564, this.manager));
      SignInService signInService = Preconditions2.checkNotNull((SignInService) SignInConnectionManager.dispatchStatic(125172, this.manager));
      signInService.dispatch(200779, new WeakSignInCallback(this.manager));
   }

   // The branch is picked by the code modulo a key derived at runtime.
   private Object handle(int code, Object... args) {
      switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         // This branch only unboxes the first argument, so a null or non-Integer cause throws
         // here.
         case 2049:
            ((Integer) args[0]).intValue();
            break;
         case 2479:
            ConnectionResult result = (ConnectionResult) args[0];
            ((Lock) SignInConnectionManager.dispatchStatic(227334, this.manager)).lock();
            // The unlock in finally fetches the lock from the manager again, so both fetches must
            // return the same Lock for the unlock to match.
            try {
               // The manager's check on the result picks between two follow-up manager calls, run
               // in that order, and handing the result back to the manager. The finally block
               // releases the lock even if these throw.
               if ((Boolean) SignInConnectionManager.dispatchStatic(219663, this.manager, result)) {
                  SignInConnectionManager.dispatchStatic(81757, this.manager);
                  SignInConnectionManager.dispatchStatic(15339, this.manager);
               } else {
                  SignInConnectionManager.dispatchStatic(237535, this.manager, result);
               }
            } finally {
               ((Lock) SignInConnectionManager.dispatchStatic(227334, this.manager)).unlock();
            }
            break;
         default:
            return null;
      }
      return null;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
