/*
 * Creates shape and animator objects and drives view backgrounds through one static dispatch
 * method. Its selector is the seed reduced modulo a value mixed with AppConfigs.getRunSeed(). The
 * background cases act only when the view's background is a BaseDrawable and otherwise do nothing.
 * The View-only update case re-enters dispatch with the view and its drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import loader.AppConfigs;

public class BackgroundFactory {

    public static Object dispatch(int seed, Object... args)
    {
        Object instance = null;
        // Java's remainder keeps the sign of seed, so a negative seed yields a negative op and
        // falls to the default, returning null.
        int op = seed % (0xdfb3eda4 ^ AppConfigs.getRunSeed());
        switch (op)
        {
            case 1: {                 // instance for the given kind
                // args[0] must be a non-null Integer: a null fails with a NullPointerException on
                // unboxing, and any other type with a ClassCastException.
                int key = (Integer) args[0];
                switch (key)
                {
                    case 0:
                        instance = new ArcShape();
                        break;
                    case 1:
                        instance = new AngleTransform();
                        break;
                    default:
                        // Unknown keys re-enter dispatch with a fixed seed and cast the result, so
                        // that call must yield a ShapeTreatment or null.
                        instance = (ShapeTreatment) dispatch(66406);
                        break;
                }
            }
            break;

            case 2:
                instance = new ArcShape();
                break;

            case 3:
                instance = new FloatAnimator();
                break;

            case 4: {                 // passes a float value to the view's background
                View view = (View) args[0];
                float value = (Float) args[1];
                Drawable background = view.getBackground();
                if (background instanceof BaseDrawable)
                {
                    ((BaseDrawable) background).invoke(33360, value);
                }
            }
            break;

            case 5: {                 // void update(View)
                View view = (View) args[0];
                Drawable bg = view.getBackground();
                if (bg instanceof BaseDrawable)
                {
                    dispatch(145584, view, (BaseDrawable) bg);
                }
            }
            break;

            case 6: {                 // void update(View, BaseDrawable)
                View view = (View) args[0];
                BaseDrawable drawable = (BaseDrawable) args[1];
                boolean shouldUpdate = (Boolean) drawable.invoke(207025);
                if (shouldUpdate)
                {
                    drawable.invoke(2717,
                            ((Float) ViewUtils.dispatch(245191, view)).floatValue());
                }
            }
            break;
            default:
                break;
        }
        return instance;
    }

}
