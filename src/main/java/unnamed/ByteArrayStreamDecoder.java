/*
 * Turns a byte array into an InputStream for the byte-array model loader and reports InputStream
 * as its data class. As in the buffer decoder, each public method passes a selector to one private
 * dispatcher. The dispatcher picks a case by the selector modulo a value built from
 * Entropy.lazyHash() and returns null when none matches.
 */
package unnamed;

import app.integrity.Entropy;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayStreamDecoder
implements ByteArrayModelLoader.ByteArrayDecoder {
    /**
     * The factory that built this decoder, set once in the constructor.
     */
    public final ByteArrayModelLoader.ByteArrayStreamFactory factory;

    public ByteArrayStreamDecoder(ByteArrayModelLoader.ByteArrayStreamFactory byteArrayStreamFactory) {
        this.factory = byteArrayStreamFactory;
    }

    private Object dispatchStream(int n, Object ... objectArray) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 532: {
                Object object = objectArray[0];
                object = (byte[])object;
                return this.openStream((byte[])object);
            }
            case 323: {
                return InputStream.class;
            }
            case 1: {
                Object object = objectArray[0];
                object = (byte[])object;
                // ByteArrayInputStream reads the caller's array in place without copying, so
                // changes to the array while the stream is read show up in the data.
                return new ByteArrayInputStream((byte[])object);
            }
        }
        return null;
    }

    @Override
    public Class<InputStream> getDataClass() {
        return (Class)this.dispatchStream(178999, new Object[0]);
    }

    @Override
    public Object decode(byte[] byArray) {
        return this.dispatchStream(212122, new Object[]{byArray});
    }

    public InputStream openStream(byte[] byArray) {
        return (InputStream)this.dispatchStream(202187, new Object[]{byArray});
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchStream(n, objectArray);
    }
}
