/*
 * Declares an abstract task type whose failure and cancel hooks and result getters are left to
 * subclasses, while the success-listener, canceled-listener and continuation methods have default
 * bodies that forward a fixed code plus their arguments to one private switch. Which case a code
 * reaches depends on its remainder modulo a seed-derived value, and each case either throws
 * UnsupportedOperationException with a message assembled at call time or, by default, returns
 * null. A subclass that supports those operations has to override the forwarding methods.
 */
package unnamed;

import android.app.Activity;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.KeySource;
import app.loader.KeyTable;
import loader.SaltSource;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.StringUnscrambler;
import loader.TextDecoder;

import java.util.concurrent.Executor;

public abstract class AsyncTask2<TResult> {

    // The default implementations are unsupported; each case throws with a decoded message.
    private Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of the code, so a negative code yields a negative remainder,
        // falls to the default case and returns null instead of throwing.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
            {
                // Casting the arguments first means a call with the wrong argument types fails
                // with ClassCastException before any message is built.
                Executor executor = (Executor) args[0];
                CanceledListener listener = (CanceledListener) args[1];
                String message = StringDecoder.decode("",
                        (short) (SeedGenerator.getSeed() ^ 0xe6e), (short) (SeedGenerator.getSeed() ^ 0x19ae));
                throw new UnsupportedOperationException(message);
            }
            case 2:
            {
                ResultTask listener = (ResultTask) args[0];
                // key and step both come from the same seed with different constants, so every
                // character shift below changes with the seed.
                short key = (short) (EntropyState.getSeed() ^ 0xffffa430);
                short step = (short) (EntropyState.getSeed() ^ 0xffff8df5);
                int[] chars = new int[""
                        .length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int point = stream.next();
                    Codec codec = Codec.forChar(point);
                    int value = codec.toValue(point);
                    short[] keys = KeyTable.keys;
                    // Because + binds tighter than ^, the table entry is XORed with (key + key +
                    // index * step), and that result is added to the code point's value before
                    // mapping back through the same codec.
                    chars[index] = codec.fromValue((keys[index % keys.length] ^ key + key + index * step) + value);
                    index++;
                }
                // Only the first index slots are used, so if the stream yields fewer points than
                // the array holds, no trailing zero characters enter the message.
                String message = new String(chars, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 3:
            {
                Executor executor = (Executor) args[0];
                ResultTask listener = (ResultTask) args[1];
                short key = (short) (SeedGenerator.getSeed() ^ 0x7fd0);
                int[] chars = new int[""
                        .length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int point = stream.next();
                    Codec codec = Codec.forChar(point);
                    // Each value is lowered by key XOR its position, so the shift differs at every
                    // index; at index 0 it is key itself.
                    chars[index] = codec.fromValue(codec.toValue(point) - (key ^ index));
                    index++;
                }
                String message = new String(chars, 0, index);
                throw new UnsupportedOperationException(message);
            }
            case 9:
            {
                Executor executor = (Executor) args[0];
                Continuation continuation = (Continuation) args[1];
                String message = TextDecoder.decode("",
                        (short) (KeySource.getSeed() ^ 0xfffffaf5), (short) (KeySource.getSeed() ^ 0xffff8fd1));
                throw new UnsupportedOperationException(message);
            }
            case 10:
            {
                Executor executor = (Executor) args[0];
                Continuation continuation = (Continuation) args[1];
                String message = StringUnscrambler.decode("",
                        (short) (FastRandomSource.getSeed() ^ 0xffffa8af), (short) (FastRandomSource.getSeed() ^ 0xffffc3e5));
                throw new UnsupportedOperationException(message);
            }
            case 17:
            {
                Executor executor = (Executor) args[0];
                SuccessContinuation continuation = (SuccessContinuation) args[1];
                short key = (short) (SaltSource.getSeed() ^ 0xffff996e);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int point = stream.next();
                    Codec codec = Codec.forChar(point);
                    // Same loop as above except that key XOR index is added to each value rather
                    // than subtracted.
                    chars[index] = codec.fromValue((key ^ index) + codec.toValue(point));
                    index++;
                }
                String message = new String(chars, 0, index);
                throw new UnsupportedOperationException(message);
            }
            default:
                // Codes that match no case return null, which the forwarding methods pass on as
                // the resulting task.
                return null;
        }
    }

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) ;

    public AsyncTask2<TResult> addSuccessListener(Executor executor, ResultTask<TResult> listener) {
        return (AsyncTask2<TResult>) dispatch(122595, executor, listener);
    }

    public abstract AsyncTask2<TResult> addFailureListener(Executor executor, FailureListener<? super TResult> listener);

    public abstract AsyncTask2<TResult> addFailureListener(FailureListener<? super TResult> listener);

    public abstract AsyncTask2<TResult> addFailureListener(Activity activity, FailureListener<? super TResult> listener);

    public abstract AsyncTask2<TResult> addCancelCallback(Executor executor, CancelCallback callback);

    public abstract AsyncTask2<TResult> addCancelCallback(Activity activity, CancelCallback callback);

    public  AsyncTask2<TResult> addCanceledListener(Executor executor, CanceledListener listener) {
        return (AsyncTask2<TResult>) dispatch(53635, executor, listener);
    }

    public  <TContinuationResult> AsyncTask2<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        return (AsyncTask2<TContinuationResult>) dispatch(45981, executor, continuation);
    }

    public  <TContinuationResult> AsyncTask2<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, AsyncTask2<TContinuationResult>> continuation) {
        return (AsyncTask2<TContinuationResult>) dispatch(45982, executor, continuation);
    }

    public AsyncTask2<TResult> addSuccessListener(ResultTask<TResult> listener) {
        // This overload passes the listener alone as args[0], the same layout the single-argument
        // case reads.
        return (AsyncTask2<TResult>) dispatch(224754, listener);
    }

    public <TContinuationResult> AsyncTask2<TContinuationResult> continueWithSuccess(Executor executor, final SuccessContinuation<TResult, TContinuationResult> continuation) {
        return (AsyncTask2<TContinuationResult>) dispatch(237539, executor, continuation);
    }

    public Object invoke(int code, Object... args) {
        // Forwards the code unchanged, so outside callers reach the same switch and the same
        // throwing cases.
        return dispatch(code, args);
    }
}
