/*
 * Contract for objects that turn a SessionFactory into a Dispatcher2 and accept integer-keyed
 * dispatch.
 */
package unnamed;

public interface Factory {
    public Dispatcher2 create(SessionFactory factory);

    public Object dispatch(int id, Object ... args);
}
