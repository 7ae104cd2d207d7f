/*
 * Maps a child view's rectangle into an ancestor's coordinate space. One case resets a rect to the
 * view's size and passes it on. Another builds a Matrix by walking up the parent chain, applying
 * each parent's scroll, each view's position and any non-identity view matrix. A third maps a rect
 * through that matrix and rounds it to ints, keeping its Matrix and RectF scratch objects per
 * thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.loader.FastRandomSource;

public class ViewGeometry {

    /**
     * Per-thread scratch objects, so callers on different threads do not share a Matrix or RectF.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 2: {

                // bounds of the view mapped into the group's coordinates
                ViewGroup group = (ViewGroup) args[0];
                View view = (View) args[1];
                Rect rect = (Rect) args[2];

                rect.set(0, 0, view.getWidth(), view.getHeight());
                dispatch(43422, group, view, rect);
                break;
            }
            case 3: {

                // accumulate the transform from the view up to the given ancestor
                ViewParent ancestor = (ViewParent) args[0];
                View view = (View) args[1];
                Matrix matrix = (Matrix) args[2];

                ViewParent parent = view.getParent();
                // Parents are handled first; because every step pre-multiplies, points go through
                // this view's own transform first and then outward through each parent, up to but
                // not including the ancestor.
                if (parent instanceof View && parent != ancestor) {
                    View parentView = (View) parent;

                    dispatch(48529, ancestor, parentView, matrix);
                    // Scrolling a parent moves its children the opposite way, which is why the
                    // scroll is negated.
                    matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
                }

                matrix.preTranslate(view.getLeft(), view.getTop());
                if (!view.getMatrix().isIdentity()) {
                    matrix.preConcat(view.getMatrix());
                }
                break;
            }


            case 4: {

                ViewGroup group = (ViewGroup) args[0];
                View view = (View) args[1];
                Rect target = (Rect) args[2];

                Matrix matrix = matrixCache.get();
                // The cached matrix is reset before reuse, so an earlier call's transform does not
                // carry over.
                if (matrix == null) {
                    matrix = new Matrix();
                    matrixCache.set(matrix);
                } else {
                    matrix.reset();
                }
                dispatch(48529, group, view, matrix);
                RectF rect = rectCache.get();
                if (rect == null) {
                    rect = new RectF();
                    rectCache.set(rect);
                }
                rect.set(target);
                matrix.mapRect(rect);
                // Rounds each edge by adding 0.5 and truncating, so 10.5 becomes 11 and 10.4
                // becomes 10.
                target.set(
                        (int) (rect.left + 0.5f),
                        (int) (rect.top + 0.5f),
                        (int) (rect.right + 0.5f),
                        (int) (rect.bottom + 0.5f)
                );
                break;
            }


            default:
                return null;
        }
        return null;
    }

}
