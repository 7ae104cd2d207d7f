/*
 * Value type pairing an id with a signature, both required to be non-null at construction.
 * Equality accepts any DescriptorType whose getId and getSignature results are equal, and hashing
 * mixes both strings, so equals and hashCode agree for instances of this class. All accessors and
 * Object methods go through one dispatcher keyed by a runtime-reduced call key.
 */
package unnamed;

import java.util.Objects;

import javax.annotation.Nonnull;

import app.integrity.AppUtils;
import app.integrity.BitHash;
import codec.CharCursor;
import app.integrity.CodeStrategy;
import codec.KeyTable;
import app.integrity.SeedSource;
import app.integrity.XorShiftRandom;

public final class LibraryVersion extends DescriptorType {

  public final String id;
  public final String signature;

  public LibraryVersion(String id, String signature) {
    // The text for the null check is built from key-derived shifts before the check runs, so it is
    // computed even when id is present.
    short idKey = (short) (SeedSource.getSeed() ^ 0xffffe6f3);
    short idShift = (short) (SeedSource.getSeed() ^ 0xffffc5a8);
    int[] idChars = new int["".length()];
    CharCursor idSource = new CharCursor("");
    int i = 0;
    while (idSource.hasNext()) {
      int c = idSource.next();
      CodeStrategy strategy = CodeStrategy.forCodePoint(c);
      idChars[i] = strategy.fromOffset(strategy.toOffset(c) - (idKey + i) + idShift);
      i++;
    }
    // Throws NullPointerException carrying that message if id is null, before any field is set.
    Objects.requireNonNull(id, new String(idChars, 0, i));
    this.id = id;
    short signatureKey = (short) (BitHash.getKey() ^ 0xffff9922);
    short signatureStep = (short) (BitHash.getKey() ^ 0xffff880f);
    int[] signatureChars = new int["".length()];
    CharCursor signatureSource = new CharCursor("");
    int j = 0;
    while (signatureSource.hasNext()) {
      int c = signatureSource.next();
      CodeStrategy strategy = CodeStrategy.forCodePoint(c);
      int offset = strategy.toOffset(c);
      short[] keys = KeyTable.KEYS;
      // Unlike the id message, each shift here also mixes in an entry of KeyTable.KEYS, cycling
      // through the table by index.
      signatureChars[j] = strategy.fromOffset(offset - (keys[j % keys.length] ^ j * signatureStep + signatureKey));
      j++;
    }
    // Same rule for signature; a null signature aborts construction after id has passed its check.
    Objects.requireNonNull(signature, new String(signatureChars, 0, j));
    this.signature = signature;
  }

  // Maps a call key to its implementation.
  private Object dispatch(int opcode, Object... args) {
    switch(opcode % (0x5eca1f1a ^ app.integrity.Entropy.lazyHash())) {

      case 1: {
        return id;
      }
      case 2: {
        return signature;
      }
      case 861: {
        Object o = (Object) args[0];
        boolean result = false;
        if (o == this) {
          result = true;
        } else if (o instanceof DescriptorType) {
          final DescriptorType other = (DescriptorType) o;
          // Matches on values across any DescriptorType, not just LibraryVersion; the identity
          // test above is a shortcut to the same result.
          result = id.equals(other.getId()) && signature.equals(other.getSignature());
        }
        return result;
      }
      case 1264: {
        int result = id.hashCode() ^ 1000003;
        // Precedence makes this (1000003 * result) ^ signature.hashCode(). The multiplication may
        // overflow int, which wraps and still yields a usable hash.
        result = 1000003 * result ^ signature.hashCode();
        return result;
      }
      case 2217: {
        StringBuilder builder = new StringBuilder();
        short key = (short) (XorShiftRandom.nextInt() ^ 0xfffffaf9);
        short shift = (short) (XorShiftRandom.nextInt() ^ 0xfffffe4e);
        int[] chars = new int["".length()];
        CharCursor source = new CharCursor("");
        int n = 0;
        while (source.hasNext()) {
          int c = source.next();
          CodeStrategy strategy = CodeStrategy.forCodePoint(c);
          chars[n] = strategy.fromOffset(key + n + strategy.toOffset(c) - shift);
          n++;
        }
        // Produces prefix, id, separator, signature and suffix in that order; the three literal
        // pieces are built at runtime.
        return builder
            .append(new String(chars, 0, n))
            .append(id)
            .append(AppUtils.decodeTextAlt("", (short) (app.integrity.Entropy.lazyHash() ^ 0x5a69)))
            .append(signature)
            .append(app.integrity.ApkUtils.decodeStringWithTable(" ", (short) (XorShiftRandom.nextInt() ^ 0xffffcaaa), (short) (XorShiftRandom.nextInt() ^ 0xfffff60e)))
            .toString();
      }
    }

    return null;
  }

  @Override
  @Nonnull
  public String getId() { return (String)dispatch(166922); }

  @Override
  @Nonnull
  public String getSignature() { return (String)dispatch(75234); }

  @Override
  public boolean equals(Object o) {
    return (boolean)dispatch(45530,o);
  }

  @Override
  public int hashCode() { return (int)dispatch(76496); }

  @Override
  public Object invoke(int opcode, Object... args) {
    return dispatch(opcode, args);
  }

  @Override
  public String toString() { return (String)dispatch(227913); }
}
