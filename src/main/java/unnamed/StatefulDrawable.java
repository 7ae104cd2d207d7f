/*
 * Selects one child of a ContainerDrawable from the current view state, as a state-list drawable
 * does. Each child slot is paired with a spec in StatefulDrawableState.stateSets, whose positive
 * entries are required states and negative entries forbidden ones. On a state change, the first
 * matching spec picks the child, with a wildcard lookup as the fallback. Overridden framework
 * methods send fixed codes to dispatchState, which reduces them by a seed-derived modulus and
 * routes them to its cases or to ContainerDrawable.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import app.loader.FastRandomSource;

@SuppressLint("RestrictedAPI")
public class StatefulDrawable extends ContainerDrawable {
    /**
     * The typed view of the container state; it is replaced only when a StatefulDrawableState
     * reaches the container.
     */
    public StatefulDrawableState state;
    /**
     * Once set, later mutate requests return without copying the state again.
     */
    public boolean mutated;

    public StatefulDrawable(
            StatefulDrawableState state) {
        super();
        if (state != null) {
            // A null state skips this call, so state stays null.
            dispatch(61303, state);
        }
    }

    public StatefulDrawable(StatefulDrawableState state, Resources res) {
        super();
        // The drawable always works on its own state object, owned by this instance and tied to
        // res, which may be null.
        dispatch(206881, new StatefulDrawableState(state, this, res));
        // Matches the state at once, so the selected child fits getState() from construction on.
        onStateChange(getState());
    }

    // Runs the operation selected by the given code; unknown codes go to the superclass.
    private Object dispatchState(final int type, final Object... args) {
        Object result = null;
        final int code = type % (0xdfb3eda4^FastRandomSource.getSeed());
        switch(code) {
            case 2: {
                result = (StatefulDrawableState) dispatch(15333);
                break;
            }
            case 7: {
                // The superclass stores the state first; a plain ContainerState leaves the typed
                // field unchanged.
                ContainerDrawable.ContainerState who = (ContainerDrawable.ContainerState) args[0];
                super.dispatch(56195, who);
                if (who instanceof StatefulDrawableState) {
                    state = (StatefulDrawableState) who;
                }
                break;
            }
            case 9: {
                result = new StatefulDrawableState(state, this, null);
                break;
            }
            case 10: {
                AttributeSet attrs = (AttributeSet) args[0];
                int count = attrs.getAttributeCount();
                int[] temp_stateSet = new int[count];
                int index = 0;
                // Turns item attributes into a spec. Attributes with no resource id, and the id
                // and drawable attributes, are skipped. Every other attribute adds its id when its
                // boolean value is true and the negated id when it is false; for example,
                // state_pressed=true and state_checked=false give {pressed, -checked}.
                for (int i = 0; i < count; i++) {
                    int attrResId = attrs.getAttributeNameResource(i);
                    switch (attrResId) {
                        case 0:
                        case android.R.attr.id:
                        case android.R.attr.drawable:
                            continue;
                        default:
                            temp_stateSet[index++] = attrs.getAttributeBooleanValue(i, false) ? attrResId : -attrResId;
                    }
                }
                // The buffer was sized for all attributes; trimming keeps only the index entries
                // written, so skipped ones leave no zeros.
                result = StateSet.trimStateSet(temp_stateSet, index);
                break;
            }
            case 51: {
                Resources.Theme t = (Resources.Theme) args[0];
                super.applyTheme(t);
                // Theme values can change children, so the state is matched again.
                onStateChange(getState());
                break;
            }
            case 52: {
                // Reports stateful whatever the children are.
                result = true;
                break;
            }
            case 53: {
                result = this;
                // Copies only once, and only when the superclass mutate returns this instance;
                // otherwise the flag stays clear and a later call tries again.
                if (!mutated && super.mutate() == this) {
                    state.dispatch(252864);
                    mutated = true;
                }
                break;
            }
            case 1919: {
                int[] currentState = (int[]) args[0];
                boolean changed = super.onStateChange(currentState);

                // A negative index means no spec matched, so the lookup falls back to the wildcard
                // set.
                int idx = (int) state.dispatch(186475, new Object[]{currentState});
                if (idx < 0) {
                    idx = (int) state.dispatch(163489, StateSet.WILD_CARD);
                }
                // The dispatch sits left of ||, so it always runs; the superclass flag only
                // matters when it returns false.
                result = (boolean) dispatch(163462, idx) || changed;
                break;
            }
            default: {
                result = super.dispatch(code, args);
            }
        }
        return result;
    }

    @Override
    public void applyTheme(Resources.Theme t) {
        dispatchState(145629, t);
    }

    @Override
    public boolean isStateful() {
        return (boolean) dispatchState(240128);
    }

    @Override
    public Drawable mutate() {
        return (Drawable) dispatchState(247791);
    }

    @Override
    public boolean onStateChange(final int[] stateSet) {
        return (boolean) dispatchState(50445, new Object[] {stateSet});
    }

    @Override
    public Object dispatch(final int type, final Object... args) {
        return dispatchState(type, args);
    }

    public static class StatefulDrawableState extends ContainerDrawable.ContainerState {
        /**
         * One spec per child slot. A state copied from another shares this outer array until the
         * specs are deep-copied.
         */
        public int[][] stateSets;

        public StatefulDrawableState(StatefulDrawableState orig,
                StatefulDrawable owner, Resources res) {
            super(orig, owner, res);
            if (orig != null) {
                stateSets = orig.stateSets;
            } else {
                // Without an original, the length comes from a dispatch call and every slot starts
                // null.
                stateSets = new int[(int) dispatch(191556)][];
            }
        }

        // Runs the operation selected by the given code; unknown codes go to the superclass.
        private Object dispatchSets(final int type, final Object... args) {
            Object result = null;
            final int code = type % (0xdfb3eda4^FastRandomSource.getSeed());
            switch(code) {
                case 15: {
                    int oldLength = (int) args[0];
                    int newLength = (int) args[1];
                    // The superclass grows its arrays first. The first oldLength specs are then
                    // copied, so growing from 10 to 20 keeps slots 0–9 and leaves 10–19 null.
                    super.dispatch(209443, oldLength, newLength);
                    int[][] newArray = new int[newLength][];
                    System.arraycopy(stateSets, 0, newArray, 0, oldLength);
                    stateSets = newArray;
                    break;
                }
                case 18: {
                    // Each non-null spec is cloned and null slots stay null, so this state no
                    // longer shares the array or any spec with the one it came from.
                    int[][] newSet = new int[stateSets.length][];
                    for (int n = stateSets.length-1; n >= 0; --n) {
                        newSet[n] = stateSets[n] != null ? stateSets[n].clone() : null;
                    }
                    stateSets = newSet;
                    break;
                }
                case 33: {
                    int[] stateSet = (int[]) args[0];
                    int[][] stateSets = this.stateSets;
                    // Only the first N slots are searched and the first match wins. With specs
                    // {pressed} then {} and a pressed state, slot 0 is chosen; an empty spec
                    // matches any state.
                    final int N = (int) dispatch(245192);
                    result = -1;
                    for (int i = 0; i < N; i++) {
                        if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                            result = i;
                            break;
                        }
                    }
                    break;
                }
                case 34: {
                    int[] stateSet = (int[]) args[0];
                    Drawable drawable = (Drawable) args[1];
                    // The spec is stored at the index returned for the added drawable, so that
                    // index must fall inside stateSets.
                    result = (int) dispatch(240077, drawable);
                    stateSets[(int)result] = stateSet;
                    break;
                }
                case 43: {
                    // The new drawable wraps this state in a fresh one that shares stateSets, with
                    // no Resources.
                    result = new StatefulDrawable(this, null);
                    break;
                }
                case 44: {
                    Resources res = (Resources) args[0];
                    // The same as above, but tied to res.
                    result = new StatefulDrawable(this, res);
                    break;
                }
                default: {
                    result = super.dispatch(code, args);
                }
            }
            return result;
        }

        @Override
        public Drawable newDrawable() {
            return (Drawable) dispatchSets(38353);
        }

        @Override
        public Drawable newDrawable(Resources res) {
            return (Drawable) dispatchSets(140514, res);
        }

        @Override
        public Object dispatch(final int type, final Object... args) {
            return dispatchSets(type, args);
        }
    }
}
