/*
 * Runs as a posted task: when the holder has no service bridge it logs through the context's
 * channel, otherwise it calls b() on that bridge.
 */
package unnamed;

public final class DeferredInitTask implements Runnable {
    public final MeasurementManager holder;
    public final AndroidLogger context;

    public DeferredInitTask(ReceiverDispatcher receiver, MeasurementManager holder, AndroidLogger context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void run() {
        if (holder.getServiceBridge() == null) {
            context.getChannel().log("");
        }
        else {
            holder.getServiceBridge().b();
        }
    }
}
