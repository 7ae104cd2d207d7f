/*
 * Implements a ghost view: a ViewGroup placed in an overlay that draws another view through a
 * transform matrix while the real view is kept invisible. The static ghostDispatch finds, creates,
 * reuses or removes ghosts. It stores each ghost in a tag on its view and counts references so
 * repeated adds share one ghost. The instance dispatch runs the lifecycle. Attaching sets the tag,
 * registers a pre-draw listener and hides the view. Detaching undoes these steps in reverse order.
 * Drawing renders the view with the stored matrix.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.loader.KeyProvider;
import app.loader.MessageDecoder;

@SuppressLint({"ViewConstructor"})
public class ViewGhost extends ViewGroup implements ViewAttacher
{
    // Set by case 1 through setMatrix, and applied to the canvas on every draw.
    public Matrix transformMatrix;
    // parentGroup and ghostedView are set together by case 417. The pre-draw listener clears them
    // together.
    public ViewGroup parentGroup;
    public final View view;
    public View ghostedView;
    // Number of adds not yet matched by a remove. When a decrement takes it to 0 or below, the
    // ghost is removed.
    public int refCount;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        private Object dispatchInternal(int code, Object... args)
        {
            // On pre-draw, the view transition is ended only when both parentGroup and ghostedView
            // are set. Clearing both afterwards makes it happen once per attach. Returning true
            // lets the frame draw.
            switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
                case 1876 :
                    {
                        TextAppearanceUtils.dispatchStatic(219693, ViewGhost.this);
                        ViewGhost ghost = ViewGhost.this;
                        ViewGroup group = ghost.parentGroup;
                        if (group != null)
                        {
                            View ghosted = ghost.ghostedView;
                            if (ghosted != null)
                            {
                                // Ends the transition that kept the ghosted view in the group
                                // after its removal, then clears both fields.
                                group.endViewTransition(ghosted);
                                TextAppearanceUtils.dispatchStatic(219693, ViewGhost.this.parentGroup);
                                ViewGhost owner = ViewGhost.this;
                                owner.parentGroup = null;
                                owner.ghostedView = null;
                            }
                        }
                        return true;
                    }
                default :
                    return null;
            }
        }

        @Override
        public boolean onPreDraw()
        {
            return (Boolean) this.dispatchInternal(142346);
        }

        public Object dispatch(int code, Object... args)
        {
            return this.dispatchInternal(code, args);
        }



    };

    public ViewGhost(View view)
    {
        super(view.getContext());
        this.view = view;
        // ViewGroup skips onDraw by default, so drawing is enabled here for the draw case to run.
        this.setWillNotDraw(false);
        // 2 is View.LAYER_TYPE_HARDWARE, so the ghost draws into a hardware layer.
        this.setLayerType(2, null);
    }

    public void setMatrix(Matrix matrix)
    {
        this.dispatchInternal(114931, matrix);
    }

    public static Object ghostDispatch(int code, Object... args)
    {
        ViewGhost result = null;
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
            case 3 :
                {
                    View view = (View) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    Matrix matrix = (Matrix) args[2];
                    // The view must have a ViewGroup parent. Case 4 casts the parent to ViewGroup
                    // to build the matrix.
                    if (!(view.getParent() instanceof ViewGroup))
                    {
                        throw new IllegalArgumentException(MessageDecoder.decode("",
                                (short) (KeyProvider.get() ^ 0xffff9127)));
                    }

                    ViewOverlayGroup overlay = (ViewOverlayGroup) ViewOverlayGroup.dispatchStatic(10221, group);
                    result = (ViewGhost) ghostDispatch(247744, view);
                    int count = 0;
                    if (result != null)
                    {
                        // An existing ghost in another overlay is replaced, keeping its count
                        FrameLayout parent = (ViewOverlayGroup) result.getParent();
                        // A ghost already in this same overlay is kept. Only its matrix changes,
                        // further down.
                        if (parent != overlay)
                        {
                            count = result.refCount;
                            parent.removeView(result);
                            result = null;
                        }
                    }

                    if (result == null)
                    {
                        // With no matrix supplied, a new one is computed from the view's position
                        // relative to the group.
                        if (matrix == null)
                        {
                            matrix = new Matrix();
                            ghostDispatch(178784, view, group, matrix);
                        }

                        result = new ViewGhost(view);
                        result.setMatrix(matrix);
                        // A missing overlay is created for the group. An existing one is moved to
                        // the top of the overlay stack.
                        if (overlay == null)
                        {
                            overlay = new ViewOverlayGroup(group);
                        }
                        else
                        {
                            overlay.moveToOverlayTop();
                        }

                        // The group is paired first with the overlay and then with the new ghost,
                        // before the ghost is added to the overlay.
                        ghostDispatch(189001, group, overlay);
                        ghostDispatch(189001, group, result);
                        overlay.addGhost(result);
                        // Keeps the count of a ghost that was replaced in another overlay. For
                        // example, an old count of 2 becomes 3 after the increment below.
                        result.refCount = count;
                    }
                    else if (matrix != null)
                    {
                        result.setMatrix(matrix);
                    }

                    // Each successful call counts one reference, for both new and reused ghosts.
                    result.refCount++;
                    break;
                }
            case 4 :
                {

                    View view = (View) args[0];
                    ViewGroup group = (ViewGroup) args[1];
                    Matrix matrix = (Matrix) args[2];
                    // Builds the matrix in order: reset, then the parent's transform, then undo
                    // the parent's scroll, then the group's transform. Reordering these steps
                    // changes where the ghost lands.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    matrix.reset();
                    Object[] parentParams = new Object[]{parent, matrix};
                    ViewUtils.dispatchStatic(122603, parentParams);
                    matrix.preTranslate((float) (-parent.getScrollX()), (float) (-parent.getScrollY()));
                    Object[] groupParams = new Object[]{group, matrix};
                    ViewUtils.dispatchStatic(12, groupParams);
                    break;
                }
            case 5 :
                {

                    View source = (View) args[0];
                    View target = (View) args[1];
                    int left = target.getLeft();
                    int top = target.getTop();
                    // The target keeps its left and top and takes the source's size. For example,
                    // a target at (10, 20) and a source of 100x50 give bounds (10, 20, 110, 70).
                    int right = target.getLeft() + source.getWidth();
                    int bottom = target.getTop() + source.getHeight();
                    Integer leftBoxed = Integer.valueOf(left);
                    Integer topBoxed = Integer.valueOf(top);
                    Integer rightBoxed = Integer.valueOf(right);
                    Integer bottomBoxed = Integer.valueOf(bottom);
                    Object[] params = new Object[]{target, leftBoxed, topBoxed, rightBoxed, bottomBoxed};
                    ViewUtils.dispatchStatic(234976, params);
                    break;
                }
            case 6 :
                // Returns null when the view has no ghost tag.
                result = (ViewGhost) ((View) args[0]).getTag(ViewIds.ghost_view);
                break;
            case 7 :
                {
                    View view = (View) args[0];
                    Object[] params = new Object[]{view};
                    ViewGhost ghost = (ViewGhost)ghostDispatch(247744, params);
                    // The decrement happens only when a ghost exists. The ghost is removed from
                    // its overlay once the count is 0 or below.
                    if (ghost != null && --ghost.refCount <= 0)
                    {
                        ((ViewOverlayGroup) ghost.getParent()).removeView(ghost);
                    }
                    break;
                }
            case 8 :
                {
                    View view = (View) args[0];
                    ViewGhost ghost = (ViewGhost) args[1];
                    // Passing null as the ghost clears the tag.
                    view.setTag(ViewIds.ghost_view, ghost);
                    break;
                }
            default :
                return null;
        }

        return result;
    }

    private Object dispatchInternal(int code, Object... args)
    {
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get()))
        {
            case 1 :
                this.transformMatrix = (Matrix) args[0];
                break;
            case 9:
            {
                // Attach order: call super, tag the view with this ghost, watch pre-draw, then
                // hide the view. 4 is View.INVISIBLE.
                super.onAttachedToWindow();
                Object[] tagParams = new Object[]{this.view, this};
                ghostDispatch(148140,tagParams);
                this.view.getViewTreeObserver().addOnPreDrawListener(this.preDrawListener);
                Object[] hideParams = new Object[]{this.view, Integer.valueOf(4)};
                ViewUtils.dispatchStatic(5118, hideParams);
                if (this.view.getParent() != null)
                {
                    ((View) this.view.getParent()).invalidate();
                }
                break;
            }
            case 10:
            {
                // Detach reverses the attach steps and calls super last. 0 is View.VISIBLE.
                this.view.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
                Object[] showParams = new Object[]{this.view, Integer.valueOf(0)};
                ViewUtils.dispatchStatic(5118, showParams);
                Object[] tagParams = new Object[]{this.view, null};
                ghostDispatch(148140, tagParams);
                if (this.view.getParent() != null)
                {
                    ((View) this.view.getParent()).invalidate();
                }
                super.onDetachedFromWindow();
                break;
            }
            case 11:
            {
                // Drawing is wrapped in setCanvasZ(true) and setCanvasZ(false), and the canvas
                // takes the stored matrix.
                Canvas canvas = (Canvas) args[0];
                CanvasZHelper.setCanvasZ(canvas, true);
                canvas.setMatrix(this.transformMatrix);
                // The view is made visible only long enough to invalidate it, then set invisible
                // again before drawChild renders it through this canvas.
                Object[] showParams = new Object[]{this.view, Integer.valueOf(0)};
                ViewUtils.dispatchStatic(5118, showParams);
                this.view.invalidate();
                Object[] hideParams = new Object[]{this.view, Integer.valueOf(4)};
                ViewUtils.dispatchStatic(5118, hideParams);
                long drawingTime = this.getDrawingTime();
                this.drawChild(canvas, this.view, drawingTime);
                CanvasZHelper.setCanvasZ(canvas, false);
                break;
            }
            // Layout only unboxes its arguments and positions nothing.
            case 12:
            {
                ((Boolean) args[0]).booleanValue();
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                ((Integer) args[4]).intValue();
                break;
            }
            case 417 :
            {
                ViewGroup group = (ViewGroup) args[0];
                View ghosted = (View) args[1];
                this.parentGroup = group;
                this.ghostedView = ghosted;
                break;
            }
            case 2288:
            {
                // super.setVisibility runs first. The view's state is then set to the opposite
                // only when this ghost is the one tagged on the view.
                int visibility = ((Integer) args[0]).intValue();
                super.setVisibility(visibility);
                ViewGhost ghost = (ViewGhost) ghostDispatch(247744,this.view);
                if (ghost == this)
                {
                    // The original view is hidden while its ghost is shown
                    int viewVisibility;
                    // Any state other than VISIBLE shows the view again. For example, a ghost set
                    // to GONE makes the view VISIBLE.
                    if (visibility == View.VISIBLE)
                    {
                        viewVisibility = View.INVISIBLE;
                    }
                    else
                    {
                        viewVisibility = View.VISIBLE;
                    }

                    Object[] params = new Object[]{this.view, Integer.valueOf(viewVisibility)};
                    ViewUtils.dispatchStatic(5118, params);
                }
                break;
            }
            default :
                return null;

        }

        return null;
    }

    @Override
    public void attach(ViewGroup group, View view)
    {
        Object[] params = new Object[]{group, view};
        this.dispatchInternal(227723, params);
    }

    @Override
    public void onAttachedToWindow()
    {
        this.dispatchInternal(194113, new Object[0]);
    }

    @Override
    public void onDetachedFromWindow()
    {
        this.dispatchInternal(86846, new Object[0]);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        Object[] params = new Object[]{canvas};
        this.dispatchInternal(51091, params);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        this.dispatchInternal(245196, changed, left, top, right, bottom);
    }

    @Override
    public void setVisibility(int visibility)
    {
        Object[] params = new Object[]{visibility};
        this.dispatchInternal(71246, params);
    }

    @Override
    public Object dispatch(int code, Object... args)
    {
        return this.dispatchInternal(code, args);
    }

}
