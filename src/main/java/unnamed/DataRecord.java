package unnamed;

import app.loader.FastRandomSource;

/** One row of three stored text values, filled column by column from the app's database. */
public class DataRecord {
    public String first;
    public String second;
    public String third;

    public Object invoke(int code, Object... args) {
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                first = (String) args[0];
                break;
            case 4:
                third = (String) args[0];
                break;
            case 5:
                second = (String) args[0];
                break;
        }
        return null;
    }
}
