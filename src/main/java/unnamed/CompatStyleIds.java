/*
 * Holds integer style resource ids as named constants.
 */
package unnamed;

public final class CompatStyleIds {

    public static final int TextAppearance_Compat_Notification               = 2131755408;
    public static final int TextAppearance_Compat_Notification_Info          = 2131755409;
    public static final int TextAppearance_Compat_Notification_Line2         = 2131755411;
    public static final int TextAppearance_Compat_Notification_Time          = 2131755414;
    public static final int TextAppearance_Compat_Notification_Title         = 2131755416;
    public static final int Widget_Compat_NotificationActionContainer        = 2131755652;
    public static final int Widget_Compat_NotificationActionText             = 2131755653;
    public static final int Widget_Support_CoordinatorLayout;

    static {
        // Because this value is assigned in the static block rather than inline, the field is not
        // a compile-time constant, so other classes read it at run time instead of inlining it.
        Widget_Support_CoordinatorLayout = 2131755784;
    }
}
