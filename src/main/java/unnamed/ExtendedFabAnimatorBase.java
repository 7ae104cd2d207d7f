/*
 * Shared base for animators of an extended floating action button. It keeps the button, its
 * context, a delegate host and a listener list, and builds an AnimatorSet from a MotionSpec.
 * Branch 1 adds an animator for each property whose name makes the spec's dispatch return true.
 * These are alpha, both scale axes, C, D, E, F and a ColorProperty fraction. All are then played
 * together. Branch 2 returns hideAnimation when set, or else loads showAnimation lazily and caches
 * it. The lifecycle overrides send fixed seeds that may forward to the host.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import guard.CharCursor;
import guard.CharDecoder;
import guard.ClassCodec;
import guard.DispatchSeed;
import app.loader.EntropyState;
import app.loader.KeyTable;
import guard.MaskSource;
import guard.MixSource;
import guard.NameDecoder;
import guard.NoiseSource;
import guard.SeedSource;
import guard.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtendedFabAnimatorBase implements ExtendedFabAnimator {

    /**
     * Branch 1386 returns this list itself, not a copy, so callers that add listeners change this
     * list.
     */
    public final ArrayList<Animator.AnimatorListener> listeners = new ArrayList<>();
    public final Context context;
    public final ExtendedFloatingActionButton fab;
    /**
     * Receives the lifecycle events that branches 388, 622 and 1738 forward under their own seeds.
     */
    public final FabAnimatorDelegate host;
    /**
     * showAnimation caches the default spec once it is loaded. hideAnimation is set through branch
     * 732 and, when non-null, takes precedence in branch 2.
     */
    public MotionSpec showAnimation;
    public MotionSpec hideAnimation;

    public ExtendedFabAnimatorBase(ExtendedFloatingActionButton fab, FabAnimatorDelegate host) {
        this.fab = fab;
        this.context = fab.getContext();
        this.host = host;
    }

    /**
     * Static access to the button, used by ColorProperty. Only a remainder of 5 returns it; any
     * other remainder returns null.
     */
    public static Object getFab(int seed, Object... args) {
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 5:
                return ((ExtendedFabAnimatorBase) args[0]).fab;
            default:
                return null;
        }
    }

    private Object handle(int seed, Object... args) {
        Object result = null;
        switch (seed % (0xdfb3eda4 ^ DispatchSeed.get())) {
            case 1:
                {
                    MotionSpec motionSpec = (MotionSpec) args[0];
                    // Animators are collected here and then handed to AnimatorSetHelper so they
                    // run together.
                    List<Animator> animators = new ArrayList<>();
                    String alphaName = NameDecoder.decode("", (short) (NoiseSource.get() ^ 0xfffff6bb));
                    // A property is animated only when the spec's dispatch for its name returns
                    // true. A spec that matches none of them yields an empty AnimatorSet.
                    if ((Boolean) motionSpec.dispatch(127706, alphaName)) {
                        animators.add(motionSpec.createAnimator(alphaName, this.fab, View.ALPHA));
                    }
                    String scaleName = ClassCodec.decodeString("", (short) (NoiseSource.get() ^ 0xffff9251));
                    if ((Boolean) motionSpec.dispatch(234974, scaleName)) {
                        // Both scale axes use the same spec entry, so X and Y always change
                        // together.
                        animators.add(motionSpec.createAnimator(scaleName, this.fab, View.SCALE_Y));
                        animators.add(motionSpec.createAnimator(scaleName, this.fab, View.SCALE_X));
                    }
                    // The name is rebuilt per character from a MaskSource key and a rotating
                    // KeyTable entry. Operator precedence makes the XOR apply to keyC + keyC +
                    // indexC.
                    short keyC = (short) (MaskSource.get() ^ 0xffffaf05);
                    int[] charsC = new int["".length()];
                    CharCursor cursorC = new CharCursor("");
                    int indexC = 0;
                    while (cursorC.hasNext()) {
                        int code = cursorC.next();
                        CharDecoder decoder = CharDecoder.forChar(code);
                        int value = decoder.decode(code);
                        short[] keys = KeyTable.keys;
                        charsC[indexC] = decoder.encode((keys[indexC % keys.length] ^ keyC + keyC + indexC) + value);
                        indexC++;
                    }
                    String nameC = new String(charsC, 0, indexC);
                    if ((Boolean) motionSpec.dispatch(211988, nameC)) {
                        animators.add(motionSpec.createAnimator(nameC, this.fab, ExtendedFloatingActionButton.C));
                    }
                    String nameD = StringDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffff9ed1), (short) (DispatchSeed.get() ^ 0xffffa1f1));
                    if ((Boolean) motionSpec.dispatch(6, nameD)) {
                        animators.add(motionSpec.createAnimator(nameD, this.fab, ExtendedFloatingActionButton.D));
                    }
                    short keyE1 = (short) (MixSource.get() ^ 0xfffff0e2);
                    short keyE2 = (short) (MixSource.get() ^ 0xfffff5d0);
                    int[] charsE = new int["".length()];
                    CharCursor cursorE = new CharCursor("");
                    int indexE = 0;
                    while (cursorE.hasNext()) {
                        int code = cursorE.next();
                        CharDecoder decoder = CharDecoder.forChar(code);
                        charsE[indexE] = decoder.encode(keyE1 + indexE + decoder.decode(code) + keyE2);
                        indexE++;
                    }
                    String nameE = new String(charsE, 0, indexE);
                    if ((Boolean) motionSpec.dispatch(86842, nameE)) {
                        animators.add(motionSpec.createAnimator(nameE, this.fab, ExtendedFloatingActionButton.E));
                    }
                    short keyF = (short) (NoiseSource.get() ^ 0xffff9403);
                    int[] charsF = new int["".length()];
                    CharCursor cursorF = new CharCursor("");
                    int indexF = 0;
                    while (cursorF.hasNext()) {
                        int code = cursorF.next();
                        CharDecoder decoder = CharDecoder.forChar(code);
                        int value = decoder.decode(code);
                        short[] keys = KeyTable.keys;
                        charsF[indexF] = decoder.encode(value - (keys[indexF % keys.length] ^ keyF + indexF));
                        indexF++;
                    }
                    String nameF = new String(charsF, 0, indexF);
                    if ((Boolean) motionSpec.dispatch(22992, nameF)) {
                        animators.add(motionSpec.createAnimator(nameF, this.fab, ExtendedFloatingActionButton.F));
                    }
                    short keyColor1 = (short) (SeedSource.get() ^ 0x32e4);
                    short keyColor2 = (short) (SeedSource.get() ^ 0x35f7);
                    int[] colorChars = new int["".length()];
                    CharCursor colorCursor = new CharCursor("");
                    int colorIndex = 0;
                    while (colorCursor.hasNext()) {
                        int code = colorCursor.next();
                        CharDecoder decoder = CharDecoder.forChar(code);
                        colorChars[colorIndex] = decoder.encode(keyColor1 + colorIndex + decoder.decode(code) - keyColor2);
                        colorIndex++;
                    }
                    String colorName = new String(colorChars, 0, colorIndex);
                    if ((Boolean) motionSpec.dispatch(74072, colorName)) {
                        ExtendedFloatingActionButton button = this.fab;
                        short propertyKey = (short) (EntropyState.get() ^ 0xffffc5fd);
                        int[] propertyChars = new int["".length()];
                        CharCursor propertyCursor = new CharCursor("");
                        int propertyIndex = 0;
                        while (propertyCursor.hasNext()) {
                            int code = propertyCursor.next();
                            CharDecoder decoder = CharDecoder.forChar(code);
                            propertyChars[propertyIndex] = decoder.encode(decoder.decode(code) - (propertyKey + propertyIndex));
                            propertyIndex++;
                        }
                        Class<Float> propertyType = Float.class;
                        String propertyName = new String(propertyChars, 0, propertyIndex);
                        // The colour entry animates a new ColorProperty bound to this base with
                        // Float values. Each animated value goes through ColorProperty's set path
                        // into the button.
                        animators.add(motionSpec.createAnimator(colorName, button, new ColorProperty(this, propertyType, propertyName)));
                    }
                    AnimatorSet set = new AnimatorSet();
                    result = set;
                    AnimatorSetHelper.playTogetherWithDelay(set, animators);
                    break;
                }
            case 2:
                // A stored spec wins over the default.
                result = hideAnimation;
                if (result != null) {
                    break;
                }
                if (showAnimation == null) {
                    // The spec is loaded from the resource id the subclass gives in
                    // getDefaultMotionSpecResource. It is kept so later calls skip the load.
                    showAnimation = (MotionSpec) MotionSpec.staticDispatch(178793, context, getDefaultMotionSpecResource());
                }
                result = (MotionSpec) Checks.requireNonNull(showAnimation);
                break;
            case 388:
                {
                    host.dispatch(181336);
                    break;
                }
            case 622:
                {
                    host.dispatch(15326);
                    break;
                }
            case 732:
                // Setting null here makes branch 2 fall back to the default spec again.
                hideAnimation = (MotionSpec) args[0];
                break;
            case 1008:
                result = hideAnimation;
                break;
            case 1067:
                // Builds a set from whatever seed 58744 returns by passing it to seed 186443. Both
                // seeds go through the same modulus as every other call.
                result = (AnimatorSet) dispatch(186443, (MotionSpec) dispatch(58744));
                break;
            case 1386:
                result = this.listeners;
                break;
            case 1738:
                {
                    Animator animation = (Animator) args[0];
                    host.dispatch(178783, animation);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Each override sends only a fixed seed to handle. The work runs in whichever branch that
     * seed's remainder picks.
     */
    @Override
    public void onAnimationEnd() {
        handle(25928);
    }

    @Override
    public void onAnimationCancel() {
        handle(235590);
    }

    @Override
    public AnimatorSet createAnimator() {
        return (AnimatorSet) handle(26607);
    }

    @Override
    public final List<Animator.AnimatorListener> getListeners() {
        return (List) handle(126532);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(180518, animation);
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return handle(seed, args);
    }
}
