/*
 * Draws a loading indicator of five filled dots that orbit the centre of a square view, each dot
 * with its own angle and radius. The constructors read colour, dot radius and side length from XML
 * and then build sixteen ValueAnimators: five turns, five shrinks, five regrowths and one wobble,
 * with staggered start delays. Each animator gets a listener object built around this view, and
 * the public on* methods pass animated values into the angle and radius fields. onDraw reads those
 * fields and places each dot with sine and cosine. When the fifth turn ends, a task is posted to
 * the main thread 600 ms later.
 */
package com.cynelix.healowmom.customloader;

import com.cynelix.healowmom.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.CycleInterpolator;

import unnamed.LoaderAnimationListener;
import unnamed.LoaderAnimationListener2;
import unnamed.LoaderAnimationListener3;
import unnamed.CustomLoaderTask;
import unnamed.LoaderAnimationListener4;
import unnamed.LoaderAnimationUpdater;
import unnamed.LoaderAnimationListener5;
import unnamed.CustomLoaderAnimatorListener;
import unnamed.LoaderAnimationListener6;
import unnamed.LoaderAnimatorListener;
import unnamed.LoaderAnimationListener7;
import unnamed.LoaderAnimationListener8;
import unnamed.LoaderAnimatorListener2;
import unnamed.LoaderAnimationListener9;
import unnamed.LoaderAnimatorListener3;
import unnamed.LoaderAnimatorListener4;
import unnamed.LoaderAnimationListener10;

/**
 * Implements Animator.AnimatorListener so it can register itself on rotateAnim5; of those
 * callbacks only onAnimationEnd does any work.
 */
