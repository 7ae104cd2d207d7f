/*
 * Helpers for Android drawables that decide whether a drawable and its nested children can be
 * mutated on the running API level, re-apply state to force a refresh on API 21 for one named
 * drawable class, read optical insets into a Rect, and map integer tint-mode codes to PorterDuff
 * modes. Each public static method passes its arguments and a fixed id to dispatch, which picks a
 * branch from that id taken modulo a value derived from Entropy.lazyHash(). The static initializer
 * resolves OPTICAL_INSETS_CLASS by name on API 18 and up, and the reflective insets path runs only
 * when that lookup succeeded. Branches that need recursion or another helper call back through the
 * public wrappers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import integrity.StringDecoder;
import app.integrity.Utils;
import androidx.core.graphics.drawable.DrawableCompat;

@SuppressLint("RestrictedAPI")
public class DrawableUtils {
  /**
   * Single-entry state set used by the API 21 workaround when the drawable currently has no state.
   */
  public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
  /**
   * Empty state set used when the drawable already has state, so that setState sees a change
   * either way.
   */
  public static final int[] EMPTY_STATE_SET = {};
  /**
   * One shared Rect returned by getOpticalInsets whenever no insets can be read, so a caller that
   * writes to it changes what later callers receive.
   */
  public static final Rect TEMP_RECT = new Rect();
  /**
   * Class whose public fields are read by reflection to get optical insets; it stays null below
   * API 18 or when the class lookup fails, and that disables the reflective path.
   */
  public static Class<?> OPTICAL_INSETS_CLASS;
  /**
   * Routes a call by reducing _ib_stringHash modulo (0x5eca1f1a XOR Entropy.lazyHash()) and
   * switching on the remainder, then casts the varargs back in the wrapper's parameter order. An
   * id that lands on no case returns null, and the branches for void methods also reach that final
   * return null after their break.
   */
  public static Object dispatch(final int _ib_stringHash, final Object... _ib_args) {
    
    switch(_ib_stringHash % (0x5eca1f1a ^ Entropy.lazyHash())) {
      //method: isMutable,1
      case 2: 
        Drawable drawable = (Drawable) _ib_args[0];
        int sdk = Build.VERSION.SDK_INT;
        boolean result = false;
        // Below API 15, InsetDrawable and GradientDrawable are rejected, and below API 17
        // LayerDrawable is rejected, leaving result false; for example, on API 16 a LayerDrawable
        // fails the third test while a GradientDrawable passes.
        if ((sdk >= 15 || !(drawable instanceof InsetDrawable))
            && (sdk >= 15 || !(drawable instanceof GradientDrawable))
            && (sdk >= 17 || !(drawable instanceof LayerDrawable))) {
          // A container counts as mutable only when every child is; if its constant state is not a
          // DrawableContainerState, the container itself is treated as mutable.
          if (drawable instanceof DrawableContainer) {
            final Drawable.ConstantState state =
                ((DrawableContainer) drawable).getConstantState();
            result = true;
            if (state instanceof DrawableContainer.DrawableContainerState) {
              final DrawableContainer.DrawableContainerState containerState =
                  (DrawableContainer.DrawableContainerState) state;
              // Stops at the first child that is not mutable; each child is checked by re-entering
              // isMutable, so nesting recurses once per level.
              for (Drawable child : containerState.getChildren()) {
                if (!isMutable(child)) {
                  result = false;
                  break;
                }
              }
            }
          } else if (drawable instanceof IconProvider) {
            // Wrapper types take the answer of the drawable they hold.
            result = isMutable(((IconProvider) drawable).getIcon());
          } else if (drawable instanceof DrawableWrapper2) {
            result = isMutable(((DrawableWrapper2) drawable).getWrapped());
          } else if (drawable instanceof ScaleDrawable) {
            result = isMutable(((ScaleDrawable) drawable).getDrawable());
          } else {
            // Any other drawable that passed the API checks counts as mutable.
            result = true;
          }
        }
        return result;
      //method: workaroundSdk21Drawable,1
      case 4: 
        Drawable drawable2 = (Drawable) _ib_args[0];
  
        // Keeps the current state so it can be restored after the temporary change.
        final int[] states = drawable2.getState();
        // Switches to a set that differs from the current one so the following setState(states) is
        // a real change: null or empty state gets CHECKED_STATE_SET, and anything else gets
        // EMPTY_STATE_SET.
        if (states == null || states.length == 0) {
            drawable2.setState(CHECKED_STATE_SET);
        } else {
            drawable2.setState(EMPTY_STATE_SET);
        }
        // Now set the original states again.
        drawable2.setState(states);
        break;
      //method: refreshDrawableState,1
      case 3: 
        Drawable drawable3 = (Drawable) _ib_args[0];
        // The state is toggled only on exactly API 21 and only when the runtime class name equals
        // the name decoded by Utils.decodeWithKey; all other drawables are left untouched.
        if (Build.VERSION.SDK_INT == 21
            && Utils.decodeWithKey("", (short) (BitHash.getKey() ^ 0xffffbc20))
                .equals(drawable3.getClass().getName())) {
          workaroundSdk21Drawable(drawable3);
        }
        break;
      //method: getOpticalInsets,1
      case 5: 
        Drawable drawable4 = (Drawable) _ib_args[0];
  
        // API 29 and up expose Insets directly, so the four edges are copied into a fresh Rect and
        // reflection is skipped.
        if (Build.VERSION.SDK_INT >= 29) {
            Insets insets = drawable4.getOpticalInsets();
            Rect result2 = new Rect();
            result2.left = insets.left;
            result2.right = insets.right;
            result2.top = insets.top;
            result2.bottom = insets.bottom;
            return result2;
        }
        // Older APIs read insets by reflection only if the static initializer found
        // OPTICAL_INSETS_CLASS; otherwise TEMP_RECT is returned.
        if (OPTICAL_INSETS_CLASS != null) {
            try {
                // Unwraps first so that the method lookup runs on the underlying drawable's class
                // rather than on a compat wrapper.
                final Drawable unwrapped = DrawableCompat.unwrap(drawable4);
                final Class<?> unwrappedClass = unwrapped.getClass();

                // Rebuilds the method name one character at a time: each char is decoded by its
                // CodeStrategy, reduced by (index * methodStep) XOR methodKey using Prng seeds,
                // and re-encoded.
                short methodKey = (short) (Prng.getSeed() ^ 0xfffffaab);
                short methodStep = (short) (Prng.getSeed() ^ 0xffff8a21);
                int[] methodChars = new int["".length()];
                CharCursor methodCursor = new CharCursor("");
                int methodLength = 0;
                while (methodCursor.hasNext()) {
                    int ch = methodCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    methodChars[methodLength] =
                        strategy.encode(strategy.decode(ch) - (methodLength * methodStep ^ methodKey));
                    methodLength++;
                }
  
                // getMethod finds only public methods; a missing method or a failing invoke throws
                // into the catch below, which logs the failure and falls through to TEMP_RECT.
                final Method m = unwrappedClass.getMethod(new String(methodChars, 0, methodLength));
                final Object opticalBoundsObj = m.invoke(unwrapped);
  
                // A null result from the invoked method skips the field copying and also ends with
                // TEMP_RECT.
                if (opticalBoundsObj != null) {
                    Rect result2 = new Rect();
                    // Each public field of OPTICAL_INSETS_CLASS is matched to at most one Rect
                    // edge; unmatched fields keep side at -1 and are skipped, so an edge with no
                    // field stays 0.
                    for (Field field : OPTICAL_INSETS_CLASS.getFields()) {
                        String name = field.getName();
                        // 0 = left, 1 = top, 2 = right, 3 = bottom
                        int side = -1;
                        // The hashCode switch only narrows the candidates, and equals against the
                        // decoded name confirms the match, so a hash collision cannot set the
                        // wrong edge.
                        switch (name.hashCode()) {
                          case 3317767: {
                            // Each case decodes its expected name with its own seed source and
                            // offset formula; here the offset added is key + key + index.
                            short key = (short) (Prng.getSeed() ^ 0xffff87de);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                chars[length] = strategy.encode(key + key + length + strategy.decode(ch));
                                length++;
                            }
                            if (name.equals(new String(chars, 0, length))) {
                                side = 0;
                            }
                            break;
                          }
                          case 115029: {
                            short key = (short) (PcgRandom.getSeed() ^ 0x167a);
                            short step = (short) (PcgRandom.getSeed() ^ 0x5007);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                chars[length] = strategy.encode(key + length + strategy.decode(ch) + step);
                                length++;
                            }
                            if (name.equals(new String(chars, 0, length))) {
                                side = 1;
                            }
                            break;
                          }
                          case 108511772: {
                            short key = (short) (BitHash.getKey() ^ 0xffffd88d);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                chars[length] = strategy.encode(strategy.decode(ch) - (key + key + length));
                                length++;
                            }
                            if (name.equals(new String(chars, 0, length))) {
                                side = 2;
                            }
                            break;
                          }
                          case -1383228885: {
                            short key = (short) (Entropy.lazyHash() ^ 0x4c21);
                            short step = (short) (Entropy.lazyHash() ^ 0xe3e);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.forChar(ch);
                                chars[length] = strategy.encode((length * step ^ key) + strategy.decode(ch));
                                length++;
                            }
                            if (name.equals(new String(chars, 0, length))) {
                                side = 3;
                            }
                            break;
                          }
                          default:
                            break;
                        }
                        // Copies the matched field with getInt; if that read throws, the exception
                        // also goes to the catch below.
                        switch (side) {
                          case 0:
                            result2.left = field.getInt(opticalBoundsObj);
                            break;
                          case 1:
                            result2.top = field.getInt(opticalBoundsObj);
                            break;
                          case 2:
                            result2.right = field.getInt(opticalBoundsObj);
                            break;
                          case 3:
                            result2.bottom = field.getInt(opticalBoundsObj);
                            break;
                        }
                    }
                    return result2;
                }
            } catch (Exception e) {
                // The log tag and message are both decoded at run time, the exception object is
                // not passed to Log.e, and the method then goes on to the TEMP_RECT return.
                String tag = StringDecoder.decode("", (short) (Prng.getSeed() ^ 0xffffde22),
                    (short) (Prng.getSeed() ^ 0xffffa33c));
                short messageKey = (short) (Prng.getSeed() ^ 0xffffd337);
                short messageStep = (short) (Prng.getSeed() ^ 0xffffc950);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    int code = strategy.decode(ch);
                    short[] keys = KeyTable.KEYS;
                    messageChars[messageLength] = strategy.encode(
                        code - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageKey));
                    messageLength++;
                }
                Log.e(tag, new String(messageChars, 0, messageLength));
            }
        }
        return TEMP_RECT;
      //method: parseTintMode,2
      case 6: 
        // value arrives boxed in the varargs array and is unboxed here.
        int value = (int) _ib_args[0];
        PorterDuff.Mode mode = (PorterDuff.Mode) _ib_args[1];
  
        // Only codes 3, 5, 9, 14, 15 and 16 map to a mode; any other value, including 0 or a
        // negative number, returns the caller's default unchanged, even when that default is null.
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
        }
        return mode;
    }
    return null;
  }

  static {
    // The inset class is looked up only on API 18 and up; below that, OPTICAL_INSETS_CLASS stays
    // null.
    if (Build.VERSION.SDK_INT >= 18) {
      short classKey = (short) (Prng.getSeed() ^ 0xffffb1f0);
      int[] classChars = new int["".length()];
      CharCursor classCursor = new CharCursor("");
      int classLength = 0;
      while (classCursor.hasNext()) {
        int ch = classCursor.next();
        CodeStrategy strategy = CodeStrategy.forChar(ch);
        // Each decoded character is reduced by three times classKey plus its index before it is
        // re-encoded.
        classChars[classLength] =
            strategy.encode(strategy.decode(ch) - (classKey + classKey + classKey + classLength));
        classLength++;
      }
      String opticalInsetsClass = new String(classChars, 0, classLength);
      try {
        // A ClassNotFoundException is ignored and leaves the field null, so getOpticalInsets skips
        // reflection.
        OPTICAL_INSETS_CLASS = Class.forName(opticalInsetsClass);
      } catch (ClassNotFoundException e) {
        // Ignore...
      }
    }
  }

  /**
   * Returns false for drawables that are not safe to mutate on this API level.
   */
  public static boolean isMutable(Drawable drawable) {
      return (boolean) dispatch(84638,  drawable);
  }

  public static void refreshDrawableState(Drawable drawable) {
      // Nothing is returned because the matching branch only toggles drawable state.
      dispatch(61129,  drawable);
  }

  public static void workaroundSdk21Drawable(Drawable drawable) {
      dispatch(21163,  drawable);
  }

  public static Rect getOpticalInsets(Drawable drawable) {
      // The result is a new Rect when insets were read and the shared TEMP_RECT otherwise.
      return (Rect) dispatch(152820,  drawable);
  }

  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
      // value is boxed into the varargs array and unboxed again inside dispatch.
      return(PorterDuff.Mode) dispatch(202192,  value,  defaultMode);
  }
}
