/*
 * A replaceable, process-wide log sink that forwards level-filtered messages to android.util.Log,
 * plus static operations to get or set the shared sink and to build a prefixed, length-capped
 * name. Every dispatcher here picks its case from the remainder of the opcode divided by a divisor
 * computed at call time from FastRandomSource.getSeed(), so callers must pass opcodes whose
 * remainder lands on the intended case. Logging cases take the tag, the message and an optional
 * Throwable array. The static getter lazily creates a DEBUG-level AndroidLogSink under the class
 * lock, and the setter replaces the sink under the same lock.
 */
package unnamed;

import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;

public abstract class LogSink {

  /**
   * The shared sink, read and written only inside blocks synchronized on LogSink.class. It stays
   * null until the first get or set.
   */
  public static LogSink instance;

  /**
   * The level is not stored here; AndroidLogSink keeps its own copy.
   */
  public LogSink(int level) {}

  public abstract Object dispatch(int opcode, Object... args);

  public static class AndroidLogSink extends LogSink {

    /** The minimum log level at which this class will log. */
    public int level;

    public AndroidLogSink(int level) {
      super(level);
      this.level = level;
    }

	/**
	 * Each case logs only when this.level is at or below that case's Android priority (VERBOSE 2,
	 * DEBUG 3, INFO 4, WARN 5, ERROR 6). For example, level DEBUG (3) lets debug, info, warn and
	 * error through but drops verbose. Every path returns null.
	 */
	private Object handle(int opcode, Object... args)
	{
		switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
		{
			case 1:
			{
				String tag = (String) args[0];
				String message = (String) args[1];
				Throwable[] throwables = (Throwable[]) args[2];
				if (this.level <= android.util.Log.DEBUG) {
					// Only the first throwable is attached; a null or empty array logs the message
					// alone.
					if ((throwables != null) && (throwables.length >= 1)) {
						Log.d(tag, message, throwables[0]);
					} else {
						Log.d(tag, message);
					}
				}
				break;
			}
			case 2:
			{
				String tag = (String) args[0];
				String message = (String) args[1];
				Throwable[] throwables = (Throwable[]) args[2];
				if (this.level <= Log.ERROR) {
					if ((throwables != null) && (throwables.length >= 1)) {
						Log.e(tag, message, throwables[0]);
					} else {
						Log.e(tag, message);
					}
				}
				break;
			}
			case 3:
			{
				String tag = (String) args[0];
				String message = (String) args[1];
				Throwable[] throwables = (Throwable[]) args[2];
				if (this.level <= android.util.Log.INFO) {
					if ((throwables != null) && (throwables.length >= 1)) {
						Log.i(tag, message, throwables[0]);
					} else {
						Log.i(tag, message);
					}
				}
				break;
			}
			case 4:
			{
				String tag = (String) args[0];
				String message = (String) args[1];
				Throwable[] throwables = (Throwable[]) args[2];
				if (this.level <= android.util.Log.VERBOSE) {
					if ((throwables != null) && (throwables.length >= 1)) {
						Log.v(tag, message, throwables[0]);
					} else {
						Log.v(tag, message);
					}
				}
				break;
			}
			case 5:
			{
				String tag = (String) args[0];
				String message = (String) args[1];
				Throwable[] throwables = (Throwable[]) args[2];
				if (this.level <= android.util.Log.WARN) {
					if ((throwables != null) && (throwables.length >= 1)) {
						Log.w(tag, message, throwables[0]);
					} else {
						Log.w(tag, message);
					}
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public Object dispatch(int opcode, Object... args) {
		return handle(opcode, args);
	}
  }

	/** Dispatches a static operation by its opcode. */
	public static Object staticDispatch(int opcode, Object... args)
	{
		switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
		{
			case 8:
			{
				// Checking and creating under the class lock stops two threads from each making a
				// sink. If the setter stored null, the next get creates a fresh DEBUG sink.
				synchronized (LogSink.class) {
					if (instance == null) {
						instance = new AndroidLogSink(android.util.Log.DEBUG);
					}
					return instance;
				}
			}
			case 9:
			{
				// Any LogSink, including null, replaces the shared one.
				LogSink sink = (LogSink) (args[0]);
				synchronized (LogSink.class) {
					instance = sink;
				}
				break;
			}
			case 10:
			{
				String arg = (String) (args[0]);
				// A null name fails here with NullPointerException before anything is built.
				int length = arg.length();
				StringBuilder builder = new StringBuilder(23);
				// decode the prefix put before the given name
				short seed = (short) (FastRandomSource.getSeed() ^ 0xffff8068);
				// Each prefix character is shifted through its Codec by the seed, its index and
				// this offset.
				short offset = (short) (FastRandomSource.getSeed() ^ 0xffffc739);
				int[] codes = new int["".length()];
				CharStream stream = new CharStream("");
				int index = 0;
				while (stream.hasNext()) {
					int ch = stream.next();
					Codec codec = Codec.of(ch);
					codes[index] = codec.encode(seed + index + codec.decode(ch) + offset);
					index++;
				}
				builder.append(new String(codes, 0, index));
				// A name of 25 characters keeps only its first 20; a name of exactly 20 goes
				// through substring and comes out unchanged.
				if (length >= MAX_LOG_LENGTH) {
					builder.append(arg.substring(0, MAX_LOG_LENGTH));
				} else {
					builder.append(arg);
				}
				return builder.toString();
			}
			default:
				return null;
		}
		return null;
	}


  /** The longest part of the given name that is kept after the prefix. */
  public static final int MAX_LOG_LENGTH = 20;
}
