/*
 * Maps layout names to fixed integer resource IDs, so code can refer by name to AppCompat bar,
 * menu, screen and dialog layouts, to notification templates and to selection-list layouts. The
 * class holds only constants, with no methods or state, and each value is used wherever an integer
 * layout ID is taken.
 */
package unnamed;

/*
 * Layout resource IDs.
 */
public final class LayoutIds {

    // AppCompat layouts
    public static final int abc_action_bar_title_item = 0x7f0b0000;
    /**
     * The AppCompat IDs run consecutively from 0x7f0b0000 to 0x7f0b001b in source order; the blank
     * lines only group related names.
     */
    public static final int abc_action_bar_up_container = 0x7f0b0001;
    public static final int abc_action_menu_item_layout = 0x7f0b0002;
    public static final int abc_action_menu_layout = 0x7f0b0003;
    public static final int abc_action_mode_bar = 0x7f0b0004;
    public static final int abc_action_mode_close_item_material = 0x7f0b0005;
    public static final int abc_activity_chooser_view = 0x7f0b0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
    public static final int abc_alert_dialog_material = 0x7f0b0009;
    public static final int abc_alert_dialog_title_material = 0x7f0b000a;

    public static final int abc_cascading_menu_item_layout = 0x7f0b000b;
    public static final int abc_dialog_title_material = 0x7f0b000c;
    public static final int abc_expanded_menu_layout = 0x7f0b000d;

    public static final int abc_list_menu_item_checkbox = 0x7f0b000e;
    public static final int abc_list_menu_item_icon = 0x7f0b000f;
    public static final int abc_list_menu_item_layout = 0x7f0b0010;
    public static final int abc_list_menu_item_radio = 0x7f0b0011;

    public static final int abc_popup_menu_header_item_layout = 0x7f0b0012;
    public static final int abc_popup_menu_item_layout = 0x7f0b0013;

    public static final int abc_screen_content_include = 0x7f0b0014;
    public static final int abc_screen_simple = 0x7f0b0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0016;
    public static final int abc_screen_toolbar = 0x7f0b0017;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0018;
    public static final int abc_search_view = 0x7f0b0019;
    public static final int abc_select_dialog_material = 0x7f0b001a;
    public static final int abc_tooltip = 0x7f0b001b;

    // Notifications
    public static final int notification_action = 0x7f0b00e9;
    public static final int notification_action_tombstone = 0x7f0b00ea;
    /**
     * The notification IDs are not consecutive: after 0x7f0b00ea the next one here is 0x7f0b00f1,
     * so no ID can be found by adding an offset to another.
     */
    public static final int notification_template_custom_big = 0x7f0b00f1;
    public static final int notification_template_icon_group = 0x7f0b00f2;
    public static final int notification_template_part_chronometer = 0x7f0b00f6;
    public static final int notification_template_part_time = 0x7f0b00f7;

    // Lists and dialogs
    public static final int select_dialog_item_material = 0x7f0b0129;
    /**
     * The three select_dialog IDs run 0x7f0b0129 to 0x7f0b012b, but the spinner item below jumps
     * to 0x7f0b013b.
     */
    public static final int select_dialog_multichoice_material = 0x7f0b012a;
    public static final int select_dialog_singlechoice_material = 0x7f0b012b;
    public static final int support_simple_spinner_dropdown_item = 0x7f0b013b;

    /**
     * Listed last, yet 0x7f0b0038 lies numerically between the AppCompat and notification groups,
     * so source order does not follow ID order.
     */
    public static final int custom_dialog = 0x7f0b0038;
}
