package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;

/**
 * Orientation-specific layout measurements on top of a layout manager.
 *
 * <p>{@link HorizontalHelper} and {@link VerticalHelper} handle the orientation-specific
 * opcodes and pass all others on to this class.
 */
public abstract class LayoutCache {

    public int cachedOffset = Integer.MIN_VALUE;
    public final RecyclerView.o layoutManager;
    public final Rect tmpRect = new Rect();

    public LayoutCache(RecyclerView.o layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Opcodes shared by both orientations.
     *
     * <ul>
     *   <li><b>12</b> — difference between the current value and {@code cachedOffset},
     *       {@code 0} while nothing has been cached</li>
     *   <li><b>16</b> — stores the current value in {@code cachedOffset}</li>
     * </ul>
     */
    private Object dispatchCommon(int format, Object... args) {
        Integer result = null;
        switch (format % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 12:
                result = Integer.MIN_VALUE == cachedOffset ? 0 : ((Integer) dispatch(107279)).intValue() - cachedOffset;
                break;
            case 16:
                cachedOffset = (Integer) dispatch(250303);
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Static factory dispatch.
     *
     * <ul>
     *   <li><b>20</b> — creates a {@link HorizontalHelper} for the given manager</li>
     *   <li><b>21</b> — selects a helper by orientation ({@code 0} or {@code 1});
     *       throws for any other value</li>
     *   <li><b>22</b> — creates a {@link VerticalHelper} for the given manager</li>
     * </ul>
     *
     * @param format dispatch opcode
     * @param args   opcode-specific arguments
     * @return result depending on opcode, or {@code null} for unknown opcodes
     */
    public static Object create(int format, Object... args) {
        int offset;
        switch ((offset = format % (0xdfb3eda4 ^ FastRandomSource.getSeed()))) {
            case 20: {
                return new HorizontalHelper((RecyclerView.o) args[0]);
            }
            case 21: {
                RecyclerView.o layoutManager = (RecyclerView.o) args[0];
                int orientation = (Integer) args[1];
                if (orientation == 0) {
                    return (LayoutCache) create(40884, layoutManager);
                } else if (orientation == 1) {
                    return (LayoutCache) create(145600, layoutManager);
                } else {
                    short seed = (short) (PcgRandom.nextSeed() ^ 0xffffca54);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] keys = KeyTable.keys;
                        chars[length] = codec.fromCode((keys[length % keys.length] ^ seed + seed + length) + code);
                        length++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, length));
                }
            }
            case 22: {
                return new VerticalHelper((RecyclerView.o) args[0]);
            }
        }
        return null;
    }

    /**
     * Instance dispatch point for {@link HorizontalHelper} and {@link VerticalHelper}.
     *
     * @param format dispatch opcode
     * @param args   opcode-specific arguments
     * @return result depending on opcode, or {@code null} for unknown opcodes
     */
    public Object dispatch(int format, Object... args) {
        return dispatchCommon(format, args);
    }
}
