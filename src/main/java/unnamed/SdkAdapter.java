/*
 * Wraps a delegate chosen by the device's API level and takes equality and hashing from it. Both
 * go through a private dispatch method keyed by the id's remainder modulo a seed-derived value.
 */
package unnamed;

import android.os.Build;

import app.loader.FastRandomSource;

public final class SdkAdapter {
    public Delegate delegate;

    public SdkAdapter(String name, int primaryId, int secondaryId) {
        // Devices at API 28 or above get Api28Delegate, and older ones get LegacyDelegate. Both
        // are built from the same three arguments.
        if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new Api28Delegate(name, primaryId, secondaryId);
            return;
        }
        this.delegate = new LegacyDelegate(name, primaryId, secondaryId);
    }

    private Object adapterDispatch(int i, Object... objArr) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 992:
                Object obj = objArr[0];
                boolean z = false;
                if (this == obj) {
                    return true;
                }
                // Two adapters are equal when their delegates are. hashCode also comes from the
                // delegate, so it stays consistent with equals as long as the delegate's own pair
                // is consistent.
                if ((obj instanceof SdkAdapter) && this.delegate.equals(((SdkAdapter) obj).delegate)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1416:
                return Integer.valueOf(this.delegate.hashCode());
            default:
                return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) adapterDispatch(225744, obj)).booleanValue();
    }

    @Override
    public final int hashCode() {
        return ((Integer) adapterDispatch(149548, new Object[0])).intValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return adapterDispatch(i, objArr);
    }
}
