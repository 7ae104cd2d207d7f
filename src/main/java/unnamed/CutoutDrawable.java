/*
 * Drawable that paints its shape and then clears a rectangle out of it. Every branch runs through
 * one dispatcher. The drawing branch prepares the canvas, calls the parent draw, fills the cutout
 * bounds with white paint in DST_OUT mode so those pixels become transparent, then runs a
 * restoring step. If the callback is a View, that view gets a hardware layer; otherwise a
 * full-canvas layer is saved and later restored to its save count.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import app.loader.FastRandomSource;

public class CutoutDrawable extends BaseDrawable {
    /**
     * Save count returned by saveLayer, kept so the canvas can later be restored to exactly that
     * depth.
     */
    public int saveLayerId;
    public final Paint paint = new Paint(1);
    /**
     * Cutout rectangle, which starts empty; RectF treats left >= right or top >= bottom as empty.
     */
    public final RectF bounds;

    public CutoutDrawable() {
        this(null);
    }

    private Object dispatchDrawable(int _int, Object... params) {
        int index = _int % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (index) {
            case 1:
                return !this.bounds.isEmpty();
            case 2:
            {
                Canvas canvas = (Canvas) params[0];
                // Restores only when the callback check is false. saveLayerId must then hold the
                // count from a matching saveLayer call, or the canvas save stack is unbalanced.
                if (!(Boolean) this.dispatch(56197, this.getCallback())) {
                    canvas.restoreToCount(this.saveLayerId);
                }
                break;
            }
            case 3:
            {
                Canvas canvas = (Canvas) params[0];
                Drawable.Callback callback = this.getCallback();
                if ((Boolean) this.dispatch(84291, callback)) {
                    View view = (View) callback;
                    // Sets the layer type only when it differs, so a draw does not reset the
                    // view's layer every time. A hardware layer gives DST_OUT an offscreen buffer
                    // to clear.
                    if (view.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    }
                    break;
                }
                this.dispatch(166015, canvas);
                break;
            }
            case 4:
            {
                this.dispatch(125152, 0.0f, 0.0f, 0.0f, 0.0f);
                break;
            }
            case 5:
            {
                Canvas canvas_ = (Canvas) params[0];
                // The saveLayer overload without flags exists from API 21 on; older versions need
                // the overload that takes flags, here ALL_SAVE_FLAG.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this.saveLayerId = canvas_.saveLayer(0f, 0f, (float) canvas_.getWidth(), (float) canvas_.getHeight(), null);
                } else {
                    this.saveLayerId = canvas_.saveLayer(0f, 0f, (float) canvas_.getWidth(), (float) canvas_.getHeight(), null, Canvas.ALL_SAVE_FLAG);
                }
                break;
            }
            case 6:
            {
                float float_ = (Float) params[0];
                float float_2 = (Float) params[1];
                float float_3 = (Float) params[2];
                float float_4 = (Float) params[3];
                // Floats are compared exactly, and invalidateSelf runs only on a real change. For
                // example, setting (0,0,10,10) twice redraws only once.
                if (float_ != this.bounds.left || float_2 != this.bounds.top || float_3 != this.bounds.right || float_4 != this.bounds.bottom) {
                    this.bounds.set(float_, float_2, float_3, float_4);
                    this.invalidateSelf();
                }
                break;
            }
            case 7:
            {
                RectF rectF = (RectF) params[0];
                // Copies the four coordinates rather than keeping the caller's RectF, so later
                // edits to that object do not move the cutout.
                this.dispatch(79180, rectF.left, rectF.top, rectF.right, rectF.bottom);
                break;
            }
            case 8:
            {
                // With DST_OUT only the source alpha counts. Opaque white therefore removes the
                // destination pixels under the rectangle completely.
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                this.paint.setColor(Color.WHITE);
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                break;
            }
            case 9:
                // Only the instanceof decides the result, so a null callback gives false.
                return (Drawable.Callback) params[0] instanceof View;
            case 12:
            {
                Canvas canvas = (Canvas) params[0];
                this.dispatch(242633, canvas);
                super.draw(canvas);
                // Order matters: the rectangle is cleared after super.draw has painted the shape;
                // cleared earlier, it would be painted over.
                canvas.drawRect(this.bounds, this.paint);
                this.dispatch(104716, canvas);
                break;
            }
            default:
                return super.dispatch(index, params);
        }
        return null;
    }

    public CutoutDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        // A null shape model is replaced by a new default one.
        super(shapeAppearanceModel == null ? new ShapeAppearanceModel() : shapeAppearanceModel);
        // This dispatch runs before bounds is assigned, so the branch it reaches must not read
        // bounds.
        this.dispatch(160910);
        this.bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        this.dispatchDrawable(194116, canvas);
    }

    @Override
    public Object dispatch(int _int, Object... params) {
        return this.dispatchDrawable(_int, params);
    }
}
