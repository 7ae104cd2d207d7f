/*
 * Wraps an InputStream in Glide's RecyclableBufferedInputStream so the same data can be read more
 * than once. The constructor marks the start of the stream. Each get rewinds to that mark and
 * returns the stream, and reset releases the pooled buffer. StreamFactory builds these fetchers,
 * all sharing one ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

import app.integrity.Entropy;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class StreamDataFetcher implements Task2 {
    public final RecyclableBufferedInputStream stream;

    public static final class StreamFactory implements Task2.TaskFactory {
        /**
         * The pool supplies the stream buffers. Every fetcher made by this factory draws from and
         * returns to it.
         */
        public final ArrayPool byteArrayPool;

        public StreamFactory(ArrayPool arrayPool) {
            this.byteArrayPool = arrayPool;
        }

        @Override
        public final Class<InputStream> getType() {
            return (Class) handle(174297);
        }

        public final Task2<InputStream> createFetcher(InputStream inputStream) {
            return (Task2) handle(61127, inputStream);
        }

        @Override
        public final Task2 create(Object obj) {
            return (Task2) handle(216818, obj);
        }

        private Object handle(int i, Object... args) {
            switch (i % (0x5eca1f1a ^ Entropy.key())) {
                case 1:
                    // Creates a new fetcher for each stream; create and createFetcher are routed
                    // here through the keyed switch.
                    return new StreamDataFetcher((InputStream) args[0], this.byteArrayPool);
                case 323:
                    return InputStream.class;
                case 526:
                    return createFetcher((InputStream) args[0]);
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return handle(i, args);
        }
    }

    public StreamDataFetcher(InputStream inputStream, ArrayPool arrayPool) {
        // The buffer behind this stream comes from the ArrayPool, not a fresh allocation.
        this.stream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        // 5242880 is 5 × 1024 × 1024 bytes, or 5 MiB. A later rewind works only if no more than
        // this much has been read since the mark.
        this.stream.mark(5242880);
    }

    @Override
    public final Object get() {
        return handle(190755);
    }

    @Override
    public final void reset() {
        handle(19351);
    }

    public final InputStream openStream() {
        return (InputStream) handle(134008);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x5eca1f1a ^ Entropy.key())) {
            case 543:
                // Returns the stream's buffer to the ArrayPool. This case ends the fetcher's use
                // of the stream.
                this.stream.release();
                return null;
            case 1:
                // Rewinds to the mark set in the constructor.
                try {
                    // Rewinding lets every caller start at byte 0 even after an earlier reader
                    // consumed the stream. The IOException is wrapped because get declares no
                    // checked exceptions.
                    this.stream.reset();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // The same stream object is returned each time, so callers share its position.
                return this.stream;
            case 324:
                return openStream();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
