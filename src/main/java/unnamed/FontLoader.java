/*
 * Loads Typeface objects from app assets and caches them by asset path in one shared Hashtable.
 * The dispatch branch locks the table, and on a miss builds the full asset name by putting a
 * generated prefix before the path, then calls Typeface.createFromAsset and stores the result.
 * Later calls for the same path return the stored instance. If loading throws, it logs a warning
 * made of generated text, the path and the exception message, returns null and stores nothing, so
 * the next call for that path tries again.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;

import java.util.Hashtable;

public class FontLoader {
    /**
     * Shared by every caller; dispatchStatic reads and writes it only while synchronized on this
     * table.
     */
    public static final Hashtable<String, Typeface> typefaceCache = new Hashtable<>();

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    String assetPath = (String) args[1];
                    Hashtable<String, Typeface> cache = FontLoader.typefaceCache;
                    // Holding the lock across the check, the load and the put stops two threads
                    // from both missing and each creating a Typeface for the same path.
                    synchronized (cache) {
                        if (!cache.containsKey(assetPath)) {
                            try {
                                AssetManager assets = context.getAssets();
                                StringBuilder builder = new StringBuilder();
                                // seed and step are RandomMixer values masked with constants. In
                                // the loop below, each code point goes through its Codec, is
                                // shifted by seed + index + step, and is re-encoded; for example,
                                // index 2 is shifted by seed + 2 + step.
                                short seed = (short) (RandomMixer.nextRandomInt() ^ 0x5506);
                                short step = (short) (RandomMixer.nextRandomInt() ^ 0x3b2e);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextCodePoint();
                                    Codec codec = Codec.of(ch);
                                    codes[count] = codec.encode(seed + count + codec.decode(ch) + step);
                                    count++;
                                }
                                // createFromAsset throws when the asset cannot be read, which
                                // sends control to the catch and leaves no cache entry for this
                                // path.
                                cache.put(assetPath, Typeface.createFromAsset(assets,
                                        builder.append(new String(codes, 0, count)).append(assetPath).toString()));
                            } catch (Exception e) {
                                // The tag comes from ByteUtils.decodeKeyed. The message is a
                                // generated prefix, the asset path, a generated separator and
                                // e.getMessage(), in that order.
                                String tag = ByteUtils.decodeKeyed("", (short) (RandomMixer.nextRandomInt() ^ 0x6530));
                                StringBuilder builder = new StringBuilder();
                                short seed = (short) (RandomMixer.nextRandomInt() ^ 0x4474);
                                short step = (short) (RandomMixer.nextRandomInt() ^ 0x1496);
                                int[] codes = new int["".length()];
                                CharStream stream = new CharStream("");
                                int count = 0;
                                while (stream.hasNext()) {
                                    int ch = stream.nextCodePoint();
                                    Codec codec = Codec.of(ch);
                                    // Same shape as the prefix loop in the try block, except step
                                    // is subtracted instead of added.
                                    codes[count] = codec.encode(seed + count + codec.decode(ch) - step);
                                    count++;
                                }
                                StringBuilder messageBuilder = builder.append(new String(codes, 0, count)).append(assetPath);
                                short separatorKey = (short) (RandomSource2.nextInt2() ^ 0xffffb0b5);
                                int[] separatorCodes = new int["".length()];
                                CharStream separatorStream = new CharStream("");
                                int separatorCount = 0;
                                while (separatorStream.hasNext()) {
                                    int ch = separatorStream.nextCodePoint();
                                    Codec codec = Codec.of(ch);
                                    // Each separator code point is lowered by separatorKey +
                                    // index.
                                    separatorCodes[separatorCount] = codec.encode(codec.decode(ch) - (separatorKey + separatorCount));
                                    separatorCount++;
                                }
                                CrashRecoveryHandler.logWarning(tag, messageBuilder
                                        .append(new String(separatorCodes, 0, separatorCount))
                                        .append(e.getMessage()).toString());
                                // Returning here also leaves the final lookup unrun, so callers
                                // must handle a null Typeface.
                                return null;
                            }
                        }
                        // Reached after a cache hit or a successful put, so it returns the stored
                        // Typeface.
                        return cache.get(assetPath);
                    }
                }
            default:
                return null;
        }
    }
}
