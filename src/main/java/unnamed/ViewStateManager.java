/*
 * Records and reads transition state for a view, keeping it in the map of a ViewTransitionValues.
 * One routine, reached through dispatch, can read a stored visibility, read either coordinate of a
 * stored position, or capture the view's visibility and screen centre into the map. It can also
 * return the array of lookup keys. Every map key is a string built at run time from a stored
 * character sequence and a seed-derived key. The static helper reads one element of the stored
 * position array.
 */
package unnamed;

import android.view.View;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.Map;

public abstract class ViewStateManager extends DispatchBase3 {
    /**
     * Both key strings are built once, when the class loads, each by its own routine with its own
     * seed-derived key.
     */
    public static final String[] lookupKeys = {TextDecoder.decode("",
            (short) (SlotStore.seed() ^ 0xffffd283)),
            StringDecoder.decode("",
            (short) (EntropyState.seed() ^ 0xffffb624))};

    private Object dispatchState(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 1: {
                ViewTransitionValues values = (ViewTransitionValues) args[0];
                // 8 is View.GONE
                int result = 8;
                // When values is null, or no Integer is stored under the key, the result keeps its
                // default.
                if (values != null) {
                    Map<String, Object> map = values.values;
                    short key = (short) (PcgRandom.seed() ^ 0x4195);
                    int[] codes = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        // Each character is decoded, reduced by the key plus its position, and
                        // re-encoded to form the map key.
                        codes[count] = codec.encode(codec.decode(ch) - (key + count));
                        count++;
                    }
                    Integer stored = (Integer) map.get(new String(codes, 0, count));
                    if (stored != null) {
                        result = stored;
                    }
                }
                return result;
            }
            case 2:
                // Reads element 0 of the stored position array through the static helper, which
                // gives -1 when values is null or no array is stored.
                return ((Integer) findIndexedValue(104726, (ViewTransitionValues) args[0], 0)).intValue();
            case 3:
                // Same as the previous case, but reads element 1 of the stored position array.
                return ((Integer) findIndexedValue(104726, (ViewTransitionValues) args[0], 1)).intValue();
            case 4: {
                ViewTransitionValues values2 = (ViewTransitionValues) args[0];
                View view = values2.view;
                Map<String, Object> valueMap = values2.values;
                short key = (short) (FastRandomSource.seed() ^ 0xffffb479);
                short offset = (short) (FastRandomSource.seed() ^ 0xffffd971);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    // Here the key, the position and the offset are all added to each decoded
                    // character.
                    codes[count] = codec.encode(key + count + codec.decode(ch) + offset);
                    count++;
                }
                Integer visibility = (Integer) valueMap.get(new String(codes, 0, count));
                // When no visibility is stored under the key, the view's current visibility is
                // used.
                if (visibility == null) {
                    visibility = Integer.valueOf(view.getVisibility());
                }
                short visibilityKey = (short) (EntropyState.seed() ^ 0xffff8b4b);
                int[] visibilityCodes = new int[""
                        .length()];
                CharStream visibilityStream = new CharStream("");
                int visibilityCount = 0;
                while (visibilityStream.hasNext()) {
                    int ch = visibilityStream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] mask = KeyTable.mask;
                    // + binds tighter than ^, so the mask entry is XORed with visibilityKey plus
                    // the position before it is subtracted.
                    visibilityCodes[visibilityCount] = codec.encode(value - (mask[visibilityCount % mask.length] ^ visibilityKey + visibilityCount));
                    visibilityCount++;
                }
                // Stores the visibility under a key built by a different rule from the one used to
                // read it above.
                values2.values.put(new String(visibilityCodes, 0, visibilityCount), visibility);
                int[] array = new int[2];
                // getLocationOnScreen fills the array with the view's left and top edges in screen
                // pixels.
                view.getLocationOnScreen(array);
                // Adds the rounded translation and half the size on each axis, so the array ends
                // up holding the centre. For example, x 100, translationX 4.6 and width 51 give
                // 100 + 5 + 25 = 130.
                array[0] = array[0] + Math.round(view.getTranslationX());
                array[0] = array[0] + (view.getWidth() / 2);
                array[1] = array[1] + Math.round(view.getTranslationY());
                array[1] = array[1] + (view.getHeight() / 2);
                short positionKey = (short) (SeedGenerator.seed() ^ 0xffffd16d);
                short positionOffset = (short) (SeedGenerator.seed() ^ 0xffff9e7d);
                int[] positionCodes = new int["".length()];
                CharStream positionStream = new CharStream("");
                int positionCount = 0;
                while (positionStream.hasNext()) {
                    int ch = positionStream.next();
                    Codec codec = Codec.of(ch);
                    positionCodes[positionCount] = codec.encode(positionKey + positionCount + codec.decode(ch) - positionOffset);
                    positionCount++;
                }
                // Stores the two-element centre array, which the static helper later reads by
                // index.
                values2.values.put(new String(positionCodes, 0, positionCount), array);
                return null;
            }
            case 5:
                // Returns the shared static array itself, so a change to one of its elements is
                // seen by every caller.
                return lookupKeys;
            default:
                return null;
        }
    }

    public static Object findIndexedValue(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.seed())) {
            case 12: {
                ViewTransitionValues values = (ViewTransitionValues) args[0];
                int index = ((Integer) args[1]).intValue();
                // -1 is returned when values is null or no array is stored under the key.
                int result = -1;
                if (values != null) {
                    Map<String, Object> map = values.values;
                    short key = (short) (RandomSource.seed() ^ 0xfffff3f8);
                    short offset = (short) (RandomSource.seed() ^ 0xffffab92);
                    int[] codes = new int[""
                            .length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.of(ch);
                        // The key plus the position, and then the offset, are subtracted from each
                        // decoded character.
                        codes[count] = codec.encode(codec.decode(ch) - (key + count) - offset);
                        count++;
                    }
                    int[] array = (int[]) map.get(new String(codes, 0, count));
                    if (array != null) {
                        // For a two-element array like the one the capture case stores, index 0 is
                        // x and index 1 is y, and any other index throws
                        // ArrayIndexOutOfBoundsException.
                        result = array[index];
                    }
                }
                return Integer.valueOf(result);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchState(op, args);
    }
}
