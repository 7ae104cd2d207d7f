/*
 * An immutable outcome value: a success flag, an optional message and an optional cause. Every
 * factory and accessor goes through invokeStatic or invoke with a fixed code. Each divides the
 * code by a value derived from Entropy.lazyHash() and switches on the remainder, returning null
 * for any remainder it does not handle. Factories build failures with or without a cause, wrap a
 * Callable in a DeferredResult, or return the shared SUCCESS instance. describe builds one
 * formatted line from a name, a digest of provider bytes, a flag and decoded labels.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.SeedHelper;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import app.integrity.Utils;

@CheckReturnValue
public class Result2 {

    public final boolean success;
    public final String message;
    public final Throwable cause;

    public static Result2 success() { return (Result2) invokeStatic(63486); }

    public static Result2 failure(String msg) { return (Result2) invokeStatic(7, msg); }

    public static Result2 deferred(Callable<String> callable) { return (Result2) invokeStatic(2357, callable); }

    public static Result2 failureWithCause(String msg, Throwable e) { return (Result2) invokeStatic(122257, msg, e); }

    /**
     * Values are stored as given; nothing enforces that a successful result has no message or that
     * a failure has one.
     */
    public Result2(boolean success, @Nullable String message, @Nullable Throwable cause) {
        this.success = success;
        this.message = message;
        this.cause = cause;
    }

    /**
     * One shared success value with no message and no cause; the success case returns it instead
     * of allocating a new one.
     */
    public static final Result2 SUCCESS = new Result2(true, null, null);

    @Nullable
    public String getMessage() { return (String) invoke(82286); }

    public final void log() { invoke(105797); }

    public static String describe(String name, ByteProvider byteProvider, boolean flag, boolean primary) {
        return (String) invokeStatic(16465, name, byteProvider, flag, primary);
    }

    public Object invoke(int i, Object... o) {
        // result stays null on the log path, so the log case falls through and returns null.
        String result = null;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                result = message;
                break;
            case 2:
                // Successful results are never logged.
                if (!this.success) {
                    String tag = ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffffc054));
                    // Level 3 is Log.DEBUG, and the tag is decoded again on every call.
                    if (Log.isLoggable(tag, 3)) {
                        if (this.cause != null) {
                            // getMessage is called instead of reading the field, so a subclass
                            // that overrides it supplies the text that gets logged.
                            Log.d(tag, getMessage(), this.cause);
                            // break skips the Log.d call without a cause, so each failure is
                            // logged exactly once.
                            break;
                        }
                        Log.d(tag, getMessage());
                    }
                }
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object invokeStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                // Both message and cause may be null here, because the casts accept null.
                result = new Result2(false, (String) objArr[0], (Throwable) objArr[1]);
                break;
            case 6:
                // DeferredResult receives the callable and an explicit null as its second
                // argument.
                result = new DeferredResult((Callable) objArr[0], null);
                break;
            case 7:
                result = new Result2(false, (String) objArr[0], null);
                break;
            case 8: {
                String name = (String) objArr[0];
                ByteProvider byteProvider = (ByteProvider) objArr[1];
                // The casts on index 2 and index 3 assume non-null Booleans, which the describe
                // wrapper guarantees by boxing primitives.
                boolean flag = (Boolean) objArr[2];
                String str;
                // The primary flag chooses which of two differently decoded prefixes starts the
                // line.
                if ((Boolean) objArr[3]) {
                    str = Utils.decodeString("", (short) (BitHash.getKey() ^ 0xffffe910));
                } else {
                    short key = (short) (SeedHelper.getSeed() ^ 0x4f9c);
                    int[] places = new int["".length()];
                    CharCursor getOneMix = new CharCursor("");
                    int charPosition = 0;
                    while (getOneMix.hasNext()) {
                        int codeUnit = getOneMix.next();
                        CodeStrategy strategy = CodeStrategy.strategyFor(codeUnit);
                        // This branch adds the shift instead of subtracting it: three times the
                        // key, plus the index, plus the decoded unit.
                        places[charPosition] = strategy.encode(key + key + key + charPosition + strategy.decode(codeUnit));
                        charPosition++;
                    }
                    str = new String(places, 0, charPosition);
                }
                // The arguments, in order, are the prefix, the name, the formatted digest of
                // byteProvider.getBytes() under an algorithm whose name is decoded at call time,
                // the flag, and one more decoded string.
                Object[] formatArgs = {str, name,
                        ByteFormatter.format(DigestUtil.newDigest(SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffaafe),
                                (short) (BitHash.getKey() ^ 0xffffc312))).digest(byteProvider.getBytes())), flag,
                        SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x390c))};
                // The decoded pattern must have placeholders for these five arguments. Missing
                // arguments make String.format throw, while extra arguments are ignored.
                result = String.format(SignatureUtil.decodeWithShift("", (short) (Entropy.lazyHash() ^ 0x69fc)), formatArgs);
                break;
            }
            case 9:
                // The shared instance is returned, so callers may see the same object on every
                // call.
                result = SUCCESS;
                break;
            default:
                return null;
        }
        return result;
    }
}
