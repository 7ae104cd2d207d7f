/*
 * Reads a table stored little-endian in a ByteBuffer in the style of FlatBuffers. The static path
 * reads the root offset at the buffer's current position and binds a new reader there. A reader
 * keeps bbPos and bb, and each accessor locates a field through fieldOffset, returning 0 or null
 * when the field is absent. Lookups cover a vector of table references at field offset 6, with
 * element access and length, and an int at field offset 4.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import codec.Seed;

public final class TableReader extends BaseTable {

    public static Object handleStatic(int id, Object... args) {
        TableReader reader;
        switch (id % (0x5eca1f1a ^ Seed.value())) {
            case 11:
                reader = instance((ByteBuffer) args[0], new TableReader());
                break;
            case 12:
                {
                    ByteBuffer buffer = (ByteBuffer) args[0];
                    TableReader target = (TableReader) args[1];
                    // The byte order must be set before getInt; this call changes the caller's own
                    // buffer.
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    // The root offset is relative to the current position: position 8 and a stored
                    // value of 16 put the table at 24.
                    reader = target.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
                    break;
                }
            default:
                return null;
        }
        return reader;
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        int key = id % (0x5eca1f1a ^ Seed.value());
        switch (key) {
            case 1:
                {
                    int position = (Integer) args[0];
                    ByteBuffer buffer = (ByteBuffer) args[1];
                    result = this;
                    // Returns this so a binding can be chained; the actual field updates happen in
                    // init.
                    init(position, buffer);
                    break;
                }
            case 2:
                {
                    int position = (Integer) args[0];
                    ByteBuffer buffer = (ByteBuffer) args[1];
                    // Every accessor reads from these two fields, so none gives meaningful results
                    // before they are set.
                    bbPos = position;
                    bb = buffer;
                    break;
                }
            case 3:
                {
                    EntryTable target = (EntryTable) args[0];
                    int index = (Integer) args[1];
                    int offset = fieldOffset(6);
                    // Each element takes 4 bytes, so index 2 sits 8 bytes past vectorStart; the
                    // reference there goes through indirect before target is bound to it.
                    result = offset != 0 ? target.assign(indirect(vectorStart(offset) + index * 4), bb) : null;
                    break;
                }
            case 4:
                {
                    int offset = fieldOffset(6);
                    // A zero offset means the field is absent, so the vector counts as empty.
                    result = offset != 0 ? vectorLength(offset) : 0;
                    break;
                }
            case 5:
                {
                    int offset = fieldOffset(4);
                    // fieldOffset is relative to bbPos, so bbPos is added back before reading.
                    result = offset != 0 ? bb.getInt(offset + bbPos) : 0;
                    break;
                }
            default:
                // Unmatched remainders go to BaseTable's dispatch instead of returning null.
                return super.dispatch(key, args);
        }
        return result;
    }

    public static TableReader getRootAs(ByteBuffer buffer) {
        return (TableReader) handleStatic(225707, buffer);
    }

    public static TableReader instance(ByteBuffer buffer, TableReader reader) {
        return (TableReader) handleStatic(25873, buffer, reader);
    }

    public TableReader assign(int position, ByteBuffer buffer) {
        return (TableReader) handle(28213, position, buffer);
    }

    public void init(int position, ByteBuffer buffer) {
        handle(126956, position, buffer);
    }

    public EntryTable entry(EntryTable target, int index) {
        return (EntryTable) handle(30566, target, index);
    }

    public int getSize() {
        return (Integer) handle(162223);
    }

    public int getCapacity() {
        return (Integer) handle(56429);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
