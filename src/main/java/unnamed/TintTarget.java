/*
 * Contract for objects that apply or clear a drawable tint.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public  interface TintTarget {


    Object dispatch(int opcode, Object... args);


    void applyTint(Drawable drw);


    void clearTint(Drawable drw);
}
