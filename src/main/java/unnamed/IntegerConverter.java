/*
 * Continuation that converts a finished AsyncTask2 into an Integer: then routes the task through
 * dispatch, which hands it to ValueExtractor and casts the result.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class IntegerConverter implements TaskContinuation {
    public static final TaskContinuation INSTANCE = new IntegerConverter();

    @Override
    public Object then(AsyncTask2 task) {
        return dispatch(133158, task);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The remainder of the opcode modulo a seed-derived divisor picks the branch; other
        // remainders return null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 350:
                return (Integer) ValueExtractor.extract(135369, (AsyncTask2) args[0]);
            default:
                return null;
        }
    }
}
