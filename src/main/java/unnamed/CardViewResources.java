/*
 * Integer resource ids for card view dimensions; the inset shadow id is set in the static block,
 * so it isn't inlined into callers.
 */
package unnamed;

public final class CardViewResources {
    public static final int cardview_compat_inset_shadow;
    public static final int cardview_default_elevation = 2131165266;
    public static final int cardview_default_radius = 2131165267;

    static {
        cardview_compat_inset_shadow = 2131165265;
    }
}
