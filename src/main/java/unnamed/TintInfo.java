/*
 * Holds a tint colour list and a blend mode, each with a flag marking whether it was set; the one
 * dispatch case clears all four together.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import app.loader.FastRandomSource;

public class TintInfo
{
    public boolean hasTintList;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    
    // Runs the handler that the call id selects.
    private Object dispatch(int id, Object... args)
    {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                // Values and flags are reset together, so a cleared list or mode never still reads
                // as set.
                this.tintList = null;
                this.hasTintMode = false;
                this.tintMode = null;
                this.hasTintList = false;
                return null;
            default:
                return null;
        }
    }
    
    public Object invoke(int id, Object... args)
    {
        return dispatch(id, args);
    }
}
