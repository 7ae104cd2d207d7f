/*
 * Subclass of lo0 whose e() wraps selected List values in unmodifiable views before delegating to
 * the superclass's e(). Ids that miss its own case go to super.qL with the already-reduced key, so
 * the parent's switch handles them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.integrity.Entropy;

public final class ReadOnlyFieldsMessage extends lo0 {
    public ReadOnlyFieldsMessage(int i) {
        super(i, null);
    }

    @Override
    public final void e() {
        handle(25864, new Object[0]);
    }

    private Object handle(int id, Object... args) {
        int key = id % (0x5eca1f1a ^ Entropy.value());
        switch (key) {
            case 3:
                // Repeated field values become unmodifiable before the map itself is frozen.
                if (!i()) {
                    for (int i = 0; i < j(); i++) {
                        Map.Entry entry = h(i);
                        if (((fm0) entry.getKey()).c()) {
                            entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                        }
                    }
                    for (Map.Entry entry2 : m()) {
                        if (((fm0) entry2.getKey()).c()) {
                            entry2.setValue(Collections.unmodifiableList((List) entry2.getValue()));
                        }
                    }
                }
                super.e();
                return null;
            default:
                return super.qL(key, args);
        }
    }

    @Override
    public Object qL(int id, Object... args) {
        return handle(id, args);
    }
}
