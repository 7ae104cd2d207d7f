/*
 * Binder proxy that hands the given IBinder and a descriptor string to RemoteServiceProxy3. The
 * descriptor is built at construction by passing a character stream through per-character Codec
 * transforms keyed by two RandomSource2 values.
 */
package unnamed;

import android.os.IBinder;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.RandomSource2;

public final class RemoteServiceProxy4 extends RemoteServiceProxy3 implements RemoteServiceContract {

    // Decodes the interface descriptor handed to the superclass constructor
    private static String decodeDescriptor() {
        short s = (short) (RandomSource2.nextInt2() ^ 0xffff84d8);
        short s2 = (short) (RandomSource2.nextInt2() ^ 0xffffee9e);
        int[] iArr = new int["".length()];
        CharStream iterator = new CharStream("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.nextChar();
            Codec codec = Codec.select(c);
            // Each code point is shifted by both keys plus its index i, so the same character
            // gives different output at different positions.
            iArr[i] = codec.encode(s + i + codec.decode(c) + s2);
            i++;
        }
        return new String(iArr, 0, i);
    }

    public RemoteServiceProxy4(IBinder binder) {
        super(binder, decodeDescriptor());
    }
}
