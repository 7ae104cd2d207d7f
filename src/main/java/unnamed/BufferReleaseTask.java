/*
 * Runnable that hands its stored ByteBuffer to JavaI420Buffer._lambda$allocate$0 when run, routing
 * the call through its own opcode dispatcher.
 */
package unnamed;

import com.vonage.webrtc.JavaI420Buffer;

import java.nio.ByteBuffer;

import app.integrity.Entropy;

public final class BufferReleaseTask implements Runnable {

    public final ByteBuffer buffer;

    public BufferReleaseTask(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Branch 1969 passes the held buffer on; any other remainder does nothing, and both paths
     * return null.
     */
    private Object runRelease(int opcode, Object... args) {
        // The opcode is reduced modulo a runtime key to select the action.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1969: {
                JavaI420Buffer._lambda$allocate$0(this.buffer);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runRelease(opcode, args);
    }

    @Override
    public final void run() {
        // The release happens only if this fixed opcode's remainder selects branch 1969.
        runRelease(51340);
    }
}
