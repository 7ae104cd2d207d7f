/*
 * Writes a LogEvent into a ParamWriter as named fields. The timestamp and elapsed time are always
 * written; metadata is written only when present. The source is written as a name or, failing
 * that, as an integer code, and the items are written only when the list is non-empty. Each field
 * name is rebuilt on every call from keys drawn from several seed sources. Both encode and
 * dispatch forward to one switch on a call code taken modulo a divisor derived from
 * Entropy.lazyHash().
 */
package unnamed;

import com.google.android.datatransport.cct.a.zzq;
import com.google.firebase.encoders.EncodingException;

import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedStore;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class LogEventEncoder implements Visitor {
    private Object encodeLogEvent(int i, Object... objArr) throws EncodingException {
        switch (i % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 395:
                // objArr[0] must be a LogEvent and objArr[1] a ParamWriter, otherwise the casts
                // throw ClassCastException.
                LogEvent value = (LogEvent) objArr[0];
                ParamWriter str = (ParamWriter) objArr[1];
                final long timestamp = value.getTimestamp();
                // Field names are decoded character by character before use.
                short key = (short) (SeedStore.nextInt() ^ 0x7fc2);
                short key2 = (short) (SeedStore.nextInt() ^ 0xed1);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    codes[index] = strategy.fromValue(strategy.toValue(ch) - (key + index) + key2);
                    index++;
                }
                // The elapsed time goes to the writer returned here, while every later field is
                // written to the original str.
                ParamWriter chained = str.writeLong(new String(codes, 0, index), timestamp);
                long elapsed = value.getElapsedTime();
                chained.writeLong(ApkSignatures.decodeString("", (short) (BitHash.getKey() ^ 0xfffffaf4), (short) (BitHash.getKey() ^ 0xffffe188)), elapsed);
                if (value.getMetadata() != null) {
                    zzq metadata = value.getMetadata();
                    str.writeObject(ApkSignatures.decodeStringAlt("", (short) (XorShiftRandom.nextInt() ^ 0xfffff303), (short) (XorShiftRandom.nextInt() ^ 0xffffc6f2)), metadata);
                }
                // A source name takes priority, and the integer code is used only when the name is
                // null.
                if (value.getSourceName() != null) {
                    String sourceName = value.getSourceName();
                    short shift = (short) (BitHash.getKey() ^ 0xffff9831);
                    int[] chars = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        chars[pos] = strategy.fromValue((shift ^ pos) + strategy.toValue(ch));
                        pos++;
                    }
                    str.writeObject(new String(chars, 0, pos), sourceName);
                } else {
                    // Integer.MIN_VALUE marks an absent code. With no name either, encoding stops
                    // with EncodingException, so no event is written without some source.
                    if (value.getSourceCode() == Integer.MIN_VALUE) {
                        short shift = (short) (SeedStore.nextInt() ^ 0x3f10);
                        int[] chars = new int["".length()];
                        CharCursor reader = new CharCursor("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            chars[pos] = strategy.fromValue(shift + shift + shift + pos + strategy.toValue(ch));
                            pos++;
                        }
                        String message = new String(chars, 0, pos);
                        throw new EncodingException(message);
                    }
                    int sourceCode = value.getSourceCode();
                    short shift = (short) (Prng.getSeed() ^ 0xffff9e54);
                    short step = (short) (Prng.getSeed() ^ 0xfffff62e);
                    int[] chars = new int["".length()];
                    CharCursor reader = new CharCursor("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        int charValue = strategy.toValue(ch);
                        short[] keys = KeyTable.KEYS;
                        // Java precedence reads this as keys[pos % keys.length] ^ (shift + shift +
                        // pos * step), then adds the character value. KEYS is indexed cyclically,
                        // so names longer than the table reuse its entries.
                        chars[pos] = strategy.fromValue((keys[pos % keys.length] ^ shift + shift + pos * step) + charValue);
                        pos++;
                    }
                    str.writeInt(new String(chars, 0, pos), sourceCode);
                }
                // getItems() must not return null, because isEmpty would then throw
                // NullPointerException. An empty list leaves the field out.
                if (!value.getItems().isEmpty()) {
                    List<LogItem> items = value.getItems();
                    str.writeObject(Utils.decodeString("", (short) (Prng.getSeed() ^ 0xffff849f)), items);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void encode(Object obj, Object obj2) throws EncodingException {
        this.encodeLogEvent(63872, obj, obj2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws EncodingException {
        return this.encodeLogEvent(i, objArr);
    }
}
