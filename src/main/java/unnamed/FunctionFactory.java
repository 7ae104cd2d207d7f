/*
 * Holds a public list of function objects for subclasses to fill and build on through
 * createFunction. Its dispatch path checks a name and then ends by throwing. If the object that
 * ArgChecks derives from the name is not in the list, it throws IllegalArgumentException.
 * Otherwise it throws UnsupportedOperationException whose message ends with the name.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import loader.MixedRandomSource;
import app.loader.PcgRandom;
import loader.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public abstract class FunctionFactory {

    public final List<zzbl> functions = new ArrayList<>();

    private Object handle(int code, Object... args) {


        switch (code % (0xdfb3eda4 ^ FastRandomSource.current())) {
            case 2:
                String name = (String)args[0];

                // Membership is tested with List.contains, which relies on the element type's
                // equals.
                if (!functions.contains((zzbl) ArgChecks.dispatchStatic(89395, name))) {

                    String z = StringDecoder.translate("", (short)(PcgRandom.nextSeed() ^ 0xffffac83));
                    throw new IllegalArgumentException(z);
                }
                // String.valueOf turns a null name into the text "null", so building the message
                // does not fail on null.
                String nameText = String.valueOf(name);
                short key1 = (short)(MixedRandomSource.current() ^ 0xffffb424);
                short key2 = (short)(MixedRandomSource.current() ^ 0xffff95c8);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int c = stream.next();
                    Codec codec = Codec.of(c);
                    chars[length] = codec.encode((length * key2 ^ key1) + codec.decode(c));
                    length++;
                }
                String prefix = new String(chars, 0, length);
                // When the name text is empty, the message is a copy of the prefix alone.
                String message = nameText.length() != 0 ? prefix.concat(nameText) : new String(prefix);
                throw new UnsupportedOperationException(message);
        }
        return null;
    }

    public Object dispatch(int code, Object... args){


        return handle(code, args);
    }





    /**
     * Subclasses build a value from a name, a variable scope and an argument list.
     */
    public abstract Value createFunction(String str, VariableScope variableScope, List<Value> list);
}
