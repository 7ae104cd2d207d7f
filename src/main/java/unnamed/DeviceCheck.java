/*
 * Returns a Boolean telling whether the lowercased device manufacturer equals a string rebuilt at
 * run time. The string is built from a stored literal and two keys mixed from
 * RandomSource2.nextInt2(). The branch is picked by the opcode's remainder against a divisor mixed
 * from FastRandomSource.nextInt(), and any other remainder returns null.
 */
package unnamed;

import android.os.Build;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomSource2;

import java.util.Locale;

public class DeviceCheck {

    public static Object checkManufacturer(int modular, Object... parameters) {
        Object result = null;
        switch (modular % (0xdfb3eda4 ^ FastRandomSource.nextInt())) {
            case 1: {
                Locale locale = Locale.ENGLISH;
                final String manufacturer = Build.MANUFACTURER.toLowerCase(locale);

                final String check = "";
                short key_a = (short) (RandomSource2.nextInt2() ^ 0xFFFFC4AC);
                short key_b = (short) (RandomSource2.nextInt2() ^ 0xFFFFF3C4);

                // decryption process
                int[] buffer = new int[check.length()];
                int written = 0, i = 0;

                CharStream stream = new CharStream(check);
                // Each code point is decoded by its codec, raised by the key-table entry XORed
                // with 2*key_a + key_b*i, and re-encoded; buffer holds one int per input char.
                while (stream.hasNext()) {
                    final int codePoint = stream.nextChar();
                    final Codec codec = Codec.select(codePoint);
                    final int storedValue = codec.decode(codePoint);
                    final short keys[] = KeyTable.keys;
                    final int O = keys[i % keys.length];
                    final int shift = key_a + key_a + (key_b * i);
                    final int encodedValue = storedValue + (O ^ shift);
                    buffer[i++] = codec.encode(encodedValue);
                }
                written = i;
                // compare with the decoded manufacturer name
                result = manufacturer.equals(new String(buffer, 0, written));
                break;
            }
        }
        return result;
    }
}
