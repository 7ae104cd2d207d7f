/*
 * Runnable that, when run, asks the service client reached through the MeasurementManager's
 * runtime for conditional user properties for the stored origin and name, passing the shared
 * AtomicReference along and null as the second argument; the constructor's third argument is not
 * stored.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackRunner implements Runnable
{ public final MeasurementManager service; public final AtomicReference result;
    public final String key; public final String value;

    public CallbackRunner(MeasurementManager service, AtomicReference result, String ignored, String origin, String name)
    { this.service = service; this.result = result; this.key = origin; this.value = name; }

    private Object execute(int hashedOp, Object... varArgs) {
        // A code whose remainder is not the one branch returns null and calls nothing.
        switch (hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4)) { case 2146:
                service.runtime.getServiceClient().getConditionalUserProperties(result, null, key, value); return null; } return null; }

    @Override
public final void run()
    { execute(145170); }

public Object dispatch(int hashedOp, Object... varArgs) {
        return execute(hashedOp, varArgs); } }
