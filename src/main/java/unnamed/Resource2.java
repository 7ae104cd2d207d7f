/*
 * A typed resource that exposes its value, its class and its size, and can be recycled.
 */
package unnamed;

public interface Resource2<Z> {
    public Class<Z> getResourceClass();

    public Z get();

    public int getSize();

    public void recycle();

    Object dispatch(int index, Object... args);
}
