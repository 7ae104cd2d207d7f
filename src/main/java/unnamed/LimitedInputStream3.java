package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedStore;
import app.integrity.TwisterRandom;

/**
 * Stream view that reports end of stream after {@value MIN_MARK_BUFFER_BYTES}
 * bytes; mark and reset restore the remaining count.
 */
public final class LimitedInputStream3 extends FilterInputStream {
    static final int MIN_MARK_BUFFER_BYTES = 1024 * 1024 + 1;

    // Bytes remaining before this view reports end-of-stream.
    public long remaining;

    // Remaining count taken at the last mark, or -1 when no mark is active.
    public long markPosition = -1;

    /**
     * Creates a limited view over {@code in}. The limit is always
     * {@link #MIN_MARK_BUFFER_BYTES}; {@code length} is not used.
     */
    public LimitedInputStream3(InputStream in, long length) {
        super(in);
        Streams.checkStream(in);
        this.remaining = MIN_MARK_BUFFER_BYTES;
    }

    // Clamps to the smaller of the underlying available count and the
    // remaining count.
    @Override
    public final int available() throws IOException {
        return (int) Math.min(in.available(), remaining);
    }

    // Records the current remaining count so {@link #reset()} can restore it.
    @Override
    public final synchronized void mark(int readlimit) {
        in.mark(readlimit);
        markPosition = remaining;
    }

    /**
     * Returns the next byte or {@code -1} once the limit is exhausted.
     */
    @Override
    public final int read() throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            int result = in.read();
            if (result != -1) {
                --remaining;
            }
            return result;
        }
    }

    /**
     * Reads at most the remaining count of bytes.
     */
    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (remaining == 0) {
            return -1;
        } else {
            int count = (int) Math.min(len, remaining);
            int result = in.read(b, off, count);
            if (result != -1) {
                remaining -= result;
            }
            return result;
        }
    }

    /**
     * Rewinds to the last mark; throws {@link IOException} if mark is not
     * supported or none is active.
     */
    @Override
    public final synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            short seedA = (short) (SeedStore.getSeed() ^ 0xd30);
            short seedB = (short) (SeedStore.getSeed() ^ 0xd73);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int cp = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(cp);
                codePoints[count] = strategy.encode(seedA + count + strategy.decode(cp) + seedB);
                count++;
            }
            throw new IOException(new String(codePoints, 0, count));
        }
        if (markPosition == -1) {
            throw new IOException(
                            AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x4d10)));
        }

        in.reset();
        remaining = markPosition;
    }

    /**
     * Skips at most the remaining count; returns bytes actually skipped.
     */
    @Override
    public final long skip(long n) throws IOException {
        long count = Math.min(n, remaining);
        long result = in.skip(count);
        remaining -= result;
        return result;
    }

    public Object dispatch(int i, Object ... args) {
        try {
            switch (i % (0x5eca1f1a ^ Entropy.getSeed())) {
            case 2:
                    final int readlimit = ((Integer) args[0]).intValue();
                    this.mark(readlimit);
                    return null;
            case 3:
                    this.reset();
                    return null;
            case 497:
                    return this.available();
            case 1879:
                    return this.read();
            case 1883:
                    return this.read((byte[]) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
            case 2114:
                    return this.skip(((Long) args[0]).longValue());
            default:
                    return null;
            }
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
