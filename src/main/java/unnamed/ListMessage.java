/*
 * Protocol-buffer-lite message that holds a text string and a list of ProtoRecord items. A shared
 * default instance is created and registered with GeneratedMessageLite when the class loads. Field
 * reads and the message hooks (initialisation check, schema info, new instance, new builder,
 * default instance) go through dispatch54, chosen by the opcode's remainder under the seed-derived
 * divisor. Any other remainder is passed to the superclass.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.StringDecoderQv;
import app.loader.ZipUtil;

import java.util.List;

public final class ListMessage
        extends GeneratedMessageLite<ListMessage, ListMessageBuilder>
        implements ScreenHost {

    public static final ListMessage DEFAULT_INSTANCE;
    public int bitField;
    /**
     * Defaults to emptyProtobufList(), and text defaults to "", so a new or default instance
     * reports no items and empty text rather than null.
     */
    public ResizableList<ProtoRecord> items = GeneratedMessageLite.emptyProtobufList();
    public String text = "";

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        // Registering lets GeneratedMessageLite find this instance by class; the field is set on
        // the line above, before registration, so the instance the hooks return is never null.
        GeneratedMessageLite.registerDefaultInstance(ListMessage.class, listMessage);
    }

    private Object dispatch54(int selector, Object... args) {
        int selector2 = selector % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
        Object result;
        switch (selector2) {
            case 4:
                result = text;
                break;
            case 5:
                result = items;
                break;
            case 68:
                int p0 = (int) args[0];
                Object p1 = args[1];
                Object p2 = args[2];
                // p0 is one-based, and subtracting 1 maps it onto the cases. Example: p0 = 1 gives
                // case 0 and byte 1, reporting the message as initialised; p0 = 4 gives case 3 and
                // a new ListMessage. p1 and p2 are read but not used.
                switch (p0 - 1) {
                    case 0:
                        result = (byte) 1;
                        break;
                    case 1:
                    default:
                        result = null;
                        break;
                    case 2:
                        String s1 = StringDecoderQv.decode(
                                "",
                                (short) (RandomMixer.nextRandomInt() ^ 0x34ba)
                        );
                        String s2 = SecurityUtils.decodeString(
                                "",
                                (short) (SeedGenerator.currentSeed() ^ 0x44eb),
                                (short) (SeedGenerator.currentSeed() ^ 0x55cf)
                        );
                        String s3 = ApkFormat.decodeText(
                                "",
                                (short) (SeedGenerator.currentSeed() ^ 0x3f31),
                                (short) (SeedGenerator.currentSeed() ^ 0x76e4)
                        );
                        Object arg2 = ProtoRecord.class;
                        // The three decoded strings and ProtoRecord.class go by position into this
                        // array, which is passed with the default instance and s0; keep the order
                        // when editing.
                        Object[] varargs = new Object[]{ s1, s2, s3, arg2 };
                        String s0 = ZipUtil.decodeString(
                                "",
                                (short) (EntropyState.getCachedValue() ^ 0xffffc61e)
                        );
                        result = (Object) GeneratedMessageLite.dispatchStatic(237662,
                                DEFAULT_INSTANCE, s0, varargs);
                        break;
                    case 3:
                        result = new ListMessage();
                        break;
                    case 4:
                        result = new ListMessageBuilder(null);
                        break;
                    case 5:
                        result = DEFAULT_INSTANCE;
                        break;
                }
                break;
            default:
                // Passes on the selector already reduced by the modulo, not the original one.
                return super.invoke(selector2, args);
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch54(selector, args);
    }

    public static Object dispatchStatic4(int selector, Object... args) {
        int selector2 = selector % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (selector2) {
            case 8:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final List<ProtoRecord> getItemsList() {
        // If the opcode leaves remainder 5, this returns the items field itself rather than a
        // copy.
        return (List<ProtoRecord>) this.dispatch54(58747);
    }
}
