/*
 * Runs tamper responses: each public entry passes a phase number to runTamperStep, which reduces
 * it modulo a value derived from Entropy.lazyHash() and runs the case matching the remainder. Most
 * cases resolve classes and methods by names built at run time, either by decoder helpers or by
 * character loops over CharCursor, CodeStrategy and KeyTable, then call them reflectively as
 * static no-argument methods. One case also reads two strings reflectively, composes a record from
 * them and hands the decrypted result to PayloadLoader.payloads before starting a
 * ReflectiveRunner. Checked exceptions from any step escape unchecked through rethrow.
 */
package com.cynelix.healowmom.utilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Random;

import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import guard.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import guard.KeyTable;
import app.integrity.PayloadLoader;
import app.integrity.Prng;
import app.integrity.ReflectiveRunner;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

/**
 * <p> This class is used to execute tampers</p>
 */

public class HealowTamperAction {
    /**
     * The named entry points differ only in the phase number they pass; since runTamperStep takes
     * that number modulo a computed value, which case runs depends on that value and not on the
     * literal alone.
     */
    public static void rootDetectionTamperActionPurgeDataBase() {
        runTamperStep(28216);
    }

    public static void devicePinDetectionTamperAction() {
        runTamperStep(119904);
    }

    public static void sslConnectionDetectionTamperAction() {
        runTamperStep(141065);
    }

