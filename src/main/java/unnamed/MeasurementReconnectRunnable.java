package unnamed;

import app.loader.FastRandomSource;
import app.loader.SeedGenerator;
import app.loader.ZipUtil;

public final class MeasurementReconnectRunnable implements Runnable {

    public final ConnectionManager2 session;
    public final MeasurementService target;

    private Object dispatch(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                ConnectionManager2 manager = session;
                synchronized (manager) {
                    ((Boolean) ConnectionManager2.dispatchStatic(166015, manager, false)).booleanValue();
                    if ((boolean) session.owner.invoke4(137922) == false) {
                        MeasurementCore core = session.owner.core;
                        ((Logger2)core.getLogger()
                                .invoke(191559)).invoke(94499,
                                ZipUtil.decodeString("", (short)(SeedGenerator.currentSeed() ^ 0x796c)));
                        session.owner.invoke4(5134, target);
                    }

                    return null;
                }
            default:
                break;
        }

        return null;
    }

    public MeasurementReconnectRunnable(ConnectionManager2 session, MeasurementService target) {
        this.session = session;
        this.target = target;
    }

    @Override
    public final void run() {
        dispatch(142616);
    }

    public Object invoke(int i, Object... js) {
        return dispatch(i, js);
    }
}
