/*
 * Looks up named string values in bundled properties resources and remembers them per name.
 * getString goes through handle, which first checks the concurrent cache. On a miss it formats a
 * resource path from the name, loads that resource as Properties and reads one decoded key. It
 * logs a warning when the resource is absent, an error on IOException and a debug line on success.
 * A null result is replaced by a decoded fallback before caching, and the static initializer
 * builds the shared logger and the instance that getInstance returns.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyTable;
import codec.Literals;
import codec.Mask;
import codec.Nonce;
import codec.Offset;
import codec.Pad;
import codec.Phrases;
import codec.Salt;
import codec.Seed;
import codec.Texts;
import codec.Tweak;

public class GmsStringResources {

    /**
     * Assigned in the static block from the decoded tag; every lookup uses it for warning, error,
     * debug and info output.
     */
    public static final TaggedLogger logger;

    /**
     * Set at the end of the static initializer, after logger, so the instance getInstance hands
     * out can already log.
     */
    public static GmsStringResources instance;

    /**
     * Entries are only ever added, so a name is normally read from resources once; two threads
     * that miss at the same moment may both load it, and the last put wins.
     */
    public ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    static {
        // Decodes the obfuscated logger tag.
        short base = (short) (Seed.value() ^ 0x64f0);
        // For each character, a key from KeyTable.KEYS is chosen by index modulo the table length,
        // mixed with index times step plus base, subtracted from the decoded value and re-encoded.
        short step = (short) (Seed.value() ^ 0x3433);
        // Sized by the source length because each input character yields one output code; only the
        // first index entries go into the String.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.next();
            CharCodec charCodec = CharCodec.forChar(encoded);
            int decoded = charCodec.decode(encoded);
            short[] keys = KeyTable.KEYS;
            codes[index] = charCodec.encode(decoded - (keys[index % keys.length] ^ index * step + base));
            index++;
        }
        String tag = new String(codes, 0, index);
        logger = new TaggedLogger(tag, "");
        instance = new GmsStringResources();
    }

    // Routes a call id to its implementation.
    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 1:
                {
                    String name = (String) args[0];
                    short base = (short) (Salt.value() ^ 0xfffffd7a);
                    short delta = (short) (Salt.value() ^ 0xffffdd81);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int encoded = cursor.next();
                        CharCodec charCodec = CharCodec.forChar(encoded);
                        // The log message prefix is decoded by adding base and the index, then
                        // subtracting delta, for each character.
                        codes[index] = charCodec.encode(base + index + charCodec.decode(encoded) - delta);
                        index++;
                    }
                    String messagePrefix = new String(codes, 0, index);
                    String tag = Literals.decode("", (short) (Salt.value() ^ 0xffffdd47));
                    // The name is checked before the cache is touched; ConcurrentHashMap throws on
                    // a null key.
                    Checks.notNull(name, Texts.unmask("",
                            (short) (Nonce.value() ^ 0xffffe648), (short) (Nonce.value() ^ 0xffffecaf)));
                    String value;
                    if (cache.containsKey(name)) {
                        value = cache.get(name);
                    } else {
                        Properties properties = new Properties();
                        value = null;
                        short pathKey = (short) (Tweak.value() ^ 0x1620);
                        int[] pathCodes = new int["".length()];
                        CharCursor pathCursor = new CharCursor("");
                        int pathIndex = 0;
                        while (pathCursor.hasNext()) {
                            int encoded = pathCursor.next();
                            CharCodec charCodec = CharCodec.forChar(encoded);
                            pathCodes[pathIndex] = charCodec.encode(pathKey + pathIndex + charCodec.decode(encoded));
                            pathIndex++;
                        }
                        // String.format later places the name into this format to build the
                        // resource path.
                        String pathFormat = new String(pathCodes, 0, pathIndex);
                        try {
                            // getResourceAsStream returns null when no resource matches the path,
                            // which leads to the warning branch and leaves value null.
                            InputStream inputStream = GmsStringResources.class.getResourceAsStream(String.format(pathFormat, name));
                            if (inputStream == null) {
                                String suffix = String.valueOf(name);
                                // The prefix is joined with the name; an empty name logs just a
                                // copy of the prefix.
                                logger.warn(tag, suffix.length() != 0 ? messagePrefix.concat(suffix) : new String(messagePrefix));
                            } else {
                                properties.load(inputStream);
                                short propertyKeySeed = (short) (Nonce.value() ^ 0xffff9765);
                                int[] keyCodes = new int["".length()];
                                CharCursor keyCursor = new CharCursor("");
                                int keyIndex = 0;
                                while (keyCursor.hasNext()) {
                                    int encoded = keyCursor.next();
                                    CharCodec charCodec = CharCodec.forChar(encoded);
                                    // Each key character is shifted by the seed added three times
                                    // plus its index.
                                    keyCodes[keyIndex] = charCodec.encode(propertyKeySeed + propertyKeySeed + propertyKeySeed + keyIndex + charCodec.decode(encoded));
                                    keyIndex++;
                                }
                                String propertyKey = new String(keyCodes, 0, keyIndex);
                                value = properties.getProperty(propertyKey, null);
                                // Capacity example: a 5-character name and a null value give 5 +
                                // 12 + 4, since String.valueOf turns null into "null".
                                int capacity = String.valueOf(name).length() + 12 + String.valueOf(value).length();
                                StringBuilder builder = new StringBuilder(capacity).append(name);
                                String separator = Phrases.unmask("", (short) (Pad.value() ^ 0xffffac3f),
                                        (short) (Pad.value() ^ 0xffff8f67));
                                logger.debug(tag, builder.append(separator).append(value).toString());
                            }
                        } catch (IOException e) {
                            String suffix = String.valueOf(name);
                            logger.error(tag, suffix.length() != 0 ? messagePrefix.concat(suffix) : new String(messagePrefix), e);
                        }
                        // Reached for a missing resource, a read failure or an absent key alike,
                        // so all three get the same fallback.
                        if (value == null) {
                            logger.info(tag,
                                    Phrases.decode("",
                                    (short) (Offset.value() ^ 0xffff9025)));
                            value = Phrases.unshift("", (short) (Mask.value() ^ 0x6f58));
                        }
                        // Fallbacks are cached too, so a name whose resource is missing is not
                        // retried on later calls.
                        cache.put(name, value);
                    }
                    return value;
                }
            default:
                return null;
        }
    }

    public static Object handleStatic(int id, Object... args) {
        // Only the matching remainder returns the shared instance; every other id yields null.
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 4:
                return instance;
            default:
                return null;
        }
    }

    public static GmsStringResources getInstance() {
        return (GmsStringResources) handleStatic(72885);
    }

    public String getString(String name) {
        return (String) handle(119902, name);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
