/*
 * Holds integer resource ids for notification drawables as compile-time constants. abc_vector_test
 * is the exception: it is assigned in a static initializer, so it is not a constant expression, is
 * not inlined into other classes and cannot be used as a switch case label.
 */
package unnamed;

public final class p0 {
  public static final int abc_vector_test;
  public static final int notification_action_background = 2131165912;
  public static final int notification_bg = 2131165913;
  public static final int notification_bg_low = 2131165914;
  public static final int notification_bg_low_normal = 2131165915;
  public static final int notification_bg_low_pressed = 2131165916;
  public static final int notification_bg_normal = 2131165917;
  public static final int notification_bg_normal_pressed = 2131165918;
  public static final int notification_icon_background = 2131165919;
  public static final int notification_template_icon_bg = 2131165920;
  public static final int notification_template_icon_low_bg = 2131165921;
  public static final int notification_tile_bg = 2131165922;
  public static final int notify_panel_notification_icon_bg = 2131165923;

  static {
    abc_vector_test = 2131165269;
  }
}
