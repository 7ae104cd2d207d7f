/*
 * Contract that checks whether a class is supported and resolves it to MessageInfo.
 */
package unnamed;

public interface TypeResolver2 {
    boolean supports(Class<?> type);

    MessageInfo resolve(Class<?> type);

    Object dispatch(int p, Object... p2);
}
