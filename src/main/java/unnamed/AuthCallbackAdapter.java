/*
 * Forwards FingerprintCompat.AuthListener callbacks as numbered events to the owning
 * BiometricAuthHandler's sink. Each call enters through invoke, whose selector picks the kind of
 * event. Error, failure, help and success events are passed on with their arguments. A success
 * result is first rebuilt as an androidx BiometricPrompt.AuthenticationResult.
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import app.loader.FastRandomSource;

public class AuthCallbackAdapter extends FingerprintCompat.AuthListener {

   public final BiometricAuthHandler owner;

   public AuthCallbackAdapter(BiometricAuthHandler owner) {
      this.owner = owner;
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   private Object dispatch(int selector, Object... args) {
      // The selector is reduced modulo a value built from FastRandomSource's seed, and the
      // remainder, not the raw number, picks the case; unmatched remainders do nothing and return
      // null.
      switch(selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
         int errorCode = ((Integer)args[0]).intValue();
         CharSequence errorMessage = (CharSequence)args[1];
         this.owner.sink.invoke(58743, errorCode, errorMessage);
         break;
      case 2:
         this.owner.sink.invoke(137918, new Object[0]);
         break;
      case 3:
         int helpCode = ((Integer)args[0]).intValue();
         CharSequence helpString = (CharSequence)args[1];
         // helpCode is read, but only the help string goes to the sink.
         this.owner.sink.invoke(188999, helpString);
         break;
      case 4:
         FingerprintCompat.AuthResult callbackResult = (FingerprintCompat.AuthResult)args[0];
         // A null result leaves crypto null, so the rebuilt result carries no CryptoObject.
         Object crypto = null;
         if(callbackResult != null) {
            FingerprintCompat.CryptoHolder cryptoHolder = (FingerprintCompat.CryptoHolder)callbackResult.invoke(25541, new Object[0]);
            crypto = BiometricCryptoUtils.dispatchCrypto(219647, cryptoHolder);
         }

         BiometricPrompt.CryptoObject cryptoObject = (BiometricPrompt.CryptoObject)crypto;
         // The authentication type is fixed at 2 here, whatever the source result held.
         BiometricPrompt.AuthenticationResult authResult = new BiometricPrompt.AuthenticationResult(cryptoObject, 2);
         this.owner.sink.invoke(252850, authResult);
      }

      return null;
   }
}
