/*
 * Finds one entry inside a big-endian table directory and hands the buffer, positioned at that
 * entry, to TableReader. findEntry walks fixed-size record headers looking for one tag, jumps to
 * that record's offset, then scans the record's entries for either of two tags and returns the
 * entry's absolute offset and size. readBlock runs findEntry on a duplicate, so the caller's
 * buffer position does not change. All methods go through dispatch by selector, with the case
 * picked by the selector's remainder against a value mixed from Entropy.lazyHash(); thrown
 * IOExceptions pass through rethrow undeclared.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public class Mp4Parser {

    public static Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // The header is 4 skipped bytes, a signed 4-byte record count, then 6 more skipped
                // bytes before the records.
                case 1: {
                    DataReader reader = (DataReader) args[0];
                    reader.skip(4);
                    int tableCount = (reader.readInt());

                    // Builds the message for both IOExceptions below from the cursor's characters,
                    // shifting each one by key XOR its index.
                    short key = (short) (XorShiftRandom.nextInt() ^ 0xffff8e89);

                    int[] chars = new int["".length()];
                    final CharCursor charCursor = new CharCursor("");
                    int i = 0;
                    while (charCursor.hasNext()) {
                        int charValue = charCursor.nextChar();
                        final CodeStrategy codeStrategy = CodeStrategy.strategyFor(charValue);
                        chars[i] = codeStrategy.encode(codeStrategy.decode(charValue) - (key ^ i));
                        i++;
                    }

                    final String string = new String(chars, 0, i);
                    // A count over 100 is refused before any record is read, which bounds the
                    // loop; a negative count runs the loop zero times and ends in the same
                    // exception.
                    if (tableCount > 100) {
                        throw new IOException(string);
                    }
                    reader.skip(6);
                    long tableOffset = -1;
                    // Each record is 14 bytes: a 2-byte tag, 4 skipped bytes, a 4-byte offset and
                    // 4 more skipped bytes. tableOffset is reset to -1 after each record that does
                    // not match, so it survives the loop only when break fired.
                    for (int tableIndex = 0; tableIndex < tableCount; ++tableIndex) {
                        int tag = (reader.readUnsignedShort());
                        reader.skip(4);
                        tableOffset = (reader.readUnsignedInt());
                        reader.skip(4);

                        // tag 'meta'
                        if (1835365473 == tag) {
                            break;
                        }
                        tableOffset = -1;
                    }

                    if (tableOffset != -1) {
                        // Offsets are absolute, so skipping offset minus position lands on the
                        // record. Example: a match on the third record leaves the position at
                        // 14+3*14 = 56, and an offset of 200 then skips 144 bytes, followed by 12
                        // bytes of record header before the entry count.
                        reader.skip((int) (tableOffset - reader.getPosition()));
                        reader.skip(12);
                        long entryCount = reader.readUnsignedInt();
                        // Each entry is 10 bytes: a 2-byte tag, a 4-byte offset relative to the
                        // record and a 4-byte size. The first entry with either tag wins; with
                        // tableOffset 200 and entryOffset 40, the range starts at 240.
                        for (int entryIndex = 0; entryIndex < entryCount; ++entryIndex) {
                            int entryTag = (reader.readUnsignedShort());
                            long entryOffset = (reader.readUnsignedInt());
                            long entrySize = (reader.readUnsignedInt());
                            // tag 'Emji' or 'emji'
                            if (1164798569 == entryTag || 1701669481 == entryTag) {
                                return new ByteRange(tableOffset + entryOffset, entrySize);
                            }
                        }
                    }
                    // Reached when no record matched or when no entry within the matched record
                    // did.
                    throw new IOException(string);
                }
                case 2: {
                    ByteBuffer byteBuffer = (ByteBuffer) args[0];
                    // The duplicate shares the bytes but has its own position, and BufferReader
                    // sets its byte order on this copy only.
                    ByteBuffer duplicate = byteBuffer.duplicate();

                    // Moves the copy to the entry's start so that TableReader.getRootAs reads from
                    // there.
                    ByteRange entry = findEntry(new BufferReader(duplicate));
                    ((Buffer) duplicate).position((int) entry.getOffset());

                    return TableReader.getRootAs(duplicate);
                }
                case 3: {
                    // Masks to the low 32 bits so a negative int reads as unsigned: -1 becomes
                    // 4294967295.
                    return 0x00000000ffffffffL & (((Integer) args[0]).intValue());
                }
                case 4: {
                    // Masks to 16 bits in the same way: a short of -2 becomes 65534.
                    return 0x000000000000ffff & (((Short) args[0]).shortValue());
                }
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    public static ByteRange findEntry(DataReader reader) {
        return (ByteRange) Mp4Parser.dispatch(148114, reader);
    }

    public static TableReader readBlock(ByteBuffer buffer) {
        return (TableReader) Mp4Parser.dispatch(188082, buffer);
    }

    public static long unsignedInt(int toUnsigned) {
        return (Long) Mp4Parser.dispatch(101096, toUnsigned);
    }

    public static int unsignedShort(short toUnsigned) {
        return (Integer) Mp4Parser.dispatch(72885, toUnsigned);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Sequential reader; skip moves forward by a count, and getPosition gives the absolute offset
     * that findEntry needs to reach records.
     */
    public interface DataReader {

        void skip(int i);

        int readInt();

        long readUnsignedInt();

        int readUnsignedShort();

        long getPosition();

        Object dispatch(int selector, Object... args);
    }

    public static class BufferReader implements DataReader {
        public final ByteBuffer buffer;

        public BufferReader(ByteBuffer buffer) {
            this.buffer = buffer;
            // findEntry's multi-byte reads rely on big-endian order, so it is set on the buffer
            // given here.
            buffer.order(ByteOrder.BIG_ENDIAN);
        }

        private Object dispatchRead(int selector, Object... args) {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 360: {
                    // A negative count moves backward; Buffer.position throws
                    // IllegalArgumentException if the result falls outside 0 to the limit.
                    int i = ((Integer) args[0]).intValue();
                    ((Buffer) buffer).position(buffer.position() + i);
                    return null;
                }
                case 504: {
                    return Mp4Parser.unsignedShort(buffer.getShort());
                }
                case 593: {
                    return Mp4Parser.unsignedInt(buffer.getInt());
                }
                case 731: {
                    return buffer.getInt();
                }
                case 815: {
                    return (long) buffer.position();
                }
            }
            return null;
        }

        @Override
        public void skip(int i) {
            dispatchRead(183738, i);
        }

        @Override
        public int readInt() {
            return ((Integer) dispatchRead(16961));
        }

        @Override
        public long readUnsignedInt() {
            return ((Long) dispatchRead(47613));
        }

        @Override
        public int readUnsignedShort() {
            return ((Integer) dispatchRead(219374));
        }

        @Override
        public long getPosition() {
            return ((Long) dispatchRead(184193));
        }

        @Override
        public Object dispatch(int i, Object... objects) {
            return dispatchRead(i, objects);
        }
    }

    /**
     * The absolute offset and length of one entry; only the offset has a getter.
     */
    public static class ByteRange {
        public final long offset;
        public final long size;

        public ByteRange(long offset, long size) {
            this.offset = offset;
            this.size = size;
        }

        private Object dispatchValue(int selector, Object... args) {
            switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1: {
                    return offset;
                }
            }
            return null;
        }

        public long getOffset() {
            return ((Long) dispatchValue(211591));
        }

        public Object dispatch(int i, Object... objects) {
            return dispatchValue(i, objects);
        }
    }

}
