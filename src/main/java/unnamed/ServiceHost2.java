/*
 * Holds a Firebase instance ID, a partial wake lock and a delay, and does all its work inside
 * runTask, where run() and the three accessors pass fixed opcodes that are reduced modulo a
 * runtime value before the switch selects a case. One case reports network connectivity from
 * ConnectivityManager. Another fetches a token, compares it with the stored one, and on a change
 * broadcasts it to FirebaseInstanceIdReceiver inside a wrapped intent. The case that calls the
 * instance ID's q holds the wake lock around a chain of checks that ends by resetting q,
 * registering a receiver, or passing the delay to m. Log tags and messages are built at run time
 * by shifting code points with keys, and any throwable from a case leaves runTask unchecked
 * through rethrow.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.io.IOException;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import integrity.CodeBook;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import integrity.TextCodec;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * Runnable whose behaviour is chosen per opcode inside runTask; its three fields are set once in
 * the constructor and never reassigned.
 */
public final class ServiceHost2 implements Runnable {
    /**
     * Receives every token and state call made by the switch cases.
     */
    public final FirebaseInstanceId instanceId;
    /**
     * Acquired and released only in the case that also calls the instance ID's q method; because
     * reference counting is off, one release frees it however many acquires came before.
     */
    public final PowerManager.WakeLock wakeLock;
    /**
     * Handed unchanged to the instance ID's m method, on the path where the y() check passes, no
     * network wait starts and the skip check returns false.
     */
    public final long delay;

    public ServiceHost2(FirebaseInstanceId instanceId, long delay) {
        // Assigned before the wake lock line, because getContext runs through runTask and the
        // switch cases read this field.
        this.instanceId = instanceId;
        this.delay = delay;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen
        // may turn off; the service name and lock tag come from keyed decoders.
        this.wakeLock = ((PowerManager) this.getContext().getSystemService(ByteHelper.decodeKey("", (short) (TwisterRandom.getSeed() ^ 0x67d7))))
                .newWakeLock(1, Utils.decodeWithKey("", (short) (Prng.getSeed() ^ 0xffffccd5)));
        // With this off, the single guarded release in the finally block clears the lock even
        // after repeated acquires.
        this.wakeLock.setReferenceCounted(false);
    }

