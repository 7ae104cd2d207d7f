/*
 * Holds a host and an optional token, with fixed instances built at class load plus a
 * code-dispatched parser and serialiser. Static initialisation generates defaultEndpoint first,
 * then apiSecret and version, and only then creates defaultInstance and instance from them, so the
 * constructors see filled values. parseEndpoint turns bytes into a ServerConfig by checking a
 * prefix and splitting the rest at a separator. handle's branches return the fields, the known
 * type set or a generated string, or write the pair back out as bytes through a format string and
 * charset. Each switch selects its branch by the code's remainder against a divisor built from
 * FastRandomSource.getSeed().
 */
package unnamed;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.DualKeyDecoder;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.ZipUtil;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class ServerConfig implements KeySetSource {

    /**
     * Declared before the static block, so it is initialised first, which defaultInstance depends
     * on.
     */
    public static final String defaultEndpoint = (String) Dispatcher7.dispatch(188997, ApkFormat.decodeName("", (short) (EntropyState.getCachedValue() ^ 0xffff8a5c), (short) (EntropyState.getCachedValue() ^ 0xffffd5ec)), ByteUtils.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffd19d)));
    public static final String apiSecret;
    public static final String version;

    public static final Set<LabelValue> knownTypes;
    public static final ServerConfig defaultInstance;
    public static final ServerConfig instance;
    public final String host;

    public final String token;

    static {
        String name = StringUnmasker.unmask("", (short) (SeedGenerator.currentSeed() ^ 0x218c));
        short s = (short) (RandomMixer.nextRandomInt() ^ 0x4ea6);
        int[] chars = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int ch = charStream.nextChar();
            Codec codec = Codec.select(ch);
            // Each character drops by s + s plus its position, so the fourth loses 2s + 3.
            chars[length] = codec.encode(codec.decode(ch) - (s + s + length));
            length++;
        }
        // Both generated strings go to Dispatcher7 under one code, and its result becomes
        // apiSecret.
        apiSecret = (String) Dispatcher7.dispatch(188997, name, new String(chars, 0, length));
        version = (String) Dispatcher7.dispatch(188997,
                DualKeyDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x5082), (short) (SeedGenerator.currentSeed() ^ 0x6bfe)),
                StringDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7993)));
        List<LabelValue> types = Arrays.asList(
                (LabelValue) LabelValue.create(194107, SecurityUtils.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff96f1), (short) (FastRandomSource.getSeed() ^ 0xffffd5c1))),
                (LabelValue) LabelValue.create(194107, ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffffdc6), (short) (RandomSource2.nextInt2() ^ 0xffff86df))));
        // HashSet drops entries that are equal under LabelValue.equals, then the set is wrapped
        // read-only and shared by every instance.
        knownTypes = Collections.unmodifiableSet(new HashSet<>(types));
        defaultInstance = new ServerConfig(defaultEndpoint, null);
        // Here apiSecret is stored as the host and version as the token.
        instance = new ServerConfig(apiSecret, version);
    }

    /**
     * Stores both values as given, with no checks. Only parseEndpoint rejects an empty host or
     * turns an empty token into null.
     */
    public ServerConfig(String host, String token) {
        this.host = host;
        this.token = token;
    }

    /**
     * Expects args[0] to be the raw byte[]. A code whose remainder matches no case returns null
     * without parsing.
     */
    public static Object parseEndpoint(int schemaVersion, Object... args) {
        ServerConfig serverConfig;
        switch (schemaVersion % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6:
                {
                    byte[] data = (byte[]) args[0];
                    // The charset name is generated on every call, and an unknown name makes
                    // Charset.forName throw.
                    Charset charset = Charset.forName(ZipUtil.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff95cb)));
                    String text = new String(data, charset);

                    short s = (short) (SlotStore.initSeed() ^ 0xffffdc40);
                    short s2 = (short) (SlotStore.initSeed() ^ 0xffffff0b);
                    int[] prefixChars = new int["".length()];
                    CharStream prefixStream = new CharStream("");
                    int prefixLength = 0;
                    while (prefixStream.hasNext()) {
                        int ch = prefixStream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Characters drop by (position * s2) XOR s, so the second one drops by s2
                        // ^ s.
                        prefixChars[prefixLength] = codec.encode(codec.decode(ch) - ((prefixLength * s2) ^ s));
                        prefixLength++;
                    }

                    // 접두어를 확인한 뒤 나머지를 호스트와 토큰으로 나눈다
                    if (text.startsWith(new String(prefixChars, 0, prefixLength))) {
                        // The body is everything after the first two characters of text.
                        String body = text.substring(2);
                        short s3 = (short) (FastRandomSource.getSeed() ^ 0xffffbc06);
                        short s4 = (short) (FastRandomSource.getSeed() ^ 0xffff8486);
                        int[] separatorChars = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext()) {
                            int ch = separatorStream.nextChar();
                            Codec codec = Codec.select(ch);
                            separatorChars[separatorLength] = codec.encode(codec.decode(ch) - (s3 + separatorLength) + s4);
                            separatorLength++;
                        }

                        // Pattern.quote makes the separator match literally, and limit 2 splits
                        // only at the first occurrence, so later separators stay inside the token.
                        // For example, with separator ':' the body 'a:b:c' gives host 'a' and
                        // token 'b:c'.
                        String[] arr = body.split(Pattern.quote(new String(separatorChars, 0, separatorLength)), 2);

                        // A missing separator leaves a single element, which is rejected.
                        if (arr.length != 2) {
                            throw new IllegalArgumentException(ElfUtils.decodeName("", (short) (FastRandomSource.getSeed() ^ 0xffff99f5)));
                        }

                        String host = arr[0];
                        // A body that starts with the separator gives an empty host, which is
                        // rejected.
                        if (host.isEmpty()) {
                            throw new IllegalArgumentException(ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x26a1)));
                        }

                        String token = arr[1];
                        // An empty token is normalised to null so later code has one state to
                        // test. The serialiser writes null back as an empty string.
                        if (token.isEmpty()) {
                            token = null;
                        }

                        serverConfig = new ServerConfig(host, token);
                        break;
                    }

                    // Reached only when the prefix check fails; the generated message goes into an
                    // IllegalArgumentException.
                    short s5 = (short) (SeedGenerator.currentSeed() ^ 0x2a95);
                    int[] messageChars = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.nextChar();
                        Codec codec = Codec.select(ch);
                        messageChars[messageLength] = codec.encode(codec.decode(ch) - (s5 + s5 + s5 + messageLength));
                        messageLength++;
                    }
                    throw new IllegalArgumentException(new String(messageChars, 0, messageLength));
                }
            default:
                return null;
        }
        return serverConfig;
    }

    @Override
    public Set<LabelValue> entries() {
        // The cast is unchecked and relies on the branch this code reaches returning a
        // Set<LabelValue>.
        return (Set<LabelValue>) handle(125505);
    }

    @Override
    public Object dispatch(int d, Object... dArray) {
        return handle(d, dArray);
    }

    private Object handle(int d, Object... dArray) {
        Object result;
        switch (d % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                {
                    String token = this.token;
                    // 호스트와 토큰이 모두 없으면 직렬화하지 않는다
                    if (token == null && host == null) {
                        // The result is null here, not an empty array, so callers must check for
                        // null.
                        result = null;
                        break;
                    }
                    // Four format arguments, in order: a generated lead, the host, a generated
                    // middle, then the token or an empty string.
                    Object[] formatArgs = new Object[4];

                    short s = (short) (SeedGenerator.currentSeed() ^ 0x7418);
                    short s2 = (short) (SeedGenerator.currentSeed() ^ 0x6db8);
                    int[] leadChars = new int["".length()];
                    CharStream leadStream = new CharStream("");
                    int leadLength = 0;
                    while (leadStream.hasNext()) {
                        int ch = leadStream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Characters drop by s plus their position plus s2, so the second one
                        // drops by s + 1 + s2.
                        leadChars[leadLength] = codec.encode(codec.decode(ch) - (s + leadLength) - s2);
                        leadLength++;
                    }
                    formatArgs[0] = new String(leadChars, 0, leadLength);
                    formatArgs[1] = host;

                    short s3 = (short) (RandomMixer.nextRandomInt() ^ 0x7d96);
                    short s4 = (short) (RandomMixer.nextRandomInt() ^ 0x311);
                    int[] midChars = new int["".length()];
                    CharStream midStream = new CharStream("");
                    int midLength = 0;
                    while (midStream.hasNext()) {
                        int ch = midStream.nextChar();
                        Codec codec = Codec.select(ch);
                        midChars[midLength] = codec.encode(s3 + midLength + codec.decode(ch) + s4);
                        midLength++;
                    }
                    formatArgs[2] = new String(midChars, 0, midLength);
                    // A null token is written as an empty string, which parseEndpoint reads back
                    // as null.
                    formatArgs[3] = token == null ? "" : token;

                    short s5 = (short) (EntropyState.getCachedValue() ^ 0xfffff8ca);
                    int[] formatChars = new int["".length()];
                    CharStream formatStream = new CharStream("");
                    int formatLength = 0;
                    while (formatStream.hasNext()) {
                        int ch = formatStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Format-string characters drop by keys[position % keys.length] XOR (s5 +
                        // position), cycling through KeyTable.keys.
                        formatChars[formatLength] = codec.encode(value - (keys[formatLength % keys.length] ^ (s5 + formatLength)));
                        formatLength++;
                    }
                    String text = String.format(new String(formatChars, 0, formatLength), formatArgs);

                    short s6 = (short) (SlotStore.initSeed() ^ 0xfffffd43);
                    short s7 = (short) (SlotStore.initSeed() ^ 0xffffd008);
                    int[] charsetChars = new int["".length()];
                    CharStream charsetStream = new CharStream("");
                    int charsetLength = 0;
                    while (charsetStream.hasNext()) {
                        int ch = charsetStream.nextChar();
                        Codec codec = Codec.select(ch);
                        charsetChars[charsetLength] = codec.encode(s6 + charsetLength + codec.decode(ch) - s7);
                        charsetLength++;
                    }
                    // The formatted text becomes the byte result, encoded in the charset named by
                    // the loop above.
                    result = text.getBytes(Charset.forName(new String(charsetChars, 0, charsetLength)));
                    break;
                }
            case 2:
                result = this.token;
                break;
            case 3:
                result = this.host;
                break;
            case 359:
                result = knownTypes;
                break;
            case 604:
                {
                    short s = (short) (RandomSource.nextValue() ^ 0xffffcb9d);
                    int[] chars = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int length = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int value = codec.decode(ch);
                        short[] keys = KeyTable.keys;
                        // Each character gains keys[position % keys.length] XOR (s + s +
                        // position). Nothing is cached, so the string is rebuilt on every call.
                        chars[length] = codec.encode((keys[length % keys.length] ^ (s + s + length)) + value);
                        length++;
                    }
                    result = new String(chars, 0, length);
                    break;
                }
            case 749:
                // Re-enters handle through dispatch with another code and casts whatever that
                // branch returns to byte[]. A non-null result of another type throws
                // ClassCastException.
                result = (byte[]) this.dispatch(25541);
                break;
            default:
                return null;
        }
        return result;
    }
}
