/*
 * Builds a Typeface from one font family by calling a declared static Typeface method through
 * reflection. getCreateMethod finds that method, whose parameters are an array of the family
 * class, a String and two ints, and makes it accessible. The dispatch case wraps a family in a
 * one-element array and invokes createMethod. Other codes go to ReflectiveTypefaceCompat.
 */
package unnamed;

import android.graphics.Typeface;

import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.SecurityUtils;
import app.loader.StringDecoder;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends ReflectiveTypefaceCompat {
   private Object createTypeface2(int code, Object... args) {
      int reduced = code % (0xdfb3eda4 ^ FastRandomSource.getSeed());
      switch(reduced) {
      case 2: {
         Object family = (Object)args[0];
         try {
            // The array's component type must be fontFamilyClass to match the first parameter of
            // createMethod.
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, family);
            Object[] callArgs = new Object[4];
            callArgs[0] = families;
            callArgs[1] = StringDecoder.decodeName("", (short)(EntropyState.getCachedValue() ^ 0xffffa9b1));
            callArgs[2] = -1;
            callArgs[3] = -1;
            // A null receiver means the method must be static. The two -1 values fill the int
            // parameters.
            return (Typeface)createMethod.invoke(null, callArgs);
         } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
         }
      }
      default:
         return super.dispatch(reduced, args);
      }
   }

   @Override
   public Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
      Class<Typeface> typefaceClass = Typeface.class;
      // A one-element array is built only to get the array class for the first parameter type.
      Object families = Array.newInstance(familyClass, 1);
      Class[] paramTypes = new Class[4];
      paramTypes[0] = families.getClass();
      paramTypes[1] = String.class;
      paramTypes[2] = Integer.TYPE;
      paramTypes[3] = Integer.TYPE;
      Method declaredMethod = typefaceClass.getDeclaredMethod(SecurityUtils.decodeString("",
            (short)(FastRandomSource.getSeed() ^ 0xffffa436), (short)(FastRandomSource.getSeed() ^ 0xffff9e48)), paramTypes);
      // This lets the method be called even if it is not public.
      declaredMethod.setAccessible(true);
      return declaredMethod;
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return createTypeface2(code, args);
   }
}
