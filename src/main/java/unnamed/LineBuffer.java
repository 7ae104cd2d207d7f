/*
 * Collects the bytes of a line that spans more than one buffer fill of its LineReader. It turns
 * those bytes into a String in that reader's charset.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import app.integrity.Entropy;

public class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader reader, int size) {
        super(size);
        this.reader = reader;
    }

    @Override
    public String toString() {
        return (String) dispatchToString(44535);
    }

    // Selects the operation from the call index.
    private Object dispatchToString(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2217: {
                // count is the inherited fill level of the ByteArrayOutputStream. With count 5 and
                // buf[4] equal to 13, length becomes 4; with count 0 nothing is trimmed.
                int count = this.count;
                // Leave out a trailing carriage return.
                int length = count > 0 && buf[count - 1] == 13 ? count - 1 : count;
                try {
                    // The reader's constructor accepts only US-ASCII, a charset every Java runtime
                    // supports, so the checked exception is turned into an AssertionError.
                    Charset charset = LineReader.charsetOf(this.reader);
                    return new String(this.buf, 0, length, charset.name());
                } catch (UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    public Object dispatch(int index, Object... args) {
        return dispatchToString(index, args);
    }
}
