/*
 * Wraps an androidx BiometricPrompt around a keystore-held secret key, and shows the prompt only
 * after isKeyUsable() reports true. Each public method and each prompt callback passes a constant
 * to dispatchInstance. That method reduces the constant modulo a value mixed from 0x5eca1f1a and
 * Entropy.lazyHash(), runs the matching branch, and returns null when no branch matches. The
 * branches load the KeyStore, build and cache an alias from keyId, generate, delete or regenerate
 * the key, and test the key with a Cipher. Other branches show or cancel the prompt and forward
 * prompt outcomes to the AuthCallback. The keyStore, keyName and cipher fields are shared by these
 * branches, so the store has to be loaded before any branch reads or deletes the key.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoderQL;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

 public  class BiometricAuthenticator extends BiometricPrompt.AuthenticationCallback {

    /**
     * Null after the one-argument constructor; the cancel branch then does nothing.
     */
    public BiometricPrompt prompt;
    /**
     * Set lazily by the branch that calls KeyStore.getInstance followed by load(null); several key
     * branches dereference it without a null check, so it has to be loaded first.
     */
    public KeyStore keyStore;
    /**
     * Holds the Cipher that one branch initialises in ENCRYPT_MODE with the stored key; it stays
     * null until that branch runs.
     */
    public Cipher cipher;
    /**
     * Starts as UrlVersionUtils.EMPTY_PLACEHOLDER; the alias branch rebuilds it while
     * UrlVersionUtils.isEmpty reports it empty, and afterwards returns the cached value.
     */
    public String keyName = UrlVersionUtils.EMPTY_PLACEHOLDER;
    /**
     * Appended to the decoded prefix when the alias text is built.
     */
    public int keyId;
    public FragmentActivity activity;
    /**
     * Receives onAuthFailed for both errors and rejected attempts, and onAuthSucceeded on success;
     * it is null after the one-argument constructor, so those branches need the three-argument
     * one.
     */
    public AuthCallback callback;

    /**
     * Returns what BiometricAuthenticator2.canAuthenticate2(15) reports for the context; the
     * key-check branch treats 0 as biometrics being available.
     */
    public static int checkAvailability(Context context) {
      return   (int)dispatchStatic(143427,context);
    }

    /**
     * init() runs here, before any activity, callback or prompt is assigned.
     */
    public BiometricAuthenticator(final int keyId) {
        this.keyId = keyId;
        this.init();
    }

    public BiometricAuthenticator(FragmentActivity activity, AuthCallback callback, final int keyId) {
        // this(keyId) runs init() first, so activity, callback and prompt are set only after it.
        this(keyId);
        this.activity = activity;
        this.callback = callback;
        // The prompt posts its results to this object on the activity's main executor, which is
        // why the class extends AuthenticationCallback.
        this.prompt = new BiometricPrompt(activity,
                androidx.core.content.ContextCompat.getMainExecutor(activity), this);
    }

    public final void init() {
        dispatchInstance(63482);
    }

    public final String getKeyAlias() {
        return (String) dispatchInstance(2357);
    }

       public void release() {
        dispatchInstance(199842);
    }

    public final boolean isKeyUsable() {
       return    (boolean)dispatchInstance(51731);
    }

    public boolean isReady() {
      return    (boolean)   dispatchInstance(169276);

    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
      dispatchInstance(126955,errorCode,errString);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        dispatchInstance(2354,result);
    }

    @Override
    public void onAuthenticationFailed() {
        dispatchInstance(2);
    }

    public void authenticate(String title) {
        dispatchInstance(105806,title);
    }

       public boolean isEnabled() {
        return     (boolean)dispatchInstance(183388);
    }
    public void cancel() {
        dispatchInstance(47032);
    }
    public final void generateKey() {
        dispatchInstance(221002);
    }

    public static Object dispatchStatic(int j, Object... strings) {
        Object _r = null;
        int _m = j % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (_m) {
            case 16:
                _r = BiometricAuthenticator2.getInstance((Context) strings[0]).canAuthenticate2(15);
                break;
        }

        return _r;
    }

    /**
     * Public entry to the same branch table, letting other code run a branch by selector.
     */
    public Object dispatch(int j, Object... str) {
        return dispatchInstance(j, str);
    }

    private Object dispatchInstance(int j, Object... str) {
      Object  _r = null;
      int _m = j % (0x5eca1f1a ^ Entropy.lazyHash());
      switch (_m) {
          case 1:
              // Each callback branch calls the superclass handler before notifying callback.
              super.onAuthenticationError((Integer)str[0], (CharSequence)str[1]);
              callback.onAuthFailed();
              break;
          case 2:
              super.onAuthenticationFailed();
              callback.onAuthFailed();
              break;
          case 3:
              super.onAuthenticationSucceeded((BiometricPrompt.AuthenticationResult)str[0]);
              callback.onAuthSucceeded();
              break;

          case 4:
              _r = false;
              // With availability 0 the answer depends on the key: false when nothing is stored
              // under the alias, otherwise isKeyUsable(). With any other availability code the
              // branch answers true.
              if (checkAvailability(activity) == 0) {
                  SecretKey secretKey = null;
                  try {
                      if (keyStore != null) {
                          // A null keyStore skips the lookup, which leaves secretKey null and the
                          // answer false.
                          secretKey = (SecretKey) keyStore.getKey(this.getKeyAlias(), null);
                      }
                  } catch (KeyStoreException | NoSuchAlgorithmException
                          | UnrecoverableKeyException e) {
                      // A failed lookup is logged and also ends with secretKey null, so the result
                      // is false.
                      CrashHandler.logThrowableMessage(e, BiometricAuthenticator.class.getName(), e.getMessage());
                  }
                  if (secretKey == null)
                      _r = false;
                  else
                      _r = isKeyUsable();
              } else _r = true;
              break;

          case 5:
              // Loads only once; load(null) must follow getInstance before entries can be read,
              // and a logged failure is retried only while keyStore is still null.
              if (keyStore == null) {
                  short _h = (short) (SeedStore.nextInt() ^ 30173);
                  String ks = SignatureUtil.decodeWithShift("", _h);
                  try {
                      keyStore = KeyStore.getInstance(ks);
                      keyStore.load(null);
                  } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                      CrashHandler.logException(e, BiometricAuthenticator.class.getName());
                  }
              }
              break;
          case 6:
              // alias is derived once from the key id and cached
              if (UrlVersionUtils.isEmpty(keyName)) {
                  // The singleton vault is used twice: once to xorEncode the alias text and once
                  // to hash that result.
                  StringVault vault = StringVault.getInstance();
                  StringVault vl = StringVault.getInstance();
                  StringBuilder sb = new StringBuilder();
                  short _h = (short) (PcgRandom.getSeed() ^ 4765);

                  int var = 0;
                  int[] sa = new int["".length()];
                  CharCursor _cur0000 = new CharCursor("");
                  // Each character is mapped by its CodeStrategy to an index, shifted down by the
                  // seed key XOR its position, and mapped back with the same strategy.
                  while (_cur0000.hasNext()) {
                      int _t0 = _cur0000.nextChar();
                      CodeStrategy _cs = CodeStrategy.strategyFor(_t0);
                      int _idx = _cs.decode(_t0);
                      sa[var] = _cs.encode(_idx - (_h ^ var));
                      var++;
                  }
                  // Example: with keyId 7 the text is the decoded prefix followed by "7"; it is
                  // xorEncoded and then hashed to form the alias.
                  keyName = vault.hashValue(vl.xorEncode(sb.append(new String(sa,0,var)).append(keyId).toString()));
              }
              _r = keyName;
              break;
          case 7:
              try {
                  // keyStore must already be loaded here, since this call has no null check.
                  keyStore.deleteEntry(this.getKeyAlias());
              } catch (KeyStoreException e) {
                  CrashHandler.logException(e, BiometricAuthenticator.class.getName());
              }
              break;
          case 8:
              short m = (short) (SeedStore.nextInt() ^ 10318);
              int symsIdx1 = 0;
              int[] symsInt1 = new int["".length()];
              CharCursor cs1 = new CharCursor("");
              while(cs1.hasNext()){
                  int ind = cs1.nextChar();
                  CodeStrategy __cz1 = CodeStrategy.strategyFor(ind);
                  int idz = __cz1.decode(ind);
                  // Each character of the algorithm name is shifted down by three times m plus its
                  // position.
                  symsInt1[symsIdx1] = __cz1.encode(idz - ((m + m + m) + symsIdx1));
                  symsIdx1++;
              }

              String algo = new String(symsInt1,0,symsIdx1);


              m = (short) (SeedStore.nextInt() ^ 3598);
              int symsIdxO = 0;
              int[] symsIntO = new int["".length()];
              CharCursor csO = new CharCursor("");
              while(csO.hasNext()){
                  int ind = csO.nextChar();
                  CodeStrategy __cz1 = CodeStrategy.strategyFor(ind);
                  int idz = __cz1.decode(ind);
                  // Because + binds tighter than ^, this is the cycled table key XOR (m +
                  // position).
                  int r = KeyTable.keys[symsIdxO % KeyTable.keys.length] ^ m + symsIdxO;
                  symsIntO[symsIdxO] = __cz1.encode(idz - r);
                  symsIdxO++;
              }

              String pv = new String(symsIntO,0,symsIdxO);
              try {

                  KeyGenerator keyGenerator = KeyGenerator
                          .getInstance(algo, pv);
                  // Below API 23 no spec is built and no key is generated.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                      // The key is created under the cached alias for both encryption and
                      // decryption.
                      KeyGenParameterSpec.Builder builder = new
                              KeyGenParameterSpec.Builder(this.getKeyAlias(),
                              KeyProperties.PURPOSE_ENCRYPT |
                                      KeyProperties.PURPOSE_DECRYPT);

                      String pt = StringDecoderQL.decodeLabel("", (short) (BitHash.getKey() ^ -16157), (short) (BitHash.getKey() ^ -18656));
                      String[] pta = {pt};
                      // Requiring user authentication means the key can only be used after the
                      // user authenticates, which ties it to the prompt.
                      builder.setBlockModes(pta)
                              .setUserAuthenticationRequired(true);

                      short t = (short) (XorShiftRandom.nextInt() ^ -15183);
                      int symsIdx = 0;
                      int[] symsInt = new int["".length()];
                      CharCursor cs = new CharCursor("");
                      while(cs.hasNext()){
                          int ind = cs.nextChar();
                          CodeStrategy czi0 = CodeStrategy.strategyFor(ind);
                          int idz = czi0.decode(ind);
                          // Each padding character is shifted down by 2*t plus its position.
                          symsInt[symsIdx] = czi0.encode(idz - ((t + t) + symsIdx));
                          symsIdx++;
                      }
                     String pti = new String(symsInt, 0, symsIdx);
                      String[] ptb = { pti };

                      builder.setEncryptionPaddings(ptb);

                      if (Build.VERSION.SDK_INT
                              >= Build.VERSION_CODES.N) {
                          // From API 24 the key is invalidated when a new biometric is enrolled,
                          // so it has to be regenerated after that.
                          builder.setInvalidatedByBiometricEnrollment(true);
                      }
                      keyGenerator.init(builder.build());

                      // The key is stored under the alias; the returned key object is not kept
                      // here.
                      keyGenerator.generateKey();
                  }
              } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                  CrashHandler.logThrowableMessage(e, BiometricAuthenticator.class.getName(), e.getMessage());
              }
              break;
          case 9:
              _r = false;
              // Below API 23 the check passes without touching the store.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  String ci = AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 19038));
                  try {
                      cipher = Cipher.getInstance(ci);
                      SecretKey secretKey = (SecretKey) keyStore.getKey(this.getKeyAlias(), null);
                      cipher.init(Cipher.ENCRYPT_MODE, secretKey);
                      // Reached only after init succeeds, which leaves the initialised cipher in
                      // the field.
                      _r = true;
                  } catch (NoSuchAlgorithmException |
                          NoSuchPaddingException | KeyStoreException |
                          UnrecoverableKeyException | InvalidKeyException e) {
                      // key cannot be used for encryption; report it as unusable
                  }
              } else {
                  _r = true;
              }
              break;
          case 10:
              SecretKey secretKey = null;
              try {
                  if (keyStore != null) {
                     // The entry is deleted before the lookup, so the lookup normally finds
                     // nothing and a fresh key is generated. A null keyStore or a logged exception
                     // also leaves secretKey null and leads to generation.
                     keyStore.deleteEntry(this.getKeyAlias());
                      secretKey = (SecretKey) keyStore.getKey(this.getKeyAlias(), null);
                  }
              } catch (KeyStoreException | NoSuchAlgorithmException
                      | UnrecoverableKeyException e) {
                  CrashHandler.logThrowableMessage(e, BiometricAuthenticator.class.getName(), e.getMessage());
              }
              if (secretKey == null) {
                  this.generateKey();
              }
              // The result reports whether the key now passes isKeyUsable().
              _r = isKeyUsable();
              break;
          case 11:
              String title = (String) str[0];
              // When isKeyUsable() is false, the prompt is not shown and no callback fires.
              if (this.isKeyUsable()) {
                  // The app string is the title and the caller's text is the subtitle;
                  // BiometricPrompt requires negative button text when device credentials are not
                  // allowed.
                  BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                          .setTitle(HealowApplication.getInstance().getString(R.string.fingerprint_for_healow_text))
                          .setSubtitle(title)
                          .setNegativeButtonText(HealowApplication.getInstance().getString(R.string.cancel))
                          .build();
                  this.prompt.authenticate(promptInfo);
              }
              break;
          case 12:
              if (this.prompt != null) this.prompt.cancelAuthentication();
              break;
      }
      return _r;
  }

      /**
       * Implemented by the caller to learn the prompt outcome; errors and rejected attempts both
       * arrive as onAuthFailed.
       */
      public interface AuthCallback {

        void onAuthFailed();

          Object dispatch(int j, Object... obj);

        void onAuthSucceeded();
      }
}
