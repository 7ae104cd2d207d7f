/*
 * Encrypts and decrypts strings and byte arrays through javax.crypto Cipher, and creates, stores
 * and recovers the secret key those operations use. All behaviour runs through one dispatcher that
 * picks a case from an integer code, so callers reach every operation through invoke. On API 23
 * and above the secret key is kept wrapped by a key in the platform KeyStore and saved as Base64
 * in a preferences store under a computed name; on older releases it is stored raw or derived
 * through PreferenceStore. The keyStore and cachedKey fields are shared across calls, so the key
 * store must be loaded before key creation or lookup touches it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.cynelix.healowmom.crypto.CryptographyException;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import loader.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.TextDecoder;
import app.loader.ZipUtil;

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

public class JsonCipher {
    /**
     * Set by the key store loading case and read by key creation and lookup on API 23 and above,
     * where a null value fails with NullPointerException.
     */
    public KeyStore keyStore;
    /**
     * Unwrapped key bytes kept after the first successful lookup on API 23 and above, so later
     * lookups skip unwrapping; nothing here resets it.
     */
    public byte[] cachedKey = null;
    public Context context;
    /**
     * Read only on the pre-23 lookup path, where it supplies the material the key is derived from.
     */
    public PreferenceStore prefs;

    public JsonCipher(Context context, PreferenceStore preferenceStore) {
        this.context = context;
        this.prefs = preferenceStore;
        // Runs one operation during construction, after context and prefs are assigned, so
        // whichever case it selects can already read them.
        invoke(56195);
    }

    private Object runOperation(int i, Object... objArr) {
        Object result = null;
        // The code is reduced modulo a value built from FastRandomSource.getSeed() before
        // matching, so the numbers callers pass are not the case labels themselves; a remainder
        // that matches no case returns null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // Decrypts a Base64 string with the stored secret key
                String text = (String) objArr[0];
                result = text;
                byte[] encrypted;
                try {
                    // When UrlHelper.dispatch reports true for the input, the input itself is
                    // returned without decrypting.
                    if ((Boolean) UrlHelper.dispatch(163459, result)) {
                        break;
                    }
                    // A null input becomes an empty byte array instead of reaching Base64.decode;
                    // flag 0 is Base64.DEFAULT.
                    encrypted = result != null ? Base64.decode(text, 0) : new byte[0];
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                short cipherMask = (short) (RandomSource.nextInt() ^ 0xffffecda);
                int[] cipherChars = new int["".length()];
                CharStream cipherStream = new CharStream("");
                int cipherIndex = 0;
                // Builds the cipher transformation name: each code point is offset by twice the
                // mask plus its index and re-encoded through its Codec.
                while (cipherStream.hasNext()) {
                    int codePoint = cipherStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    cipherChars[cipherIndex] = codec.encode(cipherMask + cipherMask + cipherIndex + codec.decode(codePoint));
                    cipherIndex++;
                }
                String transformation = new String(cipherChars, 0, cipherIndex);
                byte[] decrypted;
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    // Mode 2 is Cipher.DECRYPT_MODE; the IV is a fixed 16 zero bytes, the same one
                    // the encrypt cases pass, so data only round-trips while both sides keep this
                    // IV.
                    instance.init(2, (SecretKey) invoke(227312), new IvParameterSpec(new byte[16]));
                    decrypted = instance.doFinal(encrypted);
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                short charsetMask = (short) (EntropyState.seed() ^ 0xffffa114);
                int[] charsetChars = new int["".length()];
                CharStream charsetStream = new CharStream("");
                int charsetIndex = 0;
                // Builds the charset name by subtracting twice the mask plus the index from each
                // code point.
                while (charsetStream.hasNext()) {
                    int codePoint = charsetStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    charsetChars[charsetIndex] = codec.encode(codec.decode(codePoint) - (charsetMask + charsetMask + charsetIndex));
                    charsetIndex++;
                }
                String charsetName = new String(charsetChars, 0, charsetIndex);
                try {
                    // An unsupported charset name, like the earlier Base64 and cipher failures,
                    // surfaces as CryptographyException.
                    result = new String(decrypted, charsetName);
                    break;
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
            }
            case 2: {
                // Decrypts raw bytes with the given key
                Key key = (Key) objArr[0];
                byte[] data = (byte[]) objArr[1];
                result = data;
                // Null and empty arrays are returned unchanged, so callers get back what they
                // passed instead of a cipher error.
                if (result == null) {
                    break;
                }
                if (data.length == 0) {
                    break;
                }
                String transformation = SignatureVerifier.decodeString("",
                        (short) (SeedSource.nextInt() ^ 0xffffda9d), (short) (SeedSource.nextInt() ^ 0xffffabdd));
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    // Decrypts with the key the caller passes rather than a stored one, with the
                    // same fixed zero IV as the other cases.
                    instance.init(2, key, new IvParameterSpec(new byte[16]));
                    result = instance.doFinal(data);
                    break;
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
            }
            case 3: {
                // Encrypts a string with the stored secret key and returns it as Base64
                String text = (String) objArr[0];
                result = text;
                byte[] plain;
                try {
                    // Same guard as string decryption: a true result returns the input string
                    // unencrypted.
                    if ((Boolean) UrlHelper.dispatch(163459, result)) {
                        break;
                    }
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
                // A null string is treated as empty input rather than rejected.
                if (result == null) {
                    plain = new byte[0];
                } else {
                    short charsetMask = (short) (RandomMixer.nextRandomInt() ^ 0x2870);
                    int[] charsetChars = new int["".length()];
                    CharStream charsetStream = new CharStream("");
                    int charsetIndex = 0;
                    // Charset name: each code point is raised by the mask plus its index.
                    while (charsetStream.hasNext()) {
                        int codePoint = charsetStream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        charsetChars[charsetIndex] = codec.encode(charsetMask + charsetIndex + codec.decode(codePoint));
                        charsetIndex++;
                    }
                    String charsetName = new String(charsetChars, 0, charsetIndex);
                    try {
                        plain = text.getBytes(charsetName);
                    } catch (Exception e) {
                        throw new CryptographyException(e);
                    }
                }
                short cipherAdd = (short) (FastRandomSource.getSeed() ^ 0xffffd975);
                short cipherFactor = (short) (FastRandomSource.getSeed() ^ 0xffffd8b7);
                int[] cipherChars = new int["".length()];
                CharStream cipherStream = new CharStream("");
                int cipherIndex = 0;
                // Transformation name: each code point is lowered by a KeyTable entry, picked by
                // index modulo the table length and XORed with (index times the factor plus the
                // add value).
                while (cipherStream.hasNext()) {
                    int codePoint = cipherStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    cipherChars[cipherIndex] = codec.encode(value - (keys[cipherIndex % keys.length] ^ cipherIndex * cipherFactor + cipherAdd));
                    cipherIndex++;
                }
                String transformation = new String(cipherChars, 0, cipherIndex);
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    // Mode 1 is Cipher.ENCRYPT_MODE with the same fixed zero IV as decryption; the
                    // key comes from invoke(125152).
                    instance.init(1, (SecretKey) invoke(125152), new IvParameterSpec(new byte[16]));
                    // Base64 flag 0 is DEFAULT, which inserts line breaks; Base64.decode in the
                    // string decrypt case accepts them.
                    byte[] encoded = Base64.encode(instance.doFinal(plain), 0);
                    result = new String(encoded);
                    break;
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
            }
            case 4: {
                // Encrypts raw bytes with the given key
                Key key = (Key) objArr[0];
                byte[] data = (byte[]) objArr[1];
                result = data;
                // As in byte decryption, null or empty input comes back unchanged.
                if (result == null) {
                    break;
                }
                if (data.length == 0) {
                    break;
                }
                String transformation = ApkFormat.decodeText("",
                        (short) (SlotStore.initSeed() ^ 0xffffe275), (short) (SlotStore.initSeed() ^ 0xffff935f));
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    instance.init(1, key, new IvParameterSpec(new byte[16]));
                    result = instance.doFinal(data);
                    break;
                } catch (Exception e) {
                    throw new CryptographyException(e);
                }
            }
            case 5: {
                // Generates the secret key once and stores it, wrapped by the key store key where available
                String keyAlgorithm = ApkSignatures.decodeString("", (short) (EntropyState.seed() ^ 0xffffbf64));
                short aliasXor = (short) (SlotStore.initSeed() ^ 0xffffb97a);
                short aliasFactor = (short) (SlotStore.initSeed() ^ 0xffff849e);
                int[] aliasChars = new int["".length()];
                CharStream aliasStream = new CharStream("");
                int aliasIndex = 0;
                // Alias name: each code point is lowered by (index times the factor) XORed with
                // the xor value.
                while (aliasStream.hasNext()) {
                    int codePoint = aliasStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    aliasChars[aliasIndex] = codec.encode(codec.decode(codePoint) - (aliasIndex * aliasFactor ^ aliasXor));
                    aliasIndex++;
                }
                String alias = new String(aliasChars, 0, aliasIndex);
                String prefsName = SignatureVerifier.decodeStringAlt("", (short) (FastRandomSource.getSeed() ^ 0xffffdf4b), (short) (FastRandomSource.getSeed() ^ 0xffffe0cc));
                PrefsManager store = (PrefsManager) PrefsManager.getInstance(234985, prefsName);
                short prefKeyMask = (short) (EntropyState.seed() ^ 0xffffd983);
                int[] prefKeyChars = new int["".length()];
                CharStream prefKeyStream = new CharStream("");
                int prefKeyIndex = 0;
                while (prefKeyStream.hasNext()) {
                    int codePoint = prefKeyStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    prefKeyChars[prefKeyIndex] = codec.encode((prefKeyMask ^ prefKeyIndex) + codec.decode(codePoint));
                    prefKeyIndex++;
                }
                String prefKey = new String(prefKeyChars, 0, prefKeyIndex);
                // Nothing happens when the preferences already hold a value under prefKey, so a
                // key is generated only while none is stored.
                if ((String) store.invoke(30654, prefKey, null) == null) {
                    byte[] rawKey = new byte[0];
                    try {
                        rawKey = KeyGenerator.getInstance(keyAlgorithm).generateKey().getEncoded();
                    } catch (NoSuchAlgorithmException e) {
                        // If the algorithm is unavailable the failure goes to CrashRecoveryHandler
                        // and rawKey stays an empty array, which is then wrapped or stored as it
                        // is.
                        CrashRecoveryHandler.crashDispatch(89393, e, JsonCipher.class.getName());
                    }
                    // From API 23 the raw key is not stored directly; it is wrapped by a KeyStore
                    // key first.
                    if (Build.VERSION.SDK_INT >= 23) {
                        try {
                            // An existing key store entry under the alias is reused for wrapping
                            // instead of generating a new one; the case ends once the wrapped key
                            // is saved.
                            if (this.keyStore.containsAlias(alias)) {
                                String wrappedKey = Base64.encodeToString((byte[]) invoke(38314,
                                        ((KeyStore.SecretKeyEntry) this.keyStore.getEntry(alias, null)).getSecretKey(),
                                        rawKey), 0);
                                ((PrefsManager) PrefsManager.getInstance(234985, prefsName)).invoke(224767, prefKey, wrappedKey);
                                break;
                            }
                            String provider = ByteUtils.decodeName("",
                                    (short) (SeedGenerator.currentSeed() ^ 0x5565));
                            KeyGenerator instance = KeyGenerator.getInstance(keyAlgorithm, provider);
                            // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and
                            // PURPOSE_DECRYPT (2).
                            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
                            short blockMask = (short) (FastRandomSource.getSeed() ^ 0xfffff3a4);
                            int[] blockChars = new int["".length()];
                            CharStream blockStream = new CharStream("");
                            int blockIndex = 0;
                            // Block mode name: each code point is lowered by three times the mask
                            // plus its index.
                            while (blockStream.hasNext()) {
                                int codePoint = blockStream.next();
                                Codec codec = Codec.forCodePoint(codePoint);
                                blockChars[blockIndex] = codec.encode(codec.decode(codePoint) - (blockMask + blockMask + blockMask + blockIndex));
                                blockIndex++;
                            }
                            String[] blockModes = {new String(blockChars, 0, blockIndex)};
                            KeyGenParameterSpec.Builder blockBuilder = builder.setBlockModes(blockModes);
                            short paddingMask = (short) (PcgRandom.nextSeed() ^ 0xfffff750);
                            int[] paddingChars = new int["".length()];
                            CharStream paddingStream = new CharStream("");
                            int paddingIndex = 0;
                            // Padding name: each code point is raised by a KeyTable entry XORed
                            // with (twice the mask plus the index).
                            while (paddingStream.hasNext()) {
                                int codePoint = paddingStream.next();
                                Codec codec = Codec.forCodePoint(codePoint);
                                int value = codec.decode(codePoint);
                                short[] keys = KeyTable.keys;
                                paddingChars[paddingIndex] = codec.encode((keys[paddingIndex % keys.length] ^ paddingMask + paddingMask + paddingIndex) + value);
                                paddingIndex++;
                            }
                            String[] paddings = {new String(paddingChars, 0, paddingIndex)};
                            // Turning off randomized encryption lets encryption with this key
                            // accept an IV chosen by the caller, as the byte cases do with their
                            // zero IV; Android Keystore otherwise rejects such IVs in encrypt
                            // mode.
                            instance.init(blockBuilder.setEncryptionPaddings(paddings)
                                    .setRandomizedEncryptionRequired(false).build());
                            String wrappedKey = Base64.encodeToString((byte[]) invoke(240080, instance.generateKey(),
                                    rawKey), 0);
                            ((PrefsManager) PrefsManager.getInstance(234985, prefsName)).invoke(45987, prefKey, wrappedKey);
                            break;
                        } catch (KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException | UnrecoverableEntryException e) {
                            String message = ZipUtil.decode("",
                                    (short) (PcgRandom.nextSeed() ^ 0xffffc88f), (short) (PcgRandom.nextSeed() ^ 0xffffc063));
                            CommonUtilities.logError(e, true, message, message);
                            break;
                        }
                    }
                    // Reached only below API 23, since every API 23+ path breaks first; the raw
                    // key is saved Base64-encoded without wrapping.
                    String encodedKey = Base64.encodeToString(rawKey, 0);
                    ((PrefsManager) PrefsManager.getInstance(234985, prefsName)).invoke(206889, prefKey, encodedKey);
                }
                break;
            }
            case 6: {
                // Returns the secret key, unwrapping the stored one on API 23+ or deriving it otherwise
                int sdkInt = Build.VERSION.SDK_INT;
                String keyAlgorithm = ReflectUtil.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffde61), (short) (FastRandomSource.getSeed() ^ 0xffffea79));
                short prefKeyMask = (short) (EntropyState.seed() ^ 0xffffd074);
                int[] prefKeyChars = new int["".length()];
                CharStream prefKeyStream = new CharStream("");
                int prefKeyIndex = 0;
                // Preference key: each code point is lowered by a KeyTable entry XORed with (the
                // mask plus the index).
                while (prefKeyStream.hasNext()) {
                    int codePoint = prefKeyStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    prefKeyChars[prefKeyIndex] = codec.encode(value - (keys[prefKeyIndex % keys.length] ^ prefKeyMask + prefKeyIndex));
                    prefKeyIndex++;
                }
                String prefKey = new String(prefKeyChars, 0, prefKeyIndex);
                short prefsNameAdd = (short) (RandomSource.nextInt() ^ 0xffff9ec4);
                short prefsNameSub = (short) (RandomSource.nextInt() ^ 0xfffff868);
                int[] prefsNameChars = new int["".length()];
                CharStream prefsNameStream = new CharStream("");
                int prefsNameIndex = 0;
                // Preferences file name: each code point is raised by the add value plus its index
                // and lowered by the sub value.
                while (prefsNameStream.hasNext()) {
                    int codePoint = prefsNameStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    prefsNameChars[prefsNameIndex] = codec.encode(prefsNameAdd + prefsNameIndex + codec.decode(codePoint) - prefsNameSub);
                    prefsNameIndex++;
                }
                String prefsName = new String(prefsNameChars, 0, prefsNameIndex);
                if (sdkInt >= 23) {
                    // Reset so that a logged key store failure returns null rather than a key.
                    result = null;
                    try {
                        // invoke(102165) runs before the cache check on every API 23+ lookup.
                        invoke(102165);
                        // Unwraps only on first use; later calls reuse cachedKey, so a changed
                        // stored value is not seen until a new JsonCipher is built.
                        if (this.cachedKey == null) {
                            KeyStore keyStore = this.keyStore;
                            String alias = ElfUtils.decodeName("", (short) (SeedSource.nextInt() ^ 0xffff9cae));
                            this.cachedKey = (byte[]) invoke(48528, keyStore.getKey(alias, null),
                                    Base64.decode((String) ((PrefsManager) PrefsManager.getInstance(234985, prefsName)).invoke(38316, prefKey, ""), 0));
                        }
                        byte[] keyBytes = this.cachedKey;
                        result = new SecretKeySpec(keyBytes, keyAlgorithm);
                        // Every API 23+ path ends in break or an exception, so the derivation
                        // below runs only on older releases.
                        break;
                    } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                        String message = SecurityUtils.decodeWithKey("", (short) (SeedGenerator.currentSeed() ^ 0x9f));
                        CommonUtilities.logError(e, true, message, message);
                        break;
                    }
                }
                // Below API 23 the key comes from prefs.invoke(225260), given the stored
                // preference string and Base64-decoded material that prefs.invoke(176832) returns
                // for the context; the result is then Base64-encoded.
                byte[] encoded = Base64.encode((byte[]) prefs.invoke(225260,
                        (String) ((PrefsManager) PrefsManager.getInstance(234985, prefsName)).invoke(5114, prefKey, ""),
                        Base64.decode((String) prefs.invoke(176832, context), 0)), 0);
                // The encoded bytes are capped at 32: a 45-byte encoding keeps its first 32 bytes,
                // while a 24-byte one is used whole and gives a shorter key.
                byte[] keyBytes = encoded.length > 32 ? Arrays.copyOf(encoded, 32) : encoded;
                result = new SecretKeySpec(keyBytes, keyAlgorithm);
                break;
            }
            case 7: {
                // Loads the key store
                String keyStoreType = TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc37a));
                try {
                    this.keyStore = KeyStore.getInstance(keyStoreType);
                    // Loading with null opens a store that needs no input stream.
                    this.keyStore.load(null);
                    break;
                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
                    String message = SignatureVerifier.decodeString("",
                            (short) (SeedGenerator.currentSeed() ^ 0x6335), (short) (SeedGenerator.currentSeed() ^ 0xec6));
                    CommonUtilities.logError(e, true, message, message);
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point; forwards the code and arguments to the dispatcher unchanged.
     */
    public Object invoke(int i, Object... objArr) {
        return runOperation(i, objArr);
    }
}
