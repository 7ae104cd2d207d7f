/*
 * Interface for a boolean check, along with the generic code-keyed dispatch entry.
 */
package unnamed;

public interface FlagCheck {
    Object dispatch(int code, Object ... args);

    boolean isSet();
}
