/*
 * Turns drag gestures into the progress of a MotionLayout transition. OnSwipe XML attributes,
 * parsed at construction, fill the fields: anchor view and side, drag direction, threshold,
 * touch-up mode and regions. Touch handling moves progress by dividing pixel movement along the
 * drag vector by the pixels-per-progress held in dragScratch, then on release picks an end and
 * calls touchAnimateTo. startX, startY and dragStarted carry gesture state between events, so a
 * down event must come before moves. Public entries forward a code to handle, whose case is the
 * code's remainder modulo a seed-derived value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;

import guard.CharCodec;
import app.loader.CharStream;
import app.loader.FastRandomSource;
import guard.MessageKey;
import guard.SeparatorKey;
import guard.StringDecoder;
import guard.TextDecoder;
import guard.TextKey;

import org.xmlpull.v1.XmlPullParser;

/**
 * Drives a MotionLayout's progress from swipe gestures.
 */
public class SwipeTouchHandler {
    /**
     * Anchor points as fractions of the anchor view's width and height, indexed by the
     * touchAnchorSide attribute (0 to 6). Rows 5 and 6 are reassigned by case 16 for layout
     * direction.
     */
    public static final float[][] anchorPositions = {{0.5F, 0.0F}, {0.0F, 0.5F}, {1.0F, 0.5F}, {0.5F, 1.0F}, {0.5F, 0.5F},
            {0.0F, 0.5F}, {1.0F, 0.5F}};
    /**
     * Unit drag vectors indexed by the dragDirection attribute (0 to 5). Rows 4 and 5 are
     * reassigned by case 16 for layout direction.
     */
    public static final float[][] dragDirections = {{0.0F, -1.0F}, {0.0F, 1.0F}, {-1.0F, 0.0F}, {1.0F, 0.0F}, {-1.0F, 0.0F},
            {1.0F, 0.0F}};

    /**
     * Reused two-slot buffer holding the anchor's pixel motion per unit of progress on x and y. It
     * is refilled before each use, so no value survives between calls.
     */
    public float[] dragScratch = new float[2];

    /**
     * -1 means no anchor view; move and up events then use the layout's smaller side as the scale.
     */
    public int touchAnchorId = -1;
    /**
     * Stays -1 unless the limitBoundsTo attribute is present, in which case it is read with
     * default 0.
     */
    public int limitBoundsToId = -1;
    public float anchorX = 0.5F, anchorY = 0.5F;
    public float dragX = 0.0F, dragY = 1.0F;
    public float startX, startY;
    public boolean dragStarted = false;
    /**
     * Pixels of movement along the drag vector, in raw screen coordinates, before a touch counts
     * as a drag.
     */
    public float dragThreshold = 10.0F;
    public int touchRegionId = -1;
    /**
     * Passed as the mode to touchAnimateTo on release; mode 3 skips the animation entirely.
     */
    public int onTouchUpMode = 0;
    /**
     * Kept so case 16 can re-read the anchor and drag rows after the tables change.
     */
    public int anchorSideIndex = 0, dragDirectionIndex = 0;
    public float maxVelocity = 4.0F, maxAcceleration = 1.2F;
    public final MotionLayout motionLayout;
    public boolean moveWhenScrollAtTop = true;
    public int nestedScrollFlags = 0;
    /**
     * Scales only the near-zero check during a move, not the progress delta itself.
     */
    public float dragScale = 1.0F;

    public SwipeTouchHandler(Context context, MotionLayout motionLayout, XmlPullParser parser) {
        this.motionLayout = motionLayout;
        // The parser becomes an AttributeSet, and the context goes with it to dispatch. Case 3 is
        // the branch that takes this pair of arguments.
        dispatch(74069, context, Xml.asAttributeSet(parser));
    }

