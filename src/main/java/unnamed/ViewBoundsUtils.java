/*
 * Maps a child view's rectangle into an ancestor ViewGroup's coordinates by building a Matrix from
 * the chain of parents. One case sets a rect to the child's size and passes it on. Another
 * composes each level's scroll, position and view transform into a matrix, and a third reuses
 * per-thread Matrix and RectF objects to map and round a Rect in place. The case is the op modulo
 * a seed-derived value.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.loader.FastRandomSource;

public class ViewBoundsUtils {
    /**
     * Per-thread caches let the mapping case reuse one Matrix and one RectF without allocating,
     * and without sharing them across threads.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static Object computeBounds(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                ViewGroup root = (ViewGroup) args[0];
                View child = (View) args[1];
                Rect outBounds = (Rect) args[2];
                // Starts from the child's own size at the origin, so a 100 by 40 child gives (0,
                // 0, 100, 40) before the mapping call below.
                outBounds.set(0, 0, child.getWidth(), child.getHeight());
                computeBounds(102164, root, child, outBounds);
                break;
            case 3:
                ViewParent ancestor = (ViewParent) args[0];
                View view = (View) args[1];
                Matrix matrix = (Matrix) args[2];
                ViewParent parent = view.getParent();
                // The climb stops at the ancestor or at a parent that is not a View, so a direct
                // child of the ancestor gets only its own offset and transform.
                if (parent instanceof View && parent != ancestor) {
                    View parentView = (View) parent;
                    // The outer levels are added first, and each preTranslate or preConcat after
                    // them applies before them. As a result, a point is first put through the
                    // view's own transform, then its left and top offset, then the parent's
                    // scroll, and then the outer levels.
                    computeBounds(196661, ancestor, parentView, matrix);
                    // The parent's scroll is subtracted; a parent scrolled down by 50 moves the
                    // child up by 50.
                    matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
                }
                matrix.preTranslate(view.getLeft(), view.getTop());
                Matrix localMatrix = view.getMatrix();
                // The view's transform is applied only when it is not the identity, which skips
                // needless concatenation.
                if (!localMatrix.isIdentity()) {
                    matrix.preConcat(localMatrix);
                }
                return null;
            case 4:
                ViewGroup ancestor2 = (ViewGroup) args[0];
                View child2 = (View) args[1];
                Rect outRect = (Rect) args[2];
                ThreadLocal<Matrix> threadLocal = matrixCache;
                Matrix matrix2 = threadLocal.get();
                // A cached matrix is reset so the previous call's transform does not leak into
                // this one.
                if (matrix2 == null) {
                    matrix2 = new Matrix();
                    threadLocal.set(matrix2);
                } else {
                    matrix2.reset();
                }
                computeBounds(196661, ancestor2, child2, matrix2);
                ThreadLocal<RectF> threadLocal2 = rectCache;
                RectF rectF = threadLocal2.get();
                if (rectF == null) {
                    rectF = new RectF();
                    threadLocal2.set(rectF);
                }
                // set overwrites all four sides, so the cached RectF needs no reset.
                rectF.set(outRect);
                matrix2.mapRect(rectF);
                // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel,
                // so 10.4 gives 10 and 10.6 gives 11. Negative edges truncate toward zero, so -0.7
                // gives 0.
                outRect.set((int) (rectF.left + 0.5f),
                        (int) (rectF.top + 0.5f),
                        (int) (rectF.right + 0.5f),
                        (int) (rectF.bottom + 0.5f));
                break;
        }
        return null;
    }
}
