/*
 * Draws a scrollable wheel of string items, bending rows onto a half-cylinder between two divider
 * lines, and records which item sits between the dividers. Setters, helpers and View overrides
 * forward to one dispatcher keyed by an id, and its cases do the work: setup, layout, text
 * measuring, drawing, touch handling and scheduling of scroll tasks. State passes through fields.
 * Touch moves change scrollOffset, onDraw turns scrollOffset into displayIndex and selectedIndex,
 * and snap and fling tasks run on a single-thread scheduler, each new task cancelling the previous
 * one. Loop mode and the initial position should be set before the item list, because layout fixes
 * initPosition.
 */
package com.cynelix.healowmom.utilities.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.FlingTask;
import unnamed.TimeSpinnerGestureListener;
import unnamed.IndexCallback;
import unnamed.SpinnerScrollTask;
import unnamed.SpinnerValueUpdater;
import unnamed.TimeSpinnerHandler;

public class TimeSpinnerView extends View {
    /**
     * Paint for the two divider lines: dividerColor, 3 px stroke.
     */
    public Paint linePaint;
    public int viewWidth;

    public Paint middlePaint;
    public Paint hintPaint;

    public int selectedColor;
    public int unselectedColor;
    public int dividerColor;
    /**
     * Pixel size, already multiplied by display density. hintPaint and linePaint use it, and
     * middlePaint uses it only when topBottomTextSize is not positive.
     */
    public int middleTextSize;
    public int topBottomTextSize;
    /**
     * Multiplier on text height that gives the row pitch, so one row is maxTextHeight *
     * lineSpacing pixels high.
     */
    public float lineSpacing;
    public boolean loop;
    /**
     * -1 means unset. Layout then replaces it with the middle item when looping or with 0
     * otherwise.
     */
    public int initPosition;
    //显示item
    public int visibleCount;
    /**
     * Largest text bounds measured over all items. They only ever grow, because measuring keeps
     * the maximum.
     */
    public int maxTextWidth, maxTextHeight;

    /**
     * diameter, arcLength and radius are derived in layout from row pitch and visibleCount. The
     * wheel's half circumference equals arcLength.
     */
    public int diameter;
    public int arcLength;
    public int radius;
    public ArrayList items;
    public int scrollIndex;
    public int topLineY;
    public int bottomLineY;
    public float lastTouchY;
    public float touchY;
    public float deltaY;
    /**
     * Single thread, so a snap or fling task never runs at the same time as another one.
     */
    public ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> scrollFuture;
    /**
     * Total pixels scrolled since the start. Dragging the finger upward adds to it and moves
     * toward later items.
     */
    public int scrollOffset;
    /**
     * Index of the item drawn in the centre row, recomputed on each draw from initPosition and
     * scrollOffset.
     */
    public int displayIndex;
    /**
     * Index of the item whose row lay fully between the dividers in the last draw. With duplicate
     * strings, indexOf gives the first match.
     */
    public int selectedIndex;
    public Context context;
    public Handler handler;
    public GestureDetector gestureDetector;
    public IndexCallback listener;
    public GestureDetector.SimpleOnGestureListener gestureListener;

    public TimeSpinnerView(Context context) {
        super(context);
        // All three constructors finish with the same setup, so defaults do not depend on how the
        // view was inflated.
        init(context);
    }

