/*
 * Holds a color list and a blend mode for tinting, each with its own flag, and can clear all four
 * back to their defaults.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import app.integrity.Entropy;

public class TintHolder {
  public ColorStateList colorStateList;
  public PorterDuff.Mode tintMode;
  public boolean hasTint;
  public boolean hasTintMode;
  // Runs the operation selected by the code.
  private Object resetFields(int code, Object... args) {
      switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
         case 1:
            // Restores the values a new instance has: nulls for both values and false for both
            // flags.
            this.tintMode = null;
            this.hasTint = false;
            this.colorStateList = null;
            this.hasTintMode = false;
            return null;
         default:
            return null;
      }
   }

  public void reset () { resetFields(30564); }

   public Object invoke(int code, Object... args) {
      return resetFields(code, args);
   }
}
