/*
 * Fills placeholders in a template with the string forms of arguments. format reduces its action
 * code modulo a value from KeyProvider.getSeed(). Its one case first turns every argument into a
 * string in place. It then walks the template, replacing each two-character placeholder match in
 * order, and lists any unused arguments in a trailing bracketed group. An argument whose toString
 * throws is logged as a warning and replaced by a description built from its class, identity hash
 * and the exception's class.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import loader.KeyProvider;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SignatureVerifier;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class PlaceholderFormatter {

    public static Object format(int action, Object... params) {
        switch (action % (0xdfb3eda4 ^ KeyProvider.getSeed())) {
            case 1 -> {
                String template = (String) params[0];
                // args is the caller's array and is overwritten element by element, so after the
                // call it holds strings rather than the original objects.
                Object[] args = (Object[]) params[1];
                for (int i = 0; i < args.length; i++) {
                    // A null argument is replaced by a decoded constant string, and toString is
                    // never called on it.
                    if (args[i] == null) {
                        args[i] = ReflectUtil.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffd115));
                        continue;
                    }
                    try {
                        args[i] = args[i].toString();
                    } catch (Exception e) {
                        // The class name and hex identity hash name the object without calling its
                        // overridable methods again.
                        String identity = args[i].getClass().getName() + ""
                                + Integer.toHexString(System.identityHashCode(args[i]));
                        // Each decoding loop below walks its source with CharStream, decodes each
                        // code with its Codec, adjusts the value by a key and the character's
                        // position, and re-encodes it. Here the value is raised by the
                        // KeyTable.table entry, indexed modulo the table length, XOR twice the key
                        // plus the position.
                        short loggerKey = (short) (RandomMixer.nextRandomInt() ^ 0x78fb);
                        int[] loggerChars = new int["".length()];
                        CharStream loggerStream = new CharStream("");
                        int loggerLength = 0;
                        while (loggerStream.hasNext()) {
                            int code = loggerStream.next();
                            Codec codec = Codec.of(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.table;
                            loggerChars[loggerLength] = codec.encode((table[loggerLength % table.length] ^ loggerKey + loggerKey + loggerLength) + value);
                            loggerLength++;
                        }
                        // The decoded text names the java.util.logging logger that receives the
                        // warning.
                        Logger logger = Logger.getLogger(new String(loggerChars, 0, loggerLength));
                        // This loop subtracts the key plus the position and a second shift. The
                        // identity is appended after the decoded text.
                        short messageKey = (short) (EntropyState.getCachedValue() ^ 0xffffb117);
                        short messageShift = (short) (EntropyState.getCachedValue() ^ 0xffffd7bd);
                        int[] messageChars = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int code = messageStream.next();
                            Codec codec = Codec.of(code);
                            messageChars[messageLength] = codec.encode(codec.decode(code) - (messageKey + messageLength) - messageShift);
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength).concat(identity);
                        // The source class is decoded with two keys. The method-name loop below
                        // subtracts the table entry XOR the key plus the position.
                        String sourceClass = ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x6d08),
                                (short) (RandomMixer.nextRandomInt() ^ 0x2900));
                        short methodKey = (short) (RandomMixer.nextRandomInt() ^ 0x1be3);
                        int[] methodChars = new int["".length()];
                        CharStream methodStream = new CharStream("");
                        int methodLength = 0;
                        while (methodStream.hasNext()) {
                            int code = methodStream.next();
                            Codec codec = Codec.of(code);
                            int value = codec.decode(code);
                            short[] table = KeyTable.table;
                            methodChars[methodLength] = codec.encode(value - (table[methodLength % table.length] ^ methodKey + methodLength));
                            methodLength++;
                        }
                        // logp attaches the exception, so its stack trace reaches the logger's
                        // handlers at WARNING level.
                        logger.logp(Level.WARNING, sourceClass, new String(methodChars, 0, methodLength), message, e);
                        // The replacement is built as decoded prefix, identity, decoded infix,
                        // exception class name and decoded suffix, in that order.
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) (PcgRandom.nextSeed() ^ 0xffffae62);
                        short prefixShift = (short) (PcgRandom.nextSeed() ^ 0xffffec46);
                        int[] prefixChars = new int["".length()];
                        CharStream prefixStream = new CharStream("");
                        int prefixLength = 0;
                        while (prefixStream.hasNext()) {
                            int code = prefixStream.next();
                            Codec codec = Codec.of(code);
                            prefixChars[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(code) - prefixShift);
                            prefixLength++;
                        }
                        StringBuilder withIdentity = builder.append(new String(prefixChars, 0, prefixLength)).append(identity);
                        short infixKey = (short) (EntropyState.getCachedValue() ^ 0xfffff671);
                        int[] infixChars = new int["".length()];
                        CharStream infixStream = new CharStream("");
                        int infixLength = 0;
                        while (infixStream.hasNext()) {
                            int code = infixStream.next();
                            Codec codec = Codec.of(code);
                            infixChars[infixLength] = codec.encode(codec.decode(code) - (infixKey + infixLength));
                            infixLength++;
                        }
                        StringBuilder withType = withIdentity.append(new String(infixChars, 0, infixLength))
                                .append(e.getClass().getName());
                        short suffixKey = (short) (KeyProvider.getSeed() ^ 0xffff83d1);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixLength = 0;
                        while (suffixStream.hasNext()) {
                            int code = suffixStream.next();
                            Codec codec = Codec.of(code);
                            suffixChars[suffixLength] = codec.encode(suffixKey + suffixKey + suffixLength + codec.decode(code));
                            suffixLength++;
                        }
                        args[i] = withType.append(new String(suffixChars, 0, suffixLength)).toString();
                    }
                }

                // Capacity assumes about 16 characters per argument. StringBuilder grows past that
                // if needed.
                StringBuilder sb = new StringBuilder(template.length() + args.length * 16);
                int lastIndex = 0;
                int currentArg = 0;

                // Each pass finds the next placeholder at or after lastIndex, then copies the text
                // before it and the current argument. For example, two placeholders and three
                // arguments fill both placeholders and leave currentArg at 2.
                while (currentArg < args.length) {
                    // The placeholder text is decoded again on every pass.
                    int placeholderIndex = template.indexOf(
                            SecurityUtils.decodeWithKey(
                                    "",
                                    (short) (EntropyState.getCachedValue() ^ 0xffffb841)
                            ),
                            lastIndex
                    );

                    // If the template runs out of placeholders first, the loop stops early.
                    // Placeholders beyond the last argument stay in the copied tail as written.
                    if (placeholderIndex == -1) {
                        break;
                    }

                    sb.append(template, lastIndex, placeholderIndex);
                    sb.append(args[currentArg]);

                    // Skips the two characters of the matched placeholder before the next search.
                    lastIndex = placeholderIndex + 2;
                    currentArg++;
                }

                // Copies everything after the last filled placeholder, or the whole template if
                // nothing matched.
                sb.append(template, lastIndex, template.length());

                // Arguments without a placeholder are appended in a trailing bracketed list.
                if (currentArg < args.length) {
                    // A decoded opener precedes the first leftover argument. Each later one gets a
                    // separator decoded anew on every iteration, and ']' closes the list. With two
                    // placeholders and three arguments, only the third lands here, so no separator
                    // is written.
                    sb.append(SignatureVerifier.decodeStringAlt("", (short) (RandomSource.nextInt() ^ 0xffffd7e4), (short) (RandomSource.nextInt() ^ 0xffffb687)));
                    sb.append(args[currentArg]);
                    for (int i = currentArg + 1; i < args.length; i++) {
                        short separatorKey = (short) (KeyProvider.getSeed() ^ 0xffffd291);
                        int[] separatorChars = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext()) {
                            int code = separatorStream.next();
                            Codec codec = Codec.of(code);
                            separatorChars[separatorLength] = codec.encode(separatorKey + separatorLength + codec.decode(code));
                            separatorLength++;
                        }
                        sb.append(new String(separatorChars, 0, separatorLength));
                        sb.append(args[i]);
                    }
                    sb.append(']');
                }

                return sb.toString();
            }
        }
        // Remainders other than 1 produce null.
        return null;
    }
}
