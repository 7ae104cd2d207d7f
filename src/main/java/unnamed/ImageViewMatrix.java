/*
 * Applies a Matrix to an ImageView's drawable across Android API levels, all through one static
 * dispatch that picks a branch from the mode. On API 29 and up it animates the transform directly.
 * Below that it resets bounds, forwards to applyMatrix, or, before API 21, copies the matrix into
 * an ImageView field looked up once by reflection. The static fields are shared by every call and
 * cache that lookup and whether animateTransform exists.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.lang.reflect.Field;

/**
 * ImageView transform helpers: matrix animation, fallback for older APIs
 */
public class ImageViewMatrix {

    /**
     * Starts true and is cleared the first time animateTransform throws NoSuchMethodError, after
     * which that branch does nothing.
     */
    public static boolean useNativeTransform = true;

    /**
     * Reflected ImageView field holding the image matrix; stays null if the lookup found no such
     * field.
     */
    public static Field matrixField;

    /**
     * Set after the first lookup even when it failed, so a missing field is never searched for
     * again.
     */
    public static boolean matrixFieldResolved;

    public static Object dispatch(int mode, Object... args) {
        // The branch is the mode taken modulo a value built from FastRandomSource's seed, so which
        // case a given mode reaches depends on that seed.
        switch (mode % (0xdfb3eda4 ^ FastRandomSource
                .getSeed())) {
            case 2:
                {
                    ImageView view = (ImageView) args[0];
                    Matrix matrix = (Matrix) args[1];
                    if (Build.VERSION.SDK_INT >= 29) {
                        view.animateTransform(matrix);
                        break;
                    }
                    // A null matrix means reset: the drawable is sized to the view's content area
                    // (width and height minus padding) and redrawn.
                    if (matrix == null) {
                        Drawable drawable = view.getDrawable();
                        if (drawable != null) {
                            drawable.setBounds(0, 0, view.getWidth() - view.getPaddingLeft() -
                                            view.getPaddingRight(),
                                    view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()
                            );
                            view.invalidate();
                        }
                        break;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        applyMatrix(view, matrix);
                        break;
                    }
                    Drawable drawable = view.getDrawable();
                    if (drawable != null) {
                        // Before API 21 the drawable keeps its intrinsic size, and placement is
                        // left to the matrix copied into the view's field below.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                drawable.getIntrinsicHeight()
                        );
                        Matrix imageMatrix = null;
                        // Runs another branch of this dispatch before the field is read;
                        // matrixField is still null-checked because the lookup may have found
                        // nothing.
                        dispatch(109825);
                        if (ImageViewMatrix.matrixField != null) {
                            try {
                                imageMatrix = (Matrix) ImageViewMatrix.matrixField.get(view);
                                // A view with no matrix yet gets a fresh one stored in the field,
                                // so the copy below has a target.
                                if (imageMatrix == null) {
                                    imageMatrix = new Matrix();
                                    try {
                                        ImageViewMatrix.matrixField.set(view, imageMatrix);
                                    } catch (IllegalAccessException e) {
                                    }
                                }
                            } catch (IllegalAccessException e2) {
                            }
                        }
                        if (imageMatrix != null) {
                            // Copies the values instead of keeping the caller's matrix, so later
                            // changes to it do not reach the view.
                            imageMatrix.set(matrix);
                        }
                        view.invalidate();
                    }
                    break;
                }

            case 3:
                // look up the ImageView matrix field once
                if (!ImageViewMatrix.matrixFieldResolved) {
                    // Each character of the field name is shifted back by three times the key plus
                    // its index, through Codec.
                    short key = (short) (RandomSource.nextInt() ^ 0xffffde90);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        codes[count] = codec.fromValue(codec.toValue(ch) - (key + key + key + count));
                        count++;
                    }
                    String fieldName = new String(codes, 0, count);
                    try {
                        ImageViewMatrix.matrixField = ImageView.class.getDeclaredField(fieldName);
                        ImageViewMatrix.matrixField.setAccessible(true);
                    } catch (NoSuchFieldException ignored) {
                    }
                    ImageViewMatrix.matrixFieldResolved = true;
                }
                break;

            case 4:
                {
                    ImageView imageView = (ImageView) args[0];
                    Matrix animatedMatrix = (Matrix) args[1];
                    if (ImageViewMatrix.useNativeTransform) {
                        try {
                            imageView.animateTransform(animatedMatrix);
                        } catch (NoSuchMethodError e) {
                            ImageViewMatrix.useNativeTransform = false;
                        }
                    }
                    break;
                }

            default:
                return null;
        }
        return null;
    }

    /**
     * Apply matrix animation to ImageView
     */
    @SuppressLint("NewApi")
    public static void applyMatrix(ImageView view, Matrix matrix) {
        dispatch(194108, view, matrix);
    }
}
