/*
 * Reacts to timestamped events for a MeasurementCore. handleEvent takes a handler and a time, logs
 * it, passes it to SessionTimer and DelayedTaskScheduler according to flags, and updates the
 * session flag kept in preferences through SessionEventHandler. The three helpers are built with
 * this instance and reach the core through it. The main-thread Handler is created lazily in
 * dispatchPrivate, and codes not handled here fall through to StartOnceBase.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import app.loader.SlotStore;

public final class AppEventHandler extends StartOnceBase {
    public final SessionEventHandler startHelper = new SessionEventHandler(this);
    public final SessionTimer eventHelper = new SessionTimer(this);
    public final DelayedTaskScheduler timerHelper = new DelayedTaskScheduler(this);
    public Handler handler;

    public AppEventHandler(MeasurementCore core) {
        super(core);
    }

    // The branch is picked from the call code modulo a key known only at runtime.
    public static Object handleEvent(int i, Object... objArr) {
        Handler handler2 = null;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                AppEventHandler eventHandler = (AppEventHandler) objArr[0];
                long longValue = ((Long) objArr[1]).longValue();
                eventHandler.dispatch(235017);
                eventHandler.dispatch(201767);
                ((Logger2) eventHandler.core.getLogger().dispatch(227315)).dispatch(191552, ByteUtils.decode("", (short) (SlotStore.initSeed() ^ 0xffffad89)), Long.valueOf(longValue));
                // When sessionTrackingFlag is on, the timer gets the time only if the flags check
                // or the stored session flag is true, and timerHelper runs afterwards. When it is
                // off, timerHelper runs first and only the flags check decides the timer.
                if (eventHandler.core.getFlagsHelper().getBoolean(null, Flags.sessionTrackingFlag)) {
                    if ((Boolean) eventHandler.core.getFlagsHelper().dispatch(127703) || (Boolean) eventHandler.core.getPreferences().sessionFlag.dispatch(66405)) {
                        eventHandler.eventHelper.dispatch(109823, Long.valueOf(longValue));
                    }
                    eventHandler.timerHelper.dispatch(86837);
                } else {
                    eventHandler.timerHelper.dispatch(153241);
                    if ((Boolean) eventHandler.core.getFlagsHelper().dispatch(117487)) {
                        eventHandler.eventHelper.dispatch(7663, Long.valueOf(longValue));
                    }
                }
                SessionEventHandler sessionHandler = eventHandler.startHelper;
                sessionHandler.app.dispatch(132857);
                // The session helper acts only when the core returns true. It clears the stored
                // session flag while tracking is off, then passes the clock's current time
                // together with false.
                if (((Boolean) sessionHandler.app.core.dispatch(122616)).booleanValue()) {
                    if (!sessionHandler.app.core.getFlagsHelper().getBoolean(null, Flags.sessionTrackingFlag)) {
                        sessionHandler.app.core.getPreferences().sessionFlag.dispatch(199214, false);
                    }
                    sessionHandler.dispatch(66406, ((Long) sessionHandler.app.core.getClock().dispatch(15628)).longValue(), false);
                    break;
                }
                break;
            case 4:
                AppEventHandler eventHandler2 = (AppEventHandler) objArr[0];
                long longValue2 = ((Long) objArr[1]).longValue();
                eventHandler2.dispatch(86885);
                eventHandler2.dispatch(130255);
                Logger2 logger2 = (Logger2) eventHandler2.core.getLogger().dispatch(145587);
                Long valueOf = Long.valueOf(longValue2);
                short nextInt = (short) (RandomSource.nextInt() ^ 0xfffff3c0);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i2 = 0;
                // Decodes the log message.
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.select(nextChar);
                    iArr[i2] = codec.encode(nextInt + nextInt + i2 + codec.decode(nextChar));
                    i2++;
                }
                logger2.dispatch(102162, new String(iArr, 0, i2), valueOf);
                // Unlike branch 3, this branch always gives the timestamp to timerHelper, and the
                // timer receives it only when the flags check returns true.
                eventHandler2.timerHelper.dispatch(186444, Long.valueOf(longValue2));
                if ((Boolean) eventHandler2.core.getFlagsHelper().dispatch(186445)) {
                    eventHandler2.eventHelper.dispatch(163458, Long.valueOf(longValue2));
                }
                SessionEventHandler sessionHandler2 = eventHandler2.startHelper;
                // Sets the stored session flag to true only while sessionTrackingFlag is off, the
                // counterpart of the clear done in branch 3.
                if (!sessionHandler2.app.core.getFlagsHelper().getBoolean(null, Flags.sessionTrackingFlag)) {
                    sessionHandler2.app.core.getPreferences().sessionFlag.dispatch(22988, true);
                    break;
                }
                break;
            case 5:
                ((AppEventHandler) objArr[0]).dispatch(120039);
                break;
            // Returns the handler field, which stays null until dispatchPrivate's branch 1 creates
            // it. Every other branch leaves handler2 null.
            case 6:
                handler2 = ((AppEventHandler) objArr[0]).handler;
                break;
        }
        return handler2;
    }

    private Object dispatchPrivate(int i, Object... objArr) {
        int code = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1:
                // This code is dispatched before the handler check, so it runs on every call, not
                // just the first.
                dispatch(130303);
                if (this.handler == null) {
                    // Created once on the main looper; later calls keep the existing handler.
                    this.handler = new LooperHandler2(Looper.getMainLooper());
                }
                return null;
            case 44:
                // Answers false for this code without consulting the base class.
                return (Boolean) false;
            default:
                // The base class receives the already reduced code, not the original i.
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
