/*
 * Builds a record of how a Play services API call ended and hands it to the
 * ClientConnectionManager together with version, batch period and batch size. newInstance runs at
 * call start. It requires that the manager and the root telemetry configuration allow reporting,
 * consults the connection's own configuration through getTelemetryConfig, and records start times
 * only when timing is enabled. It returns null when reporting is off. When the task finishes,
 * addListener's handle case checks again, derives status and connection codes from the outcome,
 * computes latency and dispatches a MethodInvocation.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import app.loader.FastRandomSource;

public final class TelemetryReporter<T>
implements ResultTask<T> {
    public final ClientConnectionManager client;
    public final int clientId;
    public final ApiKey<?> api;
    /**
     * Wall-clock start in milliseconds, or 0 when timing was off at creation; a value above 0 is
     * what turns timing on at completion.
     */
    public final long startTime;
    /**
     * SystemClock.elapsedRealtime at creation, or 0. Latency is measured against this monotonic
     * clock, so changes to the wall clock do not skew it.
     */
    public final long startElapsed;

    public TelemetryReporter(ClientConnectionManager clientConnectionManager, int clientId, ApiKey<?> apiKey, long startTime, long startElapsed, String moduleId, String entryPoint) {
        this.client = clientConnectionManager;
        this.clientId = clientId;
        this.api = apiKey;
        this.startTime = startTime;
        this.startElapsed = startElapsed;
    }

    @Override
    public final void addListener(AsyncTask2<T> task) {
        this.handle(227776, task);
    }

    /**
     * May return null when telemetry is disabled or the configuration rejects this client, so the
     * result needs a null check before use.
     */
    public static <T> TelemetryReporter<T> newInstance(ClientConnectionManager clientConnectionManager, int clientId, ApiKey<?> apiKey) {
        return (TelemetryReporter) TelemetryReporter.staticDispatch(160904, clientConnectionManager, clientId, apiKey);
    }

    /**
     * Returns the connection's own telemetry configuration, or null when it is absent or does not
     * apply to this client.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(ClientConnection<?> clientConnection, GmsServiceClient<?> serviceClient, int clientId) {
        return (ConnectionTelemetryConfiguration) TelemetryReporter.staticDispatch(79177, clientConnection, serviceClient, clientId);
    }

    public static Object staticDispatch(int code, Object... args) {
        Object result;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    ClientConnectionManager clientConnectionManager = (ClientConnectionManager) args[0];
                    int clientId = (Integer) args[1];
                    ApiKey apiKey = (ApiKey) args[2];
                    // Nothing is reported unless the manager says so; result stays null on every
                    // early break below.
                    boolean enabled = (Boolean) clientConnectionManager.dispatch(68968);
                    result = null;
                    if (!enabled) {
                        break;
                    }
                    RootTelemetryConfiguration rootConfiguration = (RootTelemetryConfiguration) ((RootTelemetryConfigHolder) RootTelemetryConfigHolder.staticDispatch(183893))
                            .dispatch(242631);
                    boolean collectTiming;
                    // With no root configuration, timing defaults to on; a root configuration
                    // whose u is false ends creation with null.
                    if (rootConfiguration != null) {
                        if (!rootConfiguration.u()) {
                            break;
                        }
                        collectTiming = rootConfiguration.v();
                        ClientConnection clientConnection = clientConnectionManager.getClientState(apiKey);
                        if (clientConnection != null) {
                            // Only GmsServiceClient connections carry a per-connection
                            // configuration; any other client type ends with null.
                            if (!((Api.Client) clientConnection.dispatchCall(250322) instanceof GmsServiceClient)) {
                                break;
                            }
                            GmsServiceClient serviceClient = (GmsServiceClient) (Api.Client) clientConnection.dispatchCall(61326);
                            // When the client passes its check and needs no connection retry, a
                            // per-connection configuration must pass getTelemetryConfig or no
                            // reporter is made. Its flag w then replaces the root timing flag.
                            if ((Boolean) serviceClient.invoke(33221) && !serviceClient.shouldRetryConnection()) {
                                ConnectionTelemetryConfiguration connectionConfiguration = getTelemetryConfig(clientConnection, serviceClient, clientId);
                                if (connectionConfiguration == null) {
                                    break;
                                }
                                clientConnection.dispatchCall(61300);
                                collectTiming = connectionConfiguration.w();
                            }
                        }
                    } else {
                        collectTiming = true;
                    }
                    // Start times are recorded only when timing is on. For example, collectTiming
                    // false stores 0 and 0, so completion later reports latency -1.
                    result = new TelemetryReporter<>(clientConnectionManager, clientId, apiKey, collectTiming ? System.currentTimeMillis() : 0L,
                            collectTiming ? SystemClock.elapsedRealtime() : 0L, null, null);
                    break;
                }
            case 3:
                {
                    ClientConnection clientConnection = (ClientConnection) args[0];
                    GmsServiceClient serviceClient = (GmsServiceClient) args[1];
                    int clientId = (Integer) args[2];
                    ConnectionTelemetryConfiguration connectionConfiguration = (ConnectionTelemetryConfiguration) serviceClient.invoke(97069);
                    // The configuration is kept only if it exists and its v is true, the client id
                    // passes the include or exclude list, and the connection's value reaches b.
                    result = connectionConfiguration;
                    // Leaving this block rejects the configuration; the plain break keeps it
                    rejected: {
                        if (result != null && connectionConfiguration.v()) {
                            int[] included = connectionConfiguration.t();
                            // An include list, when present, decides alone; otherwise an exclude
                            // list, if any, can still reject the id through the same ArrayUtils
                            // check.
                            if (included == null) {
                                int[] excluded = connectionConfiguration.u();
                                if (excluded != null && (Boolean) ArrayUtils.dispatch(250294, excluded, clientId)) {
                                    break rejected;
                                }
                            } else if (!(Boolean) ArrayUtils.dispatch(250294, included, clientId)) {
                                break rejected;
                            }
                            // The connection's value must reach the threshold b. For example, 2
                            // against 3 falls through to null, while 3 against 3 keeps the
                            // configuration.
                            if (((Integer) clientConnection.dispatchCall(135390)).intValue() < connectionConfiguration.b()) {
                                break;
                            }
                        }
                    }
                    // Every route that leaves the labelled block, or skips the checks because the
                    // configuration is null or v is false, ends here with no configuration.
                    result = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Handles task completion. Every path returns null, and a MethodInvocation is sent only when
     * all checks pass.
     */
    private Object handle(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 470:
                {
                    AsyncTask2 task = (AsyncTask2) args[0];
                    // The checks are repeated at completion instead of relying on those made in
                    // newInstance.
                    if ((Boolean) this.client.dispatch(97062)) {
                        RootTelemetryConfiguration rootConfiguration = (RootTelemetryConfiguration) ((RootTelemetryConfigHolder) RootTelemetryConfigHolder.staticDispatch(183893))
                                .dispatch(5109);
                        // As in newInstance, a missing root configuration still allows reporting,
                        // and a present one must have u true.
                        if (rootConfiguration == null || rootConfiguration.u()) {
                            ClientConnection clientConnection = this.client.getClientState(this.api);
                            if (clientConnection != null && (Api.Client) clientConnection.dispatchCall(114960) instanceof GmsServiceClient) {
                                GmsServiceClient serviceClient = (GmsServiceClient) (Api.Client) clientConnection.dispatchCall(206904);
                                long start = this.startTime;
                                boolean enabled = true;
                                long invocationStart = 0L;
                                boolean collectTiming;
                                // Timing can only be on if newInstance recorded a start time.
                                if (start > 0L) {
                                    collectTiming = true;
                                } else {
                                    collectTiming = false;
                                }
                                int clientCode = (Integer) serviceClient.invoke(153249);
                                int batchPeriod;
                                int maxBatchSize;
                                int version;
                                // The root configuration supplies the timing flag, batch period,
                                // batch size and version. Without it the defaults are version 0,
                                // period 5000 and size 100.
                                if (rootConfiguration != null) {
                                    collectTiming &= rootConfiguration.v();
                                    batchPeriod = rootConfiguration.b();
                                    maxBatchSize = rootConfiguration.t();
                                    version = rootConfiguration.w();
                                    if ((Boolean) serviceClient.invoke(86855) && !serviceClient.shouldRetryConnection()) {
                                        ConnectionTelemetryConfiguration connectionConfiguration = getTelemetryConfig(clientConnection, serviceClient, this.clientId);
                                        if (connectionConfiguration == null) {
                                            return null;
                                        }
                                        // This overwrites the root timing flag: timing stays on
                                        // only if w is true and a start time exists. The
                                        // connection's b replaces the batch size, and a null
                                        // configuration drops the report.
                                        collectTiming = !connectionConfiguration.w() || this.startTime <= 0L ? false : enabled;
                                        maxBatchSize = connectionConfiguration.b();
                                    }
                                } else {
                                    version = 0;
                                    batchPeriod = 5000;
                                    maxBatchSize = 100;
                                }
                                ClientConnectionManager clientConnectionManager = this.client;
                                int statusCode;
                                int connectionCode;
                                // Outcome codes: if the first task check is true, the codes are 0
                                // and 0; if the second is true, 100 and -1. Otherwise an
                                // ApiException gives its status code and its ConnectionResult
                                // code, or -1 without one, and any other exception gives 101 and
                                // -1.
                                if ((Boolean) task.invoke(237538)) {
                                    statusCode = 0;
                                    connectionCode = 0;
                                } else if ((Boolean) task.invoke(63864)) {
                                    statusCode = 100;
                                    connectionCode = -1;
                                } else {
                                    Exception exception = (Exception) task.invoke(71523);
                                    if (exception instanceof ApiException) {
                                        Status status = ((ApiException) exception).getStatus();
                                        statusCode = status.u();
                                        ConnectionResult connectionResult = status.b();
                                        connectionCode = connectionResult == null ? -1 : connectionResult.b();
                                    } else {
                                        statusCode = 101;
                                        connectionCode = -1;
                                    }
                                }
                                long endTime;
                                int latency;
                                // Latency is elapsed realtime narrowed to int by a cast. For
                                // example, a start of 10000 and a current value of 10250 give 250
                                // ms. Without timing, start and end are 0 and latency is -1.
                                if (collectTiming) {
                                    invocationStart = this.startTime;
                                    endTime = System.currentTimeMillis();
                                    latency = (int) (SystemClock.elapsedRealtime() - this.startElapsed);
                                } else {
                                    endTime = 0L;
                                    latency = -1;
                                }
                                // Sends the record, built with clientCode from the service client,
                                // along with version, batch period widened to long, and batch
                                // size.
                                clientConnectionManager.dispatch(247742,
                                        new MethodInvocation(this.clientId, statusCode, connectionCode, invocationStart, endTime, null, null,
                                        clientCode, latency), version, (long) batchPeriod, maxBatchSize);
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handle(code, args);
    }
}
