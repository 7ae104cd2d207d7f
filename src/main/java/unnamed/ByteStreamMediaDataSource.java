/*
 * Serves MediaDataSource reads from a StreamHolder.ByteStream. readPosition records where the
 * stream currently is, so sequential reads go straight to read, and only an out-of-order position
 * is first passed to the stream's dispatch.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;

public class ByteStreamMediaDataSource extends MediaDataSource {

    public final StreamHolder holder;
    public final StreamHolder.ByteStream stream;

    /**
     * Starts at 0, advances by each successful read, and becomes -1 after any failed read or
     * IOException.
     */
    public long readPosition;

    public ByteStreamMediaDataSource(StreamHolder holder, StreamHolder.ByteStream stream) {
        this.holder = holder;
        this.stream = stream;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            if (readPosition != position) {
                // Example: at readPosition 100 with 50 bytes available, position 160 is at or past
                // 150 and returns -1; when readPosition is -1, this bound check is skipped and the
                // position is passed on.
                if (readPosition >= 0
                        && position >= readPosition + stream.available()) {
                    // Position lies past the remaining data
                    return -1;
                }
                stream.dispatch(135365, new Object[] { position });
                readPosition = position;
            }
            // Clamps the request to the bytes available, so a size of 30 with 20 available reads
            // at most 20.
            int readSize = size <= stream.available() ? size : stream.available();
            int read = stream.read(buffer, offset, readSize);
            if (read >= 0) {
                readPosition += read;
                return read;
            }
        } catch (IOException e) {
        }
        readPosition = -1L;
        return -1;
    }

    @Override
    public long getSize() {
        // Returning -1 tells MediaDataSource that the size is unknown.
        return -1L;
    }

    @Override
    public void close() {
    }
}
