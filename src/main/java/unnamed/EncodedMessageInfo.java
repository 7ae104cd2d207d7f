/*
 * Stores a default instance, a layout string and its object array, and reads a flags integer
 * packed into the start of the layout string. The accessors go through dispatch, which returns a
 * stored field or tests a flag bit. Bit 0 chooses between km0.e.i and km0.e.j, and bit 1 gives a
 * boolean.
 */
package unnamed;

import codec.DispatchKey;

public final class EncodedMessageInfo implements qn0 {
  public final sn0 defaultInstance;
  public final String layoutString;
  public final Object[] objects;
  public final int flags;

  public EncodedMessageInfo(sn0 defaultInstance, String layoutString, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.layoutString = layoutString;
    this.objects = objects;

    // The flags are stored in the leading characters, 13 bits per character
    int position = 0;
    // Each char at or above 0xD800 adds its low 13 bits, least significant first, and the first
    // char below 0xD800 ends the value. For example, 0xE001 then 0x0002 gives 1 | 2 << 13 = 16385.
    // An empty string, or one with no char below 0xD800, throws StringIndexOutOfBoundsException.
    int next = layoutString.charAt(position++);
    if (next < 0xD800) {
      flags = next;
    } else {
      int result = next & 0x1FFF;
      int shift = 13;
      while ((next = layoutString.charAt(position++)) >= 0xD800) {
        result |= (next & 0x1FFF) << shift;
        shift += 13;
      }

      flags = result | (next << shift);
    }
  }

  @Override
  public final boolean a() {
    return (Boolean) dispatch(21581);
  }

  @Override
  public final sn0 b() {
    return (sn0) dispatch(96932);
  }

  public final String getLayoutString() {
    return (String) dispatch(199836);
  }

  public final Object[] getObjects() {
    return (Object[]) dispatch(155168);
  }

  @Override
  public final int zza() {
    return (Integer) dispatch(72874);
  }

  @Override
  public Object dispatch(int op, Object... args) {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 541: {
        result = this.defaultInstance;
        break;
      }
      case 1: {
        result = this.layoutString;
        break;
      }
      case 2: {
        result = this.objects;
        break;
      }
      case 2344: {
        result = (this.flags & 1) == 1
                ? km0.e.i
                : km0.e.j;
        break;
      }
      case 422: {
        result = (this.flags & 2) == 2;
        break;
      }
    }
    return result;
  }
}
