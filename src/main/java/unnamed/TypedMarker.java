/*
 * Generic marker interface with no members, whose type parameter is bounded by SizedSource.
 */
package unnamed;

public interface TypedMarker<T extends SizedSource> {

}
