/*
 * Flag subclass that converts stored values to Long. A Long is returned as it is and a String is
 * parsed as a decimal long. Anything else, including null and strings that fail to parse, logs an
 * error naming the flag and the value and then yields null. Both public entry points send the
 * value through handle with fixed codes.
 */
package unnamed;

import android.util.Log;

import app.integrity.ApkSignatures;
import app.integrity.AppUtils;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public final class LongValueAdapter extends Flag {
    public LongValueAdapter(ConfigBuilder configBuilder, String str, Long l) {
        super(configBuilder, str, l, null);
    }

    private Object handle(int i, Object... objArr) {
        int i2 = i % (0x5eca1f1a ^ Entropy.lazyHash());
        switch (i2) {
            case 1:
                // Case 1 forwards to toLong, which calls back into handle with its own code.
                return toLong((Object) objArr[0]);
            case 5:
                Object obj = objArr[0];
                if (obj instanceof Long) {
                    return (Long) obj;
                }
                if (obj instanceof String) {
                    // A NumberFormatException is swallowed so that the bad string falls through to
                    // the logging path below.
                    try {
                        return Long.valueOf(Long.parseLong((String) obj));
                    } catch (NumberFormatException unused) {
                    }
                }
                String m = super.getName();
                String valueOf = String.valueOf(obj);
                // The capacity is only a size hint; StringBuilder grows if the message text is
                // longer. String.valueOf turns a null value into the text "null".
                StringBuilder sb = new StringBuilder(String.valueOf(m).length() + 25 + valueOf.length());
                sb.append(ApkSignatures.decodeString("", (short) (SeedStore.nextInt() ^ 0x1250), (short) (SeedStore.nextInt() ^ 0x54d)));
                sb.append(m);
                short s = (short) (Prng.getSeed() ^ 0xffff9e16);
                short s2 = (short) (Prng.getSeed() ^ 0xffffb229);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int index = charCursor.nextInt();
                    CodeStrategy strategyFor = CodeStrategy.strategyFor(index);
                    iArr[i3] = strategyFor.encode(s + i3 + strategyFor.decode(index) - s2);
                    i3++;
                }
                sb.append(new String(iArr, 0, i3));
                sb.append(valueOf);
                Log.e(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xfffff4c9)), sb.toString());
                // Callers get null for values that can't be converted, rather than an exception.
                return null;
            default:
                return super.dispatch(i2, objArr);
        }
    }

    @Override
    public final Object convert(Object obj) {
        // The value goes to handle with a fixed code and the result comes back as an Object.
        return (Object) handle(143412, obj);
    }

    public final Long toLong(Object obj) {
        // The result is the parsed Long or null, and handle's result is cast to Long.
        return (Long) handle(220999, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
