/*
 * A Runnable that, when its selector reduces to case 1969, calls
 * MeasurementServiceClient.getService and then startUploadLoop on the object its
 * ServiceConnectionManager2 owner holds.
 */
package unnamed;

import app.integrity.Entropy;

public final class SchedulerTask implements Runnable {

    public final ServiceConnectionManager2 owner;

    public SchedulerTask(ServiceConnectionManager2 owner) {
        this.owner = owner;
    }

    private Object dispatchRun(int position, Object... args) {
        switch (position % (0x5eca1f1a ^
                Entropy.lazyHash())) {
            case 1969: {
                // getService runs before startUploadLoop, and both take owner.owner; the call
                // passes null as the second argument.
                MeasurementServiceClient.getService(this.owner.owner, null);
                MeasurementServiceClient.startUploadLoop(this.owner.owner);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int index, Object... args) {
        return dispatchRun(index, args);
    }

    @Override
    public final void run() {
        dispatchRun(6671);
    }
}