    /**
     * Picks a case from recId modulo a divisor derived from the seed. Only the touch case returns
     * a value; every other case returns null.
     */
    private Object dispatch(int recId, Object... args) {
        switch (recId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                ScheduledFuture<?> future = scrollFuture;
                // Cancels with interruption and clears the reference, so a later check sees no
                // running task.
                if (future != null && !future.isCancelled()) {
                    scrollFuture.cancel(true);
                    scrollFuture = null;
                }
                break;
            }
            case 2:
                // Without items there is nothing to measure, and initPosition stays unresolved
                // until a list arrives.
                if (items == null){
                    break;
                }
                middlePaint.setColor(((Integer) CommonUtilities.staticDispatch(235022, getContext(),
                        Integer.valueOf(com.cynelix.healowmom.R.color.prenatal_time_text_color))).intValue());
                middlePaint.setAntiAlias(true);
                middlePaint.setTypeface(Typeface.MONOSPACE);
                // Rows outside the dividers use the top/bottom size when one was set, else the
                // middle size.
                if (topBottomTextSize > 0){
                    middlePaint.setTextSize(topBottomTextSize);
                } else {
                    middlePaint.setTextSize(middleTextSize);
                }

                hintPaint.setColor(((Integer) CommonUtilities.staticDispatch(235022, getContext(),
                        Integer.valueOf(com.cynelix.healowmom.R.color.prenatal_dialog_description))).intValue());
                hintPaint.setAntiAlias(true);
                hintPaint.setTextScaleX(1.05F);
                hintPaint.setTypeface(Typeface.MONOSPACE);
                hintPaint.setTextSize(middleTextSize);

                linePaint.setColor(dividerColor);
                linePaint.setAntiAlias(true);
                linePaint.setTypeface(Typeface.MONOSPACE);
                linePaint.setTextSize(middleTextSize);
                linePaint.setStrokeWidth(3.0F);

                // Text bounds must be known before the geometry below, which is built on
                // maxTextHeight.
                measureTextBounds();

                // Worked example: text height 20, spacing 2, 7 rows gives arcLength 240, diameter
                // (int)(480/π) = 152 and radius (int)(240/π) = 76.
                arcLength = (int) (maxTextHeight * lineSpacing * (visibleCount - 1));
                diameter = (int) (2 * arcLength / Math.PI);
                radius = (int) (arcLength / Math.PI);

                // With the example above, the dividers sit at (152 - 40) / 2 = 56 and (152 + 40) /
                // 2 = 96, one row pitch apart and centred on the diameter.
                topLineY = (int) ((diameter - maxTextHeight * lineSpacing) / 2.0F);
                bottomLineY = (int) ((diameter + maxTextHeight * lineSpacing) / 2.0F);

                if (initPosition == -1) {
                    if (loop) {
                        // The middle item: 24 items give 12, and 7 items give 4.
                        initPosition = (items.size() + 1) / 2;
                    } else {
                        initPosition = 0;
                    }
                }

                displayIndex = initPosition;
                break;
            case 3: {
                Context context = (Context) args[0];
                middleTextSize = 0;
                unselectedColor = 0xffafafaf;
                selectedColor = 0xff313131;
                dividerColor = 0xffc5c5c5;
                lineSpacing = 2.0F;
                loop = true;
                initPosition = -1;
                visibleCount = 7;
                lastTouchY = 0.0F;
                touchY = 0.0F;
                deltaY = 0.0F;
                scrollOffset = 0;
                gestureListener = new TimeSpinnerGestureListener(this);
                handler = new TimeSpinnerHandler(this);
                // context must be assigned before setMiddleTextSize, which reads display density
                // from it.
                this.context = context;
                // 16 is scaled by density. At density 2 it gives 32 px, and the fraction is
                // truncated.
                setMiddleTextSize(16.0F);
                middlePaint = new Paint();
                hintPaint = new Paint();
                linePaint = new Paint();
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                gestureDetector = new GestureDetector(context, gestureListener);
                // With long press off, the detector does not report a long press while the finger
                // rests during a slow drag.
                gestureDetector.setIsLongpressEnabled(false);
                break;
            }
            case 4:
                if (listener != null) {
                    // Waits 200 ms before the updater runs, and only when a listener is set.
                    postDelayed(new SpinnerValueUpdater(this), 200L);
                }
                break;
            case 5: {
                Rect rect = new Rect();
                for (int i = 0; i < items.size(); i++) {
                    String s = (String) items.get(i);
                    hintPaint.getTextBounds(s, 0, s.length(), rect);
                    int textWidth = rect.width();
                    // Width comes from each item's own bounds, so the widest item sets the
                    // horizontal centring in onDraw.
                    if (textWidth > maxTextWidth) {
                        maxTextWidth = textWidth;
                    }
                    short key = (short) (RandomSource.nextInt() ^ 0xffffcdac);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    // decode the obfuscated sample text char by char
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        decoded[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                        count++;
                    }
                    hintPaint.getTextBounds(new String(decoded, 0, count), 0, 2, rect);
                    int textHeight = rect.height();
                    if (textHeight > maxTextHeight) {
                        maxTextHeight = textHeight;
                    }
                }
                break;
            }
            case 6: {
                // The leftover pixels past the last whole row, e.g. offset 130 with pitch 40 gives
                // 10. The snap task is started with that amount.
                int itemOffset = (int) (scrollOffset % (lineSpacing * maxTextHeight));
                // Cancelling first keeps only one task in scrollFuture, so a snap cannot overlap a
                // running fling.
                cancelFuture();
                scrollFuture = scheduler.scheduleWithFixedDelay(new SpinnerScrollTask(TimeSpinnerView.this, itemOffset), 0L, 10L, TimeUnit.MILLISECONDS);
                break;
            }
            case 7: {
                float velocityY = (Float) args[0];
                cancelFuture();
                // Fling steps run every 20 ms, against 10 ms for snapping.
                scrollFuture = scheduler.scheduleWithFixedDelay(new FlingTask(TimeSpinnerView.this, velocityY), 0L, 20, TimeUnit.MILLISECONDS);
                break;
            }
            case 8: {
                ArrayList list = (ArrayList) args[0];
                items = list;
                // Layout runs at once so geometry and initPosition match the new list before the
                // redraw.
                updateLayout();
                invalidate();
                break;
            }
            case 9:
                initPosition = (Integer) args[0];
                break;
            case 10:
                listener = (IndexCallback) args[0];
                break;
            case 11: {
                float textSize = (Float) args[0];
                // Zero or negative sizes are ignored and the previous size is kept.
                if (textSize > 0){
                    this.middleTextSize = (int) (context.getResources().getDisplayMetrics() .density * textSize);
                }
                break;
            }
            case 12:
                // initPosition is resolved only while it is still -1. A later call therefore
                // leaves the looped middle start in place, and only the drag bounds change.
                loop = false;
                break;
            case 13: {
                float textSize = (Float) args[0];
                if (textSize > 0){
                    this.topBottomTextSize = (int) (context.getResources().getDisplayMetrics() .density * textSize);
                }
                break;
            }
            case 19: {
                Canvas canvas = (Canvas) args[0];
                try {
                    if (items == null){
                        super.onDraw(canvas);
                        return null;
                    }
                    String[] items = new String[visibleCount];
                    // Whole rows scrolled, truncated toward zero. Offset 130 at pitch 40 gives 3,
                    // and -50 gives -1.
                    scrollIndex = (int) (scrollOffset / (lineSpacing * maxTextHeight));
                    // Only scrollIndex is reduced modulo size, so with initPosition in range the
                    // sum lies within one list length on either side. One correction below is then
                    // enough.
                    displayIndex = initPosition + scrollIndex % this.items.size();
                    if (!loop) {
                        if (displayIndex < 0) {
                            displayIndex = 0;
                        }
                        if (displayIndex > this.items.size() - 1) {
                            displayIndex = this.items.size() - 1;
                        }
                    } else {
                        if (displayIndex < 0) {
                            displayIndex = this.items.size() + displayIndex;
                        }
                        if (displayIndex > this.items.size() - 1) {
                            displayIndex = displayIndex - this.items.size();
                        }
                    }
                    // Sub-row remainder used to shift every row smoothly between whole-row steps.
                    // It is negative when scrollOffset is negative.
                    int itemOffsetIndex = (int) (scrollOffset % (lineSpacing * maxTextHeight));
                    for (int i = 0; i < visibleCount; i++) {
                        // Fills visibleCount slots centred on displayIndex. With 7 rows, slot 3 is
                        // displayIndex itself.
                        int itemIndex = displayIndex - ((visibleCount / 2) - i);
                        if (loop) {
                            if (itemIndex < 0) {
                                itemIndex = itemIndex + this.items.size();
                            }
                            if (itemIndex > this.items.size() - 1) {
                                itemIndex = itemIndex - this.items.size();
                            }
                            items[i] = (String) this.items.get(itemIndex);
                        } else if (itemIndex < 0) {
                            // Without looping, slots past either end are blank strings, so the
                            // wheel shows empty rows at its ends.
                            items[i] = "";
                        } else if (itemIndex > this.items.size() - 1) {
                            items[i] = "";
                        } else {
                            items[i] = (String) this.items.get(itemIndex);
                        }
                    }
                    // Left x that centres the widest item, used for every row.
                    int measuredWidth = (viewWidth - maxTextWidth) / 2;
                    canvas.drawLine(0.0F, topLineY, viewWidth, topLineY, linePaint);
                    canvas.drawLine(0.0F, bottomLineY, viewWidth, bottomLineY, linePaint);
                    for (int i = 0; i < visibleCount; i++) {
                        canvas.save();
                        float itemHeight = maxTextHeight * lineSpacing;
                        // Maps the row's distance along the arc to an angle, 0 to π over
                        // arcLength. With offset 0, row 0 gets 0 and row 6 gets π, and both are
                        // skipped below as edge-on.
                        double radian = ((i * itemHeight - itemOffsetIndex) * Math.PI) / arcLength;
                        float angle = (float) (90D - (radian / Math.PI) * 180D);
                        if (angle >= 90F || angle <= -90F) {
                            canvas.restore();
                        } else {
                            // Projects the row onto the cylinder. In the example, row 3 at π/2
                            // gives 76 - 0 - 20/2 = 66, inside the dividers 56 and 96.
                            int translateY = (int) (radius - Math.cos(radian) * radius - (Math.sin(radian) * maxTextHeight) / 2D);
                            canvas.translate(0F, translateY);
                            // Squashes the row vertically by sin of its angle, so rows flatten
                            // toward the top and bottom.
                            canvas.scale(1.0F, (float) Math.sin(radian));
                            // A row crossing the top divider is drawn twice: middlePaint above the
                            // line and hintPaint below it, so the style changes exactly at the
                            // line.
                            if (translateY <= topLineY && maxTextHeight + translateY >= topLineY) {
                                canvas.save();
                                canvas.clipRect(0, 0, viewWidth, topLineY - translateY);
                                canvas.drawText(items[i], measuredWidth, maxTextHeight, middlePaint);
                                canvas.restore();
                                canvas.save();
                                canvas.clipRect(0, topLineY - translateY, viewWidth,
                                        (int) (itemHeight));
                                canvas.drawText(items[i], measuredWidth,
                                        maxTextHeight, hintPaint);
                                canvas.restore();
                            } else if (translateY <= bottomLineY
                                    && maxTextHeight + translateY >= bottomLineY) {
                                canvas.save();
                                canvas.clipRect(0, 0, viewWidth, bottomLineY - translateY);
                                canvas.drawText(items[i], measuredWidth, maxTextHeight, hintPaint);
                                canvas.restore();
                                canvas.save();
                                canvas.clipRect(0, bottomLineY - translateY, viewWidth,
                                        (int) (itemHeight));
                                canvas.drawText(items[i], measuredWidth, maxTextHeight, middlePaint);
                                canvas.restore();
                            } else if (translateY >= topLineY
                                    && maxTextHeight + translateY <= bottomLineY) {
                                canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                                canvas.drawText(items[i], measuredWidth, maxTextHeight, hintPaint);
                                // Only a row lying wholly between the dividers updates
                                // selectedIndex. A row that is still crossing a line leaves the
                                // previous value.
                                selectedIndex = this.items.indexOf(items[i]);
                            } else {
                                canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                                canvas.drawText(items[i], measuredWidth, maxTextHeight, middlePaint);
                            }
                            canvas.restore();
                        }
                    }
                } catch (Exception e) {
                    //空指针忽略
                }
                super.onDraw(canvas);
                break;
            }
            case 20: {
                int widthMeasureSpec = (Integer) args[0];
                int heightMeasureSpec = (Integer) args[1];
                // Measured size comes from the superclass. viewWidth is read afterwards so onDraw
                // uses the final width.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                updateLayout();
                viewWidth = getMeasuredWidth();
                break;
            }
            case 21: {
                MotionEvent event = (MotionEvent) args[0];
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchY = event.getRawY();
                        // Raw screen Y is used, so movement of the view itself does not distort
                        // the delta.
                        deltaY = lastTouchY - touchY;
                        lastTouchY = touchY;
                        scrollOffset = (int) (scrollOffset + deltaY);
                        if (!loop) {
                            // Lower bound for non-looping mode: the first item may reach the
                            // centre but no further. initPosition 2 at pitch 40 gives -80.
                            int initPositionOffset = (int) (initPosition * (lineSpacing * maxTextHeight)) * -1;
                            if (scrollOffset < initPositionOffset) {
                                scrollOffset = initPositionOffset;
                            }
                        }
                        break;
                    default:
                        // other actions skip clamping and redraw
                        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                            snapToItem();
                        }
                        return Boolean.valueOf(true);
                }

