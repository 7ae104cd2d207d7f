/*
 * Wraps a View returned by reflective calls into a class looked up by name, and lets callers add
 * and remove such views through reflection. Static fields cache the looked-up class and both
 * Method objects. Each has its own resolved flag, so the lookup is tried once per process even
 * when it fails. dispatchStatic runs all of this: some cases resolve the class or a method, and
 * others first make a nested dispatchStatic call with a fixed opcode and then invoke a cached
 * Method if it is set. Instance calls go through dispatchLocal, which applies visibility changes
 * to the wrapped view.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GhostViewWrapper implements ViewAttacher {
  /**
   * Holds the class found by Class.forName; stays null if that lookup throws.
   */
  public static Class<?> ghostViewClass;

  /**
   * Set after the first lookup attempt whether or not it succeeded, so a failing name is not
   * looked up again.
   */
  public static boolean classLoaded;

  /**
   * Static method taking (View, ViewGroup, Matrix); stays null if getDeclaredMethod fails.
   */
  public static Method addGhostMethod;

  /**
   * Set after the first attempt to resolve addGhostMethod, successful or not, so the attempt is
   * not repeated.
   */
  public static boolean addGhostMethodResolved;

  /**
   * Static method taking a single View; stays null if getDeclaredMethod fails.
   */
  public static Method removeGhostMethod;

  /**
   * Set after the first attempt to resolve removeGhostMethod, successful or not, so the attempt is
   * not repeated.
   */
  public static boolean removeGhostMethodResolved;

  /**
   * The view returned by the reflective add call; visibility changes are applied to it.
   */
  public final View view;

  public GhostViewWrapper(View view) {
    this.view = view;
  }

  private Object dispatchLocal(int _opCode, Object... args) {
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 2288: {
        // args[0] must be a boxed Integer; any other type throws ClassCastException.
        int visibility = (Integer) args[0];
        view.setVisibility(visibility);
        break;
      }

      case 417: {
        ViewGroup group = (ViewGroup) args[0];
        View child = (View) args[1];
        break;
      }
    }
    return null;
  }

  public static Object dispatchStatic(int _opCode, Object... args) {
    GhostViewWrapper wrapper = null;
    IllegalAccessException failure;
    switch (_opCode % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
      case 4: {
        // Looks up the hidden ghost view class once
        if (!classLoaded) {
          // The class name is decoded from a literal with a key derived from KeyProvider's seed.
          String className = ApkSignatures.decodeString("", (short) (KeyProvider.getSeed() ^ 0xffffd6f8));
          try {
            ghostViewClass = Class.forName(className);
          } catch (ClassNotFoundException notFound) {
            short key = (short) (KeyProvider.getSeed() ^ 0xffffa3d4);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.forChar(ch);
              codes[index] = codec.encode(codec.decode(ch) - (key + key + index));
              index++;
            }
            // A missing class is logged at info level instead of being thrown, which leaves
            // ghostViewClass null.
            Log.i(new String(codes, 0, index),
                      SignatureVerifier.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xffffe4b1), (short) (SlotStore.initSeed() ^ 0xffffa95d)),
                      notFound);
          }
          classLoaded = true;
        }
        break;
      }

      case 6: {
        View ghost = (View) args[0];
        dispatchStatic( 25545);
        // invoke with a null receiver calls the method statically; if resolution failed, the call
        // is skipped and nothing happens.
        if (removeGhostMethod != null) try {
          removeGhostMethod.invoke((Object) null, ghost);
        } catch (IllegalAccessException failureImpl) {
          // IllegalAccessException is only stored in a local, so the case ends normally and
          // returns null.
          failure = failureImpl;
        } catch (InvocationTargetException invocationFailure) {
          // Rethrows the invoked method's own exception, unwrapped from InvocationTargetException,
          // as an unchecked exception.
          throw new RuntimeException(invocationFailure.getCause());
        }
        break;
      }

      case 3: {
        // Resolves the reflective add method once
        if (!addGhostMethodResolved) {
          try {
            dispatchStatic( 145582);
            short key = (short) (KeyProvider.getSeed() ^ 0xffffb469);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.forChar(ch);
              int code = codec.decode(ch);
              short[] table = KeyTable.values;
              // Each code point is shifted down by a KeyTable entry, cycled by position, XORed
              // with key plus position; + binds tighter than ^, so key + index is computed first.
              codes[index] = codec.encode(code - (table[index % table.length] ^ key + index));
              index++;
            }
            String methodName = new String(codes, 0, index);
            // setAccessible lets a non-public declared method be invoked later.
            addGhostMethod = ghostViewClass.getDeclaredMethod(methodName, View.class, ViewGroup.class, Matrix.class);
            addGhostMethod.setAccessible(true);
          } catch (NoSuchMethodException notFound) {
            Log.i(ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffd568), (short) (PcgRandom.nextSeed() ^ 0xfffff997)),
                      ByteUtils.decode("", (short) (RandomMixer.nextValue() ^ 0x2fc5)),
                      notFound);
          }
          addGhostMethodResolved = true;
        }
        break;
      }

      case 2: {
        View view = (View) args[0];
        ViewGroup group = (ViewGroup) args[1];
        Matrix matrix = (Matrix) args[2];
        dispatchStatic( 94501);
        if (addGhostMethod != null) try {
          // The View returned by the reflective call becomes the wrapped view; if the method is
          // unresolved, wrapper stays null.
          wrapper = new GhostViewWrapper((View) addGhostMethod.invoke((Object) null, view, group, matrix));
        } catch (IllegalAccessException failureImpl) {
          failure = failureImpl;
        } catch (InvocationTargetException invocationFailure) {
          throw new RuntimeException(invocationFailure.getCause());
        }
        break;
      }

      case 5: {
        // Resolves the reflective remove method once
        if (!removeGhostMethodResolved) {
          try {
            dispatchStatic( 145582);
            short key = (short) (SeedGenerator.currentSeed() ^ 0x1c5f);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.forChar(ch);
              // Unlike the other decoders here, this one adds key plus position to each code point
              // instead of subtracting it.
              codes[index] = codec.encode(key + index + codec.decode(ch));
              index++;
            }
            String methodName = new String(codes, 0, index);
            // Expects a declared method taking only a View; setAccessible lets a non-public method
            // be invoked.
            removeGhostMethod = ghostViewClass.getDeclaredMethod(methodName, View.class);
            removeGhostMethod.setAccessible(true);
          } catch (NoSuchMethodException notFound) {
            String tag = SecurityUtils.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff9a22), (short) (PcgRandom.nextSeed() ^ 0xffff8442));
            short key = (short) (RandomSource2.nextInt2() ^ 0xffffea87);
            short step = (short) (RandomSource2.nextInt2() ^ 0xffffb638);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
              int ch = stream.next();
              Codec codec = Codec.forChar(ch);
              int code = codec.decode(ch);
              short[] table = KeyTable.values;
              // Adds a KeyTable entry XORed with (2*key + index*step) to each code point; the
              // table index wraps with the modulo.
              codes[index] = codec.encode((table[index % table.length] ^ key + key + index * step) + code);
              index++;
            }
            Log.i(tag, new String(codes, 0, index), notFound);
          }
          removeGhostMethodResolved = true;
        }
        break;
      }

      default:
        // Unmatched opcodes return null at once; matched cases fall through to return wrapper,
        // which is non-null only after a successful add call.
        return null;
    }
    return wrapper;
  }

  @Override
  public void attach(ViewGroup view, View startView) {
    dispatchLocal( 194521, view, startView);
  }

  @Override
  public void setVisibility(int visibility) {
    // The int is autoboxed into args and read back as Integer in dispatchLocal.
    dispatchLocal( 239810, visibility);
  }

  @Override
  public Object dispatch(int _opCode, Object... args) {
    return dispatchLocal(_opCode, args);
  }
}
