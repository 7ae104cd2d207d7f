/*
 * Holds two int constants and an array listing them in order.
 */
package unnamed;

public final class IntConstants {
    public static final int FIRST_VALUE = 1;
    public static final int SECOND_VALUE = 2;
    public static final int[] VALUE_PAIR = {FIRST_VALUE, SECOND_VALUE};
}
