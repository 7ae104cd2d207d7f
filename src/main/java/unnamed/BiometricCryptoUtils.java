/*
 * Converts crypto objects between the AndroidX BiometricPrompt, the platform BiometricPrompt and
 * FingerprintCompat.CryptoHolder, and can create a new key with an encrypting Cipher for a prompt.
 * Each conversion probes the wrapped primitive in a fixed order: Cipher, then Signature, then Mac,
 * then IdentityCredential where the target type and API level allow. It returns the first match,
 * or null on null input or no match. dispatchCrypto picks its branch from the selector modulo a
 * seed-derived value. Each nested helper class wraps single platform constructors or getters.
 */
package unnamed;

import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.PairKeyDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import loader.SingleKeyDecoder;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricCryptoUtils {
    public static android.hardware.biometrics.BiometricPrompt.CryptoObject toCryptoObject(BiometricPrompt.CryptoObject crypto) {
        if (crypto == null) {
            return null;
        }
        Cipher cipher = crypto.getCipher();
        if (cipher != null) {
            return CryptoObjectHelper.wrapCipher(cipher);
        }
        Signature signature = crypto.getSignature();
        if (signature != null) {
            return CryptoObjectHelper.wrapSignature(signature);
        }
        Mac mac = crypto.getMac();
        if (mac != null) {
            return CryptoObjectHelper.wrapMac(mac);
        }
        // Below API 30 the IdentityCredential getter is never called and the method falls through
        // to return null.
        if (Build.VERSION.SDK_INT >= 30) {
            // 对于 API 30，支持 IdentityCredential
            IdentityCredential credential = crypto.getIdentityCredential();
            if (credential != null) {
                return IdentityCredentialHelper.wrapCredential(credential);
            }
        }
        return null;
    }

    /**
     * Reverse mapping: the helpers read each primitive from the platform object, and an object
     * holding none of them yields null.
     */
    public static BiometricPrompt.CryptoObject fromCryptoObject(android.hardware.biometrics.BiometricPrompt.CryptoObject obj) {
        // result stays null unless the API 30 branch finds a credential, the only path that
        // assigns it.
        BiometricPrompt.CryptoObject result = null;
        if (obj == null) {
            return null;
        }
        Cipher cipher = CryptoObjectHelper.unwrapCipher(obj);
        if (cipher != null) {
            return new BiometricPrompt.CryptoObject(cipher);
        }
        Signature signature = CryptoObjectHelper.unwrapSignature(obj);
        if (signature != null) {
            return new BiometricPrompt.CryptoObject(signature);
        }
        Mac mac = CryptoObjectHelper.unwrapMac(obj);
        if (mac != null) {
            return new BiometricPrompt.CryptoObject(mac);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            // 对于 API 30，支持 IdentityCredential
            IdentityCredential credential = IdentityCredentialHelper.unwrapCredential(obj);
            if (credential != null) {
                result = new BiometricPrompt.CryptoObject(credential);
            }
        }
        return result;
    }

    public static Object dispatchCrypto(int what, Object... params) {
        switch (what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3: {
                // Turns a CryptoHolder into an AndroidX CryptoObject; the holder is queried
                // through its dispatch under three selectors, whose results are cast to Cipher,
                // Signature and Mac in turn.
                FingerprintCompat.CryptoHolder holder = (FingerprintCompat.CryptoHolder) params[0];
                if (holder == null) {
                    return null;
                }
                Cipher cipher = (Cipher) (holder.dispatch(56189));
                if (cipher != null) {
                    BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
                    return crypto;
                }
                Signature signature = (Signature) (holder.dispatch(61299));
                if (signature != null) {
                    BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(signature);
                    return crypto;
                }
                Mac mac = (Mac) (holder.dispatch(199214));
                if (mac != null) {
                    BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(mac);
                    return crypto;
                }
                return null;
            }
            case 1: {
                // The alias is built character by character: each character's Codec decodes it,
                // adds the key XORed with the position, and re-encodes it, while aliasLength
                // counts the characters written.
                short aliasKey = (short) (RandomSource.nextInt() ^ 0xffffd45c);
                int[] aliasChars = new int["".length()];
                CharStream aliasStream = new CharStream("");
                int aliasLength = 0;
                while (aliasStream.hasNext()) {
                    int ch = aliasStream.nextChar();
                    Codec codec = Codec.select(ch);
                    aliasChars[aliasLength] = codec.encode((aliasKey ^ aliasLength) + codec.decode(ch));
                    aliasLength++;
                }
                String keyAlias = new String(aliasChars, 0, aliasLength);
                String keyStoreType = SingleKeyDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe608));
                try {
                    KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                    // load(null) initializes the KeyStore without reading a stream; a KeyStore
                    // must be loaded before getKey can be used.
                    keyStore.load(null);
                    // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT
                    // (2), so the key is allowed both directions.
                    KeyGenParameterSpec.Builder builder = KeyGenHelper.newBuilder(keyAlias, 3);
                    KeyGenHelper.setBlockModes(builder);
                    KeyGenHelper.setEncryptionPaddings(builder);
                    String algorithm = TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xfffff701));
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, keyStoreType);
                    KeyGenHelper.init(keyGenerator, KeyGenHelper.build(builder));
                    keyGenerator.generateKey();
                    // The key is read back from the store under keyAlias rather than taken from
                    // generateKey's return value.
                    SecretKey key = (SecretKey) keyStore.getKey(keyAlias, null);
                    String transformation = StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd658));
                    Cipher cipher = Cipher.getInstance(transformation);
                    // Mode 1 is Cipher.ENCRYPT_MODE, so the returned CryptoObject encrypts until
                    // the cipher is initialized again.
                    cipher.init(1, key);
                    return new BiometricPrompt.CryptoObject(cipher);
                } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException |
                         KeyStoreException | InvalidKeyException | InvalidAlgorithmParameterException |
                         UnrecoverableKeyException | IOException | NoSuchProviderException e) {
                    // Each exception in the catch list is logged as a warning together with the
                    // exception, then the method returns null instead of propagating it.
                    Log.w(PairKeyDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffb737),
                            (short) (PcgRandom.nextSeed() ^ 0xffffb827)),
                            ReflectUtil.decode("",
                            (short) (RandomMixer.current() ^ 0x8a4), (short) (RandomMixer.current() ^ 0x3345)), e);
                }
                return null;
            }
            case 5: {
                // Reverse of the holder branch: an AndroidX CryptoObject becomes a CryptoHolder
                // built from its Cipher, Signature or Mac.
                BiometricPrompt.CryptoObject crypto = (BiometricPrompt.CryptoObject) params[0];
                if (crypto == null) {
                    return null;
                }
                Cipher cipher = crypto.getCipher();
                if (cipher != null) {
                    FingerprintCompat.CryptoHolder holder = new FingerprintCompat.CryptoHolder(cipher);
                    return holder;
                }
                Signature signature = crypto.getSignature();
                if (signature != null) {
                    FingerprintCompat.CryptoHolder holder = new FingerprintCompat.CryptoHolder(signature);
                    return holder;
                }
                Mac mac = crypto.getMac();
                if (mac != null) {
                    FingerprintCompat.CryptoHolder holder = new FingerprintCompat.CryptoHolder(mac);
                    return holder;
                }

                // IdentityCredential 无法转换为 FingerprintCompat.CryptoHolder，只记录错误
                if (Build.VERSION.SDK_INT >= 30 && crypto.getIdentityCredential() != null) {
                    Log.e(ByteUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xffff9785)),
                            DualKeyDecoder.decode("",
                            (short) (RandomSource.nextInt() ^ 0xffffb605), (short) (RandomSource.nextInt() ^ 0xffff9eac)));
                }
                // Reached for a non-null object holding no Cipher, Signature or Mac, whether or
                // not the error was logged.
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Thin wrappers over KeyGenParameterSpec.Builder and KeyGenerator; dispatchCrypto calls
     * newBuilder, setBlockModes, setEncryptionPaddings, build and init in that order, so the spec
     * is complete before init.
     */
    public static class KeyGenHelper {
        public static KeyGenParameterSpec build(KeyGenParameterSpec.Builder builder) {
            return builder.build();
        }

        public static KeyGenParameterSpec.Builder newBuilder(String alias, int purposes) {
            return new KeyGenParameterSpec.Builder(alias, purposes);
        }

        public static void init(KeyGenerator generator, KeyGenParameterSpec spec) throws InvalidAlgorithmParameterException {
            generator.init(spec);
        }

        /**
         * Keys made from this spec are limited to the block modes listed here, so this value has
         * to agree with the transformation later given to Cipher.getInstance.
         */
        public static void setBlockModes(KeyGenParameterSpec.Builder builder) {
            builder.setBlockModes(ReflectUtil.decode("", (short) (EntropyState.getCachedValue() ^ 0xfffffd64), (short) (EntropyState.getCachedValue() ^ 0xffffd7f7)));
        }

        public static void setEncryptionPaddings(KeyGenParameterSpec.Builder builder) {
            // Likewise limits the allowed encryption paddings for the key to the one given here.
            builder.setEncryptionPaddings(ByteUtils.decodeKeyed("", (short) (SlotStore.initSeed() ^ 0xffffadca)));
        }
    }

    /**
     * Each method wraps or reads one primitive of the platform CryptoObject; an unwrap returns
     * null when the object holds a different primitive.
     */
    public static class CryptoObjectHelper {
        public static android.hardware.biometrics.BiometricPrompt.CryptoObject wrapSignature(Signature signature) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(signature);
        }

        public static android.hardware.biometrics.BiometricPrompt.CryptoObject wrapCipher(Cipher cipher) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cipher);
        }

        public static android.hardware.biometrics.BiometricPrompt.CryptoObject wrapMac(Mac mac) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(mac);
        }

        public static Cipher unwrapCipher(android.hardware.biometrics.BiometricPrompt.CryptoObject object) {
            return object.getCipher();
        }

        public static Mac unwrapMac(android.hardware.biometrics.BiometricPrompt.CryptoObject object) {
            return object.getMac();
        }

        public static Signature unwrapSignature(android.hardware.biometrics.BiometricPrompt.CryptoObject object) {
            return object.getSignature();
        }
    }

    /**
     * Same pattern for IdentityCredential, which the platform CryptoObject takes only from API 30;
     * both callers check SDK_INT before using it.
     */
    public static class IdentityCredentialHelper {
        public static android.hardware.biometrics.BiometricPrompt.CryptoObject wrapCredential(IdentityCredential credential) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(credential);
        }

        public static IdentityCredential unwrapCredential(android.hardware.biometrics.BiometricPrompt.CryptoObject object) {
            return object.getIdentityCredential();
        }
    }
}
