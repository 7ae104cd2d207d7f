/*
 * Resetter for pooled lists. reset and clearList both route through handle: one branch forwards to
 * clearList, and another empties the list in place.
 */
package unnamed;

import java.util.List;

import app.integrity.Entropy;

public class ListClearer implements Pools2.Resetter {

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 394:
                // The double cast accepts any argument, so a non-List instance fails with
                // ClassCastException only when this branch runs.
                List list = (List) (Object) args[0];
                clearList(list);
                return null;
            case 1:
                ((List) args[0]).clear();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void reset(Object instance) {
        handle(70924, instance);
    }

    public void clearList(List list) {
        handle(2352, list);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }


}
