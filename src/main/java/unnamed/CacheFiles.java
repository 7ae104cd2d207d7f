/*
 * Computes a positive count through a static dispatcher that picks a branch by id modulo a value
 * from Entropy.lazyHash(). One branch takes the processor count from the runtime and, below API
 * level 17, combines it with the result of getCpuCount(). The other branch lists a directory,
 * keeps the names matching a pattern and counts them. The listing runs with disk reads temporarily
 * permitted under StrictMode, and any failure is logged and treated as an empty listing. Both
 * public methods unbox the result, so an id landing on no branch fails with a
 * NullPointerException.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.util.regex.Pattern;

import app.integrity.AppUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class CacheFiles {
    public static Object call(int id, Object... args) {
        try {
            Integer count;
            switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    {
                        int availableProcessors = Runtime.getRuntime().availableProcessors();
                        // Below API 17 the larger of the two figures is kept: getCpuCount() of 4
                        // with 2 available processors gives 4. From API 17 on, only the runtime
                        // value is used.
                        count = Build.VERSION.SDK_INT < 17 ? Math.max(getCpuCount(), availableProcessors) : availableProcessors;
                        break;
                    }
                case 2:
                    {
                        // The tag text is rebuilt one code point at a time. Each is decoded by its
                        // CodeStrategy, shifted down by the index times tagStep XORed with tagKey,
                        // and re-encoded.
                        short tagKey = (short) (XorShiftRandom.nextInt() ^ 0xffffcf34);
                        short tagStep = (short) (XorShiftRandom.nextInt() ^ 0xffff88aa);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            tagCodes[tagLength] = strategy.encode(strategy.decode(codePoint) - (tagLength * tagStep ^ tagKey));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        // allowThreadDiskReads returns the prior policy, which the finally block
                        // restores whatever the listing does.
                        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                        short pathKey = (short) (Entropy.lazyHash() ^ 0x4c50);
                        int[] pathCodes = new int["".length()];
                        CharCursor pathCursor = new CharCursor("");
                        int pathLength = 0;
                        while (pathCursor.hasNext()) {
                            int codePoint = pathCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            pathCodes[pathLength] = strategy.encode(strategy.decode(codePoint) - (pathKey + pathKey + pathLength));
                            pathLength++;
                        }
                        String path = new String(pathCodes, 0, pathLength);
                        File[] files;
                        // Disk reads are allowed only while the directory is listed
                        try {
                            File dir = new File(path);
                            String regex = AppUtils.decode("", (short) (Entropy.lazyHash() ^ 0x72ba));
                            Pattern pattern = Pattern.compile(regex);
                            // listFiles returns null when the path is not a readable directory,
                            // and that null is counted as zero below.
                            files = dir.listFiles(new CacheFileFilter(pattern));
                        } catch (Throwable e) {
                            // Logging is gated on the tag's level, so the message is only
                            // assembled when it would actually be printed.
                            if (Log.isLoggable(tag, Log.ERROR)) {
                                short messageKey = (short) (Entropy.lazyHash() ^ 0xe1e);
                                short messageOffset = (short) (Entropy.lazyHash() ^ 0x255c);
                                int[] messageCodes = new int[""
                                        .length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int codePoint = messageCursor.next();
                                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                                    messageCodes[messageLength] = strategy.encode(messageKey + messageLength + strategy.decode(codePoint) + messageOffset);
                                    messageLength++;
                                }
                                String message = new String(messageCodes, 0, messageLength);
                                Log.e(tag, message, e);
                            }
                            files = null;
                        } finally {
                            StrictMode.setThreadPolicy(policy);
                        }
                        // The count never drops below 1. Three matching files give 3, while a
                        // failed or null listing gives max(1, 0) = 1.
                        count = Math.max(1, files != null ? files.length : 0);
                        break;
                    }
                default:
                    return null;
            }
            return count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static int getFileCount() {
        return (Integer) call(16458);
    }

    public static int getCpuCount() {
        return (Integer) call(209241);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
