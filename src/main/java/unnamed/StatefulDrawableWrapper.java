/*
 * Drawable that holds child drawables, each tagged with a state set. On every state change it
 * shows the first child whose set matches, falling back to a child registered for the wildcard
 * state. The per-child sets live in the nested DrawableContainerState, which drawables made from
 * it share until mutate() gives one instance its own copies. Each public method forwards a fixed
 * code to a private switch, and any code not matched there goes to the superclass's invoke.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import app.integrity.Entropy;

/**
 * Drawable container that picks its child by matching the current state against stored state sets.
 */
@SuppressLint("RestrictedAPI")
public class StatefulDrawableWrapper extends StateDrawableBase {

    /**
     * Typed view of the constant state. It is set only when setConstantState receives a
     * DrawableContainerState, and the branches that read it assume it is set.
     */
    public DrawableContainerState containerState;
    /**
     * Once true, later mutate calls return this without preparing the shared state again.
     */
    public boolean mutated;

    /**
     * Wraps the source state in a new container state owned by this drawable, which shares the
     * source's stateSets array. State matching runs at once so a child is selected before first
     * use.
     */
    public StatefulDrawableWrapper(StatefulDrawableWrapper.DrawableContainerState src, Resources res) {
        DrawableContainerState dst = new DrawableContainerState(src, this, res);
        setConstantState(dst);
        onStateChange(getState());
    }

    /**
     * Installs a ready-made state as-is. With null, nothing is installed and containerState stays
     * null.
     */
    public StatefulDrawableWrapper(StatefulDrawableWrapper.DrawableContainerState state) {
        if(state != null) {
            setConstantState(state);
        }
    }

