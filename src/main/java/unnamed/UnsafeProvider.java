/*
 * A PrivilegedExceptionAction whose run returns the sun.misc.Unsafe instance held in a field of
 * Unsafe, found by reflection. It returns null when no field holds one, or when the fixed op
 * reduces to another code.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import codec.DispatchKey;
import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
  @Override
  public final Object run() throws IllegalAccessException {
    return (Object) dispatch(58392);
  }

  public Object dispatch(int op, Object... args) throws IllegalAccessException {
    Object result = null;
    int code = op % (0x5eca1f1a ^ DispatchKey.value());
    switch (code) {
      case 1968: {
        // Returns the first static field value that is an Unsafe instance, or null
        Field[] unsafeFields = Unsafe.class.getDeclaredFields();
        Field[] fieldArray = unsafeFields;
        int length = fieldArray.length;
        for (int i = 0; i < length; ++i) {
          Field field = fieldArray[i];
          // setAccessible lets non-public fields be read. field.get(null) reads static fields and
          // throws NullPointerException for an instance field.
          field.setAccessible(true);
          Class thisClass = Unsafe.class;
          Object object = field.get(null);
          if (!thisClass.isInstance(object)) continue;
          result = Unsafe.class.cast(object);
          break;
        }
        break;
      }
    }
    return result;
  }
}
