package unnamed;

/**
 * Resource id constant for androidx_startup.
 */
public final class StartupResourceIds { public static final int androidx_startup = 2131689543; }
