/*
 * Returns the device's elapsed realtime in milliseconds through a generic invoke entry, when the
 * op code reduces to the handled case; otherwise null.
 */
package unnamed;

import android.os.SystemClock;

import app.loader.FastRandomSource;

public class ElapsedClock implements Dispatchable18
{
    private Object dispatch(int op, Object... args)
    {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed()))
        {
            case 304:
                return SystemClock.elapsedRealtime();
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args)
    {
        return dispatch(op, args);
    }
}
