/*
 * Runnable that hands a captured ByteBuffer to the static YuvConverter._lambda$convert$0 when run.
 * run and dispatch share one switch.
 */
package unnamed;

import com.vonage.webrtc.YuvConverter;

import app.integrity.Entropy;

import java.nio.ByteBuffer;

public final class ByteBufferTask
implements Runnable {
    public final ByteBuffer buffer;

    public ByteBufferTask(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    private Object runConvert(int code, Object ... args) {
        switch (code % (1590304538 ^ Entropy.lazyHash())) {
            case 1969: {
                YuvConverter._lambda$convert$0(this.buffer);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... args) {
        return this.runConvert(code, args);
    }

    @Override
    public final void run() {
        // run passes 1969 itself. Java's % keeps the sign of the dividend, so this reaches the
        // case whenever the divisor's magnitude exceeds 1969.
        this.runConvert(1969, new Object[0]);
    }
}
