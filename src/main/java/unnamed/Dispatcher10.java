/*
 * Interface whose single method takes an integer opcode with any arguments and may return any
 * object.
 */
package unnamed;

public interface Dispatcher10 {

    public Object dispatch(int opcode, Object... args);

}
