/*
 * Accepts MarkerProxy registrations and exposes a code-based dispatch entry.
 */
package unnamed;

public interface ResponseRegistrar {

    Object dispatch(int code, Object... args);

    void register(MarkerProxy proxy);
}
