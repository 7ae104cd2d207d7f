/*
 * Defines drawable resource IDs as int constants; the notification entries take consecutive values
 * in name order, apart from abc_vector_test.
 */
package unnamed;

public final class DrawableResources2 {
    public static final int abc_vector_test = 2131230811;

    /**
     * As static final int constants, these values are inlined into the classes that use them at
     * compile time, so changing one means recompiling those callers.
     */
    public static final int notification_action_background = 2131231491;
    public static final int notification_bg = 2131231492;
    public static final int notification_bg_low = 2131231493;
    public static final int notification_bg_low_normal = 2131231494;
    public static final int notification_bg_low_pressed = 2131231495;
    public static final int notification_bg_normal = 2131231496;
    public static final int notification_bg_normal_pressed = 2131231497;
    public static final int notification_icon_background = 2131231498;
    public static final int notification_template_icon_bg = 2131231499;
    public static final int notification_template_icon_low_bg = 2131231500;
    public static final int notification_tile_bg = 2131231501;
    public static final int notify_panel_notification_icon_bg = 2131231502;
}
