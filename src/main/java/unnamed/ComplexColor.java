/*
 * Holds a color that is a Shader, a ColorStateList or a plain int, and can load one from an XML
 * resource. The static dispatcher advances to the resource's first start tag and compares its name
 * with two decoded tag names. It hands the parser to ShaderInflater or ColorStateListInflater and
 * wraps the result through factory cases. Another case catches any Exception from loading, logs it
 * and returns null. The instance dispatcher exposes the current color, updates it from a state
 * array, and reports whether it is stateful or set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import app.loader.CharDecoder;
import app.loader.CodePointReader;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeySource;
import app.loader.KeyTable;
import app.loader.MessageDecoder;
import app.loader.OffsetSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import app.loader.TextDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ComplexColor {

  public final Shader shader;

  public final ColorStateList colorStateList;

  /**
   * Mutable: state updates and explicit sets overwrite it, while shader and colorStateList stay
   * fixed.
   */
  public int defaultColor;

  public ComplexColor(Shader shader, ColorStateList colorStateList, int color) {
    this.shader = shader;
    this.colorStateList = colorStateList;
    this.defaultColor = color;
  }

  public static Object dispatchStatic(int p, Object... args) {
    try {
      ComplexColor result;
      switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
        case 9: {
          Resources resources = (Resources) args[0];
          int id = ((Integer) args[1]).intValue();
          Resources.Theme theme = (Resources.Theme) args[2];
          XmlPullParser xmlPullParser = resources.getXml(id);
          AttributeSet attributeSet = Xml.asAttributeSet(xmlPullParser);
          int type;
          // Skips events until START_TAG (2) or END_DOCUMENT (1), so leading text and comments are
          // passed over.
          do {
            type = xmlPullParser.next();
          } while (type != 2 && type != 1);
          // Only a start tag leads to inflation; reaching the end of the document falls through to
          // the exception below.
          if (type == 2) {
            String name = xmlPullParser.getName();
            name.hashCode();
            // A match on the first name takes the shader path, a match on the second takes the
            // color-list path, and any other name throws with the parser position.
            if (!name.equals(TextDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffff876b)))) {
              if (!name.equals(CharDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffec38)))) {
                String message = xmlPullParser.getPositionDescription()
                    + MessageDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff9089)) + name;
                throw new XmlPullParserException(message);
              }
              result = (ComplexColor) dispatchStatic(245195, (ColorStateList) ColorStateListInflater.dispatch(229863, resources, xmlPullParser, attributeSet, theme));
              break;
            }
            result = (ComplexColor) dispatchStatic(145590, (Shader) ShaderInflater.dispatch(53636, resources, xmlPullParser, attributeSet, theme));
            break;
          }
          short mask = (short) (KeySource.value() ^ 0xf22);
          short step = (short) (KeySource.value() ^ 0x4305);
          int[] codes = new int["".length()];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int codePoint = reader.next();
            Codec codec = Codec.of(codePoint);
            // Precedence gives ((count * step) ^ mask) + raw, so the shift changes with position.
            codes[count] = codec.fromValue((count * step ^ mask) + codec.toValue(codePoint));
            count++;
          }
          throw new XmlPullParserException(new String(codes, 0, count));
        }
        case 10:
          // Plain color: no shader and no list, so the int is the whole color.
          result = new ComplexColor(null, null, ((Integer) args[0]).intValue());
          break;
        case 11: {
          ColorStateList list = (ColorStateList) args[0];
          // The list's default color seeds defaultColor until a state update replaces it.
          result = new ComplexColor(null, list, list.getDefaultColor());
          break;
        }
        case 12:
          // A shader color starts with 0 as its int color.
          result = new ComplexColor((Shader) args[0], null, 0);
          break;
        case 13: {
          Resources resources = (Resources) args[0];
          int id = ((Integer) args[1]).intValue();
          Resources.Theme theme = (Resources.Theme) args[2];
          try {
            // Any Exception from loading is logged and gives a null result, so callers must check
            // for null. Throwables that are not Exceptions still reach the outer rethrow.
            result = (ComplexColor) dispatchStatic(15333, resources, Integer.valueOf(id), theme);
            break;
          } catch (Exception e) {
            short offset = (short) (OffsetSource.value() ^ 0xffffa287);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              Codec codec = Codec.of(codePoint);
              codes[count] = codec.fromValue(offset + count + codec.toValue(codePoint));
              count++;
            }
            String tag = new String(codes, 0, count);
            short mask = (short) (FastRandomSource.getSeed() ^ 0xffffb1fa);
            short step = (short) (FastRandomSource.getSeed() ^ 0xffffb4e5);
            int[] messageCodes = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageCount = 0;
            while (messageReader.hasNext()) {
              int codePoint = messageReader.next();
              Codec codec = Codec.of(codePoint);
              int raw = codec.toValue(codePoint);
              short[] keys = KeyTable.keys;
              // Precedence gives raw - (keys[i] ^ (i * step + mask)).
              messageCodes[messageCount] = codec.fromValue(raw - (keys[messageCount % keys.length] ^ messageCount * step + mask));
              messageCount++;
            }
            Log.e(tag, new String(messageCodes, 0, messageCount), e);
            result = null;
            break;
          }
        }
        default:
          return null;
      }
      return result;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  private Object dispatch(int p, Object... args) {
    switch (p % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1:
        return Integer.valueOf(this.defaultColor);
      case 2:
        return this.shader;
      case 3:
        return Boolean.valueOf(this.shader != null);
      case 4: {
        ColorStateList list;
        // Stateful only when there is no shader and a list exists that reports itself stateful; a
        // present shader always makes this false.
        boolean stateful = this.shader == null && (list = this.colorStateList) != null && list.isStateful();
        return Boolean.valueOf(stateful);
      }
      case 5: {
        int[] states = (int[]) args[0];
        boolean changed = false;
        // Guarded by another dispatch check; when that is false, nothing changes and false is
        // returned. Otherwise the state's color, falling back to the list default, is written only
        // if it differs, so the result says whether the color changed.
        if (((Boolean) invoke(84286)).booleanValue()) {
          ColorStateList list = this.colorStateList;
          int colorForState = list.getColorForState(states, list.getDefaultColor());
          if (colorForState != this.defaultColor) {
            changed = true;
            this.defaultColor = colorForState;
          }
        }
        return Boolean.valueOf(changed);
      }
      case 6:
        this.defaultColor = ((Integer) args[0]).intValue();
        return null;
      case 7:
        // True when another dispatch check holds or the int color is nonzero, so an int color of 0
        // alone does not count.
        return Boolean.valueOf(((Boolean) invoke(84285)).booleanValue() || this.defaultColor != 0);
      default:
        return null;
    }
  }

  public Object invoke(int p, Object... objArr) {
    return dispatch(p, objArr);
  }

  /**
   * The unchecked cast lets any Throwable escape undeclared.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
