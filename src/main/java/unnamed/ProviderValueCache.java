/*
 * Caches string values read from a content provider, keyed by name. Class loading builds two Uris
 * and two case-insensitive Patterns through character loops. queryResolverSync sets up or flushes
 * the cache under the class lock and answers hits from memory. On a miss it queries the provider
 * outside the lock. The answer is written back through queryCachedValue, which stores it only if
 * no flush happened meanwhile, judged by an identity token. changeFlag marks when a flush is due
 * and is handed out through a dispatch case.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.KeyedDecoder;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.TextDecoder;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public final class ProviderValueCache {

    public static final Uri contentUri;
    public static final Uri altContentUri;
    public static final Pattern namePattern;
    public static final Pattern pathPattern;

    // Decodes the obfuscated string constants at class load.
    static {
        short key = (short) (EntropyState.getCachedValue() ^ 0xffffdea7);
        short step = (short) (EntropyState.getCachedValue() ^ 0xffffc409);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int code = stream.next();
            Codec codec = Codec.of(code);
            int value = codec.decode(code);
            short[] keys = KeyTable.keys;
            // Java applies the additions before the XOR. The table entry at (index mod table
            // length) is XORed with (key + key + index*step), and the result is added to the
            // decoded code.
            chars[count] = codec.encode((keys[count % keys.length] ^ key + key + count * step) + value);
            count++;
        }
        contentUri = Uri.parse(new String(chars, 0, count));
        altContentUri = Uri.parse(TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7271)));
        short patternKey = (short) (SeedGenerator.currentSeed() ^ 0x459a);
        short patternStep = (short) (SeedGenerator.currentSeed() ^ 0xbef);
        int[] patternChars = new int["".length()];
        CharStream patternStream = new CharStream("");
        int patternCount = 0;
        while (patternStream.hasNext()) {
            int code = patternStream.next();
            Codec codec = Codec.of(code);
            // Multiplication binds first, then the XOR, so each character loses
            // (index*patternStep) XOR patternKey.
            patternChars[patternCount] = codec.encode(codec.decode(code) - (patternCount * patternStep ^ patternKey));
            patternCount++;
        }
        namePattern = Pattern.compile(new String(patternChars, 0, patternCount), Pattern.CASE_INSENSITIVE);
        pathPattern = Pattern.compile(KeyedDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xfffffac7),
                (short) (RandomSource.nextInt() ^ 0xffffa629)), Pattern.CASE_INSENSITIVE);
    }

    /**
     * Checked with getAndSet(false), so one raised flag triggers exactly one flush.
     */
    public static final AtomicBoolean changeFlag = new AtomicBoolean();
    /**
     * Stays null until the first query creates it. It can hold null values, so a key whose lookup
     * found no row is remembered too.
     */
    public static HashMap<String, String> valueCache;
    /**
     * Identifies the current cache generation. A new Object is made at setup and at every flush,
     * so writes tagged with an older token are dropped.
     */
    public static Object cacheToken;
    public static boolean cacheStale;
    /**
     * These typed maps are cleared with valueCache on every flush; nothing in this class fills
     * them.
     */
    public static final HashMap<String, Boolean> booleanCache = new HashMap<>();
    public static final HashMap<String, Integer> intCache = new HashMap<>();
    public static final HashMap<String, Long> longCache = new HashMap<>();
    public static final HashMap<String, Float> floatCache = new HashMap<>();
    public static final String[] emptyArray = new String[0];

    /**
     * Returns the cached value for key, or asks the provider and tries to cache its answer. It
     * returns null when the cursor is null or has no rows.
     */
    private static String queryResolverSync(ContentResolver resolver, String key, String defaultValue) {
        Cursor result;

        Object token;
        // Setup, flush and lookup share one lock. The provider query below runs outside it, so a
        // slow query does not block other readers.
        synchronized (ProviderValueCache.class) {
            if (valueCache == null) {
                changeFlag.set(false);
                valueCache = new HashMap<>();
                cacheToken = new Object();
                cacheStale = false;
                // Registers the observer for contentUri and its descendants only on the path where
                // valueCache is still null.
                resolver.registerContentObserver(contentUri, true,
                        new ChangeObserver(null));
            } else if (changeFlag.getAndSet(false)) {
                // Flushes every cache together and issues a new token, so answers fetched before
                // the change cannot repopulate it.
                valueCache.clear();
                booleanCache.clear();
                intCache.clear();
                longCache.clear();
                floatCache.clear();
                cacheToken = new Object();
                cacheStale = false;
            }

            // Captures the generation while still locked; the write after the query compares
            // against it.
            token = cacheToken;
            // Uses containsKey, so a cached null counts as a hit and does not trigger a new query.
            if (valueCache.containsKey(key)) {
                String cachedValue = valueCache.get(key);
                return cachedValue;
            }
            int length = emptyArray.length;
        }

        // Sends the key as the only selection argument, with no projection, selection or sort
        // order.
        result = resolver.query(contentUri, null, null, new String[] { key }, null);
        // A null cursor returns null without caching, so the next call queries again.
        if (result != null) {
            try {
                // An empty result caches null for the key under the captured token.
                if (!result.moveToFirst()) {
                    queryCachedValue(56193, token, key, null);
                    return null;
                }

                // Reads the second column (index 1) of the first row.
                String value = result.getString(1);
                if (value != null && value.equals(null)) {
                    value = null;
                }

                queryCachedValue(56193, token, key, value);

                return value;
            } finally {
                // Closes the cursor on every exit, including exceptions from the reads above.
                result.close();
            }
        }

        return null;
    }

    public static Object queryCachedValue(int i, Object... objArr) {
        Object result = null;
        // Remainder 3 runs the query, 4 hands out changeFlag, and 5 is the guarded write; anything
        // else returns null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                result = queryResolverSync(((ContentResolver) objArr[0]), ((String) objArr[1]),
                        ((String) objArr[2]));
                break;
            case 4:
                result = changeFlag;
                break;
            case 5:
                Object token = objArr[0];
                String key = (String) objArr[1];
                String value = (String) objArr[2];
                synchronized (ProviderValueCache.class) {
                    // Example: a query captures token T1, a change flushes and sets T2, then the
                    // late write carrying T1 fails this identity check and is discarded.
                    if (token == cacheToken) {
                        valueCache.put(key, value);
                    }
                }
                result = null;
                break;
            default:
                return null;
        }
        return result;
    }
}
