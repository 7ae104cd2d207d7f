/*
 * Converts java.sql.Date values to and from JSON strings using one SimpleDateFormat that the
 * constructor builds and every later call reuses. FACTORY offers an instance only when the
 * requested raw type is exactly java.sql.Date. The public read, write, readDate, writeDate and
 * call methods all enter one private dispatch. Parsing and formatting lock on the adapter because
 * they share that one DateFormat.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.XorShiftRandom;

public final class DateTypeAdapter extends JsonAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        // Picks the operation from the code, reduced by a divisor obtained at runtime.
        private Object dispatch(int code, Object... args) {
            // Only case 353 can produce an adapter, and every other reduced code yields null, so
            // the factory then declines the type.
            switch (code % (0x5eca1f1a ^ Entropy.value())) {
                case 353:
                    {
                        Gson gson = (Gson) args[0];
                        // The raw type is compared by identity, so a subclass of java.sql.Date is
                        // declined as well.
                        return ((TypeToken) args[1]).getRawType() == Date.class ? new DateTypeAdapter() : null;
                    }
                default:
                    return null;
            }
        }

        @Override
        public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return (JsonAdapter) dispatch(9757, gson, typeToken);
        }

        @Override
        public Object call(int code, Object... args) {
            return dispatch(code, args);
        }
    };
    public final DateFormat format;

    public DateTypeAdapter() {
        // Key and offset are runtime values XORed with constants and cut to 16 bits, and together
        // with the index they shift every code point of the pattern source.
        short key = (short) (XorShiftRandom.value() ^ 0xfffff283);
        short offset = (short) (XorShiftRandom.value() ^ 0xffffb8ba);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // Each value is shifted by key + n + offset and turned back into a code point by the
            // strategy picked for the original character; for example, at index 2 the value gains
            // key + offset + 2.
            codes[n] = strategy.toCodePoint(key + n + strategy.toValue(codePoint) + offset);
            n++;
        }
        // The array is sized by char count, but n counts code points, so only the first n slots
        // become the pattern.
        String pattern = new String(codes, 0, n);
        format = new SimpleDateFormat(pattern);
    }

    // Picks the operation from the code, reduced by a divisor obtained at runtime.
    private Object dispatch(int code, Object... args) {
        Date date = null;
        int reduced = code % (0x5eca1f1a ^ Entropy.value());
        switch (reduced) {
            case 1:
                {
                    JsonInput in = (JsonInput) args[0];
                    // The lock keeps concurrent reads and writes from corrupting the parse state
                    // held inside the shared SimpleDateFormat.
                    synchronized (this) {
                        // A JSON null is consumed and becomes a null Date instead of a parse
                        // error.
                        if (in.peek() == JsonToken.NULL) {
                            in.nextNull();
                            date = null;
                            break;
                        }
                        try {
                            // Only the millisecond value is kept and rewrapped as java.sql.Date;
                            // text the pattern rejects surfaces as JsonSyntaxException with the
                            // ParseException as its cause.
                            long time = format.parse(in.nextString()).getTime();
                            date = new Date(time);
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                        break;
                    }
                }
            case 2:
                {
                    JsonOutput out = (JsonOutput) args[0];
                    Date val = (Date) args[1];
                    synchronized (this) {
                        // A null value is written as JSON null; any other value is formatted under
                        // the same lock that parsing uses.
                        out.value(val == null ? null : format.format(val));
                        break;
                    }
                }
            case 5:
                date = readDate((JsonInput) args[0]);
                break;
            case 7:
                writeDate((JsonOutput) args[0], (Date) args[1]);
                break;
            default:
                // Codes that no case here claims are passed on, already reduced, to the base
                // adapter.
                return super.call(reduced, args);
        }
        // Every case except the two read paths leaves date null, so those cases return null.
        return date;
    }

    @Override
    public Object read(JsonInput in) {
        return dispatch(213946, in);
    }

    @Override
    public void write(JsonOutput out, Object val) {
        dispatch(101100, out, val);
    }

    public Date readDate(JsonInput in) {
        return (Date) dispatch(178677, in);
    }

    public void writeDate(JsonOutput out, Date val) {
        dispatch(148115, out, val);
    }

    @Override
    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
