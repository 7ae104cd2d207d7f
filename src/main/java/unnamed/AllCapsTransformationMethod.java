/*
 * Upper-cases displayed text with the locale read from the context's resource configuration when
 * the object is built, acting as an Android TransformationMethod. Both interface callbacks pass a
 * fixed command code and their arguments to one private dispatcher. The dispatcher reduces the
 * code by a modulus computed at run time and picks a case. The upper-casing case turns null text
 * into null. The focus case only unpacks its arguments and returns null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformationMethod
        implements TransformationMethod {

    /**
     * Set once in the constructor. toUpperCase(Locale) throws NullPointerException if this is
     * null.
     */
    public Locale locale;
    // Selects the operation from the command code reduced by the runtime modulus
    private Object dispatchTransform(int cmd, Object... args) {
        String result = null;
        switch (cmd % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {
            case 1194: {
                CharSequence charSequence = (CharSequence) args[0];
                View view = (View) args[1];
                // Null text stays null and does not become an empty string.
                result = charSequence != null ? charSequence.toString().toUpperCase(locale) : null;
                break;
            }

            case 1649: {
                View view = (View) args[0];
                CharSequence charSequence = (CharSequence) args[1];
                ((Boolean) args[2]).booleanValue();
                ((Integer) args[3]).intValue();
                Rect rect = (Rect) args[4];
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // The cast accepts a CharSequence or null. Null also comes back when the reduced code
        // matches no case.
        return (CharSequence) dispatchTransform(85830, charSequence, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean focused, int direction, Rect rect) {
        dispatchTransform(11053, view, charSequence, focused, direction, rect);
    }

    /**
     * Lets other code call any case directly by its command code, with the same reduction applied.
     */
    public Object dispatch(int cmd, Object... args) {
        return dispatchTransform(cmd, args);
    }
    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }
}
