/*
 * Holds a single integer identifier constant, assigned in a static block.
 */
package unnamed;

public final class LifecycleOwnerIds {
    public static final int view_tree_lifecycle_owner;

    static {
        view_tree_lifecycle_owner = 2131298170;
    }
}
