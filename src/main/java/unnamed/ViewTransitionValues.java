/*
 * Holds one view's captured state for a transition: the view, a map of named values and the
 * transitions using it. equals and hashCode depend only on the view reference and the values map;
 * the transitions list is ignored. toString joins decoded text pieces, this object's hash in hex,
 * the view and every map entry. All three object methods route through handle.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.StringDecoder;
import app.loader.ZipUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ViewTransitionValues {
    /**
     * Not final; the deprecated no-argument constructor leaves it null.
     */
    public View view;
    /**
     * Compared by content through Map.equals and folded into hashCode.
     */
    public final Map<String, Object> values = new HashMap<String, Object>();
    /**
     * Left out of equals and hashCode, so two instances with different transitions can still be
     * equal.
     */
    public final ArrayList<Transition> transitions = new ArrayList<Transition>();

    // Selects the member to run from the id reduced by a runtime key.
    private Object handle(int id, Object ... args) {
        Object result;
        switch (id % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 992: {
                Object other = args[0];
                boolean equal;
                // instanceof is false for null, so equals(null) gives false.
                if (other instanceof ViewTransitionValues) {
                    View view = this.view;
                    ViewTransitionValues that = (ViewTransitionValues) other;
                    // The view is compared by reference and the map by content; for example, the
                    // same view with two empty maps gives true.
                    if (view == that.view && this.values.equals(that.values)) {
                        equal = true;
                    } else {
                        equal = false;
                    }
                } else {
                    equal = false;
                }
                result = equal;
                break;
            }
            case 1416: {
                // Throws NullPointerException when view is null, as after the no-argument
                // constructor, although equals accepts a null view.
                result = this.view.hashCode() * 31 + this.values.hashCode();
                break;
            }
            case 2411: {
                StringBuilder builder = new StringBuilder();
                // key and step come from separate RandomMixer calls; each code is shifted by
                // (index * step) XOR key.
                short key = (short) (RandomMixer.nextRandomInt() ^ 0x313D);
                short step = (short) (RandomMixer.nextRandomInt() ^ 0x5AF6);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.select(code);
                    codes[index] = codec.encode((index * step ^ key) + codec.decode(code));
                    index++;
                }
                // this.hashCode() is the overridden hash of view and values, not the identity
                // hash, so toString also throws when view is null.
                String header = builder.append(new String(codes, 0, index)).append(Integer.toHexString(this.hashCode()))
                        .append(StringDecoder.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x5217))).toString();
                StringBuilder viewBuilder = new StringBuilder().append(header);
                short viewKey = (short) (SeedGenerator.currentSeed() ^ 0x2B84);
                short viewStep = (short) (SeedGenerator.currentSeed() ^ 0x38F8);
                int[] viewCodes = new int["".length()];
                CharStream viewStream = new CharStream("");
                int viewIndex = 0;
                while (viewStream.hasNext()) {
                    int code = viewStream.next();
                    Codec codec = Codec.select(code);
                    int decoded = codec.decode(code);
                    short[] table = KeyTable.table;
                    // + binds tighter than ^, so each table entry is XOR-ed with (viewIndex *
                    // viewStep + viewKey).
                    viewCodes[viewIndex] = codec.encode(decoded - (table[viewIndex % table.length] ^ viewIndex * viewStep + viewKey));
                    viewIndex++;
                }
                // StringBuilder.append(Object) uses String.valueOf, so the view's own toString
                // text is embedded here.
                StringBuilder withView = viewBuilder.append(new String(viewCodes, 0, viewIndex)).append(this.view);
                // This suffix is reused after every map entry below.
                String suffix = ApkFormat.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xFFFFFB85), (short) (FastRandomSource.getSeed() ^ 0xFFFF8B17));
                String text = withView.append(suffix).toString()
                        + ZipUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFFAF9E));
                result = text;
                // One segment per entry in HashMap key order, which is unspecified; with an empty
                // map the result is the header text alone.
                for (String name : this.values.keySet()) {
                    // Each entry adds a prefix, the name, a separator, the value and the shared
                    // suffix to the text built so far.
                    text = text + LibraryLoader.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xFFFFBCA5),
                            (short) (EntropyState.getCachedValue() ^ 0xFFFFF466)) + name
                            + SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x6C74), (short) (RandomMixer.nextRandomInt() ^ 0x5B2C)) + this.values.get(name) + suffix;
                    result = text;
                }
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    /**
     * Leaves view null, so hashCode and toString throw until the field is set.
     */
    @Deprecated
    public ViewTransitionValues() {
    }

    public ViewTransitionValues(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) this.handle(156786, object);
    }

    @Override
    public int hashCode() {
        return (Integer) this.handle(88252);
    }

    @Override
    public String toString() {
        return (String) this.handle(173529);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
