/*
 * Shared, stateless BundleResolver whose extract passes the task to IntentLauncher.getResult and
 * returns its result; ids that match no case return null.
 */
package unnamed;

import codec.Seed;

public final class ResultExtractor implements BundleResolver {

    public static final BundleResolver INSTANCE = new ResultExtractor();

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 330:
                return IntentLauncher.getResult((Task3) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object extract(Task3 task) {
        return handle(162549, task);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
