/*
 * Decides whether a bitmap decode may use the hardware bitmap config, and limits that by how many
 * entries a cache directory holds. One lazily created instance is shared. canUseHardwareConfig
 * checks the flags, API level, format, orientation and size before it asks isFreeSpaceAvailable.
 * That method lists the directory only on every fiftieth call and otherwise reuses the last
 * answer. When hardware is allowed, the caller's decode options are rewritten in place.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

import app.integrity.ApkSignatures;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.XorShiftRandom;

public final class HardwareBitmapPolicy {
  /**
   * Volatile, so the double-checked creation in dispatchInstance hands other threads a fully built
   * object.
   */
  public static volatile HardwareBitmapPolicy instance;
  /**
   * Directory whose entry count gates hardware use; its path is decoded once, when the class
   * loads.
   */
  public static final File cacheDir = new File(AppUtils.decode("", (short) (SeedStore.seed() ^ 0xffffa397),
      (short) (SeedStore.seed() ^ 0xffff8d36)));
  /**
   * Calls since the last directory count. It is changed only under the instance lock and is reset
   * to 0 when it reaches 50.
   */
  public volatile int checkCounter;
  /**
   * Last result of the count. It starts true, so the first 49 calls allow hardware without listing
   * the directory.
   */
  public volatile boolean freeSpace = true;

  public static Object dispatchInstance(int key, Object... args) {
    switch (key % (0x5eca1f1a ^ Entropy.seed())) {
      case 5:
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two threads that both saw null from creating two objects.
        if (instance == null) {
          synchronized (HardwareBitmapPolicy.class) {
            if (instance == null) {
              instance = new HardwareBitmapPolicy();
            }
          }
        }
        return instance;
      default:
        return null;
    }
  }

  private Object dispatchCheck(int key, Object... args) {
    Boolean result;
    switch (key % (0x5eca1f1a ^ Entropy.seed())) {
      case 1:
        {
          boolean available;
          synchronized (this) {
            int count = checkCounter;
            // the cache directory is only counted every 50 calls
            if ((checkCounter = count + 1) >= 50) {
              checkCounter = 0;
              final int currentValue = cacheDir.list().length;
              // Fewer than 700 entries counts as free: 699 gives true and 700 gives false. The
              // answer then holds for the next 49 calls.
              freeSpace = currentValue < 700;
              // Logs only when space is short and warning logging is enabled for the decoded tag.
              if (!freeSpace && Log.isLoggable(ApkSignatures.decode("",
                  (short) (SeedSource.seed() ^ 0xffffdaf9)), Log.WARN)) {
                // Builds the log tag one code point at a time, mixing each value with a KeyTable
                // entry, tagKey and a per-index step.
                short tagKey = (short) (XorShiftRandom.seed() ^ 0x260f);
                short tagStep = (short) (XorShiftRandom.seed() ^ 0x427c);
                int[] tagCodes = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                  int codePoint = tagCursor.next();
                  CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                  int value = strategy.toValue(codePoint);
                  short[] table = KeyTable.VALUES;
                  tagCodes[tagIndex] = strategy.fromValue(
                      (table[tagIndex % table.length] ^ tagKey + tagKey + tagIndex * tagStep) + value);
                  tagIndex++;
                }
                String tag = new String(tagCodes, 0, tagIndex);
                StringBuilder builder = new StringBuilder();
                short messageKey = (short) (SeedSource.seed() ^ 0xffffb8e1);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                  int codePoint = messageCursor.next();
                  CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                  messageCodes[messageIndex] =
                      strategy.fromValue(messageKey + messageIndex + strategy.toValue(codePoint));
                  messageIndex++;
                }
                // The message is decoded text, then the entry count, more decoded text, and the
                // 700 limit.
                Log.w(tag,
                    builder.append(new String(messageCodes, 0, messageIndex)).append(currentValue)
                        .append(AppEnvironment.decode("", (short) (SeedStore.seed() ^ 0xffffe930))).append(700)
                        .toString());
              }
            }
            // Read while still holding the lock, so the caller gets the answer of the latest
            // count.
            available = freeSpace;
          }
          result = available;
          break;
        }
      case 2:
        {
          int width = (Integer) args[0];
          int height = (Integer) args[1];
          BitmapFactory.Options options = (BitmapFactory.Options) args[2];
          DecodeFormat format = (DecodeFormat) args[3];
          boolean isHardwareConfigSafe = (Boolean) args[4];
          boolean isExifOrientationRequired = (Boolean) args[5];
          boolean canUse = false;

          // Hardware needs all of these: the caller marks it safe, the device runs API 26 (O) or
          // newer, the format does not forbid hardware, and no EXIF rotation is needed. If any
          // test fails, the result stays false and options stay untouched.
          if (isHardwareConfigSafe && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
              && format != DecodeFormat.PREFER_ARGB_8888_DISALLOW_HARDWARE && !isExifOrientationRequired) {
            // Both sides must be at least 128: 128x128 passes and 127x400 fails. Because &&
            // short-circuits, images that fail the size test never advance the directory-count
            // counter.
            canUse = width >= 128 && height >= 128 && isFreeSpaceAvailable();

            if (canUse) {
              // Hardware bitmaps cannot be mutable, so inMutable is cleared together with the
              // config change.
              options.inPreferredConfig = Bitmap.Config.HARDWARE;
              options.inMutable = false;
            }
          }
          result = canUse;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  public static HardwareBitmapPolicy getInstance() {
    return (HardwareBitmapPolicy) dispatchInstance(51727);
  }

  public final boolean isFreeSpaceAvailable() {
    return (Boolean) dispatchCheck(181028);
  }

  /**
   * TargetApi only quiets lint; the SDK level is actually checked at run time inside
   * dispatchCheck.
   */
  @TargetApi(Build.VERSION_CODES.O)
  public boolean canUseHardwareConfig(final int width, final int height, final BitmapFactory.Options options,
                                      final DecodeFormat format, final boolean isHardwareConfigSafe,
                                      final boolean isExifOrientationRequired) {
    return (Boolean) dispatchCheck(47022, width, height, options, format, isHardwareConfigSafe,
        isExifOrientationRequired);
  }

  public Object dispatch(int key, Object... args) {
    return dispatchCheck(key, args);
  }
}
