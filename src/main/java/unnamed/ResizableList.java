/*
 * Random-access List that adds slicing from an index, trimming, a trimmed check and an
 * opcode-based invoke.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ResizableList<E> extends List<E>, RandomAccess {
    ResizableList<E> slice(int fromIndex);

    boolean isTrimmed();

    void trim();

    Object invoke(int opcode, Object... args);
}
