/*
 * Holds integer resource ids as public static final fields, each value sharing the same high hex
 * digits. Names are in sorted order, and values rise along with them. All but four fields are
 * compile-time constants, which javac copies into every class that reads them, so changing a value
 * means recompiling those classes. The four fingerprint ids are instead assigned in a static
 * initializer, so they are read from this class at run time and cannot serve as switch case
 * labels.
 */
package unnamed;

public final class ViewIds2 {
    /**
     * Exactly one below accessibility_custom_action_0, and the custom action ids follow it in a
     * single unbroken run.
     */
    public static final int accessibility_action_clickable_span = 0x7f090112;
    public static final int accessibility_custom_action_0 = 0x7f090113;
    public static final int accessibility_custom_action_1 = 0x7f090114;
    /**
     * The suffixes sort as text, so _10 through _19 come right after _1 and _2 comes after _19;
     * for example, _1 is 0x7f090114 and _2 is 0x7f09011f, so an index is not a fixed offset from
     * _0.
     */
    public static final int accessibility_custom_action_10 = 0x7f090115;
    public static final int accessibility_custom_action_11 = 0x7f090116;
    public static final int accessibility_custom_action_12 = 0x7f090117;
    public static final int accessibility_custom_action_13 = 0x7f090118;
    public static final int accessibility_custom_action_14 = 0x7f090119;
    public static final int accessibility_custom_action_15 = 0x7f09011a;
    public static final int accessibility_custom_action_16 = 0x7f09011b;
    public static final int accessibility_custom_action_17 = 0x7f09011c;
    public static final int accessibility_custom_action_18 = 0x7f09011d;
    public static final int accessibility_custom_action_19 = 0x7f09011e;
    public static final int accessibility_custom_action_2 = 0x7f09011f;
    public static final int accessibility_custom_action_20 = 0x7f090120;
    public static final int accessibility_custom_action_21 = 0x7f090121;
    public static final int accessibility_custom_action_22 = 0x7f090122;
    public static final int accessibility_custom_action_23 = 0x7f090123;
    public static final int accessibility_custom_action_24 = 0x7f090124;
    public static final int accessibility_custom_action_25 = 0x7f090125;
    public static final int accessibility_custom_action_26 = 0x7f090126;
    public static final int accessibility_custom_action_27 = 0x7f090127;
    public static final int accessibility_custom_action_28 = 0x7f090128;
    public static final int accessibility_custom_action_29 = 0x7f090129;
    public static final int accessibility_custom_action_3 = 0x7f09012a;
    public static final int accessibility_custom_action_30 = 0x7f09012b;
    public static final int accessibility_custom_action_31 = 0x7f09012c;
    public static final int accessibility_custom_action_4 = 0x7f09012d;
    public static final int accessibility_custom_action_5 = 0x7f09012e;
    public static final int accessibility_custom_action_6 = 0x7f09012f;
    public static final int accessibility_custom_action_7 = 0x7f090130;
    public static final int accessibility_custom_action_8 = 0x7f090131;
    public static final int accessibility_custom_action_9 = 0x7f090132;
    /**
     * The value jumps here from 0x7f090132 to 0x7f09013a, so ids are not contiguous across names
     * and none may be derived by adding an offset to another.
     */
    public static final int action_bar = 0x7f09013a;
    public static final int action_bar_activity_content = 0x7f09013b;
    public static final int action_bar_container = 0x7f09013c;
    public static final int action_bar_root = 0x7f09013d;
    public static final int action_bar_spinner = 0x7f09013e;
    public static final int action_bar_subtitle = 0x7f09013f;
    public static final int action_bar_title = 0x7f090140;
    public static final int action_container = 0x7f090141;
    public static final int action_context_bar = 0x7f090142;
    public static final int action_divider = 0x7f090143;
    public static final int action_image = 0x7f090144;
    public static final int action_menu_divider = 0x7f090145;
    public static final int action_menu_presenter = 0x7f090146;
    public static final int action_mode_bar = 0x7f090147;
    public static final int action_mode_bar_stub = 0x7f090148;
    public static final int action_mode_close_button = 0x7f090149;
    public static final int action_text = 0x7f09014a;
    public static final int actions = 0x7f09014b;
    public static final int activity_chooser_view_content = 0x7f09014c;
    public static final int add = 0x7f09014d;
    /**
     * Uppercase letters inside names such as alertTitle still follow the same sorted order as the
     * lowercase names around them.
     */
    public static final int alertTitle = 0x7f090155;
    public static final int async = 0x7f090174;
    public static final int blocking = 0x7f0901a3;
    public static final int buttonPanel = 0x7f0901ca;
    public static final int checkbox = 0x7f0901e0;
    public static final int checked = 0x7f0901e1;
    public static final int chronometer = 0x7f0901e7;
    public static final int content = 0x7f0901fc;
    public static final int contentPanel = 0x7f0901fe;
    public static final int custom = 0x7f090209;
    public static final int customPanel = 0x7f09020b;
    public static final int decor_content_parent = 0x7f090224;
    public static final int default_activity_button = 0x7f090227;
    public static final int dialog_button = 0x7f090239;
    public static final int edit_query = 0x7f09025f;
    public static final int expand_activities_button = 0x7f090297;
    public static final int expanded_menu = 0x7f09029b;
    /**
     * A blank final with no initializer; its only assignment is in the static block below.
     */
    public static final int fingerprint_description;


