/*
 * Animates a view's LinearLayout bottom margin between minus its measured height and zero, so the
 * view slides into or out of place. The constructor records the height and the layout params and
 * sets the starting margin from direction. Each frame enters through applyTransformation and goes
 * to animate, which picks its branch from the operation code modulo a value derived from
 * FastRandomSource.getSeed(). In the frame-handling branch, frames before the end interpolate the
 * margin, log it and request layout; the last frame pins the margin and, for a non-zero direction,
 * hides the view.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

public class CollapseAnimation extends Animation {
    public int direction;
    public int height;
    public LinearLayout.LayoutParams layoutParams;
    public View view;

    public CollapseAnimation(View view2, int direction2) {
        this.view = view2;
        // The height is read once here, so the view must already be measured; a measured height of
        // zero makes every margin computed below zero.
        this.height = view2.getMeasuredHeight();
        // The cast requires LinearLayout params, and any other type throws ClassCastException; the
        // frames below change this params object in place.
        this.layoutParams = (LinearLayout.LayoutParams) view2.getLayoutParams();
        this.direction = direction2;
        // Direction 0 starts fully hidden at -height and expands to 0; any other value starts at 0
        // and collapses to -height.
        if (direction2 == 0) {
            this.layoutParams.bottomMargin = -this.height;
        } else {
            this.layoutParams.bottomMargin = 0;
        }
        // 0 is View.VISIBLE, so the view is visible while it animates in either direction.
        view2.setVisibility(0);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        animate(224754, Float.valueOf(interpolatedTime), t);
    }

    private Object animate(int i, Object... args) {
        // The case is the operation code modulo a seed-derived value, so a caller reaches a case
        // only when its code agrees with the seed.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                float interpolatedTime = ((Float) args[0]).floatValue();
                Transformation t = (Transformation) args[1];
                super.applyTransformation(interpolatedTime, t);
                // Frames below 1.0 interpolate; at 1.0 the end margin is set exactly, so the int
                // truncation below cannot leave the view slightly off its final position.
                if (interpolatedTime < 1.0f) {
                    if (this.direction == 0) {
                        // Expanding: with height 200 and time 0.25, the margin is -200 + 50 =
                        // -150, moving toward 0.
                        this.layoutParams.bottomMargin = (-this.height) + ((int) (((float) this.height) * interpolatedTime));
                    } else {
                        // Collapsing: with height 200 and time 0.25, the margin is -50, moving
                        // toward -200.
                        this.layoutParams.bottomMargin = -((int) (((float) this.height) * interpolatedTime));
                    }
                    // The log message is a prefix built by a keyed per-character transform of a
                    // character stream, followed by the current margin.
                    StringBuilder append = new StringBuilder();
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x4abe);
                    short key2 = (short) (SeedGenerator.currentSeed() ^ 0x3637);
                    int[] codePoints = new int["".length()];
                    CharStream cs = new CharStream("");
                    int i2 = 0;
                    while (cs.hasNext()) {
                        int codePoint = cs.nextChar();
                        Codec cc = Codec.select(codePoint);
                        int decoded = cc.decode(codePoint);
                        short[] table = KeyTable.table;
                        codePoints[i2] = cc.encode((table[i2 % table.length] ^ key + key + i2 * key2) + decoded);
                        i2++;
                    }
                    String msg = append.append(new String(codePoints, 0, i2)).append(this.layoutParams.bottomMargin).toString();
                    // The log tag is built the same way, with its own key taken from SlotStore.
                    short s = (short) (SlotStore.initSeed() ^ 0xffffd4e2);
                    int[] codePoints2 = new int["".length()];
                    CharStream cs2 = new CharStream("");
                    int i3 = 0;
                    while (cs2.hasNext()) {
                        int codePoint2 = cs2.nextChar();
                        Codec cc2 = Codec.select(codePoint2);
                        codePoints2[i3] = cc2.encode(cc2.decode(codePoint2) - (s ^ i3));
                        i3++;
                    }
                    Log.d(new String(codePoints2, 0, i3), msg);
                    // The margin change only shows after a layout pass, so the view must request
                    // one on every frame.
                    view.requestLayout();
                    return null;
                } else if (this.direction == 0) {
                    this.layoutParams.bottomMargin = 0;
                    view.requestLayout();
                    return null;
                } else {
                    this.layoutParams.bottomMargin = -this.height;
                    // 8 is View.GONE, so after the last frame a collapsed view takes no layout
                    // space.
                    view.setVisibility(8);
                    view.requestLayout();
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets outside callers run animate with any operation code.
     */
    public Object dispatch(int i, Object... args) {
        return animate(i, args);
    }
}
