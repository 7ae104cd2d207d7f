package unnamed;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.FastRandomSource;

public final class TaskRunner implements Runnable {
    public static final TaskRunner INSTANCE = new TaskRunner();

    @Override
    public final void run() {
        execute(234560);
    }

    // The opcode is reduced by a key computed at run time before it is matched.
    private Object execute(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                CommonUtilities.dispatchStatic(252889);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }
}
