/*
 * A Runnable that, when run, has the controller of its DataHolder prepare and then either removes
 * or stores the held zzv property. The property is removed when its d.j() is null and stored
 * otherwise. run sends a fixed selector code to dispatch, which acts only when the remainder
 * against the run-time key is 1969.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzv;

import integrity.DispatchKey;

public final class DispatchTask implements Runnable {
    public final DataHolder dataHolder;
    public final zzv property;

    public DispatchTask(DataHolder dataHolder, zzv property) {
        this.dataHolder = dataHolder;
        this.property = property;
    }

    // Routes each call to its body by selector code.
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x5eca1f1a ^ DispatchKey.value())) {
            case 1969:
                // prepare runs before either change, so removal and storing both see a prepared
                // controller.
                DataHolder.controllerOf(dataHolder).prepare();
                if (this.property.d.j() == null) {
                    DataHolder.controllerOf(dataHolder).removeProperty(this.property);
                } else {
                    DataHolder.controllerOf(dataHolder).putProperty(this.property);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Any other remainder returns null and does nothing.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final void run() {
        dispatch(30181);
    }
}
