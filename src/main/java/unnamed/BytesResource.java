package unnamed;

import app.loader.SeedSource;
import app.loader.ShortSeedSource;
import app.loader.TextMask;

public final class BytesResource extends WeakByteArrayHolder {
    public BytesResource(byte[] bArr) {
        super(bArr);
    }

    private Object handle(int n, Object... objectArray) {
        int key = n % (0xdfb3eda4 ^ SeedSource.getSeed());
        switch (key) {
            case 3: {
                return (byte[]) SignatureHolder.dispatchStatic(145585, TextMask.apply((String)"", (short)(ShortSeedSource.nextInt2() ^ 0xffffadfd)));
            }
        }
        // Unhandled keys go to the parent with the already reduced key
        return super.dispatch(key, objectArray);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
