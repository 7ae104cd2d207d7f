/*
 * Android resource identifiers for dimension values, held as int constants. The groups cover
 * compat button and notification sizes, fastscroll sizes, item touch helper drag and swipe limits,
 * and notification layout sizes. Every field is a compile-time constant except the three
 * fastscroll ones. Those are blank finals assigned in the static initializer, so code that uses
 * them reads the fields at runtime after class initialization instead of inlining them.
 */
package unnamed;

public final class DimenIds {
   public static final int compat_button_inset_horizontal_material = 2131165269;
   public static final int compat_button_inset_vertical_material = 2131165270;
   public static final int compat_button_padding_horizontal_material = 2131165271;
   public static final int compat_button_padding_vertical_material = 2131165272;
   public static final int compat_control_corner_material = 2131165273;
   public static final int compat_notification_large_icon_max_height = 2131165274;
   public static final int compat_notification_large_icon_max_width = 2131165275;
   /**
    * Not constant expressions, so they cannot be used as switch case labels.
    */
   public static final int fastscroll_default_thickness;
   public static final int fastscroll_margin;
   public static final int fastscroll_minimum_range;
   public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165350;
   public static final int item_touch_helper_swipe_escape_max_velocity = 2131165351;
   public static final int item_touch_helper_swipe_escape_velocity = 2131165352;
   public static final int notification_action_icon_size = 2131165647;
   public static final int notification_action_text_size = 2131165648;
   public static final int notification_big_circle_margin = 2131165649;
   public static final int notification_content_margin_start = 2131165650;
   public static final int notification_large_icon_height = 2131165651;
   public static final int notification_large_icon_width = 2131165652;
   public static final int notification_main_column_padding_top = 2131165653;
   public static final int notification_media_narrow_margin = 2131165654;
   public static final int notification_right_icon_size = 2131165655;
   public static final int notification_right_side_padding_top = 2131165656;
   public static final int notification_small_icon_background_padding = 2131165657;
   public static final int notification_small_icon_size_as_large = 2131165658;
   public static final int notification_subtext_size = 2131165659;
   public static final int notification_top_pad = 2131165660;
   public static final int notification_top_pad_large_text = 2131165661;

   static {
      // The three assignments run once, when DimenIds is initialized.
      fastscroll_default_thickness = 2131165331;
      fastscroll_margin = 2131165332;
      fastscroll_minimum_range = 2131165333;
   }
}
