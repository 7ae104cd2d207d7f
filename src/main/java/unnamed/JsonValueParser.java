/*
 * Reads one JSON object from a reader and returns a Timestamp2 with the long value of the first
 * member whose name matches a key built at run time. Members with other names are skipped whole.
 * The value may be a JSON number or a string of digits. If no member matches, it throws an
 * IOException with a message built in a similar way. The JSON reader is closed on every path.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

import app.integrity.Gz;
import app.integrity.Xt;
import app.integrity.Yl;
import app.integrity.lX;

public abstract class JsonValueParser {

    /**
     * Supplies the long that parse read from the JSON member.
     */
    public abstract long getValue();


    public static JsonValueParser parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            // The input must start with a JSON object, and only its top-level members are
            // examined.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();

                // The expected name is built again on each pass of the outer loop, before each
                // comparison.
                short keyShift = (short) (Xt.XC() ^ 0x76bb);
                int[] keyChars = new int["".length()];
                Gz keyCursor = new Gz("");
                int keyLength = 0;
                while (keyCursor.Tl()) {
                    int unit = keyCursor.zl();
                    lX decoder = lX.XC(unit);
                    keyChars[keyLength] = decoder.jh(decoder.xh(unit) - (keyShift + keyLength));
                    keyLength++;
                }
                String expectedName = new String(keyChars, 0, keyLength);

                if (name.equals(expectedName)) {
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // A quoted value must hold a whole decimal long, or parseLong throws
                        // NumberFormatException.
                        long value = Long.parseLong(jsonReader.nextString());
                        return new Timestamp2(value);
                    } else {
                        long value = jsonReader.nextLong();
                        return new Timestamp2(value);
                    }
                } else {
                    // A whole nested object or array is skipped, so a matching name inside it is
                    // never seen.
                    jsonReader.skipValue();
                }
            }
            short messageShift = (short) (yg.yl.XC() ^ 0x6f7b);
            int[] messageChars = new int["".length()];
            Gz messageCursor = new Gz("");
            int messageLength = 0;
            while (messageCursor.Tl()) {
                int unit = messageCursor.zl();
                lX decoder = lX.XC(unit);
                int base = decoder.xh(unit);
                short[] table = Yl.XC;
                messageChars[messageLength] = decoder.jh((table[messageLength % table.length] ^ messageShift + messageShift + messageLength) + base);
                messageLength++;
            }
            throw new IOException(new String(messageChars, 0, messageLength));
        } finally {
            // Closing the JsonReader also closes the Reader passed in, so the caller must not
            // reuse it.
            jsonReader.close();
        }
    }
}
