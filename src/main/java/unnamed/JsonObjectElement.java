/*
 * Holds an insertion-ordered map from string keys to SerializableValue members. Equality, hashing,
 * insertion and entry access all go through one private route method, which picks a case from the
 * remainder of the opcode against a value mixed with FastRandomSource.getSeed(). Any remainder it
 * does not handle is passed on to the superclass dispatch, so this class shares its opcode space
 * with SerializableValue.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import app.loader.FastRandomSource;

import java.util.Map;
import java.util.Set;

/**
 * 可序列化JSON值的映射表容器。
 */
public final class JsonObjectElement extends SerializableValue {
    /**
     * 底层成员映射表。
     */
    public final LinkedTreeMap<String, SerializableValue> members = new LinkedTreeMap<String, SerializableValue>();

    /**
     * 成员执行入口。
     *
     * @param opcode 成员操作码
     * @param args   成员参数
     */
    private Object route(int opcode, Object... args) {
        Object result = null;
        int reduced = opcode % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (reduced) {
            case 992: {
                Object other = (Object) args[0];
                // Two objects are equal only when the other is this instance, or is also a
                // JsonObjectElement with an equal member map, so equality and the hash below
                // depend on members alone.
                result = other == this
                    || other instanceof JsonObjectElement
                        && ((JsonObjectElement) other).members.equals(members);
                break;
            }
            case 1416: {
                result = members.hashCode();
                break;
            }
            case 8: {
                String key = (String) args[0];
                SerializableValue value = (SerializableValue) args[1];
                //null 以空节点代替
                value = value == null ? NullNode.INSTANCE : value;
                members.put(key, value);
                break;
            }
            case 9: {
                // Entries come back in the insertion order that LinkedTreeMap keeps.
                result = members.entrySet();
                break;
            }
            default: {
                // The reduced value, not the original opcode, is what the superclass receives.
                result = super.dispatch(reduced, args);
                break;
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // The cast unboxes the result, so the case this opcode reaches must leave a Boolean; a
        // null result would throw NullPointerException.
        return (boolean) route(3546, obj);
    }

    @Override
    public int hashCode() {
        return (int) route(172534);
    }

    /**
     * 获取此对象的成员映射表值视图。
     *
     * @return 每个键/值对视图集合
     */
    public Set<Map.Entry<String, SerializableValue>> entries() {
        return (Set) route(97061);
    }

    /**
     * 多态退回入口，复用外部操作码空间。
     *
     * @param opcode 成员操作码
     * @param args   成员参数
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
