/*
 * Manages how a MeasurementServiceClient owner reaches the measurement service: either through a
 * ServiceClient connection, or by binding an intent through ConnectionManager. The volatile
 * connecting flag and the connection field are shared state, changed under this object's lock, so
 * a second connect or bind is not started while one is in flight. The Android callbacks check the
 * main thread, log a status and hand follow-up work to tasks run on the owner's internal executor.
 * Every public method passes its own fixed integer to dispatch, and codes with no matching case
 * return null.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public final class ServiceConnectionManager2 implements ServiceConnection, StateSaverHolder.ConnectionCallbacks, StateSaverHolder.ConnectionFailedListener {
    /**
     * Set when a connect or bind starts. Cleared when the binder is null or unusable, when the
     * connection fails, when onConnected gets a dead service, or through clearConnecting.
     */
    public volatile boolean connecting;
    /**
     * Null until the connect path creates it. Reset to null by disconnect, by connection failure,
     * and by a failed getService in onConnected.
     */
    public volatile ServiceClient connection;
    public final MeasurementServiceClient owner;

    public ServiceConnectionManager2(MeasurementServiceClient measurementServiceClient) {
        this.owner = measurementServiceClient;
    }

    /**
     * Static hook that clears connecting on the given manager through dispatchStatic. The result
     * is unboxed, so the matched case must return a Boolean.
     */
    public static boolean clearConnecting(ServiceConnectionManager2 manager, boolean value) {
        return (Boolean) ServiceConnectionManager2.dispatchStatic(178681, manager, value);
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            // Unboxing args[1] throws if null is passed, even though the value is otherwise
            // ignored.
            case 5: {
                ServiceConnectionManager2 manager = (ServiceConnectionManager2) args[0];
                ((Boolean) args[1]).booleanValue();
                // the flag is always cleared, whatever value is passed
                manager.connecting = false;
                return false;
            }
        }
        return null;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.dispatch(58982, bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.dispatch(152335, cause);
    }

    public final void disconnect() {
        this.dispatch(30564);
    }

    public final void bindToService(Intent intent) {
        this.dispatch(115201, intent);
    }

    public final void connect() {
        this.dispatch(94043);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.dispatch(25247, componentName, iBinder);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.dispatch(192170, componentName);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        this.dispatch(35247, connectionResult);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return this.dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        // The reduced code selects the case, so which branch a callback reaches depends on its
        // fixed integer and Entropy.lazyHash.
        switch (op % (0x5ECA1F1A ^ Entropy.lazyHash())) {
            // Connect path: under the lock it returns early with an info log if connecting is set,
            // or if an existing ServiceClient is connecting or connected. Otherwise it creates a
            // new ServiceClient on the main looper, sets connecting and starts the connection.
            case 3: {
                this.owner.resumeSync();
                Context context = this.owner.getContext();
                synchronized (ServiceConnectionManager2.this) {
                    if (this.connecting) {
                        ServiceConnectionManager2.this.owner.getRunLogger().getInfoLog().log(AppUtils.decodeTextAlt("", (short) (TwisterRandom.getSeed() ^ 0x2A70)));
                        return null;
                    }
                    if (this.connection != null && (this.connection.isConnecting() || this.connection.isConnected())) {
                        ServiceConnectionManager2.this.owner.getRunLogger().getInfoLog().log(ApkUtils.decodeStringWithTable("", (short) (BitHash.getKey() ^ 0xFFFFA05A), (short) (BitHash.getKey() ^ 0xFFFFBA9C)));
                        return null;
                    }
                    // This object is passed as both callback and failure listener, so results
                    // return through onConnected, onConnectionSuspended and onConnectionFailed.
                    this.connection = new ServiceClient(context, Looper.getMainLooper(), this, this);
                    LogWriter infoLog = ServiceConnectionManager2.this.owner.getRunLogger().getInfoLog();
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xFFFFFCE5);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        chars[index] = strategy.fromValue(key + index + strategy.toValue(codePoint));
                        index++;
                    }
                    infoLog.log(new String(chars, 0, index));
                    this.connecting = true;
                    this.connection.connect();
                }
                return null;
            }
            // Service-disconnected path: it checks the main thread, writes a status log and queues
            // a ServiceUnbindTask with the component name on the owner's executor. Neither
            // connecting nor connection is changed here.
            case 1739: {
                ComponentName componentName = (ComponentName) args[0];
                // The main-thread message is built by subtracting (index * step ^ key) from each
                // code point, where key and step come from Entropy.lazyHash XORed with constants.
                // At index 2, for example, the shift is (2 * step) ^ key.
                short key = (short) (Entropy.lazyHash() ^ 0x1B6F);
                short step = (short) (Entropy.lazyHash() ^ 0x3C71);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    chars[index] = strategy.fromValue(strategy.toValue(codePoint) - (index * step ^ key));
                    index++;
                }
                Preconditions2.checkMainThread(new String(chars, 0, index));
                LogWriter statusLog = this.owner.getRunLogger().getStatusLog();
                short logKey = (short) (TwisterRandom.getSeed() ^ 0x7927);
                int[] logChars = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    logChars[logIndex] = strategy.fromValue(strategy.toValue(codePoint) - (logKey + logKey + logIndex));
                    logIndex++;
                }
                statusLog.log(new String(logChars, 0, logIndex));
                this.owner.getInternalInfo().execute(new ServiceUnbindTask(this, componentName));
                return null;
            }
            // Bind path: if connecting is already set it only logs. Otherwise it logs, sets
            // connecting and asks ConnectionManager to bind the intent with the owner's connection
            // object. Unlike the connect path, it does not look at the ServiceClient field.
            case 2: {
                Intent intent = (Intent) args[0];
                this.owner.resumeSync();
                Context context = this.owner.getContext();
                // The ConnectionManager instance is fetched before the lock is taken, so the lock
                // covers only the check, the flag update and the bind call.
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                synchronized (ServiceConnectionManager2.this) {
                    if (this.connecting) {
                        LogWriter infoLog = ServiceConnectionManager2.this.owner.getRunLogger().getInfoLog();
                        short key = (short) (Entropy.lazyHash() ^ 0x7AE8);
                        short step = (short) (Entropy.lazyHash() ^ 0x2D98);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            // Because of precedence, the shift is keys[index % n] ^ (index * step
                            // + key), with the key table cycled by index.
                            chars[index] = strategy.fromValue(value - (keys[index % keys.length] ^ index * step + key));
                            index++;
                        }
                        infoLog.log(new String(chars, 0, index));
                        return null;
                    }
                    this.owner.getRunLogger().getInfoLog().log(ApkSignatures.decodeStringAlt("", (short) (TwisterRandom.getSeed() ^ 0x69C8), (short) (TwisterRandom.getSeed() ^ 0x3116)));
                    this.connecting = true;
                    connectionManager.bind(context, intent, MeasurementServiceClient.getConnection(this.owner), 129);
                }
                return null;
            }
            // Service-connected path: a null binder clears connecting and logs an error. Otherwise
            // the binder's interface descriptor is compared with an expected name before a service
            // object is built.
            case 1737: {
                ComponentName componentName = (ComponentName) args[0];
                IBinder iBinder = (IBinder) args[1];
                short key = (short) (SeedSource.getSeed() ^ 0xFFFFEEF4);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    chars[index] = strategy.fromValue(key + key + key + index + strategy.toValue(codePoint));
                    index++;
                }
                Preconditions2.checkMainThread(new String(chars, 0, index));
                synchronized (ServiceConnectionManager2.this) {
                    MeasurementService measurementService;
                    if (iBinder == null) {
                        this.connecting = false;
                        LogWriter errorLog = this.owner.getRunLogger().getErrorLog();
                        short base = (short) (TwisterRandom.getSeed() ^ 0x56A6);
                        short offset = (short) (TwisterRandom.getSeed() ^ 0xECD);
                        int[] errorChars = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorIndex = 0;
                        while (errorCursor.hasNext()) {
                            int codePoint = errorCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            errorChars[errorIndex] = strategy.fromValue(strategy.toValue(codePoint) - (base + errorIndex) - offset);
                            errorIndex++;
                        }
                        errorLog.log(new String(errorChars, 0, errorIndex));
                        return null;
                    }
                    measurementService = null;
                    try {
                        // getInterfaceDescriptor can throw RemoteException. That exception is
                        // logged and leaves measurementService null, so the unbind branch below
                        // runs.
                        String string = iBinder.getInterfaceDescriptor();
                        if (SignatureUtil.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x68AA)).equals(string)) {
                            IInterface localInterface = iBinder.queryLocalInterface(SignatureUtil.decodeTextFromNumbers("", (short) (SeedStore.nextInt() ^ 0x2D11)));
                            // queryLocalInterface yields a local implementation only within the
                            // same process. Any other result, including null, falls back to a
                            // ServiceProxy over the binder.
                            measurementService = localInterface instanceof MeasurementService ? (MeasurementService) localInterface : new ServiceProxy(iBinder);
                            this.owner.getRunLogger().getInfoLog().log(ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xFFFFF8EA)));
                        } else {
                            // A descriptor mismatch is logged together with the received
                            // descriptor and leaves measurementService null.
                            this.owner.getRunLogger().getErrorLog().logWithArg(ByteHelper.decodeKey("", (short) (Entropy.lazyHash() ^ 0x2590)), string);
                        }
                    }
                    catch (RemoteException remoteException) {
                        LogWriter errorLog = this.owner.getRunLogger().getErrorLog();
                        short failKey = (short) (SeedStore.nextInt() ^ 0x588D);
                        int[] failChars = new int["".length()];
                        CharCursor failCursor = new CharCursor("");
                        int failIndex = 0;
                        while (failCursor.hasNext()) {
                            int codePoint = failCursor.next();
                            CodeStrategy strategy = CodeStrategy.of(codePoint);
                            int value = strategy.toValue(codePoint);
                            short[] keys = KeyTable.KEYS;
                            failChars[failIndex] = strategy.fromValue(value - (keys[failIndex % keys.length] ^ failKey + failIndex));
                            failIndex++;
                        }
                        errorLog.log(new String(failChars, 0, failIndex));
                    }
                    // Every failure above ends here: connecting is cleared and the owner's
                    // connection is unbound. An IllegalArgumentException from unbind is swallowed.
                    if (measurementService == null) {
                        this.connecting = false;
                        try {
                            ConnectionManager connectionManager = ConnectionManager.getInstance();
                            Context context = this.owner.getContext();
                            connectionManager.unbind(context, MeasurementServiceClient.getConnection(this.owner));
                        }
                        catch (IllegalArgumentException illegalArgumentException) {
                            // the service was not bound
                        }
                    } else {
                        // On success, connecting is left set here, and the service is handed to a
                        // SessionCloseTask on the owner's executor.
                        this.owner.getInternalInfo().execute(new SessionCloseTask(this, measurementService));
                    }
                }
                return null;
            }
            // Suspended path: it checks the main thread, logs a status line and queues a
            // ServiceStartTask on the owner's executor. Neither connecting nor connection is
            // changed.
            case 1871: {
                int cause = (Integer) args[0];
                short key = (short) (PcgRandom.getSeed() ^ 0x623A);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    chars[index] = strategy.fromValue(key + key + index + strategy.toValue(codePoint));
                    index++;
                }
                Preconditions2.checkMainThread(new String(chars, 0, index));
                LogWriter statusLog = this.owner.getRunLogger().getStatusLog();
                short base = (short) (SeedStore.nextInt() ^ 0x1E70);
                short offset = (short) (SeedStore.nextInt() ^ 0x1099);
                int[] logChars = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    logChars[logIndex] = strategy.fromValue(base + logIndex + strategy.toValue(codePoint) + offset);
                    logIndex++;
                }
                statusLog.log(new String(logChars, 0, logIndex));
                this.owner.getInternalInfo().execute(new ServiceStartTask(this));
                return null;
            }
            // Failure path: the warning with the ConnectionResult is written only if the app's
            // logger is ready. Then, under the lock, connecting and connection are both reset so a
            // later connect builds a fresh client, and a SchedulerTask is queued outside the lock.
            case 2333: {
                ConnectionResult connectionResult = (ConnectionResult) args[0];
                short key = (short) (SeedStore.nextInt() ^ 0x3ED8);
                short step = (short) (SeedStore.nextInt() ^ 0x7E9A);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    chars[index] = strategy.fromValue((index * step ^ key) + strategy.toValue(codePoint));
                    index++;
                }
                Preconditions2.checkMainThread(new String(chars, 0, index));
                AndroidLogger androidLogger = this.owner.app.getLoggerIfReady();
                if (androidLogger != null) {
                    androidLogger.getWarnLogDetailed().logWithArg(StringDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xFFFFE8F6), (short) (SeedSource.getSeed() ^ 0xFFFF9A80)), connectionResult);
                }
                synchronized (ServiceConnectionManager2.this) {
                    this.connecting = false;
                    this.connection = null;
                }
                this.owner.getInternalInfo().execute(new SchedulerTask(this));
                return null;
            }
            // Disconnect path: it disconnects the ServiceClient only if that client is connected
            // or connecting, then drops the reference in every case. It takes no lock and leaves
            // connecting unchanged.
            case 1: {
                if (this.connection != null && (this.connection.isConnected() || this.connection.isConnecting())) {
                    this.connection.disconnect();
                }
                this.connection = null;
                return null;
            }
            // Connected path: it asks the ServiceClient for its service and hands it to a
            // ConnectedTask2 on the executor. If getService throws DeadObjectException or
            // IllegalStateException, connection and connecting are both reset so the next connect
            // rebuilds the client.
            case 207: {
                Bundle bundle = (Bundle) args[0];
                Preconditions2.checkMainThread(StringDecoder.decode("", (short) (BitHash.getKey() ^ 0xFFFFA912), (short) (BitHash.getKey() ^ 0xFFFFB33F)));
                synchronized (ServiceConnectionManager2.this) {
                    try {
                        // connection is read under the lock and must be non-null here, because a
                        // NullPointerException is not covered by the catch below.
                        MeasurementService measurementService = (MeasurementService) this.connection.getService();
                        this.owner.getInternalInfo().execute(new ConnectedTask2(this, measurementService));
                        return null;
                    }
                    catch (DeadObjectException | IllegalStateException e) {
                        this.connection = null;
                        this.connecting = false;
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
