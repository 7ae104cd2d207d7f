/*
 * Listens for one broadcast action on behalf of a BatchUploader and keeps a connected flag read
 * from the uploader's Clock. register and unregister attach and detach the receiver on the
 * uploader's Context, guarded by the registered flag. onReceive compares the incoming action with
 * an expected one and, when the Clock reports a different state, passes a DeferredCall2 to the
 * uploader's config. Every entry point routes through one opcode dispatcher. The filter action and
 * log texts are built at run time by shifting each character with keys taken from random-source
 * helpers.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.TextCipher;
import loader.TextDecoder;

public final class MeasurementNetworkReceiver extends BroadcastReceiver {
    public static final String TAG = MeasurementNetworkReceiver.class.getName();
    /**
     * Checked non-null at construction. It supplies the Context, config, logger and Clock used on
     * every path.
     */
    public final BatchUploader callback;
    /**
     * Read from the Clock when the receiver registers, changed only when a matching broadcast
     * reports a different value, and cleared on unregister.
     */
    public boolean connected;
    /**
     * Makes register and unregister idempotent: a second register is skipped, and unregister
     * without a prior register does nothing.
     */
    public boolean registered;

    public MeasurementNetworkReceiver(BatchUploader batchUploader) {
        Preconditions2.checkNotNull(batchUploader);
        this.callback = batchUploader;
    }

    private Object dispatchReceive(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                // These uploader and config calls run before the registered check, so they happen
                // even when the receiver is already registered.
                this.callback.invoke(109847);
                this.callback.getConfig().invoke(178829);
                if (!this.registered) {
                    Context context = this.callback.getContext();
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffd395);
                    // Each character is mapped through its Codec, shifted and mapped back, and the
                    // collected code points form the action string for the IntentFilter.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.select(ch);
                        // Example: with a key of 10, the character at index 3 has its Codec value
                        // raised by 10 ^ 3 = 9.
                        codes[i] = codec.fromValue((key ^ i) + codec.toValue(ch));
                        i++;
                    }
                    String filterAction = new String(codes, 0, i);
                    context.registerReceiver(this, new IntentFilter(filterAction));
                    // The flag is read right after registration, and it is logged before
                    // registered is set.
                    this.connected = (Boolean) ((Clock) this.callback.invoke(160917)).invoke(79175);
                    Logger2 logger2 = (Logger2) this.callback.getLogger().invoke(206883);
                    logger2.invoke(112378, TextCipher.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb16f)), Boolean.valueOf(this.connected));
                    // Set last, so a failure while registering or logging leaves the flag false
                    // and a later register tries again.
                    this.registered = true;
                }
                return null;
            case 2:
                this.callback.invoke(120063);
                this.callback.getConfig().invoke(7711);
                this.callback.getConfig().invoke(173721);
                // Both flags are cleared before unregisterReceiver, so they stay reset even if
                // that call throws.
                if (this.registered) {
                    Logger2 logger21 = (Logger2) this.callback.getLogger().invoke(45981);
                    short key2 = (short) (EntropyState.getCachedValue() ^ 0xffffbe5b);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int i2 = 0;
                    while (stream2.hasNext()) {
                        int ch2 = stream2.next();
                        Codec codec2 = Codec.select(ch2);
                        // Here the shift is subtracted: three times the key plus the index. For
                        // example, key 4 at index 2 lowers the value by 14.
                        codes2[i2] = codec2.fromValue(codec2.toValue(ch2) - (key2 + key2 + key2 + i2));
                        i2++;
                    }
                    logger21.invoke(28095, new String(codes2, 0, i2));
                    this.registered = false;
                    this.connected = false;
                    Context context2 = this.callback.getContext();
                    // An IllegalArgumentException from unregisterReceiver is logged rather than
                    // propagated.
                    try {
                        context2.unregisterReceiver(this);
                    } catch (IllegalArgumentException e) {
                        ((Logger2) this.callback.getLogger().invoke(112377))
                                .invoke(15326, StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x76a9)), e);
                    }
                }
                return null;
            case 6:
                Context context3 = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.callback.invoke(212007);
                // The received action is logged before it is checked.
                String action = intent.getAction();
                ((Logger2) this.callback.getLogger().invoke(173681))
                        .invoke(178782, TextDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x696c), (short) (RandomMixer.nextRandomInt() ^ 0x52c3)), action);
                short key3 = (short) (FastRandomSource.getSeed() ^ 0xffff8d9c);
                short key4 = (short) (FastRandomSource.getSeed() ^ 0xffffcd85);
                int[] codes3 = new int["".length()];
                CharStream stream3 = new CharStream("");
                int i3 = 0;
                while (stream3.hasNext()) {
                    int ch3 = stream3.next();
                    Codec codec3 = Codec.select(ch3);
                    // Both keys and the index are added. For example, keys 1 and 2 raise the value
                    // at index 0 by 3.
                    codes3[i3] = codec3.fromValue(key3 + i3 + codec3.toValue(ch3) + key4);
                    i3++;
                }
                String expectedAction = new String(codes3, 0, i3);
                // A non-matching action is logged together with the received action and then
                // ignored, leaving the connected flag unchanged.
                if (!expectedAction.equals(action)) {
                    Logger2 logger24 = (Logger2) this.callback.getLogger().invoke(66408);
                    short key5 = (short) (PcgRandom.nextSeed() ^ 0xffffebb1);
                    int[] codes4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int i4 = 0;
                    while (stream4.hasNext()) {
                        int ch4 = stream4.next();
                        Codec codec4 = Codec.select(ch4);
                        int value = codec4.toValue(ch4);
                        short[] table = KeyTable.KEYS;
                        // Each shift mixes the KeyTable entry at the index, wrapping round the
                        // table, with the key plus the index.
                        codes4[i4] = codec4.fromValue(value - (table[i4 % table.length] ^ (key5 + i4)));
                        i4++;
                    }
                    logger24.invoke(68960, new String(codes4, 0, i4), action);
                    return null;
                } else {
                    boolean isConnected = (Boolean) ((Clock) this.callback.invoke(40879)).invoke(15325);
                    // Only a change does work, so repeated broadcasts with the same state schedule
                    // nothing. The flag is updated before the DeferredCall2 is passed to the
                    // config.
                    if (this.connected != isConnected) {
                        this.connected = isConnected;
                        this.callback.getConfig().invoke(247743, new DeferredCall2(this, isConnected));
                    }
                }
            default:
                return null;
        }
    }

    public static Object getCallback(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 5:
                // Returns the given receiver's uploader without any check, so a null or
                // other-typed argument throws.
                return ((MeasurementNetworkReceiver) args[0]).callback;
            default:
                return null;
        }
    }

    public final void register() {
        dispatchReceive(178781);
    }

    public final void unregister() {
        dispatchReceive(171120);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        dispatchReceive(168570, context, intent);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchReceive(opcode, args);
    }
}
