/*
 * Adapts UnknownFieldStore to the ProtoSchemas operations on a message's unknown fields. Each
 * override forwards a fixed code and its arguments to one dispatcher. The dispatcher casts the
 * arguments and then either calls the store or reads and writes Message2.unknownFields. The case
 * is the code's remainder by a divisor computed at run time. Void operations leave the result
 * null, and unmatched codes also return null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzdu;

import app.integrity.Entropy;

public final class FieldStoreSchema extends ProtoSchemas {
  public static void setContainerField(Object containerField, UnknownFieldStore value) {
    // Goes through the static dispatcher, whose case 15 stores the given UnknownFieldStore in the
    // message's unknownFields.
    dispatchStatic(150479, containerField, value);
  }

  @Override
  public final Object getFields(Object container) {
    return dispatchInternal(183384, container);
  }

  @Override
  public final void writeMessageReverse(Object containerField, MessageWriter writer) {
    dispatchInternal(157524, containerField, writer);
  }

  @Override
  public final void writeMessage(Object value, MessageWriter writer) {
    dispatchInternal(61130, value, writer);
  }

  @Override
  public final void writeLong(Object containerField, int i, long value) {
    dispatchInternal(42320, containerField, i, value);
  }

  @Override
  public final void writeBytes(Object containerField, int i, zzdu value) {
    dispatchInternal(225699, containerField, i, value);
  }

  @Override
  public final Object newBuilder() {
    return dispatchInternal(16458);
  }

  @Override
  public final void setFields(Object containerField, Object value) {
    dispatchInternal(148118, containerField, value);
  }

  @Override
  public final void setBuilderFields(Object containerField, Object value) {
    dispatchInternal(96399, containerField, value);
  }

  @Override
  public final Object merge(Object containerField, Object mergeValue) {
    return dispatchInternal(155175, containerField, mergeValue);
  }

  @Override
  public final void makeImmutable(Object containerField) {
    dispatchInternal(166931, containerField);
  }

  @Override
  public final int sizeOf(Object containerField) {
    // The result is unboxed, so this code must reach a case that yields an Integer, such as the
    // serialized-size case.
    return (Integer) dispatchInternal(9415, containerField);
  }

  @Override
  public final int sizeAsGroupOf(Object containerField) {
    return (Integer) dispatchInternal(47032, containerField);
  }

  @Override
  public Object dispatch(int sym, Object... args) {
    return dispatchInternal(sym, args);
  }

  // Runs the operation selected by the given code.
  private Object dispatchInternal(int sym, Object... args) {
    Object result = null;
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 1:
        result = UnknownFieldStore.newInstance();
        break;
      case 2:
        {
          Object fields = args[0];
          int fieldNumber = (Integer) args[1];
          long value = (Long) args[2];
          ((UnknownFieldStore) fields).addLongField(fieldNumber << 3, value);
          break;
        }
      case 3:
        {
          Object fields = args[0];
          int fieldNumber = (Integer) args[1];
          zzdu value = (zzdu) args[2];
          ((UnknownFieldStore) fields).addBytesField(fieldNumber << 3 | 2, value);
          break;
        }
      case 4:
        {
          Object fields = args[0];
          MessageWriter writer = (MessageWriter) args[1];
          ((UnknownFieldStore) fields).writeTo(writer);
          break;
        }
      case 5:
        // Cases 5 and 8 both attach the store to the message through setContainerField.
        setContainerField(args[0], (UnknownFieldStore) args[1]);
        break;
      case 6:
        result = ((Message2) args[0]).unknownFields;
        break;
      case 7:
        {
          Object fields = args[0];
          MessageWriter writer = (MessageWriter) args[1];
          ((UnknownFieldStore) fields).writeToReverse(writer);
          break;
        }
      case 8:
        setContainerField(args[0], (UnknownFieldStore) args[1]);
        break;
      case 9:
        {
          Object first = args[0];
          Object second = args[1];
          UnknownFieldStore base = (UnknownFieldStore) first;
          result = base;
          UnknownFieldStore other = (UnknownFieldStore) second;
          // A store equal to the shared default contributes nothing, so the base store is returned
          // as is and merge is skipped.
          if (other.equals(UnknownFieldStore.getDefaultInstance())) {
            break;
          }
          result = UnknownFieldStore.merge(base, other);
          break;
        }
      case 10:
        ((Message2) args[0]).unknownFields.makeImmutable();
        break;
      case 11:
        result = ((UnknownFieldStore) args[0]).getSerializedSize();
        break;
      case 12:
        result = ((UnknownFieldStore) args[0]).getSerializedSizeAsGroup();
        break;
      default:
        return null;
    }
    return result;
  }

  public static Object dispatchStatic(int sym, Object... args) {
    switch (sym % (0x5eca1f1a ^ Entropy.lazyHash())) {
      case 15:
        {
          Object message = args[0];
          UnknownFieldStore fields = (UnknownFieldStore) args[1];
          ((Message2) message).unknownFields = fields;
          return null;
        }
      default:
        return null;
    }
  }
}
