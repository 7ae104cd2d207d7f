/*
 * Android Property that gives animators read and write access to an ImageView's image matrix. get
 * and set both go through accessMatrix. Reads copy the view's matrix into one shared Matrix, so a
 * returned value is overwritten by the next read on this property.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;

public class ImageMatrixProperty
        extends Property<ImageView, Matrix> {

    /**
     * The same instance is returned from every read, so a caller that keeps a value across reads
     * must copy it.
     */
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(
                Matrix.class,
                ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x6904))
        );
    }

    /**
     * Cases 4 and 5 re-enter through dispatch with other codes, so which read or write finally
     * runs depends on how those codes reduce under the seed. Codes that match no case return null.
     */
    private Object accessMatrix(int code, Object... args) {
        return switch (code % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {

            case 1 -> {
                ImageView view = (ImageView) args[0];

                // Matrix.set copies the values into the shared instance rather than handing out
                // the view's own matrix object.
                matrix.set(view.getImageMatrix());

                yield matrix;
            }
            case 2 -> {
                ((ImageView) args[0]).setImageMatrix((Matrix) args[1]);
                yield null;
            }
            // The result is cast back to Matrix, so whatever case the inner code reaches must
            // yield a Matrix or null.
            case 4 -> (Matrix) dispatch(1, (ImageView) args[0]);
            case 5 -> {

                ImageView v = (ImageView) args[0];
                Matrix m = (Matrix) args[1];

                dispatch(150688, v, m);

                yield null;
            }
            default -> null;
        };
    }

    @Override
    public Matrix get(ImageView view) {
        return (Matrix) accessMatrix(58746, view);
    }

    @Override
    public void set(ImageView view, Matrix m) {
        accessMatrix(28099, view, m);
    }

    public Object dispatch(int code, Object... args) {
        return accessMatrix(code, args);
    }
}