    private Object handle(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                float pvx = (float)args[0], pvy = (float)args[1];
                // Projection of a vector onto the drag direction; with the default (0, 1), the
                // input (3, 4) gives 4.
                return pvx * dragX + pvy * dragY;
            case 2:
                TypedArray a = (TypedArray)args[0];
                int N = a.getIndexCount();
                // Only attributes present in the XML are visited, so every other field keeps its
                // initial value.
                for (int i = 0; i < N; i++) {
                    int attr = a.getIndex(i);
                    if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchAnchorId) {
                        touchAnchorId = a.getResourceId(attr, touchAnchorId);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchAnchorSide) {
                        anchorSideIndex = a.getInt(attr, anchorSideIndex);
                        // The side index must lie within 0 to 6, or the table lookup throws
                        // ArrayIndexOutOfBoundsException.
                        anchorX = anchorPositions[anchorSideIndex][0];
                        anchorY = anchorPositions[anchorSideIndex][1];
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragDirection) {
                        dragDirectionIndex = a.getInt(attr, dragDirectionIndex);
                        dragX = dragDirections[dragDirectionIndex][0];
                        dragY = dragDirections[dragDirectionIndex][1];
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_maxVelocity) {
                        maxVelocity = a.getFloat(attr, maxVelocity);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_maxAcceleration) {
                        maxAcceleration = a.getFloat(attr, maxAcceleration);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_moveWhenScrollAtTop) {
                        moveWhenScrollAtTop = a.getBoolean(attr, moveWhenScrollAtTop);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragScale) {
                        dragScale = a.getFloat(attr, dragScale);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_dragThreshold) {
                        dragThreshold = a.getFloat(attr, dragThreshold);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_touchRegionId) {
                        touchRegionId = a.getResourceId(attr, touchRegionId);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_onTouchUp) {
                        onTouchUpMode = a.getInt(attr, onTouchUpMode);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_nestedScrollFlags) {
                        // Unlike most attributes here, this one and limitBoundsTo fall back to 0
                        // rather than the field's current value.
                        nestedScrollFlags = a.getInteger(attr, 0);
                    } else if (attr == androidx.constraintlayout.widget.R.styleable.OnSwipe_limitBoundsTo) {
                        limitBoundsToId = a.getResourceId(attr, 0);
                    }
                }
                break;
            case 3:
                Context context = (Context)args[0];
                AttributeSet attrs = (AttributeSet)args[1];
                // The parsed array is handed to dispatch for case 2 and recycled only afterwards,
                // since a recycled TypedArray must not be read.
                a = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.R.styleable.OnSwipe);
                dispatch(56190, a);
                a.recycle();
                break;
            case 4:
                return nestedScrollFlags;
            case 5:
                ViewGroup layout = (ViewGroup)args[0];
                RectF region = (RectF)args[1];
                if (limitBoundsToId != -1) {
                    View limitsTo = layout.findViewById(limitBoundsToId);
                    if (limitsTo != null) {
                        // Fills the caller's RectF with the view's bounds relative to its parent.
                        // It returns null when no id is set or the view is missing, and leaves
                        // region untouched in those cases.
                        region.set(limitsTo.getLeft(),
                                limitsTo.getTop(),
                                limitsTo.getRight(),
                                limitsTo.getBottom());
                        return region;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            case 6:
                return maxAcceleration;
            case 7:
                return maxVelocity;
            case 8:
                return moveWhenScrollAtTop;
            case 9:
                float lastUpdatedX = (float)args[0], lastUpdatedY = (float)args[1];

                float position = motionLayout.getProgress();
                // Fills dragScratch with the anchor's pixels per unit of progress at the current
                // progress.
                motionLayout.getAnchorDpDt(touchAnchorId, position, anchorX, anchorY, dragScratch);
                float res;
                if (dragX != 0.0) {
                    if (dragScratch[0] == 0) {
                        // Replacing 0 with 1e-7 keeps the division finite, though the result
                        // becomes very large.
                        dragScratch[0] = 0.0000001f;
                    }
                    // Pixels per second divided by pixels per progress gives progress per second.
                    // For example, 540 px/s over 1080 gives 0.5.
                    res = (lastUpdatedX * dragX) / dragScratch[0];
                } else {
                    if (dragScratch[1] == 0) {
                        dragScratch[1] = 0.0000001f;
                    }
                    res = (lastUpdatedY * dragY) / dragScratch[1];
                }

                return res;
            case 10:
                layout = (ViewGroup)args[0];
                region = (RectF)args[1];
                if (touchRegionId != -1) {
                    View limitsTo = layout.findViewById(touchRegionId);
                    if (limitsTo != null) {
                        region.set(limitsTo.getLeft(),
                                limitsTo.getTop(),
                                limitsTo.getRight(),
                                limitsTo.getBottom());
                        return region;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            case 11:
                return touchRegionId;
            case 12:
                MotionEvent me = (MotionEvent)args[0];
                MotionLayout.MotionTracker velocityTracker = (MotionLayout.MotionTracker)args[1];
                int id = (int)args[2];
                MotionTouchHelper mth = (MotionTouchHelper)args[3];

                // Every event is fed to the tracker first, so velocities computed later include
                // it.
                velocityTracker.addMovement(me);
                switch (me.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = me.getRawX();
                        startY = me.getRawY();
                        dragStarted = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas are measured from the last applied position, because startX and
                        // startY are reset after each applied move, so each move adds only its own
                        // step.
                        float dy = me.getRawY() - startY;
                        float dx = me.getRawX() - startX;
                        // If drag has started or we've dragged far enough along the allowed direction
                        if (Math.abs(dx * dragX + dy * dragY) > dragThreshold || dragStarted) {
                            float lastPosition = motionLayout.getProgress();
                            if (!dragStarted) {
                                dragStarted = true;
                                motionLayout.setProgress(lastPosition);
                            }
                            // With no anchor, the scale is the layout's smaller side times the
                            // drag vector. For a 1080×1920 layout with drag (0, -1), dragScratch
                            // becomes (0, -1080), so the sign follows the drag direction.
                            if (touchAnchorId != -1) {
                                motionLayout.getAnchorDpDt(touchAnchorId, lastPosition, anchorX, anchorY, dragScratch);
                            } else {
                                float width = Math.min(motionLayout.getWidth(), motionLayout.getHeight());
                                dragScratch[1] = dragY * width;
                                dragScratch[0] = width * dragX;
                            }
                            // Near-zero scale is forced to 0.01 in both slots to avoid dividing by
                            // nothing.
                            if (Math.abs((dragX * dragScratch[0] + dragY * dragScratch[1]) * dragScale) < 0.01) {
                                dragScratch[0] = 0.01f;
                                dragScratch[1] = 0.01f;
                            }
                            // The progress step is the raw pixel delta divided by the pixel scale.
                            // At progress 0.4, with dy 108 and dragScratch[1] 1080, the step is
                            // 0.1, giving 0.5.
                            float velocity = dragX != 0.0 ? dx / dragScratch[0] : dy / dragScratch[1];
                            float dxy = (lastPosition + velocity);
                            // Progress is clamped to 0 to 1, so overshooting drags stop at either
                            // end.
                            dxy = Math.max(Math.min(dxy, 1), 0);
                            if (dxy != motionLayout.getProgress()) {
                                motionLayout.setProgress(dxy);
                                // Units of 1000 give pixels per second, which are then converted
                                // to progress per second for mLastVelocity.
                                velocityTracker.computeCurrentVelocity(1000);
                                velocity =
                                        dragX != 0.0 ? velocityTracker.getXVelocity() / dragScratch[0] : velocityTracker.getYVelocity() / dragScratch[1];
                                motionLayout.mLastVelocity = velocity;
                            } else {
                                // When clamping left progress unchanged, a zero velocity is stored
                                // instead of the tracker's value.
                                motionLayout.mLastVelocity = 0.0f;
                            }
                            // Even when the threshold is not yet passed, these stay at the down
                            // position, so the threshold measures total travel until the drag
                            // starts.
                            startX = me.getRawX();
                            startY = me.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        dragStarted = false;
                        velocityTracker.computeCurrentVelocity(1000);
                        float xVelocity = velocityTracker.getXVelocity();
                        float yVelocity = velocityTracker.getYVelocity();
                        float lastPosition = motionLayout.getProgress();
                        if (touchAnchorId != -1) {
                            motionLayout.getAnchorDpDt(touchAnchorId, lastPosition, anchorX, anchorY, dragScratch);
                        } else {
                            float width = Math.min(motionLayout.getWidth(), motionLayout.getHeight());
                            dragScratch[1] = dragY * width;
                            dragScratch[0] = width * dragX;
                        }
                        // Unlike a move event, there is no near-zero guard here; a NaN result from
                        // 0/0 is caught just below.
                        float velocity = (dragX != 0.0) ? (xVelocity / dragScratch[0]) : (yVelocity
                                / dragScratch[1]);
                        float destination = lastPosition;
                        if (!Float.isNaN(velocity)) {
                            // A third of a second's worth of velocity is added. Progress 0.4 with
                            // a velocity of 0.6 per second gives 0.6, which is at least 0.5, so
                            // the animation targets 1.0.
                            destination = lastPosition + velocity / 3f;
                        }
                        // Touch-up mode 3 does not animate
                        if (destination != 0f && destination != 1f && onTouchUpMode != 3) {
                            motionLayout.touchAnimateTo(onTouchUpMode,
                                    destination < 0.5f ? 0.0f : 1.0f,
                                    velocity);
                            // Progress already at or past an end means the transition is done even
                            // though an animation was requested.
                            if (0.0f >= lastPosition || 1.0f <= lastPosition) {
                                motionLayout.setState(MotionLayout.TransitionState.FINISHED);
                            }
                        } else if (0.0f >= destination || 1.0f <= destination) {
                            motionLayout.setState(MotionLayout.TransitionState.FINISHED);
                        }
                        break;
                }
                break;
            case 13:
                float x = (float)args[0], y = (float)args[1];

                float lastPosition = motionLayout.getProgress();
                if (!dragStarted) {
                    dragStarted = true;
                    motionLayout.setProgress(lastPosition);
                }
                // Unlike a touch move, this case applies no threshold and always asks the anchor
                // via getAnchorDpDt, even when touchAnchorId is -1.
                motionLayout.getAnchorDpDt(touchAnchorId, lastPosition, anchorX, anchorY, dragScratch);
                if (Math.abs((dragX * dragScratch[0] + dragY * dragScratch[1]))
                        < 0.01) {
                    dragScratch[0] = 0.01f;
                    dragScratch[1] = 0.01f;
                }

                // Here the offset is multiplied by the drag component before dividing, and the
                // result is clamped to 0 to 1 below.
                float velocity = dragX != 0.0 ? (x * dragX / dragScratch[0]) : (y * dragY / dragScratch[1]);
                float dxy = (lastPosition + velocity);
                dxy = Math.max(Math.min(dxy, 1), 0);
                if (dxy != motionLayout.getProgress()) {
                    motionLayout.setProgress(dxy);
                }
                break;
            case 14:
                float _xVelocity = (float)args[0];
                float _yVelocity = (float)args[1];

                // Release with externally supplied velocities: it ends the drag, projects progress
                // a third of a second ahead, then animates toward the nearer end. Unlike a
                // touch-up, it never sets the FINISHED state.
                dragStarted = false;
                lastPosition = motionLayout.getProgress();
                motionLayout.getAnchorDpDt(touchAnchorId, lastPosition, anchorX, anchorY, dragScratch);
                velocity = (dragX != 0.0) ? (_xVelocity * dragX / dragScratch[0]) : (_yVelocity * dragY / dragScratch[1]);
                if (!Float.isNaN(velocity)) {
                    lastPosition = lastPosition + velocity / 3f;
                }
                // For example, progress 0.3 with a velocity of 0.3 per second gives 0.4, so the
                // animation targets 0.0.
                if (lastPosition != 0f && lastPosition != 1f && onTouchUpMode != 3) {
                    motionLayout.touchAnimateTo(onTouchUpMode,
                            lastPosition < 0.5f ? 0.0f : 1.0f,
                            velocity);
                }
                break;
            case 15:
                // Sets the reference point only; dragStarted is left as it is, unlike case 17.
                startX = (float)args[0];
                startY = (float)args[1];
                break;
            case 16:
                boolean rtl = (boolean)args[0];
                if (rtl) {
                    // The tables are static, so this remaps rows 4 and 5 (and anchor rows 5 and 6)
                    // for every instance; the last call wins. Rows are assigned by reference, so a
                    // remapped row is the same array as its source.
                    dragDirections[4] = dragDirections[3];
                    dragDirections[5] = dragDirections[2];
                    anchorPositions[5] = anchorPositions[2];
                    anchorPositions[6] = anchorPositions[1];
                } else {
                    dragDirections[4] = dragDirections[2];
                    dragDirections[5] = dragDirections[3];
                    anchorPositions[5] = anchorPositions[1];
                    anchorPositions[6] = anchorPositions[2];
                }
                // Re-reading from the stored indices makes the current anchor and drag follow the
                // remapped rows.
                anchorX = anchorPositions[anchorSideIndex][0];
                anchorY = anchorPositions[anchorSideIndex][1];
                dragX = dragDirections[dragDirectionIndex][0];
                dragY = dragDirections[dragDirectionIndex][1];
                break;
            case 17:
                // Records the start position and resets the drag state
                startX = (float)args[0];
                startY = (float)args[1];
                dragStarted = false;
                break;
            case 18:
                View target = null;
                if (touchAnchorId != -1) {
                    // This looks in the MotionLayout's own hierarchy.
                    target = motionLayout.findViewById(touchAnchorId);

                    if (target == null) {
                        // The log text is built by shifting each code point of an encoded literal
                        // by a key, from MessageKey's seed, that grows by one per character. Text
                        // that ResourceFormatter produces from the context and anchor id is then
                        // appended.
                        short key = (short) (MessageKey.getSeed() ^ 0xffffcb85);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count));
                            count++;
                        }
                        String message = new String(codes, 0, count) + ((String) ResourceFormatter.format(232416,
                                motionLayout.getContext(),
                                touchAnchorId));
                        Log.e(StringDecoder.decode("", (short) (TextKey.getSeed() ^ 0xffffd13e)), message);
                    }
                }

                // A missing view leaves target null, and instanceof is false for null, so
                // listeners are attached only to a NestedScrollView that was actually found.
                if (target instanceof NestedScrollView) {
                    NestedScrollView anchor = (NestedScrollView)target;
                    anchor.setOnTouchListener(new SwipeTouchListener(this));
                    anchor.setOnScrollChangeListener(new ScrollChangeListener(this));
                }
                break;
            case 2411:
                // Text form is dragX, then a decoded separator, then dragY.
                return dragX + TextDecoder.decode("", (short) (SeparatorKey.getSeed() ^ 0xb00)) + dragY;
        }
        return null;
    }

    @Override
    public String toString() {
        return (String) handle(45829);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
