/*
 * An immutable pair of an int key and an optional text label, compared by value. Equality and the
 * hash code both use the label's String form, so two labels with the same characters match even
 * when they are different CharSequence types.
 */
package unnamed;

import java.util.Arrays;

public class KeyLabelPair {
    public final int key;
    public final CharSequence label;

    public KeyLabelPair(int key, CharSequence label) {
        this.key = key;
        this.label = label;
    }

    public int getKey() {
        return key;
    }

    public CharSequence getLabel() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        final boolean equal;
        if (o instanceof KeyLabelPair) {
            KeyLabelPair other = (KeyLabelPair) o;
            equal = key == other.key && labelEquals(other.label);
        } else {
            equal = false;
        }
        return equal;
    }

    public static String toStringOrNull(CharSequence sequence) {
        return (sequence != null) ? sequence.toString() : null;
    }

    /**
     * Two null labels are equal; a null label never equals a non-null one.
     */
    public final boolean labelEquals(CharSequence otherLabel) {
        final String labelString = toStringOrNull(label);
        final String otherLabelString = toStringOrNull(otherLabel);
        return labelString == null && otherLabelString == null
                || labelString != null && labelString.equals(otherLabelString);
    }

    @Override
    public int hashCode() {
        // Hashes the label's String form, not the CharSequence, so pairs that equals treats as
        // equal also get the same hash code.
        return Arrays.hashCode(new Object[] {
                key,
                toStringOrNull(label)
        });
    }
}
