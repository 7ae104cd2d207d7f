/*
 * Key that wraps a required value. Equality, hash, string form and digest contribution all come
 * from that value through one slot dispatcher.
 */
package unnamed;

import app.loader.BinaryUtils;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {

  public final Object value;

  public ObjectKey(Object value) {
    this.value = Preconditions4.requireNonNull(value);
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    dispatch(26199,messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) dispatch(228298, o);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch(16740);
  }

  @Override
  public String toString() {
    return (String) dispatch(50937);
  }private Object dispatch(int slot, Object... args) { switch (slot % (0xdfb3eda4 ^ FastRandomSource.getSeed())) { case 2411:

        return BinaryUtils.decodeText("",
                    (short) (SlotStore.initSeed() ^ 0xfffff08d),(short) (SlotStore.initSeed() ^ 0xffffd58a
            )) + value + "" ;
      case 992:

        Object o = (Object) args[0];
        if (o instanceof ObjectKey) {
          ObjectKey other = (ObjectKey) o;
          // Two keys are equal exactly when their wrapped values are equal; anything else,
          // including null, gives false.
          return value.equals(other.value);
        }
        return false;
      // The digest case feeds value.toString() bytes in CHARSET, so values with the same string
      // form contribute identical bytes; the hash case returns the value's own hashCode, which
      // keeps it consistent with equals.
      case 659:
        ((MessageDigest)args[0]).update(value.toString().getBytes(CHARSET)); break; case 1416:

        return value.hashCode(); default:
        return null;
    } return null;
  }

  @Override
  public Object invoke(int slot, Object... args) {
    return dispatch(slot, args);
  }}
