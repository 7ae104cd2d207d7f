package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.biometric.BiometricPrompt;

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

// Crypto objects for the API 29 strong-biometric check, as the served biometric library makes them.
public final class CryptoObjectUtils {
    private static final String TAG = "CryptoObjectUtils";
    private static final String KEYSTORE_INSTANCE = "AndroidKeyStore";
    private static final String FAKE_KEY_NAME = "androidxBiometric";

    private CryptoObjectUtils() {
    }

    // A crypto object around a throwaway AES key, or null when the key store can't make one.
    public static BiometricPrompt.CryptoObject createCryptoObject() {
        try {
            KeyStore keystore = KeyStore.getInstance(KEYSTORE_INSTANCE);
            keystore.load(null);
            KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(FAKE_KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_INSTANCE);
            keyGenerator.init(keySpec);
            keyGenerator.generateKey();
            SecretKey key = (SecretKey) keystore.getKey(FAKE_KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new BiometricPrompt.CryptoObject(cipher);
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | CertificateException | KeyStoreException
                | InvalidKeyException | InvalidAlgorithmParameterException | UnrecoverableKeyException
                | IOException | NoSuchProviderException | RuntimeException e) {
            Log.w(TAG, "Failed to create fake crypto object.", e);
            return null;
        }
    }

    // The platform's crypto object for the same cipher, signature or MAC.
    public static android.hardware.biometrics.BiometricPrompt.CryptoObject toBiometricPromptCryptoObject(
            BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getMac());
        }
        return null;
    }
}
