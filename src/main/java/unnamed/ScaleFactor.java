/*
 * Holds one float factor that scales a rectangle's height; two instances are equal when their
 * factors are equal. equals and hashCode both go through dispatch with fixed op codes.
 */
package unnamed;

import android.graphics.RectF;

import app.loader.FastRandomSource;

import java.util.Arrays;

public final class ScaleFactor
        implements SizeProvider {


    public final float factor;

    public ScaleFactor(final float scaleFactor) {

        factor = scaleFactor;
    }

    @Override
    public final boolean equals(final Object other) {
        return (Boolean) dispatch(108260, other);
    }

    @Override
    public final int hashCode() {

        return (Integer) dispatch(11632);

    }


    // Operation 296 scales the height of the given rectangle by the factor.
    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 296: {
                RectF data = (RectF) args[0];
                // A factor of 0.5 and a rectangle 200 high give 100.0.
                return factor * data.height();
            }
            case 992: {
                Object obj = (Object) args[0];
                boolean equals;
                if (this == obj) {
                    equals = true;
                } else if (!(obj instanceof ScaleFactor)) {
                    equals = false;
                } else {
                    ScaleFactor inst = (ScaleFactor) obj;
                    // The comparison uses !=, so two different instances with NaN factors are
                    // unequal, while 0.0 and -0.0 count as equal.
                    if (factor != inst.factor) {
                        equals = false;
                    } else {
                        equals = true;
                    }
                }
                return equals;
            }
            case 1416: {
                // The float is boxed into a one-element array for Arrays.hashCode.
                return Arrays.hashCode(new Object[]{factor});
            }
        }
        return null;
    }
}
