package unnamed;

import java.lang.reflect.Type;

/** {@link TypeToken} under its short name, with the short member its callers use ({@code e} gives the type). */
public class cj1<T> extends TypeToken<T> {

    public cj1() {
        super();
    }

    public cj1(Type type) {
        super(type);
    }

    public Type e() {
        return getType();
    }
}
