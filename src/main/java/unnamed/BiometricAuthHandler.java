/*
 * Bridges biometric callbacks to a single AuthEventSink. getCallback lazily builds a platform
 * BiometricPrompt.AuthenticationCallback that turns each callback into a numbered sink event.
 * invoke lazily hands out an AuthCallbackAdapter that does the same for FingerprintCompat
 * listeners and shares this handler's sink. Each of the two objects is created once and then
 * reused. Success results are rewrapped as androidx results before they reach the sink.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import app.loader.FastRandomSource;

public class BiometricAuthHandler {

   public final BiometricAuthHandler.AuthEventSink sink;
   /**
    * Created on the first matching invoke call and cached, so later calls return the same adapter.
    */
   public FingerprintCompat.AuthListener callbackAdapter;
   public BiometricPrompt.AuthenticationCallback callback;

   public BiometricAuthHandler(BiometricAuthHandler.AuthEventSink sink) {
      this.sink = sink;
   }

   public Object invoke(int selector, Object... args) {
      return this.getAdapter(selector, args);
   }

   public BiometricPrompt.AuthenticationCallback getCallback() {
      // Lazy creation means repeated calls return the same callback instance.
      if(this.callback == null) {
         this.callback = CallbackFactory.createCallback(this.sink);
      }

      return this.callback;
   }

   private Object getAdapter(int selector, Object... args) {
      // The remainder of the selector modulo a seed-derived value picks the case; any other
      // remainder returns null.
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
         if(this.callbackAdapter == null) {
            this.callbackAdapter = new AuthCallbackAdapter(this);
         }

         return this.callbackAdapter;
      default:
         return null;
      }
   }

   public static class AuthenticationTypeReader {

      /**
       * getAuthenticationType exists on the platform result only from API 30, which is why the
       * success callback checks SDK_INT before calling this.
       */
      public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
         return result.getAuthenticationType();
      }
   }

   public static class CallbackFactory {

      public static BiometricPrompt.AuthenticationCallback createCallback(final BiometricAuthHandler.AuthEventSink sink) {
         return new BiometricPrompt.AuthenticationCallback() {
            public void onAuthenticationError(int errorCode, CharSequence errString) {
               sink.invoke(219645, Integer.valueOf(errorCode), errString);
            }

            // Help callbacks are dropped and never reach the sink.
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            }

            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
               // The platform CryptoObject is converted to the androidx type; a null result gives
               // a null crypto.
               androidx.biometric.BiometricPrompt.CryptoObject crypto = result != null?BiometricCryptoUtils.fromCryptoObject(result.getCryptoObject()):null;
               int authType = -1;
               // The authentication type is chosen by platform level: from API 30 it is read from
               // the result, staying -1 if the result is null; on API 29 it is -1; below 29 it is
               // 2.
               if(Build.VERSION.SDK_INT >= 30) {
                  if(result != null) {
                     authType = AuthenticationTypeReader.getAuthenticationType(result);
                  }
               } else {
                  authType = Build.VERSION.SDK_INT == 29?-1:2;
               }

               androidx.biometric.BiometricPrompt.AuthenticationResult authResult = new androidx.biometric.BiometricPrompt.AuthenticationResult(crypto, authType);
               sink.invoke(211986, authResult);
            }

            public void onAuthenticationFailed() {
               // A failed attempt is reported with no arguments.
               sink.invoke(181336);
            }
         };
      }
   }

   public static class AuthEventSink {

      public Object invoke(int selector, Object... args) {
         return this.dispatch(selector, args);
      }

      // no handler is attached here: every known event throws
      private Object dispatch(int selector, Object... args) {
         // The selector's remainder modulo a seed-derived value picks the case; unmatched
         // remainders return null.
         switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 1:
            int errorCode = ((Integer)args[0]).intValue();
            CharSequence errString = (CharSequence)args[1];
            throw null;
         case 2:
            throw null;
         case 3:
            CharSequence errString1 = (CharSequence)args[0];
            throw null;
         case 4:
            androidx.biometric.BiometricPrompt.AuthenticationResult authResult = (androidx.biometric.BiometricPrompt.AuthenticationResult)args[0];
            throw null;
         default:
            return null;
         }
      }
   }
}
