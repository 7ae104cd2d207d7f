package unnamed;

import android.os.IBinder;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;

/**
 * Binder proxy that hands its binder and a descriptor, decoded when the proxy is built, to the
 * RemoteServiceProxy2 base class.
 */
public final class BinderProxy2 extends RemoteServiceProxy2 implements BinderProxyContract {
    public BinderProxy2(IBinder binder) {
        super(binder, descriptorName());
    }

    // Decodes the descriptor handed to the proxy base class.
    private static String descriptorName() {
        // The key comes from the cached entropy value, so the decoded descriptor is only stable if
        // that value stays the same between proxies.
        short key = (short) (EntropyState.getCachedValue() ^ 0xfffffb5b);
        int[] codes = new int[""
                .length()];
        CharStream stream = new CharStream("");
        int index = 0;

        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.select(ch);
            // Each code point is decoded with the codec picked for it, raised by twice the key
            // plus its position, then encoded back.
            codes[index] = codec.encode(key + key + index + codec.decode(ch));
            index++;
        }

        // Only the first index entries of codes become the result string.
        return new String(codes, 0, index);
    }
}
