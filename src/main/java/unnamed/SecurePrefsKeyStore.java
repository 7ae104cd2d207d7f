/*
 * Reads registration and authentication values kept in one SharedPreferences file, along with a
 * sender id derived from the app options. Public wrappers hand fixed numbers to dispatchStatic or
 * dispatchPrivate, which pick a case by the remainder modulo a runtime key. getRegistrationId
 * walks keyNames in order, building each preference key from senderId and the name, and may unwrap
 * a JSON value. getAuthToken prefers a stored token and otherwise fingerprints a stored public
 * key. Every preference read holds the prefs monitor, and senderId is fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class SecurePrefsKeyStore {

    /**
     * Suffixes are tried in array order by getRegistrationId, and the first one whose preference
     * holds a non-empty value wins, so reordering changes which stored entry is returned.
     */
    public static final String[] keyNames;

    /**
     * This is the one preferences file, opened in the constructor. It is also the lock object for
     * every read in dispatchPrivate.
     */
    public final SharedPreferences prefs;
    /**
     * Computed once at construction by readSenderId and possibly null; it becomes the prefix of
     * every registration key.
     */
    public final String senderId;

    static {
        // Built once when the class is initialized and shared by every instance.
        String first = SignatureUtil.decodeKeyed("", (short) (SeedStore.nextInt() ^ 0x37dc), (short) (SeedStore.nextInt() ^ 0x699e));
        // Each loop of this shape decodes an obfuscated string literal
        short mask = (short) (SeedSource.getSeed() ^ 0xffffedea);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[count] = strategy.fromCode(strategy.toCode(ch) - (mask + count));
            count++;
        }
        keyNames = new String[]{
                first,
                new String(codes, 0, count),
                SignatureUtil.decodeWithShift("", (short) (XorShiftRandom.nextInt() ^ 0xffffb1ec)),
                ""
        };
    }

    public SecurePrefsKeyStore(AppContext appContext) {
        Context context = appContext.getContext();
        short mask = (short) (TwisterRandom.getSeed() ^ 0x11eb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CodeStrategy strategy = CodeStrategy.forChar(ch);
            codes[count] = strategy.fromCode(strategy.toCode(ch) - (mask ^ count));
            count++;
        }
        // Mode 0 is Context.MODE_PRIVATE; the file name comes from the loop above.
        this.prefs = context.getSharedPreferences(new String(codes, 0, count), 0);
        // Resolved once, so later changes to the app options do not affect keys built by this
        // instance.
        this.senderId = readSenderId(appContext);
    }

    /**
     * Returns the stored token if present, otherwise a fingerprint of a stored public key, or null
     * when neither yields a value.
     */
    public String getAuthToken() {
        return (String) dispatchPrivate(70534);
    }

    /**
     * Returns the first non-empty value among the keyNames suffixes, unwrapped from JSON when it
     * carries a marker prefix, or null if none is found.
     */
    public String getRegistrationId() {
        return (String) dispatchPrivate(173981);
    }

    /**
     * Prefers the configured sender id; otherwise it extracts one from the application id, as
     * traced in dispatchStatic.
     */
    public static String readSenderId(AppContext appContext) {
        return (String) dispatchStatic(18818, appContext);
    }

    /**
     * Yields an 11-character URL-safe Base64 string from the first 8 digest bytes, or null if the
     * digest algorithm is unavailable.
     */
    public static String fingerprintKey(PublicKey key) {
        return (String) dispatchStatic(176336, key);
    }

    /**
     * Concatenates, in this order, a fixed head, prefix, a fixed separator and suffix.
     */
    public final String buildPrefKey(String prefix, String suffix) {
        return (String) dispatchPrivate(166922, prefix, suffix);
    }

    /**
     * Parses value as JSON and returns one string field, or null when parsing or the lookup fails.
     */
    public final String decodeKey(String value) {
        return (String) dispatchPrivate(86989, value);
    }

    /**
     * Decodes URL-safe Base64 into an X.509 public key; any decode or key failure is logged and
     * gives null.
     */
    public final PublicKey parsePublicKey(String b64) {
        return (PublicKey) dispatchPrivate(164573, b64);
    }

    public final String getStoredKey() {
        return (String) dispatchPrivate(51727);
    }

    /**
     * Reads a stored public key and returns its fingerprint, or null if the entry is missing or
     * does not parse.
     */
    public final String getFallbackKey() {
        return (String) dispatchPrivate(75238);
    }

    // Selects the operation from the index modulo a runtime key
    public static Object dispatchStatic(int magic, Object... args) {
        // This is the static counterpart of dispatchPrivate: readSenderId and fingerprintKey pass
        // fixed numbers, and a remainder without a case yields null.
        switch (magic % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 10: { // readSenderId
                AppContext appContext = (AppContext) args[0];
                // A configured sender id skips all parsing, even when it is an empty string,
                // because only null is tested.
                String configured = appContext.getOptions().getSenderId();
                if (configured != null) {
                    return configured;
                }
                String raw = appContext.getOptions().getApplicationId();
                short mask = (short) (BitHash.getKey() ^ 0xfffffa5a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[count] = strategy.fromCode(strategy.toCode(ch) - (mask + mask + mask + count));
                    count++;
                }
                // Values without one of the known prefixes are returned unchanged
                if (!raw.startsWith(new String(codes, 0, count))
                        && !raw.startsWith(Utils.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x63a9)))) {
                    return raw;
                }
                // Only ids with one of the two recognized prefixes reach this split. String.split
                // treats the separator as a regular expression.
                String[] parts = raw.split(
                        StringDecoder.decodeWithOffsets("", (short) (TwisterRandom.getSeed() ^ 0x46a8), (short) (TwisterRandom.getSeed() ^ 0x6a2)));
                // Exactly four pieces are required: an id that splits into four gives its second
                // piece, while three or five pieces give null. split drops trailing empty pieces,
                // which can lower the count.
                if (parts.length != 4) {
                    return null;
                }
                String id = parts[1];
                // An empty second piece, as produced by two adjacent separators, is treated as
                // absent.
                if (id.isEmpty()) {
                    return null;
                }
                return id;
            }

            case 11: { // fingerprintKey
                PublicKey key = (PublicKey) args[0];
                // The key's encoded bytes are what get hashed, so two keys with equal encodings
                // share a fingerprint.
                byte[] encoded = key.getEncoded();
                String algorithm = ApkUtils.decodeShortKey("", (short) (SeedSource.getSeed() ^ 0xffffe4d0));
                try {
                    MessageDigest md = MessageDigest.getInstance(algorithm);
                    byte[] digest = md.digest(encoded);
                    // Keeps the low four bits of the first byte and adds 112 (0x70), forcing it
                    // into 0x70..0x7F; for example, 0xA3 becomes 0x03 + 0x70 = 0x73.
                    digest[0] = (byte) (((digest[0] & 15) + 112) & 0xFF);
                    // Flags 11 are URL_SAFE | NO_WRAP | NO_PADDING. Only bytes 0 to 7 are encoded,
                    // and their 64 bits need 11 Base64 characters without padding.
                    return Base64.encodeToString(digest, 0, 8, 11);
                } catch (NoSuchAlgorithmException e) {
                    // Without the digest algorithm the key cannot be fingerprinted, so a warning
                    // with a rebuilt tag and message is logged and null is returned, which
                    // getFallbackKey passes on.
                    short tagMask = (short) (PcgRandom.getSeed() ^ 0x6092);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        tagCodes[tagCount] = strategy.fromCode(tagMask + tagMask + tagCount + strategy.toCode(ch));
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    short messageMask = (short) (PcgRandom.getSeed() ^ 0x79c5);
                    short messageOffset = (short) (PcgRandom.getSeed() ^ 0x623);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        messageCodes[messageCount] = strategy.fromCode(messageMask + messageCount + strategy.toCode(ch) + messageOffset);
                        messageCount++;
                    }
                    Log.w(tag, new String(messageCodes, 0, messageCount));
                    return null;
                }
            }

            default:
                return null;
        }
    }

    private Object dispatchPrivate(int magic, Object... args) {
        // This instance dispatcher serves every wrapper and the public dispatch method. A
        // remainder without a case returns null, which the String-casting wrappers pass on
        // unchanged.
        switch (magic % (0x5eca1f1a ^ Entropy.lazyHash())) {

            case 1: { // buildPrefKey
                String prefix = (String) args[0];
                String suffix = (String) args[1];
                StringBuilder builder = new StringBuilder();
                short mask = (short) (Prng.getSeed() ^ 0xffff9d2a);
                short step = (short) (Prng.getSeed() ^ 0xffffc8be);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    codes[count] = strategy.fromCode((count * step ^ mask) + strategy.toCode(ch));
                    count++;
                }
                // The order head, prefix, separator, suffix defines the preference key layout; a
                // null prefix, such as a missing senderId, is appended by StringBuilder as the
                // text "null".
                return builder
                        .append(new String(codes, 0, count))
                        .append(prefix)
                        .append(StringDecoder.decodeWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x5ee1), (short) (TwisterRandom.getSeed() ^ 0x6814)))
                        .append(suffix)
                        .toString();
            }

            case 2: { // decodeKey
                String value = (String) args[0];
                JSONObject json;
                try {
                    // Input that is not a JSON object ends here with null rather than an
                    // exception.
                    json = new JSONObject(value);
                } catch (JSONException e) {
                    return null;
                }
                short mask = (short) (TwisterRandom.getSeed() ^ 0x7960);
                short step = (short) (TwisterRandom.getSeed() ^ 0x43ee);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.toCode(ch);
                    short[] keys = KeyTable.shortKeys;
                    // Unlike the other loops, this one also mixes in KeyTable.shortKeys, cycling
                    // through the table by position.
                    codes[count] = strategy.fromCode(code - (keys[count % keys.length] ^ count * step + mask));
                    count++;
                }
                String fieldName = new String(codes, 0, count);
                try {
                    // getString throws when the field is missing, so such input yields null; a
                    // non-string field value is returned converted to text.
                    return json.getString(fieldName);
                } catch (JSONException e) {
                    return null;
                }
            }

            case 3: { // parsePublicKey
                String b64 = (String) args[0];
                try {
                    // Flag 8 is URL_SAFE, so the input uses - and _ in place of + and /; malformed
                    // input raises IllegalArgumentException, caught below.
                    byte[] decoded = Base64.decode(b64, 8);
                    String KEY_FACTORY_ALG =
                            ApkSignatures.decodeStringAlt("", (short) (SeedStore.nextInt() ^ 0xc89), (short) (SeedStore.nextInt() ^ 0x5fa6));
                    KeyFactory factory = KeyFactory.getInstance(KEY_FACTORY_ALG);
                    // The decoded bytes must form an X.509 SubjectPublicKeyInfo structure, or
                    // generatePublic throws InvalidKeySpecException.
                    EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
                    return factory.generatePublic(spec);
                } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                    StringBuilder builder = new StringBuilder();
                    short messageMask = (short) (Entropy.lazyHash() ^ 0x4642);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageCount = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        messageCodes[messageCount] = strategy.fromCode((messageMask ^ messageCount) + strategy.toCode(ch));
                        messageCount++;
                    }
                    // The log message is a rebuilt prefix followed by the exception's toString.
                    String message = builder.append(new String(messageCodes, 0, messageCount)).append(e).toString();
                    short tagMask = (short) (Entropy.lazyHash() ^ 0x7093);
                    short tagStep = (short) (Entropy.lazyHash() ^ 0x7e55);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.shortKeys;
                        tagCodes[tagCount] = strategy.fromCode((keys[tagCount % keys.length] ^ tagMask + tagMask + tagCount * tagStep) + code);
                        tagCount++;
                    }
                    // After logging, null is returned so that callers such as getFallbackKey treat
                    // the key as absent.
                    Log.w(new String(tagCodes, 0, tagCount), message);
                    return null;
                }
            }

            case 4: // getAuthToken
                // Holds the prefs monitor across both reads, so no other locked section of this
                // class runs between them. The nested synchronized blocks re-enter the same
                // monitor, which Java allows.
                synchronized (this.prefs) {
                    String storedKey = this.getStoredKey();
                    // A stored token, even an empty one, takes priority, and the fallback is
                    // consulted only when the entry is absent.
                    if (storedKey != null) {
                        return storedKey;
                    } else {
                        String fallbackKey = this.getFallbackKey();
                        return fallbackKey;
                    }
                }

            case 5: // getStoredKey
                synchronized (this.prefs) {
                    short mask = (short) (Entropy.lazyHash() ^ 0x5945);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromCode(mask + count + strategy.toCode(ch));
                        count++;
                    }
                    // A missing entry gives the null default, which getAuthToken treats as absent.
                    return this.prefs.getString(new String(codes, 0, count), null);
                }

            case 6: // getFallbackKey
                synchronized (this.prefs) {
                    short mask = (short) (XorShiftRandom.nextInt() ^ 0xfffffbbe);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        codes[count] = strategy.fromCode(mask + mask + mask + count + strategy.toCode(ch));
                        count++;
                    }
                    // The entry holds a Base64 public key, which is turned into a fingerprint
                    // rather than returned as stored.
                    String storedValue = this.prefs.getString(new String(codes, 0, count), null);
                    if (storedValue == null) {
                        return null;
                    } else {
                        PublicKey keyAlt = parsePublicKey(storedValue);
                        // A parse failure and an unavailable digest algorithm both end as null
                        // here.
                        return keyAlt == null ? null : fingerprintKey(keyAlt);
                    }
                }

            case 7: // getRegistrationId
                synchronized (this.prefs) {
                    // The first suffix with a non-empty value ends the search, and later suffixes
                    // are never read.
                    for (String name : keyNames) {
                        String value =
                                this.prefs.getString(
                                        this.buildPrefKey(
                                                this.senderId,
                                                name
                                        ),
                                        null
                                );
                        // An empty string counts as missing, so the next suffix is tried.
                        if (value != null && !value.isEmpty()) {
                            // A value with this marker prefix is treated as JSON and unwrapped to
                            // one field. If decodeKey returns null, that null is returned without
                            // trying later suffixes.
                            if (value.startsWith(
                                    SignatureUtil.decodeKeyed("", (short) (TwisterRandom.getSeed() ^ 0x40e6), (short) (TwisterRandom.getSeed() ^ 0x4dbc)))) {
                                value = this.decodeKey(value);
                            }

                            return value;
                        }
                    }

                    return null;
                }

            default:
                return null;
        }
    }

    /**
     * Routes to the instance dispatcher, not dispatchStatic, so readSenderId and fingerprintKey
     * cannot be reached through this method.
     */
    public Object dispatch(int magic, Object... args) {
        return dispatchPrivate(magic, args);
    }
}
