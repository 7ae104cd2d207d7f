package unnamed;

/** Whether the pregnancy screens show the banner that leads back to the pregnancy profile, and which text it has. */
public class PregnancyViewState {
    public static boolean showReturnBanner;
    public static boolean returnToCurrentPregnancy;
}
