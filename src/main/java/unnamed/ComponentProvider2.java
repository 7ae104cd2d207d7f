/*
 * Resolves message metadata for classes that extend ProtoMessage2, as the one shared TypeResolver2
 * kept in INSTANCE. supports and resolve each pass the class to dispatchImpl with a fixed code.
 * The switch picks a case from that code taken modulo 0x5eca1f1a XOR Entropy.lazyHash(), and a
 * code that lands on no case yields null. resolve first rejects classes outside the ProtoMessage2
 * hierarchy, then asks the class's default instance to build its MessageInfo.
 */
package unnamed;

import app.integrity.AppEnvironment;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.SignatureUtil;

public final class ComponentProvider2 implements TypeResolver2 {
    public static final ComponentProvider2 INSTANCE = new ComponentProvider2();

    public static Object dispatchStatic(int code, Object... args) {
        // Only remainder 3 yields the singleton; every other remainder returns null, which
        // getInstance casts and hands back unchanged.
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatchImpl(int code, Object... args) {
        Object result;
        switch (code % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 431:
                // ProtoMessage2 itself, or any class extending it, gives true.
                result = ProtoMessage2.class.isAssignableFrom((Class) args[0]);
                break;
            case 540:
                {
                    Class<ProtoMessage2> baseType = ProtoMessage2.class;
                    Class type = (Class) args[0];
                    // A class outside the ProtoMessage2 hierarchy fails fast, before any
                    // reflective call, with an IllegalArgumentException whose message ends with
                    // the class name.
                    if (!baseType.isAssignableFrom(type)) {
                        String prefix = AppEnvironment.decodeString("", (short) (PcgRandom.getSeed() ^ 0x1976));
                        String name = type.getName();
                        String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                        throw new IllegalArgumentException(message);
                    }
                    try {
                        // The cast to MessageInfo sits inside the try, so a result of another type
                        // is wrapped below along with any failure from getDefaultInstance or
                        // invokeMethod.
                        result = (MessageInfo) ProtoMessage2.getDefaultInstance(type.asSubclass(ProtoMessage2.class))
                                .invokeMethod(ProtoMessage2.FieldTags.BUILD_MESSAGE_INFO, null, null);
                        break;
                    } catch (Exception exception) {
                        String prefix = SignatureUtil.decodeKeyed("",
                                (short) (Entropy.lazyHash() ^ 0x2828), (short) (Entropy.lazyHash() ^ 0x5ff));
                        String name = type.getName();
                        String message = name.length() != 0 ? prefix.concat(name) : new String(prefix);
                        // The caught exception is kept as the cause, and the message names the
                        // class being resolved.
                        throw new RuntimeException(message, exception);
                    }
                }
            default:
                return null;
        }
        return result;
    }

    public static ComponentProvider2 getInstance() {
        return (ComponentProvider2) ComponentProvider2.dispatchStatic(103447);
    }

    @Override
    public final boolean supports(Class<?> type) {
        return (Boolean) this.dispatchImpl(19239, type);
    }

    @Override
    public final MessageInfo resolve(Class<?> type) {
        return (MessageInfo) this.dispatchImpl(66368, type);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
