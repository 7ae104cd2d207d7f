/*
 * A Runnable pairing an EglRenderer with a callback Runnable. run sends a fixed opcode to handle,
 * whose listed branch calls the renderer's g with the stored callback.
 */
package unnamed;

import com.vonage.webrtc.EglRenderer;

import app.integrity.Entropy;

public final class RendererRunnable implements Runnable {
  public final EglRenderer renderer;
  public final Runnable callback;

  public RendererRunnable( EglRenderer renderer, Runnable callback ) {
  this.renderer = renderer;
  this.callback = callback;
  }

  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 1969:
        // The callback is handed over as it was captured; this class never runs it directly.
        renderer.g( callback );
        return null;
      default:
        return null;
    }
  }

  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }

  @Override
  public final void run() {
    handle( 51340 );
  }
}
