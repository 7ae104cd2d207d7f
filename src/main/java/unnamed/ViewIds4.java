/*
 * Holds int ids as public static final fields, sorted by name in code-point order, with values
 * rising strictly in the same order. All fields but glide_custom_view_target_tag are constant
 * expressions, which javac copies into any class that reads them; that one is assigned in the
 * static initializer instead, so reads of it go to the field at run time.
 */
package unnamed;

/**
 * Changing a value here needs every class that reads a constant field recompiled, since those
 * reads were fixed at compile time.
 */
public final class ViewIds4 {
    /**
     * Values are unique and strictly increasing down the file, so declaration order is also
     * numeric order.
     */
    public static final int accessibility_action_clickable_span = 2131296530;

    /**
     * The custom-action ids follow string order, not numeric order: 0, 1, 10 through 19, 2, 20
     * through 29, 3, 30, 31, then 4 to 9.
     */
    public static final int accessibility_custom_action_0 = 2131296531;

    public static final int accessibility_custom_action_1 = 2131296532;

    /**
     * So an action number cannot be added to action_0: action_10 is action_0 + 2, and action_2 is
     * action_0 + 12.
     */
    public static final int accessibility_custom_action_10 = 2131296533;

    public static final int accessibility_custom_action_11 = 2131296534;

    public static final int accessibility_custom_action_12 = 2131296535;

    public static final int accessibility_custom_action_13 = 2131296536;

    public static final int accessibility_custom_action_14 = 2131296537;

    public static final int accessibility_custom_action_15 = 2131296538;

    public static final int accessibility_custom_action_16 = 2131296539;

    public static final int accessibility_custom_action_17 = 2131296540;

    public static final int accessibility_custom_action_18 = 2131296541;

    public static final int accessibility_custom_action_19 = 2131296542;

    /**
     * Between _2 and _3 sit the ten ids _20 to _29, which is why _3 is 2131296554 rather than _2 +
     * 1.
     */
    public static final int accessibility_custom_action_2 = 2131296543;

    public static final int accessibility_custom_action_20 = 2131296544;

    public static final int accessibility_custom_action_21 = 2131296545;

    public static final int accessibility_custom_action_22 = 2131296546;

    public static final int accessibility_custom_action_23 = 2131296547;

    public static final int accessibility_custom_action_24 = 2131296548;

    public static final int accessibility_custom_action_25 = 2131296549;

    public static final int accessibility_custom_action_26 = 2131296550;

    public static final int accessibility_custom_action_27 = 2131296551;

    public static final int accessibility_custom_action_28 = 2131296552;

    public static final int accessibility_custom_action_29 = 2131296553;

    public static final int accessibility_custom_action_3 = 2131296554;

    public static final int accessibility_custom_action_30 = 2131296555;

    public static final int accessibility_custom_action_31 = 2131296556;

    public static final int accessibility_custom_action_4 = 2131296557;

    public static final int accessibility_custom_action_5 = 2131296558;

    public static final int accessibility_custom_action_6 = 2131296559;

    public static final int accessibility_custom_action_7 = 2131296560;

    public static final int accessibility_custom_action_8 = 2131296561;

    /**
     * The 32 custom-action ids fill 2131296531 to 2131296562 with no gaps, one per number 0 to 31.
     */
    public static final int accessibility_custom_action_9 = 2131296562;

    /**
     * Here the sequence jumps from 2131296562 to 2131296570, so adjacent names need not be
     * adjacent numbers.
     */
    public static final int action_bar = 2131296570;

    public static final int action_bar_activity_content = 2131296571;

    public static final int action_bar_container = 2131296572;

    public static final int action_bar_root = 2131296573;

    public static final int action_bar_spinner = 2131296574;

    public static final int action_bar_subtitle = 2131296575;

    public static final int action_bar_title = 2131296576;

    public static final int action_container = 2131296577;

    public static final int action_context_bar = 2131296578;

    public static final int action_divider = 2131296579;

    public static final int action_image = 2131296580;

    public static final int action_menu_divider = 2131296581;

    public static final int action_menu_presenter = 2131296582;

    public static final int action_mode_bar = 2131296583;

    public static final int action_mode_bar_stub = 2131296584;

    public static final int action_mode_close_button = 2131296585;

    public static final int action_text = 2131296586;

    public static final int actions = 2131296587;

    public static final int activity_chooser_view_content = 2131296588;

    public static final int add = 2131296589;

    /**
     * Gaps grow after this point, e.g. add is 2131296589 and alertTitle 2131296597, eight apart.
     */
    public static final int alertTitle = 2131296597;

    public static final int async = 2131296628;

    public static final int blocking = 2131296675;

    public static final int bottom = 2131296689;

    public static final int buttonPanel = 2131296714;

    public static final int checkbox = 2131296736;

    public static final int chronometer = 2131296743;

    public static final int content = 2131296764;

    public static final int contentPanel = 2131296766;

    public static final int custom = 2131296777;

    public static final int customPanel = 2131296779;

    public static final int decor_content_parent = 2131296804;

    public static final int default_activity_button = 2131296807;

    public static final int dialog_button = 2131296825;

    public static final int edit_query = 2131296863;

    public static final int end = 2131296879;

    public static final int expand_activities_button = 2131296919;

    public static final int expanded_menu = 2131296923;

