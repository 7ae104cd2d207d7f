/*
 * Holds a name and its own copy of a list of Value children, and carries out the Value operations
 * through one selector switch in dispatchNode. Equality compares names, allowing null, and the
 * children lists. The hash combines both in the usual 31-multiplier way, so it agrees with
 * equality. Some cases return the name, the children, null or the object itself. Others throw
 * IllegalStateException with a decoded message, including the case that reads child-adding
 * arguments. Each public method passes a fixed selector, and the case reached depends on the
 * remainder modulo a value derived from FastRandomSource.getSeed().
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import loader.TextDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NamedNodeGroup
        implements Value {
    public final String name;
    public final ArrayList<Value> children;

    public NamedNodeGroup(String name, List<Value> list) {
        this.name = name;
        // The caller's list is copied, so later changes to it do not reach the group. A null list
        // makes addAll throw NullPointerException.
        this.children = new ArrayList<>();
        this.children.addAll(list);
    }

    private Object dispatchNode(int selector, Object... args) {
        Object result;
        switch (selector % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = this.name;
                break;
            case 2:
                // This returns the live internal list, not a copy, so callers can change the
                // children directly.
                result = this.children;
                break;
            case 351: {
                short key = (short) (EntropyState.getCachedValue() ^ 0xffffa8f0);
                short step = (short) (EntropyState.getCachedValue() ^ 0xffffdc7f);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int code = charStream.nextChar();
                    Codec codec = Codec.select(code);
                    // Each character's offset is its position times step, XORed with key, so the
                    // offset changes from one position to the next.
                    codes[index] = codec.encode((index * step ^ key) + codec.decode(code));
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new IllegalStateException(message);
            }
            case 600: {
                String message = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffc4eb));
                throw new IllegalStateException(message);
            }
            case 704: {
                String message = SecurityUtils.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffd7b7),
                        (short) (EntropyState.getCachedValue() ^ 0xffffa759));
                throw new IllegalStateException(message);
            }
            case 992: {
                Object other = args[0];
                boolean same;
                // The identity check returns true without comparing the fields.
                if (this == other) {
                    same = true;
                } else {
                    same = false;
                    if (other instanceof NamedNodeGroup) {
                        NamedNodeGroup namedNodeGroup = (NamedNodeGroup) other;
                        String string = this.name;
                        // Two null names count as equal. Children then compare element by element
                        // with each Value's equals.
                        if (string != null ? string.equals(namedNodeGroup.name) : namedNodeGroup.name == null) {
                            same = this.children.equals(namedNodeGroup.children);
                        }
                    }
                }
                result = same;
                break;
            }
            case 1416: {
                String string = this.name;
                // With name hash h and children hash c the result is 31·h + c. A null name
                // contributes 0, so the hash is then just the children's hash.
                result = (string != null ? string.hashCode() : 0) * 31 + this.children.hashCode();
                break;
            }
            case 1433:
                result = null;
                break;
            case 1543:
                // Returns this group itself.
                result = this;
                break;
            case 1680: {
                String string = (String) args[0];
                VariableScope variableScope = (VariableScope) args[1];
                List list = (List) args[2];
                String message = ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffb67a),
                        (short) (RandomSource2.nextInt2() ^ 0xffffe84b));
                // This case always throws, whatever values it read from args.
                throw new IllegalStateException(message);
            }
            default:
                return null;
        }
        return result;
    }

    public final ArrayList<Value> getChildren() {
        return (ArrayList) this.dispatchNode(91946);
    }

    @Override
    public final boolean equals(Object object) {
        // If the selected case returns null, the Boolean unboxing throws NullPointerException.
        return (Boolean) this.dispatchNode(146570, object);
    }

    @Override
    public final int hashCode() {
        return (Integer) this.dispatchNode(1416);
    }

    @Override
    public final Iterator<Value> iterator() {
        return (Iterator) this.dispatchNode(208307);
    }

    @Override
    public final Value addChild(String string, VariableScope variableScope, List<Value> list) {
        return (Value) this.dispatchNode(29774, string, variableScope, list);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchNode(selector, args);
    }
}
