/*
 * A Transition that animates a TextView's scale between two scenes. One dispatch branch stores the
 * view's X scale in the transition values under a decoded key. createAnimator reads that key from
 * the start and end values, builds a ValueAnimator between them and attaches a TextScaleListener
 * to apply each frame. Every override funnels through dispatch, which picks a branch from the code
 * reduced by a seed-derived value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import loader.TextCodec;

import java.util.Map;

public class TextScaleTransition extends Transition {

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, ViewTransitionValues startValues, ViewTransitionValues endValues) {
        // A null from dispatch means no animation runs for this change.
        Object result = dispatch(222249, sceneRoot, startValues, endValues);
        if (result == null) return null;
        return (Animator) result;
    }

    @Override
    public void l(ViewTransitionValues transitionValues) {
        invoke(33246, transitionValues);
    }

    @Override
    public void o(ViewTransitionValues transitionValues) {
        dispatch(140517, transitionValues);
    }

    private Object dispatch(int code, Object... args) {
        int id = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        switch (code % id) {
            case 47: {
                invoke(227307, (ViewTransitionValues) args[0]);
                break;
            }
            case 44: {
                invoke(237523, (ViewTransitionValues) args[0]);
                break;
            }
            case 51: { // createAnimator()
                ViewGroup sceneRoot = (ViewGroup) args[0];
                ViewTransitionValues startValues = (ViewTransitionValues) args[1];
                ViewTransitionValues endValues = (ViewTransitionValues) args[2];

                // No animator is built unless both snapshots exist and both views are TextViews.
                if (startValues == null || endValues == null) return null;

                if (!(startValues.view instanceof TextView)) return null;

                View view = endValues.view;
                if (!(view instanceof TextView)) return null;

                TextView textView = (TextView) view;

                Map<String, Object> map = startValues.values;

                // The map key is rebuilt from a per-character codec, a KeyTable entry and two
                // seed-derived shorts; the lookup finds a value only if this key equals the one
                // the storing branch wrote.
                short keyBase = (short) (PcgRandom.nextSeed() ^ 0xffffd623);
                short keyStep = (short) (PcgRandom.nextSeed() ^ 0xffffbf13);
                int[] decoded = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int rawChar = stream.nextChar();
                    Codec codec = Codec.select(rawChar);
                    int realChar = codec.decode(rawChar);
                    short[] keys = KeyTable.keys;
                    decoded[index] = codec.encode((keys[index % keys.length] ^ keyBase + keyBase + index * keyStep) + realChar);
                    index++;
                }
                String scaleKey = new String(decoded, 0, index);

                // A missing entry counts as unscaled: with no start entry and an end scale of 1.5,
                // the animator runs from 1.0 to 1.5.
                float startScale = 1.0f;
                if(map.get(scaleKey) != null) {
                    startScale = (float) map.get(scaleKey);
                }

                map = endValues.values;
                float endScale = 1.0f;
                if(map.get(scaleKey) != null) {
                    endScale = (float) map.get(scaleKey);
                }

                // Equal scales need no animation, so 1.0 at both ends yields null.
                if(startScale == endScale) return null;
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(startScale, endScale);

                valueAnimator.addUpdateListener(new TextScaleListener(this, textView));

                return valueAnimator;
            }
            // Only getScaleX is recorded, and the listener applies that one value to both axes;
            // views that are not TextViews get no entry.
            case 1: { // stores the text view's scale
                ViewTransitionValues transitionValues = (ViewTransitionValues) args[0];


                View view = transitionValues.view;
                if(!(view instanceof TextView)) break;

                TextView textView = (TextView) view;

                transitionValues.values.put(TextCodec.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x5d4f), (short) (RandomMixer.nextRandomInt() ^ 0x3075)), textView.getScaleX());

            }
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
