/*
 * Immutable pairing of a color int with an x, y position held as floats.
 */
package unnamed;

public class ColorPoint
{

    public final int color;

    public final float x;

    public final float y;

    public ColorPoint(int color, float x, float y)
    {
        this.color = color;
        this.x = x;
        this.y = y;
    }
}
