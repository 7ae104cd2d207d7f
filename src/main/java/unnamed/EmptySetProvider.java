/*
 * Supplies an item source with no entries. getEntries routes through the opcode dispatcher, whose
 * only matched branch returns Collections.emptySet().
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements ItemSource {
    private Object dispatchEmpty(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 359:
                // The returned set is immutable, so callers cannot add entries to it.
                return Collections.emptySet();
            default:
                return null;
        }
    }

    @Override // unnamed.ItemSource
    public Set<ItemKey> getEntries() {
        return (Set) dispatchEmpty(15683);
    }

    @Override // unnamed.ItemSource
    public Object invoke(int opcode, Object... args) {
        return dispatchEmpty(opcode, args);
    }
}
