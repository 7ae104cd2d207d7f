/*
 * Abstract event that carries a payload with a code and a Priority. dispatch has a single case,
 * which builds a PriorityItem from a null first argument, the payload and Priority.VERY_LOW; any
 * other number returns null.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import app.integrity.Entropy;

public abstract class PrioritizedEvent<T> {

    public static Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                // args[0] = Object payload
                return new PriorityItem<>(null, args[0], Priority.VERY_LOW);
        }
        return null;
    }

    public static <T> PrioritizedEvent<T> of(T payload) {
        return (PrioritizedEvent<T>) dispatch(25866, payload);
    }

    public abstract Integer getCode();

    public abstract Priority getPriority();

    public abstract T getPayload();

    public abstract Object invokeDispatch(int callType, Object... args);
}
