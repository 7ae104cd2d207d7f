/*
 * An AutoValue-annotated abstract pair of two strings, each marked @Nonnull. Its static dispatch
 * branch builds a StringPair from two String arguments.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import app.loader.FastRandomSource;

import javax.annotation.Nonnull;

@AutoValue
public abstract class StringPair2 {
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                {
                    // Both arguments are cast directly, so an argument that is not a String throws
                    // ClassCastException here.
                    String first = (String) args[0];
                    String second = (String) args[1];
                    return new StringPair(first, second);
                }
            default:
                return null;
        }
    }

    @Nonnull
    public abstract String getFirst();

    @Nonnull
    public abstract String getSecond();

    public abstract Object dispatch(int selector, Object... args);
}
