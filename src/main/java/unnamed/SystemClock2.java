/*
 * Clock source reached through a shared instance: its dispatch returns, boxed as Long, wall-clock
 * milliseconds, milliseconds since boot, or the nanosecond timer, depending on the reduced code.
 */
package unnamed;

import android.os.SystemClock;

import app.loader.FastRandomSource;

public class SystemClock2 implements CallDispatcher
{ public static final SystemClock2 INSTANCE = new SystemClock2();

    private Object readClock(int hashedOp, Object... varArgs)
    {
        switch(hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4))
        { case 304: return System.currentTimeMillis();
            // elapsedRealtime counts from boot including deep sleep and does not jump when the
            // wall clock is set, unlike currentTimeMillis.
            case 585: return SystemClock.elapsedRealtime();
            case 692: return System.nanoTime(); } return null; }

    public static Object dispatchStatic(int hashedOp, Object... varArgs)
    {
        switch(hashedOp % (FastRandomSource.nextInt() ^ 0xdfb3eda4))
        { case 3: return INSTANCE; } return null; }

    @Override
public Object dispatch(int hashedOp, Object... varArgs) {
        return readClock(hashedOp, varArgs); } }
