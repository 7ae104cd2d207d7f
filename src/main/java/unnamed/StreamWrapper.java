/*
 * Wraps another InputStream and records the last IOException thrown by a read or skip before
 * rethrowing it, with spent wrappers kept in a shared static queue for reuse. Every public method
 * funnels into handle with a fixed opcode. handle reduces the opcode modulo a constant XORed with
 * FastRandomSource.getSeed(), so the case reached depends on that seed at runtime. staticDispatch
 * takes a wrapper from the queue or creates one, then hands it the stream through dispatch. Any
 * throwable raised inside handle is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

// Wraps a stream and remembers the last IOException it threw; instances are pooled.
public final class StreamWrapper extends InputStream {

    /**
     * Shared by all instances and touched only inside synchronized blocks on the queue itself,
     * since taking and returning wrappers can happen from different threads.
     */
    public static final Queue<StreamWrapper> pool = Util.createQueue(0);
    /**
     * Stays null on a fresh wrapper until a stream is handed in, so delegating calls made before
     * that would dereference null.
     */
    public InputStream delegate;
    /**
     * Only the read and skip cases set this; mark, reset, available and close failures pass
     * through without being recorded.
     */
    public IOException lastException;

    // Dispatches on the opcode reduced by a key computed at runtime.
    private Object handle(int opcode, Object ... args) {
        // The surrounding catch turns checked exceptions such as IOException into unchecked
        // rethrows, so the overrides below can omit throws clauses and callers still see the
        // original exception type.
        try {
            Object result = null;
            // An opcode whose remainder matches no case falls to default and yields null.
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    // Clearing both fields before queuing keeps a reused wrapper from carrying
                    // over the previous stream or a stale exception.
                    this.lastException = null;
                    this.delegate = null;
                    Queue<StreamWrapper> queue = pool;
                    synchronized (queue) {
                        queue.offer(this);
                    }
                    break;
                }
                case 2:
                    this.delegate = (InputStream) args[0];
                    break;
                case 3:
                    result = this.lastException;
                    break;
                case 7: {
                    int readLimit = (Integer) args[0];
                    this.delegate.mark(readLimit);
                    break;
                }
                case 8:
                    result = this.delegate.markSupported();
                    break;
                case 9:
                    // Locking on this serializes reset against other synchronized code on the
                    // wrapper; the other delegating cases take no lock.
                    synchronized (this) {
                        this.delegate.reset();
                    }
                    break;
                case 570:
                    result = this.delegate.available();
                    break;
                case 792:
                    this.delegate.close();
                    break;
                case 2057: {
                    int read;
                    try {
                        read = this.delegate.read();
                    }
                    catch (IOException iOException) {
                        // The exception is stored before rethrowing so a caller can read it back
                        // later through the case that returns lastException, even if code in
                        // between swallowed it. An end-of-stream result of -1 is not an exception
                        // and leaves the field untouched.
                        this.lastException = iOException;
                        throw iOException;
                    }
                    result = read;
                    break;
                }
                case 2060: {
                    byte[] buffer = (byte[]) args[0];
                    int read;
                    try {
                        read = this.delegate.read(buffer);
                    }
                    catch (IOException iOException) {
                        this.lastException = iOException;
                        throw iOException;
                    }
                    result = read;
                    break;
                }
                case 2061: {
                    byte[] buffer = (byte[]) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    int read;
                    try {
                        read = this.delegate.read(buffer, offset, length);
                    }
                    catch (IOException iOException) {
                        this.lastException = iOException;
                        throw iOException;
                    }
                    result = read;
                    break;
                }
                case 2303: {
                    long count = (Long) args[0];
                    long skipped;
                    try {
                        skipped = this.delegate.skip(count);
                    }
                    catch (IOException iOException) {
                        this.lastException = iOException;
                        throw iOException;
                    }
                    result = skipped;
                    break;
                }
                default:
                    return null;
            }
            return result;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only one case is defined here; every other reduced opcode returns null without creating or
     * taking a wrapper.
     */
    public static Object staticDispatch(int opcode, Object ... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 6: {
                InputStream inputStream = (InputStream) args[0];
                Queue<StreamWrapper> queue = pool;
                StreamWrapper streamWrapper;
                synchronized (queue) {
                    streamWrapper = queue.poll();
                }
                // An empty queue yields null from poll, so a fresh instance is created instead.
                if (streamWrapper == null) {
                    streamWrapper = new StreamWrapper();
                }
                streamWrapper.dispatch(43420, inputStream);
                return streamWrapper;
            }
            default:
                return null;
        }
    }

    @Override
    public int available() {
        return (Integer) handle(13340);
    }

    @Override
    public void close() {
        handle(222990);
    }

    @Override
    public void mark(int readLimit) {
        handle(33209, readLimit);
    }

    @Override
    public boolean markSupported() {
        return (Boolean) handle(61304);
    }

    @Override
    public int read() {
        return (Integer) handle(7165);
    }

    @Override
    public int read(byte[] byArray) {
        return (Integer) handle(242136, new Object[]{byArray});
    }

    @Override
    public int read(byte[] byArray, int offset, int length) {
        return (Integer) handle(129761, byArray, offset, length);
    }

    @Override
    public void reset() {
        handle(38319);
    }

    @Override
    public long skip(long count) {
        return (Long) handle(68707, count);
    }

    public Object dispatch(int opcode, Object ... args) {
        return handle(opcode, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates unchanged;
        // the declared RuntimeException return exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
