/*
 * Runs one launch step for a bound service. It asks the host's bridge for a payload Bundle keyed
 * by the host, reads a request timestamp and a path from it, builds a content Uri from that path
 * and loads a profile Bundle through the measurement tracker. When the profile's package entry is
 * present and differs from a fixed comparison value, a timestamp from the payload is copied into
 * the profile. The request timestamp is then checked against the stored last-launch value, either
 * only resetting the runtime or recording the launch and logging an app event with the profile,
 * and finally the connection, if any, is unbound.
 */
package unnamed;

import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;

import decoding.CharCodec;
import decoding.CharReader;
import decoding.IndexDecoder;
import decoding.KeyBase;
import decoding.KeyClock;
import decoding.KeyMask;
import decoding.KeyPool;
import decoding.KeyRoot;
import decoding.KeySeed;
import decoding.KeyState;
import decoding.KeyVault;
import decoding.MixDecoder;
import decoding.PairDecoder;
import decoding.ShiftDecoder;
import decoding.ShiftTable;
import decoding.StepDecoder;
import decoding.TextDecoder;
import decoding.XorDecoder;

/**
 * Holds the host, the action arguments and the connection to release, all fixed at construction
 * and read only by dispatch.
 */
public final class ServiceLaunchTask implements Runnable {
    public final ActionArgs params;
    public final ServiceConnection connection;
    public final ServiceHost owner;

    /**
     * No argument is checked here; a null connection is tolerated later, but a null owner or
     * params would fail inside dispatch.
     */
    public ServiceLaunchTask(ServiceHost owner, ActionArgs params, ServiceConnection connection) {
        this.owner = owner;
        this.params = params;
        this.connection = connection;
    }

