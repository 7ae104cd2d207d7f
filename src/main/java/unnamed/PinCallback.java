/*
 * Adapts PinDialogHandler.onPinFlowResult to the Flusher interface and delivers the boolean
 * captured at construction.
 */
package unnamed;

import com.cynelix.healowmom.authentication.PinDialogHandler;

public final class PinCallback implements Flusher {
    public final PinDialogHandler dialogHandler; public final boolean enabled;
    public PinCallback(PinDialogHandler dialogHandler, boolean enabled){ this.dialogHandler = dialogHandler; this.enabled = enabled; }
    @Override public final void flush(){ dialogHandler.onPinFlowResult(enabled); }
    /**
     * Ignores opcode and args; every dispatch just flushes and returns null.
     */
    @Override public Object dispatch(int opcode, Object... args){ flush(); return null; }
}
