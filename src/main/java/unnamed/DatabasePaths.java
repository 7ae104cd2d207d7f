/*
 * Works out where the app's database file lives and moves it, with its accompanying files, from
 * the old database directory to a new location. The static block decodes the suffixes of those
 * accompanying files. A dispatcher keyed by operation code resolves the old path, the new path and
 * file names, builds the old-to-new file map, and performs the move. The migration acts only on
 * API 23 and above when the old file exists. Each rename is attempted independently and its
 * outcome logged under TAG.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import app.loader.StringDecoderQv;
import app.loader.ZipUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DatabasePaths {
  /**
   * Log tag passed with every migration message. It is produced by LogSink's static dispatcher
   * from a decoded string.
   */
  public static final String TAG =
      (String)
          LogSink.staticDispatch(
              155804,
              StringDecoderQv.decodeString(
                  "", (short) (SlotStore.initSeed() ^ 0xFFFFCA76)));

  /**
   * Three suffixes appended to both the old and new database paths, so each accompanying file
   * moves alongside the main file.
   */
  public static final String[] sidecarSuffixes;

  static {
    // Decodes the suffixes of the files that accompany the database file.
    short firstKey = (short) (RandomSource.nextInt() ^ 0xFFFFBC8C);
    // Each character is decoded by its Codec, offset by a KeyTable entry mixed with the index,
    // step and key, and re-encoded. The index wraps around the table with modulo.
    short firstStep = (short) (RandomSource.nextInt() ^ 0xFFFF9B59);
    int[] firstCodes = new int["".length()];
    CharStream firstStream = new CharStream("");
    int firstIndex = 0;
    while (firstStream.hasNext()) {
      int ch = firstStream.next();
      Codec codec = Codec.of(ch);
      int value = codec.decode(ch);
      short[] keys = KeyTable.values;
      firstCodes[firstIndex] =
          codec.encode(value - (keys[firstIndex % keys.length] ^ firstIndex * firstStep + firstKey));
      firstIndex++;
    }
    String firstSuffix = new String(firstCodes, 0, firstIndex);
    // Same scheme as the first suffix, but the key term is added rather than subtracted.
    short secondKey = (short) (RandomSource2.nextInt2() ^ 0xFFFFD9F0);
    short secondStep = (short) (RandomSource2.nextInt2() ^ 0xFFFF8095);
    int[] secondCodes = new int["".length()];
    CharStream secondStream = new CharStream("");
    int secondIndex = 0;
    while (secondStream.hasNext()) {
      int ch = secondStream.next();
      Codec codec = Codec.of(ch);
      int value = codec.decode(ch);
      short[] keys = KeyTable.values;
      secondCodes[secondIndex] =
          codec.encode(
              (keys[secondIndex % keys.length] ^ secondKey + secondKey + secondIndex * secondStep)
                  + value);
      secondIndex++;
    }
    sidecarSuffixes =
        new String[] {
          firstSuffix,
          new String(secondCodes, 0, secondIndex),
          ZipUtil.decodeString("", (short) (RandomMixer.next() ^ 0x10BE))
        };
  }

  // Routes an operation code to its handler; unknown codes yield null.
  public static Object dispatch(int op, Object... args) {
    // The code is reduced modulo a seed-derived divisor before matching. Unmatched codes return
    // null, and callers casting that result get null.
    switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 2:
        {
          Context context = (Context) args[0];
          // Below API 23 the path comes from another dispatcher case instead of a name built here.
          if (Build.VERSION.SDK_INT < 23)
            return (File) dispatch(229863, context);
          short key = (short) (EntropyState.getCachedValue() ^ 0xFFFFF985);
          short step = (short) (EntropyState.getCachedValue() ^ 0xFFFFDF61);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (index * step ^ key));
            index++;
          }
          // The name built above is passed, with the context, to another case that turns it into a
          // File.
          return (File) dispatch(17882, context, new String(codes, 0, index));
        }
      case 3:
        // Resolves a decoded database name through the context's standard database directory.
        return ((Context) args[0])
            .getDatabasePath(
                SignatureVerifier.decodeString(
                    "", (short) (FastRandomSource.getSeed() ^ 0xFFFFD67D),
                    (short) (FastRandomSource.getSeed() ^ 0xFFFF83BF)));
      case 4:
        {
          Context context = (Context) args[0];
          String name = (String) args[1];
          // Places the given name in the no-backup files directory. Context.getNoBackupFilesDir
          // exists only from API 21.
          return new File(context.getNoBackupFilesDir(), name);
        }
      case 5:
        {
          short key = (short) (RandomSource.nextInt() ^ 0xFFFF8FFA);
          int[] codes = new int["".length()];
          CharStream stream = new CharStream("");
          int index = 0;
          while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.of(ch);
            // Each character is shifted by the key XORed with its index, then re-encoded.
            codes[index] = codec.encode((key ^ index) + codec.decode(ch));
            index++;
          }
          return new String(codes, 0, index);
        }
      case 6:
        {
          // Moves the database and its sidecar files to their new location, logging each step.
          Context context = (Context) args[0];
          File file = (File) dispatch(229863, context);
          // Nothing is moved below API 23 or when the old file is absent. In both cases the method
          // returns null with no logging.
          if (Build.VERSION.SDK_INT >= 23 && file.exists()) {
            LogSink logger = (LogSink) LogSink.staticDispatch(250300);
            Throwable[] noErrors = new Throwable[0];
            short key = (short) (FastRandomSource.getSeed() ^ 0xFFFFD3B0);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.of(ch);
              codes[index] = codec.encode(key + key + key + index + codec.decode(ch));
              index++;
            }
            logger.dispatch(186443, TAG, new String(codes, 0, index), noErrors);
            // The map comes from the case that pairs each old file with its new file. HashMap
            // iteration order is unspecified, so the main file and the accompanying files may move
            // in any order.
            Map<File, File> migrationMap = getMigrationMap(context);
            for (File sourceFile : migrationMap.keySet()) {
              File targetFile = migrationMap.get(sourceFile);
              // Old files that don't exist, such as an accompanying file that was never created,
              // are skipped silently, as are entries without a target.
              if (sourceFile.exists() && targetFile != null) {
                // An existing target only produces a log message; the rename below is still
                // attempted.
                if (targetFile.exists()) {
                  Object[] formatArgs = {targetFile};
                  short existsKey = (short) (FastRandomSource.getSeed() ^ 0xFFFFA7C8);
                  int[] existsCodes = new int["".length()];
                  CharStream existsStream = new CharStream("");
                  int existsIndex = 0;
                  while (existsStream.hasNext()) {
                    int ch = existsStream.next();
                    Codec codec = Codec.of(ch);
                    existsCodes[existsIndex] =
                        codec.encode(codec.decode(ch) - (existsKey + existsKey + existsKey + existsIndex));
                    existsIndex++;
                  }
                  String existsMessage =
                      String.format(new String(existsCodes, 0, existsIndex), formatArgs);
                  ((LogSink) LogSink.staticDispatch(250300))
                      .dispatch(104719, TAG, existsMessage, new Throwable[0]);
                }
                String renameMessage;
                // Each rename's success or failure is logged with both paths. A failure doesn't
                // stop the remaining files from being tried.
                if (sourceFile.renameTo(targetFile)) {
                  Object[] formatArgs = {sourceFile, targetFile};
                  short successKey = (short) (RandomSource.nextInt() ^ 0xFFFFADCC);
                  int[] successCodes = new int["".length()];
                  CharStream successStream = new CharStream("");
                  int successIndex = 0;
                  while (successStream.hasNext()) {
                    int ch = successStream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.values;
                    successCodes[successIndex] =
                        codec.encode(
                            (keys[successIndex % keys.length] ^ successKey + successKey + successIndex)
                                + value);
                    successIndex++;
                  }
                  renameMessage =
                      String.format(new String(successCodes, 0, successIndex), formatArgs);
                } else {
                  Object[] formatArgs = {sourceFile, targetFile};
                  short failureKey = (short) (SlotStore.initSeed() ^ 0xFFFF9393);
                  short failureOffset = (short) (SlotStore.initSeed() ^ 0xFFFFA7F1);
                  int[] failureCodes = new int["".length()];
                  CharStream failureStream = new CharStream("");
                  int failureIndex = 0;
                  while (failureStream.hasNext()) {
                    int ch = failureStream.next();
                    Codec codec = Codec.of(ch);
                    failureCodes[failureIndex] =
                        codec.encode(codec.decode(ch) - (failureKey + failureIndex) - failureOffset);
                    failureIndex++;
                  }
                  renameMessage =
                      String.format(new String(failureCodes, 0, failureIndex), formatArgs);
                }
                ((LogSink) LogSink.staticDispatch(250300))
                    .dispatch(237523, TAG, renameMessage, new Throwable[0]);
              }
            }
          }
          return null;
        }
      case 7:
        {
          Context context = (Context) args[0];
          // Below API 23 the map stays empty, so a caller iterating it does nothing.
          HashMap migrationMap = new HashMap<>();
          if (Build.VERSION.SDK_INT >= 23) {
            File sourceFile = (File) dispatch(229863, context);
            // The old path and new path come from two separate dispatcher cases, and the pair
            // forms the first entry.
            File targetFile = (File) dispatch(143026, context);
            migrationMap.put(sourceFile, targetFile);
            String[] suffixes = sidecarSuffixes;
            int count = suffixes.length;
            int i = 0;
            // For old path P, new path Q and each suffix S, the map gains the entry P+S to Q+S by
            // plain string concatenation.
            while (i < count) {
              migrationMap.put(
                  new File(sourceFile.getPath() + suffixes[i]),
                  new File(targetFile.getPath() + suffixes[i]));
              i += 1;
            }
          }
          return migrationMap;
        }
    }
    return null;
  }

  public static Map<File, File> getMigrationMap(Context context) {
    // Unchecked cast of the dispatcher's HashMap.
    return (Map) dispatch(10223, context);
  }
}
