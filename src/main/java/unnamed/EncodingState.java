/*
 * Holds the state of one zxing Data Matrix style encoding run: the input as Latin-1 characters, a
 * cursor, the codewords written so far, the shape and size limits, and the cached symbol. The
 * constructor converts and checks the text once. After that, every read and write goes through
 * dispatch with an integer code. Cases 1 to 9 return values computed from this state. Cases 10 to
 * 19 change it and return null. Some cases call dispatch again, so they depend on the values the
 * other cases produce.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.KeyProvider;

import java.nio.charset.StandardCharsets;

public final class EncodingState
{
    public int              newEncoding;
    public SymbolShapeHint  shape;
    public int              skipAtEnd;
    public IntPair  maxInfo;
    public IntPair  minInfo;
    public final StringBuilder codewords;
    public final String msg;
    public int pos;


    public BaseLayoutConfig  currentSymbol;

    public EncodingState(String text)
    {
        // String.getBytes writes '?' for any character ISO-8859-1 cannot hold, so the loop below
        // can spot such characters after the conversion.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        int length = bytes.length;
        StringBuilder builder = new StringBuilder(length);
        int count = bytes.length;

        for (int index = 0; index < count; ++index)
        {
            // Bytes are signed, so masking with 255 keeps the range 0 to 255. For example, byte
            // -23 becomes char 233, which is 'é'.
            char ch = (char) (bytes[index] & 255);
            // A '?' byte where the source character is not '?' means a substituted character. For
            // example, '€' has no Latin-1 code, so any text containing it fails with
            // IllegalArgumentException.
            if (ch == '?' && text.charAt(index) != '?')
            {
                // Character outside ISO-8859-1: decode the error message and fail
                short key = (short) (KeyProvider.get() ^ 0xffffc78d);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int position = 0;
                while (stream.hasNext())
                {
                    int next = stream.nextChar();
                    Codec codec = Codec.select(next);
                    codes[position] = codec.encode(key + key + key + position + codec.decode(next));
                    position++;
                }
                String message = new String(codes, 0, position);
                throw new IllegalArgumentException(message);
            }

            builder.append(ch);
        }

        // msg has one char per input byte, and each char equals that byte's Latin-1 value.
        this.msg = builder.toString();
        // FORCE_NONE puts no square or rectangle limit on the symbol until case 14 sets another
        // hint.
        this.shape = SymbolShapeHint.FORCE_NONE;
        int textLength = text.length();
        this.codewords = new StringBuilder(textLength);
        // -1 is the same value that case 10 writes back when it resets this field.
        this.newEncoding = -1;
    }

    private Object dispatchInternal(int code, Object... args)
    {
        boolean hasMore;
        Object result = null;
        // Unmatched remainders fall through to the default case and return null, as do all the
        // cases that change state.
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
            case 1 :
                result = this.codewords.length();
                break;
            case 2 :
                result = this.codewords;
                break;
            case 3 :
                result = this.msg.charAt(this.pos);
                break;
            case 4 :
                result = this.msg;
                break;
            case 5 :
                result = this.newEncoding;
                break;
            case 6 :
                // Returns how much is left after the cursor: a value from a nested dispatch minus
                // pos. For example, a limit of 10 with pos 3 gives 7.
                result = ((Integer) this.dispatch(181342)).intValue() - this.pos;
                break;
            case 7 :
                result = this.currentSymbol;
                break;
            case 8 :
                // Returns the usable message length, which ignores the trailing characters counted
                // by skipAtEnd. For example, 12 characters with skipAtEnd 2 gives 10.
                result = this.msg.length() - this.skipAtEnd;
                break;
            case 9 :
                // True while the cursor is below the limit that the nested dispatch returns. Once
                // pos reaches that limit, it returns false.
                if (this.pos < ((Integer) this.dispatch(89398)).intValue())
                {
                    hasMore = true;
                }
                else
                {
                    hasMore = false;
                }
                result = Boolean.valueOf(hasMore);
                break;
            case 10 :
                {
                    this.newEncoding = -1;
                    break;
                }
            case 11 :
                {
                    this.currentSymbol = null;
                    break;
                }
            case 12 :
                {
                    IntPair min = (IntPair) args[0];
                    IntPair max = (IntPair) args[1];
                    // The minimum and maximum are stored together. Case 17 passes both to the
                    // symbol lookup, so both stay null until this case runs.
                    this.minInfo = min;
                    this.maxInfo = max;
                    break;
                }
            case 13 :
                {
                    int skip = ((Integer) args[0]).intValue();
                    this.skipAtEnd = skip;
                    break;
                }
            case 14 :
                {
                    SymbolShapeHint newShape = (SymbolShapeHint) args[0];
                    this.shape = newShape;
                    break;
                }
            case 15 :
                {
                    int encoding = ((Integer) args[0]).intValue();
                    this.newEncoding = encoding;
                    break;
                }
            case 16 :
                {
                    // Takes the integer from one dispatch and passes it on as the argument of
                    // another dispatch.
                    this.dispatch(120055, ((Integer) this.dispatch(232415)).intValue());
                    break;
                }
            case 17 :
                {
                    int length = ((Integer) args[0]).intValue();
                    BaseLayoutConfig symbol = this.currentSymbol;
                    Object[] params;
                    // A new symbol is looked up only when none is cached or the requested length
                    // is larger than the value the current symbol reports. For example, with 8
                    // reported, a length of 10 replaces the symbol and a length of 6 keeps it.
                    if (symbol == null || length > ((Integer) symbol.dispatch(222199)).intValue())
                    {
                        SymbolShapeHint symbolShape = this.shape;
                        IntPair min = this.minInfo;
                        IntPair max = this.maxInfo;
                        // Passes the length, the shape hint, the min and max pairs, and true to
                        // the static lookup on BaseLayoutConfig. The result is cached in
                        // currentSymbol.
                        params = new Object[]{Integer.valueOf(length), symbolShape, min, max, Boolean.valueOf(true)};
                        this.currentSymbol = (BaseLayoutConfig) BaseLayoutConfig.dispatchStatic(28110, params);
                    }
                    break;
                }
            case 18 :
                {
                    char ch = ((Character) args[0]).charValue();
                    this.codewords.append(ch);
                    break;
                }
            case 19 :
                {
                    String text = (String) args[0];
                    this.codewords.append(text);
                    break;
                }
            default :
                result = null;
            }

        return result;
    }

    public Object dispatch(int code, Object... args)
    {
        return this.dispatchInternal(code, args);
    }
}
