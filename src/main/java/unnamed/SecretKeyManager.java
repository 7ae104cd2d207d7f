package unnamed;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import com.cynelix.healowmom.crypto.CryptographyException;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MixedDecoder;
import loader.OffsetDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.ShiftDecoder;
import app.loader.SlotStore;
import loader.TextDecoder;
import app.loader.ZipUtil;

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

/**
 * Holds the app's secret key and encrypts or decrypts values with it.
 * All operations are reached through {@link #dispatch(int, Object...)}.
 */
public class SecretKeyManager {
    public SecretKey secretKey = null;
    public KeyStore keyStore;

    public SecretKeyManager() {
        dispatch(163464);
    }

    private Object handle(int method, Object... params) {
        Object result = null;
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // decrypt a Base64 string with the app's secret key
                String text = (String) params[0];
                result = text;
                byte[] encrypted;
                try {
                    if (UrlHelper.isRestricted(text)) {
                        break;
                    }
                    encrypted = Base64.decode(text, 0);
                } catch (RuntimeException e) {
                    throw new CryptographyException(e);
                }
                String transformation = TextDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffe3f5));
                byte[] decrypted;
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    byte[] iv = new byte[12];
                    AlgorithmParameterSpec spec = Build.VERSION.SDK_INT >= 19 ? new GCMParameterSpec(128, iv)
                            : new IvParameterSpec(iv);
                    instance.init(2, (SecretKey) dispatch(99612), spec);
                    decrypted = instance.doFinal(encrypted);
                } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
                    throw new CryptographyException(e);
                }
                String charsetName = DualKeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x56c0),
                        (short) (RandomMixer.nextRandomInt() ^ 0x4d30));
                try {
                    result = new String(decrypted, charsetName);
                } catch (RuntimeException | UnsupportedEncodingException e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 2: {
                // decrypt bytes with the given key
                Key key = (Key) params[0];
                byte[] data = (byte[]) params[1];
                result = data;
                if (result == null) {
                    break;
                }
                if (data.length == 0) {
                    break;
                }
                short key1 = (short) (FastRandomSource.getSeed() ^ 0xffff8864);
                short key2 = (short) (FastRandomSource.getSeed() ^ 0xffff8a80);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int offset = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    codePoints[offset] = select.encode(select.decode(nextChar) - (key1 + offset) + key2);
                    offset++;
                }
                String transformation = new String(codePoints, 0, offset);
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    byte[] iv = new byte[12];
                    instance.init(2, key, new GCMParameterSpec(128, iv));
                    result = instance.doFinal(data);
                } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 3: {
                // encrypt a string with the app's secret key and return it as Base64
                String text = (String) params[0];
                result = text;
                try {
                    if (UrlHelper.isRestricted(text)) {
                        break;
                    }
                } catch (RuntimeException e) {
                    throw new CryptographyException(e);
                }
                short key1 = (short) (SeedGenerator.currentSeed() ^ 0x186a);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int offset = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    codePoints[offset] = select.encode((key1 ^ offset) + select.decode(nextChar));
                    offset++;
                }
                String charsetName = new String(codePoints, 0, offset);
                byte[] bytes;
                try {
                    bytes = text.getBytes(charsetName);
                } catch (RuntimeException | UnsupportedEncodingException e) {
                    throw new CryptographyException(e);
                }
                String transformation = ShiftDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffaabc));
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    byte[] iv = new byte[12];
                    AlgorithmParameterSpec spec = Build.VERSION.SDK_INT >= 19
                            ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
                    instance.init(1, (SecretKey) dispatch(191556), spec);
                    byte[] encode = Base64.encode(instance.doFinal(bytes), 0);
                    result = new String(encode);
                } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 4: {
                // encrypt bytes with the given key
                Key key = (Key) params[0];
                byte[] data = (byte[]) params[1];
                result = data;
                if (result == null) {
                    break;
                }
                if (data.length == 0) {
                    break;
                }
                String transformation = ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x403d));
                try {
                    Cipher instance = Cipher.getInstance(transformation);
                    byte[] iv = new byte[12];
                    instance.init(1, key, new GCMParameterSpec(128, iv));
                    result = instance.doFinal(data);
                } catch (RuntimeException | NoSuchAlgorithmException | BadPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | NoSuchPaddingException | IllegalBlockSizeException e) {
                    throw new CryptographyException(e);
                }
                break;
            }
            case 5: {
                // generate a new secret key and store it in the preferences when none is stored yet
                String algorithm = ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xfffff939));
                short aliasKey1 = (short) (PcgRandom.nextSeed() ^ 0xffffd134);
                short aliasKey2 = (short) (PcgRandom.nextSeed() ^ 0xffffe228);
                int[] aliasChars = new int["".length()];
                CharStream aliasStream = new CharStream("");
                int aliasOffset = 0;
                while (aliasStream.hasNext()) {
                    int nextChar = aliasStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    aliasChars[aliasOffset] = select.encode(select.decode(nextChar) - (aliasKey1 + aliasOffset) - aliasKey2);
                    aliasOffset++;
                }
                String alias = new String(aliasChars, 0, aliasOffset);
                PrefsManager prefs = PrefsManager.getDefault();
                String defaultValue = UrlHelper.cachedHostC;
                short prefKey1 = (short) (RandomMixer.nextRandomInt() ^ 0x4137);
                short prefKey2 = (short) (RandomMixer.nextRandomInt() ^ 0x5e85);
                int[] prefChars = new int["".length()];
                CharStream prefStream = new CharStream("");
                int prefOffset = 0;
                while (prefStream.hasNext()) {
                    int nextChar = prefStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    prefChars[prefOffset] = select.encode(prefKey1 + prefOffset + select.decode(nextChar) + prefKey2);
                    prefOffset++;
                }
                String prefKey = new String(prefChars, 0, prefOffset);
                if (UrlHelper.isRestricted((String) prefs.dispatch(204326, prefKey, defaultValue))) {
                    byte[] encoded = new byte[0];
                    try {
                        encoded = KeyGenerator.getInstance(algorithm).generateKey().getEncoded();
                    } catch (NoSuchAlgorithmException e) {
                        CrashHandler.logExceptionMessage(e, SecretKeyManager.class.getName(), e.getMessage());
                    }
                    if (Build.VERSION.SDK_INT >= 23) {
                        KeyStore store = this.keyStore;
                        if (store != null) {
                            try {
                                if (store.containsAlias(alias)) {
                                    // wrap the new key with the key already held in the key store
                                    String wrapped = Base64.encodeToString((byte[]) dispatch(140474,
                                            ((KeyStore.SecretKeyEntry) this.keyStore.getEntry(alias, null)).getSecretKey(),
                                            encoded), 0);
                                    PrefsManager.getDefault().dispatch(145593, prefKey, wrapped);
                                    break;
                                }
                                short providerKey = (short) (RandomMixer.nextRandomInt() ^ 0x32ef);
                                int[] providerChars = new int["".length()];
                                CharStream providerStream = new CharStream("");
                                int providerOffset = 0;
                                while (providerStream.hasNext()) {
                                    int nextChar = providerStream.nextChar();
                                    Codec select = Codec.select(nextChar);
                                    int value = select.decode(nextChar);
                                    short[] table = KeyTable.table;
                                    providerChars[providerOffset] = select.encode(value - (table[providerOffset % table.length] ^ providerKey + providerOffset));
                                    providerOffset++;
                                }
                                String provider = new String(providerChars, 0, providerOffset);
                                KeyGenerator instance = KeyGenerator.getInstance(algorithm, provider);
                                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, 3);
                                short modeKey1 = (short) (SlotStore.initSeed() ^ 0xffff9490);
                                short modeKey2 = (short) (SlotStore.initSeed() ^ 0xffffef07);
                                int[] modeChars = new int["".length()];
                                CharStream modeStream = new CharStream("");
                                int modeOffset = 0;
                                while (modeStream.hasNext()) {
                                    int nextChar = modeStream.nextChar();
                                    Codec select = Codec.select(nextChar);
                                    modeChars[modeOffset] = select.encode(modeKey1 + modeOffset + select.decode(nextChar) - modeKey2);
                                    modeOffset++;
                                }
                                String[] blockModes = {new String(modeChars, 0, modeOffset)};
                                KeyGenParameterSpec.Builder withBlockModes = builder.setBlockModes(blockModes);
                                short paddingKey = (short) (RandomSource.nextValue() ^ 0xffffabed);
                                int[] paddingChars = new int["".length()];
                                CharStream paddingStream = new CharStream("");
                                int paddingOffset = 0;
                                while (paddingStream.hasNext()) {
                                    int nextChar = paddingStream.nextChar();
                                    Codec select = Codec.select(nextChar);
                                    paddingChars[paddingOffset] = select.encode(select.decode(nextChar) - (paddingKey + paddingOffset));
                                    paddingOffset++;
                                }
                                String[] paddings = {new String(paddingChars, 0, paddingOffset)};
                                instance.init(withBlockModes.setEncryptionPaddings(paddings).setKeySize(128)
                                        .setRandomizedEncryptionRequired(false).build());
                                // wrap the new key with a freshly created key store key
                                String wrapped = Base64.encodeToString((byte[]) dispatch(122596,
                                        instance.generateKey(), encoded), 0);
                                PrefsManager.getDefault().dispatch(102175, prefKey, wrapped);
                                break;
                            } catch (KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException | UnrecoverableEntryException e) {
                                short messageKey = (short) (PcgRandom.nextSeed() ^ 0xffff98be);
                                int[] messageChars = new int["".length()];
                                CharStream messageStream = new CharStream("");
                                int messageOffset = 0;
                                while (messageStream.hasNext()) {
                                    int nextChar = messageStream.nextChar();
                                    Codec select = Codec.select(nextChar);
                                    messageChars[messageOffset] = select.encode(messageKey + messageKey + messageOffset + select.decode(nextChar));
                                    messageOffset++;
                                }
                                String message = new String(messageChars, 0, messageOffset);
                                CommonUtilities.logException(e, true, message, message);
                                break;
                            }
                        }
                    }
                    String plainKey = Base64.encodeToString(encoded, 0);
                    PrefsManager.getDefault().dispatch(53649, prefKey, plainKey);
                }
                break;
            }
            case 6:
                // return the secret key, loading it first when needed
                try {
                    if (this.secretKey == null) {
                        dispatch(94505);
                    }
                    result = this.secretKey;
                    break;
                } catch (RuntimeException e) {
                    String message = OffsetDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb1a5));
                    CommonUtilities.logException(e, true, message, message);
                    result = null;
                    break;
                }
            case 7: {
                // load the stored secret key, creating one when none is stored
                PrefsManager prefs = PrefsManager.getDefault();
                String defaultValue = UrlHelper.cachedHostC;
                String storedKey = (String) prefs.dispatch(163462,
                        MixedDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x58fa),
                                (short) (SeedGenerator.currentSeed() ^ 0x12c5)), defaultValue);
                if (UrlHelper.isRestricted(storedKey)) {
                    dispatch(201771);
                }
                byte[] wrappedKey = Base64.decode(storedKey, 0);
                int sdkInt = Build.VERSION.SDK_INT;
                short algorithmKey = (short) (SeedGenerator.currentSeed() ^ 0x42d4);
                int[] algorithmChars = new int["".length()];
                CharStream algorithmStream = new CharStream("");
                int algorithmOffset = 0;
                while (algorithmStream.hasNext()) {
                    int nextChar = algorithmStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    algorithmChars[algorithmOffset] = select.encode(algorithmKey + algorithmOffset + select.decode(nextChar));
                    algorithmOffset++;
                }
                String keyAlgorithm = new String(algorithmChars, 0, algorithmOffset);
                short maskKey1 = (short) (SlotStore.initSeed() ^ 0xffffae32);
                short maskKey2 = (short) (SlotStore.initSeed() ^ 0xffffc65d);
                int[] maskChars = new int["".length()];
                CharStream maskStream = new CharStream("");
                int maskOffset = 0;
                while (maskStream.hasNext()) {
                    int nextChar = maskStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    int value = select.decode(nextChar);
                    short[] table = KeyTable.table;
                    maskChars[maskOffset] = select.encode(value - (table[maskOffset % table.length] ^ maskOffset * maskKey2 + maskKey1));
                    maskOffset++;
                }
                String mask = new String(maskChars, 0, maskOffset);
                if (sdkInt >= 23) {
                    KeyStore store = this.keyStore;
                    if (store != null) {
                        short aliasKey1 = (short) (FastRandomSource.getSeed() ^ 0xffffa644);
                        short aliasKey2 = (short) (FastRandomSource.getSeed() ^ 0xffffbcc5);
                        int[] aliasChars = new int["".length()];
                        CharStream aliasStream = new CharStream("");
                        int aliasOffset = 0;
                        while (aliasStream.hasNext()) {
                            int nextChar = aliasStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            int value = select.decode(nextChar);
                            short[] table = KeyTable.table;
                            aliasChars[aliasOffset] = select.encode((table[aliasOffset % table.length] ^ aliasKey1 + aliasKey1 + aliasOffset * aliasKey2) + value);
                            aliasOffset++;
                        }
                        String alias = new String(aliasChars, 0, aliasOffset);
                        try {
                            byte[] keyBytes = (byte[]) dispatch(112385, (byte[]) dispatch(227308, store.getKey(alias, null), wrappedKey),
                                    mask.getBytes());
                            this.secretKey = new SecretKeySpec(keyBytes, keyAlgorithm);
                            break;
                        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException e) {
                            String message = TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x126d));
                            CommonUtilities.logException(e, true, message, message);
                            byte[] keyBytes = (byte[]) dispatch(209437, wrappedKey, mask.getBytes());
                            this.secretKey = new SecretKeySpec(keyBytes, keyAlgorithm);
                            break;
                        }
                    }
                }
                byte[] keyBytes = (byte[]) dispatch(120047, wrappedKey, mask.getBytes());
                this.secretKey = new SecretKeySpec(keyBytes, keyAlgorithm);
                break;
            }
            case 8: {
                // open the key store
                short key1 = (short) (SlotStore.initSeed() ^ 0xffffd99f);
                short key2 = (short) (SlotStore.initSeed() ^ 0xffffae4a);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int offset = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    codePoints[offset] = select.encode(select.decode(nextChar) - (offset * key2 ^ key1));
                    offset++;
                }
                String keyStoreType = new String(codePoints, 0, offset);
                try {
                    this.keyStore = KeyStore.getInstance(keyStoreType);
                    this.keyStore.load(null);
                    break;
                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
                    String message = MixedDecoder.decodeVariant("", (short) (RandomMixer.nextRandomInt() ^ 0x53c6),
                            (short) (RandomMixer.nextRandomInt() ^ 0x7fc5));
                    CommonUtilities.logException(e, true, message, message);
                    break;
                }
            }
            case 9: {
                // XOR the data with the repeated mask, keeping the original byte where the result would be zero
                byte[] data = (byte[]) params[0];
                result = data;
                byte[] mask = (byte[]) params[1];
                if (data.length != 0) {
                    int maskLength = mask.length;
                    int length = data.length;
                    byte[] output = new byte[length];
                    for (int i = 0; i < length; i++) {
                        byte original = data[i];
                        byte mixed = (byte) (mask[i % maskLength] ^ original);
                        if (mixed != 0) {
                            output[i] = mixed;
                        } else {
                            output[i] = original;
                        }
                    }
                    result = output;
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public Object invoke(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public Object call(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
