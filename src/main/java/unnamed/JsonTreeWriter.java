/*
 * Builds an in-memory tree of SerializableValue nodes from streaming writer calls instead of
 * producing text, so the superclass is handed NULL_WRITER. Open arrays and objects sit on stack,
 * and each new value is attached to the top container, to the pending property name of an object,
 * or becomes rootElement when nothing is open. Inside an object a name must precede each value,
 * and each begin must be closed by the end of the same kind; reading the root fails while anything
 * remains open. Every call goes through route, which maps the opcode's remainder to a case and
 * rethrows any failure unchecked.
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyState;
import app.loader.PcgRandom;
import app.loader.SlotStore;
import app.loader.TextCipher;
import app.loader.ZipUtil;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 基于树状结构的 JSON 写入器。
 */
public final class JsonTreeWriter extends JsonStreamWriter {
    /**
     * 哨兵元素，关闭后压入栈中。
     */
    public static final PrimitiveNode PLACEHOLDER_ELEMENT = new PrimitiveNode(ApkFormat.decodeText("", (short) (SlotStore.initSeed() ^ 0xFFFFD42B), (short) (SlotStore.initSeed() ^ 0xFFFF8331)));
    /**
     * 空写入实现，避免在树构建过程中触发真实写入。
     */
    public static final Writer NULL_WRITER = new Writer() {
        /**
         * 空写入器成员执行入口，任何写入、刷新或关闭都抛出 AssertionError。
         */
        private Object route(int opcode, Object... args) {
            // Three remainders throw AssertionError, so any real output that reaches this writer
            // fails loudly; every other remainder does nothing and returns null.
            switch (opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
                case 2:
                case 792:
                case 1051:
                    throw new AssertionError();
            }
            return null;
        }

        @Override
        public void write(char[] buffer, int offset, int counter) {
            // The buffer arguments are passed along, but no case reads them.
            route(15326, buffer, offset, counter);
        }

        @Override
        public void flush() {
            route(146629);
        }

        @Override
        public void close() {
            route(217882);
        }

        /**
         * 多态退回入口，复用外部操作码空间。
         */
        public Object dispatch(int opcode, Object... args) {
            return route(opcode, args);
        }
    };
    /**
     * 待写入元素的容器栈。
     */
    public final List<SerializableValue> stack = new ArrayList<SerializableValue>();
    /**
     * 完整文档对应的根元素。
     */
    public SerializableValue rootElement = NullNode.INSTANCE;
    /**
     * 当前等待写入的属性名。
     */
    public String pendingName;

    /**
     * 构造方法。
     */
    public JsonTreeWriter() {
        // Output is sent to NULL_WRITER, so nothing is written as text while the tree is built.
        super(NULL_WRITER);
    }