public class CustomLoader extends View implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    // Paint для рисования кругов
    public Paint paint;

    // Аниматоры для вращения каждого круга
    public ValueAnimator rotateAnim1, rotateAnim2, rotateAnim3, rotateAnim4, rotateAnim5;

    // Аниматоры обратного увеличения каждого круга
    public ValueAnimator pulseAnim1, pulseAnim2, pulseAnim3, pulseAnim4, pulseAnim5;

    // Аниматоры уменьшения кругов
    public ValueAnimator shrinkAnim1, shrinkAnim2, shrinkAnim3, shrinkAnim4, rotateAnim5Shrink;

    // Текущие углы каждого круга (в градусах)
    public double angle1, angle2, angle3, angle4, angle5;

    // Текущие радиусы каждого круга
    public float radius1, radius2, radius3, radius4, radius5;

    // Цвет, радиус и размер view (задаются из XML)
    public int color, dotRadius, size;

    // Максимальный радиус кружков
    public float maxRadius;

    // Радиус окружности, по которой вращаются кружки
    public float orbitRadius;

    // Пульсирующая анимация (CycleInterpolator)
    public ValueAnimator cycleAnim;

    /**
     * Every constructor funnels into init; with this one attrs is null, so color, dotRadius and
     * size stay 0 and the view measures as 0×0.
     */
    public CustomLoader(Context context) {super(context); init(context, null);}

    public CustomLoader(Context context, AttributeSet attrs) { super(context, attrs); init(context, attrs);}

    /**
     * defStyle reaches View, but readAttributes still resolves attributes from attrs alone.
     */
    public CustomLoader(Context context, AttributeSet attrs, int defStyle) {  super(context, attrs, defStyle); init(context, attrs);}

    /** инициализация: чтение атрибутов, создание Paint,
     *  начальные углы и радиусы, создание и запуск анимаций*/
    public void init(Context context, AttributeSet attrs) {
        // Must run before initPaint, since the paint copies color, and before the radius and
        // animator setup, which use dotRadius and size.
        readAttributes(context, attrs);
        initPaint();

        // All dots start at 180°, which onDraw maps to the top of the view (sin 0, cos −1 gives y
        // = centre − distance).
        angle1 = 180.0;
        angle2 = 180.0;
        angle3 = 180.0;
        angle4 = 180.0;
        angle5 = 180.0;

        radius1 = dotRadius;
        radius2 = dotRadius;
        radius3 = dotRadius;
        radius4 = dotRadius;
        radius5 = dotRadius;

        // Example: size 100 px and dotRadius 10 px give maxRadius 10 and orbitRadius 100/2 − 3 =
        // 47; with no attrs, orbitRadius becomes −3.
        maxRadius = dotRadius;
        orbitRadius = size / 2f - 3;

        // Animator ranges are captured from maxRadius here, so a later change to dotRadius does
        // not alter them unless createAnimators runs again.
        createAnimators();
        // Animation starts inside the constructor, so the dots move as soon as the view is built;
        // ValueAnimator.start needs a thread with a Looper, normally the UI thread that inflates
        // the view.
        startAnimators();
    }

    /** чтение параметров из XML (color, radius, size) */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Returning early leaves color at 0, a fully transparent value, whereas a non-null attrs
        // set that just omits the colour falls back to Color.BLACK.
        if (attrs == null) return;

        // Indices 0, 1 and 2 below are positions in the R.styleable.CustomLoader array, so they
        // must follow that array's order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomLoader);
        try {
            color = ta.getColor(0, Color.BLACK);
            // getDimension converts to pixels as a float; the int cast truncates, e.g. 10.7 px
            // becomes 10.
            dotRadius = (int) ta.getDimension(1, 0);
            size = (int) ta.getDimension(2, 0);
        } finally {
            // Placed in finally so the TypedArray is returned even if a getter throws.
            ta.recycle();
        }
    }

    /** создание основного Paint с цветом и параметрами заливки */
    public final void initPaint() {
        // Created once per view and shared by all five dots, which differ only in position and
        // radius.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
    }

    /** создание всех ValueAnimator для:
     * -вращения 5 кружков
     * -изменения их размеров
     * -пульсации*/
    public final void createAnimators() {
        // --- Вращение 1 ---
        rotateAnim1 = ValueAnimator.ofFloat(180f, -180f);
        // Each turn runs from 180° to −180°, a full turn. With onDraw's mapping it passes top,
        // right (90°), bottom (0°), left (−90°) and back to top, so it moves clockwise on screen.
        rotateAnim1.setDuration(1500);
        // Accelerate-decelerate easing makes each dot start and finish its turn slowly.
        rotateAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim1.addUpdateListener(new LoaderAnimationUpdater(this));

        // --- Вращение 2 ---
        rotateAnim2 = ValueAnimator.ofFloat(180f, -180f);
        rotateAnim2.setDuration(1500);
        // Delays of 0, 100, 200, 300 and 400 ms make each dot trail the previous one; the fifth
        // turn ends last, at 1900 ms.
        rotateAnim2.setStartDelay(100);
        rotateAnim2.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim2.addUpdateListener(new LoaderAnimationListener7(this));

        // --- Вращение 3 ---
        rotateAnim3 = ValueAnimator.ofFloat(180f, -180f);
        rotateAnim3.setDuration(1500);
        rotateAnim3.setStartDelay(200);
        rotateAnim3.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim3.addUpdateListener(new LoaderAnimationListener6(this));

        // --- Вращение 4 ---
        rotateAnim4 = ValueAnimator.ofFloat(180f, -180f);
        rotateAnim4.setDuration(1500);
        rotateAnim4.setStartDelay(300);
        rotateAnim4.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim4.addUpdateListener(new LoaderAnimationListener3(this));

        // --- Вращение 5 ---
        rotateAnim5 = ValueAnimator.ofFloat(180f, -180f);
        rotateAnim5.setDuration(1500);
        rotateAnim5.setStartDelay(400);
        rotateAnim5.setInterpolator(new AccelerateDecelerateInterpolator());
        // Only this animator reports start and end to the view, so the follow-up in onAnimationEnd
        // is timed from the last dot finishing.
        rotateAnim5.addListener(this);
        rotateAnim5.addUpdateListener(new CustomLoaderAnimatorListener(this));

        // --- Уменьшение кругов ---
        shrinkAnim1 = ValueAnimator.ofFloat(maxRadius, maxRadius / 2);
        // Each shrink covers the first 500 ms of its dot's turn with the same 100 ms stagger. With
        // maxRadius 10 it goes 10 → 5, and float halving keeps 9 → 4.5.
        shrinkAnim1.setDuration(500);
        shrinkAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkAnim1.addUpdateListener(new LoaderAnimationListener2(this));

        shrinkAnim2 = ValueAnimator.ofFloat(maxRadius, maxRadius / 2);
        shrinkAnim2.setDuration(500);
        shrinkAnim2.setStartDelay(100);
        shrinkAnim2.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkAnim2.addUpdateListener(new LoaderAnimationListener10(this));

        shrinkAnim3 = ValueAnimator.ofFloat(maxRadius, maxRadius / 2);
        shrinkAnim3.setDuration(500);
        shrinkAnim3.setStartDelay(200);
        shrinkAnim3.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkAnim3.addUpdateListener(new LoaderAnimationListener5(this));

        shrinkAnim4 = ValueAnimator.ofFloat(maxRadius, maxRadius / 2);
        shrinkAnim4.setDuration(500);
        shrinkAnim4.setStartDelay(300);
        shrinkAnim4.setInterpolator(new AccelerateDecelerateInterpolator());
        shrinkAnim4.addUpdateListener(new LoaderAnimationListener8(this));

        rotateAnim5Shrink = ValueAnimator.ofFloat(maxRadius, maxRadius / 2);
        rotateAnim5Shrink.setDuration(500);
        rotateAnim5Shrink.setStartDelay(400);
        rotateAnim5Shrink.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnim5Shrink.addUpdateListener(new LoaderAnimationListener9(this));

        // --- Pulse анимации (увеличение размеров кружков) ---
        pulseAnim1 = ValueAnimator.ofFloat(maxRadius / 2, maxRadius);
        // Regrowths take each dot from half to full radius over 300 ms, starting at 1200–1600 ms.
        // Dot 1 is back to full at 1500 ms and dot 5 at 1900 ms, when its turn also ends.
        pulseAnim1.setDuration(300);
        pulseAnim1.setStartDelay(1200);
        pulseAnim1.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnim1.addUpdateListener(new LoaderAnimationListener4(this));

        pulseAnim2 = ValueAnimator.ofFloat(maxRadius / 2, maxRadius);
        pulseAnim2.setDuration(300);
        pulseAnim2.setStartDelay(1300);
        pulseAnim2.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnim2.addUpdateListener(new LoaderAnimatorListener4(this));

        pulseAnim3 = ValueAnimator.ofFloat(maxRadius / 2, maxRadius);
        pulseAnim3.setDuration(300);
        pulseAnim3.setStartDelay(1400);
        pulseAnim3.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnim3.addUpdateListener(new LoaderAnimatorListener(this));

        pulseAnim4 = ValueAnimator.ofFloat(maxRadius / 2, maxRadius);
        pulseAnim4.setDuration(300);
        pulseAnim4.setStartDelay(1500);
        pulseAnim4.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnim4.addUpdateListener(new LoaderAnimationListener(this));

        pulseAnim5 = ValueAnimator.ofFloat(maxRadius / 2, maxRadius);
        pulseAnim5.setDuration(300);
        pulseAnim5.setStartDelay(1600);
        pulseAnim5.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnim5.addUpdateListener(new LoaderAnimatorListener3(this));

        // --- Cycle (пульсирующее увеличение и уменьшение) ---
        cycleAnim = ValueAnimator.ofFloat(maxRadius, maxRadius + 3);
        cycleAnim.setDuration(500);
        cycleAnim.setStartDelay(1800);
        // CycleInterpolator(1) outputs sin(2π·t), so the fraction swings 0 → 1 → 0 → −1 → 0. With
        // maxRadius 10 and an end of 13, the value goes 10 → 13 → 10 → 7 → 10 between 1800 and
        // 2300 ms.
        cycleAnim.setInterpolator(new CycleInterpolator(1));
        cycleAnim.addUpdateListener(new LoaderAnimatorListener2(this));
    }

    /** запуск всех анимаций */
    public final void startAnimators() {
        // start() applies each start delay again, so calling this a second time replays the same
        // staggered timeline from 0 ms.
        rotateAnim1.start();
        rotateAnim2.start();
        rotateAnim3.start();
        rotateAnim4.start();
        rotateAnim5.start();
        shrinkAnim1.start();
        shrinkAnim2.start();
        shrinkAnim3.start();
        shrinkAnim4.start();
        rotateAnim5Shrink.start();
        pulseAnim1.start();
        pulseAnim2.start();
        pulseAnim3.start();
        pulseAnim4.start();
        pulseAnim5.start();
        cycleAnim.start();
    }

    /** повторный запуск всех анимаций */
    public static void restartAnimators(CustomLoader loader) {
        // Does not reset any angle or radius field before replaying the animators.
        loader.startAnimators();
    }

    /** методы, вызываемые слушателями ValueAnimator */
    public void onAngle1Update(ValueAnimator animation) { applyAngle1(animation); }
    /**
     * The private setters cast getAnimatedValue() to float, so these methods may only receive the
     * float animators created in createAnimators.
     */
    public void onAngle2Update(ValueAnimator animation) { applyAngle2(animation); }
    public void onAngle3Update(ValueAnimator animation) { applyAngle3(animation); }
    public void onAngle4Update(ValueAnimator animation) { applyAngle4(animation); }
    public void onAngle5Update(ValueAnimator animation) { applyAngle5(animation); }
    public void onRadius1Update(ValueAnimator animation) { applyRadius1(animation); }
    public void onRadius2Update(ValueAnimator animation) { applyRadius2(animation); }
    public void onRadius3Update(ValueAnimator animation) { applyRadius3(animation); }
    public void onRadius4Update(ValueAnimator animation) { applyRadius4(animation); }
    public void onRadius5Update(ValueAnimator animation) { applyRadius5(animation); }
    public void onLastRadiusUpdate(ValueAnimator animation) { applyLastRadius(animation); }
    public void onRadius1Change(ValueAnimator animation) { storeRadius1(animation); }
    public void onRadius2Change(ValueAnimator animation) { storeRadius2(animation); }
    public void onRadius3Change(ValueAnimator animation) { storeRadius3(animation); }
    public void onRadius4Change(ValueAnimator animation) { storeRadius4(animation); }
    public void onRadius5Change(ValueAnimator animation) { storeRadius5(animation); }
    // Update listeners named by the animator steps; each sets what its animator drives.
    public void onShrinkAnim1Start(ValueAnimator animation) { applyAngle3(animation); }
    public void onRotateAnim5Start(ValueAnimator animation) { applyAngle5(animation); }
    /**
     * From here, onRotateAnim4Start down to onRotateAnim1Start write radii 1 to 4 in that order,
     * and the last four write radius 5, radius 4, radius 5 and radius 5.
     */
    public void onRotateAnim4Start(ValueAnimator animation) { storeRadius1(animation); }
    public void onRotateAnim3Start(ValueAnimator animation) { storeRadius2(animation); }
    public void onRotateAnim2Start(ValueAnimator animation) { storeRadius3(animation); }
    public void onRotateAnim1Start(ValueAnimator animation) { storeRadius4(animation); }
    public void onCycleAnimStart(ValueAnimator animation) { applyRadius5(animation); }
    public void onMaxRadiusUpdate(ValueAnimator animation) { applyRadius4(animation); }
    public void onShrinkAnim2Start(ValueAnimator animation) { applyRadius5(animation); }
    public void onShrinkAnim4Start(ValueAnimator animation) { applyLastRadius(animation); }

    private void applyAngle1(ValueAnimator animation){
        angle1 = (float) animation.getAnimatedValue();
        // Only applyAngle1, applyAngle5, applyRadius5 and applyLastRadius call invalidate(). The
        // other setters just store a value, which appears on the next redraw that one of these
        // four requests.
        invalidate();
    }
    private void applyAngle2(ValueAnimator animation) {
        angle2 = (float) animation.getAnimatedValue();
    }
    private void applyAngle3(ValueAnimator animation) {
        angle3 = (float) animation.getAnimatedValue();
    }
    private void applyAngle4(ValueAnimator animation) { angle4 = (float) animation.getAnimatedValue();
    }
    private void applyAngle5(ValueAnimator animation) {
        angle5 = (float) animation.getAnimatedValue();
        invalidate();
    }
    private void applyRadius1(ValueAnimator animation) {
        radius1 = (float) animation.getAnimatedValue();
    }
    private void applyRadius2(ValueAnimator animation) {
        radius2 = (float) animation.getAnimatedValue();
    }
    private void applyRadius3(ValueAnimator animation) {
        radius3 = (float) animation.getAnimatedValue();
    }
    private void applyRadius4(ValueAnimator animation) {
        radius4 = (float) animation.getAnimatedValue();
    }
    private void applyRadius5(ValueAnimator animation) {
        radius5 = (float) animation.getAnimatedValue();
        invalidate();
    }
    /**
     * Writes radius5 and requests a redraw, the same as applyRadius5.
     */
    private void applyLastRadius(ValueAnimator animation) {
        radius5 = (float) animation.getAnimatedValue();
        invalidate();
    }
    /**
     * The store* setters write the same fields as the matching apply* setters and never call
     * invalidate().
     */
    private void storeRadius1(ValueAnimator animation) {
        radius1 = (float) animation.getAnimatedValue();
    }
    private void storeRadius2(ValueAnimator animation) {
        radius2 = (float) animation.getAnimatedValue();
    }
    private void storeRadius3(ValueAnimator animation) {
        radius3 = (float) animation.getAnimatedValue();
    }
    private void storeRadius4(ValueAnimator animation) {
        radius4 = (float) animation.getAnimatedValue();
    }
    private void storeRadius5(ValueAnimator animation) {
        radius5 = (float) animation.getAnimatedValue();
    }
    @Override public void onAnimationStart(Animator animator) {}

    /** отложенная задача через 600 мс после окончания rotateAnim5 */
    @Override
    public void onAnimationEnd(Animator animator) {
        // A new Handler on the main looper runs the task on the UI thread 600 ms after the fifth
        // turn ends, i.e. at 2500 ms on the first run. cancel() on rotateAnim5 also leads here,
        // because ValueAnimator calls onAnimationEnd after onAnimationCancel.
        new Handler(Looper.getMainLooper()).postDelayed(
                new CustomLoaderTask(this), 600);
    }
    @Override public void onAnimationCancel(Animator animation) {}
    @Override public void onAnimationRepeat(Animator animation) {}
    @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {}

    /**перевод градусов в радианы
     * @return градусы в радианах*/
    public double toRadians(double angleIn10thofaDegree) {
        // Treats its input as degrees: 180 gives π and −90 gives −π/2.
        return angleIn10thofaDegree * Math.PI / 180;
    }
    /** Отрисовка пяти кружков на окружности с расчетом координат через синус и косинус */
    @Override
    public void onDraw(Canvas canvas) {
        // Holds the view's monitor while reading the five angle and radius pairs.
        synchronized (this) {
            super.onDraw(canvas);

            // The centre comes from the XML size rather than getWidth or getHeight; these agree
            // because onMeasure reports size × size.
            float centerToSetX = size / 2f;
            float centerToSetY = size / 2f;

            // 1 шар
            double angleRad1 = toRadians(angle1);
            // Using the distance orbitRadius − radius pulls a dot inward as it grows, so its outer
            // edge stays orbitRadius from the centre. With size 100 and radius 10 at 180°, the
            // dot's centre is at (50, 13) and its top edge at y 3; at radius 5 the centre is at
            // (50, 8) and the edge is still at 3.
            float circleX = (float) (centerToSetX + (orbitRadius - radius1) * Math.sin(angleRad1));
            float circleY = (float) (centerToSetY + (orbitRadius - radius1) * Math.cos(angleRad1));
            canvas.drawCircle(circleX, circleY, radius1, paint);

            // 2 шар
            angleRad1 = toRadians(angle2);
            // Dots 2 to 5 repeat the same placement, reusing angleRad1 as scratch.
            circleX = (float) (centerToSetX + (orbitRadius - radius2) * Math.sin(angleRad1));
            circleY = (float) (centerToSetY + (orbitRadius - radius2) * Math.cos(angleRad1));
            canvas.drawCircle(circleX, circleY, radius2, paint);

            // 3 шар
            angleRad1 = toRadians(angle3);
            circleX = (float) (centerToSetX + (orbitRadius - radius3) * Math.sin(angleRad1));
            circleY = (float) (centerToSetY + (orbitRadius - radius3) * Math.cos(angleRad1));
            canvas.drawCircle(circleX, circleY, radius3, paint);

            // 4 шар
            angleRad1 = toRadians(angle4);
            circleX = (float) (centerToSetX + (orbitRadius - radius4) * Math.sin(angleRad1));
            circleY = (float) (centerToSetY + (orbitRadius - radius4) * Math.cos(angleRad1));
            canvas.drawCircle(circleX, circleY, radius4, paint);

            // 5 шар
            angleRad1 = toRadians(angle5);
            circleX = (float) (centerToSetX + (orbitRadius - radius5) * Math.sin(angleRad1));
            circleY = (float) (centerToSetY + (orbitRadius - radius5) * Math.cos(angleRad1));
            canvas.drawCircle(circleX, circleY, radius5, paint);
        }
    }

    /** Размер View — квадрат со стороной size из XML */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        synchronized (this) {
            // Ignores both measure specs, so values such as match_parent do not change the
            // measured size; with no attrs it is 0×0.
            setMeasuredDimension(size, size);
        }
    }
}
