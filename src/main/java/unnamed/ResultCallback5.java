/*
 * A Binder-style callback that receives a status as an Invoker, with an opcode dispatch hook.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback5 extends IInterface {
    void onStatus(Invoker invoker);

    public Object dispatch(int opcode, Object ... args);
}
