/*
 * Reads newline-terminated lines from an InputStream through a fixed-size byte buffer, where the
 * bytes from position up to limit are still unread. Line reading first scans the buffered bytes
 * for a line feed. When none is found, it moves the rest into a LineBuffer and keeps refilling the
 * buffer until one appears. Line reads and closing both lock on the input stream, and a null
 * buffer marks the reader as closed. All public operations go through one dispatcher keyed by a
 * reduced index.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import app.integrity.AppUtils;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import java.nio.charset.StandardCharsets;

public class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;
    /**
     * Set to null on close; any later line read then throws IOException.
     */
    public byte[] buffer;
    public int position;
    /**
     * Holds the byte count of the last fill. It is set to -1 while a line spanning fills is being
     * assembled, and stays -1 if the next fill hits end of stream.
     */
    public int limit;

    public LineReader(InputStream in, Charset charset) {
        // The default buffer is 8192 bytes.
        this(in, 8192, charset);
    }

    // Selects the operation from the call index.
    private Object dispatchRead(int index, Object... args) throws IOException {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                InputStream stream = this.in;
                byte[] bytes = this.buffer;
                // End of stream becomes EOFException, and position and limit keep their old
                // values.
                int read = stream.read(bytes, 0, bytes.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.position = 0;
                this.limit = read;
                return null;
            }
            case 2:
                // This is true only after a line spanning fills set limit to -1 and the next
                // refill hit end of stream.
                return this.limit == -1;
            case 3: {
                synchronized (this.in) {
                    if (this.buffer == null) {
                        throw new IOException(AppUtils.decodeText("", (short) (PcgRandom.getSeed() ^ 0xfffff4cb)));
                    }
                    // When the buffer is used up it is refilled before scanning; at end of stream
                    // the EOFException leaves readLine.
                    if (this.position >= this.limit) {
                        fillBuffer();
                    }
                    for (int current = this.position; current != this.limit; current++) {
                        byte[] bytes = this.buffer;
                        if (bytes[current] == 10) {
                            // Drop a carriage return right before the line feed.
                            int end;
                            // A line feed right at position gives an empty line. Otherwise a
                            // carriage return just before it is excluded: the bytes a, b, 13, 10
                            // from position 0 give end 2 and a two-character line.
                            if (current != this.position) {
                                end = current - 1;
                                if (bytes[end] != 13) {
                                    end = current;
                                }
                            } else {
                                end = current;
                            }
                            int start = this.position;
                            String line = new String(this.buffer, start, end - start, this.charset.name());
                            // Moving past the line feed makes the next call start on the following
                            // line.
                            this.position = current + 1;
                            return line;
                        }
                    }
                    // The buffered bytes hold no line feed, so they are copied out. The copy is
                    // sized with 80 spare bytes beyond what is already buffered.
                    ByteArrayOutputStream out = new LineBuffer(this, this.limit - this.position + 80);
                    while (true) {
                        byte[] bytes = this.buffer;
                        int start = this.position;
                        out.write(bytes, start, this.limit - start);
                        // The buffer is marked empty before the refill. If the refill throws
                        // EOFException, limit stays -1 and the partial line is lost with the
                        // exception.
                        this.limit = -1;
                        fillBuffer();
                        for (int current = this.position; current != this.limit; current++) {
                            byte[] next = this.buffer;
                            if (next[current] == 10) {
                                int from = this.position;
                                if (current != from) {
                                    // No carriage return is trimmed here. LineBuffer.toString
                                    // removes one trailing 13 byte, which also covers a carriage
                                    // return that ended the previous fill.
                                    out.write(next, from, current - from);
                                }
                                this.position = current + 1;
                                return out.toString();
                            }
                        }
                    }
                }
            }
            case 677: {
                synchronized (this.in) {
                    // A second close does nothing because the buffer is already null.
                    if (this.buffer != null) {
                        this.buffer = null;
                        this.in.close();
                    }
                }
                return null;
            }
        }
        return null;
    }

    public boolean isEndOfInput() throws IOException {
        return (Boolean) dispatchRead(16459);
    }

    public String readLine() throws IOException {
        return (String) dispatchRead(152818);
    }

    @Override
    public void close() throws IOException {
        dispatchRead(122929);
    }

    /**
     * This is the static counterpart used through charsetOf, whose case returns the charset field
     * of the given reader.
     */
    private static Object dispatchCharset(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 6:
                return ((LineReader) args[0]).charset;
        }
        return null;
    }

    public LineReader(InputStream in, int size, Charset charset) {
        // Rejects a null stream or charset, a negative size and any charset other than US-ASCII,
        // so a line feed and a carriage return are each one byte. A size of 0 is accepted.
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (size < 0) {
            throw new IllegalArgumentException(SignatureUtil.decodeShort("", (short) (SeedStore.getSeed() ^ 0x33a4)));
        }
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException(StringDecoder.decode("",
                    (short) (TwisterRandom.getSeed() ^ 0x58b1), (short) (TwisterRandom.getSeed() ^ 0x2c94)));
        }
        this.in = in;
        this.charset = charset;
        this.buffer = new byte[size];
    }

    public static Charset charsetOf(LineReader reader) {
        return (Charset) dispatchCharset(213947, reader);
    }

    public final void fillBuffer() throws IOException {
        dispatchRead(49372);
    }

    public Object dispatch(int index, Object... args) throws IOException {
        return dispatchRead(index, args);
    }
}
