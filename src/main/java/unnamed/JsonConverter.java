package unnamed;

import app.loader.FastRandomSource;

/** {@link hh1} under the name its callers use, with the numbered calls they route through it. */
public class JsonConverter extends hh1 {

    public Object dispatch(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 13:
                return toJson(args[0]);
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
