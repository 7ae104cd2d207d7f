package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;
import com.bumptech.glide.util.Util;

// Input stream wrapper whose read and skip calls record an IOException instead of
// throwing it; instances are taken from a pool by obtain() and returned by recycle().
public class PooledInputStream extends InputStream {
  public static final Queue<PooledInputStream> pool = Util.createQueue(0);

  public static PooledInputStream obtain(InputStream toWrap) {
    PooledInputStream result;
    synchronized (pool) {
      result = pool.poll();
    }
    if (result == null) {
      result = new PooledInputStream();
    }
    result.setInputStream(toWrap);
    return result;
  }

  public InputStream wrapped;
  public IOException exception;

  public void setInputStream(InputStream toWrap) {
    wrapped = toWrap;
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() {
    try {
      return wrapped.read();
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public int read(byte[] buffer) {
    try {
      return wrapped.read(buffer);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) {
    try {
      return wrapped.read(buffer, byteOffset, byteCount);
    } catch (IOException e) {
      exception = e;
      return -1;
    }
  }

  @Override
  public void reset() {
    synchronized (this) {
      try {
        wrapped.reset();
      } catch (IOException e) {
        throw sneakyThrow(e);
      }
    }
  }

  @Override
  public long skip(long byteCount) {
    try {
      return wrapped.skip(byteCount);
    } catch (IOException e) {
      exception = e;
      return 0;
    }
  }

  @Override
  public int available() {
    try {
      return wrapped.available();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public void close() {
    try {
      wrapped.close();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }

  /**
   * Returns the last IOException recorded by a read or skip, or null if there was none.
   */
  public IOException getException() {
    return exception;
  }

  public void recycle() {
    exception = null;
    wrapped = null;

    synchronized (pool) {
      pool.offer(this);
    }
  }

  // Rethrows a checked exception from a method that does not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
