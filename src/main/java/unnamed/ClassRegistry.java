/*
 * Contract for testing a Class for registration and fetching its FlagProvider6 adapter, plus
 * generic dispatch.
 */
package unnamed;

public interface ClassRegistry {
    boolean isRegistered(Class<?> clazz);

    FlagProvider6 getAdapter(Class<?> clazz);

    Object dispatch(int selector, Object... args);
}
