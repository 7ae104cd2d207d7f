/*
 * Rewrites a list of Ops.Op so that move ops (type 8) are swapped past the ops that follow them,
 * adjusting positions as each swap is made. For a move, start is the source position and length
 * the target. The looping case asks findLastIndex for a move that still has a non-move op after it
 * and passes that index and the next one to removeRange; it stops only when -1 comes back. The
 * case that reads both ops by index hands off on the later op's type to transformInsert,
 * transformDelete or transformSplit. Those edit both ops in place and add, drop or recycle ops
 * through the OpPool.
 */
package unnamed;

import java.util.List;

import app.integrity.Entropy;

public class SequenceTransformer {
    /**
     * Supplies new ops through obtain and takes back ops dropped from the list through recycle.
     */
    public final OpPool pool;

    public interface OpPool {
        Object dispatch(int id, Object... args);
        void recycle(Ops.Op op);
        Ops.Op obtain(int type, int start, int length, Object content);
    }

    // Constructor
    public SequenceTransformer(OpPool pool) {
        this.pool = pool;
    }

    public void normalize(List<Ops.Op> list) {
        dispatch2(150466, list);
    }

    public final void transformInsert(List<Ops.Op> list, int moveIndex, Ops.Op move, int nextIndex, Ops.Op next) {
        dispatch2(143414, list, Integer.valueOf(moveIndex), move, Integer.valueOf(nextIndex), next);
    }

    public final void removeRange(List<Ops.Op> list, int moveIndex, int nextIndex) {
        dispatch2(54077, list, Integer.valueOf(moveIndex), Integer.valueOf(nextIndex));
    }

    public void transformDelete(List<Ops.Op> list, int moveIndex, Ops.Op move, int nextIndex, Ops.Op next) {
        dispatch2(190436, list, Integer.valueOf(moveIndex), move, Integer.valueOf(nextIndex), next);
    }

    public void transformSplit(List<Ops.Op> list, int moveIndex, Ops.Op move, int nextIndex, Ops.Op next) {
        dispatch2(157523, list, Integer.valueOf(moveIndex), move, Integer.valueOf(nextIndex), next);
    }

    public final int findLastIndex(List<Ops.Op> list) {
        return (Integer) dispatch2(1, list);
    }

