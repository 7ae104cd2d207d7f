package unnamed;

/** Takes the back key from a PIN field when it wants it. */
public interface BackButtonListener {
    boolean shouldHandleBack();

    void onBackPressed();
}
