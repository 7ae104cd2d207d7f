/*
 * Forwards SurfaceTexture frame-available callbacks to the SurfaceTextureHelper's b method,
 * together with the texture that fired, by routing each callback through handle with a fixed
 * opcode.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import com.vonage.webrtc.SurfaceTextureHelper;

import integrity.ConfigConstants;

public final class SurfaceTextureFrameListener implements SurfaceTexture.OnFrameAvailableListener {

    public final SurfaceTextureHelper helper;

    public SurfaceTextureFrameListener(SurfaceTextureHelper helper) {
        this.helper = helper;
    }

    /**
     * The texture arrives as the first argument and is cast back before the call; other remainders
     * are ignored, and the result is always null.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (ConfigConstants.constantValue() ^ 0x5eca1f1a)) {
            case 1651:
                this.helper.b((SurfaceTexture) args[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        handle(39267, surfaceTexture);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
