/*
 * Exposes a drawable's alpha as an android.util.Property so generic code can read and set it. get
 * and set go through dispatch, whose untyped cases cast their arguments and forward to invoke with
 * other ids. The typed cases use Drawable.getAlpha on API 19 and newer, and a weak cache of the
 * last value set on older versions. ALPHA is the shared instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import app.loader.ByteUtils;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.WeakHashMap;

public class DrawableAlphaProperty
extends Property
{
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    /**
     * Weak keys let a drawable be garbage-collected without removing its entry; the map is filled
     * only below API 19, where Drawable has no getAlpha.
     */
    public final WeakHashMap<Drawable, Integer> alphaCache = new WeakHashMap<>();
    
    /**
     * The property name is produced at run time by ByteUtils.decodeKeyed.
     */
    public DrawableAlphaProperty() {super(Integer.class, ByteUtils.decodeKeyed("", (short) (RandomSource.seed() ^ 0xffffbd43)));}
    
    // Runs the handler that the call id selects.
    private Object dispatch(int id, Object... args) {
        Integer result = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1:
                {
                    Drawable paramDrawable = (Drawable) args[0];
                    // Below API 19, a drawable never set through this property reads as 255, fully
                    // opaque.
                    result = Build.VERSION.SDK_INT >= 19 ? Integer.valueOf(paramDrawable.getAlpha())
                            : alphaCache.containsKey(paramDrawable) ? alphaCache.get(paramDrawable) : Integer.valueOf(255);
                    break;
                }
            case 2:
                {
                    Drawable paramDrawable = (Drawable) args[0];
                    Integer paramInteger = (Integer) args[1];
                    // Below API 19 the value is cached before setAlpha so later reads can return
                    // it; on newer versions the drawable itself answers.
                    if (Build.VERSION.SDK_INT < 19) {
                        alphaCache.put(paramDrawable, paramInteger);
                    }
                    paramDrawable.setAlpha(paramInteger);
                    break;
                }
            case 5:
                result = (Integer) invoke(122593, (Drawable) args[0]);
                break;
            case 6:
                {
                    Object target = args[0];
                    Object value = args[1];
                    invoke(234970, (Drawable) target, (Integer) value);
                    break;
                }
            default:
                return null;
        }
        return result;
    }
    
    @Override
    public Object get(Object target) {
        return dispatch(2559, target);
    }
    
    @Override
    public void set(Object target, Object value) {
        dispatch(240082, target, value);
    }
    
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
