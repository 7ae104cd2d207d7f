/*
 * Holds the settings of one key position for a motion layout and fills them from XML attributes.
 * The constructor sets type to 2. Reading starts in handle case 3, which obtains the KeyPosition
 * styleable array and passes it to KeyPositionParser. The parser's static table maps each
 * styleable index to a small case number, and its switch copies each attribute present into the
 * matching field. Codes this class does not handle go on to the superclass dispatch.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.loader.RandomMixer;
import app.loader.CharStream;
import app.loader.RandomSource;
import loader.StringDecoder;
import app.loader.Codec;
import app.loader.ReflectionUtils;
import app.loader.SlotStore;
import app.loader.FastRandomSource;

import java.util.HashMap;
import androidx.constraintlayout.motion.utils.Easing;

/**
 * Handles a single key position definition
 *
 */
public class KeyPositionAttributes extends StringSetBase {

    /**
     * Floats start as NaN and pathMotionArc starts as Key.UNSET, so a value the XML never supplied
     * can be told apart from 0.
     */
    public String transitionEasing = null;
    public int pathMotionArc = Key.UNSET;
    public int drawPath = 0;
    public float percentWidth = Float.NaN;
    public float percentHeight = Float.NaN;
    public float percentX = Float.NaN;
    public float percentY = Float.NaN;
    public float secondPercentX = Float.NaN;
    public float secondPercentY = Float.NaN;
    public int keyPositionType = 0;
    public float positionX = Float.NaN;
    public float positionY = Float.NaN;

    public KeyPositionAttributes() {
        type = 2;
    }

    /**
     * Unlike the parser, this switch does not return null for unmatched codes; it passes them,
     * already reduced, to the superclass dispatch.
     */
    private Object handle(int op, Object... args) {
        int code = op % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (code) {
            case 1: {
                HashMap attrMap = (HashMap) args[0];
                break;
            }
            case 3: {
                Context context = (Context) args[0];
                AttributeSet set = (AttributeSet) args[1];
                // Builds the KeyPosition styleable array from the attribute set and hands it, with
                // this object, to the parser under op 89392.
                KeyPositionParser.applyAttributes(89392, this, context.obtainStyledAttributes(set, androidx.constraintlayout.widget.R.styleable.KeyPosition));
                break;
            }
            default:
                return super.dispatch(code, args);
        }
        return null;
    }

