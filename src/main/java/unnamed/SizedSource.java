/*
 * Contract for a source that reports its size and offers integer-keyed dispatch.
 */
package unnamed;

public interface SizedSource {
   int size();

   Object dispatch(int p, Object... p2);
}
