/*
 * Static helper with two keyed actions. Case 1 reflectively invokes a no-argument method declared
 * on LayoutTransition, using the transition passed in. Case 2 either swaps a ViewGroup onto one
 * shared transition that has no animators, or removes it and restores the view's own transition.
 * The method lookup and the ViewGroup boolean-field lookup each run once, and their results are
 * cached in static fields guarded by the two lookup-done flags. Case 2 stashes the view's original
 * transition in the transition_layout_save tag when suppressing and reads it back when
 * unsuppressing. Log tags, messages and reflective names are built at run time from keyed
 * code-point loops.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.util.Log;
import android.view.ViewGroup;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.MaskSource;
import app.loader.NameDecoder;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.TextDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LayoutTransitionHelper {
    /**
     * Created lazily by case 2 and then reused for every view that is suppressed afterwards.
     */
    public static LayoutTransition sharedTransition;
    /**
     * Holds the result of case 1's one-time lookup. It stays null if the lookup failed, and later
     * calls then skip the invoke.
     */
    public static Method hiddenMethod;
    /**
     * Holds the result of case 2's one-time lookup. When it is null, the field is neither read nor
     * cleared.
     */
    public static Field suppressField;
    /**
     * Set after the first lookup attempt, whether or not it succeeded, so a missing method is not
     * looked up again.
     */
    public static boolean methodLookupDone = false;
    /**
     * Set after the first field lookup attempt, whether or not it succeeded, so a missing field is
     * not looked up again.
     */
    public static boolean fieldLookupDone = false;

    public static Object applyTransition(int i, Object... objects) {
        // A key selects a case by its remainder modulo a constant mixed with
        // FastRandomSource.getSeed(). If that divisor were zero, the remainder would throw
        // ArithmeticException.
        switch (i%(0xdfb3eda4 ^FastRandomSource.getSeed())) {
            case 1: {
                // Invokes a hidden method on the given transition; failures are only logged
                LayoutTransition appliedTransition = (LayoutTransition) objects[0];
                boolean lookupDone = methodLookupDone;
                // Each loop of this shape walks a source string's code points through the matching
                // Codec, shifts each decoded value by a key-derived amount for its index, and
                // stores the re-encoded value in an int array sized to the source. Those code
                // points then form the String.
                short messageKey = (short) (EntropyState.current() ^ 0xffff8c95);
                int[] messageCodes = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messageLength = 0;
                while (messageStream.hasNext()) {
                    int codePoint = messageStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // Here the shift is the key XORed with the index and is subtracted. For
                    // example, key 5 at index 2 takes 5 ^ 2 = 7 off the decoded value.
                    messageCodes[messageLength] = codec.encode(codec.decode(codePoint) - (messageKey ^ messageLength));
                    messageLength++;
                }
                String message = new String(messageCodes, 0, messageLength);
                short tagKey = (short) (RandomSource.nextKey() ^ 0xffffa1f4);
                short tagStep = (short) (RandomSource.nextKey() ^ 0xfffff60b);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int codePoint = tagStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // Multiplication binds tighter than XOR, so with step 3 and key 1, index 2
                    // subtracts (2 * 3) ^ 1 = 7.
                    tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - (tagLength * tagStep ^ tagKey));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                if (!lookupDone) {
                    String methodName = DualKeyDecoder.decode("", (short) (RandomSource.nextKey() ^ 0xffffd2d8),
                            (short) (RandomSource.nextKey() ^ 0xffffcb95));
                    try {
                        // getDeclaredMethod with no parameter types finds only a no-argument
                        // method declared on LayoutTransition itself, private ones included.
                        // setAccessible lets invoke reach a non-public one.
                        Method method = LayoutTransition.class.getDeclaredMethod(methodName);
                        hiddenMethod = method;
                        hiddenMethod.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        // On failure, hiddenMethod keeps its earlier value, and the flag below is
                        // still set, so the lookup is not retried.
                        Log.i(tag, message);
                    }
                    methodLookupDone = true;
                }
                // Read into a local so the null check and the invoke use the same reference.
                Method m = hiddenMethod;
                if (m != null) {
                    try {
                        m.invoke(appliedTransition);
                    } catch (IllegalAccessException e) {
                        Log.i(tag, message);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the invoked method arrives wrapped here. It
                        // is logged with a separately built message and not rethrown.
                        short errorKey = (short) (SeedGenerator.currentSeed() ^ 0x806);
                        int[] errorCodes = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int errorLength = 0;
                        while (errorStream.hasNext()) {
                            int codePoint = errorStream.next();
                            Codec codec = Codec.forCodePoint(codePoint);
                            // Unlike the earlier loops, this one adds the key XORed with the index
                            // rather than subtracting it.
                            errorCodes[errorLength] = codec.encode((errorKey ^ errorLength) + codec.decode(codePoint));
                            errorLength++;
                        }
                        Log.i(tag, new String(errorCodes, 0, errorLength));
                    }
                }
                break;
            }
            case 2: {
                // Installs a shared transition without animators, or removes it and restores the one saved in the view's tag
                ViewGroup vg = (ViewGroup) objects[0];
                // The unboxing cast throws NullPointerException if objects[1] is null.
                boolean suppress = (Boolean) objects[1];
                LayoutTransition current = sharedTransition;
                boolean fieldWasSet = false;
                if (current == null) {
                    sharedTransition = new ChangingLayoutTransition();
                    // Indices 0 to 4 are LayoutTransition's CHANGE_APPEARING, CHANGE_DISAPPEARING,
                    // APPEARING, DISAPPEARING and CHANGING. Setting all five to null leaves no
                    // animator for any kind of change.
                    sharedTransition.setAnimator(2, null);
                    sharedTransition.setAnimator(0, null);
                    sharedTransition.setAnimator(1, null);
                    sharedTransition.setAnimator(3, null);
                    sharedTransition.setAnimator(4, null);
                }
                if (suppress) {
                    LayoutTransition existing = vg.getLayoutTransition();
                    if (existing != null) {
                        if (existing.isRunning()) {
                            // A transition that is still running is passed back into this
                            // dispatcher as objects[0], the argument shape case 1 reads, before it
                            // is replaced.
                            applyTransition(143025, existing);
                        }
                        // Only a transition other than the shared one is stashed. Suppressing the
                        // same view twice therefore does not overwrite the saved original with the
                        // shared transition.
                        if (existing != sharedTransition) {
                            vg.setTag(androidx.transition.R.id.transition_layout_save, existing);
                        }
                    }
                    vg.setLayoutTransition(sharedTransition);
                    // Leaving the switch here means the unsuppress steps below run only when
                    // suppress is false.
                    break;
                }
                // The shared transition is detached first, so a view with nothing saved in its tag
                // ends up with no transition.
                vg.setLayoutTransition(null);
                boolean lookupDone = fieldLookupDone;
                short tagKey = (short) (EntropyState.current() ^ 0xfffff3ae);
                int[] tagCodes = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int codePoint = tagStream.next();
                    Codec codec = Codec.forCodePoint(codePoint);
                    // The shift is three times the key plus the index, and it is added. For
                    // example, key 2 at index 1 adds 7.
                    tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagKey + tagLength + codec.decode(codePoint));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                if (!lookupDone) {
                    String fieldName = NameDecoder.decode("", (short) (SlotStore.read() ^ 0xffffe479));
                    try {
                        // getDeclaredField sees only fields declared directly on ViewGroup, not
                        // inherited ones.
                        Field f = ViewGroup.class.getDeclaredField(fieldName);
                        suppressField = f;
                        suppressField.setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        Log.i(tag,
                                TextDecoder.decode("",
                                (short) (MaskSource.value() ^ 0xffffec01)));
                    }
                    fieldLookupDone = true;
                }
                Field f2 = suppressField;
                if (f2 != null) {
                    try {
                        // The field is read first so it is cleared only when true, and fieldWasSet
                        // records whether a relayout is needed.
                        fieldWasSet = f2.getBoolean(vg);
                        if (fieldWasSet) {
                            suppressField.setBoolean(vg, false);
                        }
                    } catch (IllegalAccessException e) {
                        // If the read succeeded with true but the write is refused, fieldWasSet
                        // stays true, so the layout request below still happens.
                        short errorKey = (short) (EntropyState.current() ^ 0xffff9510);
                        short errorOffset = (short) (EntropyState.current() ^ 0xffff9832);
                        int[] errorCodes = new int["".length()];
                        CharStream errorStream = new CharStream("");
                        int errorLength = 0;
                        while (errorStream.hasNext()) {
                            int codePoint = errorStream.next();
                            Codec codec = Codec.forCodePoint(codePoint);
                            // Key plus index and a second offset are both subtracted. For example,
                            // key 3 at index 1 with offset 2 takes 6 off the decoded value.
                            errorCodes[errorLength] = codec.encode(codec.decode(codePoint) - (errorKey + errorLength) - errorOffset);
                            errorLength++;
                        }
                        Log.i(tag, new String(errorCodes, 0, errorLength));
                    }
                }
                // A relayout is requested only when the field was actually found true.
                if (fieldWasSet) {
                    vg.requestLayout();
                }
                int saveTagId = androidx.transition.R.id.transition_layout_save;
                // Reads the transition stashed by the suppress branch. The cast assumes only a
                // LayoutTransition was stored under this id.
                LayoutTransition saved = (LayoutTransition) vg.getTag(saveTagId);
                if (saved != null) {
                    // The tag is cleared before restoring, so a later unsuppress on this view does
                    // not reinstall the same transition again.
                    vg.setTag(saveTagId, null);
                    vg.setLayoutTransition(saved);
                }
                break;
            }
            default:
                // Unmatched keys return null without touching any view or cached state.
                return null;
        }
        return null;
    }
}
