/*
 * Tracks whether the device has network connectivity and passes each change to a set of registered
 * NetworkEvents.Invoker listeners, through one process-wide instance built by getInstance. The
 * constructor picks a ConnectivityMonitor by API level: a default-network callback from API 24, or
 * a broadcast receiver below it. Both share a ConnectivityManager supplier and one internal
 * listener. Each monitor keeps its last known state and reports only changes. The internal
 * listener copies the listener set under the instance lock and then notifies the copies. Adding or
 * removing a listener happens under that same lock, and runAction registers the monitor only while
 * listeners exist and stops it once none remain.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkMonitor {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed instance
     * written by another thread, which the double-checked locking there depends on.
     */
    public static volatile NetworkMonitor instance;

    /**
     * True once monitor.isActive() has returned true. runAction uses it to avoid registering twice
     * and to stop only a monitor that is running.
     */
    public boolean isRegistered;

    public final ConnectivityMonitor monitor;

    /**
     * Guarded by this instance's lock. runAction mutates it inside synchronized (this), and
     * notifyListeners copies it under the same lock.
     */
    public final Set<NetworkEvents.Invoker> listeners = new HashSet<>();

    /**
     * Abstracts the two ways of watching connectivity. Callers treat isActive's boolean as
     * "registration succeeded" and stop as its undo.
     */
    public interface ConnectivityMonitor {
        boolean isActive();

        void stop();

        Object dispatch(int selector, Object... args);
    }

    /**
     * Used below API 24. It learns of changes from a broadcast and recomputes the state from the
     * active NetworkInfo each time.
     */
    public static final class BroadcastNetworkMonitor implements ConnectivityMonitor {

        public final Context context;

        public final Suppliers.Supplier<ConnectivityManager> connectivityManagerSupplier;

        public final NetworkEvents.Invoker listener;

        /**
         * Last observed state. onReceive compares it with a fresh reading so that repeated
         * broadcasts with no real change do not notify the listener.
         */
        public boolean connected;

        public final BroadcastReceiver receiver = new BroadcastReceiver() {
            private Object handleReceive(int selector, Object... args) {
                int route = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                switch (route) {
                    case 2:
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        BroadcastNetworkMonitor broadcastNetworkMonitor = BroadcastNetworkMonitor.this;
                        // The old value has to be read before the field is overwritten on the next
                        // line; otherwise the change check could never see a difference.
                        boolean wasConnected = broadcastNetworkMonitor.connected;
                        BroadcastNetworkMonitor.this.connected = BroadcastNetworkMonitor.this.isConnected();
                        if (wasConnected != BroadcastNetworkMonitor.this.connected) {
                            short tagSeed = (short) (RandomMixer.nextRandomInt() ^ 23695);
                            short tagSeed2 = (short) (RandomMixer.nextRandomInt() ^ 22766);
                            int[] tagChars = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagLength = 0;
                            while (tagStream.hasNext()) {
                                int nextChar = tagStream.nextChar();
                                Codec select = Codec.select(nextChar);
                                tagChars[tagLength] = select.encode(select.decode(nextChar) - (tagSeed + tagLength) - tagSeed2);
                                tagLength++;
                            }
                            String tag = new String(tagChars, 0, tagLength);
                            // Level 3 is Log.DEBUG; the message is built only when debug logging
                            // is enabled for the tag, and it ends with the new connected value.
                            if (Log.isLoggable(tag, 3)) {
                                StringBuilder sb = new StringBuilder();
                                short nextInt2 = (short) (RandomSource2.nextInt2() ^ 62138);
                                short nextInt22 = (short) (RandomSource2.nextInt2() ^ 48605);
                                int[] iArr = new int["".length()];
                                CharStream charStream = new CharStream("");
                                int i = 0;
                                while (charStream.hasNext()) {
                                    int nextChar = charStream.nextChar();
                                    Codec select = Codec.select(nextChar);
                                    iArr[i] = select.encode(nextInt2 + i + select.decode(nextChar) + nextInt22);
                                    i++;
                                }
                                Log.d(tag, sb.append(new String(iArr, 0, i)).append(BroadcastNetworkMonitor.this.connected).toString());
                            }
                            BroadcastNetworkMonitor broadcastNetworkMonitor2 = BroadcastNetworkMonitor.this;
                            // Passes the new state to the shared listener, which fans it out to
                            // every registered invoker.
                            broadcastNetworkMonitor2.listener.dispatch(10703, broadcastNetworkMonitor2.connected);
                        }
                        return null;
                    default:
                        return null;
                }
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                handleReceive(181336, context, intent);
            }

            public Object dispatch(int selector, Object... args) {
                return handleReceive(selector, args);
            }
        };

        public BroadcastNetworkMonitor(Context context, Suppliers.Supplier<ConnectivityManager> supplier, NetworkEvents.Invoker invoker) {
            // Keeps the application context, not the caller's. registerReceiver and
            // unregisterReceiver both go through this one field, and a receiver has to be
            // unregistered from the context it was registered on.
            this.context = context.getApplicationContext();
            this.connectivityManagerSupplier = supplier;
            this.listener = invoker;
        }

        private Object queryState(int selector, Object... args) {
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    NetworkInfo activeNetworkInfo;
                    try {
                        // The supplier's get() runs first; a RuntimeException from it or from
                        // getActiveNetworkInfo lands in the catch below.
                        activeNetworkInfo = this.connectivityManagerSupplier.get().getActiveNetworkInfo();
                    } catch (RuntimeException e) {
                        String tag = ApkFormat.decodeText("", (short) (SeedGenerator.currentSeed() ^ 21480), (short) (SeedGenerator.currentSeed() ^ 14300));
                        // Level 5 is Log.WARN; the exception goes into the log along with the
                        // message.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, ReflectionUtils.decodeLiteral("", (short) (SlotStore.initSeed() ^ 38481)), e);
                        }
                        // Assume connected when the state cannot be read.
                        return Boolean.valueOf(true);
                    }
                    // No active network reads as disconnected, as does a network that exists but
                    // is not yet connected.
                    return Boolean.valueOf(activeNetworkInfo != null && activeNetworkInfo.isConnected());
                case 388:
                    this.context.unregisterReceiver(this.receiver);
                    return null;
                case 669:
                    // Reads the current state before registering, so that the first broadcast is
                    // compared with a real baseline rather than the default false.
                    this.connected = isConnected();
                    String action = SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 51875), (short) (SlotStore.initSeed() ^ 57113));
                    try {
                        // Registration uses the stored application context and an action string
                        // built at runtime.
                        this.context.registerReceiver(this.receiver, new IntentFilter(action));
                        return Boolean.valueOf(true);
                    } catch (SecurityException e2) {
                        // When registration throws SecurityException, a warning is logged and
                        // false is returned. NetworkMonitor then leaves isRegistered false and
                        // tries again on its next register pass.
                        short tagSeed = (short) (RandomSource.nextInt() ^ 60899);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int nextChar = tagStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            tagChars[tagLength] = select.encode(select.decode(nextChar) - (tagSeed ^ tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagChars, 0, tagLength);
                        if (Log.isLoggable(tag, 5)) {
                            short cachedValue = (short) (EntropyState.getCachedValue() ^ 45579);
                            short cachedValue2 = (short) (EntropyState.getCachedValue() ^ 47961);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec select = Codec.select(nextChar);
                                iArr[i] = select.encode(select.decode(nextChar) - (i * cachedValue2 ^ cachedValue));
                                i++;
                            }
                            Log.w(tag, new String(iArr, 0, i), e2);
                        }
                        return Boolean.valueOf(false);
                    }
                default:
                    return null;
            }
        }

        @Override
        public void stop() {
            queryState(168952, new Object[0]);
        }

        @Override
        public boolean isActive() {
            // Whatever this returns is stored in NetworkMonitor.isRegistered, so callers read true
            // as meaning the monitor is now listening.
            return ((Boolean) queryState(230529, new Object[0])).booleanValue();
        }

        @SuppressLint({"MissingPermission"})
        public boolean isConnected() {
            // Suppressed lint covers the ACCESS_NETWORK_STATE permission check; a missing
            // permission surfaces as the RuntimeException handled in queryState.
            return ((Boolean) queryState(53635, new Object[0])).booleanValue();
        }

        @Override
        public Object dispatch(int selector, Object... args) {
            return queryState(selector, args);
        }
    }

    /**
     * Used from API 24. It relies on ConnectivityManager's default-network callback instead of
     * broadcasts.
     */
    public static final class CallbackNetworkMonitor implements ConnectivityMonitor {

        public final Suppliers.Supplier<ConnectivityManager> connectivityManagerSupplier;

        public final NetworkEvents.Invoker listener;

        /**
         * Last reported state. It is seeded from getActiveNetwork() when registering and updated
         * by setConnected on each callback.
         */
        public boolean connected;

        public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Callbacks do not touch state directly. They post the new value through
                // postConnected so that setConnected runs on the worker AbstractWorker dispatches
                // to.
                postConnected(true);
            }

            @Override
            public void onLost(Network network) {
                postConnected(false);
            }

            public void setConnected(boolean isConnected) {
                AbstractWorker.dispatchStatic(217093);
                CallbackNetworkMonitor callbackNetworkMonitor = CallbackNetworkMonitor.this;
                // Read before writing so that only a real transition reaches the listener. Two
                // onLost calls in a row, for example, notify once.
                boolean wasConnected = callbackNetworkMonitor.connected;
                callbackNetworkMonitor.connected = isConnected;
                if (wasConnected != isConnected) {
                    callbackNetworkMonitor.listener.dispatch(207361, Boolean.valueOf(isConnected));
                }
            }

            // isConnected is captured as a final local, so each posted Runnable carries the value
            // from its own callback, even if later callbacks arrive before it runs.
            public final void postConnected(final boolean isConnected) {
                AbstractWorker.dispatchStatic(20454, new Runnable() {
                    private Object runPosted(int selector, Object... args) {
                        int route = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
                        switch (route) {
                            case 2146:
                                setConnected(isConnected);
                                return null;
                            default:
                                return null;
                        }
                    }

                    @Override
                    public void run() {
                        runPosted(170710, new Object[0]);
                    }

                    public Object dispatch(int selector, Object... args) {
                        return runPosted(selector, args);
                    }
                });
            }
        };

        public CallbackNetworkMonitor(Suppliers.Supplier<ConnectivityManager> supplier, NetworkEvents.Invoker invoker) {
            this.connectivityManagerSupplier = supplier;
            this.listener = invoker;
        }

        private Object queryDefault(int selector, Object... args) {
            Object result;
            switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 388:
                    this.connectivityManagerSupplier.get().unregisterNetworkCallback(this.networkCallback);
                    return null;
                case 669:
                    // Seeds the state from whether a default network exists right now, before any
                    // callback arrives; a later onAvailable with the state already true then
                    // produces no notification.
                    this.connected = this.connectivityManagerSupplier.get().getActiveNetwork() != null;
                    try {
                        this.connectivityManagerSupplier.get().registerDefaultNetworkCallback(this.networkCallback);
                        result = Boolean.valueOf(true);
                    } catch (RuntimeException e) {
                        // A RuntimeException from registerDefaultNetworkCallback is logged at warn
                        // level and turned into false, which leaves NetworkMonitor unregistered.
                        String tag = ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 48685));
                        if (Log.isLoggable(tag, 5)) {
                            short nextInt2 = (short) (RandomSource2.nextInt2() ^ 45564);
                            int[] iArr = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int i = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec select = Codec.select(nextChar);
                                iArr[i] = select.encode(select.decode(nextChar) + (nextInt2 + nextInt2 + nextInt2 + i));
                                i++;
                            }
                            Log.w(tag, new String(iArr, 0, i), e);
                        }
                        result = Boolean.valueOf(false);
                    }
                    return result;
                default:
                    return null;
            }
        }

        @Override
        public void stop() {
            queryDefault(245572, new Object[0]);
        }

        @Override
        @SuppressLint({"MissingPermission"})
        public boolean isActive() {
            // The suppressed lint concerns the network-state permission needed by getActiveNetwork
            // and registerDefaultNetworkCallback.
            return ((Boolean) queryDefault(125815, new Object[0])).booleanValue();
        }

        @Override
        public Object dispatch(int selector, Object... args) {
            return queryDefault(selector, args);
        }
    }

    public static Object getInstance(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                // Only the first call's context is used; later calls get the existing instance
                // whatever context they pass.
                Context context = (Context) args[0];
                if (instance == null) {
                    // Double-checked locking on the class object: the inner null check stops two
                    // threads that both passed the outer check from creating two instances.
                    synchronized (NetworkMonitor.class) {
                        if (instance == null) {
                            // The application context is passed on, so the singleton does not keep
                            // a shorter-lived context alive.
                            instance = new NetworkMonitor(context.getApplicationContext());
                        }
                    }
                }
                return instance;
            default:
                return null;
        }
    }

    private Object runAction(int selector, Object... args) {
        NetworkEvents.Invoker invoker;
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Registers only when not already registered and at least one listener exists; a
                // false return from isActive leaves isRegistered false so a later pass tries
                // again.
                if (!this.isRegistered && !this.listeners.isEmpty()) {
                    this.isRegistered = this.monitor.isActive();
                }
                return null;
            case 2:
                // Stops the monitor only once the last listener is gone and it is actually
                // running, then clears the flag so a later add can register again.
                if (this.isRegistered && this.listeners.isEmpty()) {
                    this.monitor.stop();
                    this.isRegistered = false;
                }
                return null;
            case 3:
                invoker = (NetworkEvents.Invoker) args[0];
                // Adding and the follow-up dispatch happen under one lock. dispatch re-enters
                // runAction on the same thread, which Java's reentrant monitors allow. Adding an
                // invoker that is already present leaves the set unchanged.
                synchronized (this) {
                    this.listeners.add(invoker);
                    dispatch(163457, new Object[0]);
                }
                break;
            case 4:
                invoker = (NetworkEvents.Invoker) args[0];
                // Removing an invoker that is not in the set is a no-op, but the follow-up
                // dispatch still runs.
                synchronized (this) {
                    this.listeners.remove(invoker);
                    dispatch(71514, new Object[0]);
                }
                break;
            default:
                return null;
        }
        return null;
    }

    public NetworkMonitor(Context context) {
        // One supplier is built here and handed to whichever monitor is created, so both paths
        // obtain the ConnectivityManager the same way.
        Suppliers.Supplier memoize = Suppliers.memoize(new Suppliers.Supplier() {
            private Object getConnectivityManager(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 1:
                        short currentSeed = (short) (SeedGenerator.currentSeed() ^ 607);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int nextChar = charStream.nextChar();
                            Codec select = Codec.select(nextChar);
                            iArr[i] = select.encode(select.decode(nextChar) - (currentSeed + currentSeed + i));
                            i++;
                        }
                        // The system service name is built at runtime and the result is cast to
                        // ConnectivityManager; a different service type here would throw
                        // ClassCastException.
                        return (ConnectivityManager) context.getSystemService(new String(iArr, 0, i));
                    case 1089:
                        return (ConnectivityManager) dispatch(7663, new Object[0]);
                    default:
                        return null;
                }
            }

            @Override
            public Object get() {
                return getConnectivityManager(18967, new Object[0]);
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return getConnectivityManager(selector, args);
            }
        });
        NetworkEvents.Invoker listener = new NetworkEvents.Invoker() {
            private Object notifyListeners(int selector, Object... args) {
                switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                    case 487:
                        boolean booleanValue = ((Boolean) args[0]).booleanValue();
                        ArrayList arrayList = null;
                        synchronized (NetworkMonitor.this) {
                            // Copies the set under the instance lock, then notifies outside it. An
                            // invoker that adds or removes listeners during its callback therefore
                            // neither blocks on the lock nor changes the list being iterated.
                            arrayList = new ArrayList(NetworkMonitor.this.listeners);
                        }
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            NetworkEvents.Invoker invoker = (NetworkEvents.Invoker) it.next();
                            invoker.dispatch(186929, Boolean.valueOf(booleanValue));
                        }
                        return null;
                    default:
                        return null;
                }
            }

            @Override
            public Object dispatch(int selector, Object... args) {
                return notifyListeners(selector, args);
            }
        };
        // registerDefaultNetworkCallback exists from API 24 (Android 7.0), so older devices fall
        // back to the broadcast-based monitor, which also needs the context to register its
        // receiver.
        this.monitor = Build.VERSION.SDK_INT >= 24 ? new CallbackNetworkMonitor(memoize, listener) : new BroadcastNetworkMonitor(context, memoize, listener);
    }

    public Object dispatch(int selector, Object... args) {
        return runAction(selector, args);
    }
}
