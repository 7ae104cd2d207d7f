package unnamed;

import app.integrity.SeedSource;
import app.integrity.TwisterRandom;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import app.integrity.SignatureUtil;
import integrity.CharCursor;
import app.integrity.CodeStrategy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for mapping, copying, writing and streaming {@link ByteBuffer}s.
 */
public final class ObfuscatedBytes {
    public static final AtomicReference<byte[]> cache = new AtomicReference<>();

    public static final class ArrayRange {

        public final byte[] array;

        public final int offset;

        public final int limit;

        public ArrayRange(byte[] array, int offset, int limit) {
            this.array = array;
            this.offset = offset;
            this.limit = limit;
        }
    }

    /**
     * Creates a memory-mapped buffer for the named file.
     *
     * @param input the file to map.
     *
     * @return a byte-buffer.
     *
     * @throws IOException if I/O failed.
     */
    public static ByteBuffer mapFile(File input) throws IOException {
        long size = input.length();
        if (size > Integer.MAX_VALUE) {
            String message = SignatureUtil.decodeWithShift("", (short) (BitHash.getKey() ^ 0xFFFFB50B));
            throw new IOException(message);
        }
        if (size == 0) {
            String message = ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x7069));
            throw new IOException(message);
        }
        // Decode the file mode
        short key = (short) (SeedStore.nextInt() ^ 0x70B8);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            codePoints[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + count));
            count++;
        }
        String mode = new String(codePoints, 0, count);
        RandomAccessFile file = null;
        FileChannel fc = null;
        try {
            file = new RandomAccessFile(input, mode);
            fc = file.getChannel();
            return fc.map(FileChannel.MapMode.READ_ONLY, 0, size).load();

        } finally {
            if (fc != null) {
                try {
                    fc.close();
                } catch (IOException e_) {
                    // NOOP
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e_) {
                    // NOOP
                }
            }
        }
    }

    /**
     * Supplies the backing array range of a writable, array-backed buffer.
     *
     * @param buffer the buffer.
     *
     * @return an array range or {@code null}.
     *
     * @throws IOException if the operation failed.
     */
    public static ArrayRange arrayRange(ByteBuffer buffer) throws IOException {
        if (buffer.isReadOnly() || !buffer.hasArray()) {
            return null;
        }

        return new ArrayRange(buffer.array(), buffer.arrayOffset(), buffer.limit());
    }

    /**
     * Converts a buffer into a byte array.
     *
     * @param buffer the buffer.
     *
     * @return a byte array.
     *
     * @throws IOException if the conversion failed.
     */
    public static byte[] toByteArray(ByteBuffer buffer) throws IOException {
        ArrayRange range = arrayRange(buffer);
        if (range != null && (range.offset == 0) && range.limit == range.array.length) {
            return buffer.array();
        }

        ByteBuffer view = buffer.asReadOnlyBuffer();
        byte[] copy = new byte[view.limit()];
        ((Buffer) view).position(0);
        view.get(copy);
        return copy;
    }

    /***
     * Writes a buffer into a file.
     *
     * @param buffer the buffer.
     * @param output the file.
     *
     * @throws IOException if I/O failed.
     */
    public static void writeToFile(ByteBuffer buffer, File output) throws IOException {
        // Write from the start of the buffer
        ((Buffer) buffer).position(0);

        RandomAccessFile file = null;
        FileChannel ch = null;

        try {
            String mode = SignatureUtil.decodeWithKey("", (short) (TwisterRandom.getSeed() ^ 0x4EA9));
            file = new RandomAccessFile(output, mode);
            ch =
                    file.getChannel();

            ch.write(buffer);
            ch.force(false);

            // Close
            ch.close();
            ch = null;

            // Close
            file.close();
            file = null;

        } finally {
            if (ch != null) {
                try {
                    ch.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
            if (file != null) {
                try {
                    file.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
        }
    }

    /**
     * Converts a buffer into an input-stream.
     *
     * @param buffer The buffer.
     *
     * @return An input-stream.
     *
     * @throws IOException if the conversion failed.
     */
    public static InputStream asInputStream(ByteBuffer buffer) throws IOException {
        return new ByteBufferInputStream(buffer);
    }

    /**
     * Input-stream view of a {@link ByteBuffer}.
     */
    public static class ByteBufferInputStream extends InputStream {

        // MEMBERS

        /**
         * The buffer.
         */
        public final ByteBuffer buffer;

        /**
         * The mark.
         */
        public int mark = -1;

        // CONSTRUCTORS

        /**
         * Creates a new {@code InputStream} view of a-{@link ByteBuffer}.
         *
         * @param buffer The backing buffer.
         */
        public ByteBufferInputStream(ByteBuffer buffer) {
            this.buffer = buffer;
        }

        // PUBLIC METHODS

        @Override
        public int available() {
            return this.buffer.remaining();
        }

        @Override
        public void mark(int unused) {
            synchronized (this) {
                this.mark = this.buffer.position();
            }
        }

        @Override
        public boolean markSupported() {
            return true;
        }

        @Override
        public int read() {
            return !this.buffer.hasRemaining() ? -1 : this.buffer.get() & 0xFF;
        }

        @Override
        public int read(byte[] data, int offset, int length) {
            if (!this.buffer.hasRemaining()) {
                return -1;
            }

            final int result = Math.min(length, this.available());
            this.buffer.get(data, offset, result);
            return result;
        }

        @Override
        public void reset() throws IOException {
            synchronized (this) {
                if (this.mark == -1) {

                    short key = (short) (SeedSource.getSeed() ^ 0xFFFFCE7B);
                    short shift = (short) (SeedSource.getSeed() ^ 0xFFFFED79);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CodeStrategy strategy = CodeStrategy.of(codePoint);
                        codePoints[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + count) - shift);
                        count++;
                    }
                    String message = new String(codePoints, 0, count);
                    throw new IOException(message);

                }
                ((Buffer) this.buffer).position(this.mark);
            }
        }

        @Override
        public long skip(long amount) {
            if (!this.buffer.hasRemaining()) {
                return -1;
            }

            final long result = Math.min(amount, this.available());
            ((Buffer) this.buffer).position(this.buffer.position() + (int) result);
            return result;
        }
    }

}
