/*
 * Routes an integer event into handleEvent, which reduces it by a runtime-derived key and acts
 * only when the result is 1. On that path it resolves two classes and static methods by names
 * computed at run time and invokes them by reflection. It then picks one of four targets at random
 * and sends that same target two calls in a row. Both public methods forward into handleEvent, and
 * any failure reaches the caller unchecked.
 */
package com.cynelix.healowmom.utilities;

import com.cynelix.healowmom.HealowApplication;

import app.loader.ApkSignatures;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import unnamed.AssetDatabaseHelper;
import unnamed.ConfigStrings;
import unnamed.LocaleManager;

public class HealowAppSecMOSHelper {
    public static final int VALUE_FOR_TWO = 2;
    /**
     * Upper bound for the random target index, giving values 0 to 3.
     */
    public static final int BOUND_INT = 4;

    /**
     * Returns null on every path that does not throw; any reduced value other than 1 falls through
     * the switch and does nothing.
     */
    private Object handleEvent(int eventId, Object... args) {
        try {
            // Event codes are reduced by a runtime key before dispatch
            switch (eventId % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                case 1: {
                    Class<?> clazz = Class.forName(ApkSignatures.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffa9b3)));
                    Class<?>[] paramTypes = new Class<?>[] { int.class };
                    Object[] params = new Object[] {5};
                    // The method takes one int and is invoked with a null receiver, so it must be
                    // static; it receives the value 5.
                    Method method = clazz.getDeclaredMethod(SecurityUtils.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffff87da)), paramTypes);
                    try { method.setAccessible(true);
                        method.invoke(null, params);
                    } catch (InvocationTargetException ite) { throw ite.getCause();}
                    Class<?> clazz1 = Class.forName(SignatureVerifier.decodeStringAlt("", (short) (RandomMixer.nextRandomInt() ^ 0x22ef), (short) (RandomMixer.nextRandomInt() ^ 0x4b06)));
                    Class<?>[] paramTypes1 = new Class<?>[] {};
                    Object[] params1 = new Object[] {};
                    // Decode an obfuscated string
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffffa3bb);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Each character is shifted by the key plus its position, so the same
                        // input character yields different codes at different indices.
                        codes[length] = codec.encode(key + length + codec.decode(ch));
                        length++;
                    }
                    // Only the first length codes are used, which is the count the loop actually
                    // wrote.
                    Method method1 = clazz1.getDeclaredMethod(new String(codes, 0, length), paramTypes1);
                    try { method1.setAccessible(true);
                        method1.invoke(null, params1);
                    } catch (InvocationTargetException ite) { throw ite.getCause(); }
                    int index = new SecureRandom().nextInt(BOUND_INT);
                    // The report runs once per pass, before either branch and whatever the index.
                    CommonUtilities.report(224807);
                    if (index == 0) {
                        AssetDatabaseHelper.getInstance().dispatch(181363);
                    } else if (index == 1) {
                        ((LocaleManager) LocaleManager.dispatchLocale(35762)).dispatch(81730);
                    } else if (index == VALUE_FOR_TWO) {
                        ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(25543);
                    } else {
                        HealowApplication.getInstance().cancelLockCheck();
                    }
                    // This chain reuses the same index, so both calls go to one target; for
                    // example index 3 cancels the lock check and then schedules it again.
                    if (index == 0) {
                        AssetDatabaseHelper.getInstance().dispatch(183915);
                    } else if (index == 1) {
                        ((LocaleManager) LocaleManager.dispatchLocale(35762)).dispatch(160903);
                    }else if (index == VALUE_FOR_TWO) {
                        ((ConfigStrings) ConfigStrings.getInstance(5130)).invoke(137918);
                    } else {
                        HealowApplication.getInstance().scheduleLockCheck();
                    }
                }
            }
        } catch (Throwable t) { throw rethrowUnchecked(t); }
        return null;
    }

    public void callRootDetectionCall() {
        // Sends a fixed event code with no arguments.
        handleEvent(173673);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
