package unnamed;

import android.content.ComponentName;

import app.loader.FastRandomSource;

public final class ServiceDisconnectTask implements Runnable {

    public final ConnectionManager2 binder;
    public final ComponentName componentName;

    public ServiceDisconnectTask(ConnectionManager2 binder, ComponentName componentName) {
        this.binder = binder;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        dispatchInstance(214128);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchInstance(opcode, args);
    }

    private Object dispatchInstance(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getScrambleSeed())) {
            default:
                return null;

            case 2146:
                ServiceConnectionManager.dispatchStatic(117518, binder.owner, componentName);
                return null;
        }
    }
}
