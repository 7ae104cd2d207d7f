/*
 * Adapts the shared Decoder contract to ByteBuffer input and hands all real work to a wrapped
 * BitmapDecoder. decode, handles and decodeByteBuffer box their arguments and route through one
 * opcode dispatcher. The decode branch casts the input to ByteBuffer and forwards it with the
 * requested width, height and Options. The accepting branch asks the wrapped decoder through its
 * own invoke.
 */
package unnamed;

import android.graphics.Bitmap;

import app.loader.FastRandomSource;

import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;

public class ByteBufferBitmapDecoder implements Decoder {
    /**
     * Despite its name, this is the wrapped BitmapDecoder, not a pool. It is fixed at construction
     * and performs every decode.
     */
    public final BitmapDecoder bitmapPool;

    private Object dispatchDecode(int opcode, Object... args) {
        switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                ByteBuffer byteBuffer = (ByteBuffer) args[0];
                int intValue = ((Integer) args[1]).intValue();
                int intValue2 = ((Integer) args[2]).intValue();
                Options decodeOptions = (Options) args[3];
                return this.bitmapPool.decodeBitmap(byteBuffer, intValue, intValue2, decodeOptions);
            case 2:
                ByteBuffer byteBuffer2 = (ByteBuffer) args[0];
                Options decodeOptions2 = (Options) args[1];
                return ((Boolean) this.bitmapPool.invoke(232423, byteBuffer2)).booleanValue();
            case 325:
                Object obj = args[0];
                int intValue3 = ((Integer) args[1]).intValue();
                int intValue4 = ((Integer) args[2]).intValue();
                Options decodeOptions3 = (Options) args[3];
                // The cast means a non-ByteBuffer input fails with ClassCastException before it
                // reaches the wrapped decoder.
                return decodeByteBuffer((ByteBuffer) obj, intValue3, intValue4, decodeOptions3);
            case 673:
                // Re-enters through invoke with the buffer and options, so the answer comes from
                // whichever branch that opcode reaches.
                return ((Boolean) invoke(66406, (ByteBuffer) args[0], (Options) args[1])).booleanValue();
            default:
                return null;
        }
    }

    public ByteBufferBitmapDecoder(BitmapDecoder bitmapDecoder) {
        this.bitmapPool = bitmapDecoder;
    }

    @Override // unnamed.Decoder
    public com.bumptech.glide.load.engine.Resource decode(Object obj, int i, int i2, Options decodeOptions) {
        return (com.bumptech.glide.load.engine.Resource) dispatchDecode(128025, obj, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override // unnamed.Decoder
    public boolean handles(Object obj, Options decodeOptions) {
        // Unboxing requires the selected branch to return a Boolean.
        return (Boolean) dispatchDecode(194777, obj, decodeOptions);
    }

    public com.bumptech.glide.load.engine.Resource<Bitmap> decodeByteBuffer(ByteBuffer byteBuffer, int i, int i2, Options decodeOptions) {
        return (com.bumptech.glide.load.engine.Resource) dispatchDecode(112377, byteBuffer, Integer.valueOf(i), Integer.valueOf(i2), decodeOptions);
    }

    @Override // unnamed.Decoder
    public Object invoke(int opcode, Object... args) {
        return dispatchDecode(opcode, args);
    }
}
