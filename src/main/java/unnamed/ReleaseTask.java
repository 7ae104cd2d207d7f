/*
 * BaseTask whose onTimeout calls MeasurementServiceClient.stopUploadLoop, through dispatch, on the
 * client given at construction.
 */
package unnamed;

import app.integrity.Entropy;

public final class ReleaseTask extends BaseTask {
    public final MeasurementServiceClient client;

    public ReleaseTask(MeasurementServiceClient client, Component owner) {
        super(owner);
        this.client = client;
    }

    @Override
    public final void onTimeout() {
        dispatch(232750);
    }

    private Object dispatch(int _method_id, Object... _method_params) {
        int methodId = _method_id % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (methodId) {
            case 1:
                MeasurementServiceClient.stopUploadLoop(client);
                return null;

            default:
                // Unmatched remainders go to BaseTask.invoke with the already-reduced id, not the
                // original one.
                return super.invoke(methodId, _method_params);
        }
    }

    @Override
    public Object invoke(int _method_id, Object... _method_params) {
        return dispatch(_method_id, _method_params);
    }
}
