/*
 * Builds a circular ImageView whose background is a coloured oval. When the SDK check allows it,
 * the view uses platform elevation; otherwise it draws its own shadow with a software layer,
 * padding and a radial gradient. Every public override forwards to handleView with a numeric code
 * and arguments, and the code reduced modulo a seed-derived value picks the branch. The inner
 * ShadowOvalShape works the same way through handleShape and reads the outer view's size and
 * shadowRadius. So shadowRadius must be set before the shape is built, and the view must have a
 * size before the shape draws.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.loader.FastRandomSource;

public class CircleImageView extends ImageView {

    /**
     * Gets start and end callbacks after the superclass animation hooks run; when null, nothing is
     * relayed.
     */
    public Animation.AnimationListener listener;
    /**
     * Shadow width in pixels, 3.5 dp times density and truncated (density 2.0 gives 7). It is used
     * as padding and added twice to each measured dimension when elevation is unavailable.
     */
    public int shadowRadius;

    public CircleImageView(Context context, int color) {
        super(context);

        // The int casts truncate, so density 1.5 gives a y offset of 2 (2.625 truncated) and a
        // shadow radius of 5 (5.25 truncated).
        final float density = getContext().getResources().getDisplayMetrics().density;

        final int shadowYOffset = (int) (1.75f * density);
        // Always 0 whatever the density, so the shadow falls straight down with no sideways shift.
        final int shadowXOffset = (int) (0.0f * density);

        shadowRadius = (int) (3.5f * density);

        if (supportsElevation()) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());

            TextAppearanceUtils.applyToView(94581, this, density * 4.0f);
            circle.getPaint().setColor(color);
            TextAppearanceUtils.applyToView(120113, this, circle);
        }
        else {
            ShadowOvalShape oval = new ShadowOvalShape(shadowRadius);
            ShapeDrawable circle = new ShapeDrawable(oval);

            // Paint shadow layers on shapes are only rendered in software drawing, so the view
            // gets a software layer using the circle's paint.
            setLayerType(View.LAYER_TYPE_SOFTWARE, circle.getPaint());

            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, 503316480);

            final int padding = shadowRadius;

            // Equal padding on all sides keeps the image inside the ring that ShadowOvalShape
            // draws around the fill.
            setPadding(padding, padding, padding, padding);

            circle.getPaint().setColor(color);

            TextAppearanceUtils.applyToView(120113, this, circle);
        }
    }

    public final boolean supportsElevation() {
        return (boolean) handleView(234969);
    }

    private Object handleView(int code, Object... args) {
        // The remainder of the code modulo 0xdfb3eda4 XOR the current seed picks the branch, not
        // the raw code. A remainder with no case returns null.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // supportsElevation()
            case 1: {
                // Lollipop is the first SDK level with view elevation; below it the manual shadow
                // path is taken.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            }

            // setAnimationListener(listener)
            case 2: {
                this.listener = (Animation.AnimationListener) args[0];
                break;
            }

            // onAnimationEnd()
            case 4: {
                // The superclass hook runs first, then the listener, if set, receives the view's
                // current animation.
                super.onAnimationEnd();

                if (listener != null) {
                    listener.onAnimationEnd(getAnimation());
                }
                break;
            }

            // onAnimationStart()
            case 5: {
                super.onAnimationStart();

                if (listener != null) {
                    listener.onAnimationStart(getAnimation());
                }
                break;
            }

            // onMeasure(widthMeasureSpec, heightMeasureSpec)
            case 6: {
                int widthMeasureSpec = (int) args[0];
                int heightMeasureSpec = (int) args[1];

                // Measure normally first so the measured size holds the base size. Without
                // elevation the shadow is then added on both sides, e.g. a 40 px measure with
                // radius 7 becomes 54.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                if (!supportsElevation()) {
                    setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2, getMeasuredHeight() + shadowRadius * 2);
                }
                break;
            }

            // setBackgroundColor(color)
            case 7: {
                int color = (int) args[0];

                // Only a ShapeDrawable background is recoloured; any other background is left
                // unchanged, and the superclass setBackgroundColor is not called here.
                if (getBackground() instanceof ShapeDrawable) {
                    ((ShapeDrawable) getBackground()).getPaint().setColor(color);
                }
            }
        }

        return null;
    }

    public void setAnimationListener(Animation.AnimationListener listener) { 
        handleView(188998, listener); 
    } 

    @Override
    public void onAnimationEnd() { 
        handleView(51084); 
    } 
    @Override
    public void onAnimationStart() { 
        handleView(176231); 
    } 
    
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
        handleView(120044, widthMeasureSpec, heightMeasureSpec);
    } 

    @Override
    public void setBackgroundColor(int color) {
        handleView(181341, color);
    }

    /**
     * Public entry to handleView for callers holding a raw code instead of calling the named
     * overrides.
     */
    public Object dispatch(int code, Object... args) {
        return handleView(code, args);
    }

    /**
     * Oval that paints a gradient shadow circle behind the fill, sized from the owning view's
     * width rather than from the shape's own bounds.
     */
    public class ShadowOvalShape extends OvalShape {
        /**
         * Rebuilt whenever a width is supplied; shadowPaint carries it as its shader.
         */
        public RadialGradient gradient;
        public Paint shadowPaint = new Paint();

        public ShadowOvalShape(int sr) {
            // Writes the outer view's shadowRadius, since this inner class declares no field of
            // that name.
            shadowRadius = sr;
            // rect() has no size before the first resize, so this width is 0 until onResize passes
            // real bounds.
            int rectWidth = (int) rect().width();
            dispatch(214537, rectWidth);
        }

        private Object handleShape(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                // onResize(w, h)
                case 4: {
                    float w = (float) args[0];
                    float h = (float) args[1];

                    // The superclass call updates rect() before the gradient is rebuilt from the
                    // new width.
                    super.onResize(w, h);

                    int rectWidth = (int) w;
                    dispatch(114931, rectWidth);
                    break;
                }

                // draw(canvas, paint)
                case 3: {
                    Canvas canvas = (Canvas) args[0];
                    Paint paint = (Paint) args[1];

                    // Both circles are centred on the view and their radius comes from its width,
                    // ignoring height. A 54 px wide view with shadow radius 7 gives a shadow
                    // circle of radius 27 and a fill circle of radius 20.
                    int viewWidth = CircleImageView.this.getWidth();
                    int viewHeight = CircleImageView.this.getHeight();

                    canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2), shadowPaint);

                    canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2) - shadowRadius, paint);
                    break;
                }

                // builds the radial shadow gradient for the given width
                case 1: {
                    int width = (int) args[0];

                    // CLAMP extends the end colour past the gradient radius, so everything beyond
                    // shadowRadius from the centre stays transparent.
                    Shader.TileMode mode = Shader.TileMode.CLAMP;

                    int colors = 1023410176;

                    int transparent = 0x00000000;

                    // RadialGradient rejects a radius of zero or less, so shadowRadius must be at
                    // least 1 when this runs; the centre sits at width/2 on both axes.
                    gradient = new RadialGradient(width / 2, width / 2, CircleImageView.this.shadowRadius, new int[] {
                            colors, transparent }, null, mode);

                    shadowPaint.setShader(gradient);
                    break;
                }
            }
            return null;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            handleShape(234971, canvas, paint);
        }

        @Override
        public void onResize(float w, float h) {
            handleShape(247742, w, h);
        }

        public Object dispatch(int code, Object... args) {
            return handleShape(code, args);
        }
    }

}
