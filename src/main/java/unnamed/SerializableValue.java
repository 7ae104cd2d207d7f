/*
 * Base of a JSON element tree. Type checks report whether this instance is an ElementList,
 * NullNode, JsonObjectElement or JsonArrayElement. Cast accessors first ask a check through
 * dispatch, then either return this cast or throw IllegalStateException whose message ends with
 * this element's text. toString serializes the element through JsonAdapters into a
 * JsonWriterWrapper over a StringWriter.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import loader.TextCipher;

import java.io.IOException;
import java.io.StringWriter;

public abstract class SerializableValue {
    public Object dispatch(int method, Object... args) {
        return handleOp(method, args);
    }

    private Object handleOp(int method, Object... a) {
        // Each operation is chosen by the remainder of method modulo a seed-derived value;
        // unmatched remainders return null.
        switch (method % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // When the dispatched check reports true, this is returned as an ElementList;
                // otherwise a message is built and thrown.
                if (((Boolean) dispatch(58746)).booleanValue()) {
                    return (ElementList) this;
                }
                StringBuilder messageBuilder = new StringBuilder();
                short messageBase = (short) (FastRandomSource.getSeed() ^ 0xffffa6da);
                short messageStep = (short) (FastRandomSource.getSeed() ^ 0xffffa2e7);
                int[] messageChars = new int["".length()];
                CharStream messageStream = new CharStream("");
                int messageLength = 0;
                // Each character read from the stream is decoded by its codec, offset by a
                // key-table entry plus a position-dependent step, and re-encoded into
                // messageChars; messageLength counts the entries written.
                while (messageStream.hasNext()) {
                    int ch = messageStream.next();
                    Codec codec = Codec.forChar(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    messageChars[messageLength] = codec.encode((keys[messageLength % keys.length] ^ messageBase + messageBase + messageLength * messageStep) + value);
                    messageLength++;
                }
                // Appending this calls toString, so the exception message carries the element's
                // serialized text.
                String message = messageBuilder.append(new String(messageChars, 0, messageLength)).append(this).toString();
                throw new IllegalStateException(message);
            }
            case 2:
                // Throws IllegalStateException unless the dispatched check reports true, then
                // returns this cast to JsonObjectElement.
                if (!((Boolean) dispatch(242636)).booleanValue()) {
                    String message = TextCipher.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x73)) + this;
                    throw new IllegalStateException(message);
                }
                return (JsonObjectElement) this;
            case 3:
                // Same pattern as above, but for the array element type.
                if (!((Boolean) dispatch(130261)).booleanValue()) {
                    String message = LibraryLoader.decode("",
                            (short) (FastRandomSource.getSeed() ^ 0xffff80bf), (short) (FastRandomSource.getSeed() ^ 0xffffc6f3)) + this;
                    throw new IllegalStateException(message);
                }
                return (JsonArrayElement) this;
            case 4:
                // Cases 4 to 7 are plain instanceof tests, boxed as Boolean for dispatch callers.
                return Boolean.valueOf(this instanceof ElementList);
            case 5:
                return Boolean.valueOf(this instanceof NullNode);
            case 6:
                return Boolean.valueOf(this instanceof JsonObjectElement);
            case 7:
                return Boolean.valueOf(this instanceof JsonArrayElement);
            case 2411:
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    StringWriter stringWriter = new StringWriter();
                    JsonWriterWrapper jsonWriter = new JsonWriterWrapper(stringWriter);
                    // An option is set to true on the writer before JsonAdapters writes this
                    // element into stringWriter.
                    jsonWriter.dispatch(91966, Boolean.valueOf(true));
                    JsonAdapters.dispatch(84284, this, jsonWriter);
                    return stringWriter.toString();
                } catch (IOException e) {
                    // Writing to a StringWriter does not raise IOException, so any that appears is
                    // rethrown as AssertionError.
                    throw new AssertionError(e);
                }
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // The exception messages built above append this, which calls this method.
        return (String) handleOp(125003);
    }
}