    @Override
    public void applyAttributes(HashMap<String, ConstraintAttributeSpec> attrMap) {
        handle(25541, attrMap);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public static class KeyPositionParser {
        /**
         * Maps each KeyPosition styleable index to the case number the parser switches on.
         * sizePercent maps to 8 and keyPositionType to 9, out of declaration order. An index not
         * in the table reads back as 0 from SparseIntArray.get and so falls into the default case.
         */
        public static SparseIntArray attrMap = new SparseIntArray();

        static {
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_motionTarget, 1);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_framePosition, 2);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_transitionEasing, 3);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_curveFit, 4);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_drawPath, 5);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_percentX, 6);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_percentY, 7);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_keyPositionType, 9);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_sizePercent, 8);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_percentWidth, 11);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_percentHeight, 12);
            attrMap.append(androidx.constraintlayout.widget.R.styleable.KeyPosition_pathMotionArc, 10);
        }

        public static Object applyAttributes(int op, Object... args) {
            switch (op % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 2: {
                    // Calls this method again with op 35759 and the same object and array.
                    applyAttributes(35759, (KeyPositionAttributes) args[0], (TypedArray) args[1]);
                    break;
                }
                case 3: {
                    KeyPositionAttributes c = (KeyPositionAttributes) args[0];
                    TypedArray a = (TypedArray) args[1];
                    // Walks only the attributes present in the array, by position. Each field's
                    // current value serves as the fallback when a read finds nothing.
                    final int N = a.getIndexCount();
                    int i = 0;
                    String tag;
                    while (true) {
                        // Decode the tag string
                        short key = (short) (RandomSource.getSeed() ^ 0xffffe317);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.of(ch);
                            codes[length] = codec.encode((key ^ length) + codec.decode(ch));
                            length++;
                        }
                        tag = new String(codes, 0, length);
                        // The loop ends once i reaches the index count; with no attributes it ends
                        // on the first pass.
                        if (i >= N) {
                            break;
                        }
                        int attr = a.getIndex(i);
                        switch (attrMap.get(attr)) {
                            case 2:
                                c.framePosition = a.getInt(attr, c.framePosition);
                                break;
                            case 3:
                                // An easing given as a string is kept as it is. Otherwise the
                                // integer selects a name from Easing.NAMES, so 0 selects its first
                                // entry, and an integer out of range throws
                                // ArrayIndexOutOfBoundsException.
                                if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                                    c.transitionEasing = a.getString(attr);
                                } else {
                                    c.transitionEasing = Easing.NAMES[a.getInteger(attr, 0)];
                                }
                                break;
                            case 4:
                                c.curveFit = a.getInteger(attr, c.curveFit);
                                break;
                            case 5:
                                c.drawPath = a.getInt(attr, c.drawPath);
                                break;
                            case 6:
                                c.percentX = a.getFloat(attr, c.percentX);
                                break;
                            case 7:
                                c.percentY = a.getFloat(attr, c.percentY);
                                break;
                            case 8:
                                // sizePercent writes one value to both percentWidth and
                                // percentHeight, with percentHeight's current value as the
                                // fallback.
                                c.percentHeight = c.percentWidth = a.getFloat(attr, c.percentHeight);
                                break;
                            case 9:
                                c.keyPositionType = a.getInt(attr, c.keyPositionType);
                                break;
                            case 10:
                                c.pathMotionArc = a.getInt(attr, c.pathMotionArc);
                                break;
                            case 11:
                                c.percentWidth = a.getFloat(attr, c.percentWidth);
                                break;
                            case 12:
                                c.percentHeight = a.getFloat(attr, c.percentHeight);
                                break;
                            case 1:
                                // When MotionLayout.G is set, a resource id is tried first, and
                                // the string is kept only if the id is still -1 afterwards.
                                // Otherwise the attribute's value type decides between string and
                                // id.
                                if (MotionLayout.G) {
                                    c.targetId = a.getResourceId(attr, c.targetId);
                                    if (c.targetId == -1) {
                                        c.targetString = a.getString(attr);
                                    }
                                } else {
                                    if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                                        c.targetString = a.getString(attr);
                                    } else {
                                        c.targetId = a.getResourceId(attr, c.targetId);
                                    }
                                }
                                break;
                            default: {
                                // An unmapped attribute is logged as an error with its hex index
                                // and its mapped case number, and the loop goes on to the next
                                // attribute.
                                StringBuilder builder = new StringBuilder();
                                short messageKey = (short) (RandomMixer.getSeed() ^ 0x1174);
                                int[] messageCodes = new int["".length()];
                                CharStream messageStream = new CharStream("");
                                int messageLength = 0;
                                while (messageStream.hasNext()) {
                                    int ch = messageStream.next();
                                    Codec codec = Codec.of(ch);
                                    messageCodes[messageLength] = codec.encode(messageKey + messageKey + messageKey
                                            + messageLength + codec.decode(ch));
                                    messageLength++;
                                }
                                Log.e(tag, builder.append(new String(messageCodes, 0, messageLength))
                                        .append(Integer.toHexString(attr))
                                        .append(ReflectionUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd316)))
                                        .append(attrMap.get(attr)).toString());
                                break;
                            }
                        }
                        i++;
                    }
                    // A framePosition still at -1 after the loop is only logged as an error under
                    // the same tag; nothing is thrown.
                    if (c.framePosition == -1) {
                        Log.e(tag, StringDecoder.decode("", (short) (SlotStore.getSeed() ^ 0xffffb007)));
                    }
                    break;
                }
                default:
                    return null;
            }
            return null;
        }
    }

}
