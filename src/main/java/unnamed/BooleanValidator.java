/*
 * Checks a string for a Boolean flag. Input matching ProviderValueCache.namePattern gives TRUE,
 * and input matching pathPattern gives FALSE. Anything else logs an error built from the flag's
 * name and the input, then gives null. Both validate and invoke go through one dispatcher, which
 * picks a case from the remainder of the action code against a seed-derived value. Codes that
 * reach no local case are passed to the superclass invoke with the same arguments.
 */
package unnamed;

import android.util.Log;

import app.loader.FastRandomSource;
import app.loader.Codec;
import app.loader.CharStream;
import app.loader.RandomMixer;
import app.loader.ApkFormat;
import app.loader.KeyTable;

public final class BooleanValidator extends Flag2 {
    public BooleanValidator(FlagConfig flagConfig, String name, Boolean defaultValue, boolean method) {
        // The method argument is not used: the superclass always receives true and null for its
        // last two arguments.
        super(flagConfig, name, defaultValue, true, null);
    }

    private Object dispatchValidate(int action, Object... params) {
        // Every branch below depends on this remainder, so the same action code can route
        // differently if FastRandomSource.getSeed() changes.
        int reducedAction = action % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (reducedAction) {
            case 1:
                Object obj = params[0];
                // namePattern is tested first, so input that matches both patterns yields TRUE.
                if (ProviderValueCache.namePattern.matcher((CharSequence) obj).matches()) {
                    return Boolean.TRUE;
                } else if (ProviderValueCache.pathPattern.matcher((CharSequence) obj).matches()) {
                    return Boolean.FALSE;
                } else {
                    // The flag name comes from the superclass through its own invoke code and goes
                    // into the error message.
                    String name = (String) super.invoke(122594);
                    int len1 = String.valueOf(name).length();
                    String obj1 = (String) obj;
                    // This is only a starting capacity: name length plus 28 plus the input length.
                    // The builder still grows if the decoded prefix and separator are longer.
                    StringBuilder builder = new StringBuilder(len1 + 28 + obj1.length());
                    short prefixKey = (short) (RandomMixer.nextRandomInt()
                        ^ 0x2084);
                    // Each character is decoded by its Codec after subtracting a key mixed from a
                    // random value, the character's index and a KeyTable entry chosen by index
                    // modulo the table length.
                    int[] prefixChars = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixIndex = 0;
                    while (prefixStream.hasNext()) {
                        int prefixChar = prefixStream.nextChar();
                        Codec prefixCodec = Codec.select(prefixChar);
                        prefixChars[prefixIndex] = prefixCodec
                            .encode(prefixCodec.decode(prefixChar) - (
                                prefixKey + prefixIndex ^
                                    KeyTable.values[prefixIndex % KeyTable.values.length]));
                        prefixIndex += 1;
                    }
                    String prefix = new String(prefixChars, 0, prefixIndex);
                    // The message is assembled as prefix, flag name, decoded separator, then the
                    // rejected input.
                    String message = builder.append(prefix).append(name)
                        .append(ApkFormat.decode("", (short) (FastRandomSource.getSeed() ^ 0xFFFFF505),
                            (short) (FastRandomSource.getSeed() ^ 0xFFFFD601)))
                        .append(obj1).toString();
                    // The log tag is decoded the same way, with a seed-derived key plus the
                    // character index and no table entry.
                    short tagKey = (short) (FastRandomSource.getSeed() ^
                        0xFFFFCD22);
                    int[] tagChars = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int tagChar = tagStream.nextChar();
                        Codec tagCodec = Codec.select(tagChar);
                        tagChars[tagIndex] = tagCodec
                            .encode(tagCodec.decode(tagChar) -
                                (tagKey + tagIndex));
                        tagIndex += 1;
                    }
                    Log.e(new String(tagChars, 0, tagIndex), message);
                    // Null, rather than a Boolean, tells the caller the input matched neither
                    // pattern.
                    return null;
                }
            default:
                return super.invoke(reducedAction, params);
        }
    }

    @Override
    public final Object validate(Object obj) {
        return dispatchValidate(127701, obj);
    }

    @Override
    public Object invoke(int integer, Object... objects) {
        return dispatchValidate(integer, objects);
    }
}
