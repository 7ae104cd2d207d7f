/*
 * Forwards an activity-created lifecycle event to a measurement proxy as a deferred task. The
 * constructor passes the dispatcher's client and true to DeferredTask and keeps the saved-state
 * bundle and the activity, and the work runs when dispatch reaches the forwarding case of handle.
 * Before forwarding, it copies one nested bundle, found under a key decoded at runtime, from the
 * saved state into a fresh bundle, so the proxy sees only that entry and none of the rest.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;

public final class ActivityCreatedHandler extends DeferredTask {
    public final ActivityLifecycleDispatcher dispatcher;
    public final Bundle savedState;
    public final Activity activity;

    public ActivityCreatedHandler(ActivityLifecycleDispatcher dispatcher, Bundle savedState, Activity activity) {
        super(dispatcher.client, true);
        this.dispatcher = dispatcher;
        this.savedState = savedState;
        this.activity = activity;
    }

    private Object handle(int i, Object... args) {
        // The incoming code is reduced modulo a value mixed from a runtime seed; only a result of
        // 1 forwards the event, and every other result goes on to DeferredTask.dispatch.
        int opcode = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (opcode) {
            case 1:
                {
                    Bundle savedInstanceState;
                    if (savedState != null) {
                        savedInstanceState = new Bundle();

                        // Decode the key of the nested state bundle
                        short seed = (short) (RandomMixer.getSeed() ^ 0x290d);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            // Each source code point is shifted by three times the seed plus its
                            // position, going through the codec's decode and encode.
                            codePoints[length] = codec.encode(seed + seed + seed + length + codec.decode(ch));
                            length++;
                        }
                        String key = new String(codePoints, 0, length);
                        if (savedState.containsKey(key)) {
                            Object state = savedState.get(key);
                            // A value under the key that is not a Bundle is dropped, which leaves
                            // savedInstanceState empty but non-null; only a null savedState makes
                            // it null.
                            if (state instanceof Bundle) {
                                savedInstanceState.putBundle(key, (Bundle) state);
                            }
                        }
                    } else {
                        savedInstanceState = null;
                    }
                    // The proxy fetched through AnalyticsCore is required to be non-null; the
                    // activity is wrapped before the call, and endMillis inherited from
                    // DeferredTask goes along with it.
                    ArgumentChecks.checkNotNull((MeasurementProxy) AnalyticsCore.staticDispatch(109851, dispatcher.client))
                            .onActivityCreated(Wrappers.wrap(activity), savedInstanceState,
                                    endMillis);
                    return null;
                }
            default:
                return super.dispatch(opcode, args);
        }
    }

    @Override
    public Object dispatch(int opcode, java.lang.Object... args) {
        return handle(opcode, args);
    }

}
