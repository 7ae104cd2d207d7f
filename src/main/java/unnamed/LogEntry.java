/*
 * Pairs a template string with an optional argument array and binds those arguments to a
 * StatementBinder by their Java type. The static writeValue has two cases. One binds a single
 * value at a given index. The other walks an array and sends each element back through writeValue
 * with indices that start at 1. The instance dispatch uses them to bind this entry's own args, or
 * it returns the template.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.RandomSource;
import app.loader.StringDecoder;

public final class LogEntry implements Loggable
{
    public final String template;
    public final Object[] args;
    /**
     * Leaves args null. Binding then skips the loop in the array case, so nothing is bound.
     */
    public LogEntry(String template)
    {
        this(template, (Object[]) null);
    }

    /**
     * Both cases return null. All their work is the calls they make on the binder.
     */
    public static Object writeValue(int code, Object... params)
    {
        Object result;
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
            case 3 :

                {
                    StatementBinder binder = (StatementBinder) params[0];
                    int index = ((Integer) params[1]).intValue();
                    Object value = params[2];
                    // A null value binds SQL NULL. This is tested first, so no instanceof branch
                    // sees null.
                    if (value == null)
                    {
                        binder.bindNull(index);
                    }
                    else if (value instanceof byte[])
                    {
                        binder.bindBlob(index, (byte[]) value);
                    }
                    else if (value instanceof Float)
                    {
                        // A float is widened to double before binding, so 0.1f is stored as
                        // 0.10000000149011612 and not as 0.1.
                        float floatValue = ((Float) value).floatValue();
                        binder.bindDouble(index, floatValue);
                    }
                    else if (value instanceof Double)
                    {
                        double doubleValue = ((Double) value).doubleValue();
                        binder.bindDouble(index, doubleValue);
                    }
                    else if (value instanceof Long)
                    {
                        long longValue = ((Long) value).longValue();
                        binder.bindLong(index, longValue);
                    }
                    else if (value instanceof Integer)
                    {
                        // Integer, Short and Byte are all widened to long with their sign kept, so
                        // a Short of -3 binds as -3L.
                        int intValue = ((Integer) value).intValue();
                        binder.bindLong(index, (long) intValue);
                    }
                    else if (value instanceof Short)
                    {
                        short shortValue = ((Short) value).shortValue();
                        binder.bindLong(index, (long) shortValue);
                    }
                    else if (value instanceof Byte)
                    {
                        byte byteValue = ((Byte) value).byteValue();
                        binder.bindLong(index, (long) byteValue);
                    }
                    else if (value instanceof String)
                    {
                        String stringValue = (String) value;
                        binder.bindString(index, stringValue);
                    }
                    else
                    {
                        // Any type not matched above, apart from Boolean, throws
                        // IllegalArgumentException. The message includes the value and the bind
                        // index.
                        if (!(value instanceof Boolean))
                        {
                            // Unsupported type: build the error message from decoded parts
                            StringBuilder builder = new StringBuilder()
                                    .append(StringDecoder.decode("", (short) (EntropyState.get() ^ 0xffff8ccc),
                                    (short) (EntropyState.get() ^ 0xfffff69b))).append(value);
                            short key = (short) (RandomSource.get() ^ 0xffffb461);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int position = 0;
                            while (stream.hasNext())
                            {
                                int next = stream.nextChar();
                                Codec codec = Codec.select(next);
                                int decoded = codec.decode(next);
                                short[] keys = KeyTable.keys;
                                codes[position] = codec.encode(decoded - (keys[position % keys.length] ^ key + position));
                                position++;
                            }
                            StringBuilder withIndex = builder.append(new String(codes, 0, position)).append(index);
                            short first = (short) (KeyProvider.get() ^ 0xfffff4a7);
                            short second = (short) (KeyProvider.get() ^ 0xffff95ec);
                            int[] suffixCodes = new int[""
                                    .length()];
                            CharStream suffixStream = new CharStream("");
                            int suffixPosition = 0;
                            while (suffixStream.hasNext())
                            {
                                int next = suffixStream.nextChar();
                                Codec codec = Codec.select(next);
                                suffixCodes[suffixPosition] = codec.encode(first + suffixPosition + codec.decode(next) - second);
                                suffixPosition++;
                            }
                            String message = withIndex.append(new String(suffixCodes, 0, suffixPosition)).toString();
                            throw new IllegalArgumentException(message);
                        }

                        // A Boolean is stored as a number: true binds 1L and false binds 0L.
                        boolean flag = ((Boolean) value).booleanValue();
                        long flagValue;
                        if (flag)
                        {
                            flagValue = 1L;
                        }
                        else
                        {
                            flagValue = 0L;
                        }

                        binder.bindLong(index, flagValue);
                    }

                    result = null;
                    break;
                }
            case 4 :

                {
                    StatementBinder binder = (StatementBinder) params[0];
                    Object[] values = (Object[]) params[1];
                    // A null array binds nothing and returns null without an error.
                    if (values == null)
                    {
                        result = null;
                    }
                    else
                    {
                        int length = values.length;
                        int index = 0;

                        // Bind indices are 1-based
                        while (index < length)
                        {
                            // The index is incremented before the call, so {"a", 5} binds "a" at 1
                            // and 5 at 2.
                            Object value = values[index];
                            index++;
                            // Each element is bound by its own writeValue call, so one unsupported
                            // element stops the loop and leaves the earlier elements bound.
                            writeValue(214539, binder, index, value);
                        }
                        result = null;
                    }
                    break;

                }
            default :
                result = null;
            }

        return result;
    }

    private Object dispatchInternal(int code, Object... params)
    {
        Object result;
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {

            // Binds this entry's args through the static array case. With the one-argument
            // constructor, args is null.
            case 237 :

                {
                    StatementBinder binder = (StatementBinder) params[0];
                    Object[] values = this.args;
                    writeValue(189000, binder, values);
                    result = null;
                    break;
                }
            case 1541 :
                result = this.template;
                break;
            default :
                result = null;
        }

        return result;
    }

    public LogEntry(String template, Object[] args)
    {
        this.template = template;
        this.args = args;
    }

    @Override
    public Object dispatch(int code, Object... params)
    {
        return this.dispatchInternal(code, params);
    }
}
