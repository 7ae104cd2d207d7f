/*
 * Wraps a single call on a SurfaceTextureHelper in a Runnable so it can be posted or queued and
 * run later.
 */
package unnamed;

import com.vonage.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureReleaseTask implements Runnable {
    public final SurfaceTextureHelper textureHelper;

    public SurfaceTextureReleaseTask(SurfaceTextureHelper textureHelper) {
        this.textureHelper = textureHelper;
    }

    @Override
    public final void run() {
        // Runs on whatever thread executes this task, not the one that built it.
        this.textureHelper.c();
    }
}
