/*
 * Runnable that calls method a on a HardwareVideoEncoder, passing the index captured at
 * construction. run passes a fixed opcode to handle, which reduces it modulo a value derived from
 * Entropy.lazyHash(). Only remainder 1969 makes the call, and any other remainder does nothing.
 */
package unnamed;

import com.vonage.webrtc.HardwareVideoEncoder;

import app.integrity.Entropy;

public final class EncoderRunnable implements Runnable {
    public final HardwareVideoEncoder encoder;
    public final int index;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969:
                encoder.a(index);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public EncoderRunnable(HardwareVideoEncoder encoder, int index) {
        this.encoder = encoder;
        this.index = index;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handle(175943, new Object[0]);
    }
}
