/*
 * Closes input streams without letting failures escape. A null stream is skipped, and an
 * IOException from close is logged at WARNING through a class-wide Logger instead of being thrown.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.qual.Nullable;

import codec.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.PcgRandom;
import codec.StringDecoder;
import app.integrity.TwisterRandom;

public final class StreamUtils2 {

  /**
   * Named after this class, so logging configuration for that name applies here.
   */
  public static final Logger LOGGER = Logger.getLogger(StreamUtils2.class.getName());

  // Maps a call key to its implementation.
  public static Object dispatch(int opcode, Object... args) {

    Object result = null;
    switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

      case 3: {
        InputStream toClose = (InputStream) args[0];
        try {
          if (toClose != null) {
            toClose.close();
          }
        } catch (IOException e) {
          // The source class name for the log record is assembled at runtime by shifting the code
          // points of a source string.
          short classKey = (short) (PcgRandom.getSeed() ^ 0xac2);
          short classShift = (short) (PcgRandom.getSeed() ^ 0x4299);
          int[] classChars = new int["".length()];
          CharCursor classSource = new CharCursor("");
          int n = 0;
          while (classSource.hasNext()) {
            int c = classSource.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(c);
            classChars[n] = strategy.fromOffset(classKey + n + strategy.toOffset(c) + classShift);
            n++;
          }
          String sourceClass = new String(classChars, 0, n);
          short methodKey = (short) (TwisterRandom.getSeed() ^ 0x7a6);
          short methodStep = (short) (TwisterRandom.getSeed() ^ 0x30a8);
          int[] methodChars = new int["".length()];
          CharCursor methodSource = new CharCursor("");
          int m = 0;
          while (methodSource.hasNext()) {
            int c = methodSource.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(c);
            methodChars[m] = strategy.fromOffset((m * methodStep ^ methodKey) + strategy.toOffset(c));
            m++;
          }
          String sourceMethod = new String(methodChars, 0, m);
          String message = StringDecoder.decodeStringWithKeys("", (short) (PcgRandom.getSeed() ^ 0x2e0d), (short) (PcgRandom.getSeed() ^ 0x1aa9));
          // logp records explicit class and method names instead of inferring them from the stack,
          // and attaches the exception so its trace is kept.
          LOGGER.logp(
              Level.WARNING,
              sourceClass,
              sourceMethod,
              message,
              e);
        }

        // Returns null whether or not close failed, so callers cannot tell the outcome.
        return null;
      }
    }
    return result;
  }

  /**
   * Accepts null; the close case in dispatch describes how failures are handled.
   */
  public static void closeQuietly(@Nullable InputStream inputStream) { dispatch(185732,inputStream); }
}
