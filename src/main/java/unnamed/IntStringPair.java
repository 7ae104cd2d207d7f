/*
 * Immutable holder pairing an integer code with a string label.
 */
package unnamed;

public class IntStringPair {
    public final int code;
    public final String label;

    public IntStringPair(int code, String label) {
        this.code = code;
        this.label = label;
    }
}
