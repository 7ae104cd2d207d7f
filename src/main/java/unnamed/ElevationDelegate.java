/*
 * Manages a view host's background state, elevation and shadow padding through an IconHost and the
 * IconState stored on it. All work goes through invoke, which reduces the opcode modulo a runtime
 * key and switches on the result; many cases re-enter invoke with other opcodes to fetch the
 * host's IconState or a value from it, so each case's result depends on which case those opcodes
 * reach. The setup case builds a new IconState, enables outline clipping, sets the elevation, then
 * forwards the extra value to another op. The padding case turns two values read back through
 * invoke into ceiling-rounded shadow padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.loader.FastRandomSource;

public class ElevationDelegate implements Invocable {
    // Opcodes are reduced modulo a runtime key before dispatch.
    private Object dispatchOp(int opcode, Object... array) {
        // result is never reassigned, so the default branch and every case that only performs
        // actions return null.
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            default: {
                return result;
            }
            case 1380: {
                return ((Float)((IconState)invoke(143025, (IconHost)array[0])).invoke(40868)).floatValue();
            }
            case 1: {
                // Returns the IconState stored on the host. Other cases reach this object through
                // nested invoke calls.
                return (IconState)((IconHost)array[0]).getIcon();
            }
            case 1076: {
                return result;
            }
            case 942: {
                return ((IconHost)array[0]).getView().getElevation();
            }
            case 740: {
                final IconHost host = (IconHost)array[0];
                final Context context = (Context)array[1];
                final ColorStateList colorStateList = (ColorStateList)array[2];
                final float stateValue = (float)array[3];
                final float elevation = (float)array[4];
                final float extraValue = (float)array[5];
                // Replaces the host's icon state with one built from the colour list and
                // stateValue, then clips the view to its outline so its content follows the
                // outline's shape.
                host.setIcon(new IconState(colorStateList, stateValue));
                final View view = host.getView();
                view.setClipToOutline(true);
                view.setElevation(elevation);
                this.invoke(80858, host, extraValue);
                return result;
            }
            case 1536: {
                // Doubles a value fetched through another op, for example 8 becomes 16.
                return (float)this.invoke(67784, (IconHost)array[0]) * 2.0f;
            }
            case 298: {
                return ((Float)((IconState)this.invoke(2555, (IconHost)array[0])).invoke(150689)).floatValue();
            }
            case 1427: {
                return (float)this.invoke(175052, (IconHost)array[0]) * 2.0f;
            }
            case 887: {
                final IconHost host = (IconHost)array[0];
                final float value = (float)array[1];
                ((IconState)this.invoke(33203, host)).invoke(237530, value);
                return result;
            }
            case 1584: {
                final IconHost host = (IconHost)array[0];
                final float elevation = (float)array[1];
                host.getView().setElevation(elevation);
                return result;
            }
            case 1653: {
                final IconHost host = (IconHost)array[0];
                final ColorStateList list = (ColorStateList)array[1];
                ((IconState)this.invoke(114931, host)).invoke(196664, list);
                return result;
            }
            case 1569: {
                final IconHost host = (IconHost)array[0];
                this.invoke(6792, host, (float)this.invoke(36054, host));
                return result;
            }
            case 1618: {
                final IconHost host = (IconHost)array[0];
                this.invoke(75750, host, (float)this.invoke(235266, host));
                return result;
            }
            case 1031: {
                final IconHost host = (IconHost)array[0];
                // When padding is disabled, all four sides are set to 0 and nothing is computed.
                if (!host.isPaddingEnabled()) {
                    host.setShadowPadding(0, 0, 0, 0);
                    return result;
                }
                final float firstValue = (float)this.invoke(212280, host);
                final float secondValue = (float)this.invoke(200592, host);
                final boolean overlapPrevented = host.isOverlapPrevented();
                // The horizontal and vertical amounts both come from lerpDimension with the
                // overlap flag. Math.ceil rounds fractions up, so 3.2 becomes 4 px. Left and right
                // get the horizontal amount; top and bottom get the vertical amount.
                final int horizontal = (int)Math.ceil((float)CardShadowDrawable.lerpDimension(17899, firstValue, secondValue, overlapPrevented));
                final float verticalValue = (float)CardShadowDrawable.lerpDimension(99628, firstValue, secondValue, host.isOverlapPrevented());
                final int vertical = (int)Math.ceil(verticalValue);
                host.setShadowPadding(horizontal, vertical, horizontal, vertical);
                return result;
            }
            case 586: {
                return (ColorStateList)((IconState)this.invoke(178781, (IconHost)array[0])).invoke(201768);
            }
            case 1684: {
                final IconHost host = (IconHost)array[0];
                final float value = (float)array[1];
                final IconState iconState = (IconState)this.invoke(86837, host);
                final float n = value;
                final boolean paddingEnabled = host.isPaddingEnabled();
                final boolean overlapPrevented = host.isOverlapPrevented();
                final int op = 114937;
                // Passes the value to the icon state together with the host's current padding and
                // overlap flags.
                iconState.invoke(op, n, paddingEnabled, overlapPrevented);
                // Runs another op on the same host after the icon state has been updated.
                this.invoke(251323, host);
                return result;
            }
        }
    }
    
    @Override
    public void execute() {
        // Sends a fixed opcode with no arguments and discards the result.
        this.dispatchOp(118560, new Object[0]);
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        return this.dispatchOp(n, array);
    }
}
