/*
 * Contract for objects that offer numbered-method dispatch and a Holder accessor.
 */
package unnamed;

public interface ObjectHolder {
    Object invoke(int methodId, Object... args);

    Holder getHolder();
}