    /**
     * JSON 树写入器成员执行入口。
     *
     * @param opcode 成员操作码
     * @param args   成员参数
     */
    private Object route(int opcode, Object... args) {
        // The whole switch sits inside a try whose catch rethrows through sneakyThrow, which lets
        // the checked IOException from case 792 leave route without being declared.
        try {
            Object result = null;
            int reduced = opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
            switch (reduced) {
                case 1: {
                    if (!stack.isEmpty()) {
                        // Asking for the root while containers are still open is an error, and the
                        // message ends with the stack contents.
                        String message = TextCipher.decode("", (short) (KeyState.current() ^ 0xFFFFD6CB), (short) (KeyState.current() ^ 0xFFFF81FB)) + stack;
                        throw new IllegalStateException(message);
                    }
                    result = rootElement;
                    break;
                }
                case 2: {
                    // This peeks at the top of stack; on an empty stack get(-1) throws
                    // IndexOutOfBoundsException, so callers check isEmpty first.
                    result = stack.get(stack.size() - 1);
                    break;
                }
                case 3: {
                    SerializableValue element = (SerializableValue) args[0];
                    // With a pending name, the value is put into the top object under that name.
                    // The put is skipped only when the first dispatch returns true and the second
                    // returns false. In every case pendingName is cleared afterwards, so the next
                    // value needs a new name.
                    if (pendingName != null) {
                        if (!(boolean) element.dispatch(56193) || (boolean) dispatch(132818)) {
                            SerializableValue last = (SerializableValue) dispatch(191552);
                            ((JsonObjectElement) last).dispatch(79182, pendingName, element);
                        }
                        pendingName = null;
                    } else if (stack.isEmpty()) {
                        rootElement = element;
                    } else {
                        SerializableValue last = (SerializableValue) dispatch(145580);
                        // A value without a name can only go into an array; a bare value inside an
                        // object raises IllegalStateException.
                        if (last instanceof ElementList) {
                            ((ElementList) last).dispatch(97060, element);
                        } else {
                            throw new IllegalStateException();
                        }
                    }
                    break;
                }
                case 5: {
                    result = this;
                    // The new array is first attached to its parent, or set as root, and only then
                    // pushed, so the values that follow land inside it; objects below use the same
                    // order.
                    ElementList array = new ElementList();
                    dispatch(132811, array);
                    stack.add(array);
                    break;
                }
                case 6: {
                    result = this;
                    JsonObjectElement object = new JsonObjectElement();
                    dispatch(181337, object);
                    stack.add(object);
                    break;
                }
                case 8: {
                    result = this;
                    // A close is rejected when nothing is open or a name is still waiting for its
                    // value.
                    if (stack.isEmpty() || pendingName != null) {
                        throw new IllegalStateException();
                    }
                    if (!((SerializableValue) dispatch(2556) instanceof ElementList)) {
                        throw new IllegalStateException();
                    }
                    // Popping only removes the container from stack, because it was already linked
                    // into its parent when it was opened.
                    stack.remove(stack.size() - 1);
                    break;
                }
                case 9: {
                    result = this;
                    if (stack.isEmpty() || pendingName != null) {
                        throw new IllegalStateException();
                    }
                    if (!((SerializableValue) dispatch(74068) instanceof JsonObjectElement)) {
                        throw new IllegalStateException();
                    }
                    stack.remove(stack.size() - 1);
                    break;
                }
                case 13: {
                    String name = (String) args[0];
                    result = this;
                    // A name is accepted only directly inside an object with no other name
                    // pending, and it is held until the next value arrives.
                    if (stack.isEmpty() || pendingName != null) {
                        throw new IllegalStateException();
                    }
                    if (!((SerializableValue) dispatch(168566) instanceof JsonObjectElement)) {
                        throw new IllegalStateException();
                    }
                    pendingName = name;
                    break;
                }
                case 15: {
                    result = this;
                    // A JSON null becomes the shared NullNode.INSTANCE and is attached like any
                    // other value.
                    dispatch(5111, NullNode.INSTANCE);
                    break;
                }
                case 25: {
                    long value = (long) args[0];
                    result = this;
                    dispatch(17881, new PrimitiveNode(Long.valueOf(value)));
                    break;
                }
                case 26: {
                    Boolean value = (Boolean) args[0];
                    result = this;
                    // A null box is not wrapped in a PrimitiveNode; the call is redirected to
                    // another dispatch, whose result becomes the return value.
                    if (value == null) {
                        result = (JsonStreamWriter) dispatch(102175);
                        break;
                    }
                    dispatch(76623, new PrimitiveNode(value));
                    break;
                }
                case 27: {
                    Number value = (Number) args[0];
                    result = this;
                    if (value == null) {
                        result = (JsonStreamWriter) dispatch(79189);
                        break;
                    }
                    // Unless the dispatch(250304) check returns true, NaN and infinite values are
                    // rejected before any node is built; for example, Double.NaN throws
                    // IllegalArgumentException with the value appended to the message.
                    if (!(boolean) dispatch(250304)) {
                        double d = value.doubleValue();
                        if (Double.isNaN(d) || Double.isInfinite(d)) {
                            String message = ZipUtil.decodeString("", (short) (PcgRandom.nextInt() ^ 0xFFFFA235)) + value;
                            throw new IllegalArgumentException(message);
                        }
                    }
                    dispatch(71515, new PrimitiveNode(value));
                    break;
                }
                case 28: {
                    String value = (String) args[0];
                    result = this;
                    if (value == null) {
                        result = (JsonStreamWriter) dispatch(219659);
                        break;
                    }
                    dispatch(229863, new PrimitiveNode(value));
                    break;
                }
                case 29: {
                    boolean value = (boolean) args[0];
                    result = this;
                    dispatch(158351, new PrimitiveNode(Boolean.valueOf(value)));
                    break;
                }
                case 792: {
                    // When nothing is open, PLACEHOLDER_ELEMENT is pushed, which leaves the stack
                    // non-empty so a later root read fails; when containers are still open, the
                    // case throws an IOException whose message is built by the loop below.
                    if (stack.isEmpty()) {
                        stack.add(PLACEHOLDER_ELEMENT);
                        break;
                    }
                    short key = (short) (FastRandomSource.getSeed() ^ 0xFFFFA346);
                    short factor = (short) (FastRandomSource.getSeed() ^ 0xFFFF94FC);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int codePoint = stream.next();
                        Codec codec = Codec.forCodePoint(codePoint);
                        codePoints[index] = codec.charOf(codec.valueOf(codePoint) - (index * factor ^ key));
                        index++;
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IOException(message);
                }
                // This remainder is a no-op and returns null.
                case 1051:
                    break;
                default:
                    // Other remainders go to JsonStreamWriter.dispatch with the reduced value.
                    return super.dispatch(reduced, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        // close and flush both ignore route's result.
        route(253638);
    }

    @Override
    public void flush() {
        route(192601);
    }

    /**
     * 多态退回入口，复用外部操作码空间。
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }

    /**
     * 不声明受检异常而原样抛出。
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
