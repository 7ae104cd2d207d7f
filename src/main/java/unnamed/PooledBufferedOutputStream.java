/*
 * Buffers writes to an OutputStream in a byte array borrowed from a BufferPool and passes them on
 * when the array fills, on flush and on close. count holds the number of pending bytes at the
 * front of buffer; drainBuffer writes them and resets count, flushIfFull drains only when the
 * array is full, and close flushes, closes the wrapped stream and hands the array back to the
 * pool. Large writes arriving while nothing is pending skip the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import app.integrity.Entropy;

public final class PooledBufferedOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final OutputStream out;
    public BufferPool pool;

    public PooledBufferedOutputStream(OutputStream out, BufferPool pool) {
        // Asks the pool for a 65536-byte buffer when no size is given.
        this(out, pool, 65536);
    }

    public PooledBufferedOutputStream(OutputStream out, BufferPool pool, int size) {
        this.out = out;
        this.pool = pool;
        this.buffer = pool.get(size, byte[].class);
    }

    public final void drainBuffer() throws IOException {
        dispatch(54074);
    }

    public final void flushIfFull() throws IOException {
        dispatch(152817);
    }

    public final void releaseBuffer() throws IOException {
        dispatch(216295);
    }

    @Override // java.io.OutputStream
    public void write(int b) throws IOException {
        dispatch(14059, Integer.valueOf(b));
    }

    @Override // java.io.OutputStream
    public void write(byte[] buffer) throws IOException {
        dispatch(199790, new Object[]{buffer});
    }

    @Override // java.io.OutputStream
    public void write(byte[] buffer, int offset, int length) throws IOException {
        dispatch(204493, buffer, Integer.valueOf(offset), Integer.valueOf(length));
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        dispatch(137035);
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        dispatch(203099);
    }

    // Selects the operation by the code's remainder against the runtime key.
    private Object dispatch(int code, Object... args) throws IOException {
        int length;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                int pending = this.count;
                if (pending > 0) {
                    // Only the first count bytes are pending; writing them and resetting count
                    // empties the buffer.
                    this.out.write(this.buffer, 0, pending);
                    this.count = 0;
                    return null;
                }
                return null;
            case 2:
                // Draining only at exactly full keeps count within the array bounds for the next
                // single-byte write.
                if (this.count == this.buffer.length) {
                    drainBuffer();
                    return null;
                }
                return null;
            case 3:
                byte[] current = this.buffer;
                if (current != null) {
                    this.pool.put(current);
                    // The field is cleared after the array goes back to the pool, so a repeated
                    // release does not return it twice; no write may follow.
                    this.buffer = null;
                    return null;
                }
                return null;
            case 2304:
                // The byte is stored first and the buffer drained if that filled it, so count
                // never stays at buffer.length.
                this.buffer[this.count] = (byte) ((Integer) args[0]).intValue();
                this.count++;
                flushIfFull();
                return null;
            case 2306:
                byte[] data = (byte[]) args[0];
                write(data, 0, data.length);
                return null;
            case 2307:
                byte[] source = (byte[]) args[0];
                int offset = ((Integer) args[1]).intValue();
                int total = ((Integer) args[2]).intValue();
                int written = 0;
                do {
                    int remaining = total - written;
                    int position = offset + written;
                    int buffered = this.count;
                    // Data is copied in chunks that fit the free space; with an 8-byte buffer
                    // holding 3 bytes, a 10-byte write copies 5, drains, then copies the last 5,
                    // while with an empty buffer a write of 8 or more bytes goes straight to the
                    // wrapped stream.
                    if (buffered != 0 || remaining < this.buffer.length) {
                        length = Math.min(remaining, this.buffer.length - buffered);
                        System.arraycopy(source, position, this.buffer, this.count, length);
                        this.count += length;
                    } else {
                        this.out.write(source, position, remaining);
                        return null;
                    }
                    written += length;
                    flushIfFull();
                } while (written < total);
                return null;
            case 677:
                // The wrapped stream is closed even when flushing throws; the buffer returns to
                // the pool only when both flush and close succeed.
                try {
                    flush();
                } finally {
                    this.out.close();
                }
                releaseBuffer();
                return null;
            case 913:
                // Pending bytes are written before the wrapped stream is flushed, so its flush
                // includes them.
                drainBuffer();
                this.out.flush();
                return null;
            default:
                return null;
        }
    }

    public Object qL(int code, Object... args) throws IOException {
        return dispatch(code, args);
    }
}
