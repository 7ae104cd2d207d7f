/*
 * Merges and freezes MutableList values held in object fields at raw offsets, overriding the
 * putReference and clearField operations of ListFieldOps. Both route through mergeOrFlush, whose
 * case is chosen by the op id modulo a key mixed with Entropy.lazyHash(). Lists are read and
 * written with MemoryAccessor.
 */
package unnamed;

import java.util.List;

import app.integrity.Entropy;

public final class ListMerger extends ListFieldOps {

    public ListMerger() {
        super(null);
    }

    // Operation is picked by opId modulo a runtime key
    private Object mergeOrFlush(int opId, final Object... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                // Appends the list held by delta at offset to the one held by source
                Object source = (args[0]), delta = (args[1]);
                final long offset = (long) (args[2]);
                // Example: a sink of 2 and increments of 3 give a stored list of 5, sink first.
                MutableList sink = getOrCreateList(source, offset);
                List increments = getOrCreateList(delta, offset);
                int sinkSize = sink.size(), incrementSize = increments.size();
                if (sinkSize > 0 && incrementSize > 0) {
                    // A list that can't be modified is replaced by a copy with room for both, so
                    // the object's original list is left as it was.
                    if (!sink.isModifiable())
                        sink = sink.mutableCopy(sinkSize + incrementSize);
                    sink.addAll(increments);
                }
                // When the source list is empty, the delta's list object itself is stored, so both
                // objects then share one list.
                MemoryAccessor.putList(source, offset, sinkSize > 0 ? sink : increments);
                break;
            }

            case 2: {
                Object obj = (args[0]);
                long offset = (long) (args[1]);
                final MutableList items = getOrCreateList(obj, offset);
                // Freezes the stored list in place; nothing is written back to the field.
                items.makeImmutable();
                break;
            }

        }


        return null;
    }

    @SuppressWarnings("unchecked")
    public static Object fetchList(int opId, Object... args) {
        switch (opId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                return (MutableList) MemoryAccessor.getList((args[0]), (long) (args[1]));

        }

        return null;
    }

    public ListMerger(ConstructorMarker marker) {
        this();
    }

    /**
     * Reads the field through fetchList and casts it to the requested element type.
     */
    @SuppressWarnings("unchecked")
    public static <E> MutableList<E> getOrCreateList(
            Object obj, long offset) {
        return (MutableList<E>) fetchList(178681, obj, offset);
    }


    @Override
    public final <E> void putReference(Object obj, Object newValue, long offset) {
        mergeOrFlush(110498, obj, newValue, offset);
    }

    @Override
    public final void clearField(Object obj, long offset) {
        mergeOrFlush(65830, obj, offset);
    }


    @Override
    public Object dispatch(int n, Object ... args) {
        return mergeOrFlush(n, args);
    }
}
