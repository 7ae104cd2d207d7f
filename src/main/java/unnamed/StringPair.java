/*
 * An immutable name/value pair exposed through KeyValue. Both getters pass an id to dispatch2:
 * case 1456 returns name, case 331 returns value, and any other case returns null.
 */
package unnamed;

import app.integrity.Entropy;

public final class StringPair implements KeyValue {
    public final String name;
    public final String value;
    
    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getName() {
        return (String) dispatch2(150795, new Object[0]);
    }

    @Override
    public final String getValue() {
        return (String) dispatch2(222450, new Object[0]);
    }

    private Object dispatch2(int id, Object... args) {
        String str;
        // Because the divisor depends on Entropy.get(), which field a getter receives depends on
        // that run-time value; an id that matches neither case gives null.
        switch (id % (0x5eca1f1a ^ Entropy.get())) {
            case 1456:
                str = name;
                break;
            case 331:
                str = this.value;
                break;
            default:
                str = null;
                break;
        }
        return str;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatch2(id, args);
    }
}
