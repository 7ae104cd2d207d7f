/*
 * Creates the WebRTC EGL wrappers and config builders, and derives a GLES version from an EGL
 * attribute list. Every public method passes a fixed opcode to dispatchStatic, which reduces it
 * modulo a value derived from Entropy.lazyHash() and selects a case by the remainder. createEgl
 * chooses between the EGL 1.4 and EGL 1.0 implementations from the type of the shared context, or
 * from EGL 1.4 support when no context is given. It then calls the type-specific factories, which
 * enter dispatchStatic again.
 */
package unnamed;

import com.vonage.webrtc.EglBase;
import com.vonage.webrtc.EglBase10;
import com.vonage.webrtc.EglBase10Impl;
import com.vonage.webrtc.EglBase14;
import com.vonage.webrtc.EglBase14Impl;

import app.integrity.Prng;
import app.integrity.Utils;
import app.integrity.Entropy;

public final class EglFactory {

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                return new EglBase.ConfigBuilder();
            case 2: {
                EglBase.Context sharedContext = (EglBase.Context) args[0];
                int[] configAttributes = (int[]) args[1];
                // With no shared context, EglBase14Impl.isEGL14Supported() alone decides between
                // the EGL 1.4 and EGL 1.0 defaults.
                if (sharedContext == null) {
                    return EglBase14Impl.isEGL14Supported() ? createDefaultEgl14(configAttributes) : createDefaultEgl10(configAttributes);
                }
                // EglBase14.Context is tested before EglBase10.Context, so a context of both types
                // is treated as EGL 1.4.
                if (sharedContext instanceof EglBase14.Context) {
                    return createEgl14((EglBase14.Context) sharedContext, configAttributes);
                }
                // Any other context type is rejected with IllegalArgumentException.
                if (!(sharedContext instanceof EglBase10.Context)) {
                    throw new IllegalArgumentException(Utils.decodeWithKey("", (short) (Prng.seed() ^ 0xffffe3ef)));
                }
                return createEgl10((EglBase10.Context) sharedContext, configAttributes);
            }
            case 3: {
                EglBase10.Context sharedContext = (EglBase10.Context) args[0];
                // A null shared context is passed on as a null raw context, so the new EGL 1.0
                // wrapper shares with nothing.
                return new EglBase10Impl(sharedContext == null ? null : sharedContext.getRawContext(), (int[]) args[1]);
            }
            case 4:
                return new EglBase10Impl(null, (int[]) args[0]);
            case 5: {
                EglBase14.Context sharedContext = (EglBase14.Context) args[0];
                // The EGL 1.4 wrapper handles a null shared context the same way, passing a null
                // raw context.
                return new EglBase14Impl(sharedContext == null ? null : sharedContext.getRawContext(), (int[]) args[1]);
            }
            case 6:
                return new EglBase14Impl(null, (int[]) args[0]);
            case 7: {
                // Reads the renderable type (12352) to pick the GLES version: 4 -> 2, 64 -> 3, otherwise 1.
                int[] configAttributes2 = (int[]) args[0];
                int eglVersion = 1;
                // The bound length - 1 keeps i + 1 inside the array, so a key in the last slot
                // with no value after it is ignored. Because of the break, only the first 12352
                // key counts. For example {12352, 4} gives 2, {12352, 64} gives 3, and an empty
                // array gives 1.
                for (int i = 0; i < configAttributes2.length - 1; i++) {
                    if (configAttributes2[i] != 12352) {
                        continue;
                    }
                    int renderableType = configAttributes2[i + 1];
                    if (renderableType == 4) {
                        eglVersion = 2;
                    } else if (renderableType == 64) {
                        eglVersion = 3;
                    }
                    break;
                }
                return eglVersion;
            }
            default:
                return null;
        }
    }

    public static EglBase.ConfigBuilder newConfigBuilder() {
        return (EglBase.ConfigBuilder) dispatchStatic(21160, new Object[0]);
    }

    public static EglBase createEgl(EglBase.Context sharedContext, int[] configAttributes) {
        return (EglBase) dispatchStatic(101095, sharedContext, configAttributes);
    }

    public static EglBase10 createEgl10(EglBase10.Context sharedContext, int[] configAttributes) {
        return (EglBase10) dispatchStatic(136361, sharedContext, configAttributes);
    }

    public static EglBase10 createDefaultEgl10(int[] configAttributes) {
        return (EglBase10) dispatchStatic(202190, new Object[]{configAttributes});
    }

    public static EglBase14 createEgl14(EglBase14.Context sharedContext, int[] configAttributes) {
        return (EglBase14) dispatchStatic(129310, sharedContext, configAttributes);
    }

    public static EglBase14 createDefaultEgl14(int[] configAttributes) {
        return (EglBase14) dispatchStatic(18814, new Object[]{configAttributes});
    }

    public static int getEglVersion(int[] configAttributes) {
        // A remainder matching no case returns null, and intValue then throws
        // NullPointerException.
        return ((Integer) dispatchStatic(178683, new Object[]{configAttributes})).intValue();
    }
}
