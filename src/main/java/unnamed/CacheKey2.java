/*
 * Holds an immutable triple of name, group id and version, and implements equals, hashCode and
 * toString through one private dispatch. The branch is chosen by reducing the id against
 * FastRandomSource.next(). invoke exposes the same dispatch, including plain field reads, so
 * equals reads another LibraryVersion's values through its invoke rather than its fields. Builder
 * collects the three values in boxed fields through invoke-selected setters and produces a
 * CacheKey2, or throws IllegalStateException naming what is unset.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.LabelDecoder;
import loader.MessageDecoder;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.TextDecoder;

import java.util.Objects;

/**
 * Immutable cache key made of a name, a group id and a version.
 */
public final class CacheKey2 extends LibraryVersion {
    /**
     * The three fields are final and are assigned only by the constructor; equality and hashing
     * depend on exactly these values.
     */
    public final String name;
    public final long groupId;
    public final long version;

    // Field accessors, equals, hashCode and toString, selected by id.
    private Object dispatch(int id, Object... args) {
        Object result;
        // Remainders matching none of the cases return null through the default branch.
        switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
            case 1:
                result = name;
                break;
            case 2:
                result = this.version;
                break;
            case 3:
                result = groupId;
                break;
            case 992:
                {
                    Object other = args[0];
                    boolean same = true;
                    // Identity short-circuits to true, and an object that is not a LibraryVersion
                    // gives false; instanceof is false for null, so null also gives false.
                    if (other != this) {
                        if (other instanceof LibraryVersion) {
                            LibraryVersion key = (LibraryVersion) other;
                            // The other key's values are fetched through its invoke with fixed
                            // ids, then cast and unboxed; a null or non-Long result would throw
                            // during that cast or unboxing.
                            if (!name.equals((String) key.invoke(117485)) || groupId != ((Long) key.invoke(224755)).longValue()
                                    || this.version != ((Long) key.invoke(155796)).longValue()) {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    }
                    result = same;
                    break;
                }
            case 1416:
                {
                    // The hash multiplies by 1000003 between steps and folds each long into an int
                    // by XORing its high and low halves. For groupId 1 and version 2 the folded
                    // values are 1 and 2, and values that differ only above bit 31 still change
                    // the hash. Equal keys get equal hashes because only the three compared fields
                    // are used.
                    int hash = (name.hashCode() ^ 0xf4243) * 1000003;
                    long group = groupId;
                    long ver = this.version;
                    result = (hash ^ (int) (group ^ group >>> 32)) * 1000003 ^ (int) (ver ^ ver >>> 32);
                    break;
                }
            case 2411:
                {
                    // The string is built by concatenating decoded text pieces with name, groupId,
                    // another decoded piece, version and a final decoded suffix.
                    StringBuilder builder = new StringBuilder()
                            .append(StringDecoder.decode("",
                            (short) (RandomMixer.mix() ^ 0xffff9a91))).append(name)
                            .append(DualKeyDecoder.decode("",
                            (short) (SeedGenerator.currentSeed() ^ 0x5eb4), (short) (SeedGenerator.currentSeed() ^ 0x4106))).append(groupId);
                    short key = (short) (SeedGenerator.currentSeed() ^ 0x6c03);
                    short step = (short) (SeedGenerator.currentSeed() ^ 0x4a8d);
                    int[] codePoints = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] keys = KeyTable.KEYS;
                        // Because + binds tighter than ^, each offset is KEYS[index mod length]
                        // XOR (2*key + index*step), added to the decoded code point; the table
                        // entries repeat cyclically over index.
                        codePoints[index] = codec.encode((keys[index % keys.length] ^ key + key + index * step) + decoded);
                        index++;
                    }
                    StringBuilder withVersion = builder.append(new String(codePoints, 0, index)).append(this.version);
                    short suffixKey = (short) (RandomMixer.mix() ^ 0xffffbe74);
                    int[] suffixPoints = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixIndex = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.next();
                        Codec codec = Codec.forChar(ch);
                        // Here each code point is reduced by suffixKey XOR its index.
                        suffixPoints[suffixIndex] = codec.encode(codec.decode(ch) - (suffixKey ^ suffixIndex));
                        suffixIndex++;
                    }
                    result = withVersion.append(new String(suffixPoints, 0, suffixIndex)).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * The constructor checks nothing; only the Builder rejects a null name.
     */
    public CacheKey2(String name, long groupId, long version) {
        this.name = name;
        this.groupId = groupId;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(95490, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(146994);
    }

    @Override
    public String toString() {
        return (String) dispatch(58599);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    /**
     * The fields are boxed, so null marks a value that has not been set yet; build checks all
     * three.
     */
    public static final class Builder extends LibraryVersion.Builder {
        public String name;
        public Long groupId;
        public Long version;

        // Build and setters, selected by id.
        private Object dispatch(int id, Object... args) {
            Object result;
            switch (id % (0xdfb3eda4 ^ FastRandomSource.next())) {
                case 1:
                    {
                        // build appends a decoded label to missing for each unset field. It throws
                        // IllegalStateException with a prefix plus those labels when missing is
                        // non-empty, and only after that check unboxes groupId and version.
                        String currentName = name;
                        String missing = "";
                        if (currentName == null) {
                            missing = "" + LabelDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x2e64));
                        }
                        if (groupId == null) {
                            missing = missing + TextDecoder.decode("",
                                    (short) (SeedGenerator.currentSeed() ^ 0x7e4));
                        }
                        if (version == null) {
                            StringBuilder builder = new StringBuilder().append(missing);
                            short key = (short) (SeedGenerator.currentSeed() ^ 0x43e8);
                            int[] codePoints = new int["".length()];
                            CharStream stream = new CharStream("");
                            int index = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                int decoded = codec.decode(ch);
                                short[] keys = KeyTable.KEYS;
                                codePoints[index] = codec.encode((keys[index % keys.length] ^ key + key + index) + decoded);
                                index++;
                            }
                            missing = builder.append(new String(codePoints, 0, index)).toString();
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException(MessageDecoder.decode("",
                                    (short) (EntropyState.current() ^ 0x5e41), (short) (EntropyState.current() ^ 0x1c3f)) + missing);
                        }
                        // Each build call creates a new key from the current builder fields, which
                        // stay set, so the builder can be reused.
                        result = new CacheKey2(name, groupId.longValue(), version.longValue());
                        break;
                    }
                case 2:
                    {
                        String newName = (String) args[0];
                        result = this;
                        short key = (short) (RandomSource2.nextInt2() ^ 0xffffee73);
                        short offset = (short) (RandomSource2.nextInt2() ^ 0xffffd4a2);
                        int[] codePoints = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            Codec codec = Codec.forChar(ch);
                            codePoints[index] = codec.encode(key + index + codec.decode(ch) + offset);
                            index++;
                        }
                        // A null name throws NullPointerException with the decoded message before
                        // the field is changed; the setters return the builder so calls can be
                        // chained.
                        Objects.requireNonNull(newName, new String(codePoints, 0, index));
                        name = newName;
                        break;
                    }
                case 3:
                    {
                        // args[0] is cast to Long and unboxed, so a null argument throws
                        // NullPointerException here.
                        long newVersion = (Long) args[0];
                        result = this;
                        version = newVersion;
                        break;
                    }
                case 4:
                    {
                        // Like the version setter, this stores the unboxed value and returns the
                        // builder.
                        long newGroupId = (Long) args[0];
                        result = this;
                        groupId = newGroupId;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        }

        @Override
        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
    }
}
