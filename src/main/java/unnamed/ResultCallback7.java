/*
 * IInterface callback that delivers a DataSource2 result and takes integer-coded invoke calls.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback7 extends IInterface {
    public void sendResult(DataSource2 result);

    public Object invoke(int method, Object... args);
}
