/*
 * Script function with three arguments: a path, an array and a dictionary. Each argument is
 * evaluated through the VariableScope and type-checked, and two dictionary entries are read under
 * keys decoded at run time. The path, a number that defaults to 1000, the array and one string
 * entry are then passed to the TemplateRegistry. Wrong types, or a missing required entry, raise
 * IllegalArgumentException; unmatched keys go to FunctionValue's dispatch.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import loader.NoiseSource;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;

import java.util.List;

public final class SettingsFunction extends FunctionValue {

    public final TemplateRegistry registry;

    public SettingsFunction(TemplateRegistry registry) {
        // The function's name comes from decodeName, which runs once per construction, before
        // registry is assigned.
        super(decodeName());
        this.registry = registry;
    }

    private static String decodeName() {
        short key = (short) (RandomSource2.seed() ^ 0xffffca1f);
        int[] chars = new int["".length()];
        CharStream cursor = new CharStream("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            Codec codec = Codec.select(ch);
            // Each code point is shifted down by the seed-derived key XORed with its position.
            chars[index] = codec.encode(codec.decode(ch) - (key ^ index));
            index++;
        }
        return new String(chars, 0, index);
    }

    // Maps the call id onto the runtime key and runs the matching case.
    private Object dispatchInternal(int id, Object... args) {
        int key = id % (0xdfb3eda4 ^ FastRandomSource.seed());
        switch (key) {
            case 1:
                {
                    VariableScope eb = (VariableScope) args[0];
                    List list = (List) args[1];
                    // Checks the list against a count of 3 under this function's name before
                    // elements 0 to 2 are read.
                    ArgumentValidator.checkArgumentCount(this.name, 3, list);
                    // The first argument is evaluated in scope and converted by a further dispatch
                    // into the path string.
                    String path = (String) ((ScriptValue) eb.dispatch(33203, (ScriptValue) list.get(0))).dispatch(120389);
                    ScriptValue bObject = (ScriptValue) eb.dispatch(148133, (ScriptValue) list.get(1));
                    // Only an ArrayArgument is accepted as the second argument; anything else,
                    // including a null result, throws.
                    if (!(bObject instanceof ArrayArgument)) {
                        throw new IllegalArgumentException(ReflectionUtils.decode("", (short) (PcgRandom.seed() ^ 0x67f0)));
                    }
                    ScriptValue ch2 = (ScriptValue) eb.dispatch(240077, (ScriptValue) list.get(2));
                    // A third argument that is not a dictionary skips to the exception at the end
                    // of this case.
                    if (ch2 instanceof PropertyMap) {
                        PropertyMap dictionary = (PropertyMap) ch2;
                        short k1 = (short) (EntropyState.seed() ^ 0xffffb1c5);
                        short k2 = (short) (EntropyState.seed() ^ 0xffffb75c);
                        int[] chars = new int["".length()];
                        CharStream cursor = new CharStream("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            Codec codec = Codec.select(ch);
                            chars[index] = codec.encode(codec.decode(ch) - (index * k2 ^ k1));
                            index++;
                        }
                        String s = new String(chars, 0, index);
                        // The first decoded key is required; without it control falls to the
                        // exception built after this block.
                        if (dictionary.hasEntry(s)) {
                            String s1 = (String) dictionary.getEntry(s).dispatch(99957);
                            short k3 = (short) (NoiseSource.seed() ^ 0xffffc342);
                            short k4 = (short) (NoiseSource.seed() ^ 0xffffbc64);
                            int[] chars2 = new int["".length()];
                            CharStream cursor2 = new CharStream("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.nextChar();
                                Codec codec = Codec.select(ch);
                                chars2[index2] = codec.encode(codec.decode(ch) - (k3 + index2) + k4);
                                index2++;
                            }
                            String s2 = new String(chars2, 0, index2);
                            // The optional second key supplies a Double, converted to int through
                            // ArgumentValidator; when that key is absent the value is 1000.
                            int n5 = dictionary.hasEntry(s2)
                                    ? ((Integer) ArgumentValidator.dispatchStatic(10223,
                                    Double.valueOf(((Double) dictionary.getEntry(s2).dispatch(192150)).doubleValue()))).intValue() : 1000;
                            // The registry receives the path, the number, the array and the first
                            // entry's string, and the function then yields UNDEFINED.
                            this.registry.dispatch(63851, path, n5, (ArrayArgument) bObject, s1);
                            return ScriptValue.UNDEFINED;
                        }
                        // Reached only when the dictionary lacks the first key.
                        short k5 = (short) (RandomSource2.seed() ^ 0xffff8df7);
                        int[] chars2 = new int["".length()];
                        CharStream cursor2 = new CharStream("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            Codec codec = Codec.select(ch);
                            chars2[index2] = codec.encode((k5 ^ index2) + codec.decode(ch));
                            index2++;
                        }
                        throw new IllegalArgumentException(new String(chars2, 0, index2));
                    }
                    // Reached only when the third argument is not a PropertyMap.
                    short k6 = (short) (SeedGenerator.seed() ^ 0x92d);
                    int[] chars = new int["".length()];
                    CharStream cursor = new CharStream("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        Codec codec = Codec.select(ch);
                        chars[index] = codec.encode(k6 + k6 + k6 + index + codec.decode(ch));
                        index++;
                    }
                    throw new IllegalArgumentException(new String(chars, 0, index));
                }
            default:
                // Unhandled keys are passed to FunctionValue as the already reduced key, not the
                // original id.
                return super.dispatch(key, args);
        }
    }

    @Override
    public final ScriptValue resolveInternal(VariableScope eb, List<ScriptValue> list) {
        // Passes the scope and the unevaluated argument list under a fixed id.
        return (ScriptValue) dispatchInternal(76621, eb, list);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
