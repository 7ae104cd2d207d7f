/*
 * Turns a byte array into a java.nio.ByteBuffer for the byte-array model loader and reports
 * ByteBuffer as its data class. Each public method passes a fixed selector number and its
 * arguments to one private dispatcher. The dispatcher reduces the selector modulo a value mixed
 * from Entropy.lazyHash() and runs the matching case. A selector that lands on no case yields
 * null.
 */
package unnamed;

import app.integrity.Entropy;

import java.nio.ByteBuffer;

public class ByteArrayBufferDecoder
implements ByteArrayModelLoader.ByteArrayDecoder {
    /**
     * The factory that built this decoder, set once in the constructor.
     */
    public final ByteArrayModelLoader.ByteArrayBufferFactory factory;

    public ByteArrayBufferDecoder(ByteArrayModelLoader.ByteArrayBufferFactory byteArrayBufferFactory) {
        this.factory = byteArrayBufferFactory;
    }

    private Object dispatchBuffer(int n, Object ... objectArray) {
        switch (n % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 532: {
                Object object = objectArray[0];
                object = (byte[])object;
                return this.wrapBuffer((byte[])object);
            }
            case 323: {
                return ByteBuffer.class;
            }
            case 1: {
                Object object = objectArray[0];
                object = (byte[])object;
                // ByteBuffer.wrap shares the array rather than copying it, so later writes to the
                // array show through the buffer.
                return ByteBuffer.wrap((byte[])object);
            }
        }
        return null;
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
        return (Class)this.dispatchBuffer(33237, new Object[0]);
    }

    @Override
    public Object decode(byte[] byArray) {
        return this.dispatchBuffer(12287, new Object[]{byArray});
    }

    public ByteBuffer wrapBuffer(byte[] byArray) {
        return (ByteBuffer)this.dispatchBuffer(98743, new Object[]{byArray});
    }

    @Override
    public Object qL(int n, Object ... objectArray) {
        return this.dispatchBuffer(n, objectArray);
    }
}
