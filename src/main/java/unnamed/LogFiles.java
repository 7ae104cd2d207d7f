/*
 * Builds the File for a time-stamped log file under the app's external files directory. A static
 * initializer derives logTag once by transforming a string's code points with KeyTable keys, a
 * seed and a step. The dispatch branch takes a Context, a type and a Calendar, appends a generated
 * folder name, adds a subfolder for types 1 and 2, and creates the folders if they are missing. It
 * then formats the Calendar with a generated pattern through DateFormats and appends a generated
 * suffix. Any exception, a failed folder creation or a type other than 1 or 2 yields null instead
 * of a File.
 */
package unnamed;

import android.content.Context;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.io.File;
import java.util.Calendar;

public abstract class LogFiles {

    /**
     * Set once by the static block below and used as the tag for the LogHelper warning in
     * dispatchStatic.
     */
    public static String logTag;

    static {
        logTag = "";
        short seed = (short) (RandomMixer.nextRandomInt() ^ 0x6a9a);
        short step = (short) (RandomMixer.nextRandomInt() ^ 0x2915);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextCodePoint();
            Codec codec = Codec.of(ch);
            int value = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Java binds * and + tighter than ^, so each code point is lowered by keys[index %
            // keys.length] XOR (index * step + seed). The modulo wraps the key table, so with a
            // two-entry table index 3 uses keys[1].
            codes[count] = codec.encode(value - (keys[count % keys.length] ^ count * step + seed));
            count++;
        }
        logTag = new String(codes, 0, count);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    int type = (Integer) args[1];
                    Calendar calendar = (Calendar) args[2];
                    File dir;
                    try {
                        // An exception while asking for the external files directory gives null to
                        // the caller instead of propagating.
                        dir = context.getExternalFilesDir(null);
                    } catch (Exception e) {
                        return null;
                    }
                    short seed = (short) (SlotStore.initSeed() ^ 0xffff95fc);
                    short step = (short) (SlotStore.initSeed() ^ 0xffff9237);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextCodePoint();
                        Codec codec = Codec.of(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Here too + binds before ^, so each code point is raised by keys[index %
                        // keys.length] XOR (seed + seed + index * step).
                        codes[count] = codec.encode((keys[count % keys.length] ^ seed + seed + count * step) + value);
                        count++;
                    }
                    String name = new String(codes, 0, count);
                    try {
                        // Each File step sits in its own try, so any exception along the way
                        // becomes a null result.
                        dir = new File(dir, name);
                    } catch (Exception e) {
                        return null;
                    }
                    // Types 1 and 2 each get their own subfolder
                    if (type == 2) {
                        // For type 2, the subfolder name comes from LibraryLoader.decode with two
                        // keys derived from PcgRandom.
                        String subDir = LibraryLoader.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0x4a12), (short) (PcgRandom.nextSeed() ^ 0x5d4e));
                        try {
                            dir = new File(dir, subDir);
                        } catch (Exception e) {
                            return null;
                        }
                    } else if (type == 1) {
                        // For type 1, the subfolder name is built inline, with each code point
                        // lowered by subKey XOR index. Other types add no subfolder at this point.
                        short subKey = (short) (PcgRandom.nextSeed() ^ 0x733a);
                        int[] subCodes = new int["".length()];
                        CharStream subStream = new CharStream("");
                        int subCount = 0;
                        while (subStream.hasNext()) {
                            int ch = subStream.nextCodePoint();
                            Codec codec = Codec.of(ch);
                            subCodes[subCount] = codec.encode(codec.decode(ch) - (subKey ^ subCount));
                            subCount++;
                        }
                        String subDir = new String(subCodes, 0, subCount);
                        try {
                            dir = new File(dir, subDir);
                        } catch (Exception e) {
                            return null;
                        }
                    }
                    boolean ready;
                    try {
                        // exists() is checked first, so mkdirs runs only when the folder is
                        // missing; mkdirs also creates any missing parent folders.
                        ready = dir.exists() || dir.mkdirs();
                    } catch (Exception e) {
                        return null;
                    }
                    if (!ready) {
                        // If the folder can be neither found nor created, a warning from
                        // SignatureVerifier.decode is logged under logTag, and null is returned
                        // whether or not logging succeeds.
                        String message = SignatureVerifier.decode("",
                                (short) (PcgRandom.nextSeed() ^ 0x3ee6), (short) (PcgRandom.nextSeed() ^ 0x52a5));
                        try {
                            LogHelper.dispatchWarn(130255, logTag, message);
                        } catch (Exception e) {
                            return null;
                        }
                        return null;
                    }
                    short patternKey = (short) (SeedGenerator.nextSeed() ^ 0xffffacd0);
                    int[] patternCodes = new int["".length()];
                    CharStream patternStream = new CharStream("");
                    int patternCount = 0;
                    while (patternStream.hasNext()) {
                        int ch = patternStream.nextCodePoint();
                        Codec codec = Codec.of(ch);
                        // Each pattern code point is raised by patternKey XOR index, and the
                        // result is the pattern passed to DateFormats.format.
                        patternCodes[patternCount] = codec.encode((patternKey ^ patternCount) + codec.decode(ch));
                        patternCount++;
                    }
                    String pattern = new String(patternCodes, 0, patternCount);
                    StringBuilder builder;
                    try {
                        // Any exception from formatting is caught below and turned into null.
                        String stamp = DateFormats.format(calendar, pattern);
                        // Types other than 1 and 2 are turned away here, after their folder was
                        // already checked or created, so no path is built for them.
                        if (type != 1 && type != 2) {
                            return null;
                        }
                        // The path is the folder, File.separator, the formatted stamp, and then
                        // the suffix appended below.
                        builder = new StringBuilder().append(dir.getPath()).append(File.separator).append(stamp);
                    } catch (Exception e) {
                        return null;
                    }
                    short suffixKey = (short) (RandomSource.nextInt() ^ 0xffff8ca6);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixCount = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.nextCodePoint();
                        Codec codec = Codec.of(ch);
                        // Each suffix code point is raised by three times suffixKey plus its
                        // index; with key k, index 2 is raised by 3k + 2.
                        suffixCodes[suffixCount] = codec.encode(suffixKey + suffixKey + suffixKey + suffixCount + codec.decode(ch));
                        suffixCount++;
                    }
                    String suffix = new String(suffixCodes, 0, suffixCount);
                    try {
                        // Only a File object is returned; nothing here creates the file on disk.
                        return new File(builder.append(suffix).toString());
                    } catch (Exception e) {
                        return null;
                    }
                }
            default:
                return null;
        }
    }
}
