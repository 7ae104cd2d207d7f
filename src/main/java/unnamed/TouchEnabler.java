package unnamed;

/** A screen that can take touches again after it blocked them (FLAG_NOT_TOUCHABLE). */
public interface TouchEnabler {
    void enableTouch();
}
