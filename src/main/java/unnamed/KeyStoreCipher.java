/*
 * Encrypts and decrypts strings and byte arrays with a symmetric key, and creates and keeps that
 * key in preferences. Every public method funnels into dispatch with a numeric code, and dispatch
 * picks a case by the code's remainder against a value computed at run time. String encryption
 * uses the key from getSecretKey2 and Base64-encodes the cipher output. On API 23 and above, that
 * key is stored in preferences wrapped by a KeyStore key, is created on first use by ensureKey,
 * and is cached in keyBytes. Below API 23 it is derived through keyWrapper. The constructor loads
 * keyStore before any key case can read it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.cynelix.healowmom.crypto.CryptographyException;
import com.cynelix.healowmom.utilities.CommonUtilities;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import stringcodec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import stringcodec.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import stringcodec.StringDecoder;
import app.integrity.TwisterRandom;

/**
 * An android Keystore API based cryptography class.
 * <p>From API 23 on, a key kept in the Android KeyStore wraps a generated key that is stored
 * in preferences. Below API 23 the key is derived from the stored value through the key wrapper.
 */
public class KeyStoreCipher {

    /**
     * Read only when deriving the key below API 23, where it is passed to keyWrapper.getKey.
     */
    public Context context;
    /**
     * Used only below API 23: getKey(context) supplies Base64 text, and process combines its
     * decoded bytes with the stored preference value to make key material.
     */
    public KeyProvider keyWrapper;

    /**
     * Set by loadKeyStore from the constructor. ensureKey looks up or creates the wrapping key
     * here, and getSecretKey2 reads the key it unwraps with. It stays null if KeyStore.getInstance
     * fails.
     */
    public KeyStore keyStore;
    // Unwrapped key material, cached after the first lookup on API 23 and above
    public byte[] keyBytes = null;

    /**
     * Loads keyStore at once so the key cases find it ready. loadKeyStore is final, so calling it
     * from the constructor cannot reach a subclass override.
     */
    public KeyStoreCipher(Context context, KeyProvider keyWrapper) {
        this.context = context;
        this.keyWrapper = keyWrapper;
        loadKeyStore();
    }

    /**
     * Returns Base64 text of the cipher output, or the input unchanged when it is empty. Any
     * failure surfaces as CryptographyException.
     */
    public String encrypt(String text) {
        return (String) dispatch(14109, text);
    }

    /**
     * Expects text in the form encrypt produces, since both use the key from getSecretKey2 and a
     * 16-byte zero IV. Empty input comes back unchanged.
     */
    public String decrypt(String decryptedText) {
        return (String) dispatch(216293, decryptedText);
    }

    /**
     * Null or empty input is returned as is. Otherwise the caller's key is used with a 16-byte
     * zero IV, matching encryptBytes.
     */
    public byte[] decryptBytes(Key keyStoreKey, byte[] cipherText) {
        return (byte[]) dispatch(162221, keyStoreKey, cipherText);
    }

    /**
     * Null or empty input is returned as is. Output is raw cipher bytes, not Base64.
     */
    public byte[] encryptBytes(Key symmetric, byte[] digestBytes) {
        return (byte[]) dispatch(176329, symmetric, digestBytes);
    }

    /**
     * Can return null on API 23 and above when the KeyStore lookup fails, because that error is
     * logged rather than thrown.
     */
    public SecretKey getSecretKey2() {
        return (SecretKey) dispatch(112854);
    }

    /**
     * Writes only when the preference is absent, so repeated calls leave an existing key in place.
     */
    public void ensureKey() {
        dispatch(54078);
    }

    public final void loadKeyStore() {
        dispatch(134014);
    }

