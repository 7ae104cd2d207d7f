/*
 * Mutable pair of an enabled flag and a float scale; both fields are public and assigned directly.
 */
package unnamed;

public class ScaledFlag {
   public boolean enabled;
   public float scale;

   public ScaledFlag(boolean enabled, float scale) {
      this.enabled = enabled;
      this.scale = scale;
   }
}
