/*
 * A generic model loader that takes a raw byte array as its model and produces data of type Data
 * through a pluggable ByteArrayDecoder. The two nested factories build loaders wired to the stream
 * decoder or to the buffer decoder. A load request yields a hj.a that pairs an hn key built from
 * the array with a ByteArrayDataFetcher. When that fetcher runs, it calls the decoder on the
 * stored bytes and hands the result to the callback. Every method routes through a selector
 * dispatcher keyed by Entropy.lazyHash().
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import app.integrity.Entropy;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayModelLoader<Data>
implements hj<byte[], Data> {
    /**
     * The decoder handed to every data fetcher this loader creates.
     */
    public final ByteArrayDecoder<Data> fetcher;

    public ByteArrayModelLoader(ByteArrayDecoder<Data> byteArrayDecoder) {
        this.fetcher = byteArrayDecoder;
    }

    private Object dispatchLoad(int n, Object ... objectArray) {
        // Cases 577 and 318 forward to canHandle and createLoadData, which call back here with
        // their own selectors; cases 1 and 2 do the actual work.
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 577: {
                Object object = objectArray[0];
                return this.canHandle((byte[])object);
            }
            case 318: {
                Object object = objectArray[0];
                byte[] byArray = (byte[])object;
                int n2 = (Integer)objectArray[1];
                int n3 = (Integer)objectArray[2];
                zf options = (zf)objectArray[3];
                return this.createLoadData(byArray, n2, n3, options);
            }
            case 1: {
                byte[] byArray = (byte[])objectArray[0];
                int width = (Integer)objectArray[1];
                int height = (Integer)objectArray[2];
                zf options = (zf)objectArray[3];
                // The requested width, height and options play no part here: the byte array alone
                // forms both the cache key and the fetcher's source.
                return new hj.a<>(new hn(byArray), new ByteArrayDataFetcher<Data>(byArray, this.fetcher));
            }
            case 2: {
                byte[] byArray = (byte[])objectArray[0];
                // Any byte array is accepted, including an empty one, because its contents are
                // never inspected.
                return true;
            }
        }
        return null;
    }

    @Override
    public hj.a a(Object object, int n, int n2, zf options) {
        return (hj.a)this.dispatchLoad(214259, object, n, n2, options);
    }

    @Override
    public boolean b(Object object) {
        return (Boolean)this.dispatchLoad(40544, object);
    }

    public static class ByteArrayStreamFactory
    implements ij<byte[], InputStream> {
        private Object dispatchFactory(int n, Object ... objectArray) {
            // The source argument is only cast to check its type, and the loader is built from
            // this factory alone, so each call returns a new loader.
            switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 527: {
                    Object object = objectArray[0];
                    object = (lj)object;
                    ByteArrayStreamDecoder byteArrayStreamDecoder = new ByteArrayStreamDecoder(this);
                    return new ByteArrayModelLoader<InputStream>(byteArrayStreamDecoder);
                }
            }
            return null;
        }

        @Override
        public hj<byte[], InputStream> b(lj source) {
            return (hj)this.dispatchFactory(212117, source);
        }

        @Override
        public Object qL(int n, Object ... objectArray) {
            return this.dispatchFactory(n, objectArray);
        }
    }

    public static class ByteArrayBufferFactory
    implements ij<byte[], ByteBuffer> {
        private Object dispatchFactory(int n, Object ... objectArray) {
            // As in the stream factory, each call returns a new loader, here wired to a buffer
            // decoder that keeps a reference back to this factory.
            switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 527: {
                    Object object = objectArray[0];
                    object = (lj)object;
                    ByteArrayBufferDecoder byteArrayBufferDecoder = new ByteArrayBufferDecoder(this);
                    return new ByteArrayModelLoader<ByteBuffer>(byteArrayBufferDecoder);
                }
            }
            return null;
        }

        @Override
        public hj<byte[], ByteBuffer> b(lj source) {
            return (hj)this.dispatchFactory(12282, source);
        }

        @Override
        public Object qL(int n, Object ... objectArray) {
            return this.dispatchFactory(n, objectArray);
        }
    }

    /**
     * Holds one request's bytes and decoder; decoding waits until the fetch runs.
     */
    public static class ByteArrayDataFetcher<Data>
    implements gg<Data> {
        public final byte[] bytes;
        public final ByteArrayDecoder<Data> fetcher;

        public ByteArrayDataFetcher(byte[] byArray, ByteArrayDecoder<Data> byteArrayDecoder) {
            this.bytes = byArray;
            this.fetcher = byteArrayDecoder;
        }

        private Object dispatchFetcher(int n, Object ... objectArray) {
            int n2 = n % (0x5eca1f1a ^ Entropy.lazyHash());
            switch (n2) {
                default: {
                    break;
                }
                case 891: {
                    Priority priority = (Priority)objectArray[0];
                    gg.a callback = (gg.a)objectArray[1];
                    // Decoding runs synchronously on the calling thread, the priority is not
                    // consulted, and the decoded value goes straight to the callback's d method.
                    callback.d(this.fetcher.decode(this.bytes));
                    return null;
                }
                case 821: {
                    // The bytes are already in memory, so the source is reported as local.
                    return DataSource.LOCAL;
                }
                // Cases 647 and 543 do nothing: no resource is held open and the fetch finishes
                // before it returns, so there is nothing to release or stop.
                case 647: {
                    return null;
                }
                case 543: {
                    return null;
                }
                case 323: {
                    // The data class comes from the decoder, so the fetcher reports whichever type
                    // its decoder produces.
                    return this.fetcher.getDataClass();
                }
            }
            return null;
        }

        @Override
        public void b() {
            this.dispatchFetcher(200378, new Object[0]);
        }

        @Override
        public void cancel() {
            this.dispatchFetcher(228694, new Object[0]);
        }

        @Override
        public DataSource e() {
            return (DataSource)this.dispatchFetcher(130126, new Object[0]);
        }

        @Override
        public void f(Priority priority, gg.a<? super Data> callback) {
            this.dispatchFetcher(123143, priority, callback);
        }

        @Override
        public Class<Data> a() {
            return (Class)this.dispatchFetcher(211913, new Object[0]);
        }

        @Override
        public Object qL(int n, Object ... objectArray) {
            return this.dispatchFetcher(n, objectArray);
        }
    }

    public hj.a<Data> createLoadData(byte[] byArray, int n, int n2, zf options) {
        return (hj.a)this.dispatchLoad(110498, byArray, n, n2, options);
    }

    public boolean canHandle(byte[] byArray) {
        return (Boolean)this.dispatchLoad(89340, new Object[]{byArray});
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchLoad(n, objectArray);
    }

    /**
     * Converts the raw bytes into the loader's data type and names that type; the buffer and
     * stream decoders implement it.
     */
    public interface ByteArrayDecoder<Data> {
        public Class<Data> getDataClass();

        public Data decode(byte[] bytes);

        public Object qL(int n, Object ... args);
    }
}