    static {
        fingerprint_description = 0x7f0902af;
        fingerprint_error = 0x7f0902b0;
        fingerprint_icon = 0x7f0902b1;
        fingerprint_subtitle = 0x7f0902b2;
    }

    /**
     * Must stay non-constant declarations without initializers, since a second assignment or a
     * missing one in the static block is a compile error.
     */
    public static final int fingerprint_error;
    public static final int fingerprint_icon;
    public static final int fingerprint_subtitle;
    /**
     * Constant initializers resume here, continuing the rising values after the fingerprint range.
     */
    public static final int forever = 0x7f0902ba;
    public static final int fragment_container_view_tag = 0x7f0902be;
    public static final int group_divider = 0x7f0902d6;
    public static final int home = 0x7f0902ea;
    public static final int icon = 0x7f0902f5;
    public static final int icon_group = 0x7f0902f8;
    public static final int image = 0x7f0902fe;
    public static final int info = 0x7f09032e;
    public static final int italic = 0x7f090339;
    public static final int line1 = 0x7f0903ae;
    public static final int line3 = 0x7f0903b2;
    public static final int listMode = 0x7f0903bd;
    public static final int list_item = 0x7f0903c4;
    public static final int message = 0x7f09043c;
    public static final int multiply = 0x7f090474;
    public static final int none = 0x7f090497;
    public static final int normal = 0x7f090498;
    public static final int notification_background = 0x7f09049b;
    public static final int notification_main_column = 0x7f09049c;
    public static final int notification_main_column_container = 0x7f09049d;
    public static final int off = 0x7f0904a5;
    public static final int on = 0x7f0904a7;
    public static final int parentPanel = 0x7f0904b2;
    public static final int progress_circular = 0x7f0904f8;
    public static final int progress_horizontal = 0x7f0904f9;
    public static final int radio = 0x7f090511;
    public static final int right_icon = 0x7f090541;
    public static final int right_side = 0x7f090542;
    public static final int screen = 0x7f090589;
    public static final int scrollIndicatorDown = 0x7f09058b;
    public static final int scrollIndicatorUp = 0x7f09058c;
    public static final int scrollView = 0x7f09058d;
    public static final int search_badge = 0x7f090592;
    public static final int search_bar = 0x7f090593;
    public static final int search_button = 0x7f090594;
    public static final int search_close_btn = 0x7f090595;
    public static final int search_edit_frame = 0x7f090596;
    public static final int search_go_btn = 0x7f090597;
    public static final int search_mag_icon = 0x7f090598;
    public static final int search_plate = 0x7f090599;
    public static final int search_src_text = 0x7f09059a;
    public static final int search_voice_btn = 0x7f09059b;
    public static final int select_dialog_listview = 0x7f0905a2;
    public static final int shortcut = 0x7f0905ad;
    public static final int spacer = 0x7f0905c7;
    public static final int split_action_bar = 0x7f0905cd;
    public static final int src_atop = 0x7f0905d1;
    public static final int src_in = 0x7f0905d2;
    public static final int src_over = 0x7f0905d3;
    public static final int submenuarrow = 0x7f0905e3;
    public static final int submit_area = 0x7f0905e4;
    public static final int tabMode = 0x7f0905ee;
    /**
     * The tag ids run consecutively except for the jump from 0x7f0905f3 to 0x7f0905f7.
     */
    public static final int tag_accessibility_actions = 0x7f0905f0;
    public static final int tag_accessibility_clickable_spans = 0x7f0905f1;
    public static final int tag_accessibility_heading = 0x7f0905f2;
    public static final int tag_accessibility_pane_title = 0x7f0905f3;
    public static final int tag_screen_reader_focusable = 0x7f0905f7;
    public static final int tag_transition_group = 0x7f0905f9;
    public static final int tag_unhandled_key_event_manager = 0x7f0905fa;
    public static final int tag_unhandled_key_listeners = 0x7f0905fb;
    public static final int text = 0x7f090605;
    public static final int text2 = 0x7f090606;
    public static final int textSpacerNoButtons = 0x7f090608;
    public static final int textSpacerNoTitle = 0x7f090609;
    public static final int time = 0x7f090619;
    public static final int title = 0x7f090630;
    public static final int titleDividerNoCustom = 0x7f090633;
    public static final int title_template = 0x7f09063a;
    public static final int topPanel = 0x7f090644;
    /**
     * Another large jump, from 0x7f090644 to 0x7f090762, separates topPanel from unchecked.
     */
    public static final int unchecked = 0x7f090762;
    public static final int uniform = 0x7f090763;
    public static final int up = 0x7f090765;
    public static final int visible_removing_fragment_view_tag = 0x7f09077e;
    /**
     * The last name in sorted order, and also the highest value.
     */
    public static final int wrap_content = 0x7f09079b;
}
