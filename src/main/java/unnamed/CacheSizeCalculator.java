/*
 * Sizes the memory areas an image cache may use, from the device's memory class and its screen
 * size. A Builder gathers defaults, the ActivityManager and the display metrics, and the
 * constructor turns them into three fixed byte counts: a reserved size, a bitmap pool size and an
 * array pool size. Each pool is first sized as a multiple of one screen at four bytes per pixel.
 * If the two pools together exceed the budget left after the reserve, that remainder is split
 * between them in the ratio of their multipliers. The results are read back through dispatch,
 * which also formats byte counts for the optional debug log.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySeed;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import loader.PhraseDecoder;
import app.loader.RandomMixer;
import loader.SaltSeed;
import loader.TextDecoder;
import loader.TokenDecoder;
import loader.WordDecoder;
import app.loader.ZipUtil;

public final class CacheSizeCalculator {
    public final Context context;
    /**
     * Bytes set aside before the pools are sized: maxSizeBytes from the Builder, halved when the
     * device counts as low-memory.
     */
    public final int reservedSize;
    public final int bitmapPoolSize;
    public final int arrayPoolSize;

    /**
     * Static helpers picked by the selector after it is reduced modulo a value derived from
     * FastRandomSource.getSeed(); a selector that matches no case returns null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object o;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                {
                    // Memory budget in bytes, scaled by the factor for this kind of device
                    ActivityManager activityManager = (ActivityManager) objArr[0];
                    float f = (Float) objArr[1];
                    float f2 = (Float) objArr[2];
                    // A low-memory device gets the factor passed third and any other device the
                    // one passed second; for example, a memory class of 256 at factor 0.4 gives
                    // 268435456 × 0.4 ≈ 107374182 bytes.
                    o = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (isLowMemoryDevice(activityManager) ? f2 : f));
                    break;
                }
            case 7:
                {
                    ActivityManager activityManager2 = (ActivityManager) objArr[0];
                    // ActivityManager.isLowRamDevice only exists from API 19, so every older
                    // device is treated as low-memory.
                    o = Build.VERSION.SDK_INT >= 19 ? activityManager2.isLowRamDevice() : true;
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    /**
     * Instance cases return the computed sizes as boxed Integers, or turn a byte count into
     * readable text with Formatter.formatFileSize and this context; unmatched selectors give null.
     */
    private Object dispatchValue(int i, Object... objArr) {
        Object o;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                o = reservedSize;
                break;
            case 2:
                o = arrayPoolSize;
                break;
            case 3:
                o = bitmapPoolSize;
                break;
            case 4:
                {
                    int size = (Integer) objArr[0];
                    o = Formatter.formatFileSize(context, size);
                    break;
                }
            default:
                return null;
        }
        return o;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchValue(i, objArr);
    }

    /**
     * All sizing happens here, once; the fields are final, so changing the Builder afterwards does
     * not affect a calculator that already exists.
     */
    public CacheSizeCalculator(Builder builder) {
        this.context = builder.context;
        // The builder's ActivityManager must already be set; with the default 4194304 bytes, a
        // low-memory device reserves 2097152.
        this.reservedSize = isLowMemoryDevice(builder.activityManager) ? builder.maxSizeBytes / 2 : builder.maxSizeBytes;

        // The whole budget in bytes, from the memory class and the builder's two factors.
        int MEMORY_CLASS1 = (Integer) dispatchStatic(2560, builder.activityManager, builder.lowMemoryFactor,
                builder.highMemoryFactor);
        // Bytes for one screen at four bytes per pixel, e.g. 1080 × 1920 × 4 = 8294400.
        float scaledScreenArea = builder.screenDimensions.width() * builder.screenDimensions.height() * 4;
        int calculatedArrayPoolSize = Math.round(builder.arrayPoolMultiplier * scaledScreenArea);
        int calculatedBitmapPoolSize = Math.round(scaledScreenArea * builder.bitmapPoolMultiplier);
        // What is left of the budget once the reserve is taken out; the two pools only ever share
        // this remainder.
        int poolSize = MEMORY_CLASS1 - this.reservedSize;
        int totalSize = calculatedBitmapPoolSize + calculatedArrayPoolSize;
        // Example: a budget of 107374182 minus a reserve of 4194304 leaves 103179878. With a
        // bitmap multiplier of 2 and an array multiplier of 1 on a 1080 × 1920 screen, the wanted
        // 16588800 + 8294400 = 24883200 fits, so both sizes are kept as computed.
        if (totalSize <= poolSize) {
            this.bitmapPoolSize = calculatedBitmapPoolSize;
            this.arrayPoolSize = calculatedArrayPoolSize;
        } else {
            // Split the available memory in proportion to the two multipliers
            float multiplier = poolSize / (builder.arrayPoolMultiplier + builder.bitmapPoolMultiplier);
            this.bitmapPoolSize = Math.round(builder.bitmapPoolMultiplier * multiplier);
            this.arrayPoolSize = Math.round(multiplier * builder.arrayPoolMultiplier);
        }
        short s = (short) (RandomMixer.getSeed() ^ 0x19e9);
        int[] is = new int["".length()];
        CharStream stream = new CharStream("");
        int i2 = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            is[i2] = codec.encode(s + i2 + codec.decode(ch));
            i2++;
        }
        String tag = new String(is, 0, i2);
        // Level 3 is Log.DEBUG; the message is only built when debug logging is on for this tag,
        // so the string work is skipped otherwise.
        if (Log.isLoggable(tag, 3)) {
            StringBuilder message = new StringBuilder()
                    .append(TextDecoder.decode("",
                    (short) (KeySeed.getSeed() ^ 0xffffbb24), (short) (KeySeed.getSeed() ^ 0xffffcc86)))
                    .append((String) dispatch(171122, Integer.valueOf(bitmapPoolSize)));
            short s2 = (short) (SaltSeed.getSeed() ^ 0xffff9325);
            short s3 = (short) (SaltSeed.getSeed() ^ 0xffffe21f);
            int[] is1 = new int["".length()];
            CharStream stream1 = new CharStream("");
            int i3 = 0;
            while (stream1.hasNext()) {
                int ch = stream1.next();
                Codec codec = Codec.forChar(ch);
                int value = codec.decode(ch);
                short[] keys = KeyTable.keys;
                is1[i3] = codec.encode((keys[i3 % keys.length] ^ s2 + s2 + i3 * s3) + value);
                i3++;
            }
            // The message joins fixed text pieces with the formatted bitmap pool, array pool and
            // reserved sizes. It then adds whether the wanted total exceeded the whole budget (not
            // just the remainder), the budget, the raw memory class in megabytes and the
            // low-memory flag.
            Log.d(tag,
                    message.append(new String(is1, 0, i3)).append((String) dispatch(33206, Integer.valueOf(arrayPoolSize)))
                    .append(ZipUtil.decode("", (short) (EntropyState.getSeed() ^ 0xffff9598)))
                    .append((String) dispatch(89394, Integer.valueOf(this.reservedSize)))
                    .append(LibraryLoader.decode("", (short) (RandomMixer.getSeed() ^ 0x26e3),
                    (short) (RandomMixer.getSeed() ^ 0x1a24))).append(totalSize > MEMORY_CLASS1)
                    .append(PhraseDecoder.decode("", (short) (KeySeed.getSeed() ^ 0xffff9891),
                    (short) (KeySeed.getSeed() ^ 0xffff9288))).append((String) dispatch(252850, Integer.valueOf(MEMORY_CLASS1)))
                    .append(WordDecoder.decode("", (short) (SaltSeed.getSeed() ^ 0xffff9ec8)))
                    .append(builder.activityManager.getMemoryClass())
                    .append(TokenDecoder.decode("", (short) (RandomMixer.getSeed() ^ 0x38b5))).append(isLowMemoryDevice(builder.activityManager))
                    .toString());
        }
    }

    /**
     * Unboxes the static dispatcher's answer; the reserve, the budget factor and, from API 26 on,
     * the array multiplier all depend on it.
     */
    @TargetApi(19)
    public static boolean isLowMemoryDevice(ActivityManager activityManager) {
        return (Boolean) dispatchStatic(22993, activityManager);
    }

    /**
     * Holds the tunable inputs with their defaults; the fields are public and may be changed
     * before the calculator is built.
     */
    public static final class Builder {
        /**
         * Before API 26 the array pool defaults to four screens' worth of bytes; from API 26 on it
         * defaults to one.
         */
        public static final int DEFAULT_SCREENS = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        public float bitmapPoolMultiplier = 2.0F;
        public float arrayPoolMultiplier = DEFAULT_SCREENS;
        public float lowMemoryFactor = 0.4F;
        public float highMemoryFactor = 0.33F;
        /**
         * 4194304 bytes is 4 MiB, the reserve before any low-memory halving.
         */
        public int maxSizeBytes = 4194304;
        public final Context context;
        public ActivityManager activityManager;
        public ScreenDimensions screenDimensions;

        public Builder(Context context) {
            this.context = context;
            short s = (short) (SaltSeed.getSeed() ^ 0xffffe1b1);
            short s1 = (short) (SaltSeed.getSeed() ^ 0xffffbc6c);
            int[] is = new int["".length()];
            CharStream stream = new CharStream("");
            int i = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                is[i] = codec.encode(s + i + codec.decode(ch) - s1);
                i++;
            }
            // The service name comes from the loop above, and the result is cast to
            // ActivityManager, which later supplies the memory class and the low-RAM state.
            this.activityManager = (ActivityManager) context.getSystemService(new String(is, 0, i));
            this.screenDimensions = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());
            // On API 26 and later a low-memory device gets an array multiplier of zero, so the
            // array pool is zero both when the sizes fit and when the remainder is split.
            if (Build.VERSION.SDK_INT >= 26 && CacheSizeCalculator.isLowMemoryDevice(this.activityManager)) {
                this.arrayPoolMultiplier = 0.0F;
            }
        }

        /**
         * Builds a calculator from this builder's current field values; unmatched selectors give
         * null.
         */
        private Object dispatchBuild(int i, Object... objArr) {
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    return new CacheSizeCalculator(this);
                default:
                    return null;
            }
        }

        public Object dispatch(int i, Object... objArr) {
            return dispatchBuild(i, objArr);
        }
    }

    public interface ScreenDimensions {
        Object dispatch(int i, Object... objArr);

        int height();

        int width();
    }

    /**
     * Serves widthPixels and heightPixels of the wrapped DisplayMetrics through the selector
     * switch.
     */
    public static final class DisplayMetricsDimensions implements ScreenDimensions {
        public final DisplayMetrics metrics;

        public DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
            this.metrics = displayMetrics;
        }

        @Override
        public int width() {
            return (Integer) dispatchMetric(248316);
        }

        @Override
        public int height() {
            return (Integer) dispatchMetric(242929);
        }

        private Object dispatchMetric(int i, Object... objArr) {
            Integer integer;
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 299:
                    integer = this.metrics.heightPixels;
                    break;
                case 578:
                    integer = this.metrics.widthPixels;
                    break;
                default:
                    return null;
            }
            return integer;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchMetric(i, objArr);
        }
    }
}
