/*
 * Input stream wrapper that, after mark(n), caps reads, skips and available() at n bytes until
 * reset() clears the limit. The remaining field holds the limit. clampToLimit trims a request to
 * it, and consumeLimit subtracts what was actually used, so each read or skip clamps first, calls
 * the wrapped stream, then consumes. Checked exceptions from the wrapped stream leave route
 * through rethrow, because the overriding methods declare none.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

import app.integrity.Entropy;

public class LimitedInputStream2 extends FilterInputStream {

    // bytes still allowed after mark(); Integer.MIN_VALUE means no limit
    public int remaining = Integer.MIN_VALUE;

    public LimitedInputStream2(InputStream delegate) {
        super(delegate);
    }

    @Override
    public int available() {
        return (int) route(63974);
    }

    public final long clampToLimit(long requested) {
        return (long) route(18809, requested);
    }

    public final void consumeLimit(long n) {
        route(232751, n);
    }

    @Override
    public void mark(int readLimit) {
        route(110501, readLimit);
    }

    public Object dispatch(int methodId, Object... params) {
        return route(methodId, params);
    }

    // maps a method id to the body of that method
    private Object route(int methodId, Object... params) {
        try {
            Number result = null;
            switch (methodId % (0x5eca1f1a ^ Entropy.value())) {
                case 1: {
                    long n = (Long) params[0];
                    int limit = remaining;
                    // A limit of 0 yields -1, meaning nothing may be read. With no limit the
                    // request passes unchanged; otherwise it is capped. Example: remaining 10 and
                    // a request of 25 give 10.
                    if (limit == 0) n = -1L; else if (limit != Integer.MIN_VALUE &&
                    n > limit) n = limit;
                    result = n;
                    break;
                }
                case 2: {
                    long n = (Long) params[0];
                    int limit = remaining;
                    // A count of -1 is not subtracted, and nothing is tracked while no limit is
                    // set. Example: remaining 10 minus 4 leaves 6.
                    if (limit != Integer.MIN_VALUE &&
                    n != -1L) remaining = (int) (limit - n);
                    break;
                }
                case 4: {
                    int readLimit = (Integer) params[0];
                    // The mark and the new limit are set under the same lock that reset's case
                    // uses.
                    synchronized (this) {
                        super.mark(readLimit);
                        remaining = readLimit;
                        break;
                    }
                }
                case 5: {
                    synchronized (this) {
                        super.reset();
                        // After reset, reads are unbounded until mark is called again.
                        remaining = Integer.MIN_VALUE;
                        break;
                    }
                }
                case 497: {
                    int limit = remaining;
                    // Reports the smaller of the limit and the wrapped stream's count. Example:
                    // limit 5 and 12 available give 5.
                    result = limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
                    break;
                }
                case 1879: {
                    int ch;
                    // A single-byte read returns -1 once the limit is exhausted; otherwise it
                    // reads one byte and charges one byte.
                    if (clampToLimit(1L) == -1L) {
                        ch = -1;
                    } else {
                        ch = super.read();
                        consumeLimit(1L);
                    }
                    result = ch;
                    break;
                }
                case 1883: {
                    byte[] into = (byte[]) params[0];
                    int off = (Integer) params[1];
                    // The requested length passes through clampToLimit's long result and back to
                    // int. The offset is used unchanged.
                    int granted = (int) clampToLimit(((Integer) params[2]).intValue());
                    int read = -1;
                    if (granted != -1) {
                        read = super.read(into, off, granted);
                        // Charges the number of bytes actually read. A -1 at end of stream is
                        // ignored by the consume case.
                        consumeLimit(read);
                    }
                    result = read;
                    break;
                }
                case 2114: {
                    long granted = clampToLimit((Long) params[0]);
                    long skipped;
                    // An exhausted limit skips nothing and returns 0, not -1.
                    if (granted == -1L) {
                        skipped = 0L;
                    } else {
                        skipped = super.skip(granted);
                        consumeLimit(skipped);
                    }
                    result = skipped;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw only lets route end here without a return value.
            throw rethrow(undeclared);
        }
    }

    @Override
	public int read() {
		return (Integer) route(84164);
	}

    @Override
    public int read(byte[] b, int off, int len) {
		return (Integer) route(161751, b, off, len);
	}

    @Override
    public void reset() {
		route(16462);
	}

    @Override
	public long skip(long n) {
		return (Long) route(199598, n);
	}

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }

}