    /**
     * The phase remainder picks the case; a remainder with no case reaches the final return. The
     * varargs are not read by any case here, and every path that returns gives null. Each case
     * wraps its work so that any Throwable, checked or not, leaves through rethrow.
     */
    public static Object runTamperStep(int phase, Object... args) {
        switch (phase % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2: {
                try {
                    // Each decoder helper takes a literal and a short key that mixes a provider's
                    // value with a constant, so the class named here is known only once the helper
                    // runs.
                    Class<?> purgeClass = Class.forName(AppUtils.decodeTextAlt("", (short) (XorShiftRandom.nextInt() ^ 0xffffaf6d)));
                    // decode the purge method name
                    short purgeKey = (short) (BitHash.getKey() ^ 0xffff8883);
                    // purgeKey and purgeStep are re-derived from BitHash.getKey() on each call and
                    // feed the per-character shift in the loop below.
                    short purgeStep = (short) (BitHash.getKey() ^ 0xffff9628);
                    // The output buffer has one slot per character of the source literal, and
                    // purgeLength counts how many slots are filled, so new String(purgeName, 0,
                    // purgeLength) uses only the decoded part.
                    int[] purgeName = new int["".length()];
                    CharCursor purgeCursor = new CharCursor("");
                    int purgeLength = 0;
                    while (purgeCursor.hasNext()) {
                        int ch = purgeCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.keys;
                        // Since + binds tighter than ^, the shift is keys[i % keys.length] ^
                        // (2·purgeKey + i·purgeStep); with purgeKey 1, step 2 and index 3 the XOR
                        // operand is 1+1+6 = 8. Cycling through KeyTable.keys by index modulo its
                        // length means the key table can be shorter than the name.
                        purgeName[purgeLength] = strategy.fromCode((keys[purgeLength % keys.length] ^ purgeKey + purgeKey + purgeLength * purgeStep) + code);
                        purgeLength++;
                    }
                    // Looking the method up with no parameter types and invoking it with a null
                    // receiver requires a static method taking no arguments; setAccessible lets it
                    // be private.
                    Method deleteDbMethod = purgeClass.getDeclaredMethod(new String(purgeName, 0, purgeLength));
                    try {
                        deleteDbMethod.setAccessible(true);
                        deleteDbMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        // Unwrapping InvocationTargetException makes the invoked method's own
                        // exception the one that propagates, not the reflection wrapper.
                        throw error.getCause();
                    }
                    // The payload list is refreshed after the first call and before the two string
                    // values are read and the new payload is added under its lock.
                    PayloadLoader.refreshPayloads();
                    Method primaryMethod = Class.forName(Utils.decodeString("", (short) (SeedSource.getSeed() ^ 0xffffa448))).getDeclaredMethod(AppEnvironment.decodeLabel("", (short) (XorShiftRandom.nextInt() ^ 0xffff9ac5)));
                    Object primaryResult;
                    try {
                        primaryMethod.setAccessible(true);
                        primaryResult = primaryMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    // The reflective result must be a String; anything else fails here with
                    // ClassCastException and stops the step.
                    String primaryValue = (String) primaryResult;
                    // decode the class holding the second value
                    short secondaryKey = (short) (Prng.getSeed() ^ 0xffffd4d3);
                    short secondaryOffset = (short) (Prng.getSeed() ^ 0xffff958d);
                    int[] secondaryClassName = new int["".length()];
                    CharCursor secondaryCursor = new CharCursor("");
                    int secondaryLength = 0;
                    while (secondaryCursor.hasNext()) {
                        int ch = secondaryCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // This loop undoes a linear shift: code − (secondaryKey + i) −
                        // secondaryOffset, so with key 4, offset 2 and index 1 the code drops by
                        // 7.
                        secondaryClassName[secondaryLength] = strategy.fromCode(strategy.toCode(ch) - (secondaryKey + secondaryLength) - secondaryOffset);
                        secondaryLength++;
                    }
                    Method secondaryMethod = Class.forName(new String(secondaryClassName, 0, secondaryLength)).getDeclaredMethod(SignatureUtil.decodeString("", (short) (SeedStore.nextInt() ^ 0x71f1)));
                    Object secondaryResult;
                    try {
                        secondaryMethod.setAccessible(true);
                        secondaryResult = secondaryMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    String secondaryValue = (String) secondaryResult;
                    // The seed lies in [0, Integer.MAX_VALUE) and is shared by the runner and the
                    // tag computation, so both see the same number.
                    int seed = new Random().nextInt(Integer.MAX_VALUE);
                    ReflectiveRunner reflectiveRunner = new ReflectiveRunner(seed, primaryValue, secondaryValue);
                    int reflectiveTag = AppEnvironment.computeReflectively(seed, reflectiveRunner.getId());
                    // The lock on PayloadLoader.payloads is held from building the record through
                    // adding the payload and starting the runner, so the payload is in the list
                    // before start() is called.
                    synchronized (PayloadLoader.payloads) {
                        long sessionId = reflectiveRunner.getId();
                        StringBuilder tagBuilder = new StringBuilder().append("").append(reflectiveTag);
                        // decode the field separator
                        short separatorKey = (short) (Entropy.lazyHash() ^ 0x2edd);
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            int code = strategy.toCode(ch);
                            short[] keys = KeyTable.keys;
                            // Same precedence as the first loop: keys[i % keys.length] ^
                            // (2·separatorKey + i), with no step factor.
                            separatorCodes[separatorLength] = strategy.fromCode((keys[separatorLength % keys.length] ^ separatorKey + separatorKey + separatorLength) + code);
                            separatorLength++;
                        }
                        String separator = new String(separatorCodes, 0, separatorLength);
                        // The separator decoded once here is reused between every field, so the
                        // record reads tag, sep, mapped id, sep, primaryValue, sep,
                        // secondaryValue, sep, expectedSeed.
                        String tagPrefix = tagBuilder.append(separator).toString();
                        StringBuilder payloadBuilder = new StringBuilder().append(tagPrefix);
                        Class<?> sessionClass = Class.forName(ByteHelper.decodeLiteral("", (short) (Prng.getSeed() ^ 0xffff928a)));
                        // decode the method that maps the session id
                        short sessionKey = (short) (SeedStore.nextInt() ^ 0x7cc);
                        int[] sessionName = new int["".length()];
                        CharCursor sessionCursor = new CharCursor("");
                        int sessionLength = 0;
                        while (sessionCursor.hasNext()) {
                            int ch = sessionCursor.nextChar();
                            CodeStrategy strategy = CodeStrategy.forChar(ch);
                            // Each code is lowered by three times sessionKey plus the index; with
                            // key 2 at index 5 that is 6+5 = 11.
                            sessionName[sessionLength] = strategy.fromCode(strategy.toCode(ch) - (sessionKey + sessionKey + sessionKey + sessionLength));
                            sessionLength++;
                        }
                        // The looked-up method must be static and take one int parameter, matching
                        // the int argument passed below.
                        Method sessionMethod = sessionClass.getDeclaredMethod(new String(sessionName, 0, sessionLength), int.class);
                        Object sessionResult;
                        try {
                            sessionMethod.setAccessible(true);
                            // Casting the long runner id to int keeps only its low 32 bits, so ids
                            // differing only above bit 31 map to the same argument.
                            sessionResult = sessionMethod.invoke(null, (int) sessionId);
                        } catch (InvocationTargetException error) {
                            throw error.getCause();
                        }
                        // The result is unboxed as Integer; a different return type fails with
                        // ClassCastException before the record is built further.
                        String withValues = payloadBuilder.append(((Integer) sessionResult).intValue()).append(separator).toString() + primaryValue + separator;
                        String fullPrefix = withValues + secondaryValue + separator;
                        StringBuilder finalBuilder = new StringBuilder().append(fullPrefix);
                        long expectedSeed;
                        try {
                            Class<?> seedClass = Class.forName(Utils.decodeWithKey("", (short) (BitHash.getKey() ^ 0xffffc362)));
                            short seedKey = (short) (Entropy.lazyHash() ^ 0x5b9c);
                            short seedStep = (short) (Entropy.lazyHash() ^ 0x33e5);
                            int[] seedName = new int["".length()];
                            CharCursor seedCursor = new CharCursor("");
                            int seedLength = 0;
                            while (seedCursor.hasNext()) {
                                int ch = seedCursor.nextChar();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                // Here the shift is (i·seedStep) ^ seedKey, subtracted from the
                                // code, because * binds tighter than ^.
                                seedName[seedLength] = strategy.fromCode(strategy.toCode(ch) - (seedLength * seedStep ^ seedKey));
                                seedLength++;
                            }
                            // Unlike the other lookups this uses getMethod, so the method must be
                            // public, and the result is unboxed as Long.
                            expectedSeed = (Long) seedClass.getMethod(new String(seedName, 0, seedLength)).invoke(null);
                        } catch (Exception unused) {
                            // Any failure while resolving or calling the seed method, a missing
                            // class or a wrong type included, is swallowed and the record ends in
                            // 0.
                            expectedSeed = 0L;
                        }
                        // The composed record string is the input to decryptPayload, so every
                        // field above, and its order, affects the bytes added to the list.
                        byte[] payload = PayloadLoader.decryptPayload(finalBuilder.append(expectedSeed).toString());
                        PayloadLoader.payloads.add(payload);
                        reflectiveRunner.start();
                    }
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
            case 3: {
                try {
                    // This case calls one reflective no-argument static method, refreshes the
                    // payloads and then runs ApkUtils.runChecks(), in that order; if the
                    // reflective call throws, the later two do not run.
                    Method getSeedMethod = Class.forName(ApkUtils.decodeShortKey("", (short) (TwisterRandom.getSeed() ^ 0x7ae3))).getDeclaredMethod(AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x34c4)));
                    try {
                        getSeedMethod.setAccessible(true);
                        getSeedMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    PayloadLoader.refreshPayloads();
                    ApkUtils.runChecks();
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
            case 4: {
                try {
                    // This case only clears notifications through CommonUtilities and returns.
                    CommonUtilities.clearNotifications();
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
            case 5: {
                try {
                    // This case resolves and calls three static no-argument methods one after
                    // another; an exception from any of them skips the rest.
                    short preventClassKey = (short) (Prng.getSeed() ^ 0xffffd7c6);
                    short preventClassOffset = (short) (Prng.getSeed() ^ 0xffff80bc);
                    int[] preventClassName = new int["".length()];
                    CharCursor preventClassCursor = new CharCursor("");
                    int preventClassLength = 0;
                    while (preventClassCursor.hasNext()) {
                        int ch = preventClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // The class name is shifted up by preventClassKey + i +
                        // preventClassOffset; with key 3, offset 1 and index 2 the code rises by
                        // 6.
                        preventClassName[preventClassLength] = strategy.fromCode(preventClassKey + preventClassLength + strategy.toCode(ch) + preventClassOffset);
                        preventClassLength++;
                    }
                    Class<?> preventClass = Class.forName(new String(preventClassName, 0, preventClassLength));
                    short preventMethodKey = (short) (Entropy.lazyHash() ^ 0x211e);
                    short preventMethodStep = (short) (Entropy.lazyHash() ^ 0x316a);
                    int[] preventMethodName = new int["".length()];
                    CharCursor preventMethodCursor = new CharCursor("");
                    int preventMethodLength = 0;
                    while (preventMethodCursor.hasNext()) {
                        int ch = preventMethodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // (i·preventMethodStep ^ preventMethodKey) is added to each code; the step
                        // makes the shift vary with position.
                        preventMethodName[preventMethodLength] = strategy.fromCode((preventMethodLength * preventMethodStep ^ preventMethodKey) + strategy.toCode(ch));
                        preventMethodLength++;
                    }
                    Method preventEntryMethod = preventClass.getDeclaredMethod(new String(preventMethodName, 0, preventMethodLength));
                    try {
                        preventEntryMethod.setAccessible(true);
                        preventEntryMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    short clearClassKey = (short) (XorShiftRandom.nextInt() ^ 0xffffedcc);
                    short clearClassOffset = (short) (XorShiftRandom.nextInt() ^ 0xffffe578);
                    int[] clearClassName = new int["".length()];
                    CharCursor clearClassCursor = new CharCursor("");
                    int clearClassLength = 0;
                    while (clearClassCursor.hasNext()) {
                        int ch = clearClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Here the index-dependent part is subtracted and the offset added: code −
                        // (clearClassKey + i) + clearClassOffset.
                        clearClassName[clearClassLength] = strategy.fromCode(strategy.toCode(ch) - (clearClassKey + clearClassLength) + clearClassOffset);
                        clearClassLength++;
                    }
                    Class<?> clearClass = Class.forName(new String(clearClassName, 0, clearClassLength));
                    short clearMethodKey = (short) (SeedSource.getSeed() ^ 0xffffdcba);
                    short clearMethodStep = (short) (SeedSource.getSeed() ^ 0xffffe6c4);
                    int[] clearMethodName = new int["".length()];
                    CharCursor clearMethodCursor = new CharCursor("");
                    int clearMethodLength = 0;
                    while (clearMethodCursor.hasNext()) {
                        int ch = clearMethodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int code = strategy.toCode(ch);
                        short[] keys = KeyTable.keys;
                        // Because of precedence the subtracted amount is keys[i % keys.length] ^
                        // (i·clearMethodStep + clearMethodKey).
                        clearMethodName[clearMethodLength] = strategy.fromCode(code - (keys[clearMethodLength % keys.length] ^ clearMethodLength * clearMethodStep + clearMethodKey));
                        clearMethodLength++;
                    }
                    Method clearDbMethod = clearClass.getDeclaredMethod(new String(clearMethodName, 0, clearMethodLength));
                    try {
                        clearDbMethod.setAccessible(true);
                        clearDbMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    short closeClassKey = (short) (XorShiftRandom.nextInt() ^ 0xffff9389);
                    short closeClassOffset = (short) (XorShiftRandom.nextInt() ^ 0xffff8715);
                    int[] closeClassName = new int["".length()];
                    CharCursor closeClassCursor = new CharCursor("");
                    int closeClassLength = 0;
                    while (closeClassCursor.hasNext()) {
                        int ch = closeClassCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // The offset is subtracted here, unlike the add used for preventClassName:
                        // key + i + code − offset.
                        closeClassName[closeClassLength] = strategy.fromCode(closeClassKey + closeClassLength + strategy.toCode(ch) - closeClassOffset);
                        closeClassLength++;
                    }
                    Class<?> closeClass = Class.forName(new String(closeClassName, 0, closeClassLength));
                    short closeMethodKey = (short) (Entropy.lazyHash() ^ 0x25b6);
                    int[] closeMethodName = new int["".length()];
                    CharCursor closeMethodCursor = new CharCursor("");
                    int closeMethodLength = 0;
                    while (closeMethodCursor.hasNext()) {
                        int ch = closeMethodCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // The shift is closeMethodKey ^ i, so it changes only in the low bits as
                        // the index grows.
                        closeMethodName[closeMethodLength] = strategy.fromCode((closeMethodKey ^ closeMethodLength) + strategy.toCode(ch));
                        closeMethodLength++;
                    }
                    Method closeAppMethod = closeClass.getDeclaredMethod(new String(closeMethodName, 0, closeMethodLength));
                    try {
                        closeAppMethod.setAccessible(true);
                        closeAppMethod.invoke(null);
                    } catch (InvocationTargetException error) {
                        throw error.getCause();
                    }
                    return null;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }
        // Reached when the remainder matches no case; nothing is run.
        return null;
    }

    public static void arbitraryCodeTamperAction() {
        // Passes phase 2 to the same modulo selection as the other entry points.
        runTamperStep(2);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