    /**
     * Any remainder not listed here goes, with its args, to StateDrawableBase.invoke.
     */
    private Object dispatchState(int code, Object... args) {
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2:
                return getContainerState();
            // Installs the state in the base class first. It keeps a typed reference only when the
            // state is this class's type, so any other type leaves containerState as it was.
            case 7:
                StateDrawableBase.ContainerStateBase state = (StateDrawableBase.ContainerStateBase) args[0];
                super.setConstantState(state);
                if (state instanceof StatefulDrawableWrapper.DrawableContainerState) {
                    this.containerState = (StatefulDrawableWrapper.DrawableContainerState) state;
                }

                return null;
            // Returns a new container state owned by this drawable, with no Resources, that shares
            // containerState's stateSets array.
            case 9:
                return new StatefulDrawableWrapper.DrawableContainerState(containerState, this, (Resources) null);
            // Turns an item's XML attributes into a state set. Each state attribute becomes its
            // resource id when true and the negated id when false. id, drawable and attributes
            // without a resource id are skipped. Example: state_pressed="true" and
            // state_enabled="false" give {pressed, -enabled}, and trimStateSet cuts the array to
            // the entries filled.
            case 10:
                AttributeSet attrs = (AttributeSet) args[0];
                int count = attrs.getAttributeCount();
                int size = 0;
                int[] states = new int[count];

                for (int index = 0; index < count; ++index) {
                    int attrId = attrs.getAttributeNameResource(index);
                    if (attrId != 0 && attrId != android.R.attr.id && attrId != android.R.attr.drawable) {
                        boolean enabled = attrs.getAttributeBooleanValue(index, false);
                        int stateValue = enabled ? attrId : -attrId;
                        states[size++] = stateValue;
                    }
                }

                return StateSet.trimStateSet(states, size);
            // State matching is rerun after the base class applies the theme.
            case 52:
                Resources.Theme tmp = (Resources.Theme) args[0];
                super.applyTheme(tmp);
                onStateChange(getState());
                return null;
            // Reports itself as always stateful, so views pass their state changes to this
            // drawable.
            case 53:
                return Boolean.valueOf(true);
            // Mutates at most once. Only when the base mutate returns this drawable is the
            // container state told to copy its shared arrays, so other drawables built from the
            // same state keep theirs.
            case 54:
                if (!mutated && super.mutate() == this) {
                    this.containerState.prepareMutate();
                    this.mutated = true;
                }
                return this;
            // The base reacts first, then the first matching child is looked up. If none matches,
            // the first wildcard child is used, and with no wildcard child, index -1 is passed on.
            // selectDrawable is called before the || so it still runs when the base already
            // reported a change.
            case 55:
                int[] tmp55 = (int[]) args[0];
                boolean changed = super.onStateChange(tmp55);
                int childIndex = this.containerState.indexOfStateSet(tmp55);
                if (childIndex < 0) {
                    childIndex = this.containerState.indexOfStateSet(StateSet.WILD_CARD);
                }

                return selectDrawable(childIndex) || changed;
            default:
                return super.invoke(code, args);
        }
    }

    @Override
    public void applyTheme(Resources.Theme tmp) {
        dispatchState(176377, tmp);
    }

    @Override
    public StateDrawableBase.ContainerStateBase cloneConstantState() {
        return (StateDrawableBase.ContainerStateBase) dispatchState(166923);
    }

    @Override
    public void setConstantState(StateDrawableBase.ContainerStateBase state) {
        dispatchState(152822, state);
    }

    @Override
    public boolean isStateful() {
        return (boolean) dispatchState(195186);
    }

    public DrawableContainerState getContainerState() {
        return (DrawableContainerState) dispatchState(192791);
    }

    public int[] extractStateSet(AttributeSet tmp) {
        return (int[]) dispatchState(51732, tmp);
    }

    @Override
    public Drawable mutate() {
        return (Drawable) dispatchState(35319);
    }

    @Override
    public boolean onStateChange(int[] tmp) {
        return (boolean) dispatchState(23565, new Object[]{tmp});
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchState(code, args);
    }

    /**
     * Constant state shared by drawables built from the same source. stateSets[i] holds the state
     * set for child i.
     */
    public static class DrawableContainerState extends StateDrawableBase.ContainerStateBase {
        /**
         * Shared with the source state until prepareMutate replaces it with per-entry copies.
         */
        public int[][] stateSets;

        /**
         * With a source, the state-set array is shared rather than copied. Without one, a new
         * array is sized to the base's current capacity.
         */
        public DrawableContainerState(StatefulDrawableWrapper.DrawableContainerState source, StatefulDrawableWrapper owner, Resources res) {
            super(source, owner, res);
            if(source != null) {
                stateSets = source.stateSets;
            } else {
                stateSets = new int[getCapacity()][];
            }
        }

        /**
         * Any remainder not listed here goes to ContainerStateBase.invoke.
         */
        private Object dispatchContainer(int code, Object... args)
        {
            switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
                // Resizes the state-set array together with the base's child arrays. The first tmp
                // entries are copied into a new array of length tmp1, so tmp must not exceed the
                // current length. Example: tmp 10 and tmp1 20 keep entries 0 to 9 and leave 10 to
                // 19 null.
                case 22:
                    int tmp = (int) args[0];
                    int tmp1 = (int) args[1];
                    super.setCapacity(tmp, tmp1);
                    int[][] tmp_child_state_sets = new int [tmp1][];
                    System.arraycopy(stateSets, 0,
                            tmp_child_state_sets, 0, tmp);
                    stateSets = tmp_child_state_sets;
                    return null;
                // Gives this state its own copy of every state set, so later changes do not reach
                // drawables still holding the old array. Null entries stay null.
                case 25:
                    int[][] children = new int[stateSets.length][];
                    for ( int i = children.length - 1; i >= 0; i-- )
                    {
                        children[i] = stateSets[i] != null ? stateSets[i].clone() : null;
                    }

                    stateSets = children;
                    return null;
                // Scans the first getChildCount entries in insertion order, so when several sets
                // match, the earliest child wins.
                case 33:
                    // index of the first child whose state set matches
                    int[] stateSet = (int[]) args[0];
                    int[][] stateSets_child = this.stateSets;
                    int N = getChildCount();

                    for ( int i = 0; i < N; i++ )
                    {
                        if ( StateSet.stateSetMatches(stateSets_child[i], stateSet) )
                        {
                            return i;
                        }
                    }

                    return -1;
                // The state set is stored at the index addChild returned, which keeps stateSets[i]
                // paired with child i.
                case 34:
                    // add child
                    int[] tmp_2 = (int[]) args[0];
                    Drawable tmpChild = (Drawable) args[1];
                    int pos = addChild(tmpChild);
                    stateSets[pos] = tmp_2;
                    return pos;
                // Both newDrawable forms build a drawable around this state, whose constructor
                // wraps it in a new state sharing the same stateSets array.
                case 43: // newDrawable()
                    return new StatefulDrawableWrapper(this, null);
                case 44:
                    // newDrawable(Resources res)
                    Resources res = (Resources)args[0];
                    return new StatefulDrawableWrapper(this, res);

                default:
                    return super.invoke(code, args);
            }
        }

        /**
         * Returns the matching child's index, or -1 when none matches. The cast unboxes the
         * Integer from the dispatcher.
         */
        public int indexOfStateSet(int[] stateSet) {
            return (int) dispatchContainer(228080, new Object[]{stateSet});
        }

        @Override
        public Drawable newDrawable()
        {
            return (Drawable) dispatchContainer(174017);
        }

        @Override
        public Drawable newDrawable(Resources resources)
        {
            return (Drawable) dispatchContainer(143455, resources);
        }

        @Override
        public void setCapacity(int tmp, int tmp1) {
            dispatchContainer(216314, tmp, tmp1);
        }

        @Override
        public Object invoke(int code, Object... args) {
            return dispatchContainer(code, args);
        }

        @Override
        public void prepareMutate() {
            dispatchContainer(77608);
        }

        /**
         * Registers a drawable with its state set and returns its child index.
         */
        public int addStateSet(int[] tmp, Drawable tmp1) {
            return (int) dispatchContainer(129339, tmp, tmp1);
        }

    }
}
