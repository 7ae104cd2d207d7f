/*
 * Keeps one ConnectionRecord per ServiceIdentifier and shares each record among every
 * ServiceConnection bound to that identifier, with all map access made while holding the
 * connections map's own lock. Binding creates a record on first use or joins an existing one;
 * unbinding drops a connection, and once a record is empty it queues a delayed message on a
 * main-looper handler instead of unbinding at once. When that message arrives, the record is
 * unbound and removed only if it is still empty, so a bind arriving within the delay keeps the
 * binding alive. The public bind, unbind and handleMessage methods each forward a numeric id and
 * their arguments to dispatch, and the static getters read fields through readField the same way.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import javax.annotation.concurrent.GuardedBy;

import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

/**
 * Implements Handler.Callback so that the handler built in the constructor sends its messages back
 * to handleMessage on the main looper.
 */
public final class ServiceConnectionManager extends ConnectionManager2 implements Handler.Callback{
    /**
     * The application context taken from the constructor argument, not the context that was passed
     * in.
     */
    public final Context appContext;
    /**
     * Built on the main looper with this object as its callback; queued messages carry a
     * ServiceIdentifier in obj, and what 0 marks a pending unbind.
     */
    public final Handler handler;
    /**
     * Fetched once from ConnectionManager.getInstance() and exposed through getTracker.
     */
    public final ConnectionManager tracker;
    /**
     * How long an empty record waits before the handler unbinds it: 5000 ms, so a rebind within 5
     * seconds reuses the live binding.
     */
    public final long unbindDelayMs;
    public final long idleTimeoutMs;
    /**
     * Every read and write in dispatch108 happens inside synchronized (this.connections), because
     * bind and unbind may run on other threads while the handler runs on the main thread.
     */
    @GuardedBy("mConnectionStatus")
    public final HashMap<ServiceIdentifier, ConnectionRecord> connections = new HashMap();

