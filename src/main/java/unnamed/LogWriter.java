/*
 * Adapts a Writer to Android's debug log. Written characters build up in a buffer, and each
 * newline sends the buffered text as one Log.d message under the tag and then clears the buffer.
 * flush and close re-enter the private switch through dispatch2 with other selectors.
 */
package unnamed;

import android.util.Log;

import app.loader.FastRandomSource;

import java.io.Writer;

public final class LogWriter extends Writer {
    /**
     * Holds the current line that has not yet been ended by a newline; it starts with capacity 128
     * and grows as needed.
     */
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LogWriter(String paramString) {
        this.tag = paramString;
    }

    private Object dispatch(int code, Object... args) {
        int startIndex;
        int endIndex;
        char[] charBuf;
        switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                // Nothing is logged for an empty buffer, so a newline right after another newline
                // produces no log entry.
                if (buffer.length() > 0) {
                    Log.d(tag, buffer.toString());
                    buffer.delete(0, buffer.length());
                }
                return null;
            case 3:
                charBuf = (char[]) args[0];
                startIndex = (Integer) args[1];
                endIndex = (Integer) args[2];
                // The third argument is used as a count starting at startIndex: write(buf, 2, 3)
                // reads buf[2], buf[3] and buf[4].
                for (int i = 0; i < endIndex; i++) {
                    char c = charBuf[startIndex + i];
                    if (c == '\n') {
                        // The newline itself is never appended; the switch is re-entered to log
                        // the buffered line and clear it.
                        dispatch2(66405);
                    } else {
                        buffer.append(c);
                    }
                }
                return null;
            case 792:
                dispatch2(245185);
                return null;
            case 1051:
                dispatch2(183889);
            default:
                return null;
        }
    }

    @Override
    public void close() {
        dispatch(64642);
    }

    @Override
    public void flush() {
        dispatch(182385);
    }

    @Override
    public void write(char[] charBuf, int startIndex, int endIndex) {
        dispatch(143027, charBuf, startIndex, endIndex);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
