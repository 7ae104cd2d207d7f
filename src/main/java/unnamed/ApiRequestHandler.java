/*
 * Adapts an ApiRequest to the BaseApiClient interface by forwarding calls to the wrapped client.
 * Both execute and the selector-based dispatch send call submission to client.submit, and dispatch
 * falls back to the superclass for selectors it does not handle.
 */
package unnamed;

import android.os.Looper;

import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.ReflectionUtils;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ApiRequestHandler<O extends Api.ConfigValues> extends BaseApiClient {

    /** The client. */
    @NotOnlyInitialized
    public final ApiRequest<O> client;

    public ApiRequestHandler(ApiRequest<O> handler) {
        // The superclass receives a string produced by ReflectionUtils from a key mixed with the
        // next PcgRandom value.
        super(ReflectionUtils.decodeString("",
                (short) (PcgRandom.next() ^ 0xffffdd4d)));
        this.client = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <A extends Api.AnyClient, T extends ApiCall<? extends ApiResult, A>> T execute(T call) {
        // Unchecked cast: whatever submit returns is handed back as the caller's own call type.
        return (T) client.submit(call);
    }

    @Override
    public Object dispatch(int selector, Object... rawArgs) {
        int reduced = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 9:
                ApiCall call = (ApiCall) rawArgs[0];
                return client.submit(call);
            case 10:
                return (Looper) client.dispatch(84291);
            case 13:
                ConnectionStatus result = (ConnectionStatus) rawArgs[0];
                return null;
            default:
                // Passes the already reduced value, not the original selector, to the superclass.
                return super.dispatch(reduced, rawArgs);
        }
    }
}