    public static final int forever = 2131296954;

    public static final int fragment_container_view_tag = 2131296958;

    /**
     * Declared blank and assigned in the static block, so it is not a constant variable: each read
     * loads the field, the first one initializes ViewIds4, and it cannot serve as a switch case
     * label.
     */
    public static final int glide_custom_view_target_tag;

    /**
     * Its value 2131296982 comes after the 2131296968 set for glide_custom_view_target_tag,
     * keeping numeric order by name.
     */
    public static final int group_divider = 2131296982;

    public static final int home = 2131297002;

    public static final int icon = 2131297013;

    public static final int icon_group = 2131297016;

    public static final int image = 2131297022;

    public static final int info = 2131297070;

    public static final int italic = 2131297081;

    public static final int left = 2131297175;

    public static final int line1 = 2131297198;

    public static final int line3 = 2131297202;

    /**
     * listMode sorts before list_item because uppercase M precedes underscore in code-point order.
     */
    public static final int listMode = 2131297213;

    public static final int list_item = 2131297220;

    public static final int message = 2131297340;

    public static final int multiply = 2131297396;

    public static final int none = 2131297431;

    public static final int normal = 2131297432;

    /**
     * The notification_ ids run 2131297435 to 2131297437 in a row.
     */
    public static final int notification_background = 2131297435;

    public static final int notification_main_column = 2131297436;

    public static final int notification_main_column_container = 2131297437;

    public static final int parentPanel = 2131297458;

    public static final int progress_circular = 2131297528;

    public static final int progress_horizontal = 2131297529;

    public static final int radio = 2131297553;

    public static final int right = 2131297589;

    public static final int right_icon = 2131297601;

    public static final int right_side = 2131297602;

    public static final int screen = 2131297673;

    public static final int scrollIndicatorDown = 2131297675;

    public static final int scrollIndicatorUp = 2131297676;

    public static final int scrollView = 2131297677;

    /**
     * The search_ ids from search_badge to search_voice_btn are consecutive, 2131297682 through
     * 2131297691, one per field.
     */
    public static final int search_badge = 2131297682;

    public static final int search_bar = 2131297683;

    public static final int search_button = 2131297684;

    public static final int search_close_btn = 2131297685;

    public static final int search_edit_frame = 2131297686;

    public static final int search_go_btn = 2131297687;

    public static final int search_mag_icon = 2131297688;

    public static final int search_plate = 2131297689;

    public static final int search_src_text = 2131297690;

    public static final int search_voice_btn = 2131297691;

    public static final int select_dialog_listview = 2131297698;

    public static final int shortcut = 2131297709;

    public static final int spacer = 2131297735;

    public static final int special_effects_controller_view_tag = 2131297736;

    public static final int split_action_bar = 2131297741;

    public static final int src_atop = 2131297745;

    public static final int src_in = 2131297746;

    public static final int src_over = 2131297747;

    public static final int start = 2131297750;

    public static final int submenuarrow = 2131297763;

    public static final int submit_area = 2131297764;

    public static final int tabMode = 2131297774;

    /**
     * The tag_ ids are not consecutive: tag_accessibility_pane_title is 2131297779 but
     * tag_screen_reader_focusable is 2131297783.
     */
    public static final int tag_accessibility_actions = 2131297776;

    public static final int tag_accessibility_clickable_spans = 2131297777;

    public static final int tag_accessibility_heading = 2131297778;

    public static final int tag_accessibility_pane_title = 2131297779;

    public static final int tag_screen_reader_focusable = 2131297783;

    public static final int tag_transition_group = 2131297785;

    public static final int tag_unhandled_key_event_manager = 2131297786;

    public static final int tag_unhandled_key_listeners = 2131297787;

    public static final int text = 2131297797;

    /**
     * text2 and textSpacerNoButtons follow text, since the digit 2 precedes uppercase S.
     */
    public static final int text2 = 2131297798;

    public static final int textSpacerNoButtons = 2131297800;

    public static final int textSpacerNoTitle = 2131297801;

    public static final int time = 2131297817;

    public static final int title = 2131297840;

    /**
     * titleDividerNoCustom precedes title_template for the same reason, and their values
     * 2131297843 and 2131297850 keep that order.
     */
    public static final int titleDividerNoCustom = 2131297843;

    public static final int title_template = 2131297850;

    public static final int top = 2131297855;

    public static final int topPanel = 2131297860;

    /**
     * The largest gap is here, from topPanel 2131297860 to uniform 2131298147, 287 apart.
     */
    public static final int uniform = 2131298147;

    public static final int up = 2131298149;

    /**
     * The view_tree_ ids run 2131298170 to 2131298172 in a row, and the next field skips to
     * 2131298174.
     */
    public static final int view_tree_lifecycle_owner = 2131298170;

    public static final int view_tree_saved_state_registry_owner = 2131298171;

    public static final int view_tree_view_model_store_owner = 2131298172;

    public static final int visible_removing_fragment_view_tag = 2131298174;

    /**
     * wrap_content holds the largest value in the class, 2131298203, matching its last place by
     * name.
     */
    public static final int wrap_content = 2131298203;

    static {
        // Runs once at class initialization; a read of glide_custom_view_target_tag before it
        // finishes, as in a cyclic initializer, would see 0.
        glide_custom_view_target_tag = 2131296968;
    }
}
