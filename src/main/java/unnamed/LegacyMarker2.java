/*
 * An empty deprecated marker interface with nothing to implement.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 {
}
