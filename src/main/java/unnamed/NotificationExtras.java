/*
 * Converts notification action specs and remote inputs into Bundles, and reaches a Notification's
 * extras Bundle through a reflected field that is looked up once under a lock and cached.
 * dispatchBundles holds two conversions chosen by a seed-reduced action code: packing a list into
 * a SparseArray and mapping a RemoteInputs array to a Bundle array. The other helpers reach these
 * through fixed codes. actionToBundle and addActionToBuilder read each action property by calling
 * the spec's dispatch with a numeric code, and store the values under keys assembled at runtime.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.core.graphics.drawable.IconCompat;

import app.loader.ApkFormat;
import app.loader.BinaryUtils;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoderTable;
import app.loader.ZipUtil;

import java.lang.reflect.Field;
import java.util.List;

public class NotificationExtras {
    public static Object dispatchBundles(int action, Object... parameters) {
        Object result;
        // The code is reduced modulo a seed-derived value, and any remainder without a case
        // returns null.
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                List<Bundle> bundles = (List<Bundle>) parameters[0];
                int num = bundles.size();
                SparseArray<Bundle> array = null;
                result = null;

                for (int f = 0; f < num; f++) {
                    Bundle bundle = bundles.get(f);
                    if (bundle != null) {
                        // The SparseArray is created only when the first non-null bundle is found,
                        // so an empty list, or one holding only nulls, yields null rather than an
                        // empty array.
                        if (result == null) {
                            array = new SparseArray<>();
                            result = array;
                        }
                        // Entries keep their list index as key, so [null, b1, null, b2] becomes
                        // {1: b1, 3: b2}.
                        array.put(f, bundle);
                    }
                }
                break;
            }
            case 6: {
                RemoteInputs[] inputs = (RemoteInputs[]) parameters[0];
                // A null input array gives a null result; otherwise the output has the same length
                // and order, with one Bundle per remote input.
                if (inputs == null) {
                    result = null;
                    break;
                }
                Bundle[] b = new Bundle[inputs.length];
                result = b;
                for (int i = 0; i < inputs.length; ++i) {
                    b[i] = NotificationExtras.convertAction(inputs[i]);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Guards the cached reflected field and its failure flag in getExtrasBundle.
     */
    public static final Object extrasLock = new Object();

    /**
     * Flattens one action spec into a new Bundle: icon id (0 without an icon), title, pending
     * intent, a copied extras Bundle with an added flag, converted remote inputs, a boolean and an
     * int, each stored under a key built at runtime.
     */
    public static Bundle actionToBundle(ImageBuilder.ActionSpec action) {
        Bundle bundle = new Bundle();
        IconCompat icon = (IconCompat) action.dispatch(35761);
        int iconId = icon != null ? icon.e() : 0;
        bundle.putInt(LibraryLoader.decodeWithKey("", (short) (FastRandomSource.getSeed() ^ 0xffffc866)), iconId);
        CharSequence title = (CharSequence) action.dispatch(222207);
        short titleKey = (short) (EntropyState.getCachedValue() ^ 0xffffba7f);
        short titleStep = (short) (EntropyState.getCachedValue() ^ 0xffffca13);
        // Each key string is built one character at a time by adding or subtracting a value mixed
        // from the character index and seed-derived shorts, then encoding the result; the loops
        // differ only in the mixing formula.
        int[] titleCodes = new int["".length()];
        CharStream titleStream = new CharStream("");
        int titleLength = 0;
        while (titleStream.hasNext()) {
            int ch = titleStream.next();
            Codec codec = Codec.forChar(ch);
            titleCodes[titleLength] = codec.encode((titleLength * titleStep ^ titleKey) + codec.decode(ch));
            titleLength++;
        }
        bundle.putCharSequence(new String(titleCodes, 0, titleLength), title);
        PendingIntent intent = (PendingIntent) action.dispatch(194105);
        bundle.putParcelable(StringDecoderTable.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe873)), intent);

        Bundle extras;
        // Copying the action's extras lets the flag be added without changing the Bundle the
        // action holds, and null extras get a fresh empty Bundle.
        if (action.getExtras() != null) {
            extras = new Bundle(action.getExtras());
        } else {
            extras = new Bundle();
        }
        // Unboxing requires dispatch to return a non-null Boolean, or a NullPointerException is
        // thrown; the later Boolean and Integer reads have the same requirement.
        boolean extrasFlag = (Boolean) action.dispatch(250294);
        short flagKey = (short) (SlotStore.initSeed() ^ 0xffff8345);
        short flagStep = (short) (SlotStore.initSeed() ^ 0xffffddb8);
        int[] flagCodes = new int["".length()];
        CharStream flagStream = new CharStream("");
        int flagLength = 0;
        while (flagStream.hasNext()) {
            int ch = flagStream.next();
            Codec codec = Codec.forChar(ch);
            int decoded = codec.decode(ch);
            short[] table = KeyTable.biasTable;
            flagCodes[flagLength] = codec.encode(decoded - (table[flagLength % table.length] ^ flagLength * flagStep + flagKey));
            flagLength++;
        }
        extras.putBoolean(new String(flagCodes, 0, flagLength), extrasFlag);

        bundle.putBundle(ApkFormat.decodeText("", (short) (PcgRandom.nextSeed() ^ 0xfffff5d7),
                (short) (PcgRandom.nextSeed() ^ 0xffffb099)), extras);

        // The remote inputs are wrapped in an Object array so that dispatchBundles receives the
        // whole array as parameters[0].
        Bundle[] inputBundles = (Bundle[]) dispatchBundles(
                186448, new Object[]{(RemoteInputs[]) action.dispatch(127706)});

        bundle.putParcelableArray(ZipUtil.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffa1e4)),
                inputBundles);
        boolean actionFlag = (Boolean) action.dispatch(140478);
        bundle.putBoolean(SecurityUtils.decode("",
                        (short) (RandomMixer.nextValue() ^ 0x5797), (short) (RandomMixer.nextValue() ^ 0xed0)),
                actionFlag);
        int actionValue = (Integer) action.dispatch(155801);
        short valueKey = (short) (PcgRandom.nextSeed() ^ 0xffffe911);
        short valueStep = (short) (PcgRandom.nextSeed() ^ 0xffffc18e);
        int[] valueCodes = new int["".length()];
        CharStream valueStream = new CharStream("");
        int valueLength = 0;
        while (valueStream.hasNext()) {
            int ch = valueStream.next();
            Codec codec = Codec.forChar(ch);
            valueCodes[valueLength] = codec.encode(codec.decode(ch) - (valueKey + valueLength) + valueStep);
            valueLength++;
        }
        bundle.putInt(new String(valueCodes, 0, valueLength), actionValue);
        return bundle;
    }

    /**
     * Returns the notification's extras Bundle, read through reflection, and creates and stores an
     * empty one if the field is null; returns null once any lookup has failed.
     */
    public static Bundle getExtrasBundle(Notification notification) {
        // The whole method runs under extrasLock, so the field is resolved and cached at most once
        // and every caller sees the failure flag consistently.
        synchronized (extrasLock) {
            // Failure is sticky: after one failed lookup, every later call returns null without
            // trying reflection again.
            if (reflectionFailed) {
                return null;
            }
            try {
                if (extrasField == null) {
                    short key = (short) (RandomSource2.nextValue() ^ 0xffffabb4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        codes[length] = codec.encode((key ^ length) + codec.decode(ch));
                        length++;
                    }
                    // This local variable shadows the static cache, which is why the assignment
                    // below qualifies the static with the class name.
                    Field extrasField =
                            Notification.class.getDeclaredField(new String(codes, 0, length));
                    // A field whose type is not a Bundle counts as a failed lookup, so no cast is
                    // ever attempted on it.
                    if (!Bundle.class.isAssignableFrom(extrasField.getType())) {
                        Log.e(ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xfffff54b)),
                                ReflectionUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff91b6)));
                        reflectionFailed = true;
                        return null;
                    }
                    extrasField.setAccessible(true);
                    NotificationExtras.extrasField = extrasField;
                }
                Bundle b = (Bundle) NotificationExtras.extrasField.get(notification);
                if (b == null) {
                    // Writing the new Bundle back into the notification keeps any values a caller
                    // puts into the returned Bundle attached to that notification.
                    b = new Bundle();
                    NotificationExtras.extrasField.set(notification, b);
                }
                return b;
            } catch (IllegalAccessException ex) {
                Log.e(ReflectUtil.decode("",
                                (short) (SeedGenerator.currentSeed() ^ 0x77bb), (short) (SeedGenerator.currentSeed() ^ 0x192a)),
                        ByteUtils.decodeKeyed("",
                                (short) (SlotStore.initSeed() ^ 0xffffab16)), ex);
            } catch (NoSuchFieldException ex2) {
                Log.e(StringDecoderTable.decodeTag("",
                                (short) (SeedGenerator.currentSeed() ^ 0x3658)), BinaryUtils.decodeText("",
                                (short) (SeedGenerator.currentSeed() ^ 0x347d), (short) (SeedGenerator.currentSeed() ^ 0x2c9a)),
                        ex2);
            }
            // Reached only after one of the caught exceptions is logged; it marks the lookup as
            // failed before returning null.
            reflectionFailed = true;
            return null;
        }
    }

    public static Bundle convertAction(RemoteInputs input) {
        new Bundle();
        throw null;
    }

    /**
     * Cached reflected field, set once by getExtrasBundle after its type check and accessibility
     * change.
     */
    public static Field extrasField;
    /**
     * Set by getExtrasBundle on any failed lookup; nothing in this class clears it.
     */
    public static boolean reflectionFailed;
    public static final Object placeholderLock = new Object();

    /**
     * Passes the list as the single vararg, so dispatchBundles sees it as parameters[0], and casts
     * whatever comes back.
     */
    public static SparseArray<Bundle> toSparseArray(List<Bundle> list) {
        return (SparseArray<Bundle>) dispatchBundles(53636, list);
    }

    /**
     * Adds the action's icon id (0 without an icon), title and intent to the builder, then returns
     * a copy of the action's extras with remote-input Bundle arrays and a boolean flag added; the
     * returned Bundle is not attached to the builder here.
     */
    public static Bundle addActionToBuilder(Notification.Builder builder, ImageBuilder.ActionSpec action) {
        IconCompat icon = (IconCompat) action.dispatch(183893);
        builder.addAction(icon != null ? icon.e() : 0,
                (CharSequence) action.dispatch(89399),
                (PendingIntent) action.dispatch(163457));
        Bundle extras = new Bundle(action.getExtras());
        // Each array is stored only when a first dispatch returns non-null, and the stored value
        // comes from a second dispatch with a different code.
        if (((RemoteInputs[]) action.dispatch(183894)) != null) {
            Bundle[] inputBundles =
                    (Bundle[]) dispatchBundles(186448, new Object[]{(RemoteInputs[]) action.dispatch(204326)});
            short key = (short) (FastRandomSource.getSeed() ^ 0xfffff8ee);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffff80cd);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[length] = codec.encode(key + length + codec.decode(ch) - step);
                length++;
            }
            extras.putParcelableArray(new String(codes, 0, length), inputBundles);
        }
        if (((RemoteInputs[]) action.dispatch(188999)) != null) {
            Bundle[] inputBundles =
                    (Bundle[]) dispatchBundles(186448, new Object[]{(RemoteInputs[]) action.dispatch(217093)});
            short key = (short) (RandomSource.nextInt() ^ 0xffffefba);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int length = 0;
            while (stream.hasNext()) {
                int ch = stream.next();
                Codec codec = Codec.forChar(ch);
                codes[length] = codec.encode(codec.decode(ch) - (key + length));
                length++;
            }
            extras.putParcelableArray(new String(codes, 0, length), inputBundles);
        }
        // Unlike the two arrays above, this flag is always stored.
        boolean actionFlag = (Boolean) action.dispatch(214538);
        short key = (short) (SlotStore.initSeed() ^ 0xffffb033);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            codes[length] = codec.encode(key + key + length + codec.decode(ch));
            length++;
        }
        extras.putBoolean(new String(codes, 0, length), actionFlag);
        return extras;
    }
}