    /**
     * Returns the chosen case's result, or null when no case matches; any throwable, checked
     * IOException included, leaves through rethrow with its type unchanged.
     */
    private Object runTask(int opcode, Object... args) {
        try {
            Object result = null;
            // Opcodes are reduced modulo a runtime key before dispatch.
            switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1:
                    // Returns whatever g() yields on the object from the instance ID's i(); the
                    // caller casts it.
                    result = this.instanceId.i().g();
                    break;
                case 2: {
                    // A missing ConnectivityManager and a missing active network both count as
                    // offline, so this case yields false instead of throwing.
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.getContext()
                            .getSystemService(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xe54),
                                    (short) (SeedSource.getSeed() ^ 0x782b)));
                    NetworkInfo networkInfo;
                    if (connectivityManager != null) {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } else {
                        networkInfo = null;
                    }
                    // Boxed Boolean, true only when an active network exists and reports itself
                    // connected.
                    result = networkInfo != null && networkInfo.isConnected();
                    break;
                }
                case 3: {
                    // The tag shifts each code point down by 2*tagKey plus its index, so the
                    // character at index 2 moves down by 2*tagKey+2; the same tag serves every log
                    // in this case.
                    short tagKey = (short) (Prng.getSeed() ^ 0xfffffb7f);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagCount = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                        tagCodes[tagCount] = strategy.fromValue(strategy.toValue(codePoint) - (tagKey + tagKey + tagCount));
                        tagCount++;
                    }
                    String tag = new String(tagCodes, 0, tagCount);
                    FirebaseInstanceIdToken storedToken = this.instanceId.s();
                    boolean valid = true;
                    // The stored token is read first and passed to r; when r returns false nothing
                    // is fetched and the case returns true.
                    if (this.instanceId.r(storedToken)) {
                        try {
                            // v can throw the SecurityException or IOException caught below; a
                            // null token is logged as an error and makes the result false.
                            String token = this.instanceId.v();
                            if (token == null) {
                                String message = AppUtils.decodeText("", (short) (BitHash.getKey() ^ 0xffffaedc));
                                Log.e(tag, message);
                                valid = false;
                            } else {
                                // Level 3 is Log.DEBUG, so the debug message is built only when
                                // debug logging is on for the tag.
                                if (Log.isLoggable(tag, 3)) {
                                    short first = (short) (PcgRandom.getSeed() ^ 0xffffd85c);
                                    short second = (short) (PcgRandom.getSeed() ^ 0xffffd31c);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.next();
                                        CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                        codes[count] = strategy.fromValue(first + count + strategy.toValue(codePoint) + second);
                                        count++;
                                    }
                                    Log.d(tag, new String(codes, 0, count));
                                }
                                // A broadcast happens only when there is no stored token or the
                                // fetched one differs, and only when the instance ID's i().i()
                                // equals the decoded string below.
                                if (storedToken == null || !token.equals(storedToken.token)) {
                                    String expected = TextCodec.decodePair("", (short) (Entropy.lazyHash() ^ 0x5c6b),
                                            (short) (Entropy.lazyHash() ^ 0x7397));
                                    if (expected.equals(this.instanceId.i().i())) {
                                        if (Log.isLoggable(tag, 3)) {
                                            String prefix = StringDecoder.decodeKeyed("",
                                                    (short) (XorShiftRandom.nextInt() ^ 0xffff8324), (short) (XorShiftRandom.nextInt() ^ 0xffffebbb));
                                            String value = String.valueOf(this.instanceId.i().i());
                                            // String.valueOf turns a null value into "null"; an
                                            // empty value logs a copy of the prefix alone.
                                            Log.d(tag, value.length() != 0 ? prefix.concat(value) : new String(prefix));
                                        }
                                        String action = SignatureUtil.decodeKeyed("",
                                                (short) (XorShiftRandom.nextInt() ^ 0xffffe92b), (short) (XorShiftRandom.nextInt() ^ 0xffff8da3));
                                        // The token rides in this inner intent, which is then put
                                        // as an extra on an explicit intent aimed at
                                        // FirebaseInstanceIdReceiver.
                                        Intent intent = new Intent(action);
                                        String extraName = SignatureUtil.decodeMixed("", (short) (PcgRandom.getSeed() ^ 0xffff83b8),
                                                (short) (PcgRandom.getSeed() ^ 0xffff8e74));
                                        intent.putExtra(extraName, token);
                                        Context context = this.getContext();
                                        String receiverAction = AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x63a5));
                                        Intent broadcast = new Intent(context, FirebaseInstanceIdReceiver.class);
                                        broadcast.setAction(receiverAction);
                                        short first = (short) (PcgRandom.getSeed() ^ 0xffffaf38);
                                        short step = (short) (PcgRandom.getSeed() ^ 0xffff9109);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int count = 0;
                                        while (cursor.hasNext()) {
                                            int codePoint = cursor.next();
                                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                            int value = strategy.toValue(codePoint);
                                            short[] keys = KeyTable.keys;
                                            // Java binds + before ^, so each shift is keys[i] XOR
                                            // (2*first + i*step), added to the code point; the key
                                            // table cycles, so with three keys index 4 uses
                                            // keys[1].
                                            codes[count] = strategy.fromValue((keys[count % keys.length] ^ first + first + count * step) + value);
                                            count++;
                                        }
                                        String wrappedName = new String(codes, 0, count);
                                        broadcast.putExtra(wrappedName, intent);
                                        // Sent once both extras are set; valid stays true, so the
                                        // case still returns true.
                                        context.sendBroadcast(broadcast);
                                    }
                                }
                            }
                        } catch (SecurityException e) {
                            // A SecurityException is logged as a warning and turns the result
                            // false instead of propagating.
                            short key = (short) (BitHash.getKey() ^ 0xffffc4d0);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                codes[count] = strategy.fromValue(key + count + strategy.toValue(codePoint));
                                count++;
                            }
                            Log.w(tag, new String(codes, 0, count));
                            valid = false;
                        } catch (IOException e) {
                            // The message is compared with three decoded strings: a match on any
                            // keeps valid true, a mismatch on all sets it false; equals on the
                            // decoded side tolerates a null message.
                            String message = e.getMessage();
                            if (!TextCodec.decodeSingle("", (short) (Prng.getSeed() ^ 0xffffc49c)).equals(message)
                                    && !CodeBook.decodePair("", (short) (SeedSource.getSeed() ^ 0x7ded),
                                    (short) (SeedSource.getSeed() ^ 0x1430)).equals(message)) {
                                short key = (short) (SeedSource.getSeed() ^ 0x34f2);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    codes[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + count));
                                    count++;
                                }
                                if (!new String(codes, 0, count).equals(message)) {
                                    valid = false;
                                }
                            }
                            // "valid" marks here whether the error message is a known recoverable one.
                            if (valid) {
                                String errorMessage = e.getMessage();
                                // Only an initial size: String.valueOf gives "null" (length 4) for
                                // a missing message, and a 20-character message reserves 72.
                                int capacity = String.valueOf(errorMessage).length() + 52;
                                Log.w(tag, new StringBuilder(capacity)
                                        .append(CodeBook.decodeSingle("", (short) (SeedSource.getSeed() ^ 0x57a9)))
                                        .append(errorMessage)
                                        .append(ByteHelper.decodeSuffix("", (short) (TwisterRandom.getSeed() ^ 0x11da)))
                                        .toString());
                                valid = false;
                            } else {
                                // An unrecognised IOException that carries a message escapes to
                                // runTask and reaches the caller unchecked; only one with a null
                                // message is logged here and mapped to false.
                                if (e.getMessage() != null) {
                                    throw e;
                                }
                                short key = (short) (Entropy.lazyHash() ^ 0x48db);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                                    codes[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + key + key + count));
                                    count++;
                                }
                                Log.w(tag, new String(codes, 0, count));
                                valid = false;
                            }
                        }
                    }
                    // True only when r declined the fetch or a non-null token came back; every
                    // error path above either sets false or throws.
                    result = valid;
                    break;
                }
                case 1969:
                    // The lock is taken only when PlayServices reports availability, and the
                    // finally block checks the same condition before releasing.
                    if (PlayServices.getInstance().isAvailable(this.getContext())) {
                        this.wakeLock.acquire();
                    }
                    try {
                        // q gets true before the checks and false on each path that stops here;
                        // the receiver and m(delay) paths leave it at true.
                        this.instanceId.q(true);
                        // Order matters: the y() check comes first, then the network wait, then
                        // the skip check, and only when all pass is the delay handed to m.
                        if (!this.instanceId.y()) {
                            this.instanceId.q(false);
                        } else if (PlayServices.getInstance().isUsable(this.getContext()) && !this.isConnected()) {
                            // The receiver is built holding a reference to this object, and q is
                            // not reset on this path.
                            new InstanceIdReceiver(this).register();
                        } else if (this.shouldSkipSync()) {
                            this.instanceId.q(false);
                        } else {
                            this.instanceId.m(this.delay);
                        }
                    } catch (IOException e) {
                        short tagKey = (short) (BitHash.getKey() ^ 0xffff9dd6);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagCount = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] keys = KeyTable.keys;
                            // Since + binds before ^, each shift is keys[i] XOR (tagKey + i),
                            // subtracted from the code point.
                            tagCodes[tagCount] = strategy.fromValue(value - (keys[tagCount % keys.length] ^ tagKey + tagCount));
                            tagCount++;
                        }
                        String tag = new String(tagCodes, 0, tagCount);
                        String message = e.getMessage();
                        // 93 is only an initial size for prefix, message and suffix; a null
                        // message still appends as "null".
                        int capacity = String.valueOf(message).length() + 93;
                        StringBuilder builder = new StringBuilder(capacity);
                        String prefix = StringDecoder.decode("",
                                (short) (BitHash.getKey() ^ 0xffffd2ed), (short) (BitHash.getKey() ^ 0xffffb2ce));
                        StringBuilder withMessage = builder.append(prefix).append(message);
                        short suffixKey = (short) (PcgRandom.getSeed() ^ 0xffff90c4);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                            codes[count] = strategy.fromValue(strategy.toValue(codePoint) - (suffixKey + suffixKey + count));
                            count++;
                        }
                        String suffix = new String(codes, 0, count);
                        Log.e(tag, withMessage.append(suffix).toString());
                        // The failure path ends with q(false), like the other stopping paths.
                        this.instanceId.q(false);
                    } finally {
                        // Runs on success, on IOException and on any other throwable; with
                        // reference counting off, this single release clears the lock.
                        if (PlayServices.getInstance().isAvailable(this.getContext())) {
                            this.wakeLock.release();
                        }
                    }
                    break;
                default:
                    // Null here reaches the accessors too, so each Boolean accessor depends on its
                    // opcode matching a case.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw lets this path end the method without a return
            // value.
            throw rethrow(thrown);
        }
    }

    public final Context getContext() {
        // The constructor calls this before wakeLock is assigned, so it must work on a half-built
        // object.
        return (Context) this.runTask(21160);
    }

    public final boolean isConnected() {
        // Unboxes runTask's result; a null result throws NullPointerException here.
        return (Boolean) this.runTask(75234);
    }

    public final boolean shouldSkipSync() {
        // Called by the wake-lock case after the network check; a true result stops the work with
        // q(false).
        return (Boolean) this.runTask(213944);
    }

    public Object dispatch(int opcode, Object... args) {
        // Public entry for any opcode; results and throwables pass through runTask unchanged.
        return this.runTask(opcode, args);
    }

    @Override
    @SuppressLint("Wakelock")
    public final void run() {
        // SuppressLint("Wakelock") turns off Android lint's wake-lock check for this method only.
        this.runTask(51340);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
