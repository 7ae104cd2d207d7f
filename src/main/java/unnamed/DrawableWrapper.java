/*
 * Wraps another Drawable and forwards drawing, sizing, state, level, alpha and filter calls to it,
 * adding its own tint on top. The tint list and mode live in a TintConstantState that can be
 * handed out as the constant state. A change of state set or tint recomputes one color and applies
 * it as a color filter only when it differs from the last one applied. The wrapper registers
 * itself as the inner drawable's callback, so invalidation and scheduling requests from the child
 * are raised again as its own. Each method except the constructors sends a key to one dispatch
 * switch.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import app.integrity.Entropy;

public class DrawableWrapper extends Drawable implements Drawable.Callback, IconProvider, InvocableDrawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE;
    public Drawable drawable;
    /**
     * Set once the wrapper has been given its own state in the mutate branch, so a second mutate
     * does not replace that state again.
     */
    public boolean mutated;
    /**
     * Color and mode last applied as a filter; they are compared against the newly computed ones
     * so an unchanged tint is not reapplied.
     */
    public int tintColor;
    public PorterDuff.Mode tintMode;
    public TintConstantState state;
    /**
     * True while a tint filter is in place; false forces the next computed color to be applied
     * even if it equals tintColor.
     */
    public boolean hasTintFilter;

    static {
        DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    }

    /**
     * Builds a fresh state before installing the drawable, so installing can record the drawable's
     * constant state into that state.
     */
    public DrawableWrapper(final Drawable drawable) {
        this.state = this.createState();
        this.setIcon(drawable);
    }

    /**
     * Reuses the given state and recreates the inner drawable from its saved constant state using
     * these resources; if nothing is saved, no drawable is installed.
     */
    public DrawableWrapper(final TintConstantState state, final Resources resources) {
        this.state = state;
        this.loadDrawable(resources);
    }

    // Every entry point funnels through here; the remainder of the key selects the operation.
    private Object dispatch(int method, Object... args) {
        // The divisor is 0x5eca1f1a XOR Entropy.lazyHash(), computed on each call; a key whose
        // remainder matches no case returns null, and callers that unbox the result would then
        // throw NullPointerException.
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default:
                return null;
            case 2:
                return true;
            case 3:
                return new TintConstantState(this.state);
            case 4: {
                Resources resources = (Resources) args[0];
                TintConstantState state = this.state;
                // A null state or a null saved constant state leaves the current drawable as it
                // is; otherwise a new drawable is built for these resources and installed.
                if (state != null) {
                    Drawable.ConstantState constantState = state.constantState;
                    if (constantState != null) {
                        this.setIcon(constantState.newDrawable(resources));
                    }
                }
                return null;
            }
            case 5: {
                int[] stateSet = (int[]) args[0];
                boolean changed = false;
                // Tint is applied only when the state holds both a tint list and a mode; if either
                // is missing, any previous tint filter is cleared and the result stays false.
                if (this.hasTintList()) {
                    TintConstantState state = this.state;
                    ColorStateList tintList = state.tintList;
                    PorterDuff.Mode tintMode = state.tintMode;
                    if (tintList != null && tintMode != null) {
                        // Picks the color for the given state set and falls back to the list's
                        // default; a list with a pressed color yields that color for a pressed
                        // state set and the default for others.
                        int color = tintList.getColorForState(stateSet, tintList.getDefaultColor());
                        // The filter is set only when no tint filter is active or the color or
                        // mode changed; true is returned only then, signalling that the look
                        // changed.
                        if (!this.hasTintFilter || color != this.tintColor || tintMode != this.tintMode) {
                            this.setColorFilter(color, tintMode);
                            this.tintColor = color;
                            this.tintMode = tintMode;
                            changed = true;
                            this.hasTintFilter = true;
                        }
                    } else {
                        this.hasTintFilter = false;
                        this.clearColorFilter();
                    }
                }
                return changed;
            }
            case 17: {
                Canvas canvas = (Canvas) args[0];
                this.drawable.draw(canvas);
                return null;
            }
            case 18: {
                // ORs the wrapper's own mask, the state's mask and the inner drawable's mask; for
                // example 0x1, 0x4 and 0x2 give 0x7.
                final int changingConfigurations = super.getChangingConfigurations();
                final TintConstantState state = this.state;
                int changingConfigurations2 = 0;
                if (state != null) {
                    changingConfigurations2 = state.getChangingConfigurations();
                }
                return changingConfigurations | changingConfigurations2 | this.drawable.getChangingConfigurations();
            }
            case 19:
                // The state is returned only when hasWrappedState is true, otherwise null; its
                // configuration mask is refreshed first so anything built from it sees the current
                // value.
                if (this.state != null && this.state.hasWrappedState()) {
                    this.state.changingConfigurations = this.getChangingConfigurations();
                    return this.state;
                }
                return null;
            case 20:
                // This branch and the plain query branches after it forward to the inner drawable
                // without a null check, so a drawable must be installed first.
                return this.drawable.getCurrent();
            case 21:
                return this.drawable.getIntrinsicHeight();
            case 22:
                return this.drawable.getIntrinsicWidth();
            case 23:
                return this.drawable.getMinimumHeight();
            case 24:
                return this.drawable.getMinimumWidth();
            case 25:
                return this.drawable.getOpacity();
            case 26: {
                Rect padding = (Rect) args[0];
                return this.drawable.getPadding(padding);
            }
            case 27:
                return this.drawable.getState();
            case 28:
                return this.drawable.getTransparentRegion();
            case 29:
                return this.drawable.isAutoMirrored();
            case 30: {
                ColorStateList tintList;
                if (this.hasTintList() && this.state != null) {
                    tintList = this.state.tintList;
                } else {
                    tintList = null;
                }
                // Stateful when either the tint list varies by state or the inner drawable does,
                // so state changes still reach the tint even when the inner drawable is static.
                return tintList != null && tintList.isStateful() || this.drawable.isStateful();
            }
            case 31:
                this.drawable.jumpToCurrentState();
                return null;
            case 32:
                // super.mutate() returning this confirms that the mutation happened; once mutated
                // is set, later calls just return this without building another state.
                if (!this.mutated && super.mutate() == this) {
                    // A new state is created, then the inner drawable is mutated and its now
                    // separate constant state recorded, so rebuilding from this state yields the
                    // mutated drawable.
                    this.state = this.createState();
                    if (this.drawable != null) {
                        this.drawable.mutate();
                    }
                    if (this.state != null) {
                        TintConstantState tintConstantState = this.state;
                        tintConstantState.constantState = ((this.drawable != null) ? this.drawable.getConstantState() : null);
                    }
                    this.mutated = true;
                }
                return this;
            case 33: {
                Rect bounds = (Rect) args[0];
                if (this.drawable != null) {
                    this.drawable.setBounds(bounds);
                }
                return null;
            }
            case 34: {
                int level = (Integer) args[0];
                return this.drawable.setLevel(level);
            }
            case 35: {
                int alpha = (Integer) args[0];
                this.drawable.setAlpha(alpha);
                return null;
            }
            case 36: {
                boolean autoMirrored = (Boolean) args[0];
                this.drawable.setAutoMirrored(autoMirrored);
                return null;
            }
            case 37: {
                int configs = (Integer) args[0];
                this.drawable.setChangingConfigurations(configs);
                return null;
            }
            case 38: {
                ColorFilter colorFilter = (ColorFilter) args[0];
                this.drawable.setColorFilter(colorFilter);
                return null;
            }
            case 39: {
                boolean dither = (Boolean) args[0];
                this.drawable.setDither(dither);
                return null;
            }
            case 40: {
                boolean filter = (Boolean) args[0];
                this.drawable.setFilterBitmap(filter);
                return null;
            }
            case 41: {
                int[] stateSet = (int[]) args[0];
                final boolean handled = this.drawable.setState(stateSet);
                // updateTint is evaluated first in this expression, so the tint is recomputed even
                // when the inner drawable already reported a change.
                return this.updateTint(stateSet) || handled;
            }
            case 42: {
                boolean visible = (Boolean) args[0];
                boolean restart = (Boolean) args[1];
                return super.setVisible(visible, restart) || this.drawable.setVisible(visible, restart);
            }
            case 372: {
                Drawable originalDrawable = (Drawable) args[0];
                // Clearing the old drawable's callback stops it from invalidating this wrapper
                // after it has been replaced.
                if (this.drawable != null) {
                    this.drawable.setCallback(null);
                }
                this.drawable = originalDrawable;
                if (originalDrawable != null) {
                    // After registering as callback, the wrapper adopts the new drawable's
                    // visibility, state set, level and bounds through its own setters, so the tint
                    // is recomputed for that state set.
                    originalDrawable.setCallback(this);
                    this.setVisible(originalDrawable.isVisible(), true);
                    this.setState(originalDrawable.getState());
                    this.setLevel(originalDrawable.getLevel());
                    this.setBounds(originalDrawable.getBounds());
                    if (this.state != null) {
                        // Records the new constant state so the wrapper's state can later recreate
                        // this drawable.
                        this.state.constantState = originalDrawable.getConstantState();
                    }
                }
                // A redraw is requested even when the drawable is set to null.
                this.invalidateSelf();
                return null;
            }
            case 515:
                return this.drawable;
            case 1307: {
                Drawable who = (Drawable) args[0];
                // A child invalidation is raised again as the wrapper's own so the host redraws
                // the wrapper.
                this.invalidateSelf();
                return null;
            }
            case 1986: {
                Drawable who = (Drawable) args[0];
                // args[1] is the Runnable and args[2] the boxed time; both are forwarded through
                // the wrapper's own callback.
                this.scheduleSelf((Runnable) args[1], (Long) args[2]);
                return null;
            }
            case 2089: {
                int tint = (Integer) args[0];
                // A single color becomes a one-color list and goes through setTintList, so both
                // ways of tinting share one path.
                this.setTintList(ColorStateList.valueOf(tint));
                return null;
            }
            case 2090: {
                ColorStateList tintList = (ColorStateList) args[0];
                // Stores the list in the state and recomputes the tint for the current state set
                // at once; the mode branch below works the same way.
                this.state.tintList = tintList;
                this.updateTint(this.getState());
                return null;
            }
            case 2091: {
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[0];
                this.state.tintMode = tintMode;
                this.updateTint(this.getState());
                return null;
            }
            case 2255: {
                Drawable who = (Drawable) args[0];
                // Only the Runnable is forwarded; the child argument is not used.
                this.unscheduleSelf((Runnable) args[1]);
                return null;
            }
        }
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.dispatch(66200, drawable);
    }

    @Override
    public final Drawable getIcon() {
        return (Drawable) this.dispatch(158032);
    }

    public boolean hasTintList() {
        return (Boolean) this.dispatch(209241);
    }

    public final TintConstantState createState() {
        return (TintConstantState) this.dispatch(159871);
    }

    @Override
    public void draw(Canvas canvas) {
        this.dispatch(65845, canvas);
    }

    public final void loadDrawable(Resources resources) {
        this.dispatch(68183, resources);
    }

    public final boolean updateTint(int[] stateSet) {
        return (Boolean) this.dispatch(11760, new Object[]{stateSet});
    }

    @Override
    public int getChangingConfigurations() {
        return (Integer) this.dispatch(171641);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return (Drawable.ConstantState) this.dispatch(94059);
    }

    @Override
    public Drawable getCurrent() {
        return (Drawable) this.dispatch(141080);
    }

    @Override
    public int getIntrinsicHeight() {
        return (Integer) this.dispatch(101114);
    }

    @Override
    public int getIntrinsicWidth() {
        return (Integer) this.dispatch(42340);
    }

    @Override
    public int getMinimumHeight() {
        return (Integer) this.dispatch(202209);
    }

    @Override
    public int getMinimumWidth() {
        return (Integer) this.dispatch(136382);
    }

    @Override
    public int getOpacity() {
        return (Integer) this.dispatch(199860);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return (Boolean) this.dispatch(209265, padding);
    }

    @Override
    public int[] getState() {
        return (int[]) this.dispatch(195160);
    }

    @Override
    public Region getTransparentRegion() {
        return (Region) this.dispatch(16485);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        this.dispatch(161175, who);
    }

    @Override
    public boolean isAutoMirrored() {
        return (Boolean) this.dispatch(61155);
    }

    @Override
    public boolean isStateful() {
        return (Boolean) this.dispatch(58805);
    }

    @Override
    public void jumpToCurrentState() {
        this.dispatch(209270);
    }

    @Override
    public Drawable mutate() {
        return (Drawable) this.dispatch(51754);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.dispatch(136391, bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        return (Boolean) this.dispatch(115233, level);
    }

    @Override
    public Object invoke(int method, Object... args) {
        return this.dispatch(method, args);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        this.dispatch(27847, who, what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        this.dispatch(129340, alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        this.dispatch(185765, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        this.dispatch(77620, configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.dispatch(65866, colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        this.dispatch(115238, dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        this.dispatch(148153, filter);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return (Boolean) this.dispatch(49412, new Object[]{stateSet});
    }

    @Override
    public void setTint(int tint) {
        this.dispatch(225434, tint);
    }

    @Override
    public void setTintList(ColorStateList tintList) {
        this.dispatch(232488, tintList);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        this.dispatch(96131, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return (Boolean) this.dispatch(4744, visible, restart);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        this.dispatch(117454, who, what);
    }
}
