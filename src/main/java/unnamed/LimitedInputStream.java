/*
 * Input stream wrapper that counts the bytes read and treats an end of stream before limit bytes
 * as an error. Every read runs synchronized on this stream and passes its result through addCount,
 * which either adds to the count or raises the IOException.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
  public int count;
  public final long limit;

  @Override
  public int available() throws IOException {
    synchronized (this) {
      // Reports the larger of the bytes still expected and what the wrapped stream has ready,
      // narrowed to int.
      return (int) Math.max(limit - count, in.available());
    }
  }

  // Counts the bytes read; fails if the stream ends before limit bytes were read.
  public final int addCount(int n) throws IOException {
    if (n >= 0) {
      count += n;
    } else if (limit - count > 0) {
      throw new IOException("" + limit + "" + count);
    }
    return n;
  }

  @Override
  public int read() throws IOException {
    synchronized (this) {
      int read = super.read();
      // A single-byte read counts as 1, or as -1 at end of stream so the short-stream check still
      // applies.
      addCount(read >= 0 ? 1 : -1);
      return read;
    }
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Goes through the three-argument read so the bytes are counted exactly once.
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    synchronized (this) {
      return addCount(super.read(b, off, len));
    }
  }

  public static InputStream wrap(InputStream stream, long limit) {
    return new LimitedInputStream(stream, limit);
  }

  public LimitedInputStream(InputStream in, long limit) {
    super(in);
    this.limit = limit;
  }
}
