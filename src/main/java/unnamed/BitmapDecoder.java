/*
 * Decodes bitmaps from a file descriptor at a reduced sample size, and keeps a target width and
 * height per decoder instance. The public methods pass a fixed selector and their arguments to
 * dispatchStatic or handle, which reduce the selector modulo a value built from Entropy.lazyHash()
 * and run the matching switch case. decodeFile reads the image bounds first and computes an
 * inSampleSize from them. It may set up bitmap reuse from a BitmapPool, logs the decode parameters
 * through CrashHandler.logTagged, and then decodes the pixels. Instance selectors that handle does
 * not match go to BaseDecoder.dispatch.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public abstract class BitmapDecoder extends BaseDecoder {

    /**
     * Requested output size in pixels. Set either to one value for both sides or to a separate
     * width and height.
     */
    public int targetWidth, targetHeight;

    /**
     * The size is set only after super(context) has returned, so BaseDecoder's constructor runs
     * before any target size exists.
     */
    public BitmapDecoder(Context context, int maxSize) {
        super(context);
        initSize(maxSize);
    }

    /**
     * Static case table behind prepareReuse, computeSampleSize and decodeFile. Any selector whose
     * remainder matches no case returns null, so the callers' casts depend on the selector
     * reaching the intended case.
     */
    public static Object dispatchStatic(int n, Object... args) {
        Object result = null;
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 32: {
                BitmapFactory.Options options = (BitmapFactory.Options) args[0];
                BitmapPool bitmapPool = (BitmapPool) args[1];
                // BitmapFactory reuses an inBitmap only for mutable decodes, so the decode is made
                // mutable even when the pool has nothing to offer.
                options.inMutable = true;
                if (bitmapPool != null) {
                    // The pool picks a candidate from the options. On a decode after a bounds
                    // pass, these hold the source size and sample size.
                    Bitmap bitmap = bitmapPool.getReusableBitmap(options);
                    short seed = (short) (SeedSource.getSeed() ^ 0xffffc3c2);
                    short salt = (short) (SeedSource.getSeed() ^ 0xffffaeea);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int tagLength = 0;
                    while (cursor.hasNext()) {
                        int idx = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                        buffer[tagLength] = strategy.encode(seed + tagLength + strategy.decode(idx) + salt);
                        tagLength++;
                    }
                    String tag = new String(buffer, 0, tagLength);
                    // On a hit, the decode writes into the pooled bitmap and the hit is logged.
                    // The break skips the miss message below.
                    if (bitmap != null) {
                        options.inBitmap = bitmap;
                        StringBuilder builder = new StringBuilder();
                        short reusedSeed = (short) (SeedSource.getSeed() ^ 0xffff90cc);
                        short reusedStep = (short) (SeedSource.getSeed() ^ 0xfffff8c3);
                        int[] reusedBuffer = new int["".length()];
                        CharCursor reusedCursor = new CharCursor("");
                        int reusedLength = 0;
                        while (reusedCursor.hasNext()) {
                            int idx = reusedCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                            reusedBuffer[reusedLength] = strategy.encode((reusedLength * reusedStep ^ reusedSeed) + strategy.decode(idx));
                            reusedLength++;
                        }
                        CrashHandler.logTagged(tag, builder.append(new String(reusedBuffer, 0, reusedLength)).append(options.inBitmap.toString())
                                .toString());
                        break;
                    }
                    // Reached only when the pool is present but returned no bitmap.
                    short missSeed = (short) (PcgRandom.getSeed() ^ 0x209d);
                    short missSalt = (short) (PcgRandom.getSeed() ^ 0x3729);
                    int[] missBuffer = new int["".length()];
                    CharCursor missCursor = new CharCursor("");
                    int missLength = 0;
                    while (missCursor.hasNext()) {
                        int idx = missCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                        missBuffer[missLength] = strategy.encode(strategy.decode(idx) - (missSeed + missLength) + missSalt);
                        missLength++;
                    }
                    CrashHandler.logTagged(tag, new String(missBuffer, 0, missLength));
                }
                break;
            }
            // Picks a power-of-two inSampleSize so that the decoded image is close to the target
            // size without exceeding a pixel budget.
            case 33: {
                BitmapFactory.Options options = (BitmapFactory.Options) args[0];
                int targetWidth = (Integer) args[1];
                int targetHeight = (Integer) args[2];
                int inSampleSize = 1;
                int height = options.outHeight;
                int width = options.outWidth;

                // Images that already fit both target sides keep a sample size of 1.
                if (height > targetHeight || width > targetWidth) {
                    int halfHeight = height / 2;
                    int halfWidth = width / 2;

                    // Doubles while both halved sides still exceed their targets. For a 4000x3000
                    // source and a 1000x750 target, 2000/1 > 1000 and 1500/1 > 750 give 2, and
                    // 1500/2 = 750 stops the loop.
                    while ((halfHeight / inSampleSize > targetHeight)
                            && (halfWidth / inSampleSize > targetWidth)) {
                        inSampleSize *= 2;
                    }

                    // Second pass caps the pixel count at twice the target area. In the example,
                    // 4000*3000/2 = 6,000,000 against a cap of 1,500,000 doubles the sample size
                    // to 4 and then 8, and stops when the count reaches 1,500,000.
                    long totalPixels = width * height / inSampleSize;
                    final long totalReqPixelsCap = targetWidth * targetHeight * 2;

                    while (totalPixels > totalReqPixelsCap) {
                        inSampleSize *= 2;
                        totalPixels /= 2;
                    }
                }
                result = inSampleSize;
                break;
            }
            case 34: {
                FileDescriptor fileDescriptor = (FileDescriptor) args[0];
                int targetWidth = (Integer) args[1];
                int targetHeight = (Integer) args[2];
                BitmapPool bitmapPool = (BitmapPool) args[3];
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decode fills outWidth and outHeight without allocating pixels.
                // computeSampleSize reads those two fields.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                options.inSampleSize = computeSampleSize(options, targetWidth, targetHeight);
                // Must be cleared before the second decode, or that call would again return no
                // bitmap.
                options.inJustDecodeBounds = false;
                boolean debugEnabled = DebugConfig.isEnabled();
                short seed = (short) (SeedStore.nextInt() ^ 0x1a76);
                short step = (short) (SeedStore.nextInt() ^ 0x2511);
                int[] buffer = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int tagLength = 0;
                while (cursor.hasNext()) {
                    int idx = cursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                    int codePoint = strategy.decode(idx);
                    short[] keys = KeyTable.KEYS;
                    buffer[tagLength] = strategy.encode(codePoint - (keys[tagLength % keys.length] ^ tagLength * step + seed));
                    tagLength++;
                }
                String tag = new String(buffer, 0, tagLength);
                // Pool reuse is prepared only when DebugConfig.isEnabled() is true. Otherwise the
                // pool is only logged and the bitmap is freshly allocated.
                if (debugEnabled) {
                    CrashHandler.logTagged(tag, AppEnvironment.decodeString("",
                            (short) (SeedSource.getSeed() ^ 0xffffe142), (short) (SeedSource.getSeed() ^ 0xfffff64a)));
                    prepareReuse(options, bitmapPool);
                }
                // The descriptor and its validity are logged only when it is non-null.
                if (fileDescriptor != null) {
                    CrashHandler.logTagged(tag, fileDescriptor.toString());
                    CrashHandler.logTagged(tag, String.valueOf(fileDescriptor.valid()));
                }
                CrashHandler.logTagged(tag, AppUtils.decodeString("", (short) (SeedStore.nextInt() ^ 0x63f4)) + targetWidth);
                StringBuilder builder = new StringBuilder();
                short heightSeed = (short) (BitHash.getKey() ^ 0xfffff477);
                short heightStep = (short) (BitHash.getKey() ^ 0xffff95fb);
                int[] heightBuffer = new int["".length()];
                CharCursor heightCursor = new CharCursor("");
                int heightLength = 0;
                while (heightCursor.hasNext()) {
                    int idx = heightCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                    int codePoint = strategy.decode(idx);
                    short[] keys = KeyTable.KEYS;
                    heightBuffer[heightLength] = strategy.encode((keys[heightLength % keys.length] ^ heightSeed + heightSeed + heightLength * heightStep) + codePoint);
                    heightLength++;
                }
                CrashHandler.logTagged(tag, builder.append(new String(heightBuffer, 0, heightLength)).append(targetHeight).toString());
                if (bitmapPool != null) {
                    StringBuilder poolBuilder = new StringBuilder();
                    short poolSeed = (short) (BitHash.getKey() ^ 0xffffbee6);
                    int[] poolBuffer = new int["".length()];
                    CharCursor poolCursor = new CharCursor("");
                    int poolLength = 0;
                    while (poolCursor.hasNext()) {
                        int idx = poolCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                        poolBuffer[poolLength] = strategy.encode(poolSeed + poolLength + strategy.decode(idx));
                        poolLength++;
                    }
                    CrashHandler.logTagged(tag, poolBuilder.append(new String(poolBuffer, 0, poolLength)).append(bitmapPool.toString()).toString());
                }
                CrashHandler.logTagged(tag, ApkSignatures.decodeString("", (short) (BitHash.getKey() ^ 0xffffedc5)) + options.toString());
                StringBuilder sampleBuilder = new StringBuilder();
                short sampleSeed = (short) (Prng.getSeed() ^ 0xffffd216);
                short sampleSalt = (short) (Prng.getSeed() ^ 0xffffae6e);
                int[] sampleBuffer = new int["".length()];
                CharCursor sampleCursor = new CharCursor("");
                int sampleLength = 0;
                while (sampleCursor.hasNext()) {
                    int idx = sampleCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.strategyFor(idx);
                    sampleBuffer[sampleLength] = strategy.encode(strategy.decode(idx) - (sampleSeed + sampleLength) - sampleSalt);
                    sampleLength++;
                }
                CrashHandler.logTagged(tag, sampleBuilder.append(new String(sampleBuffer, 0, sampleLength)).append(options.inSampleSize).toString());
                // The real decode, using the computed inSampleSize and any inBitmap set by
                // prepareReuse.
                result = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance case table. Unmatched selectors are forwarded to super.dispatch as the reduced case
     * number, not the original n.
     */
    private Object handle(int n, Object... args) {
        int caseId = n % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (caseId) {
            case 19: {
                int maxSize = (Integer) args[0];
                // One maximum size becomes both the target width and the target height.
                setSize(maxSize, maxSize);
                break;
            }
            case 20: {
                int targetWidth = (Integer) args[0];
                int targetHeight = (Integer) args[1];
                this.targetWidth = targetWidth;
                this.targetHeight = targetHeight;
                break;
            }
            default:
                return super.dispatch(caseId, args);
        }
        return null;
    }

    /**
     * Forwards the single maximum size through handle, which applies it to both sides through
     * setSize.
     */
    public void initSize(int maxSize) {
        handle(77602, maxSize);
    }

    /**
     * Stores the two targets in the public fields through handle.
     */
    public void setSize(int targetWidth, int targetHeight) {
        handle(164590, targetWidth, targetHeight);
    }

    /**
     * Requires API 11 because inBitmap reuse does not exist before it. Mutates the given options
     * in place.
     */
    @TargetApi(11)
    public static void prepareReuse(BitmapFactory.Options options, BitmapPool bitmapPool) {
        dispatchStatic(122284, options, bitmapPool);
    }

    /**
     * Unboxes the Integer returned by dispatchStatic. The options must already hold outWidth and
     * outHeight from a bounds decode.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int targetWidth, int targetHeight) {
        return (Integer) dispatchStatic(117583, options, targetWidth, targetHeight);
    }

    /**
     * Entry point that owns the full two-pass decode. It returns whatever
     * BitmapFactory.decodeFileDescriptor returns for the final options.
     */
    public static Bitmap decodeFile(FileDescriptor fileDescriptor, int targetWidth,
                                    int targetHeight, BitmapPool bitmapPool) {
        return (Bitmap) dispatchStatic(96425, fileDescriptor, targetWidth, targetHeight, bitmapPool);
    }

    /**
     * Routes external dispatch calls into the instance case table.
     */
    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
