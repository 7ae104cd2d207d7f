/*
 * Connects JSON element reading and writing to the element adapter in AdapterFactories, and adapts
 * any Appendable into a Writer. The static process picks its work by the opcode's remainder. Case
 * 1 reads one element from a JsonInput and maps stream errors to Gson exception types. Case 2
 * writes a SerializableValue to a JsonOutput. Case 3 returns a Writer. AppendableWriter forwards
 * characters to its Appendable and reuses one CharArrayView to expose a written char array as a
 * CharSequence without copying it.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import app.loader.FastRandomSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonAdapters {

    /**
     * Writer over an arbitrary Appendable; each overridden method routes its arguments through
     * process under a fixed opcode.
     */
    public static final class AppendableWriter extends Writer {
        public final Appendable appendable;
        /**
         * One view shared by every array write; its chars field is repointed on each call, so it
         * reflects only the most recent write.
         */
        public final CharArrayView buffer = new CharArrayView();

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(int i) throws IOException {
            process(160904, Integer.valueOf(i));
        }

        @Override
        public void write(char[] cArr, int i, int i2) throws IOException {
            process(181337, cArr, Integer.valueOf(i), Integer.valueOf(i2));
        }

        @Override
        public void flush() throws IOException {
            process(103211, new Object[0]);
        }

        @Override
        public void close() throws IOException {
            process(62088, new Object[0]);
        }

        /**
         * CharSequence over a whole char array. length reports the full array length, not the
         * slice a write passed, so the append below relies on the start and end it is given.
         */
        public static class CharArrayView implements CharSequence {
            public char[] chars;

            private Object process(int i, Object... objArr) {
                switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                    case 768:
                        return Character.valueOf(this.chars[((Integer) objArr[0]).intValue()]);
                    case 1592:
                        return Integer.valueOf(this.chars.length);
                    // subSequence copies the start-to-end range into a new String; start 2 and end
                    // 7 give five characters.
                    case 2333: {
                        int start = ((Integer) objArr[0]).intValue();
                        return new String(this.chars, start, ((Integer) objArr[1]).intValue() - start);
                    }
                    default:
                        return null;
                }
            }

            @Override
            public int length() {
                return ((Integer) process(241668, new Object[0])).intValue();
            }

            @Override
            public char charAt(int i) {
                return ((Character) process(207642, Integer.valueOf(i))).charValue();
            }

            @Override
            public CharSequence subSequence(int i, int i2) {
                return (CharSequence) process(196437, Integer.valueOf(i), Integer.valueOf(i2));
            }

            public Object invoke(int i, Object... objArr) {
                return process(i, objArr);
            }
        }

        private Object process(int i, Object... objArr) throws IOException {
            switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
                // These remainders return without touching the Appendable.
                case 792:
                case 1051:
                    return null;
                case 2:
                    this.appendable.append((char) ((Integer) objArr[0]).intValue());
                    return null;
                case 3:
                    char[] cArr = (char[]) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    int intValue2 = ((Integer) objArr[2]).intValue();
                    // Appendable.append takes start and end rather than offset and count, so the
                    // end is offset plus count; write(cArr, 2, 5) appends indices 2 through 6.
                    CharArrayView charArrayView = this.buffer;
                    charArrayView.chars = cArr;
                    this.appendable.append(charArrayView, intValue, intValue2 + intValue);
                    return null;
                default:
                    return null;
            }
        }

        public Object invoke(int i, Object... objArr) throws IOException {
            return process(i, objArr);
        }
    }

    public static Object process(int i, Object... objArr) {
        switch (i % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1:
                JsonInput reader = (JsonInput) objArr[0];
                boolean isEmpty = true;
                try {
                    // declares the exceptions the dispatch call may throw
                    if (false) {
                        throw (EOFException) null;
                    }
                    if (false) {
                        throw (MalformedJsonException) null;
                    }
                    // Fetching the first token before any element is read distinguishes an empty
                    // input, where EOF arrives here, from one that ends partway through an
                    // element.
                    JsonToken jsonToken = (JsonToken) reader.invoke(117511);
                    isEmpty = false;
                    return (SerializableValue) AdapterFactories.ELEMENT_ADAPTER.read(reader);
                } catch (EOFException e) {
                    // An EOF before the first token means the input was empty and yields
                    // NullNode.INSTANCE; an EOF after it means the input was truncated and is
                    // reported as a syntax error.
                    if (!isEmpty) {
                        throw new JsonSyntaxException((Throwable) e);
                    }
                    return NullNode.INSTANCE;
                } catch (MalformedJsonException e2) {
                    throw new JsonSyntaxException((Throwable) e2);
                } catch (IOException e3) {
                    // Other I/O failures become JsonIOException, while malformed text and bad
                    // numbers become JsonSyntaxException.
                    throw new JsonIOException((Throwable) e3);
                } catch (NumberFormatException e4) {
                    throw new JsonSyntaxException((Throwable) e4);
                }
            case 2:
                SerializableValue value = (SerializableValue) objArr[0];
                JsonOutput writer = (JsonOutput) objArr[1];
                AdapterFactories.ELEMENT_ADAPTER.write(writer, value);
                return null;
            case 3:
                Appendable appendable = (Appendable) objArr[0];
                // An Appendable that is already a Writer is returned as is; any other is wrapped.
                return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
            default:
                return null;
        }
    }
}
