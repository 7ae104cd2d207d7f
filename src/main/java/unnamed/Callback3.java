/*
 * Task that defers a call to EventStore.process with a store, a migration and an integer captured
 * at construction. create builds the task through staticDispatch, and call runs the captured call
 * through dispatch. Both dispatchers pick their case by the id modulo a value from
 * Entropy.lazyHash(), and an unmatched remainder yields null.
 */
package unnamed;

import app.integrity.Entropy;

public final class Callback3 implements TaskRunner.Task {
    public final EventStore eventStore;
    public final Migration migration;
    /**
     * Passed unchanged as the third argument to EventStore.process.
     */
    public final int value;

    public Callback3(EventStore eventStore, Migration migration, int i) {
        this.eventStore = eventStore;
        this.migration = migration;
        this.value = i;
    }

    private Object dispatch(int _method_id, Object... _method_params) {
        switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 324:
                return EventStore.process(eventStore, migration, value);
            default:
                return null;
        }

    }

    static public Object staticDispatch(int _method_id, Object... _method_params) {
        switch (_method_id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                EventStore eventStore = (EventStore) _method_params[0];
                Migration migration = (Migration) _method_params[1];
                // Unboxing the Integer throws NullPointerException if the third argument is null.
                int value = (Integer) _method_params[2];

                return new Callback3(eventStore, migration, value);

            default:
                return null;
        }
    }

    static public TaskRunner.Task create(EventStore eventStore, Migration migration, int value) {
        return (TaskRunner.Task) Callback3.staticDispatch(61128, eventStore, migration, value);
    }

    @Override
    public Object call() {
        // The task's result is whatever EventStore.process returns.
        return (Object) dispatch(56748);
    }

    @Override
    public Object invoke(int _method_id, Object... _method_params) {
        return dispatch(_method_id, _method_params);
    }
}
