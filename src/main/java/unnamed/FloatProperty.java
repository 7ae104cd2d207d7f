/*
 * Abstract named accessor that reads and writes a float on a T, plus a generic dispatch hook.
 */
package unnamed;

public abstract class FloatProperty<T> {
    public final String name;

    public abstract Object dispatch(int i, Object... objArr);

    public abstract float getValue(T obj);

    public abstract void setValue(T obj, float f);

    public FloatProperty(String name) {
        this.name = name;
    }
}
