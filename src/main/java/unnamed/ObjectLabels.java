/*
 * Writes a short label for an object into a caller-supplied StringBuilder. A fixed decoded string
 * is used for null; otherwise the label is the class name, an opening brace and the identity hash
 * in hexadecimal.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.ReflectionUtils;

/** This class provides labels for common objects. */
public class ObjectLabels {

    /** Appends the short class name and identity hash of an object to a builder. */
    public static Object appendIdentity(int op, Object... translate) {
        // Only the matching case writes anything; other codes leave the builder unchanged and
        // return null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Object o = translate[0];
                StringBuilder builder = (StringBuilder) translate[1];

                if (o == null) {
                    builder.append(ReflectionUtils.decodeString(".6./", (short) (FastRandomSource.getSeed() ^ 0xfffff236)));
                } else {
                    String simpleName = o.getClass().getSimpleName();

                    // getSimpleName is empty for anonymous classes, so the full name is cut after
                    // its last '.', character 46. For example, com.a.Foo$1 becomes Foo$1.
                    if (simpleName.length() <= 0) {
                        simpleName = o.getClass().getName();
                        int lastDot = simpleName.lastIndexOf(46);
                        // With no dot, or a dot only at index 0, the whole name is kept.
                        simpleName = lastDot <= 0 ? simpleName : simpleName.substring(lastDot + 1);
                    }
                    // The identity hash ignores any overridden hashCode; a hash of 255 is written
                    // as ff.
                    builder.append(simpleName).append('{').append(
                            Integer.toHexString(System.identityHashCode(o)));
                }
                return null;
        }
        return null;
    }
}
