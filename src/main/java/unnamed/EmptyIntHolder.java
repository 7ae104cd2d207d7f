/*
 * Gives callers one shared, zero-length int array to use when they need an empty one.
 */
package unnamed;

public final class EmptyIntHolder extends ResourceBase {
    public static final int[] EMPTY_INTS = new int[0];
}
