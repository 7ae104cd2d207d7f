/*
 * Wraps androidx BiometricPrompt around a secret key held in a platform KeyStore. Every entry
 * point funnels through dispatch, an integer switch: the constructors, the three prompt callbacks,
 * cipherInit and the key helpers. Its branches load the store, build the key alias, generate,
 * delete and look up the key, initialise an encrypting Cipher, and show or cancel the prompt.
 * Prompt results reach AuthCallback: errors and failed attempts call onFailure, and success calls
 * onSuccess. keyStore must be loaded before cipherInit or removeKeyFromKeyStore run, because they
 * use it without a null check.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectUtil;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class FingerprintAuthHelper extends BiometricPrompt.AuthenticationCallback {
    /**
     * getKeyName replaces this value whenever UrlHelper.isRestricted accepts the current one.
     * Otherwise the value is returned unchanged.
     */
    public String KEY_NAME = UrlHelper.cachedHostC;
    /**
     * Assigned in initKeyStore. It stays null if getInstance throws, and holds an unloaded store
     * if load throws.
     */
    public KeyStore keyStore;
    /**
     * Set by cipherInit to an encrypt-mode cipher over the key stored under the current alias.
     */
    public Cipher cipher;
    public BiometricPrompt prompt;
    public AuthCallback callback;
    public FragmentActivity activity;
    /**
     * Appended to the alias prefix in getKeyName, so each purpose value gets its own key entry.
     */
    public int purpose;

    /**
     * First runs the one-argument constructor, which sets purpose and dispatches. It then binds a
     * BiometricPrompt to the activity, with callbacks delivered on the executor that
     * ExecutorProvider returns for that activity and routed back to this object.
     */
    public FingerprintAuthHelper(FragmentActivity fragmentActivity, AuthCallback cb, int purpose) {
        this(purpose);
        activity = fragmentActivity;
        callback = cb;
        prompt = new BiometricPrompt(fragmentActivity, (Executor) ExecutorProvider.dispatchStatic(234978, fragmentActivity), this);
    }

    /**
     * Leaves activity, callback and prompt null. Prompt-related branches need the three-argument
     * constructor, and only case 12 checks for a missing prompt.
     */
    public FingerprintAuthHelper(int purpase) {
        purpose = purpase;
        dispatch(89395);
    }

    /**
     * Returns an integer that AppPreferences reads for the context, with 15 passed along.
     * fingerPrintConfigured makes the same query and treats any non-zero result as configured.
     */
    public static int checkHardware(Context context) {
        return (int) queryStatic(163472, context);
    }

    /**
     * Static counterpart of dispatch. Its one branch casts args[0] to Context, so callers must
     * pass one.
     */
    public static Object queryStatic(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 16:
                return ((Integer) ((AppPreferences) AppPreferences.dispatchStatic(183896, (Context) args[0])).dispatch(25541, 15)).intValue();
        }
        return null;
    }

    /**
     * Opens the key store whose type comes from a decoded string. load(null) initialises a store
     * that needs no input stream. Failures are passed to CrashRecoveryHandler instead of being
     * thrown.
     */
    private void initKeyStore() {
        String storeType = StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffaab5));
        try {
            keyStore = KeyStore.getInstance(storeType);
            keyStore.load(null);
        } catch (KeyStoreException
                | CertificateException
                | NoSuchAlgorithmException
                | IOException exc) {
            CrashRecoveryHandler.crashDispatch(89393, exc, FingerprintAuthHelper.class.getName());
        }
    }

    /**
     * Below API 23 it does nothing and returns true. From API 23 it builds the cipher from a
     * decoded transformation and initialises it to encrypt with the stored key. Any listed
     * exception gives false. This includes KeyPermanentlyInvalidatedException, a subclass of
     * InvalidKeyException, which is thrown once a new biometric enrollment invalidates the key.
     */
    public boolean cipherInit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                String transformation = ApkSignatures.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0x499d));
                cipher = Cipher.getInstance(transformation);
                SecretKey key = (SecretKey) keyStore.getKey((String) dispatch(122598), null);
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (NoSuchAlgorithmException ex) {
                return false;
            } catch (NoSuchPaddingException ex) {
                return false;
            } catch (KeyStoreException ex) {
                return false;
            } catch (UnrecoverableKeyException ex) {
                return false;
            } catch (InvalidKeyException ex) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rebuilds the alias only while KEY_NAME is accepted by UrlHelper.isRestricted, then caches
     * the result in the field.
     */
    private String getKeyName() {
        if (UrlHelper.isRestricted(KEY_NAME)) {
            StringPool outer = (StringPool) StringPool.get(5130);
            StringPool inner = (StringPool) StringPool.get(5130);
            short key = (short) (SlotStore.initSeed() ^ 0xffffa9dd);
            short offset = (short) (SlotStore.initSeed() ^ 0xffffea31);
            // decode the key name prefix
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                Codec codec = Codec.forChar(c);
                // Each code point is shifted back by key plus its index, then by offset, through
                // its Codec. For example, index 0 moves by key + offset and index 1 by key + 1 +
                // offset.
                chars[count] = codec.fromValue(codec.toValue(c) - (key + count) - offset);
                count++;
            }
            // The prefix plus purpose (for purpose 2, the prefix followed by "2") passes through
            // two StringPool operations before it is stored.
            KEY_NAME = (String) outer.dispatch(91957,
                    (String) inner.dispatch(89391, new StringBuilder().append(new String(chars, 0, count)).append(purpose).toString()));
        }
        return KEY_NAME;
    }

    /**
     * Deletes the entry under the current alias. A KeyStoreException is reported, not rethrown.
     */
    private void removeKeyFromKeyStore() {
        try {
            keyStore.deleteEntry((String) dispatch(20438));
        } catch (KeyStoreException e) {
            CrashRecoveryHandler.crashDispatch(89393, e, FingerprintAuthHelper.class.getName());
        }
    }

    /**
     * Despite its name, it compares nothing. It deletes the entry under the alias and then looks
     * the alias up again, so key is null after a successful delete or when keyStore is null. The
     * boolean returned comes from a later dispatch, not from the lookup.
     */
    private boolean isOneKeyOrFingerprintChanged() {
        SecretKey key = null;
        if(keyStore!=null) {
            try {
                keyStore.deleteEntry((String) dispatch(247744));
                key = (SecretKey) keyStore.getKey((String) dispatch(137922), null);
            } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
                CrashRecoveryHandler.logError(e, FingerprintAuthHelper.class.getName(), e.getMessage());
            }
        }

        // When the lookup found nothing, one extra dispatch step runs before the result is
        // produced.
        if (key == null) dispatch(125154);

        return (boolean) dispatch(109831);
    }
    //Configured when the stored status is set, or when the key exists and the cipher can be initialised.
    private boolean fingerPrintConfigured() {
        // A non-zero stored value returns true at once, without touching the key store.
        if((int) queryStatic(163472, activity)!= 0) return true;
        SecretKey key = null;
        try {
            if(keyStore!=null) key = (SecretKey) keyStore.getKey((String) dispatch(186448), null);
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException e) {
            CrashRecoveryHandler.logError(e, FingerprintAuthHelper.class.getName(), e.getMessage());
        }

        // The follow-up dispatch is evaluated only when a key is present, and both must hold.
        return key != null && (boolean) dispatch(71521);
    }

    /**
     * Each BiometricPrompt callback forwards its arguments into dispatch. The matching branch
     * calls the superclass method first and then the AuthCallback.
     */
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        dispatch(22987, errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        dispatch(71514);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        dispatch(137919, result);
    }

    /**
     * Branches 1 to 3 relay prompt results, 4 to 10 manage the key and cipher, and 11 and 12 show
     * and cancel the prompt. Unmatched codes return null.
     */
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                super.onAuthenticationError((int) args[0], (CharSequence) args[1]);
                // Errors end in onFailure, including BiometricPrompt's negative-button and cancel
                // errors. The callback receives neither the code nor the message.
                callback.onFailure();
                return null;
            case 2:
                super.onAuthenticationFailed();
                callback.onFailure();
                return null;
            case 3:
                super.onAuthenticationSucceeded((BiometricPrompt.AuthenticationResult) args[0]);
                callback.onSuccess();
                return null;
            case 4:
                return fingerPrintConfigured();
            case 5:
                // The store is loaded only once, and later calls keep the existing instance.
                if (keyStore == null) {
                    initKeyStore();
                }
                return null;
            case 6:
                return getKeyName();
            case 7:
                removeKeyFromKeyStore();
                return null;
            case 8: {
                // The algorithm and provider names come from decoded strings and are passed to
                // KeyGenerator.getInstance.
                String algorithm = ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff9b2a), (short) (EntropyState.getCachedValue() ^ 0xffffac21));
                String provider = ByteUtils.decodeKeyed("", (short) (FastRandomSource.getSeed() ^ 0xffff849a));
                try {
                    KeyGenerator keyGenerator = KeyGenerator
                            .getInstance(algorithm, provider);
                    // Below API 23, the generator is created but no key is generated.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Purposes 3 combine KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT
                        // (2). The alias comes from getKeyName, so generation and lookups share
                        // one name.
                        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec
                                .Builder(getKeyName(), 3);
                        // decode the block mode name
                        short blockKey = (short) (RandomMixer.nextRandomInt() ^ 0x4280);
                        short blockOffset = (short) (RandomMixer.nextRandomInt() ^ 0x7de1);
                        int[] blockChars = new int["".length()];
                        CharStream blockStream = new CharStream("");
                        int blockCount = 0;
                        while (blockStream.hasNext()) {
                            int blockChar = blockStream.next();
                            Codec blockCodec = Codec.forChar(blockChar);
                            // Each code point moves forward by blockKey plus its index, then back
                            // by blockOffset. For example, index 0 moves by blockKey - blockOffset
                            // and index 1 by one more.
                            blockChars[blockCount] = blockCodec.fromValue(blockKey + blockCount + blockCodec.toValue(blockChar) - blockOffset);
                            blockCount++;
                        }
                        builder.setBlockModes(new String(blockChars, 0, blockCount))
                                .setUserAuthenticationRequired(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // From API 24, enrolling a new biometric invalidates the key, which
                            // makes cipherInit return false.
                            builder.setInvalidatedByBiometricEnrollment(true);
                        }
                        // decode the padding name
                        short paddingKey = (short) (FastRandomSource.getSeed() ^ 0xffff9f3a);
                        int[] paddingChars = new int["".length()];
                        CharStream paddingStream = new CharStream("");
                        int paddingCount = 0;
                        while (paddingStream.hasNext()) {
                            int paddingChar = paddingStream.next();
                            Codec paddingCodec = Codec.forChar(paddingChar);
                            // Each code point moves back by paddingKey plus its index, with no
                            // separate offset.
                            paddingChars[paddingCount] = paddingCodec.fromValue(paddingCodec.toValue(paddingChar) - (paddingKey + paddingCount));
                            paddingCount++;
                        }
                        builder.setEncryptionPaddings(new String(paddingChars, 0, paddingCount));
                        keyGenerator.init(builder.build());
                        keyGenerator.generateKey();
                    }
                } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
                    CrashRecoveryHandler.logError(e, FingerprintAuthHelper.class.getName(), e.getMessage());
                }
                return null;
            }
            case 9:
                return cipherInit();
            case 10:
                return isOneKeyOrFingerprintChanged();
            case 11:
                String negativeBtn = (String) args[0];
                // The prompt is shown only when the check dispatch returns true. Otherwise the
                // call silently does nothing.
                if ((boolean) dispatch(86845)) {
                    // The builder receives the fingerprint text resource, negativeBtn and the
                    // cancel string through its d, b and c calls.
                    BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                            .d(HealowApplication.getInstance().getString(R.string.fingerprint_for_healow_text))
                            .b(negativeBtn)
                            .c(HealowApplication.getInstance().getString(R.string.cancel))
                            .build();
                    prompt.authenticate(promptInfo);
                }
                return null;
            case 12:
                // Instances from the one-argument constructor have no prompt, so this branch
                // checks before cancelling.
                if (prompt != null) {
                    prompt.cancelAuthentication();
                }
                return null;
        }
        return null;
    }

    /**
     * Receives results: onSuccess after a successful authentication, and onFailure after an error
     * or a rejected attempt.
     */
    public interface AuthCallback {

        Object dispatch(int opcode, Object... args);

        void onSuccess();

        void onFailure();
    }
}
