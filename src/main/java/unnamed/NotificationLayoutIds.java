/*
 * Layout resource ids for notification and input-method views. One is assigned in a static block
 * and the rest are compile-time constants, which callers may inline.
 */
package unnamed;

public final class NotificationLayoutIds {
    public static final int input_method_extract_view;
    public static final int notification_action = 2131427561;
    public static final int notification_action_tombstone = 2131427562;
    public static final int notification_template_custom_big = 2131427569;
    public static final int notification_template_icon_group = 2131427570;
    public static final int notification_template_part_chronometer = 2131427574;
    public static final int notification_template_part_time = 2131427575;

    static {
        input_method_extract_view = 2131427404;
    }
}
