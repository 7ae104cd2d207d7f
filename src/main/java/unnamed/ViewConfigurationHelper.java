/*
 * Returns ViewConfiguration values across API levels through one opcode dispatch, using the
 * platform getter where the SDK has it and a fallback otherwise. A static initializer caches a
 * reflected method on API 25, which the scroll-factor branch reads; if that lookup fails the field
 * stays null and the theme fallback is used. Names, tags and messages are built at runtime by
 * key-driven character transforms.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.lang.reflect.Method;

public final class ViewConfigurationHelper {
    /**
     * The static initializer assigns this only on API 25 and leaves it null if the lookup throws.
     */
    public static Method scrollFactorMethod;

    static {
        // On API 25 a hidden ViewConfiguration method is looked up by reflection.
        if (Build.VERSION.SDK_INT == 25) {
            // The method name comes from ApkFormat.decodeName with two seed-derived shorts, so it
            // exists only at runtime.
            final String methodName = ApkFormat.decodeName("", (short) (SlotStore.initSeed() ^ 0xffffb752), (short) (SlotStore.initSeed() ^ 0xfffff6e4));
            try {
                ViewConfigurationHelper.scrollFactorMethod =
                        ViewConfiguration.class.getDeclaredMethod(methodName);
            } catch (Exception e) {
                // A lookup failure is logged at info level and not rethrown, so class
                // initialization still completes.
                short j = (short) (SeedGenerator.currentSeed() ^ 0x5376);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int i = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    // Each character is mapped through its Codec by subtracting j plus its index,
                    // so the shift grows by one per position; i ends as the count written and
                    // bounds the String.
                    codes[i] = codec.fromCode(codec.toCode(c) - (j + i));
                    i++;
                }
                String tag = new String(codes, 0, i);
                short j2 = (short) (RandomSource2.nextInt2() ^ 0xffffbea1);
                int[] codes2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int i3 = 0;
                while (stream2.hasNext()) {
                    int c = stream2.next();
                    Codec codec = Codec.of(c);
                    // This transform adds twice j2 plus the index instead of subtracting.
                    codes2[i3] = codec.fromCode(j2 + j2 + i3 + codec.toCode(c));
                    i3++;
                }
                Log.i(tag, new String(codes2, 0, i3));
            }
        }
    }

    public static Object dispatch(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor built from FastRandomSource.getSeed(); the
        // remainder picks the branch and unmatched remainders return null.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                ViewConfiguration config = (ViewConfiguration) args[0];
                Context context = (Context) args[1];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    // The static initializer fills this only on API 25, so on later SDKs the theme
                    // fallback below is used.
                    if (scrollFactorMethod != null) {
                        // If we're running on N_MR1+ we can get the scaled scroll factor using
                        // the hidden method
                        try {
                            final int result =
                                    (int) scrollFactorMethod.invoke(config);
                            // The reflected method yields an int, widened so every path returns a
                            // float.
                            return (float) result;
                        } catch (Exception e) {
                            // An invocation failure is logged, then control falls through to the
                            // theme lookup.
                            String tag = SecurityUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffa7dd));
                            Log.i(tag, SignatureVerifier.decodeStringAlt("", (short) (PcgRandom.nextSeed() ^ 0xffff8290), (short) (PcgRandom.nextSeed() ^ 0xffffd857)));
                        }
                    }
                }
                // Otherwise fall back to the theme's list item height
                TypedValue outValue = new TypedValue();
                // With resolveRefs true, a reference is followed to its final value before
                // getDimension converts it to pixels with the display metrics.
                if (context.getTheme().resolveAttribute(
                        android.R.attr.listPreferredItemHeight, outValue, true)) {
                    return outValue.getDimension(context.getResources().getDisplayMetrics());
                }
                return 0.0f;
            case 3:
                ViewConfiguration config1 = (ViewConfiguration) args[0];
                Context context1 = (Context) args[1];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return config1.getScaledHorizontalScrollFactor();
                } else {
                    // Before API 26 this re-dispatches with opcode 194106 and the same arguments,
                    // casting the reply to float, so that opcode must reach a branch returning a
                    // Float.
                    return (float) dispatch(194106, config1, context1);
                }
            case 4:
                ViewConfiguration config2 = (ViewConfiguration) args[0];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return config2.getScaledHoverSlop();
                } else {
                    // Hover slop is approximated as half the touch slop by integer division, so a
                    // touch slop of 15 gives 7.
                    return config2.getScaledTouchSlop() / 2;
                }
            case 5:
                ViewConfiguration config3 = (ViewConfiguration) args[0];
                Context context3 = (Context) args[1];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return config3.getScaledVerticalScrollFactor();
                } else {
                    return (float) dispatch(194106, config3, context3);
                }
            case 6:
                ViewConfiguration config4 = (ViewConfiguration) args[0];
                Context context4 = (Context) args[1];
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return config4.shouldShowMenuShortcutsWhenKeyboardPresent();
                } else {
                    // Before API 28 the flag is read from a boolean resource whose name, type and
                    // package are decoded at runtime.
                    final Resources resources = context4.getResources();
                    final short j = (short) (PcgRandom.nextSeed() ^ 0xffff9761);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        codes[i] = codec.fromCode(j + i + codec.toCode(c));
                        i++;
                    }
                    final String name = new String(codes, 0, i);
                    short j2 = (short) (FastRandomSource.getSeed() ^ 0xffff8c97);
                    short j3 = (short) (FastRandomSource.getSeed() ^ 0xffff8c4b);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int i4 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.next();
                        Codec codec = Codec.of(c);
                        int code = codec.toCode(c);
                        short[] keys = KeyTable.table;
                        // Precedence makes this code - (keys[i4 % keys.length] ^ (i4 * j3 + j2));
                        // the modulo wraps the index so long strings reuse table entries.
                        codes2[i4] = codec.fromCode(code - (keys[i4 % keys.length] ^ i4 * j3 + j2));
                        i4++;
                    }
                    final String type = new String(codes2, 0, i4);
                    final String pkg = ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xffffea13), (short) (SlotStore.initSeed() ^ 0xffffcd85));

                    int id = resources.getIdentifier(name, type, pkg);
                    // getIdentifier returns 0 for a missing resource, and the && then yields false
                    // without calling getBoolean.
                    return id != 0 && resources.getBoolean(id);
                }
            default:
                return null;
        }
    }
}
