/*
 * CardView is assigned in the static block, so unlike the other ids it is not a compile-time
 * constant and is not inlined into callers.
 */
package unnamed;

/**
 * Style resource ids for CardView.
 */
public final class CardViewStyles {
    public static final int Base_CardView = 2131755037;
    public static final int CardView;
    public static final int CardView_Dark = 2131755253;
    public static final int CardView_Light = 2131755254;

    static {
        CardView = 2131755252;
    }
}
