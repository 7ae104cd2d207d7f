/*
 * Bundles stream and text helpers behind one static entry point, dispatchStatic, which reduces an
 * integer operation code by a modulus taken from FastRandomSource and runs the matching case. The
 * cases read a stream with a Scanner up to a delimiter built at runtime, open a ZIP stream and log
 * a warning about its first entry, split a string on a separator while honoring double quotes, or
 * copy one stream into another and close both. Any Throwable, checked or not, leaves
 * dispatchStatic unchanged through rethrow. split is a typed wrapper that passes its arguments
 * with a fixed operation code.
 */
package unnamed;

import android.util.Log;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class AssetUtils {

  /**
   * Log tag for the warning written in the ZIP case; it is the simple name of SQLiteAssetHelper.
   */
  public static final String TAG = SQLiteAssetHelper.class.getSimpleName();

  public static Object dispatchStatic(int _op, Object... _args) {
    try {
      Object result = null;
      // The modulus depends on a runtime seed, so a code selects a case only through its
      // remainder. Any remainder without a case returns null.
      switch (_op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 2:
          {
            InputStream inputStream = (InputStream) _args[0];
            Scanner scanner = new Scanner(inputStream);
            // seed and offset feed the per-character transform below. chars is sized to the source
            // length, and index counts the characters actually written, which bounds the resulting
            // String.
            short seed = (short) (PcgRandom.nextSeed() ^ 0xffffda25);
            short offset = (short) (PcgRandom.nextSeed() ^ 0xffffb2e6);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.forChar(ch);
              chars[index] = codec.encode(seed + index + codec.decode(ch) + offset);
              index++;
            }
            // Scanner.next returns the first token before the delimiter. On an empty stream it
            // throws NoSuchElementException, which reaches the caller through rethrow.
            result = scanner.useDelimiter(new String(chars, 0, index)).next();
            break;
          }
        case 3:
          {
            InputStream inputStream = (InputStream) _args[0];
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            // result is set before reading, so a stream with at least one entry is returned after
            // the warning is logged.
            result = zipInputStream;
            // getNextEntry moves the stream to the start of the first entry's data, so the caller
            // receives a stream already past the entry header.
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry != null) {
              String tag = TAG;
              StringBuilder builder = new StringBuilder()
                  .append(ByteUtils.decodeKeyed("", (short) (SeedGenerator.currentSeed() ^ 0x1fb7)));
              short seed = (short) (RandomMixer.nextRandomInt() ^ 0x3fef);
              short offset = (short) (RandomMixer.nextRandomInt() ^ 0x53fc);
              int[] classChars = new int["".length()];
              CharStream classStream = new CharStream("");
              int classIndex = 0;
              while (classStream.hasNext()) {
                int ch = classStream.next();
                Codec codec = Codec.forChar(ch);
                classChars[classIndex] = codec.encode(seed + classIndex + codec.decode(ch) - offset);
                classIndex++;
              }
              // The class name is built at runtime; a ClassNotFoundException from forName
              // propagates through rethrow.
              Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
              Class[] parameterTypes = new Class[0];
              Object[] invokeArgs = new Object[0];
              short methodSeed = (short) (SlotStore.initSeed() ^ 0xffffc2c4);
              int[] methodChars = new int["".length()];
              CharStream methodStream = new CharStream("");
              int methodIndex = 0;
              while (methodStream.hasNext()) {
                int ch = methodStream.next();
                Codec codec = Codec.forChar(ch);
                methodChars[methodIndex] = codec.encode(codec.decode(ch) - (methodSeed + methodIndex));
                methodIndex++;
              }
              Method method = targetClass.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
              Object invokeResult;
              try {
                // Unwrapping InvocationTargetException makes the invoked method's own exception
                // reach the caller instead of the reflection wrapper.
                method.setAccessible(true);
                invokeResult = method.invoke(nextEntry, invokeArgs);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
              Log.w(tag, builder.append((String) invokeResult)
                  .append(ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff870c))).toString());
              break;
            }
            // With no first entry the case returns null rather than the ZipInputStream.
            result = null;
            break;
          }
        case 4:
          {
            String str = (String) _args[0];
            char separator = (Character) _args[1];
            ArrayList<String> arrayList = new ArrayList<>();
            result = arrayList;
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // 1 while inside a quoted section, where separators are kept
            int inQuotes = 0;
            // Quote characters are kept in the output and only toggle the flag. Traced on a,"b,c",
            // d with ',' this gives a, "b,c" and d. Consecutive separators add nothing because the
            // buffer is still empty, so a,,b gives a and b.
            for (int i = 0; i < str.length(); i++) {
              if (charArray[i] == '"') {
                inQuotes ^= 1;
              }
              if (charArray[i] == separator && inQuotes == 0) {
                if (sb.length() > 0) {
                  arrayList.add(sb.toString().trim());
                  sb = new StringBuilder();
                }
              } else {
                sb.append(charArray[i]);
              }
            }
            // Flushes the last field, since no trailing separator triggers the add inside the
            // loop.
            if (sb.length() > 0) {
              arrayList.add(sb.toString().trim());
            }
            break;
          }
        case 5:
          {
            InputStream inputStream = (InputStream) _args[0];
            OutputStream outputStream = (OutputStream) _args[1];
            byte[] buffer = new byte[1024];
            while (true) {
              // A read result of zero or less ends the copy; -1 marks end of stream.
              int read = inputStream.read(buffer);
              if (read <= 0) {
                break;
              }
              outputStream.write(buffer, 0, read);
            }
            // Both streams are flushed or closed here after the copy, so callers must not reuse
            // them.
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            break;
          }
        default:
          return null;
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static List<String> split(String str, char separatorChar) {
    // The List cast assumes the selected case returns the ArrayList built by the splitting code.
    return (List) dispatchStatic(56192, str, separatorChar);
  }

  /**
   * Casting to the unchecked type parameter T lets checked exceptions be thrown without a throws
   * clause. The declared RuntimeException return type only lets callers write throw rethrow(...);
   * the method itself never returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
