/*
 * Lists color resource ids as int constants, so code can fetch colors and color state lists by
 * number instead of by name. The values follow the Android resource id layout: the package sits in
 * the top byte, the resource type in the next byte and the entry index in the low sixteen bits.
 * That is why every constant here shares the 0x7f06 prefix. A lookup uses only the number, so each
 * value has to match the resource table the app is built with. Otherwise the lookup returns a
 * different color or throws Resources.NotFoundException.
 */
package unnamed;

/**
 * Only static constants are declared, so the class is never instantiated. Every value is distinct,
 * so ids can be compared with == or used as keys.
 */
public final class ColorResources2 {
  /**
   * Most names come in _dark and _light pairs whose ids differ by exactly one, as 0x7f06000b and
   * 0x7f06000c do here. Code should still name each id and not add or subtract one.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
  
  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
  
  public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
  
  public static final int abc_btn_colored_text_material = 0x7f06000e;
  
  public static final int abc_color_highlight_material = 0x7f06000f;
  
  public static final int abc_decor_view_status_guard = 0x7f060010;
  
  public static final int abc_decor_view_status_guard_light = 0x7f060011;
  
  public static final int abc_hint_foreground_material_dark = 0x7f060012;
  
  public static final int abc_hint_foreground_material_light = 0x7f060013;
  
  public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;
  
  public static final int abc_primary_text_disable_only_material_light = 0x7f060015;
  
  public static final int abc_primary_text_material_dark = 0x7f060016;
  
  public static final int abc_primary_text_material_light = 0x7f060017;
  
  public static final int abc_search_url_text = 0x7f060018;
  
  public static final int abc_search_url_text_normal = 0x7f060019;
  
  public static final int abc_search_url_text_pressed = 0x7f06001a;
  
  public static final int abc_search_url_text_selected = 0x7f06001b;
  
  public static final int abc_secondary_text_material_dark = 0x7f06001c;
  
  public static final int abc_secondary_text_material_light = 0x7f06001d;
  
  public static final int abc_tint_btn_checkable = 0x7f06001e;
  
  public static final int abc_tint_default = 0x7f06001f;
  
  public static final int abc_tint_edittext = 0x7f060020;
  
  public static final int abc_tint_seek_thumb = 0x7f060021;
  
  public static final int abc_tint_spinner = 0x7f060022;
  
  public static final int abc_tint_switch_track = 0x7f060023;
  
  public static final int accent_material_dark = 0x7f060024;
  
  public static final int accent_material_light = 0x7f060025;
  
  /**
   * The ids jump from 0x7f060025 to 0x7f06002b here, and they jump again at several later fields.
   * Consecutive fields therefore need not hold consecutive ids.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002b;
  
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002c;
  
  public static final int background_floating_material_dark = 0x7f060030;
  
  public static final int background_floating_material_light = 0x7f060031;
  
  public static final int background_material_dark = 0x7f060032;
  
  public static final int background_material_light = 0x7f060033;
  
  /**
   * This field is declared without an initializer and is set in the static block. Unlike the other
   * fields, it is therefore not a compile-time constant. Other classes read it at run time instead
   * of having its value copied in when they are compiled, and it cannot be used as a switch case
   * label.
   */
  public static final int biometric_error_color;
  
  public static final int bright_foreground_disabled_material_dark = 0x7f060041;
  
  public static final int bright_foreground_disabled_material_light = 0x7f060042;
  
  public static final int bright_foreground_inverse_material_dark = 0x7f060043;
  
  public static final int bright_foreground_inverse_material_light = 0x7f060044;
  
  public static final int bright_foreground_material_dark = 0x7f060045;
  
  public static final int bright_foreground_material_light = 0x7f060046;
  
  public static final int button_material_dark = 0x7f060047;
  
  public static final int button_material_light = 0x7f060048;
  
  public static final int dim_foreground_disabled_material_dark = 0x7f06008c;
  
  public static final int dim_foreground_disabled_material_light = 0x7f06008d;
  
  public static final int dim_foreground_material_dark = 0x7f06008e;
  
  public static final int dim_foreground_material_light = 0x7f06008f;
  
  public static final int error_color_material_dark = 0x7f060092;
  
  public static final int error_color_material_light = 0x7f060093;
  
  public static final int foreground_material_dark = 0x7f060094;
  
  public static final int foreground_material_light = 0x7f060095;
  
  public static final int highlighted_text_material_dark = 0x7f06009f;
  
  public static final int highlighted_text_material_light = 0x7f0600a0;
  
  public static final int material_blue_grey_800 = 0x7f0600ae;
  
  public static final int material_blue_grey_900 = 0x7f0600af;
  
  public static final int material_blue_grey_950 = 0x7f0600b0;
  
  public static final int material_deep_teal_200 = 0x7f0600b2;
  
  public static final int material_deep_teal_500 = 0x7f0600b3;
  
  /**
   * This field is listed before material_grey_100 although its id is one higher, so field order
   * does not follow id order everywhere.
   */
  public static final int material_grey_300 = 0x7f0600b5;
  
  public static final int material_grey_100 = 0x7f0600b4;
  
  public static final int material_grey_50 = 0x7f0600b6;
  
  public static final int material_grey_600 = 0x7f0600b7;
  
  public static final int material_grey_800 = 0x7f0600b8;
  
  public static final int material_grey_850 = 0x7f0600b9;
  
  public static final int material_grey_900 = 0x7f0600ba;
  
  /**
   * The ids leap from the 0x7f0600ba range to 0x7f060119 here. Ranges between shown entries carry
   * no meaning for code in this class.
   */
  public static final int notification_action_color_filter = 0x7f060119;
  
  public static final int notification_icon_bg_color = 0x7f06011a;
  
  public static final int primary_dark_material_dark = 0x7f060121;
  
  public static final int primary_dark_material_light = 0x7f060122;
  
  public static final int primary_material_dark = 0x7f060123;
  
  public static final int primary_material_light = 0x7f060124;
  
  public static final int primary_text_default_material_dark = 0x7f060125;
  
  public static final int primary_text_default_material_light = 0x7f060126;
  
  public static final int primary_text_disabled_material_dark = 0x7f060127;
  
  public static final int primary_text_disabled_material_light = 0x7f060128;
  
  public static final int ripple_material_dark = 0x7f06012f;
  
  public static final int ripple_material_light = 0x7f060130;
  
  public static final int secondary_text_default_material_dark = 0x7f060131;
  
  public static final int secondary_text_default_material_light = 0x7f060132;
  
  public static final int secondary_text_disabled_material_dark = 0x7f060133;
  
  public static final int secondary_text_disabled_material_light = 0x7f060134;
  
  public static final int switch_thumb_disabled_material_dark = 0x7f060139;
  
  public static final int switch_thumb_disabled_material_light = 0x7f06013a;
  
  public static final int switch_thumb_material_dark = 0x7f06013b;
  
  public static final int switch_thumb_material_light = 0x7f06013c;
  
  public static final int switch_thumb_normal_material_dark = 0x7f06013d;
  
  public static final int switch_thumb_normal_material_light = 0x7f06013e;
  
  /**
   * The last entries keep the dark-then-light pairing, with ids 0x7f06014c and 0x7f06014d.
   */
  public static final int tooltip_background_dark = 0x7f06014c;
  
  public static final int tooltip_background_light = 0x7f06014d;

  static {
    // This runs once, during class initialization. A read of biometric_error_color made before
    // that finishes, such as one from a cyclic static initializer, would see zero instead of this
    // id.
    biometric_error_color = 0x7f060036;
  }
}
