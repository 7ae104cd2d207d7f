/*
 * A Float Property that animates the alpha of an ExtendedFloatingActionButton's text colour, as a
 * fraction of the state colour's own alpha. get and set route through handle. Branch 1 reads the
 * fraction and branch 2 writes it. Branches 4 and 5 forward the same arguments under other seeds
 * instead of doing the work.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Property;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import guard.DispatchSeed;

public class ColorProperty extends Property {
    /**
     * Supplies the fallback button through getFab with seed 240081. That button's T list gives the
     * default colour when no drawable state matches.
     */
    public final ExtendedFabAnimatorBase owner;

    public ColorProperty(ExtendedFabAnimatorBase owner, Class propertyClass, String name) {
        super(propertyClass, name);
        this.owner = owner;
    }

    private Object handle(int seed, Object... args) {
        Float result = null;
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 1:
                {
                    ExtendedFloatingActionButton object = (ExtendedFloatingActionButton) args[0];
                    ColorStateList hiddenColor = object.T;
                    ColorStateList textColor = ((ExtendedFloatingActionButton) ExtendedFabAnimatorBase.getFab(240081, owner)).T;

                    // The state colour's alpha is scaled to 0..1. Example: an alpha of 204 gives
                    // 0.8.
                    float originalAlpha = Color.alpha(hiddenColor.getColorForState(object.getDrawableState(), textColor.getDefaultColor())) / 255.0F;
                    // The current text alpha is divided by the state alpha. Example: a text alpha
                    // of 102 against 0.8 gives 0.4 / 0.8 = 0.5 before the lerp.
                    float shiftPercent = Color.alpha(object.getCurrentTextColor()) / 255.0F / originalAlpha;

                    result = ((Float) AnimatorUtils.lerp(183890, 0.0F, 1.0F, shiftPercent)).floatValue();
                    break;
                }
            case 2:
                {
                    ExtendedFloatingActionButton object = (ExtendedFloatingActionButton) args[0];
                    Float alpha = (Float) args[1];
                    int colorForState = object.T.getColorForState(object.getDrawableState(),
                            ((ExtendedFloatingActionButton) ExtendedFabAnimatorBase.getFab(240081, owner)).T.getDefaultColor());
                    float originalAlpha = Color.alpha(colorForState) / 255.0F;
                    float value = alpha;
                    // The new single colour keeps the state colour's RGB. Its alpha is the lerp
                    // from 0 to originalAlpha at the given fraction, times 255 and truncated to
                    // int.
                    ColorStateList newStateList = ColorStateList.valueOf(Color.argb((int) (((Float) AnimatorUtils.lerp(183890,
                            0.0F, originalAlpha, value)).floatValue() * 255.0F),
                            Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                    // At exactly 1.0 the button gets its T list back instead of the single-colour
                    // list, so per-state colours return once the animation ends.
                    if (alpha.floatValue() == 1.0F) {
                        object.D(object.T);
                        break;
                    }
                    object.D(newStateList);
                    break;
                }
            case 4:
                // result stays null unless seed 99607 selects a branch that returns a Float.
                result = (Float) dispatch(99607, (ExtendedFloatingActionButton) args[0]);
                break;
            case 5:
                {
                    Object object = args[0];
                    Object value = args[1];
                    // The value is forwarded under seed 122594. Nothing is returned, because set
                    // ignores the result.
                    dispatch(122594, (ExtendedFloatingActionButton) object, (Float) value);
                    break;
                }
            default:
                return null;
        }
        // Branches 2 and 5 leave result null. Only the reading branches give a value.
        return result;
    }

    @Override
    public Object get(Object object) {
        return handle(35760, object);
    }

    @Override
    public void set(Object object, Object value) {
        handle(66409, object, value);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
