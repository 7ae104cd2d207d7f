/*
 * Records that one throwable suppressed another by adding the second to the first's list in a
 * ThrowableListMap, reached through the Dispatchable invoke entry.
 */
package unnamed;

import app.loader.FastRandomSource;
import loader.StringDecoder;

public final class SuppressionRecorder
extends Dispatchable
{
    public final ThrowableListMap suppressedMap;
    
    public SuppressionRecorder() {
        suppressedMap = new ThrowableListMap();
    }
    
    // Runs the handler that the call id selects.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                {
                    Throwable paramThrowable1 = (Throwable) args[0];
                    Throwable paramThrowable2 = (Throwable) args[1];
                    // A throwable may not suppress itself; the check compares identity, not
                    // equals, and the rejected throwable becomes the exception's cause.
                    if (paramThrowable2 == paramThrowable1) {
                        throw new IllegalArgumentException(StringDecoder.decodeKey("",
                                (short) (FastRandomSource.seed() ^ 0xffffaa75)), paramThrowable2);
                    }
                    // The first argument is the suppressing throwable and the second is the
                    // suppressed one, appended to the first's list.
                    suppressedMap.listFor(paramThrowable1, true).add(paramThrowable2);
                    return null;
                }
            default:
                return null;
        }
    }
    
    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
