/*
 * Contract for tinting compound drawables with a color list and blend mode, plus an opcode
 * dispatch hook.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintable {

    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);

    Object dispatch(int opcode, Object... args);
}
