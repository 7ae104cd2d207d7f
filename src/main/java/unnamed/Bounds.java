/*
 * Holds a fixed width and height and leaves dispatch by integer code to subclasses.
 */
package unnamed;

public abstract class Bounds {

    public final int width;
    public final int height;

    public Bounds(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract Object dispatch(int method, Object... args);
}
