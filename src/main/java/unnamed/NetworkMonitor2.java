/*
 * Tracks network connectivity for the BaseTask parent. On API 24 and later it registers a
 * ConnectivityCallback as the default network callback, and on older releases a
 * ConnectivityReceiver for one broadcast action. Both listeners build a FourFlags snapshot through
 * dispatch and pass it to updateState. Registration and unregistration are separate op codes and
 * must follow the same version test used in the constructor, because only one of the two listener
 * fields is ever created. A snapshot combines active-network connectivity, an extra dispatched
 * check, metering and roaming.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import app.loader.ByteUtils;
import loader.CharFilter;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import loader.SecurePrng;
import app.loader.SecurityUtils;
import app.loader.SlotStore;
import loader.StringDecoder;
import app.loader.ZipUtil;

public class NetworkMonitor2 extends BaseTask
{
    /**
     * Built once at class load from ByteUtils.decodeKeyed and passed through LogSink; every log
     * call below uses it as the tag.
     */
    public static final String TAG = (String) LogSink
            .staticDispatch(155804, ByteUtils.decodeKeyed("", (short)(RandomMixer.nextRandomInt() ^ 0x4ca0)));

    /**
     * Obtained in the constructor under a service name assembled at run time; all network queries
     * and callback registrations go through it.
     */
    public final ConnectivityManager connectivityManager;
    /**
     * receiver is non-null only below API 24, and networkCallback only from API 24 on; the
     * register and unregister cases repeat the same version test to pick the one that exists.
     */
    public ConnectivityReceiver receiver;
    public ConnectivityCallback networkCallback;

    public NetworkMonitor2(Context context, Settings2 settings)
    {
        super(context, settings);
        // key and offset come from SecurePrng on each construction and feed the per-character
        // transform below.
        short key = (short)(SecurePrng.nextInt() ^ 0xffffb33a);
        short offset = (short)(SecurePrng.nextInt() ^ 0xffffd929);
        // Builds the decoded string one code point at a time.
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext())
        {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            // Each code point is shifted by the key plus its position minus the offset, so the
            // same character at two positions maps to different output.
            codes[index] = codec.encode(key + index + codec.decode(ch) - offset);
            index++;
        }
        // Only the first index code points form the service name, and the result is cast to
        // ConnectivityManager.
        connectivityManager = (ConnectivityManager) this.context
                .getSystemService(new String(codes, 0, index));
        // isAtLeastApi24 gives a Boolean only when its code reduces to the one handled case, and
        // the answer decides which listener field is created.
        if ((Boolean) isAtLeastApi24(158362))
        {
            networkCallback = new ConnectivityCallback();
        }
        else
        {
            receiver = new ConnectivityReceiver();
        }
    }

    private Object dispatch78(int op, Object... args)
    {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code)
        {
            case 2:
                // Cases 2 and 8 only re-dispatch under other codes and cast the result to
                // FourFlags.
                return (FourFlags) dispatch(196666);

            case 5:
                // Registration logs first, then registers the default callback; an
                // IllegalArgumentException or SecurityException is logged with the exception
                // instead of being thrown, so the caller continues without a callback.
                if ((Boolean) isAtLeastApi24(158362))
                {
                    try
                    {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(
                                117485,
                                TAG,
                                ByteUtils.decode("", (short)(SecurePrng.nextInt() ^ 0xffff98aa)),
                                new Throwable[0]);
                        connectivityManager.registerDefaultNetworkCallback(networkCallback);
                    }
                    catch (IllegalArgumentException | SecurityException e)
                    {
                        LogSink log = (LogSink) LogSink.staticDispatch(250300);
                        short key = (short)(SlotStore.initSeed() ^ 0xffff9282);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext())
                        {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            // Here each character is shifted by twice the key plus its position.
                            codes[index] = codec.encode(key + key + index + codec.decode(ch));
                            index++;
                        }
                        log.dispatch(
                                168566,
                                TAG,
                                new String(codes, 0, index),
                                new Throwable[]{e});
                    }
                }
                else
                {
                    ((LogSink) LogSink.staticDispatch(250300)).dispatch(
                            252847,
                            TAG,
                            SecurityUtils.decodeWithKey("", (short)(CharFilter.filterKey() ^ 0xffffc35c)),
                            new Throwable[0]);
                    // Below API 24 the receiver is registered for a single intent action, whose
                    // name is assembled by the loop below.
                    short key = (short)(RandomSource.nextInt() ^ 0xffffbae5);
                    short step = (short)(RandomSource.nextInt() ^ 0xffff8584);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext())
                    {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each code point is offset by its position times step, XORed with key.
                        codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                        index++;
                    }
                    context.registerReceiver(
                            receiver,
                            new IntentFilter(new String(codes, 0, index)));
                }
                break;

            case 6:
                // Unregistration picks its path by the same version test as case 5, so it undoes
                // whichever registration was made.
                if ((Boolean) isAtLeastApi24(158362))
                {
                    try
                    {
                        LogSink log = (LogSink) LogSink.staticDispatch(250300);
                        short key = (short)(PcgRandom.nextSeed() ^ 0xffffb81d);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext())
                        {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[index] = codec.encode(key + index + codec.decode(ch));
                            index++;
                        }
                        log.dispatch(
                                247739,
                                TAG,
                                new String(codes, 0, index),
                                new Throwable[0]);
                        // The callback is unregistered after the log line; a failure is logged
                        // with its exception and not rethrown.
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    }
                    catch (IllegalArgumentException | SecurityException e)
                    {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(
                                45974,
                                TAG,
                                SecurityUtils.decodeAlt("", (short)(RandomMixer.nextRandomInt() ^ 0x2d3c), (short)(RandomMixer.nextRandomInt() ^ 0x5629)),
                                new Throwable[]{e});
                    }
                }
                else
                {
                    LogSink log = (LogSink) LogSink.staticDispatch(250300);
                    short key = (short)(CharFilter.filterKey() ^ 0xffffa24e);
                    short step = (short)(CharFilter.filterKey() ^ 0xfffff5f8);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext())
                    {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Since + binds tighter than ^, the table entry, chosen by position modulo
                        // the table length, is XORed with key + key + index * step before the
                        // character value is added.
                        codes[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    log.dispatch(
                            30649,
                            TAG,
                            new String(codes, 0, index),
                            new Throwable[0]);
                    // Unlike the callback path, this call is not wrapped in a try block.
                    context.unregisterReceiver(receiver);
                }
                break;

            case 7:
                // getActiveNetworkInfo returns null when no network is active; both flags that
                // read it check for null first, so no network gives false for connectivity and
                // false for not-roaming.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                boolean hasConnectivity = networkInfo != null && networkInfo.isConnected();
                // The second flag comes from another dispatch code on this object, and the third
                // from NetworkMeterUtil, which is given the connectivity manager.
                boolean networkIntercepted = (Boolean) dispatch(56197);
                boolean isMetered = (Boolean) NetworkMeterUtil.isNetworkMetered(245185, connectivityManager);
                boolean isNotRoaming = (networkInfo != null && !networkInfo.isRoaming());
                // Flags are passed in the order connected, dispatched check, metered, not roaming;
                // a connected, unmetered, non-roaming network gives true, the check's value,
                // false, true.
                return new FourFlags(hasConnectivity, networkIntercepted, isMetered, isNotRoaming);

            case 8:
                return (FourFlags) dispatch(30655);

            case 9:
                boolean activeNetworkValidated = false;
                // getActiveNetwork needs API 23 (M), so on older releases case 9 reports false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    try
                    {
                        Network activeNetwork = connectivityManager.getActiveNetwork();
                        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // True only when capabilities exist for the active network and include
                        // NET_CAPABILITY_VALIDATED; null capabilities, as when there is no active
                        // network, give false.
                        activeNetworkValidated = caps != null
                                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                    catch (SecurityException e)
                    {
                        ((LogSink) LogSink.staticDispatch(250300)).dispatch(
                                76622,
                                TAG,
                                ZipUtil.decodeString("", (short)(FastRandomSource.getSeed()
                                        ^ 0xffff9bea)),
                                new Throwable[]{e});
                    }
                }
                // A SecurityException during the query is logged and the result stays false.
                return activeNetworkValidated;

            default:
                // Unhandled codes go to BaseTask's dispatch with the reduced code, not the
                // original op.
                return super.dispatch(code, args);
        }
        return null;
    }

    public static Object isAtLeastApi24(int op, Object... args)
    {
        if ((op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) == 14)
        {
            // Build.VERSION_CODES.N is API 24.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
        }
        return null;
    }

    @Override
    public Object loadValue()
    {
        // BaseTask's loading hook forwards one fixed code into the same switch that dispatch uses.
        return dispatch78(25542);
    }

    @Override
    public Object dispatch(int op, Object... args)
    {
        return dispatch78(op, args);
    }

    public class ConnectivityReceiver extends BroadcastReceiver
    {
        private Object dispatchReceive(int op, Object... args)
        {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
            {
                case 2:
                    Intent intent = (Intent) args[1];
                    // Intents with no action are ignored before any string comparison.
                    if (intent == null || intent.getAction() == null)
                    {
                        return null;
                    }
                    String action = intent.getAction();
                    String expected = StringDecoder.decodeWithKeys(
                            "",
                            (short)(PcgRandom.nextSeed() ^ 0xffffda17),
                            (short)(PcgRandom.nextSeed() ^ 0xffffa8c7));
                    // Only the one expected action leads to a log line and a state refresh; any
                    // other action returns null.
                    if (action.equals(expected))
                    {
                        LogSink log = (LogSink) LogSink.staticDispatch(250300);
                        short key = (short)(PcgRandom.nextSeed() ^ 0xffffeb6f);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext())
                        {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codes[index] = codec.encode(key + index + codec.decode(ch));
                            index++;
                        }
                        log.dispatch(
                                245185,
                                TAG,
                                new String(codes, 0, index),
                                new Throwable[0]);
                        // This is an inner class, so dispatch here resolves to the enclosing
                        // NetworkMonitor2 and yields a fresh snapshot.
                        updateState((FourFlags) dispatch(186449));
                    }
                    break;
            }
            return null;
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Context and intent are passed as the argument list, which is why the intent is read
            // from args[1].
            dispatchReceive(194106, context, intent);
        }

        public Object invoke(int op, Object... args)
        {
            return dispatchReceive(op, args);
        }
    }

    /**
     * Default-network callback in which both a capability change and the loss of the network
     * produce a log line and a new snapshot.
     */
    public class ConnectivityCallback extends ConnectivityManager.NetworkCallback
    {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities)
        {
            LogSink log = (LogSink) LogSink.staticDispatch(250300);
            short key = (short)(RandomMixer.nextRandomInt() ^ 0x6865);
            short step = (short)(RandomMixer.nextRandomInt() ^ 0x4edc);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext())
            {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.encode((index * step ^ key) + codec.decode(ch));
                index++;
            }
            log.dispatch(
                    5109,
                    TAG,
                    String.format(
                            new String(codes, 0, index),
                            capabilities),
                    new Throwable[0]);
            // updateState receives a snapshot read back from the connectivity manager after the
            // change, not one built from the callback's arguments.
            updateState((FourFlags) dispatch(112383));
        }

        @Override
        public void onLost(Network network)
        {
            LogSink log = (LogSink) LogSink.staticDispatch(250300);
            short key = (short)(PcgRandom.nextSeed() ^ 0xfffffee8);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext())
            {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[index] = codec.encode(key + index + codec.decode(ch));
                index++;
            }
            log.dispatch(
                    84283,
                    TAG,
                    new String(codes, 0, index),
                    new Throwable[0]);
            // On loss the snapshot is read again the same way, so it reflects whatever network is
            // active afterwards.
            updateState((FourFlags) dispatch(120045));
        }
    }
}
