/*
 * Offers two static lookups through one selector-driven method. One fetches a string resource
 * through ContextResolver2, falling back to a package name resolved from the context when none is
 * given. The other is a lookup over a pair of parallel key and value arrays. Unknown reduced
 * selectors return null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.SeedGenerator;

public final class ResourceLookup {
    public static Object lookup(int selector, Object... args) {
        Object obj;
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Context context = (Context) args[0];
                String str = (String) args[1];
                String str2 = (String) args[2];
                Preconditions2.checkNotNull(context);
                Resources resources = context.getResources();
                // A null or empty str2 is replaced with a value ContextResolver2 derives from the
                // context, so the lookup below always gets a resolved name.
                if (TextUtils.isEmpty(str2)) {
                    str2 = (String) ContextResolver2.resolve(143025, context);
                }
                short currentSeed = (short) (SeedGenerator.currentSeed() ^ 2701);
                short currentSeed2 = (short) (SeedGenerator.currentSeed() ^ 20703);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec select = Codec.select(nextChar);
                    iArr[i] = select.encode(currentSeed + i + select.decode(nextChar) - currentSeed2);
                    i++;
                }
                // ContextResolver2 receives a name built at runtime, the context's Resources and
                // the resolved str2, and its result is returned as a String.
                obj = (String) ContextResolver2.resolve(242632, new String(iArr, 0, i), resources, str2);
                break;
            case 2:
                String str3 = (String) args[0];
                String[] strArr = (String[]) args[1];
                String[] strArr2 = (String[]) args[2];
                Preconditions2.checkNotNull(strArr);
                Preconditions2.checkNotNull(strArr2);
                // Only indices present in both arrays are scanned. With keys of length 3 and
                // values of length 2, the third key is never matched.
                int min = Math.min(strArr.length, strArr2.length);
                for (int i2 = 0; i2 < min; i2++) {
                    String str4 = strArr[i2];
                    // A null key matches a null entry and a non-null key matches by equals. For
                    // example, keys ["a", null] and values ["x", "y"] with key null return "y"; if
                    // nothing matches, the result is null.
                    if ((str3 == null && str4 == null) || (str3 != null && str3.equals(str4))) {
                        return strArr2[i2];
                    }
                }
                obj = null;
                break;
            default:
                return null;
        }
        return obj;
    }
}
