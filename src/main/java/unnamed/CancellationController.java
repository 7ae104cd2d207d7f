/*
 * Keeps a lazily created CancellationSignal and CancelSignal, and can cancel and drop both. The
 * getter branches fill each field on demand through the anonymous dispatcher, which builds the
 * objects. The release branch cancels each field and then nulls it, so a later getter call builds
 * a fresh instance. Every branch is picked by the opcode's remainder against a divisor mixed from
 * FastRandomSource.nextInt(), and SignalHelper wraps the platform cancel and construct calls in
 * the same style.
 */
package unnamed;

import android.os.Build;
import android.os.CancellationSignal;
import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.StringDecoder;

public class CancellationController {

    /**
     * Null until a getter branch creates it, and reset to null by the release branch; callers
     * still holding the earlier reference keep the old object.
     */
    public CancellationSignal cancellationSignal;
    public CancelSignal controller;

    /**
     * Factory used by the getter branches: one branch returns whatever SignalHelper.signalOp
     * yields for its opcode, the other builds a new CancelSignal.
     */
    public final Dispatcher dispatcher = new Dispatcher() {

        private Object createObject(int modular, Object... parameters) {
            Object result = null;
            switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
                case 315:{
                    result = SignalHelper.signalOp(232416);
                    break;
                }
                case 621:{
                    result = new CancelSignal();
                    break;
                }
            }
            return result;
        }

        @Override
        public Object dispatch(int modular, Object... parameters) {
            return createObject(modular, parameters);
        }
    };

    private Object resolve(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            // cancel and release both signals
            case 1: {
                // Log tag built by StringDecoder.lookup with a key mixed from
                // RandomSource.nextInt(); both catch blocks below use it.
                final String TAG = StringDecoder.lookup("", (short) (RandomSource.nextInt() ^ 0xFFFFF2D5));
                // CancellationSignal exists from API 16, so on older releases this field is left
                // untouched here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (cancellationSignal != null) {
                        // A NullPointerException from the cancel call is logged rather than
                        // thrown, so release goes on to clear the field and handle the controller.
                        try {
                            SignalHelper.signalOp(252847, cancellationSignal);
                        } catch (NullPointerException e) {
                            final String HOST = "";
                            short keyA = (short) (SeedGenerator.currentSeed() ^ 0x6395);
                            short keyB = (short) (SeedGenerator.currentSeed() ^ 0x1AE9);
                            // decryption process
                            int[] buffer = new int[HOST.length()];
                            int written = 0, i = 0;

                            // Each code point is decoded by the codec chosen for it, lowered by a
                            // key-table entry XORed with keyA plus keyB times the index, and
                            // re-encoded into buffer; the resulting string becomes the log
                            // message.
                            CharStream stream = new CharStream(HOST);
                            while (stream.hasNext()) {
                                final int codePoint = stream.nextChar();
                                final Codec codec = Codec.select(codePoint);
                                final int storedValue = codec.decode(codePoint);
                                final short keys[] = KeyTable.keys;
                                final int O = keys[i % keys.length];
                                final int shift = keyA + (keyB * i);
                                final int encodedValue = storedValue - (O ^ shift);
                                buffer[i++] = codec.encode(encodedValue);
                            }
                            written = i;
                            Log.e(TAG, new String(buffer, 0, written), e);
                        }
                        // Cleared whether or not cancelling threw.
                        cancellationSignal = null;
                    }
                }
                // The controller is released regardless of the SDK check above.
                if (controller != null) {
                    try {
                        controller.dispatch(132809);
                    } catch (NullPointerException e) {
                        final String HOST = "";
                        short keyA = (short) (SeedGenerator.currentSeed() ^ 0x6A9);
                        short keyB = (short) (SeedGenerator.currentSeed() ^ 0x5F82);
                        // decryption process
                        int[] buffer = new int[HOST.length()];
                        int written = 0, i = 0;

                        CharStream stream = new CharStream(HOST);
                        while (stream.hasNext()) {
                            final int codePoint = stream.nextChar();
                            final Codec codec = Codec.select(codePoint);
                            final int storedValue = codec.decode(codePoint);
                            final short keys[] = KeyTable.keys;
                            final int O = keys[i % keys.length];
                            // This loop doubles keyA and adds the key term instead of subtracting
                            // it, so it is not interchangeable with the loop above.
                            final int shift = keyA + keyA + (keyB * i);
                            final int encodedValue = storedValue + (O ^ shift);
                            buffer[i++] = codec.encode(encodedValue);
                        }
                        written = i;
                        Log.e(TAG, new String(buffer, 0, written), e);
                    }
                    // Dropped even when its dispatch threw, matching how the signal field is
                    // handled.
                    controller = null;
                }
                break;
            }
            case 2: {
                // Repeated calls return the same instance until the release branch nulls it; the
                // cast assumes the dispatcher branch reached returns a CancellationSignal.
                if (cancellationSignal == null) {
                    cancellationSignal = (CancellationSignal) dispatcher.dispatch(105029);
                }
                result = cancellationSignal;
                break;
            }
            case 3: {
                if (controller == null) {
                    controller = (CancelSignal) dispatcher.dispatch(26161);
                }
                result = controller;
                break;
            }
        }
        return result;
    }

    public Object dispatch(int modular, Object... parameters) {
        return resolve(modular, parameters);
    }

    /**
     * One branch cancels the signal passed as args[0] and returns null; the other returns a new
     * CancellationSignal.
     */
    public static class SignalHelper {

        public static Object signalOp(int oID, Object... args) {
            CancellationSignal result = null;
            // result stays null for the cancel branch and for any remainder that matches neither
            // case.
            switch (oID % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
                case 1: {
                    ((CancellationSignal) args[0]).cancel();
                    break;
                }
                case 2: {
                    result = new CancellationSignal();
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Single-method callback that maps an opcode and its arguments to an object.
     */
    public interface Dispatcher {

        Object dispatch(int modular, Object... parameters);
    }
}
