/*
 * An immutable pairing of an int tag with a String label.
 */
package unnamed;

public class TaggedValue {
    public final int tag;
    public final String label;

    public TaggedValue(int tag, String label) {
        this.tag = tag;
        this.label = label;
    }
}
