/*
 * Wraps an object that is treated as an android.view.DisplayCutout and exposes its four safe
 * insets and its value semantics through opcode dispatch. The inset cases cast and read the cutout
 * only on API 28 and above, and return 0 below that. Equality and hashing follow the wrapped
 * object, with null-tolerant comparison. The static wrap refuses null input by returning null.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.RandomSource;
import androidx.core.util.ObjectsCompat;

public final class DisplayCutoutHolder {
    /**
     * Stays untyped, so this class loads on devices older than API 28, which lack DisplayCutout.
     * The public constructor accepts null.
     */
    public final Object cutout;

    public DisplayCutoutHolder(Object obj) {
        this.cutout = obj;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        // The case is picked the same way as in ClassHandle. Unmatched remainders return null,
        // which the unboxing overrides then fail on.
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // The version check comes before the cast, so older devices never touch
                // DisplayCutout.
                return Build.VERSION.SDK_INT >= 28 ? ((DisplayCutout) this.cutout).getSafeInsetBottom() : 0;
            case 2:
                return Build.VERSION.SDK_INT >= 28 ? ((DisplayCutout) this.cutout).getSafeInsetLeft() : 0;
            case 3:
                return Build.VERSION.SDK_INT >= 28 ? ((DisplayCutout) this.cutout).getSafeInsetRight() : 0;
            case 4:
                return Build.VERSION.SDK_INT >= 28 ? ((DisplayCutout) this.cutout).getSafeInsetTop() : 0;
            case 992: {
                Object obj = args[0];
                if (this == obj) {
                    return true;
                }
                // Requires the exact class rather than instanceof. ObjectsCompat.equals treats two
                // null cutouts as equal.
                if (obj != null && DisplayCutoutHolder.class == obj.getClass()) {
                    return ObjectsCompat.equals(this.cutout, ((DisplayCutoutHolder) obj).cutout);
                }
                return false;
            }
            case 1416: {
                Object obj2 = this.cutout;
                // A null cutout hashes to 0, which keeps hashing consistent with the null-tolerant
                // equals.
                return obj2 == null ? 0 : obj2.hashCode();
            }
            case 2411: {
                StringBuilder sb = new StringBuilder();
                short prefixKey = (short) (RandomSource.nextInt() ^ 0xffffec8d);
                short prefixStep = (short) (RandomSource.nextInt() ^ 0xffffddb0);
                int[] prefixPoints = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixCount = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.next();
                    Codec codec = Codec.forChar(ch);
                    // The offset is (index * prefixStep) XOR prefixKey, added to each code point.
                    prefixPoints[prefixCount] = codec.fromCode((prefixCount * prefixStep ^ prefixKey) + codec.toCode(ch));
                    prefixCount++;
                }
                sb.append(new String(prefixPoints, 0, prefixCount));
                sb.append(this.cutout);
                short suffixKey = (short) (RandomSource.nextInt() ^ 0xffffec0a);
                int[] suffixPoints = new int["".length()];
                CharStream suffixStream = new CharStream("");
                int suffixCount = 0;
                while (suffixStream.hasNext()) {
                    int ch = suffixStream.next();
                    Codec codec = Codec.forChar(ch);
                    suffixPoints[suffixCount] = codec.fromCode(suffixKey + suffixCount + codec.toCode(ch));
                    suffixCount++;
                }
                sb.append(new String(suffixPoints, 0, suffixCount));
                return sb.toString();
            }
            default:
                return null;
        }
    }

    public static Object wrap(int opcode, Object... args) {
        // Only a remainder of 6 builds a holder. Null input and every other opcode both yield
        // null, so a null result does not tell the caller which case happened.
        if (opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed()) == 6) {
            Object obj = args[0];
            if (obj == null) {
                return null;
            }
            return new DisplayCutoutHolder(obj);
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatchInternal(67396, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchInternal(80590, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(145435, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
