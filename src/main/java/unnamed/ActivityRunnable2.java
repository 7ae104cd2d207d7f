/*
 * Runs a single action: it fetches its owner's connection client through
 * ClientConnection.dispatchStatic and sets that client's session tag to the client's class name
 * followed by text from ByteUtils.decodeKeyed. run and dispatch both enter dispatchRun, which
 * picks a branch from the code's remainder against a divisor built from
 * FastRandomSource.getSeed(); each branch returns null.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.ByteUtils;

public final class ActivityRunnable2 implements Runnable {

    public final ActivityOwner owner;

    private Object dispatchRun(int code, Object... args) {
        int op = code % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 2146:
                ClientConnection clientConnection = owner.connection;
                ((ApiClient.Client) ClientConnection.dispatchStatic(30685, clientConnection)).setSessionTag(((ApiClient.Client) ClientConnection.dispatchStatic(30685, clientConnection)).getClass().getName().concat(ByteUtils.decodeKeyed("", (short) (RandomSource.nextInt() ^ 0xFFFFD540))));
                return null;
            default:
                return null;
        }
    }

    public ActivityRunnable2(ActivityOwner activityOwner) {
        this.owner = activityOwner;
    }

    @Override
    public final void run() {
        dispatchRun(209020);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchRun(code, args);
    }
}
