/*
 * Picks one ImplStrategy during class initialization and exposes it through the static impl field.
 * The static block rebuilds a class name and a field name from encoded character streams, reads a
 * static Integer field by reflection, and chooses TransitionImplApi31 when that value is at least
 * 19. Otherwise a Boolean system property picks between TransitionImplApi21 and
 * TransitionImplApi26. A Throwable thrown along the way is printed to System.err and
 * TransitionImplApi26 is used. dispatch then forwards two Throwables to the chosen instance.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SecurityUtils;
import loader.SeedSource;
import app.loader.SlotStore;

import java.io.PrintStream;

// 按系统版本选择并加载 ImplStrategy 实例
public final class ImplLoader {

    /**
     * Assigned once in the static block and read by dispatch.
     */
    public static final ImplStrategy impl;

    static {
        // Stays null unless the reflective read succeeds; a null version skips the threshold
        // branch and goes straight to the system property check.
        Integer version = null;
        // 解码读取版本号所需的类名
        short classKey = (short) (RandomSource.nextInt() ^ 0xffffb137);
        short classOffset = (short) (RandomSource.nextInt() ^ 0xffff9c65);
        // Each decode loop sizes its output by the source string's length and fills it one code
        // point at a time; the running index is mixed into the key, so each character is shifted
        // by a different amount.
        int[] classCodes = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        while (classStream.hasNext()) {
            int ch = classStream.next();
            Codec codec = Codec.of(ch);
            classCodes[classLength] = codec.encode(classKey + classLength + codec.decode(ch) + classOffset);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);
        ImplStrategy strategy;
        // The labeled blocks carry the control flow: break chosen skips the fallback once a
        // strategy is set, break failed jumps to the fallback with failure set, and break
        // lookupFailed logs the lookup error and then continues with version still null.
        chosen: {
            Throwable failure;
            failed: {
                versionRead: {
                    Exception lookupError;
                    lookupFailed: {
                        Class<?> versionClass;
                        // An Exception from Class.forName is logged and tolerated, but any other
                        // Throwable, such as an Error, goes straight to the TransitionImplApi26
                        // fallback.
                        try {
                            versionClass = Class.forName(className);
                        } catch (Exception e) {
                            lookupError = e;
                            break lookupFailed;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // 解码版本号字段名
                        short fieldKey = (short) (EntropyState.getCachedValue() ^ 0xffffeb83);
                        int[] fieldCodes = new int["".length()];
                        CharStream fieldStream = new CharStream("");
                        int fieldLength = 0;
                        while (fieldStream.hasNext()) {
                            int ch = fieldStream.next();
                            Codec codec = Codec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] keys = KeyTable.keys;
                            // Here + binds tighter than ^, so each KeyTable entry, cycled by
                            // index, is XORed with fieldKey plus the index before it is
                            // subtracted.
                            fieldCodes[fieldLength] = codec.encode(decoded - (keys[fieldLength % keys.length] ^ fieldKey + fieldLength));
                            fieldLength++;
                        }
                        String fieldName = new String(fieldCodes, 0, fieldLength);
                        // 获取当前系统版本号
                        try {
                            // get(null) reads a static field. A ClassCastException from the
                            // Integer cast is an Exception too, so it is logged the same way as a
                            // missing field.
                            version = (Integer) versionClass.getField(fieldName).get(null);
                            break versionRead;
                        } catch (Exception e) {
                            lookupError = e;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // 读取版本号失败，打印错误日志后继续
                    PrintStream err = System.err;
                    short messageKey = (short) (PcgRandom.nextInt() ^ 0xffffbe63);
                    short messageOffset = (short) (PcgRandom.nextInt() ^ 0xffffe775);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        Codec codec = Codec.of(ch);
                        messageCodes[messageLength] = codec.encode(messageKey + messageLength + codec.decode(ch) - messageOffset);
                        messageLength++;
                    }
                    String message = new String(messageCodes, 0, messageLength);
                    try {
                        err.println(message);
                        lookupError.printStackTrace(System.err);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    // 版本号不低于 19 时使用该实现
                    if (version != null && version.intValue() >= 19) {
                        strategy = new TransitionImplApi31();
                        break chosen;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // 兼容老版本，由系统属性决定使用哪种实现
                String propName = SlotStore.decode("", (short) (SeedSource.nextInt() ^ 0xffffe9c2));
                try {
                    strategy = !Boolean.getBoolean(propName) ? new TransitionImplApi21() : new TransitionImplApi26();
                    break chosen;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            // 初始化时发生异常，打印错误日志并使用默认实现
            PrintStream err = System.err;
            String name = TransitionImplApi26.class.getName();
            int length = name.length();
            StringBuilder builder = new StringBuilder(length + 133);
            short prefixKey = (short) (RandomMixer.nextInt() ^ 0x3fdb);
            int[] prefixCodes = new int["".length()];
            CharStream prefixStream = new CharStream("");
            int prefixLength = 0;
            while (prefixStream.hasNext()) {
                int ch = prefixStream.next();
                Codec codec = Codec.of(ch);
                prefixCodes[prefixLength] = codec.encode(prefixKey + prefixKey + prefixLength + codec.decode(ch));
                prefixLength++;
            }
            err.println(builder.append(new String(prefixCodes, 0, prefixLength)).append(name)
                    .append(SecurityUtils.decodeWithKey("",
                    (short) (EntropyState.getCachedValue() ^ 0xffffbf2e))).toString());
            failure.printStackTrace(System.err);
            strategy = new TransitionImplApi26();
        }
        impl = strategy;

        if (version != null) {
            version.intValue();
        }
    }

    // 把两个异常转交给已加载的实现处理
    public static Object dispatch(int code, Object... args) {
        // Only a code leaving remainder 2 forwards anything; args[0] and args[1] must both be
        // Throwables, and they go to impl.dispatch with a fixed code. Calling this first runs the
        // static block if the class is not yet initialized.
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2:
                {
                    Throwable first = (Throwable) args[0];
                    Throwable second = (Throwable) args[1];
                    impl.dispatch(201767, first, second);
                    return null;
                }
            default:
                return null;
        }
    }
}