    private Object dispatch2(int id, Object... args) {
        Object obj = null;
        // The divisor depends on Entropy.get(), so which case an id selects is settled at run
        // time.
        switch (id % (0x5eca1f1a ^ Entropy.get())) {
            case 1: {
                // Last move op (type 8) that has a non-move op somewhere after it, or -1.
                List list = (List) args[0];
                // Scans backward, and seenOther turns true at the first non-move met. Types
                // [8,1,8]: index 2 is skipped, index 1 sets the flag, and index 0 is returned.
                // Types [1,8] give -1.
                int size = list.size() - 1;
                boolean seenOther = false;
                while (true) {
                    if (size < 0) {
                        size = -1;
                        break;
                    }
                    if (((Ops.Op) list.get(size)).type == 8) {
                        if (seenOther) {
                            break;
                        }
                    } else {
                        seenOther = true;
                    }
                    size--;
                }
                obj = Integer.valueOf(size);
                break;
            }
            case 2: {
                // Keeps moving move ops behind the op that follows them until none is left.
                List list = (List) args[0];
                while (true) {
                    int moveIndex = findLastIndex(list);
                    if (moveIndex == -1) {
                        return obj;
                    }
                    // The second index is the op directly after the move, so only adjacent pairs
                    // are swapped.
                    removeRange(list, moveIndex, moveIndex + 1);
                }
            }
            case 3: {
                List list = (List) args[0];
                int moveIndex = ((Integer) args[1]).intValue();
                Ops.Op move = (Ops.Op) args[2];
                int nextIndex = ((Integer) args[3]).intValue();
                Ops.Op insert = (Ops.Op) args[4];
                int moveTo = move.length;
                int insertStart = insert.start;
                // Offset is -1 when the target lies before the insert and +1 when the source does.
                // For move 2→5 and insert start 4, length 3: the offset is +1, the move becomes
                // 2→8 and the insert moves to start 5.
                int offset = moveTo < insertStart ? -1 : 0;
                int moveFrom = move.start;
                if (moveFrom < insertStart) {
                    offset++;
                }
                if (insertStart <= moveFrom) {
                    move.start = moveFrom + insert.length;
                }
                int currentStart = insert.start;
                if (currentStart <= moveTo) {
                    move.length = moveTo + insert.length;
                }
                insert.start = currentStart + offset;
                // Swapping the slots places the rewritten insert before the move.
                list.set(moveIndex, insert);
                list.set(nextIndex, move);
                break;
            }
            case 4: {
                List list = (List) args[0];
                int moveIndex = ((Integer) args[1]).intValue();
                int nextIndex = ((Integer) args[2]).intValue();
                Ops.Op move = (Ops.Op) list.get(moveIndex);
                Ops.Op next = (Ops.Op) list.get(nextIndex);
                // For any other type of the following op, this call leaves the list as it is.
                switch (next.type) {
                    case 1:
                        transformInsert(list, moveIndex, move, nextIndex, next);
                        break;
                    case 2:
                        transformDelete(list, moveIndex, move, nextIndex, next);
                        break;
                    case 4:
                        transformSplit(list, moveIndex, move, nextIndex, next);
                        break;
                }
                break;
            }
            case 5: {
                List list = (List) args[0];
                int moveIndex = ((Integer) args[1]).intValue();
                Ops.Op move = (Ops.Op) args[2];
                int nextIndex = ((Integer) args[3]).intValue();
                Ops.Op remove = (Ops.Op) args[4];
                int moveFrom = move.start;
                int moveTo = move.length;
                // The removal covers exactly the moved range, so the move can be dropped.
                boolean cancels = false;
                boolean backward;
                // The move is forward when source < target; a backward move's range begins one
                // past the target. Move 2→5 is cancelled by a removal at 2 of length 3, and move
                // 5→2 by a removal at 3 of length 3.
                if (moveFrom < moveTo) {
                    backward = false;
                    if (remove.start == moveFrom && remove.length == moveTo - moveFrom) {
                        cancels = true;
                    }
                } else {
                    backward = true;
                    if (remove.start == moveTo + 1 && remove.length == moveFrom - moveTo) {
                        cancels = true;
                    }
                }
                int removeStart = remove.start;
                // A removal starting past the target slides back one position; one that covers the
                // target loses that item instead.
                if (moveTo < removeStart) {
                    remove.start = removeStart - 1;
                } else {
                    int removeCount = remove.length;
                    if (moveTo < removeStart + removeCount) {
                        // The moved item is removed itself: the move becomes a single removal.
                        remove.length = removeCount - 1;
                        move.type = 2;
                        move.length = 1;
                        // A removal left empty is taken out of the list and returned to the pool,
                        // while the move, now a one-item removal, keeps its slot.
                        if (remove.length == 0) {
                            list.remove(nextIndex);
                            pool.recycle(remove);
                        }
                        break;
                    }
                }
                int from = move.start;
                int start = remove.start;
                Ops.Op split = null;
                // A removal at or after the source moves up one. One straddling the source is cut
                // there, and the rest becomes a new type-2 op. Source 3 with a removal at 1 of
                // length 5 gives a split at 4 of length 3 and a removal length of 2.
                if (from <= start) {
                    remove.start = start + 1;
                } else {
                    int count = remove.length;
                    if (from < start + count) {
                        split = pool.obtain(2, from + 1, start + count - from, null);
                        remove.length = move.start - remove.start;
                    }
                }
                // When cancelled, the removal takes the move's slot and the move goes back to the
                // pool.
                if (cancels) {
                    list.set(moveIndex, remove);
                    list.remove(nextIndex);
                    pool.recycle(move);
                    break;
                }
                // Both ends of the move shift down by the split's length and then by the removal's
                // length when they lie past those starts; backward moves compare with >, forward
                // ones with >=.
                if (backward) {
                    if (split != null) {
                        if (move.start > split.start) {
                            move.start -= split.length;
                        }
                        if (move.length > split.start) {
                            move.length -= split.length;
                        }
                    }
                    if (move.start > remove.start) {
                        move.start -= remove.length;
                    }
                    if (move.length > remove.start) {
                        move.length -= remove.length;
                    }
                } else {
                    if (split != null) {
                        if (move.start >= split.start) {
                            move.start -= split.length;
                        }
                        if (move.length >= split.start) {
                            move.length -= split.length;
                        }
                    }
                    if (move.start >= remove.start) {
                        move.start -= remove.length;
                    }
                    if (move.length >= remove.start) {
                        move.length -= remove.length;
                    }
                }
                list.set(moveIndex, remove);
                // A move whose source now equals its target does nothing, so it is dropped rather
                // than kept.
                if (move.start != move.length) {
                    list.set(nextIndex, move);
                } else {
                    list.remove(nextIndex);
                }
                if (split != null) {
                    // The split goes in at moveIndex, ahead of the removal.
                    list.add(moveIndex, split);
                }
                break;
            }
            case 6: {
                List list = (List) args[0];
                int moveIndex = ((Integer) args[1]).intValue();
                Ops.Op move = (Ops.Op) args[2];
                int nextIndex = ((Integer) args[3]).intValue();
                Ops.Op update = (Ops.Op) args[4];
                int moveTo = move.length;
                int updateStart = update.start;
                Ops.Op tail = null;
                Ops.Op head;
                // An update past the target slides back one position. One covering the target
                // loses an item, which becomes head: a one-item update at the move's source with
                // the same content.
                if (moveTo < updateStart) {
                    update.start = updateStart - 1;
                    head = null;
                } else {
                    int count = update.length;
                    if (moveTo < updateStart + count) {
                        update.length = count - 1;
                        head = pool.obtain(4, move.start, 1, update.content);
                    } else {
                        head = null;
                    }
                }
                int moveFrom = move.start;
                int start = update.start;
                if (moveFrom <= start) {
                    update.start = start + 1;
                } else {
                    int count = update.length;
                    // The part of the update beyond the source becomes tail. Source 2 with an
                    // update at 0 of length 5 gives a tail at 3 of length 3, leaving the update at
                    // length 2.
                    if (moveFrom < start + count) {
                        int remaining = start + count - moveFrom;
                        tail = pool.obtain(4, moveFrom + 1, remaining, update.content);
                        update.length -= remaining;
                    }
                }
                // The move takes the later slot; the update keeps the earlier slot, or is removed
                // and recycled if it is empty.
                list.set(nextIndex, move);
                if (update.length > 0) {
                    list.set(moveIndex, update);
                } else {
                    list.remove(moveIndex);
                    pool.recycle(update);
                }
                if (head != null) {
                    // head and tail are each inserted at moveIndex, so the final order is tail,
                    // head, then the update if one remains.
                    list.add(moveIndex, head);
                }
                if (tail != null) {
                    list.add(moveIndex, tail);
                }
                break;
            }
        }
        return obj;
    }

    public Object dispatch(int id, Object... args) {
        return dispatch2(id, args);
    }
}
