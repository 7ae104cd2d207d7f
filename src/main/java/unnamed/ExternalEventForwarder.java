/*
 * Forwards incoming events that carry an optional origin string to a MeasurementEventHandler. A
 * non-empty origin queues the event with a timestamp from the owner's time source and passes the
 * origin as the last argument. An empty or null origin logs the event directly instead.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.SecurityUtils;

public final class ExternalEventForwarder implements EventCallback2 {
    public final MeasurementEventHandler handler;

    public ExternalEventForwarder(MeasurementEventHandler measurementEventHandler) {
        this.handler = measurementEventHandler;
    }

    @Override
    public final void onEvent(String s, String s2, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one takes the
        // direct logEvent path.
        boolean empty = TextUtils.isEmpty(s);
        String name = ByteUtils.decode("", (short) (RandomSource.nextInt() ^ 0xffffc387));
        if (!empty) {
            MeasurementEventHandler measurementEventHandler = this.handler;
            MeasurementStatics.dispatch(168602);
            // The current time comes from the owner's time source and is cast to Long before
            // queuing.
            long longValue = (Long) measurementEventHandler.owner.timeSource().dispatch(33506);
            measurementEventHandler.queueEventForDispatch(ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffb790)), name, longValue, bundle, false, true, false, s);
            return;
        }
        this.handler.logEvent(SecurityUtils.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffffe29f)), name, bundle);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Every op returns null here.
        return null;
    }
}
