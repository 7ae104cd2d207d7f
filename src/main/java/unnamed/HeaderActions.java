package unnamed;

/** A screen whose title bar shows a back action: whether it shows, and what it does. */
public interface HeaderActions {
    boolean isBackVisible();

    void onBackClick();
}
