/*
 * Mutable pair of an enabled flag and a float scale, both held in public fields.
 */
package unnamed;

public class ToggleState {

    public boolean enabled;
    public float scale;

    public ToggleState(boolean enabled, float scale) {
        this.enabled = enabled;
        this.scale = scale;
    }
}
