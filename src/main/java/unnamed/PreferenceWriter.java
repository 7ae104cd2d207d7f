/*
 * Contract for setting a named boolean flag, plus a generic coded dispatch entry point.
 */
package unnamed;

public interface PreferenceWriter {
    Object dispatch(int i, Object... args);
    void setFlag(String str, boolean z);
}
