/*
 * Declares a final generic type with two type parameters and no members.
 */
package unnamed;

public final class Pair2<K,V> {
}
