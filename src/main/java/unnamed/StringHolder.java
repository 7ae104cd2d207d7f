/*
 * Immutable wrapper for one String, read through a static accessor.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public static String getValue(StringHolder holder) {
        return holder.value;
    }
}
