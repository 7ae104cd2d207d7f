/*
 * Keeps at most one CancellationSignal and one CancellationDelegate, creates each only when its
 * field is null, and cancels both through one method. The holder's resolve method, the provider's
 * createInstance and CancellationCompat.call all take an integer selector, and its remainder
 * modulo a value mixed from Entropy.lazyHash() picks the branch. So which branch a selector
 * constant reaches depends on that hash. The cancel branch cancels the signal, then the delegate,
 * logs any NullPointerException, and clears each field it cancelled so the next getter builds a
 * fresh object.
 */
package unnamed;

import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;

public class CancellationHolder {

    /**
     * Null until a getter creates it through the provider; the cancel branch resets it to null
     * only on API level 16 or later.
     */
    public CancellationSignal cancellationSignal;
    /**
     * Null until a getter creates it; reset to null after every cancel branch run that finds it
     * non-null.
     */
    public CancellationDelegate delegate;

    /**
     * Factory used by the lazy getters: createSignal and createDelegate send fixed selectors to
     * createInstance, whose branches return CancellationCompat.create() or a new
     * CancellationDelegate; any other remainder yields null, which the casts pass through
     * unchanged.
     */
    public final SignalProvider provider = new SignalProvider() {
        private Object createInstance(int selector, Object... args) {
            // A selector constant reaches a case only for the hash values whose modulus leaves
            // that remainder.
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 298:
                    return CancellationCompat.create();
                case 537:
                    return new CancellationDelegate();
                default:
                    return null;
            }
        }
        @Override public CancellationSignal createSignal() { return (CancellationSignal) createInstance(101391); }
        @Override public CancellationDelegate createDelegate() { return (CancellationDelegate) createInstance(78120); }
        @Override public Object invoke(int selector, Object... args) { return createInstance(selector, args); }
    };

    private Object resolve(int selector, Object... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                int sdkVersion = Build.VERSION.SDK_INT;
                String tag;
                // decode the log tag
                {
                    // Builds the log tag one character at a time: each code from the cursor is
                    // decoded by its CodeStrategy, reduced by the seed plus the character's
                    // position and then by the shift, and re-encoded; both seeds come from
                    // BitHash.getKey(), so the tag depends on that key.
                    short tagSeed = (short) (0xffff83c7 ^ BitHash.getKey());
                    short tagShift = (short) (0xffff8879 ^ BitHash.getKey());
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int code = tagCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(code);
                        int value = strategy.decode(code);
                        int position = tagLength;
                        int seed = tagSeed;
                        int step = position;
                        int offset = seed + step;
                        value -= offset;
                        int shift = tagShift;
                        int shifted = value - shift;
                        int encoded = strategy.encode(shifted);
                        int index = tagLength;
                        tagChars[index] = encoded;
                        tagLength = index + 1;
                    }
                    tag = new String(tagChars, 0, tagLength);
                }
                // Below API level 16 the signal is neither cancelled nor cleared, so the field
                // keeps its old value.
                if (sdkVersion >= 16) {
                    CancellationSignal cs = cancellationSignal;
                    if (cs != null) {
                        try {
                            // A NullPointerException here is caught and logged rather than
                            // rethrown, so the delegate below is still cancelled.
                            CancellationCompat.cancel(cs);
                        } catch (NullPointerException e) {
                            // Same character loop as the tag, but each code is reduced only by the
                            // seed plus its position.
                            short messageSeed = (short) (BitHash.getKey() ^ 0xBA80);
                            int[] messageChars = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int code = messageCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.strategyFor(code);
                                int value = strategy.decode(code);
                                int position = messageLength;
                                int seed = messageSeed;
                                int offset = position + seed;
                                value -= offset;
                                int encoded = strategy.encode(value);
                                int index = messageLength;
                                messageChars[index] = encoded;
                                messageLength = index + 1;
                            }
                            Log.e(tag, new String(messageChars, 0, messageLength), e);
                        }
                        // Cleared whether or not cancel threw, so the next getter call builds a
                        // new signal instead of returning the cancelled one.
                        cancellationSignal = null;
                    }
                }
                CancellationDelegate d = delegate;
                if (d != null) {
                    try {
                        d.cancel();
                    } catch (NullPointerException e) {
                        // For each position the offset is twice the seed plus the position, XORed
                        // with a KeyTable.KEYS entry chosen by position modulo the table length so
                        // the index wraps; the result is added to the decoded value before
                        // re-encoding.
                        short keySeed = (short) (0xA40F ^ BitHash.getKey());
                        int[] messageChars = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int code = messageCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.strategyFor(code);
                            int value = strategy.decode(code);
                            int position = messageLength;
                            int seed = keySeed;
                            int doubled = seed + seed;
                            int step = position;
                            int offset = doubled + step;
                            short[] keys = KeyTable.KEYS;
                            int keyIndex = messageLength;
                            short key = keys[keyIndex % keys.length];
                            int keyValue = key;
                            int mixed = keyValue ^ offset;
                            value = strategy.encode(mixed + value);
                            int index = messageLength;
                            messageChars[index] = value;
                            messageLength = index + 1;
                        }
                        Log.e(tag, new String(messageChars, 0, messageLength), e);
                    }
                    delegate = null;
                }
                return null;
            case 2:
                // If the provider returns null, the field stays null and the next call tries
                // again.
                if (cancellationSignal == null) {
                    cancellationSignal = provider.createSignal();
                }
                return cancellationSignal;
            case 3:
                if (delegate == null) {
                    delegate = provider.createDelegate();
                }
                return delegate;
            default:
                return null;
        }
    }

    /**
     * Each wrapper forwards a fixed selector to resolve; dispatch lets a caller pass any selector
     * with arguments.
     */
    public void cancel() { resolve(112849); }
    public CancellationSignal getCancellationSignal() { return (CancellationSignal) resolve(119903); }
    public CancellationDelegate getDelegate() { return (CancellationDelegate) resolve(162222); }
    public Object dispatch(int selector, Object... args) { return resolve(selector, args); }

    /**
     * Puts the platform CancellationSignal calls behind the same selector scheme: one branch
     * cancels the signal given as the first argument, another constructs a new signal.
     */
    public static class CancellationCompat {
        public static Object call(int selector, Object... args) {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    ((CancellationSignal) args[0]).cancel();
                    return null;
                case 2:
                    return new CancellationSignal();
                default:
                    return null;
            }
        }
        /**
         * The holder calls this only with a non-null signal.
         */
        public static void cancel(CancellationSignal signal) { call(35266, signal); }
        public static CancellationSignal create() { return (CancellationSignal) call(183380); }
    }

    public interface SignalProvider {
        CancellationSignal createSignal();
        CancellationDelegate createDelegate();
        Object invoke(int selector, Object... args);
    }
}
