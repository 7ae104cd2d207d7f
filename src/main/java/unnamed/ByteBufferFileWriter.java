package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import com.bumptech.glide.load.Options;

public class ByteBufferFileWriter implements FileWriter {
        @Override
        public boolean write(Object data, File file, Options options) {
                // The cast throws ClassCastException for data that is not a ByteBuffer; nothing
                // here catches it.
                return writeBuffer((ByteBuffer) data, file, options);
        }

        public boolean writeBuffer(ByteBuffer data, File file, Options options) {
                boolean success;
                try {
                        ObfuscatedBytes.writeFile(data, file);
                        success = true;
                } catch (IOException e) {
                        // The tag is derived on each failure and checked with Log.isLoggable, so
                        // the message text is built only when debug output would be kept.
                        String tag = ApkUtils.decodeShortKey("", (short) (Prng.getSeed() ^ 0xfffff3fb));
                        if (Log.isLoggable(tag, Log.DEBUG)) {
                                short seed = (short) (BitHash.getKey() ^ 0xffffb41f);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                        int cp = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.of(cp);
                                        // Each code point is shifted by twice the seed plus its
                                        // index before it is re-encoded.
                                        codePoints[count] = strategy.encode(seed + seed + count + strategy.decode(cp));
                                        count++;
                                }
                                Log.d(tag, new String(codePoints, 0, count), e);
                        }
                        // Callers learn of the failure only through the return value; the
                        // exception itself goes only to the log.
                        success = false;
                }
                return success;
        }

        @Override
        public Object dispatch(int i, Object ... args) {
                // Picks a method from the remainder of i by a seed-derived divisor: code 1 calls
                // writeBuffer, code 433 calls write, and any other code returns null.
                switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
                case 1:
                        return this.writeBuffer((ByteBuffer) args[0], (File) args[1], (Options) args[2]);
                case 433:
                        return this.write(args[0], (File) args[1], (Options) args[2]);
                default:
                        return null;
                }
        }
}
