/*
 * Adjusts Android views for transitions. It scales alpha against a value saved in a view tag,
 * splits a Matrix into pivot, translation, rotation and scale, and sets a view's frame and flag
 * bits through reflection. It also folds ancestor transforms into a matrix in either direction.
 * Each named public method hands a fixed code and its arguments to dispatchViewOp, which runs one
 * case. Reflected members are looked up once and kept in static fields behind loaded flags, so all
 * instances share them, while matrixValues is scratch space for each instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewTransformHelper {

    /**
     * Cached reflective handle on a View field. It stays null if the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt, whether it succeeded or not, so a failed lookup is never
     * retried.
     */
    public static boolean viewFlagsFieldLoaded = false;
    /**
     * Scratch array of nine matrix entries. It is allocated on first use and reused by each matrix
     * decomposition on this instance.
     */
    public float[] matrixValues;
    /**
     * Cached reflective View method taking four ints, invoked when setting a frame. It is null
     * until found, and stays null if the method is missing.
     */
    public static Method setLeftTopRightBottomMethod;
    public static boolean setLeftTopRightBottomLoaded = false;

    /**
     * Every public method lands here. The code is reduced modulo a value derived from the
     * FastRandomSource seed, and a remainder outside the cases does nothing and returns null.
     */
    private Object dispatchViewOp(int op, Object... payload) {
        switch (op % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                View v = (View) payload[0];
                // The saved alpha is dropped only while the view is visible, so a hidden view
                // keeps its saved value for later scaling.
                if (v.getVisibility() == View.VISIBLE) {
                    v.setTag(androidx.transition.R.id.save_non_transition_alpha, null);
                }
                return null;
            }
            case 2: {
                if (!setLeftTopRightBottomLoaded) {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffc933);
                    int[] array = new int["".length()];
                    CharStream sstream = new CharStream("");
                    int k = 0;
                    while (sstream.hasNext()) {
                        int ch = sstream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Each character gets three times the key plus its index added before it
                        // is re-encoded.
                        array[k] = codec.encode(key + key + key + k + codec.decode(ch));
                        k++;
                    }
                    String methodName = new String(array, 0, k);
                    try {
                        setLeftTopRightBottomMethod = View.class.getDeclaredMethod(methodName,
                                int.class, int.class, int.class, int.class);
                        setLeftTopRightBottomMethod.setAccessible(true);
                    } catch (NoSuchMethodException exception) {
                        short tagKey = (short) (RandomSource.nextInt() ^ 0xffffa504);
                        int[] tagArray = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int l = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.select(ch);
                            tagArray[l] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + l));
                            l++;
                        }
                        Log.i(new String(tagArray, 0, l),
                                StringDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x7de)),
                                exception);
                    }
                    // Set outside the try, so both success and failure end the lookup for good.
                    setLeftTopRightBottomLoaded = true;
                }
                return null;
            }
            case 3: {
                View v = (View) payload[0];
                Float savedAlpha = (Float) v.getTag(androidx.transition.R.id.save_non_transition_alpha);
                // Reports alpha relative to the saved value: alpha 0.4 with 0.8 saved gives 0.5.
                // With no tag, the raw alpha is returned.
                return savedAlpha != null
                        ? v.getAlpha() / savedAlpha
                        : v.getAlpha();
            }
            case 4: {
                View v = (View) payload[0];
                int n = androidx.transition.R.id.save_non_transition_alpha;
                // Only the first saved alpha is kept; later calls do not overwrite it.
                if (v.getTag(n) == null)
                    v.setTag(n, v.getAlpha());
                return null;
            }
            case 5: {
                View v = (View) payload[0];
                Matrix matrix = (Matrix) payload[1];
                // A null or identity matrix resets the view. The pivot goes to the centre, found
                // by integer division, so a width of 101 gives 50. Translation, rotation and
                // scaling are all cleared.
                if (matrix == null || matrix.isIdentity()) {
                    v.setPivotX(v.getWidth() / 2);
                    v.setPivotY(v.getHeight() / 2);
                    v.setTranslationX(0);
                    v.setTranslationY(0);
                    v.setScaleX(1);
                    v.setScaleY(1);
                    v.setRotation(0);
                    return null;
                }
                if (matrixValues == null) {
                    matrixValues = new float[9];
                }
                // The skew-Y entry is taken as the sine, and the cosine is rebuilt from it with
                // the sign of the scale-X entry. For a pure 30 degree rotation, sine 0.5 and
                // scale-X 0.866 give rotation 30 and scale 1. For 180 degrees, sine 0 and scale-X
                // -1 give cosine -1, rotation 180 and scale 1.
                matrix.getValues(matrixValues);
                float sin = matrixValues[Matrix.MSKEW_Y];
                float sign = matrixValues[Matrix.MSCALE_X] < 0 ? -1 : 1;
                float cos = (float) Math.sqrt(1 - sin * sin) * sign;
                float rotation = (float) Math.toDegrees(Math.atan2(sin, cos));
                float scaleX = matrixValues[Matrix.MSCALE_X] / cos;
                float scaleY = matrixValues[Matrix.MSCALE_Y] / cos;
                float translationX = matrixValues[Matrix.MTRANS_X];
                float translationY = matrixValues[Matrix.MTRANS_Y];
                // A pivot of 0 makes the view's transform act around its top-left corner, the
                // origin the matrix entries refer to.
                v.setPivotX(0);
                v.setPivotY(0);
                v.setTranslationX(translationX);
                v.setTranslationY(translationY);
                v.setRotation(rotation);
                v.setScaleX(scaleX);
                v.setScaleY(scaleY);
                return null;
            }
            case 6: {
                View v = (View) payload[0];
                int left = (Integer) payload[1];
                int top = (Integer) payload[2];
                int right = (Integer) payload[3];
                int bottom = (Integer) payload[4];
                ensureSetFrameMethod();
                // With no cached method, the frame is left unchanged.
                if (setLeftTopRightBottomMethod != null) {
                    try {
                        setLeftTopRightBottomMethod.invoke(v, left, top, right, bottom);
                    } catch (IllegalAccessException exception) {
                    } catch (InvocationTargetException exception2) {
                        throw new RuntimeException(exception2.getCause());
                    }
                }
                return null;
            }
            case 7: {
                View v = (View) payload[0];
                float alpha = (Float) payload[1];
                Float savedAlpha = (Float) v.getTag(androidx.transition.R.id.save_non_transition_alpha);
                // Alpha is scaled by the saved value, the inverse of the reading case: saved 0.8
                // and alpha 0.5 set 0.4.
                if (savedAlpha != null) {
                    v.setAlpha(savedAlpha * alpha);
                    return null;
                }
                v.setAlpha(alpha);
                return null;
            }
            case 8: {
                View v = (View) payload[0];
                int visibility = (Integer) payload[1];
                if (!viewFlagsFieldLoaded) {
                    String fName = TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd692),
                            (short) (FastRandomSource.getSeed() ^ 0xffffa596));
                    try {
                        viewFlagsField = View.class.getDeclaredField(fName);
                        viewFlagsField.setAccessible(true);
                    } catch (NoSuchFieldException exception) {
                        short key = (short) (FastRandomSource.getSeed() ^ 0xffffaf7f);
                        short offset = (short) (FastRandomSource.getSeed() ^ 0xffffb21d);
                        int[] array = new int["".length()];
                        CharStream sstream = new CharStream("");
                        int k = 0;
                        while (sstream.hasNext()) {
                            int ch = sstream.nextChar();
                            Codec codec = Codec.select(ch);
                            array[k] = codec.encode(key + k + codec.decode(ch) + offset);
                            k++;
                        }
                        String tag = new String(array, 0, k);
                        short messageKey = (short) (PcgRandom.nextSeed() ^ 0xffff8ac7);
                        int[] array2 = new int["".length()];
                        CharStream sstream2 = new CharStream("");
                        int l = 0;
                        while (sstream2.hasNext()) {
                            int ch = sstream2.nextChar();
                            Codec codec = Codec.select(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.keys;
                            array2[l] = codec.encode(decoded - (table[l % table.length] ^ messageKey + l));
                            l++;
                        }
                        String message = new String(array2, 0, l);
                        Log.i(tag, message);
                    }
                    viewFlagsFieldLoaded = true;
                }
                if (viewFlagsField != null) {
                    try {
                        int currentFlags = viewFlagsField.getInt(v);
                        // Only the bits in 0xC are replaced: flags 0x1D with visibility 0x4 become
                        // 0x11 | 0x4 = 0x15. An access failure leaves the flags unchanged.
                        int newFlags = (currentFlags & ~0xc) | visibility;
                        viewFlagsField.setInt(v, newFlags);
                    } catch (IllegalAccessException e) {
                    }
                }
                return null;
            }
            case 9: {
                View parent = (View) payload[0];
                Matrix viewTransform = (Matrix) payload[1];
                // Recursion climbs to the root first, so the root's transform ends up outermost.
                // Then the parent's scroll is undone, the view's offset is added and its own
                // matrix is pre-multiplied. The result maps view-local points into root
                // coordinates.
                ViewParent parentView = parent.getParent();
                if (parentView instanceof View) {
                    View animParent = (View) parentView;
                    prependParentTransform(animParent, viewTransform);
                    viewTransform.preTranslate(-animParent.getScrollX(), -animParent.getScrollY());
                }
                viewTransform.preTranslate(parent.getLeft(), parent.getTop());
                Matrix parentTransform = parent.getMatrix();
                if (!parentTransform.isIdentity()) {
                    viewTransform.preConcat(parentTransform);
                }
                return null;
            }
            case 10: {
                View parent = (View) payload[0];
                Matrix viewTransform = (Matrix) payload[1];
                // This is the inverse walk. Ancestors' steps are post-multiplied first, then the
                // scroll is added back, the offset is subtracted and the view's inverted matrix is
                // appended. The result maps root points into view-local coordinates.
                ViewParent parentView = parent.getParent();
                if (parentView instanceof View) {
                    View animParent = (View) parentView;
                    appendParentTransform((View)parentView, viewTransform);
                    viewTransform.postTranslate(animParent.getScrollX(), animParent.getScrollY());
                }
                viewTransform.postTranslate(-parent.getLeft(), -parent.getTop());
                Matrix parentTransform = parent.getMatrix();
                if (!parentTransform.isIdentity()) {
                    Matrix inv = new Matrix();
                    // A matrix that cannot be inverted is skipped, which leaves that view's
                    // transform out of the result.
                    if (parentTransform.invert(inv)) {
                        viewTransform.postConcat(inv);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @SuppressLint("PrivateApi")
    public final void ensureSetFrameMethod() {
        dispatchViewOp(45974);
    }

    public float getTransitionAlpha(View view) {
        return (Float) dispatchViewOp(71515, view);
    }

    public void applyMatrix(View view, Matrix matrix) {
        dispatchViewOp(12775, view, matrix);
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        dispatchViewOp(245190, view, left, top, right, bottom);
    }

    public void setTransitionAlpha(View view, float alpha) {
        dispatchViewOp(199219, view, alpha);
    }

    public void setViewVisibility(View view, int visibility) {
        dispatchViewOp(53642, view, visibility);
    }

    public void prependParentTransform(View view, Matrix matrix) {
        dispatchViewOp(155803, view, matrix);
    }

    public void appendParentTransform(View view, Matrix matrix) {
        dispatchViewOp(137926, view, matrix);
    }

    public Object dispatch(int code, Object... payload) {
        return dispatchViewOp(code, payload);
    }
}
