/*
 * Keeps one symmetric data key for the app and uses it to encrypt and decrypt strings. The
 * constructor opens a key store. On first use getKey calls loadKey, which reads a Base64 value
 * from the secure preferences, or has generateKey2 create and store one when it is empty. From API
 * 23 that value is a generated key wrapped by a key store key through encryptBytes, and loadKey
 * unwraps it with decryptBytes. The result is XORed with a decoded byte string and cached in
 * secretKey. encryptString and decryptString then run a decoded cipher transformation over that
 * cached key.
 */
package unnamed;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.cynelix.healowmom.crypto.CryptographyException;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SaltSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * This class implements all the cryptographic part.
 */

public class CipherHelper {

    /**
     * Set by initKeyStore; stays null when KeyStore.getInstance fails, and the key store branches
     * of generateKey2 and loadKey are skipped whenever it is null.
     */
    public KeyStore keyStore;
    /**
     * Cache filled by loadKey and read by getKey; once non-null, later calls reuse it without
     * touching the preferences again.
     */
    public SecretKey secretKey = null;

    /**
     * Opens the key store right away so that generateKey2 and loadKey can use it on any later
     * call.
     */
    public CipherHelper() {
        initKeyStore();
    }

    /**
     * Builds the key store type name at run time, asks KeyStore for that type and loads it;
     * failures are logged, not thrown.
     */
    public final void initKeyStore() {
        String keyStoreType;

        // Decode the key store type.
        short typeShift = (short) (SeedStore.nextInt() ^ 0x1fb5);
        int[] typeCodes = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeIndex = 0;
        // Each code from the cursor is mapped by the CodeStrategy chosen for it, shifted by
        // typeShift plus its index (index 2 adds typeShift + 2), and mapped back, so the same
        // input always decodes to the same name.
        while (typeCursor.hasNext()) {
            int code = typeCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            typeCodes[typeIndex] = strategy.fromValue(typeShift + typeIndex + strategy.toValue(code));
            typeIndex++;
        }
        keyStoreType = new String(typeCodes, 0, typeIndex);
        try {
            keyStore = KeyStore.getInstance(keyStoreType);
            // A KeyStore must be loaded before use, or its other methods throw KeyStoreException;
            // a null parameter loads it without a stream or password.
            keyStore.load(null);
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException
                | CertificateException e) {
            // The logged message is decoded the same way, but with the shift added three times;
            // the same string is passed as both text arguments.
            short messageShift = (short) (BitHash.getKey() ^ 0xfffff791);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                messageCodes[messageIndex] = strategy.fromValue(
                        messageShift + messageShift + messageShift + messageIndex + strategy.toValue(code));
                messageIndex++;
            }
            String exceptionMessage = new String(messageCodes, 0, messageIndex);
            CommonUtilities.logException(e, true, exceptionMessage, exceptionMessage);
        }
    }

    /**
     * Creates and stores the data key only when the secure preferences have no value under the
     * decoded preference key; it returns nothing, and its effect is the stored Base64 string.
     */
    public void generateKey2() {
        String CIPHER_TYPE;
        String keyStoreAlias;
        String preferenceKey;
        byte[] key;
        Prefs sharedPreferences;
        String encryptedKeyB64;

        // Decode the key algorithm.
        short algorithmShift = (short) (XorShiftRandom.next() ^ 0xffffddc5);
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int code = algorithmCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Here the index is XORed into the shift and the result is subtracted, not added;
            // index 3 subtracts algorithmShift ^ 3.
            algorithmCodes[algorithmIndex] = strategy.fromValue(strategy.toValue(code) - (algorithmShift ^ algorithmIndex));
            algorithmIndex++;
        }
        CIPHER_TYPE = new String(algorithmCodes, 0, algorithmIndex);
        // Alias of the key store key that wraps the data key.
        keyStoreAlias = PcgRandom.decodeKey("", (short) (Prng.getSeed() ^ 0xffff9121));
        sharedPreferences = Prefs.getSecure();
        String defaultValue = UrlVersionUtils.EMPTY_PLACEHOLDER;

        // Decode the preference key under which the encrypted key is stored.
        short preferenceShift = (short) (SaltSource.getSeed() ^ 0x3115);
        int[] preferenceCodes = new int["".length()];
        CharCursor preferenceCursor = new CharCursor("");
        int preferenceIndex = 0;
        // The table is cycled by index, so with a table of length 4, index 5 uses entry 1; the
        // entry is XORed with the shift plus index, and the result is subtracted from each value.
        while (preferenceCursor.hasNext()) {
            int code = preferenceCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] table = KeyTable.VALUES;
            preferenceCodes[preferenceIndex] = strategy.fromValue(
                    value - (table[preferenceIndex % table.length] ^ preferenceShift + preferenceIndex));
            preferenceIndex++;
        }
        preferenceKey = new String(preferenceCodes, 0, preferenceIndex);

        // A key is already stored.
        if (!UrlVersionUtils.isEmpty(sharedPreferences.getString(preferenceKey, defaultValue))) {
            // Returning here keeps an existing key; overwriting it would make strings already
            // encrypted with it undecodable.
            return;
        }

        // First, generate a random key to encrypt our data:
        key = new byte[0];
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(CIPHER_TYPE);
            SecretKey sk = keyGen.generateKey();
            key = sk.getEncoded();
        } catch (NoSuchAlgorithmException e) {
            CrashHandler.logThrowableMessage(e, CipherHelper.class.getName(), e.getMessage());
        }
        // Second, encrypt this key with a key kept in the Android key store:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyStore != null) {
            try {
                // An existing wrapping key is reused, so a data key that was wiped from the
                // preferences is rewrapped under the same key store key.
                if (keyStore.containsAlias(keyStoreAlias)) {
                    final SecretKey secretSymmetricKey = (SecretKey) ((KeyStore.SecretKeyEntry) keyStore
                            .getEntry(keyStoreAlias, null)).getSecretKey();
                    byte[] encryptedKeyBytes = encryptBytes(secretSymmetricKey,
                            key);
                    encryptedKeyB64 = Base64.encodeToString(encryptedKeyBytes,
                            Base64.DEFAULT);
                    Prefs.getSecure().putString(
                            preferenceKey,
                            encryptedKeyB64);
                } else {
                    // Otherwise generate a new key store key and save the
                    // data key, encrypted with it, in the preferences.
                    KeyGenerator generator = KeyGenerator
                            .getInstance(
                                    CIPHER_TYPE,
                                    StringDecoder.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x5527), (short) (TwisterRandom.getSeed() ^ 0x4e96)));

                    // The wrapping key is created inside the key store named by the decoded
                    // provider string, under keyStoreAlias, with the decoded block mode and
                    // padding and a 128-bit size.
                    generator
                            .init(new KeyGenParameterSpec.Builder(keyStoreAlias,
                                    KeyProperties.PURPOSE_ENCRYPT
                                            | KeyProperties.PURPOSE_DECRYPT)
                                    .setBlockModes(ApkUtils.decodeShortKey("", (short) (Entropy.lazyHash() ^ 0x4758)))
                                    .setEncryptionPaddings(
                                            SignatureUtil.decodeText("", (short) (BitHash.getKey() ^ 0xffffdfa1)))
                                    .setKeySize(128)
                                    .setRandomizedEncryptionRequired(false)
                                    .build());

                    // generateKey both stores the new key under the alias and returns it, so it
                    // can wrap the data key at once.
                    byte[] encryptedKeyBytes = encryptBytes(
                            generator.generateKey(), key);
                    encryptedKeyB64 = Base64.encodeToString(
                            encryptedKeyBytes, Base64.DEFAULT);
                    Prefs.getSecure().putString(
                            preferenceKey,
                            encryptedKeyB64);
                }
            } catch (KeyStoreException | NoSuchAlgorithmException
                    | InvalidAlgorithmParameterException
                    | NoSuchProviderException | UnrecoverableEntryException e) {
                // When any of these exceptions occurs, nothing is written, so loadKey's second
                // read after calling this method still gets the default value.
                short messageShift = (short) (TwisterRandom.getSeed() ^ 0x7b1e);
                short messageOffset = (short) (TwisterRandom.getSeed() ^ 0x627);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int code = messageCursor.next();
                    CodeStrategy strategy = CodeStrategy.forCode(code);
                    messageCodes[messageIndex] = strategy.fromValue(
                            messageShift + messageIndex + strategy.toValue(code) + messageOffset);
                    messageIndex++;
                }
                String exceptionMessage = new String(messageCodes, 0, messageIndex);
                CommonUtilities.logException(e, true, exceptionMessage, exceptionMessage);
            }
        } else {
            // Without the key store, the raw data key bytes are stored in Base64 with no wrapping.
            encryptedKeyB64 = Base64.encodeToString(key, Base64.DEFAULT);
            Prefs.getSecure().putString(
                    preferenceKey,
                    encryptedKeyB64);
        }
    }

    /**
     * Reads the stored value, generates it first if absent, unwraps it when a key store is
     * available, and XORs it with a decoded byte string to set secretKey.
     */
    public final void loadKey() {
        // The key is generated once and stored in the preferences.
        // Let's try to load it!
        byte[] key;
        byte[] keyXorBytes;
        String keyStoreAlias;
        String CIPHER_TYPE;
        String keyXorMsg;
        Prefs sharedPreferences;
        String encryptedKeyB64;

        sharedPreferences = Prefs.getSecure();
        String defaultValue = UrlVersionUtils.EMPTY_PLACEHOLDER;

        // Decode the preference key under which the encrypted key is stored.
        short preferenceShift = (short) (XorShiftRandom.next() ^ 0xffffae6a);
        short preferenceOffset = (short) (XorShiftRandom.next() ^ 0xfffff44b);
        int[] preferenceCodes = new int["".length()];
        CharCursor preferenceCursor = new CharCursor("");
        int preferenceIndex = 0;
        while (preferenceCursor.hasNext()) {
            int code = preferenceCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            preferenceCodes[preferenceIndex] = strategy.fromValue(
                    strategy.toValue(code) - (preferenceShift + preferenceIndex) + preferenceOffset);
            preferenceIndex++;
        }
        String preferenceKey = new String(preferenceCodes, 0, preferenceIndex);
        encryptedKeyB64 = sharedPreferences.getString(preferenceKey, defaultValue);
        // generateKey2 writes under its own decoded preference key; this second read finds the
        // value only if both decode to the same name.
        if (UrlVersionUtils.isEmpty(encryptedKeyB64)) {
            generateKey2();
            encryptedKeyB64 = sharedPreferences.getString(preferenceKey, defaultValue);
        }
        // Base64.DEFAULT output contains line breaks, and decode accepts them, giving back the
        // wrapped bytes.
        key = Base64.decode(encryptedKeyB64, Base64.DEFAULT);

        // Decode the key algorithm.
        short algorithmShift = (short) (BitHash.getKey() ^ 0xffffc21c);
        short algorithmFactor = (short) (BitHash.getKey() ^ 0xffffc648);
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int code = algorithmCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] table = KeyTable.VALUES;
            algorithmCodes[algorithmIndex] = strategy.fromValue(
                    value - (table[algorithmIndex % table.length] ^ algorithmIndex * algorithmFactor + algorithmShift));
            algorithmIndex++;
        }
        CIPHER_TYPE = new String(algorithmCodes, 0, algorithmIndex);
        // XOR mask applied to the unwrapped key bytes; its bytes come from getBytes, so they use
        // the platform default charset.
        keyXorMsg = ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0x416c), (short) (TwisterRandom.getSeed() ^ 0x160f));

        // Decrypt the "encryptedKeyB64" to get the key to decrypt our secure
        // content:
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyStore != null) {
            short aliasShift = (short) (SeedStore.nextInt() ^ 0x716c);
            int[] aliasCodes = new int["".length()];
            CharCursor aliasCursor = new CharCursor("");
            int aliasIndex = 0;
            while (aliasCursor.hasNext()) {
                int code = aliasCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Same scheme as the key store type, but the index is XORed into the shift rather
                // than added.
                aliasCodes[aliasIndex] = strategy.fromValue((aliasShift ^ aliasIndex) + strategy.toValue(code));
                aliasIndex++;
            }
            keyStoreAlias = new String(aliasCodes, 0, aliasIndex);
            try {
                // KeyStore.getKey returns null for an unknown alias. A CryptographyException from
                // decryptBytes is not caught here, so it leaves loadKey with secretKey still null.
                keyXorBytes = decryptBytes(keyStore.getKey(keyStoreAlias, null), key);
                // xorBytes keeps the length of the unwrapped bytes, so a 16-byte key gives a
                // 16-byte SecretKeySpec, with the mask cycled over it.
                secretKey = new SecretKeySpec(xorBytes(keyXorBytes, keyXorMsg.getBytes()),
                        CIPHER_TYPE);
            } catch (KeyStoreException | NoSuchAlgorithmException
                    | UnrecoverableKeyException e) {
                // If the key store cannot give the wrapping key, the stored bytes are XORed
                // directly, as on devices without a key store.
                String exceptionMessage = ApkUtils.decodeStringWithTable("", (short) (SeedStore.nextInt() ^ 0x3553), (short) (SeedStore.nextInt() ^ 0x6a5c));
                CommonUtilities.logException(e, true, exceptionMessage, exceptionMessage);
                secretKey = new SecretKeySpec(xorBytes(key, keyXorMsg.getBytes()),
                        CIPHER_TYPE);
            }
        } else {
            // Matches generateKey2's else branch, where the raw key was stored without wrapping.
            secretKey = new SecretKeySpec(xorBytes(key, keyXorMsg.getBytes()),
                    CIPHER_TYPE);
        }
    }

    /**
     * XORs input with key repeated cyclically. Empty input is returned as the same array. A
     * zero-length key with non-empty input throws ArithmeticException from the modulo.
     */
    public final byte[] xorBytes(final byte[] input, final byte[] key) {
        if (input.length == 0) {
            return input;
        }
        final int keyLen = key.length;
        final int inputLen = input.length;
        byte[] xorred = new byte[inputLen];
        for (int i = 0; i < inputLen; i++) {
            byte inpByte = input[i];
            // With a 5-byte input and a 2-byte key, input bytes 0, 2 and 4 use key[0] and bytes 1
            // and 3 use key[1].
            byte keyByte = key[i % keyLen];
            byte xk = (byte) (keyByte ^ inpByte);
            // When a key byte equals its input byte the XOR is 0, and the input byte is kept
            // instead; input 0x41 with key 0x41 yields 0x41, not 0x00.
            xorred[i] = (xk != 0) ? xk : inpByte;
        }
        return xorred;
    }

    /**
     * Encrypts raw bytes with the given key; null or empty input is returned as is, and every
     * cipher failure is rethrown as CryptographyException.
     */
    public byte[] encryptBytes(final Key secretKey, final byte[] clear) {
        if (clear == null || clear.length == 0) {
            return clear;
        }

        // Decode the cipher transformation.
        short transformationShift = (short) (TwisterRandom.getSeed() ^ 0x479b);
        int[] transformationCodes = new int["".length()];
        CharCursor transformationCursor = new CharCursor("");
        int transformationIndex = 0;
        while (transformationCursor.hasNext()) {
            int code = transformationCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            int value = strategy.toValue(code);
            short[] table = KeyTable.VALUES;
            transformationCodes[transformationIndex] = strategy.fromValue(
                    (table[transformationIndex % table.length] ^ transformationShift + transformationShift + transformationIndex) + value);
            transformationIndex++;
        }
        String transformation = new String(transformationCodes, 0, transformationIndex);
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            // A new 12-byte array is all zeros; decryptBytes builds the same IV, and both sides
            // must match for the tag check to pass. The 128-bit tag adds 16 bytes, so a 16-byte
            // key becomes 32 bytes.
            byte[] iv = new byte[12];
            final GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, spec);
            return cipher.doFinal(clear);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException | RuntimeException e) {
            // Catching RuntimeException too means callers see a single exception type for any
            // failure inside the cipher calls.
            throw new CryptographyException(e);
        }
    }

    /**
     * Reverses encryptBytes with the same IV and tag length; null or empty input is returned
     * unchanged.
     */
    public byte[] decryptBytes(final Key secretKey, final byte[] encrypted) {
        if (encrypted == null || encrypted.length == 0) {
            return encrypted;
        }

        // Decode the cipher transformation.
        short transformationShift = (short) (Prng.getSeed() ^ 0xffffa298);
        int[] transformationCodes = new int["".length()];
        CharCursor transformationCursor = new CharCursor("");
        int transformationIndex = 0;
        while (transformationCursor.hasNext()) {
            int code = transformationCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            transformationCodes[transformationIndex] = strategy.fromValue(
                    transformationShift + transformationShift + transformationShift + transformationIndex + strategy.toValue(code));
            transformationIndex++;
        }
        String transformation = new String(transformationCodes, 0, transformationIndex);
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            byte[] iv = new byte[12];
            final GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, spec);
            // doFinal checks the GCM tag; a wrong key or altered bytes fail there with a
            // BadPaddingException subtype, which is wrapped below.
            return cipher.doFinal(encrypted);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException | RuntimeException e) {
            throw new CryptographyException(e);
        }
    }

    /**
     * Encrypts a string with the cached data key and returns the ciphertext as Base64 text; empty
     * input, as judged by UrlVersionUtils.isEmpty, is returned unchanged.
     */
    public String encryptString(final String clear) {
        String transformation;
        byte[] iv;
        AlgorithmParameterSpec spec;

        if (UrlVersionUtils.isEmpty(clear)) {
            return clear;
        }

        // Decode the charset name.
        short charsetShift = (short) (BitHash.getKey() ^ 0xffffbc4e);
        short charsetOffset = (short) (BitHash.getKey() ^ 0xffff9eb7);
        int[] charsetCodes = new int["".length()];
        CharCursor charsetCursor = new CharCursor("");
        int charsetIndex = 0;
        while (charsetCursor.hasNext()) {
            int code = charsetCursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            charsetCodes[charsetIndex] = strategy.fromValue(
                    strategy.toValue(code) - (charsetShift + charsetIndex) - charsetOffset);
            charsetIndex++;
        }
        String charsetName = new String(charsetCodes, 0, charsetIndex);
        try {
            byte[] header = clear.getBytes(charsetName);
            transformation = ByteHelper.decode("", (short) (XorShiftRandom.next() ^ 0xffffa141));
            Cipher cipher2 = Cipher.getInstance(transformation);
            iv = new byte[12];
            // Below KitKat the spec is a plain IvParameterSpec; from KitKat on it is a
            // GCMParameterSpec with a 128-bit tag. decryptString makes the same choice, so both
            // sides match on one device.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                spec = new IvParameterSpec(iv);
            } else {
                spec = new GCMParameterSpec(128, iv);
            }

            // getKey may load or generate the key here, and returns null if loading threw a
            // RuntimeException, which makes init fail and be wrapped below.
            cipher2.init(Cipher.ENCRYPT_MODE, getKey(), spec);
            byte[] encryptedBytes = cipher2.doFinal(header);
            encryptedBytes = Base64.encode(encryptedBytes, Base64.DEFAULT);
            // Base64 output is ASCII only, so the platform default charset used by this
            // constructor cannot alter it.
            return new String(encryptedBytes);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException
                | NoSuchPaddingException | InvalidKeyException
                | InvalidAlgorithmParameterException | IllegalBlockSizeException
                | BadPaddingException | RuntimeException e) {
            throw new CryptographyException(e);
        }
    }

    /**
     * Reverses encryptString: Base64-decodes, decrypts with the same fixed IV and spec type, then
     * rebuilds the text with a decoded charset name.
     */
    public String decryptString(final String encoded) {
        byte[] iv;
        AlgorithmParameterSpec spec;

        if (UrlVersionUtils.isEmpty(encoded)) {
            return encoded;
        }

        try {
            // Malformed Base64 throws IllegalArgumentException, which the RuntimeException clause
            // turns into CryptographyException.
            byte[] encrypted = Base64.decode(encoded, Base64.DEFAULT);

            String transformation = ApkUtils.decodeStringWithTable("", (short) (TwisterRandom.getSeed() ^ 0x6add), (short) (TwisterRandom.getSeed() ^ 0x68fe));
            Cipher cipher2 = Cipher.getInstance(transformation);

            iv = new byte[12];
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                spec = new IvParameterSpec(iv);
            } else {
                spec = new GCMParameterSpec(128, iv);
            }
            cipher2.init(Cipher.DECRYPT_MODE, getKey(), spec);
            byte[] decrypted = cipher2.doFinal(encrypted);

            // Decode the charset name.
            short charsetShift = (short) (TwisterRandom.getSeed() ^ 0x2c73);
            int[] charsetCodes = new int["".length()];
            CharCursor charsetCursor = new CharCursor("");
            int charsetIndex = 0;
            while (charsetCursor.hasNext()) {
                int code = charsetCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                // Each code gets the shift plus its index added; index 0 adds charsetShift alone.
                charsetCodes[charsetIndex] = strategy.fromValue(charsetShift + charsetIndex + strategy.toValue(code));
                charsetIndex++;
            }
            String charsetName = new String(charsetCodes, 0, charsetIndex);
            // The charset name must name the same charset used by encryptString, or non-ASCII text
            // comes back garbled.
            return new String(decrypted, charsetName);
        } catch (NoSuchAlgorithmException | BadPaddingException
                | InvalidKeyException | InvalidAlgorithmParameterException
                | NoSuchPaddingException | IllegalBlockSizeException
                | UnsupportedEncodingException | RuntimeException e) {
            throw new CryptographyException(e);
        }
    }

    /**
     * Loads the key lazily on first use. A RuntimeException while loading is logged and yields
     * null instead of being thrown, and the next call retries because secretKey is still null.
     */
    public final SecretKey getKey() {
        try {
            // If no key is loaded, we must load it once from the preferences:
            if (secretKey == null) {
                loadKey();
            }
            return secretKey;
        } catch (RuntimeException e) {
            short messageShift = (short) (Prng.getSeed() ^ 0xffffc396);
            short messageFactor = (short) (Prng.getSeed() ^ 0xffffe8b6);
            int[] messageCodes = new int["".length()];
            CharCursor messageCursor = new CharCursor("");
            int messageIndex = 0;
            while (messageCursor.hasNext()) {
                int code = messageCursor.next();
                CodeStrategy strategy = CodeStrategy.forCode(code);
                messageCodes[messageIndex] = strategy.fromValue(
                        (messageIndex * messageFactor ^ messageShift) + strategy.toValue(code));
                messageIndex++;
            }
            String exceptionMessage = new String(messageCodes, 0, messageIndex);
            CommonUtilities.logException(e, true, exceptionMessage, exceptionMessage);
            // Returning null pushes the failure to the cipher init call in encryptString or
            // decryptString, where it surfaces as CryptographyException.
            return null;
        }
    }
}
