/*
 * Builds an ObjectAnimator that moves a PointF property of a target along a Path.
 * createPathAnimator passes its arguments through an id-keyed static switch to the case that
 * builds the animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;
import android.util.Property;

import app.loader.FastRandomSource;

public class AnimatorFactory {
    public static Object invokeStatic(int id, Object... args) {
        // The case taken depends on the id's remainder against a value mixed with
        // FastRandomSource.getSeed().
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    Object target = args[0];
                    Property property = (Property) args[1];
                    Path path = (Path) args[2];
                    // On SDK 21 and newer, ofObject animates along the path with no TypeConverter.
                    // Older releases animate a float from 0 to 1 through PathProperty, which wraps
                    // the property and the path.
                    return Build.VERSION.SDK_INT >= 21 ? ObjectAnimator.ofObject(target, property, null, path)
                            : ObjectAnimator.ofFloat(target, new PathProperty(property, path), new float[]{0.0F, 1.0F});
                }
            default:
                return null;
        }
    }

    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        return (ObjectAnimator) invokeStatic(71513, target, property, path);
    }
}
