/*
 * Chooses, once at class load, which Dispatchable implementation handles recording of suppressed
 * exceptions, and exposes a static entry that forwards a cause and a throwable to it. The choice
 * reads an integer static field, reached by reflection from a class found by name, and takes
 * SuppressedExceptionHelper when the value is at least 19. Otherwise it checks a boolean system
 * property, and it falls back to ThrowablePairHandler if anything in the selection throws.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.lang.reflect.Field;

public final class Platform {
    /**
     * Assigned exactly once by the static initializer; each branch, including the failure path,
     * sets selected, so this is never null afterwards.
     */
    public static final Dispatchable impl;

    static {
        Dispatchable selected;
        Integer num = null;
        try {
            try {
                Class<?> targetClass = Class.forName(ApkSignatures.decodeString(
                        "", (short) (SlotStore.initSeed() ^ 0xffffe9ea)));
                String fieldName = SecurityUtils.decodeWithKey(
                        "", (short) (RandomMixer.nextRandomInt() ^ 0x7a19));
                Field field = targetClass.getField(fieldName);
                // A missing class or field, or a value that is not an Integer, is printed to
                // standard error and leaves num null, so the first branch is skipped.
                num = (Integer) field.get(null);
            } catch (Exception e) {
                System.err.println(SignatureVerifier.decodeStringAlt(
                        "",
                        (short) (EntropyState.getCachedValue() ^ 0xfffffcdb),
                        (short) (EntropyState.getCachedValue() ^ 0xffffb38b)
                ));
                e.printStackTrace(System.err);
            }

            // Example: a field value of 21 picks SuppressedExceptionHelper, while 18 or a failed
            // lookup moves on to the system property check.
            if (num != null && num >= 19) {
                selected = new SuppressedExceptionHelper();
            } else if (Boolean.getBoolean(StringDecoder.decode(
                    "", (short) (RandomSource.nextInt() ^ 0xffffc3ca)))) {
                selected = new ThrowablePairHandler();
            } else {
                // When the property is false or unset, SuppressionRecorder is used.
                selected = new SuppressionRecorder();
            }
        } catch (Throwable t) {
            // Any failure while choosing falls back to ThrowablePairHandler
            System.err.println(SecurityUtils.decodeString(
                    "",
                    (short) (EntropyState.getCachedValue() ^ 0xffffa534),
                    (short) (EntropyState.getCachedValue() ^ 0xffffd355)
            ) + ThrowablePairHandler.class.getName() + ApkFormat.decodeText(
                    "",
                    (short) (FastRandomSource.getSeed() ^ 0xffffc4dc),
                    (short) (FastRandomSource.getSeed() ^ 0xffff934f)
            ));
            t.printStackTrace(System.err);
            selected = new ThrowablePairHandler();
        }
        impl = selected;
        if (num != null) {
            num.intValue();
        }
    }

    /**
     * Forwards the two throwables to the selected implementation; any other remainder does nothing
     * and returns null.
     */
    public static Object addSuppressed(int method, Object... args) {
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                Throwable cause = (Throwable) args[0];
                Throwable throwable = (Throwable) args[1];
                impl.dispatch(247739, cause, throwable);
                return null;
            }
            default:
                return null;
        }
    }
}
