/*
 * A DelayedTask whose timeout sends a decoded message through the measurement client's run logger
 * sink. Codes this class does not handle are passed to the parent's invoke.
 */
package unnamed;

import codec.DispatchKey;
import codec.ShiftKey;
import codec.TextCipher;

public final class RequestCanceller extends DelayedTask {
    public final MeasurementServiceClient measurementClient;

    public RequestCanceller(MeasurementServiceClient measurementClient,
            ComponentLifecycle componentLifecycle) {
        super(componentLifecycle);
        this.measurementClient = measurementClient;
    }

    @Override
    public final void onTimeout() {
        dispatch(164571);
    }

    // Routes a call by its operation code; unknown codes go to the parent class.
    private Object dispatch(int code, Object... args) {
        // The reduced value, not the original code, is what reaches super.invoke for unhandled
        // cases, so the parent sees the already-reduced number.
        int reduced = code % (0x5eca1f1a ^ DispatchKey.key());
        switch (reduced) {
            case 1:
                // The message is decoded on every timeout instead of being stored.
                measurementClient.getRunLogger().getSink()
                        .send(TextCipher.decodeWithKey("",
                        (short) (ShiftKey.key() ^ 0xffffeeb7)));
                return null;
            default:
                return super.invoke(reduced, args);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
