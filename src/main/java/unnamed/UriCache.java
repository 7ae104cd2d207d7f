/*
 * Turns a string into a Uri by percent-encoding it and putting it after a fixed prefix, and keeps
 * each result so that repeat lookups reuse it. Lookup and insert share one class-wide lock.
 */
package unnamed;

import android.net.Uri;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;

public final class UriCache {
  /**
   * The cache is shared across threads and is read and written only while holding the
   * UriCache.class lock.
   */
  public static final ArrayMapCollections<String, Uri> uriCache = new ArrayMapCollections<>();

  public static Uri getUri(final String uriStr) {
    return (Uri) dispatch(79936, uriStr);
  }

  public static Object dispatch(int stub, Object... objects) {
    final int i = stub % (0x5eca1f1a ^ Entropy.lazyHash());
    switch (i) {
      case 2:
        {
          final String uri = (String) objects[0];
          Uri u;
          // Lookup and insert are under one lock, so each input string is parsed only once and
          // every caller gets the same Uri.
          synchronized (UriCache.class) {
            ArrayMap<String, Uri> cache = uriCache;
            u = cache.get(uri);
            if (u == null) {
              short key = (short) (BitHash.getKey() ^ 0xffffad39);
              short keyB = (short) (BitHash.getKey() ^ 0xffffd3d5);
              int[] ck = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int idx = 0;
              while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy strategy = CodeStrategy.strategyFor(c);
                ck[idx] = strategy.encode(key + idx + strategy.decode(c) + keyB);
                idx++;
              }
              String prefix = new String(ck, 0, idx);
              // Uri.encode escapes reserved characters, so the whole input becomes a single
              // component after the prefix.
              String encoded = String.valueOf(Uri.encode(uri));
              // An empty input gives a Uri made from the prefix alone.
              u = Uri.parse(encoded.length() != 0 ? prefix.concat(encoded) : new String(prefix));
              // Keyed by the raw input string, not the encoded form.
              cache.put(uri, u);
            }
          }
          return u;
        }
      default:
        return null;
    }
  }
}
