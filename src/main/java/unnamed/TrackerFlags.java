package unnamed;

/** Whether a tracker screen is open ({@code active}) and whether its device setup is shown ({@code enabled}). */
public final class TrackerFlags {
    public static boolean active;
    public static boolean enabled;

    private TrackerFlags() {
    }
}