    /**
     * Passes the code through untouched, so a caller must use the same codes as the wrapper
     * methods. A code that maps to no case yields null.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        Object result = null;
        // The case is the remainder of code divided by 0x5eca1f1a XOR Entropy.lazyHash(), so which
        // code reaches which case is fixed only at run time.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // decrypt
                String text = (String) args[0];
                result = text;
                byte[] cipherBytes;
                try {
                    // Empty input breaks out with result still holding the input text.
                    if (UrlVersionUtils.isEmpty(text)) {
                        break;
                    }
                    // A malformed Base64 string makes Base64.decode throw, and that is rethrown as
                    // CryptographyException.
                    cipherBytes = text != null ? Base64.decode(text, 0) : new byte[0];
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                // The transformation name is built one code point at a time from the cursor. Each
                // point is decoded by its CodeStrategy, reduced by seed plus its index, and
                // re-encoded, and the seed is read from PcgRandom when this runs.
                short seed = (short) (PcgRandom.getSeed() ^ 0x525c);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    chars[count] = strategyFor.encode(strategyFor.decode(next) - (seed + count));
                    count++;
                }
                String transformation = new String(chars, 0, count);
                byte[] plainBytes;
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    IvParameterSpec ips = new IvParameterSpec(new byte[16]);
                    // getSecretKey2 may run ensureKey and a KeyStore lookup. If it returns null,
                    // init throws and the error is wrapped below.
                    cipher.init(Cipher.DECRYPT_MODE, getSecretKey2(), ips);
                    plainBytes = cipher.doFinal(cipherBytes);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                // For text to round-trip, this must name the same charset that encrypt passes to
                // getBytes.
                String charsetName = SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffff804f));
                try {
                    result = new String(plainBytes, charsetName);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 2: {
                // decryptBytes
                Key key = (Key) args[0];
                byte[] bytes = (byte[]) args[1];
                result = bytes;
                // Null and empty arrays skip the cipher entirely. As a result, an empty stored key
                // passes through unwrapping unchanged.
                if (bytes == null) {
                    break;
                }
                if (bytes.length == 0) {
                    break;
                }
                // Same building scheme as in decrypt, except the index is mixed in with XOR
                // instead of addition.
                short seed = (short) (TwisterRandom.getSeed() ^ 0xffffb097);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    chars[count] = strategyFor.encode(strategyFor.decode(next) - (seed ^ count));
                    count++;
                }
                String transformation = new String(chars, 0, count);
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(new byte[16]));
                    result = cipher.doFinal(bytes);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 3: {
                // encrypt
                String text = (String) args[0];
                result = text;
                try {
                    // Same empty-input rule as decrypt, so an empty string is never encrypted.
                    if (UrlVersionUtils.isEmpty(text)) {
                        break;
                    }
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                byte[] plainBytes;
                if (text == null) {
                    plainBytes = new byte[0];
                } else {
                    // The charset name's shift is three times the seed plus the index.
                    short charsetSeed = (short) (Entropy.lazyHash() ^ 0x1a1);
                    int[] charsetChars = new int["".length()];
                    CharCursor charsetCursor = new CharCursor("");
                    int charsetCount = 0;
                    while (charsetCursor.hasNext()) {
                        int next = charsetCursor.nextChar();
                        CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                        charsetChars[charsetCount] = strategyFor.encode(
                                strategyFor.decode(next) - (charsetSeed + charsetSeed + charsetSeed + charsetCount));
                        charsetCount++;
                    }
                    String charsetName = new String(charsetChars, 0, charsetCount);
                    try {
                        plainBytes = text.getBytes(charsetName);
                    } catch (Exception e) {
                        throw new CryptographyException(e);
                    }
                }
                // Each point's shift is the KeyTable entry at index modulo the table length XOR
                // seed plus index. The table therefore repeats cyclically for names longer than
                // it.
                short seed = (short) (TwisterRandom.getSeed() ^ 0xfffff26d);
                int[] chars = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int count = 0;
                while (charCursor.hasNext()) {
                    int next = charCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    int decoded = strategyFor.decode(next);
                    short[] table = KeyTable.table;
                    chars[count] = strategyFor.encode(decoded - (table[count % table.length] ^ (seed + count)));
                    count++;
                }
                String transformation = new String(chars, 0, count);
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    IvParameterSpec ips = new IvParameterSpec(new byte[16]);
                    cipher.init(Cipher.ENCRYPT_MODE, getSecretKey2(), ips);
                    // Flag 0 is Base64.DEFAULT, whose output carries line breaks. The bytes are
                    // ASCII, so the default charset in new String reads them correctly.
                    byte[] encoded = Base64.encode(cipher.doFinal(plainBytes), 0);
                    result = new String(encoded);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 4: {
                // encryptBytes
                Key key = (Key) args[0];
                byte[] bytes = (byte[]) args[1];
                result = bytes;
                if (bytes == null) {
                    break;
                }
                if (bytes.length == 0) {
                    break;
                }
                // The transformation comes from StringDecoder, seeded with two values taken from
                // Prng.
                String transformation = StringDecoder.decodeStringB("",
                        (short) (Prng.getSeed() ^ 0xffff800c), (short) (Prng.getSeed() ^ 0xffffa01c));
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    // The zero IV matches decryptBytes, so a key wrapped here unwraps there with
                    // the same KeyStore key.
                    cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(new byte[16]));
                    result = cipher.doFinal(bytes);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 5: {
                // ensureKey: generates a key and stores it in preferences if none is stored yet
                String algorithm = ApkUtils.decodeShortKey("", (short) (SeedSource.getSeed() ^ 0xffffb894));
                // The alias, preferences file name and preference key are each built by shifting
                // code points with seeds from a different source. getSecretKey2 must arrive at the
                // same prefs name and key for the stored value to be found.
                short aliasSeed = (short) (PcgRandom.getSeed() ^ 0x58e1);
                int[] aliasChars = new int["".length()];
                CharCursor aliasCursor = new CharCursor("");
                int aliasCount = 0;
                while (aliasCursor.hasNext()) {
                    int next = aliasCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    aliasChars[aliasCount] = strategyFor.encode(aliasSeed + aliasSeed + aliasCount + strategyFor.decode(next));
                    aliasCount++;
                }
                String keyAlias = new String(aliasChars, 0, aliasCount);
                short nameSeed = (short) (BitHash.getKey() ^ 0x7c64);
                short nameOffset = (short) (BitHash.getKey() ^ 0x3ff9);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int next = nameCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    nameChars[nameCount] = strategyFor.encode(nameSeed + nameCount + strategyFor.decode(next) + nameOffset);
                    nameCount++;
                }
                String prefsName = new String(nameChars, 0, nameCount);
                Prefs prefs = Prefs.forName(prefsName);
                short keySeed = (short) (Entropy.lazyHash() ^ 0x736);
                short keyStep = (short) (Entropy.lazyHash() ^ 0x47b3);
                int[] keyChars = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyCount = 0;
                while (keyCursor.hasNext()) {
                    int next = keyCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    keyChars[keyCount] = strategyFor.encode(((keyCount * keyStep) ^ keySeed) + strategyFor.decode(next));
                    keyCount++;
                }
                String prefKey = new String(keyChars, 0, keyCount);
                // Everything below runs only when nothing is stored yet, so a stored key is never
                // replaced.
                if (prefs.getString(prefKey, null) == null) {
                    byte[] rawKey = new byte[0];
                    try {
                        // If the algorithm is missing, the error is logged and rawKey stays empty.
                        // encryptBytes then returns that empty array unchanged, so an empty string
                        // is stored, and being non-null it is never regenerated.
                        rawKey = KeyGenerator.getInstance(algorithm).generateKey().getEncoded();
                    } catch (NoSuchAlgorithmException e) {
                        CrashHandler.logException(e, KeyStoreCipher.class.getName());
                    }
                    // KeyGenParameterSpec and KeyStore-held symmetric keys need API 23.
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            // When the alias already exists, for example after preferences were
                            // cleared, the existing KeyStore key wraps the new raw key instead of
                            // a new one being generated.
                            if (keyStore.containsAlias(keyAlias)) {
                                String wrappedKey = Base64.encodeToString(encryptBytes(
                                        ((KeyStore.SecretKeyEntry) keyStore.getEntry(keyAlias, null)).getSecretKey(), rawKey), 0);
                                Prefs.forName(prefsName).putString(prefKey, wrappedKey);
                                // The break skips the unwrapped store after this block.
                                break;
                            }
                            // Provider name for the KeyGenerator that creates the KeyStore key.
                            String provider = StringDecoder.decodeStringAlt("",
                                    (short) (Entropy.lazyHash() ^ 0x61b9), (short) (Entropy.lazyHash() ^ 0x5571));
                            KeyGenerator keyGenerator = KeyGenerator.getInstance(algorithm, provider);
                            // The key gets both purposes because encryptBytes wraps with it and
                            // decryptBytes unwraps with it.
                            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyAlias,
                                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                            // The single block mode is built with the KeyTable scheme, with the
                            // index multiplied by modeStep.
                            short modeSeed = (short) (SeedSource.getSeed() ^ 0xffffc5b2);
                            short modeStep = (short) (SeedSource.getSeed() ^ 0xffffb39b);
                            int[] modeChars = new int["".length()];
                            CharCursor modeCursor = new CharCursor("");
                            int modeCount = 0;
                            while (modeCursor.hasNext()) {
                                int next = modeCursor.nextChar();
                                CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                                int decoded = strategyFor.decode(next);
                                short[] table = KeyTable.table;
                                modeChars[modeCount] = strategyFor.encode(
                                        decoded - (table[modeCount % table.length] ^ (modeCount * modeStep + modeSeed)));
                                modeCount++;
                            }
                            String[] blockModes = {new String(modeChars, 0, modeCount)};
                            KeyGenParameterSpec.Builder modeBuilder = builder.setBlockModes(blockModes);
                            String[] paddings = {ApkSignatures.decodeStringAlt("",
                                    (short) (TwisterRandom.getSeed() ^ 0xffffebe5), (short) (TwisterRandom.getSeed() ^ 0xffffc671))};
                            // Randomized encryption must be off because encryptBytes supplies its
                            // own IV, and a KeyStore key otherwise refuses a caller-chosen IV for
                            // encryption.
                            keyGenerator.init(modeBuilder.setEncryptionPaddings(paddings)
                                    .setRandomizedEncryptionRequired(false).build());
                            // generateKey stores the new key in the KeyStore under keyAlias, and
                            // the returned handle wraps rawKey at once.
                            String wrappedKey = Base64.encodeToString(encryptBytes(keyGenerator.generateKey(), rawKey), 0);
                            Prefs.forName(prefsName).putString(prefKey, wrappedKey);
                            break;
                        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException
                                | NoSuchProviderException | UnrecoverableEntryException e) {
                            // On these failures the error is logged under a built tag and nothing
                            // is stored. The preference stays absent, so the next ensureKey call
                            // tries again.
                            short tagSeed = (short) (SeedSource.getSeed() ^ 0xffffefc8);
                            int[] tagChars = new int["".length()];
                            CharCursor tagCursor = new CharCursor("");
                            int tagCount = 0;
                            while (tagCursor.hasNext()) {
                                int next = tagCursor.nextChar();
                                CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                                tagChars[tagCount] = strategyFor.encode((tagSeed ^ tagCount) + strategyFor.decode(next));
                                tagCount++;
                            }
                            String tag = new String(tagChars, 0, tagCount);
                            CommonUtilities.logException(e, true, tag, tag);
                            break;
                        }
                    }
                    // Reached only below API 23: the raw key is stored Base64-encoded without
                    // wrapping.
                    String encodedKey = Base64.encodeToString(rawKey, 0);
                    Prefs.forName(prefsName).putString(prefKey, encodedKey);
                }
                break;
            }
            case 6: {
                // getSecretKey2
                int sdkInt = Build.VERSION.SDK_INT;
                // Algorithm name for the returned SecretKeySpec. The preference key and prefs name
                // built below must match those built in ensureKey.
                short algorithmSeed = (short) (SeedSource.getSeed() ^ 0xfffff38b);
                short algorithmStep = (short) (SeedSource.getSeed() ^ 0xffffba21);
                int[] algorithmChars = new int["".length()];
                CharCursor algorithmCursor = new CharCursor("");
                int algorithmCount = 0;
                while (algorithmCursor.hasNext()) {
                    int next = algorithmCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    int decoded = strategyFor.decode(next);
                    short[] table = KeyTable.table;
                    algorithmChars[algorithmCount] = strategyFor.encode((table[algorithmCount % table.length]
                            ^ (algorithmSeed + algorithmSeed + algorithmCount * algorithmStep)) + decoded);
                    algorithmCount++;
                }
                String algorithm = new String(algorithmChars, 0, algorithmCount);
                short keySeed = (short) (Prng.getSeed() ^ 0xffffd5f6);
                int[] keyChars = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyCount = 0;
                while (keyCursor.hasNext()) {
                    int next = keyCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    keyChars[keyCount] = strategyFor.encode(keySeed + keyCount + strategyFor.decode(next));
                    keyCount++;
                }
                String prefKey = new String(keyChars, 0, keyCount);
                short nameSeed = (short) (TwisterRandom.getSeed() ^ 0xffffb3e9);
                int[] nameChars = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int next = nameCursor.nextChar();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                    nameChars[nameCount] = strategyFor.encode(nameSeed + nameSeed + nameSeed + nameCount + strategyFor.decode(next));
                    nameCount++;
                }
                String prefsName = new String(nameChars, 0, nameCount);
                if (sdkInt >= 23) {
                    result = null;
                    try {
                        // ensureKey runs first so a wrapped key exists before it is read.
                        ensureKey();
                        // Unwrapping happens once per instance. Later calls reuse keyBytes, which
                        // this code never clears.
                        if (keyBytes == null) {
                            KeyStore store = keyStore;
                            // The alias must resolve to the one ensureKey created, or getKey finds
                            // no key to unwrap with.
                            String keyAlias = SignatureUtil.decodeKeyed("",
                                    (short) (TwisterRandom.getSeed() ^ 0xffffbc64), (short) (TwisterRandom.getSeed() ^ 0xffffad8b));
                            // unwrap the stored key with the KeyStore key
                            keyBytes = decryptBytes(store.getKey(keyAlias, null),
                                    Base64.decode(Prefs.forName(prefsName).getString(prefKey, ""), 0));
                        }
                        result = new SecretKeySpec(keyBytes, algorithm);
                        break;
                    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                        // A KeyStore failure is logged and the result stays null.
                        String tag = SignatureUtil.decodeString("", (short) (TwisterRandom.getSeed() ^ 0xffffa0f7));
                        CommonUtilities.logException(e, true, tag, tag);
                        break;
                    }
                }
                // Reached only below API 23, because both paths above end in break. For example, a
                // 32-byte output from process gives 44 Base64 characters plus a trailing newline,
                // 45 bytes in total, which the next step cuts to the first 32.
                byte[] key = Base64.encode(keyWrapper.process(Prefs.forName(prefsName).getString(prefKey, ""),
                        Base64.decode(keyWrapper.getKey(context), 0)), 0);
                // at most 32 bytes of key material are used
                byte[] keyMaterial = key.length > 32 ? Arrays.copyOf(key, 32) : key;
                // Nothing is cached on this path, so every call runs keyWrapper again.
                result = new SecretKeySpec(keyMaterial, algorithm);
                break;
            }
            case 7: {
                // loadKeyStore
                String keyStoreType = SignatureUtil.decodeWithShift("", (short) (Prng.getSeed() ^ 0xfffff73d));
                // The field is assigned before load. A load failure therefore leaves an unloaded
                // instance in keyStore, while a getInstance failure leaves the previous value.
                try {
                    (keyStore = KeyStore.getInstance(keyStoreType)).load(null);
                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
                    // Failures are logged under a built tag and not thrown, so the constructor
                    // still completes.
                    short tagSeed = (short) (PcgRandom.getSeed() ^ 0x1ed0);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int next = tagCursor.nextChar();
                        CodeStrategy strategyFor = CodeStrategy.strategyFor(next);
                        tagChars[tagCount] = strategyFor.encode(strategyFor.decode(next) - (tagSeed ^ tagCount));
                        tagCount++;
                    }
                    String tag = new String(tagChars, 0, tagCount);
                    CommonUtilities.logException(e, true, tag, tag);
                }
                break;
            }
            default:
                // Unmatched codes return null with no side effects.
                return null;
        }
        return result;
    }
}
