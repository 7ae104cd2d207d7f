/*
 * Static I/O helpers reached through one dispatch switch: one case closes a Closeable quietly,
 * another deletes everything inside a directory recursively. Two Charsets are resolved once, in
 * the static initializer, from names built by shifting characters with seed-derived keys.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IoUtils {

   public static final Charset primaryCharset;
   public static final Charset secondaryCharset;

   public static Object dispatch(int op, Object... args) {
      try {
         switch(op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
         case 2:
            Closeable closeable = (Closeable)args[0];
            // Null is ignored; runtime exceptions from close propagate, while checked ones are
            // swallowed.
            if(closeable != null) {
               try {
                  closeable.close();
               } catch (RuntimeException e) {
                  throw e;
               } catch (Exception e) {
                  ;
               }
            }
            break;
         case 3:
            File file = (File)args[0];
            File[] children = file.listFiles();
            // listFiles returns null when the path isn't a directory or can't be read, and that is
            // reported as an IOException naming the file.
            if(children == null) {
               throw new IOException(BinaryUtils.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffc06d), (short) (SlotStore.initSeed() ^ 0xffffeb98)) + file);
            }

            File[] list = children;
            int count = children.length;

            for(int index = 0; index < count; ++index) {
               File childFile = list[index];
               if(childFile.isDirectory()) {
                  // Empties a subdirectory first, because File.delete fails on a directory that
                  // still has entries.
                  dispatch(56191, childFile);
               }

               // A failed delete stops at once with an IOException naming that child; entries
               // already removed stay removed, and the directory passed in is never deleted
               // itself.
               if(!childFile.delete()) {
                  throw new IOException(StringDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xfffff5f6)) + childFile);
               }
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

      return null;
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Charset.forName throws if the built name is invalid or unsupported, which would make class
      // initialization of IoUtils fail.
      short key = (short) (RandomSource2.nextValue() ^ 0xffff84f9);
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int n = 0;
      while (stream.hasNext()) {
         int ch = stream.next();
         Codec codec = Codec.forChar(ch);
         codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
         n++;
      }
      primaryCharset = Charset.forName(new String(codes, 0, n));
      secondaryCharset = Charset.forName(ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x7715)));
   }
}
