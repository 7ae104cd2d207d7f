/*
 * Hands received broadcasts on to a PopupController.BroadcastHandler. onReceive passes its context
 * and intent into the private dispatch, and the branch there signals the owner with the owner's
 * own code but does not use either argument.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.loader.FastRandomSource;

public class ActionReceiver extends BroadcastReceiver {
    public final PopupController.BroadcastHandler owner;

    public ActionReceiver(PopupController.BroadcastHandler handler) {
        super();
        this.owner = handler;
    }

    /**
     * The opcode is reduced modulo a constant XOR-ed with FastRandomSource.getSeed(), so the
     * branch taken depends on that seed. Codes that match no branch return null.
     */
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.owner.dispatch(135366);
                return null;
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(137918, context, intent);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
