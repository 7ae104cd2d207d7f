package unnamed;

/**
 * Resource id of the badge content description string.
 */
public final class BadgeStrings {

  public static final int mtrl_badge_content_description;

  static {
    mtrl_badge_content_description = 2131623937;
  }
}
