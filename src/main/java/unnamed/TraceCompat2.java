/*
 * Wraps android.os.Trace. Cases 1 and 2 begin and end a trace section through TraceHelper on API
 * 18 and above, and isTraceEnabled reports whether tracing is on. The enabled check tries
 * Trace.isEnabled first. When that method is missing, or a reflected method is already cached, it
 * falls back to reflection: it reads a static long field of Trace, invokes a named method with
 * that value, and caches both in static fields. Reflection failures go to case 3, which rethrows
 * the cause of an InvocationTargetException and otherwise logs at verbose level.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TraceCompat2 {
	/**
	 * Read once from a Trace field and passed to traceMethod on each call. It is meaningful only
	 * once traceMethod is set.
	 */
	public static long traceMarker;
	/**
	 * Once this is non-null, case 4 skips Trace.isEnabled and goes straight to the reflective
	 * path.
	 */
	public static Method traceMethod;
	public static Object traceDispatch(int _enumValue, Object... _arguments) {
		switch(_enumValue % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
		case 1:
			String sectionName = (String) _arguments[0];

			if (Build.VERSION.SDK_INT >= 18) {
				TraceHelper.traceOp(250293, sectionName);
			}
		break;
		case 2:
			if (Build.VERSION.SDK_INT >= 18) {
				TraceHelper.traceOp(242632);
			}
		break;
		case 3:
			String methodName = (String) _arguments[0];
			Exception e = (Exception) _arguments[1];
			// When the invoked method itself threw, its RuntimeException propagates unchanged and
			// other causes are wrapped. Only failures of the reflection itself reach the log
			// below.
			if (e instanceof InvocationTargetException) {
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				} else {
					throw new RuntimeException(cause);
				}
			}

			StringBuilder message = new StringBuilder();
			short prefixKey = (short) (SlotStore.initSeed() ^ 0xffffbf29);
			int[] prefixChars = new int["".length()];
			CharStream prefixStream = new CharStream("");
			int prefixLength = 0;
			while (prefixStream.hasNext()) {
				int ch = prefixStream.next();
				Codec codec = Codec.of(ch);
				int code = codec.decode(ch);
				short[] keys = KeyTable.keys;
				// Precedence makes the shift keys[i % keys.length] ^ (key + i), which is
				// subtracted from the code point.
				prefixChars[prefixLength] = codec.encode(code - (keys[prefixLength % keys.length] ^ prefixKey + prefixLength));
				prefixLength++;
			}
			message.append(new String(prefixChars, 0, prefixLength)).append(methodName);

			short suffixKey = (short) (RandomSource2.nextInt2() ^ 0xffffedaa);
			short suffixOffset = (short) (RandomSource2.nextInt2() ^ 0xffffd5b7);
			int[] suffixChars = new int["".length()];
			CharStream suffixStream = new CharStream("");
			int suffixLength = 0;
			while (suffixStream.hasNext()) {
				int ch = suffixStream.next();
				Codec codec = Codec.of(ch);
				suffixChars[suffixLength] = codec.encode(suffixKey + suffixLength + codec.decode(ch) - suffixOffset);
				suffixLength++;
			}
			message.append(new String(suffixChars, 0, suffixLength));

			short tagKey = (short) (PcgRandom.nextSeed() ^ 0xffff913e);
			int[] tagChars = new int["".length()];
			CharStream tagStream = new CharStream("");
			int tagLength = 0;
			while (tagStream.hasNext()) {
				int ch = tagStream.next();
				Codec codec = Codec.of(ch);
				tagChars[tagLength] = codec.encode(codec.decode(ch) - (tagKey + tagLength));
				tagLength++;
			}

			// The exception is attached to the verbose log. Case 5 then returns false.
			Log.v(new String(tagChars, 0, tagLength), message.toString(), e);
		break;
		case 4:
			try {
				// Trace.isEnabled exists only from API 29. On older devices it raises
				// NoSuchMethodError, which is caught so that the reflective fallback runs.
				if (traceMethod == null) {
					return Trace.isEnabled();
				}
			} catch (NoSuchMethodError | NoClassDefFoundError ignored) {
			}
			return (Boolean) traceDispatch(86841);
		case 5:
			String methodName_ = ApkSignatures.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffffc134));

			// Below API 18, nothing is looked up and the result is false.
			if (Build.VERSION.SDK_INT >= 18) {
				try {
					if (traceMethod == null) {
						short fieldKey = (short) (EntropyState.getCachedValue() ^ 0xffffafb3);
						int[] fieldChars = new int["".length()];
						CharStream fieldStream = new CharStream("");
						int fieldLength = 0;
						while (fieldStream.hasNext()) {
							int ch = fieldStream.next();
							Codec codec = Codec.of(ch);
							fieldChars[fieldLength] = codec.encode(codec.decode(ch) - (fieldKey + fieldKey + fieldLength));
							fieldLength++;
						}
						Field traceField = Trace.class.getField(new String(fieldChars, 0, fieldLength));
						// The field is static, so no instance is passed.
						traceMarker = traceField.getLong(null);

						// The looked-up method takes a single long, which matches traceMarker.
						traceMethod = Trace.class.getMethod(methodName_, Long.TYPE);
					}

					return ((Boolean) traceMethod.invoke(null, traceMarker)).booleanValue();
				} catch (Exception e_) {
					// Any lookup or invoke failure goes to case 3. If that case throws, the
					// exception leaves this method; otherwise the method returns false.
					traceDispatch(191553, methodName_, e_);
				}
			}
			return false;
		}
		return null;
	}
    /**
     * The NewApi lint is suppressed because the dispatched code checks API levels itself at run
     * time.
     */
    @SuppressLint("NewApi")
    public static boolean isTraceEnabled() {
        return (Boolean) traceDispatch(125150);
    }

}