                if (!loop) {
                    // Upper bound: the last item may reach the centre. 24 items from initPosition
                    // 0 at pitch 40 give 23 * 40 = 920. This check also runs after ACTION_DOWN.
                    int itemCount = items.size() - 1 - initPosition;
                    int sizeOffset = (int) (itemCount * (lineSpacing * maxTextHeight));
                    if (scrollOffset >= sizeOffset) {
                        scrollOffset = sizeOffset;
                    }
                }

                invalidate();
                // The detector also receives DOWN and MOVE events, which it needs in order to
                // recognise a fling on release.
                if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                    snapToItem();
                }
                return Boolean.valueOf(true);
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static entry for code that holds a view reference: one case returns selectedIndex boxed, and
     * the other starts a snap.
     */
    public static Object staticDispatch(int recId, Object... args){
        switch (recId % (0xdfb3eda4 ^ FastRandomSource.getSeed())){
            case 17:
                return Integer.valueOf(((TimeSpinnerView) args[0]).selectedIndex);
            case 18:
                ((TimeSpinnerView) args[0]).snapToItem();
                return null;
            default: return null;
        }
    }

    public TimeSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TimeSpinnerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public void cancelFuture() {
        // Each wrapper below forwards a fixed id and its arguments to dispatch.
        dispatch(206875);
    }

    public final void updateLayout() {
        dispatch(132810);
    }

    public final void init(Context context) {
        dispatch(211985, context);
    }

    public final void notifySelection() {
        dispatch(229864);
    }

    public final void measureTextBounds() {
        dispatch(58747);
    }

    public final void snapToItem() {
        dispatch(112382);
    }

    public final void startFling(float velocityY) {
        dispatch(102167, velocityY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        dispatch(86855, canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        dispatch(48546, widthMeasureSpec, heightMeasureSpec);
    }

     @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unboxes the dispatcher's result, which the touch case sets to true for every event.
        return (Boolean) dispatch(183909, event);
    }

    public final void setArrayList(ArrayList list) {
        dispatch(189004, list);
    }

    public final void setInitPosition(int initPosition) {
        dispatch(94507, initPosition);
    }

    public final void setListener(IndexCallback listener) {
        dispatch(158358, listener);
    }

    public final void setMiddleTextSize(float textSize) {
        dispatch(194115, textSize);
    }

    public final void setNotLoop() {
        dispatch(224764);
    }

    public final void setTopBottomTextSize(float textSize) {
        dispatch(191563, textSize);
    }

    public Object invokeCase(int recId, Object... args) {
        // The varargs array is passed on as it is, so the case sees the caller's arguments at the
        // same positions.
        return dispatch(recId, args);
    }
}
