/*
 * Orders zzjd values by walking both with ByteStringCursor and comparing their bytes as unsigned
 * values from 0 to 255, stopping at the first difference. When every shared byte matches, zzc() of
 * each value decides the order. compare reaches this logic through dispatchCompare.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjd;

import app.loader.FastRandomSource;

import java.util.Comparator;

public final class ByteStringComparator implements Comparator {
    private Object dispatchCompare(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 804: {
                Object o1 = (Object) args[0];
                Object o2 = (Object) args[1];
                zzjd byteString1 = (zzjd) o1;
                zzjd byteString2 = (zzjd) o2;
                ByteStringCursor iterator1 = new ByteStringCursor(byteString1);
                ByteStringCursor iterator2 = new ByteStringCursor(byteString2);
                int result = 0;
                while (iterator1.hasNext() && iterator2.hasNext()) {
                    // Masking with 255 makes byte 0x80 count as 128 rather than -128, so it sorts
                    // after 0x7F.
                    result = Integer.compare(iterator1.zza() & 255, iterator2.zza() & 255);
                    if (result != 0) {
                        break;
                    }
                }
                // A zero result here means one cursor ran out first or all bytes matched; for
                // example, [1] against [1, 0] ties on the shared byte and is settled by zzc().
                if (result == 0) {
                    result = Integer.compare(byteString1.zzc(), byteString2.zzc());
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return (int) this.dispatchCompare(251096, o1, o2);
    }

    public Object dispatch(int op, Object... args) {
        return this.dispatchCompare(op, args);
    }
}
