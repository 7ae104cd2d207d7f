/*
 * Pools bitmaps for reuse, keyed by byte size and config, and can serve a request with any pooled
 * bitmap at least the requested size but no more than eight times it, in a compatible config.
 * groupedMap holds the bitmaps under pooled Key objects, while sizesByConfig counts pooled bitmaps
 * per byte size for each config so a ceiling lookup finds the smallest fit. Both structures must
 * change together on every insertion and removal. Each public method passes a fixed code to
 * dispatchOp or dispatchStaticOp, which pick a case by that code modulo a value derived from
 * Entropy.getSeed().
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Build.VERSION;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.TreeMap;

import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Util;

public class SizeConfigBitmapPool implements BitmapPool {
    public final KeyPool keyPool = new KeyPool();
    /**
     * Bitmaps are stored under Key values; a Key here must not be changed while it sits in this
     * map, or lookups by equal keys would miss it.
     */
    public final GroupedLruMap<Key, Bitmap> groupedMap = new GroupedLruMap();
    /**
     * Per config, maps byte size to the number of pooled bitmaps of that size; a size is removed
     * when its count reaches zero, so every present size has at least one bitmap.
     */
    public final Map<Config, NavigableMap<Integer, Integer>> sizesByConfig = new HashMap();

    public static Object dispatchStaticOp(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 6: {
                int size = (Integer) args[0];
                Config config = (Config) args[1];
                // Builds a readable key from the byte size and config, with decoded text fragments
                // between them.
                StringBuilder sb = new StringBuilder()
                        .append(SignatureUtil.decodeWithShift("", (short) (SeedSource.getSeed() ^ 0xffff97b9)))
                        .append(size);

                // Decode the obfuscated message fragment.
                short seed = (short) (PcgRandom.getSeed() ^ 0x7a55);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    chars[count] = strategy.encode(strategy.decode(ch) - (seed ^ count));
                    count++;
                }
                sb.append(new String(chars, 0, count)).append(config);

                short seed2 = (short) (BitHash.getKey() ^ 0xffff8233);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    chars2[count2] = strategy.encode(strategy.decode(ch) - (seed2 + seed2 + seed2 + count2));
                    count2++;
                }
                return sb.append(new String(chars2, 0, count2)).toString();
            }

            case 7:
                Config config = (Config) args[0];
                // On API 26 and above RGBA_F16 shares the ARGB_8888 candidate list, so either
                // config can be served by the other.
                if (VERSION.SDK_INT >= 26 && Config.RGBA_F16.equals(config)) {
                    return VALID_ARGBs;
                }

                // The returned arrays are shared static instances, so callers must not modify
                // them.
                switch (config) {
                    case RGB_565:
                        return rgb565;
                    case ARGB_8888:
                        return defaultConfig;
                    case ARGB_4444:
                        return argb4444;
                    case ALPHA_8:
                        return alpha8;
                    default:
                        // A config with no listed alternatives can only match itself.
                        int count = 1;
                        Config[] result = new Config[count];
                        result[0] = config;
                        return result;
                }
        }
        return null;
    }

    private Object dispatchOp(int op, Object... args) {
        switch (op % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 1: {
                Integer size = (Integer) args[0];
                Bitmap removed = (Bitmap) args[1];

                // Decrements the count for one size under the removed bitmap's config; the count
                // entry must exist, since every removed bitmap was counted when put.
                NavigableMap<Integer, Integer> sizes = getSizeMap(removed.getConfig());
                Integer current = sizes.get(size);
                if (current != null) {
                    // Removing the entry at count 1 rather than storing 0 keeps ceilingKey from
                    // returning a size with no bitmaps behind it.
                    if (current == 1) {
                        sizes.remove(size);
                    } else {
                        sizes.put(size, (Integer) (current - 1));
                    }
                } else {
                    // A missing count means the two structures have drifted apart; the message
                    // includes the size, the bitmap's key and this pool's contents.
                    StringBuilder sb = new StringBuilder();

                    // Decode the obfuscated message fragment.
                    short seed = (short) (SeedSource.getSeed() ^ 0xfffffdfa);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                        int value = strategy.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        chars[count] = strategy.encode(value - (keys[count % keys.length] ^ seed + count));
                        count++;
                    }
                    sb.append(new String(chars, 0, count));
                    sb.append(size);

                    short seed1 = (short) (BitHash.getKey() ^ 0xffff9e5a);
                    short seed2 = (short) (BitHash.getKey() ^ 0xffff8be5);
                    int[] chars2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                        chars2[count2] = strategy.encode(strategy.decode(ch) - (count2 * seed2 ^ seed1));
                        count2++;
                    }
                    sb.append(new String(chars2, 0, count2));
                    sb.append(logBitmap(removed));
                    sb.append(ApkUtils.decode("", (short) (PcgRandom.getSeed() ^ 0x3ae4)));
                    sb.append(this);
                    throw new NullPointerException(sb.toString());
                }
                return null;
            }

            case 2: {
                int size = (Integer) args[0];
                Config config = (Config) args[1];
                // This exact-match key is returned if no better candidate is found, and released
                // if one is.
                Key key = this.keyPool.getByKey(size, config);

                // Candidates are tried in the order allowedConfigs gives, and the first config
                // with a fitting size wins.
                for (Config possibleConfig : allowedConfigs(config)) {
                    Integer possibleSize = getSizeMap(possibleConfig).ceilingKey(size);
                    // Size limit example: a 10x10 ARGB_8888 request is 400 bytes, so a pooled
                    // 800-byte bitmap fits (800 <= 3200) but a 4000-byte one is skipped and the
                    // next config is tried.
                    if (possibleSize != null && possibleSize <= size * 8) {
                        // When both size and config match exactly, the key already in hand is kept
                        // rather than fetching an equal one.
                        if (possibleSize == size) {
                            if (possibleConfig == null) {
                                if (config == null) {
                                    return key;
                                }
                            } else if (possibleConfig.equals(config)) {
                                return key;
                            }
                        }
                        // The unused key goes back to the pool before a key for the found size and
                        // config is taken, so no key is leaked.
                        this.keyPool.release(key);
                        return this.keyPool.getByKey(possibleSize, possibleConfig);
                    }
                }
                return key;
            }

            case 3: {
                Config config = (Config) args[0];
                // Created on first use, so callers always get a map; a null config gets its own
                // entry, since HashMap accepts null keys.
                NavigableMap<Integer, Integer> sizes = (NavigableMap) this.sizesByConfig.get(config);
                if (sizes == null) {
                    sizes = new TreeMap();
                    this.sizesByConfig.put(config, sizes);
                }
                return sizes;
            }

            case 332: {
                int width = (Integer) args[0];
                int height = (Integer) args[1];
                Config config = (Config) args[2];
                // Byte size comes from width, height and bytes per pixel, so different dimensions
                // with equal byte counts give the same key.
                return keyString(Util.getBitmapByteSize(width, height, config), config);
            }

            case 506:
                return Integer.valueOf(Util.getBitmapByteSize((Bitmap) args[0]));

            case 595: {
                int width = (Integer) args[0];
                int height = (Integer) args[1];
                Config config = (Config) args[2];
                // The found key may name a larger size or another config than requested, per the
                // best-fit search.
                Key key = findKey(Util.getBitmapByteSize(width, height, config), config);
                Bitmap result = (Bitmap) this.groupedMap.get(key);
                if (result != null) {
                    // The count is decremented under key.size, the size the bitmap was stored
                    // with, keeping sizesByConfig in step with groupedMap.
                    decrementRefCount(key.size, result);
                    // Reconfigure keeps the pooled bitmap's own config, falling back to ARGB_8888
                    // when it has none; the buffer is large enough because the search only returns
                    // sizes at least the requested one.
                    result.reconfigure(width, height, result.getConfig() != null ? result.getConfig() : Config.ARGB_8888);
                }
                return result;
            }

            case 748: {
                Bitmap bitmap = (Bitmap) args[0];
                int size = Util.getBitmapByteSize(bitmap);
                // The key is built from the bitmap's current byte size and config, so a later
                // lookup of the same size and config finds it.
                Key key = this.keyPool.getByKey(size, bitmap.getConfig());
                this.groupedMap.put(key, bitmap);
                NavigableMap<Integer, Integer> sizes = getSizeMap(bitmap.getConfig());
                Integer current = (Integer) sizes.get(key.size);
                // Counting example: putting two 400-byte ARGB_8888 bitmaps leaves that config's
                // map as {400=2}.
                sizes.put(key.size, Integer.valueOf(current == null ? 1 : current + 1));
                return null;
            }

            case 816: {
                Bitmap removed = (Bitmap) this.groupedMap.removeLast();
                if (removed != null) {
                    // The size is recomputed from the bitmap itself, which must equal the size it
                    // was counted under for the decrement to find its entry.
                    decrementRefCount(Util.getBitmapByteSize(removed), removed);
                }
                return removed;
            }

            case 876: {
                Bitmap bitmap = (Bitmap) args[0];
                return keyString(Util.getBitmapByteSize(bitmap), bitmap.getConfig());
            }

            case 2217: {
                StringBuilder sb = new StringBuilder();

                // Decode the obfuscated message fragment.
                short seed = (short) (Entropy.getSeed() ^ 0x4ee9);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(ch);
                    chars[count] = strategy.encode(seed + seed + count + strategy.decode(ch));
                    count++;
                }
                sb.append(new String(chars, 0, count));
                sb.append(this.groupedMap);
                sb.append(ApkUtils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffe433), (short) (SeedSource.getSeed() ^ 0xffffed21)));
                // Each config is followed by its size-to-count map in brackets and a separator.
                for (Entry<Config, NavigableMap<Integer, Integer>> entry : this.sizesByConfig.entrySet()) {
                    sb.append(entry.getKey());
                    sb.append('[');
                    sb.append(entry.getValue());
                    sb.append(AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 0x133f), (short) (TwisterRandom.getSeed() ^ 0x1e70)));
                }
                // The last two characters appended after the final entry are cut only when at
                // least one entry was written.
                if (!this.sizesByConfig.isEmpty()) {
                    sb.replace(sb.length() - 2, sb.length(), "");
                }
                sb.append(StringDecoder.updateState("", (short) (SeedStore.nextInt() ^ 0x99e), (short) (SeedStore.nextInt() ^ 0x5570)));
                return sb.toString();
            }
        }
        return null;
    }

    @Override
    public String getKey(int width, int height, Config config) {
        return (String) dispatchOp(26193, width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return (Integer) dispatchOp(26367, bitmap);
    }

    @Override
    public void put(Bitmap bitmap) {
        dispatchOp(19556, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Config config) {
        return (Bitmap) dispatchOp(40562, width, height, config);
    }

    @Override
    public Bitmap removeLast() {
        return (Bitmap) dispatchOp(200651, new Object[0]);
    }

    @Override
    public String logBitmap(Bitmap bitmap) {
        return (String) dispatchOp(125479, bitmap);
    }

    @Override
    public String toString() {
        return (String) dispatchOp(35131, new Object[0]);
    }

    /**
     * Must be called once for each bitmap leaving groupedMap; it throws NullPointerException if no
     * count exists for that size and config.
     */
    public final void decrementRefCount(Integer size, Bitmap removed) {
        dispatchOp(2352, size, removed);
    }

    /**
     * Returns a key from the pool; callers own it and it ends up either stored in groupedMap or
     * released.
     */
    public final Key findKey(int size, Config config) {
        return (Key) dispatchOp(112850, size, config);
    }

    public final NavigableMap<Integer, Integer> getSizeMap(Config config) {
        return (NavigableMap) dispatchOp(49374, config);
    }

    public static String keyString(int dimensions, Config config) {
        return (String) dispatchStaticOp(188086, dimensions, config);
    }

    public static Config[] allowedConfigs(Config config) {
        return (Config[]) dispatchStaticOp(138716, config);
    }

    /**
     * Candidate configs for an ARGB_8888 request: ARGB_8888, then null, then RGBA_F16 on API 26
     * and above.
     */
    public static final Config[] defaultConfig;
    public static final Config[] VALID_ARGBs;
    public static final Config[] rgb565;
    public static final Config[] argb4444;
    public static final Config[] alpha8;

    static {
        // A null entry lets bitmaps whose getConfig returned null be matched.
        Config[] configs = {Config.ARGB_8888, null};
        if (VERSION.SDK_INT >= 26) {
            configs = Arrays.copyOf(configs, 3);
            configs[configs.length - 1] = Config.RGBA_F16;
        }
        defaultConfig = configs;
        // Both names refer to the same array object.
        VALID_ARGBs = defaultConfig;
        rgb565 = new Config[]{Config.RGB_565};
        argb4444 = new Config[]{Config.ARGB_4444};
        alpha8 = new Config[]{Config.ALPHA_8};
    }

    /**
     * Mutable, pooled map key of byte size and config; init sets both fields when the key is taken
     * from its pool, and perform returns it to that pool.
     */
    public static final class Key implements Action {
        public int size;
        public Config config;
        public final KeyPool pool;

        @Override
        public Object invoke(int type, Object... arg) {
            return dispatchOp(type, arg);
        }

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        private Object dispatchOp(int op, Object... args) {
            switch (op % (0x5eca1f1a ^ Entropy.getSeed())) {
                case 1: {
                    int newSize = (Integer) args[0];
                    Config newConfig = (Config) args[1];
                    this.size = newSize;
                    this.config = newConfig;
                    return null;
                }

                case 358:
                    // Returning to the pool leaves size and config as they were; the next init
                    // overwrites them.
                    this.pool.release(this);
                    return null;

                case 861: {
                    Object other = args[0];
                    boolean equal;
                    if (other instanceof Key) {
                        Key otherKey = (Key) other;
                        // Configs compare as equal when both are null, so null-config keys match
                        // each other.
                        if (this.size == otherKey.size && Util.bothNullOrEqual(this.config, otherKey.config)) {
                            equal = true;
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                    return equal;
                }

                case 1264: {
                    // Hash is 31 times size plus the config's hash, 0 for null; for example size
                    // 400 with a null config gives 12400.
                    int sizeHash = this.size * 31;
                    Config currentConfig = this.config;
                    int configHash;
                    if (currentConfig != null) {
                        configHash = currentConfig.hashCode();
                    } else {
                        configHash = 0;
                    }
                    return sizeHash + configHash;
                }

                case 2217:
                    // Uses the same text form as keyString, so keys and logged bitmaps read alike.
                    return keyString(this.size, this.config);

                default:
                    return null;
            }
        }

        @Override
        public void perform() {
            dispatchOp(216650, new Object[0]);
        }

        public void init(int size, Config config) {
            dispatchOp(136359, size, config);
        }

        @Override
        public boolean equals(Object other) {
            return ((Boolean) dispatchOp(57285, other)).booleanValue();
        }

        @Override
        public int hashCode() {
            return ((Integer) dispatchOp(13019, new Object[0])).intValue();
        }

        @Override
        public String toString() {
            return (String) dispatchOp(18674, new Object[0]);
        }
    }

    /**
     * Supplies reusable Key objects bound to this pool; codes it does not handle are passed to the
     * ObjectPool dispatcher.
     */
    public static class KeyPool extends ObjectPool {
        private Object dispatchOp(int op, Object... args) {
            int reduced = op % (0x5eca1f1a ^ Entropy.getSeed());
            Key key;
            switch (reduced) {
                case 1:
                    key = this.createKey();
                    return key;

                case 4:
                    // Each new key records this pool so it can later release itself back here.
                    key = new Key(this);
                    return key;

                case 5: {
                    int size = (Integer) args[0];
                    Config config = (Config) args[1];
                    // acquire may return a previously released key, so init must run before use to
                    // replace its old size and config.
                    key = (Key) this.acquire();
                    key.init(size, config);
                    return key;
                }

                default:
            }

            return super.dispatch(reduced, args);
        }

        @Override
        public Action create() {
            return (Action) this.dispatchOp(195134, new Object[0]);
        }

        public Key createKey() {
            return (Key) this.dispatchOp(25865, new Object[0]);
        }

        public Key getByKey(int size, Config config) {
            return (Key) this.dispatchOp(134012, size, config);
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return dispatchOp(op, args);
        }
    }

    @Override
    public Object invoke(int type, Object... arg) {
        return dispatchOp(type, arg);
    }

}