    // Runs the task body only when the selector maps to its case.
    private Object dispatch(int selector, Object... args) {
        // The divisor comes from KeyState at runtime, so which selectors land on case 1969 depends
        // on that value; any other remainder falls to default and returns null with no side
        // effects.
        switch (selector % (0x5eca1f1a ^ KeyState.value())) {
            case 1969: {
                ServiceBridge2 controller = owner.bridge;
                String hostId = ServiceHost.resolveKey(owner);
                // The payload is resolved before the task executor is flushed; a null payload
                // skips all processing but still reaches the unbind below.
                Bundle payload = controller.resolve(hostId, params);
                controller.runtime.getTaskExecutor().flush();
                // The labeled block lets the missing-profile-timestamp case leave early with break
                // while still falling through to the unbind step.
                handled:
                {
                    if (payload != null) {
                        // The stored value is scaled by 1000, so a stored 5 becomes 5000; a
                        // missing key yields 0, which is treated as an error and ends processing.
                        long requestTimestamp = payload.getLong(TextDecoder.decode("", (short) (KeyBase.value() ^ 0x5c5e)), 0L) * 1000L;
                        if (requestTimestamp == 0L) {
                            controller.runtime.getLogger().getErrorLogger().log(ShiftDecoder.decode("", (short) (KeySeed.value() ^ 0x6e67)));
                        } else {
                            // Each key in this method is rebuilt character by character from a
                            // short key value; the int array is sized from the source length, so
                            // the running index never overruns it.
                            short pathKey = (short) (KeyMask.value() ^ 0xffffe78c);
                            int[] pathChars = new int["".length()];
                            CharReader pathReader = new CharReader("");
                            int pathLength = 0;
                            while (pathReader.hasNext()) {
                                int ch = pathReader.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code point is shifted down by three times pathKey plus its
                                // index, so index 2 subtracts 3*pathKey+2.
                                pathChars[pathLength] = codec.fromValue(codec.toValue(ch) - (pathKey + pathKey + pathKey + pathLength));
                                pathLength++;
                            }
                            String asarPath = payload.getString(new String(pathChars, 0, pathLength));
                            // A null or empty path is logged as an error and nothing further is
                            // read.
                            if (asarPath == null || asarPath.isEmpty()) {
                                controller.runtime.getLogger().getErrorLogger().log(TextDecoder.decode("", (short) (KeyRoot.value() ^ 0x57e1)));
                            } else {
                                controller.runtime.getLogger().getDebugLogger().logWithArg(XorDecoder.decode("", (short) (KeyRoot.value() ^ 0x55ba)), asarPath);
                                ActivityEventTracker tracker = controller.runtime.getMeasurementUtils();
                                short prefixBase = (short) (KeyState.value() ^ 0x292b);
                                short prefixStep = (short) (KeyState.value() ^ 0x4917);
                                int[] prefixChars = new int["".length()];
                                CharReader prefixReader = new CharReader("");
                                int prefixLength = 0;
                                while (prefixReader.hasNext()) {
                                    int ch = prefixReader.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Multiplication binds tighter than XOR, so the shift is
                                    // (index*step) XOR base; index 0 subtracts just prefixBase.
                                    prefixChars[prefixLength] = codec.fromValue(codec.toValue(ch) - (prefixLength * prefixStep ^ prefixBase));
                                    prefixLength++;
                                }
                                // The rebuilt prefix is concatenated with the path read from the
                                // payload to form the Uri handed to the tracker.
                                Uri contentUri = Uri.parse(new String(prefixChars, 0, prefixLength) + asarPath);
                                Bundle profile = tracker.bundleFromUri(contentUri);
                                // A null profile Bundle is logged as an error and ends processing.
                                if (profile == null) {
                                    controller.runtime.getLogger().getErrorLogger().log(MixDecoder.decode("", (short) (KeyPool.value() ^ 0xffffa019)));
                                } else {
                                    short nameKey = (short) (KeyClock.value() ^ 0xffffa221);
                                    int[] nameChars = new int["".length()];
                                    CharReader nameReader = new CharReader("");
                                    int nameLength = 0;
                                    while (nameReader.hasNext()) {
                                        int ch = nameReader.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Here the shift is added rather than subtracted: twice
                                        // nameKey plus the index.
                                        nameChars[nameLength] = codec.fromValue(nameKey + nameKey + nameLength + codec.toValue(ch));
                                        nameLength++;
                                    }
                                    String packageName = profile.getString(new String(nameChars, 0, nameLength));
                                    // A null package name or one equal, ignoring case, to the
                                    // fixed value counts as empty, and then changedProfile stays
                                    // false.
                                    boolean emptyProfile = (packageName == null) || MixDecoder.decodePair("", (short) (KeySeed.value() ^ 0x703b), (short) (KeySeed.value() ^ 0x70ab)).equalsIgnoreCase(packageName);
                                    boolean changedProfile = false;
                                    if (!emptyProfile) {
                                        short compareBase = (short) (KeyBase.value() ^ 0x428e);
                                        short compareStep = (short) (KeyBase.value() ^ 0x7516);
                                        int[] compareChars = new int["".length()];
                                        CharReader compareReader = new CharReader("");
                                        int compareLength = 0;
                                        while (compareReader.hasNext()) {
                                            int ch = compareReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            // Same precedence as above: (index*step) XOR base,
                                            // then added to the code point.
                                            compareChars[compareLength] = codec.fromValue((compareLength * compareStep ^ compareBase) + codec.toValue(ch));
                                            compareLength++;
                                        }
                                        // changedProfile is true only for a non-empty name that
                                        // differs, ignoring case, from the rebuilt comparison
                                        // string.
                                        changedProfile = !new String(compareChars, 0, compareLength).equalsIgnoreCase(packageName);
                                    }
                                    if (changedProfile) {
                                        short stampBase = (short) (KeyRoot.value() ^ 0x58dd);
                                        short stampOffset = (short) (KeyRoot.value() ^ 0x2e9a);
                                        int[] stampChars = new int["".length()];
                                        CharReader stampReader = new CharReader("");
                                        int stampLength = 0;
                                        while (stampReader.hasNext()) {
                                            int ch = stampReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            // Each code point becomes value minus (stampBase plus
                                            // index) plus stampOffset.
                                            stampChars[stampLength] = codec.fromValue(codec.toValue(ch) - (stampBase + stampLength) + stampOffset);
                                            stampLength++;
                                        }
                                        // Like the request timestamp, this is read as a long with
                                        // default 0 and scaled by 1000.
                                        long profileTimestamp = payload.getLong(new String(stampChars, 0, stampLength), 0L) * 1000L;
                                        // A zero value logs an error and breaks out of the handled
                                        // block, skipping the last-launch check and the event
                                        // entirely.
                                        if (profileTimestamp == 0L) {
                                            controller.runtime.getLogger().getErrorLogger().log(PairDecoder.decode("", (short) (KeyClock.value() ^ 0xffffe6f6), (short) (KeyClock.value() ^ 0xffffb32e)));
                                            break handled;
                                        }
                                        short storeBase = (short) (KeyVault.value() ^ 0xffffea86);
                                        short storeOffset = (short) (KeyVault.value() ^ 0xffffa6b2);
                                        int[] storeChars = new int["".length()];
                                        CharReader storeReader = new CharReader("");
                                        int storeLength = 0;
                                        while (storeReader.hasNext()) {
                                            int ch = storeReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            // Each code point becomes stampBase-style arithmetic:
                                            // storeBase plus index plus value, minus storeOffset.
                                            storeChars[storeLength] = codec.fromValue(storeBase + storeLength + codec.toValue(ch) - storeOffset);
                                            storeLength++;
                                        }
                                        // The scaled timestamp is written into the profile, so the
                                        // event logged below carries it.
                                        profile.putLong(new String(storeChars, 0, storeLength), profileTimestamp);
                                    }
                                    // A request whose timestamp equals the stored last launch is
                                    // treated as a repeat: the runtime is reset and a debug line
                                    // logged, with no event and lastLaunch left unchanged.
                                    if (requestTimestamp == controller.runtime.getStore().lastLaunch.get()) {
                                        controller.runtime.reset();
                                        controller.runtime.getLogger().getDebugLogger().log(StepDecoder.decode("", (short) (KeySeed.value() ^ 0x36d1)));
                                    } else if (!PrimaryFlagProvider.isEnabled() || !controller.runtime.getFlags().isSet(ResourceTable.KEYS_A1) || controller.runtime.getTokenStore()) {
                                        // lastLaunch is updated before reset, so a later request
                                        // with the same timestamp takes the repeat branch above.
                                        controller.runtime.getStore().lastLaunch.set(requestTimestamp);
                                        controller.runtime.reset();
                                        short labelBase = (short) (KeyRoot.value() ^ 0x78f1);
                                        short labelStep = (short) (KeyRoot.value() ^ 0xa01);
                                        int[] labelChars = new int["".length()];
                                        CharReader labelReader = new CharReader("");
                                        int labelLength = 0;
                                        while (labelReader.hasNext()) {
                                            int ch = labelReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            int value = codec.toValue(ch);
                                            short[] table = ShiftTable.VALUES;
                                            // Addition binds tighter than XOR, so the shift is
                                            // table[index mod length] XOR (2*labelBase +
                                            // index*labelStep), then added to the code point; the
                                            // table index wraps when the string is longer than the
                                            // table.
                                            labelChars[labelLength] = codec.fromValue((table[labelLength % table.length] ^ labelBase + labelBase + labelLength * labelStep) + value);
                                            labelLength++;
                                        }
                                        String eventLabel = new String(labelChars, 0, labelLength);
                                        short originKey = (short) (KeyState.value() ^ 0x42ba);
                                        int[] originChars = new int["".length()];
                                        CharReader originReader = new CharReader("");
                                        int originLength = 0;
                                        while (originReader.hasNext()) {
                                            int ch = originReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            // Each code point is raised by originKey plus its
                                            // index.
                                            originChars[originLength] = codec.fromValue(originKey + originLength + codec.toValue(ch));
                                            originLength++;
                                        }
                                        String eventOrigin = new String(originChars, 0, originLength);
                                        controller.runtime.getLogger().getDebugLogger().logWithArg(eventLabel, eventOrigin);
                                        // The origin string is both logged and stored in the
                                        // profile, so the event below carries it.
                                        profile.putString(IndexDecoder.decode("", (short) (KeyMask.value() ^ 0xffffc741)), eventOrigin);
                                        short eventBase = (short) (KeyBase.value() ^ 0x362c);
                                        short eventOffset = (short) (KeyBase.value() ^ 0x4bf);
                                        int[] eventChars = new int["".length()];
                                        CharReader eventReader = new CharReader("");
                                        int eventLength = 0;
                                        while (eventReader.hasNext()) {
                                            int ch = eventReader.next();
                                            CharCodec codec = CharCodec.of(ch);
                                            // Each code point becomes value minus (eventBase plus
                                            // index) minus eventOffset.
                                            eventChars[eventLength] = codec.fromValue(codec.toValue(ch) - (eventBase + eventLength) - eventOffset);
                                            eventLength++;
                                        }
                                        // The event name, a second masked string and the profile,
                                        // now holding any copied timestamp and the origin, are
                                        // passed to the runtime's app-event logger.
                                        controller.runtime.getRuntime().logAppEvent(new String(eventChars, 0, eventLength), TextDecoder.unmask("", (short) (KeyState.value() ^ 0x2d61)), profile);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached after every early exit inside the case, including break handled, so a
                // present connection is always unbound once this case runs without throwing.
                if (connection != null) {
                    ConnectionManager.getInstance().unbind(controller.runtime.getContext(), connection);
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Exposes dispatch to callers with their own selector; the same remainder rule decides whether
     * anything runs.
     */
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final void run() {
        // Whether 4320 reaches case 1969 depends on the KeyState-derived divisor at runtime.
        dispatch(4320);
    }
}