    public ServiceConnectionManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.handler = new MessageHandler(context.getMainLooper(), this);
        this.tracker = ConnectionManager.getInstance();
        this.unbindDelayMs = 5000;
        // Set to 300000 ms, which is 5 minutes; it is only exposed through getIdleTimeoutMs.
        this.idleTimeoutMs = 300000;
    }

    /**
     * Returns the record's isBound value, read under the lock after this connection has been
     * added.
     */
    @Override
    public final boolean bind(ServiceIdentifier componentName, ServiceConnection conn, String str) {
        return (Boolean) dispatch(119903, componentName, conn, str);
    }

    // Runs the member selected by method id; unknown ids go to the superclass.
    private Object dispatch108(int method_id, Object... args) {
        boolean isBound = false;
        // The id is reduced modulo 0x5eca1f1a xor Entropy.lazyHash(), and the remainder selects
        // the case; any remainder with no matching case goes to the superclass.
        int method_id2 = method_id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (method_id2) {
            // Bind path: args are the identifier, the connection and a string that is passed
            // through to the record.
            case 2:
                ServiceIdentifier identifier = (ServiceIdentifier) args[0];
                ServiceConnection serviceConnection = (ServiceConnection) args[1];
                String str = (String) args[2];
                // A null connection is rejected before the lock is taken, so the map is never
                // touched for it.
                Preconditions2.checkNotNull(serviceConnection, SignatureUtil.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xfffff014)));
                synchronized (this.connections) {
                    ConnectionRecord serviceConnection2 = this.connections.get(identifier);
                    // The first connection for an identifier creates the record, adds the
                    // connection and calls bind, all before the record is put into the map.
                    if (serviceConnection2 == null) {
                        serviceConnection2 = new ConnectionRecord(this, identifier);
                        serviceConnection2.addConnection(serviceConnection, str);
                        serviceConnection2.bind(str);
                        this.connections.put(identifier, serviceConnection2);
                    } else {
                        // Cancels any pending what-0 unbind for this identifier, so the record is
                        // not torn down while it gains a new user.
                        this.handler.removeMessages(0, identifier);
                        // Registering the same connection twice for one identifier is an error and
                        // throws IllegalStateException.
                        if (serviceConnection2.hasConnection(serviceConnection)) {
                            String valueOf = String.valueOf(identifier);
                            int length = valueOf.length();
                            StringBuilder stringBuilder = new StringBuilder(length + 81);
                            short key = (short) (PcgRandom.getSeed() ^ 0x431);
                            // The message text is built one character at a time with CharCursor,
                            // and each code is shifted by a key mixed from KeyTable.KEYS, the seed
                            // and the position; the identifier is then appended.
                            int[] iArr = new int["".length()];
                            CharCursor charCursor = new CharCursor("");
                            int i = 0;
                            while (charCursor.hasNext()) {
                                int next_char = charCursor.nextChar();
                                CodeStrategy codeStrategy = CodeStrategy.strategyFor(next_char);
                                int decode = codeStrategy.decode(next_char);
                                short[] sArr = KeyTable.KEYS;
                                iArr[i] = codeStrategy.encode((sArr[i % sArr.length] ^ key + key + i) + decode);
                                i++;
                            }
                            valueOf = stringBuilder.append(new String(iArr, 0, i)).append(valueOf).toString();
                            throw new IllegalStateException(valueOf);
                        } else {
                            serviceConnection2.addConnection(serviceConnection, str);
                            // State 1 calls the new connection back at once with the record's
                            // stored name and binder, state 2 calls bind again, and any other
                            // state just waits for the record's own callbacks.
                            switch (serviceConnection2.getState()) {
                                case 1:
                                    serviceConnection.onServiceConnected(serviceConnection2.getComponentName(), serviceConnection2.getBinder());
                                    break;
                                case 2:
                                    serviceConnection2.bind(str);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    isBound = serviceConnection2.isBound();
                }
                return Boolean.valueOf(isBound);
            // Unbind path: it takes the same three arguments as bind and returns null after its
            // break.
            case 3:
                identifier = (ServiceIdentifier) args[0];
                ServiceConnection serviceConnection3 = (ServiceConnection) args[1];
                str = (String) args[2];
                Preconditions2.checkNotNull(serviceConnection3, AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffe5eb)));
                synchronized (this.connections) {
                    ConnectionRecord serviceConnection4 = this.connections.get(identifier);
                    // Unbinding an identifier that has no record throws IllegalStateException,
                    // with the identifier appended to the message.
                    if (serviceConnection4 == null) {
                        String valueOf = String.valueOf(identifier);
                        int length3 = valueOf.length();
                        StringBuilder stringBuilder2 = new StringBuilder(length3 + 50);
                        short key = (short) (TwisterRandom.getSeed() ^ 0xb1e);
                        int[] iArr2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int i2 = 0;
                        while (charCursor2.hasNext()) {
                            int next_char2 = charCursor2.nextChar();
                            CodeStrategy codeStrategy2 = CodeStrategy.strategyFor(next_char2);
                            int decode2 = codeStrategy2.decode(next_char2);
                            short[] sArr2 = KeyTable.KEYS;
                            iArr2[i2] = codeStrategy2.encode(decode2 - (sArr2[i2 % sArr2.length] ^ key + i2));
                            i2++;
                        }
                        valueOf = stringBuilder2.append(new String(iArr2, 0, i2)).append(valueOf).toString();
                        throw new IllegalStateException(valueOf);
                    } else if (serviceConnection4.hasConnection(serviceConnection3)) {
                        serviceConnection4.removeConnection(serviceConnection3, str);
                        // Once the last connection is removed, a what-0 message carrying the
                        // identifier is queued for unbindDelayMs, so the record stays in the map
                        // and bound until then.
                        if (serviceConnection4.hasNoConnections()) {
                            Message obtainMessage = this.handler.obtainMessage(0, identifier);
                            this.handler.sendMessageDelayed(obtainMessage, this.unbindDelayMs);
                        }
                    } else {
                        // A record exists, but this connection was never added to it, so the call
                        // throws instead of changing state.
                        String valueOf = String.valueOf(identifier);
                        int length5 = valueOf.length();
                        StringBuilder stringBuilder3 = new StringBuilder(length5 + 76);
                        short key = (short) (Prng.getSeed() ^ 0xffffa4dd);
                        int[] iArr3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int i4 = 0;
                        while (charCursor3.hasNext()) {
                            int next_char3 = charCursor3.nextChar();
                            CodeStrategy codeStrategy3 = CodeStrategy.strategyFor(next_char3);
                            iArr3[i4] = codeStrategy3.encode(codeStrategy3.decode(next_char3) - (key + key + key + i4));
                            i4++;
                        }
                        valueOf = stringBuilder3.append(new String(iArr3, 0, i4)).append(valueOf).toString();
                        throw new IllegalStateException(valueOf);
                    }
                }
                break;
            // Handler path: args[0] is the Message, and the returned Boolean tells Handler whether
            // the message was consumed.
            case 1253:
                Message message = (Message) args[0];
                switch (message.what) {
                    case 0:
                        // Delayed unbind once a record has no connections left.
                        synchronized (this.connections) {
                            identifier = (ServiceIdentifier) message.obj;
                            ConnectionRecord serviceConnection4 = this.connections.get(identifier);
                            // Checked again because a bind may have added a connection, or the
                            // record may already have gone, since the message was queued.
                            if (serviceConnection4 != null && serviceConnection4.hasNoConnections()) {
                                if (serviceConnection4.isBound()) {
                                    short key = (short) (Prng.getSeed() ^ 0xffffc706);
                                    short key2 = (short) (Prng.getSeed() ^ 0xffff86aa);
                                    int[] iArr4 = new int["".length()];
                                    CharCursor charCursor4 = new CharCursor("");
                                    int i5 = 0;
                                    while (charCursor4.hasNext()) {
                                        int next_char4 = charCursor4.nextChar();
                                        CodeStrategy codeStrategy4 = CodeStrategy.strategyFor(next_char4);
                                        iArr4[i5] = codeStrategy4.encode(key + i5 + codeStrategy4.decode(next_char4) + key2);
                                        i5++;
                                    }
                                    // The record is unbound with a string built from the seed keys
                                    // the same way as the messages.
                                    serviceConnection4.unbind(new String(iArr4, 0, i5));
                                }
                                // The record is removed even when it was not bound, so the next
                                // bind always starts with a new record.
                                this.connections.remove(identifier);
                            }
                        }
                        // True tells Handler that this message was handled here.
                        isBound = true;
                        break;
                    case 1:
                        // A record still in state 3 is reported as disconnected.
                        synchronized (this.connections) {
                            ServiceIdentifier identifier2 = (ServiceIdentifier) message.obj;
                            ConnectionRecord serviceConnection4 = this.connections.get(identifier2);
                            // Only a record still in state 3 when the message runs is treated as
                            // disconnected; any other state or a missing record leaves it alone.
                            if (serviceConnection4 != null && serviceConnection4.getState() == 3) {
                                short key = (short) (SeedStore.nextInt() ^ 0x45a2);
                                short nextInt = (short) (SeedStore.nextInt() ^ 0x23e9);
                                int[] iArr5 = new int["".length()];
                                CharCursor charCursor5 = new CharCursor("");
                                int i6 = 0;
                                while (charCursor5.hasNext()) {
                                    int next_char5 = charCursor5.nextChar();
                                    CodeStrategy codeStrategy5 = CodeStrategy.strategyFor(next_char5);
                                    iArr5[i6] = codeStrategy5.encode(codeStrategy5.decode(next_char5) - (i6 * nextInt ^ key));
                                    i6++;
                                }
                                String tag = new String(iArr5, 0, i6);
                                String valueOf = String.valueOf(identifier2);
                                int length5 = valueOf.length() + 47;
                                Log.e(tag, new StringBuilder(length5).append(ApkUtils.decodeShortKey("", (short) (SeedStore.nextInt() ^ 0x3310))).append(valueOf).toString(), new Exception());
                                // The component name falls back in order: first the record's own
                                // name, then the identifier's component, then one built from the
                                // identifier's package name.
                                ComponentName b = serviceConnection4.getComponentName();
                                if (b == null) {
                                    b = identifier2.getComponent();
                                }
                                if (b == null) {
                                    b = new ComponentName(identifier2.getPackageName(), StringDecoder.decode("", (short) (Entropy.lazyHash() ^ 0x448a)));
                                }
                                // The disconnect is reported through the record, while the lock on
                                // connections is still held.
                                serviceConnection4.onServiceDisconnected(b);
                            }
                        }
                        isBound = true;
                        break;
                    // Returning false for any other what lets Handler pass the message on to its
                    // own handleMessage.
                    default:
                        isBound = false;
                        break;
                }
                return Boolean.valueOf(isBound);
            default:
                return super.dispatch(method_id2, args);
        }
        // Only reached after the unbind case breaks, so unbind's dispatch result is null.
        return null;
    }

    /**
     * Each getter passes a fixed id to readField and casts the result; a getter gets null when its
     * reduced id matches no case.
     */
    public static HashMap getConnections(ServiceConnectionManager vc) {
        return (HashMap)readField(213946, vc);
    }

    public static Handler getHandler(ServiceConnectionManager vc) {
        return (Handler)readField(195139, vc);
    }

    public static Context getContext(ServiceConnectionManager vc) {
        return (Context)readField(155173, vc);
    }

    public static ConnectionManager getTracker(ServiceConnectionManager vc) {
        return (ConnectionManager)readField(54081, vc);
    }

    public static long getIdleTimeoutMs(ServiceConnectionManager vc) {
        // The Long result is unboxed, so a null from readField would throw NullPointerException
        // here.
        return (Long)readField(173983, vc);
    }

    // Reads the field selected by id from the given instance.
    public static Object readField(int method_id, Object... args) {
        // The id is reduced with the same modulus as in dispatch108; remainders 5 to 9 return a
        // field of args[0], and case 9 boxes the long.
        int method_id2 = method_id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (method_id2) {
            case 5:
                return ((ServiceConnectionManager)args[0]).connections;
            case 6:
                return ((ServiceConnectionManager)args[0]).handler;
            case 7:
                return ((ServiceConnectionManager)args[0]).appContext;
            case 8:
                return ((ServiceConnectionManager)args[0]).tracker;
            case 9:
                return ((ServiceConnectionManager)args[0]).idleTimeoutMs;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method_id, Object... args){
        return dispatch108(method_id,args);
    }

    @Override
    public final boolean handleMessage(Message message){
        // Runs on the main looper that the handler was built with, and the cast relies on the
        // handler case always returning a Boolean.
        return (Boolean) dispatch(95293,message);
    }

    @Override
    public final void unbind(ServiceIdentifier componentName, ServiceConnection conn, String str){
        // The dispatch result is ignored, and the failures of the unbind path reach the caller as
        // IllegalStateException.
        dispatch(124606, componentName, conn, str);
    }
}
