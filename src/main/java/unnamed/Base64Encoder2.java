/*
 * Picks an operation from the argument modulo a seed-derived value; its only case Base64-encodes a
 * byte array, giving null for null input.
 */
package unnamed;

import android.util.Base64;

import app.loader.FastRandomSource;

public final class Base64Encoder2 {

    public static Object encodeBase64(int i, Object... objArr) {
        int seed = 0xdfb3eda4 ^ FastRandomSource.getSeed();
        int opcode = i % seed;
        switch (opcode) {
            case 1:
                byte[] bArr = (byte[]) objArr[0];
                if (bArr == null) {
                    return null;
                }
                // Flags 11 = URL_SAFE | NO_WRAP | NO_PADDING.
                return Base64.encodeToString(bArr, 11);
            default:
                return null;
        }
    }


}
