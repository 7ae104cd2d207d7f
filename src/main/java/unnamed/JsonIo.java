/*
 * Reads and writes JsonNode trees through the JSON_NODE type adapter, and turns any Appendable
 * into a Writer. read converts input failures into Gson's unchecked exceptions, and treats a
 * document that ends before beginRead completes as the null node. AppendableWriter passes
 * characters straight to its target. For array writes, it reuses one CharArraySequence view over
 * the caller's array. flush and close do nothing.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import app.integrity.Entropy;

public final class JsonIo {
    public static Object dispatchIo(int key, Object... args) {
        Object result = null;
        switch (key % (0x5eca1f1a ^ Entropy.seed())) {
            case 1:
                {
                    JsonInput reader = (JsonInput) args[0];
                    // isEmpty stays true only until beginRead returns, which separates empty input
                    // from input cut off midway.
                    boolean isEmpty = true;
                    try {
                        // An EOFException thrown here, before isEmpty turns false, is the
                        // empty-document case.
                        reader.beginRead();
                        isEmpty = false;
                        result = TypeAdapters.JSON_NODE.read(reader);
                        break;
                    } catch (EOFException e) {
                        // an empty document reads as the null node
                        if (!isEmpty) {
                            // An EOF after beginRead means the document was cut short, so it is
                            // reported as a syntax error.
                            throw new JsonSyntaxException(e);
                        }
                        result = NullKey.INSTANCE;
                        break;
                    } catch (MalformedJsonException e) {
                        // MalformedJsonException extends IOException, so its catch must come
                        // before the IOException one for it to map to a syntax error.
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        // Other I/O failures become JsonIOException.
                        throw new JsonIOException(e);
                    } catch (NumberFormatException e) {
                        // A badly formed number is also reported as a syntax error.
                        throw new JsonSyntaxException(e);
                    }
                }
            case 2:
                {
                    JsonNode element = (JsonNode) args[0];
                    JsonOutput writer = (JsonOutput) args[1];
                    TypeAdapters.JSON_NODE.write(writer, element);
                    break;
                }
            case 3:
                {
                    Appendable appendable = (Appendable) args[0];
                    // A Writer is returned as it is; only other Appendables, such as
                    // StringBuilder, get wrapped.
                    result = appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static JsonNode read(JsonInput reader) {
        return (JsonNode) dispatchIo(7054, reader);
    }

    public static void write(JsonNode element, JsonOutput writer) {
        dispatchIo(155168, element, writer);
    }

    public static Writer asWriter(Appendable appendable) {
        return (Writer) dispatchIo(188083, appendable);
    }

    public static final class AppendableWriter extends Writer {
        /**
         * One view serves every array write, and each call swaps in its own array, so one
         * AppendableWriter must not be written from several threads at once.
         */
        public final CharArraySequence charBuffer = new CharArraySequence();
        public final Appendable target;

        public AppendableWriter(Appendable target) {
            this.target = target;
        }

        private Object dispatchWriter(int key, Object... args) throws IOException {
            switch (key % (0x5eca1f1a ^ Entropy.seed())) {
                case 2:
                    {
                        int c = (Integer) args[0];
                        // The char cast keeps only the low 16 bits, which matches
                        // Writer.write(int).
                        target.append((char) c);
                        break;
                    }
                case 3:
                    {
                        char[] chars = (char[]) args[0];
                        int charOffset = (Integer) args[1];
                        int length = (Integer) args[2];
                        CharArraySequence buffer = this.charBuffer;
                        // Points the view at the caller's array instead of copying it.
                        buffer.chars = chars;
                        // Appendable.append takes start and end, not a length: offset 2 with
                        // length 3 appends chars 2 to 4, so end is 5.
                        target.append(buffer, charOffset, length + charOffset);
                        break;
                    }
                case 677:
                case 913:
                    break;
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void write(int i) throws IOException {
            dispatchWriter(37618, i);
        }

        @Override
        public void write(char[] chars, int charOffset, int length) throws IOException {
            dispatchWriter(14109, chars, charOffset, length);
        }

        @Override
        public void flush() throws IOException {
            // no op
            dispatchWriter(40880);
        }

        @Override
        public void close() throws IOException {
            // no op
            dispatchWriter(47697);
        }

        public Object dispatch(int key, Object... args) throws IOException {
            return dispatchWriter(key, args);
        }

        /**
         * CharSequence view over a whole char array. chars starts null and is set by the writer
         * before each append, and length and indexes refer to that array.
         */
        public static class CharArraySequence implements CharSequence {
            public char[] chars;

            private Object dispatchSequence(int key, Object... args) {
                Object result;
                switch (key % (0x5eca1f1a ^ Entropy.seed())) {
                    case 654:
                        {
                            int index = (Integer) args[0];
                            result = chars[index];
                            break;
                        }
                    case 1436:
                        result = chars.length;
                        break;
                    case 2142:
                        {
                            int start = (Integer) args[0];
                            int end = (Integer) args[1];
                            // Copies the range into a new String; start 1 and end 4 give three
                            // chars.
                            result = new String(chars, start, end - start);
                            break;
                        }
                    default:
                        return null;
                }
                return result;
            }

            @Override
            public int length() {
                return (Integer) dispatchSequence(215377);
            }

            @Override
            public char charAt(int index) {
                return (Character) dispatchSequence(214595, index);
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return (CharSequence) dispatchSequence(103235, start, end);
            }

            public Object dispatch(int key, Object... args) {
                return dispatchSequence(key, args);
            }
        }
    }
}
