/*
 * Immutable record of one Integer code and eleven String fields, whose equality, hashing and text
 * form all run through one private switch, computeValue, keyed by an integer id. Each public
 * method and the shared dispatch entry pass an id that computeValue reduces modulo a runtime value
 * before picking a branch: single-field reads, a field-by-field comparison, a combined hash or a
 * concatenated text form. The comparison branch reads the other object's fields through that
 * object's own dispatch, so it depends on other AppConfigBase instances answering those ids. The
 * nested Builder uses the same reduction to set fields one at a time and then construct an
 * instance.
 */
package unnamed;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.PairKeyDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SlotStore;
import loader.StringDecoder;
import loader.TextDecoder;

/**
 * Every field is final and assigned only in the constructor, so an instance does not change after
 * it is built.
 */
public final class AppConfig2 extends AppConfigBase {
    /**
     * Boxed rather than int so it can be null; the comparison and hash branches test for null
     * explicitly.
     */
    public final Integer code;
    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String linkUrl;
    public final String footer;
    public final String header;
    public final String iconUrl;
    public final String category;
    public final String tag;
    public final String note;

    /**
     * Stores each argument by reference with no null checks; null is accepted for every field and
     * handled by the comparison, hash and text branches.
     */
    public AppConfig2(Integer code, String title, String subtitle, String description, String imageUrl,
                      String linkUrl, String footer, String header, String iconUrl, String category, String tag,
                      String note) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.footer = footer;
        this.header = header;
        this.iconUrl = iconUrl;
        this.category = category;
        this.tag = tag;
        this.note = note;
    }

    /**
     * The id is reduced with % against a divisor built from a fixed constant XOR
     * FastRandomSource.getSeed(), so which case a given id reaches depends on that runtime value.
     * In Java the remainder takes the sign of the dividend, so the positive ids passed here give
     * non-negative remainders. Any remainder that matches no case falls to default and yields
     * null.
     */
    private Object computeValue(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Cases 1 to 12 each return one field as an Object; callers must cast to that field's
            // type.
            case 1:
                return this.note;
            case 2:
                return this.category;
            case 3:
                return this.description;
            case 4:
                return this.header;
            case 5:
                return this.subtitle;
            case 6:
                return this.iconUrl;
            case 7:
                return this.footer;
            case 8:
                return this.tag;
            case 9:
                return this.title;
            case 10:
                return this.linkUrl;
            case 11:
                return this.imageUrl;
            case 12:
                return this.code;
            // args[0] is the object to compare. The same reference is equal at once, an object
            // that is not an AppConfigBase is unequal, and otherwise every field must match.
            case 992: {
                Object other = args[0];
                if (other != this) {
                    if (other instanceof AppConfigBase) {
                        AppConfigBase that = (AppConfigBase) other;
                        Integer code = this.code;
                        String title;
                        String subtitle;
                        String description;
                        String imageUrl;
                        String linkUrl;
                        String footer;
                        String header;
                        String iconUrl;
                        String category;
                        String tag;
                        // Each clause is null-safe: a null local field matches only a null value
                        // from the other object, otherwise Integer.equals or String.equals
                        // decides. Locals are assigned inside the condition so each field is read
                        // once. Because && short-circuits, the first mismatch stops the chain and
                        // skips the remaining dispatch calls on the other object.
                        if ((code == null
                                ? (Integer) that.dispatch(45984) == null
                                : code.equals((Integer) that.dispatch(250304))) && ((title = this.title) == null
                                ? (String) that.dispatch(229869) == null
                                : title.equals((String) that.dispatch(48535))) && ((subtitle = this.subtitle) == null
                                ? (String) that.dispatch(5) == null
                                : subtitle.equals((String) that.dispatch(5))) && ((description = this.description) == null
                                ? (String) that.dispatch(155797) == null
                                : description.equals((String) that.dispatch(222201))) && ((imageUrl = this.imageUrl) == null
                                ? (String) that.dispatch(89401) == null
                                : imageUrl.equals((String) that.dispatch(224763))) && ((linkUrl = this.linkUrl) == null
                                ? (String) that.dispatch(219654) == null
                                : linkUrl.equals((String) that.dispatch(56198))) && ((footer = this.footer) == null
                                ? (String) that.dispatch(22993) == null
                                : footer.equals((String) that.dispatch(74073))) && ((header = this.header) == null
                                ? (String) that.dispatch(43422) == null
                                : header.equals((String) that.dispatch(53638))) && ((iconUrl = this.iconUrl) == null
                                ? (String) that.dispatch(61302) == null
                                : iconUrl.equals((String) that.dispatch(66410))) && ((category = this.category) == null
                                ? (String) that.dispatch(86838) == null
                                : category.equals((String) that.dispatch(140472))) && ((tag = this.tag) == null
                                ? (String) that.dispatch(171126) == null
                                : tag.equals((String) that.dispatch(155802)))) {
                            // note is tested after the chain, and only a match here too makes the
                            // branch return true.
                            String note = this.note;
                            if (note == null ? (String) that.dispatch(211983) == null
                                    : note.equals((String) that.dispatch(86837))) {
                                return true;
                            }
                        }
                    }
                    // Reached for a mismatch on any field or for an argument that is not an
                    // AppConfigBase, which includes null because instanceof is false for null.
                    return false;
                }
                // Identical reference, so equal without reading any field.
                return true;
            }
            // Folds the fields in declaration order with the multiplier 1000003: code's hash (0 if
            // null) is XORed with 1000003 and multiplied, then each following field's hash is
            // XORed in and the total multiplied again; note is XORed in last with no trailing
            // multiply. With code null the first step is 0 ^ 1000003 = 1000003, and 1000003 *
            // 1000003 = 1000006000009 wraps in 32-bit int arithmetic to -721379959.
            case 1416: {
                Integer code = this.code;
                // Holds note's hash; stays 0 when note is null, so a null note leaves result
                // unchanged in the final XOR.
                int last = 0;
                int result = ((((code == null ? 0 : code.hashCode()) ^ 1000003) * 1000003) ^ (this.title == null ? 0
                        : this.title.hashCode())) * 1000003;
                String subtitle = this.subtitle;
                result = (result ^ (subtitle == null ? 0 : subtitle.hashCode())) * 1000003;
                String description = this.description;
                result = (result ^ (description == null ? 0 : description.hashCode())) * 1000003;
                String imageUrl = this.imageUrl;
                result = (result ^ (imageUrl == null ? 0 : imageUrl.hashCode())) * 1000003;
                String linkUrl = this.linkUrl;
                result = (result ^ (linkUrl == null ? 0 : linkUrl.hashCode())) * 1000003;
                String footer = this.footer;
                result = (result ^ (footer == null ? 0 : footer.hashCode())) * 1000003;
                String header = this.header;
                result = (result ^ (header == null ? 0 : header.hashCode())) * 1000003;
                String iconUrl = this.iconUrl;
                result = (result ^ (iconUrl == null ? 0 : iconUrl.hashCode())) * 1000003;
                String category = this.category;
                result = (result ^ (category == null ? 0 : category.hashCode())) * 1000003;
                String tag = this.tag;
                result = (result ^ (tag == null ? 0 : tag.hashCode())) * 1000003;
                String note = this.note;
                if (note != null) {
                    last = note.hashCode();
                }
                return result ^ last;
            }
            // Builds the text form by appending, for each field in declaration order, a segment
            // produced from a literal and a short key followed by the field value, plus one more
            // segment after note. StringBuilder.append writes the text null for a null field.
            case 2411: {
                // Field labels are decoded at runtime
                StringBuilder sb = new StringBuilder();
                {
                    // The runtime value is XORed with a constant and narrowed to short, so only
                    // its low 16 bits remain, sign-extended again when used in int arithmetic
                    // below.
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffffc646);
                    // One slot per input char; count records how many are filled, and new
                    // String(int[], 0, count) turns them into code points.
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Each char is converted by its Codec, offset by key XOR the position, and
                        // converted back, so the offset changes with every position.
                        decoded[count] = codec.fromInt((key ^ count) + codec.toInt(c));
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.code);
                // The decoder classes take a literal and a short key and return the text that is
                // appended between fields.
                sb.append(TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff8c99)));
                sb.append(this.title);
                sb.append(StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff8fe1)));
                sb.append(this.subtitle);
                {
                    short key = (short) (RandomSource.nextInt() ^ 0xffffd3cc);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        int value = codec.toInt(c);
                        short[] table = KeyTable.values;
                        // Because + binds tighter than ^, this is table[count % table.length] ^
                        // (key + key + count), added to the char's value; count % table.length
                        // cycles through KeyTable.values so the table may be shorter than the
                        // input.
                        decoded[count] = codec.fromInt((table[count % table.length] ^ key + key + count) + value);
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.description);
                {
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffff9240);
                    short offset = (short) (PcgRandom.nextSeed() ^ 0xffffe8bf);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Reverses an additive shift: subtracts the key plus position and then the
                        // separate offset drawn from a second PcgRandom call.
                        decoded[count] = codec.fromInt(codec.toInt(c) - (key + count) - offset);
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.imageUrl);
                // Takes two keys from two successive FastRandomSource.getSeed calls, each XORed
                // with its own constant.
                sb.append(PairKeyDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc803),
                        (short) (FastRandomSource.getSeed() ^ 0xffffe1c2)));
                sb.append(this.linkUrl);
                {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffff8615);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        int value = codec.toInt(c);
                        short[] table = KeyTable.values;
                        // Precedence again groups this as table entry ^ (key + count), and the
                        // result is subtracted from the char's value.
                        decoded[count] = codec.fromInt(value - (table[count % table.length] ^ key + count));
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.footer);
                {
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffffa1bb);
                    // A second read of EntropyState supplies the offset; key and offset come from
                    // separate calls.
                    short offset = (short) (EntropyState.getCachedValue() ^ 0xffffe1d4);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Adds the key and position to the char's value and subtracts the offset.
                        decoded[count] = codec.fromInt(key + count + codec.toInt(c) - offset);
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.header);
                {
                    short key = (short) (SlotStore.initSeed() ^ 0xffffca1a);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Subtracts key plus position from each char's value.
                        decoded[count] = codec.fromInt(codec.toInt(c) - (key + count));
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.iconUrl);
                {
                    short key = (short) (RandomMixer.nextRandomInt() ^ 0x3926);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // The key is added twice along with the position.
                        decoded[count] = codec.fromInt(key + key + count + codec.toInt(c));
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                sb.append(this.category);
                sb.append(CharDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xfffff981)));
                sb.append(this.tag);
                // Two keys from two successive RandomMixer calls, each XORed with a different
                // constant.
                sb.append(DualKeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x653b),
                        (short) (RandomMixer.nextRandomInt() ^ 0x513)));
                sb.append(this.note);
                {
                    short key = (short) (EntropyState.getCachedValue() ^ 0xffff812a);
                    int[] decoded = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        Codec codec = Codec.of(c);
                        // Adds key plus position to each char's value.
                        decoded[count] = codec.fromInt(key + count + codec.toInt(c));
                        count++;
                    }
                    sb.append(new String(decoded, 0, count));
                }
                return sb.toString();
            }
            // Any id whose reduced value matches no case returns null, which the public overrides
            // would fail to unbox.
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The selected branch must return a Boolean for this cast and unboxing to succeed.
        return (Boolean) computeValue(80166, obj);
    }

    @Override
    public int hashCode() {
        // new Object[0] fills the varargs with no arguments; the result must be an Integer.
        return (Integer) computeValue(233830, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) computeValue(186299, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return computeValue(i, args);
    }

    /**
     * Mutable counterpart with public fields that start as null and are set through dispatch;
     * building passes the current references into a new AppConfig2, so reassigning a builder field
     * later leaves built instances unchanged.
     */
    public static final class Builder extends AppConfigBase.BuilderBase {
        public Integer code;
        public String title;
        public String subtitle;
        public String description;
        public String imageUrl;
        public String linkUrl;
        public String footer;
        public String header;
        public String iconUrl;
        public String category;
        public String tag;
        public String note;

        private Object applyValue(int i, Object... args) {
            // Uses the same runtime reduction as computeValue, so the same divisor decides which
            // case an id reaches.
            switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1:
                    // Builds an instance from whatever the fields hold now; fields never set are
                    // passed as null.
                    return new AppConfig2(this.code, this.title, this.subtitle, this.description, this.imageUrl,
                            this.linkUrl, this.footer, this.header, this.iconUrl, this.category, this.tag, this.note);
                case 2:
                    // Each setter casts args[0] to the field's type, which throws
                    // ClassCastException for a wrong type but accepts null, and returns the
                    // builder so calls can be chained.
                    this.note = (String) args[0];
                    return this;
                case 3:
                    this.category = (String) args[0];
                    return this;
                case 4:
                    this.description = (String) args[0];
                    return this;
                case 5:
                    this.header = (String) args[0];
                    return this;
                case 6:
                    this.subtitle = (String) args[0];
                    return this;
                case 7:
                    this.iconUrl = (String) args[0];
                    return this;
                case 8:
                    this.footer = (String) args[0];
                    return this;
                case 9:
                    this.tag = (String) args[0];
                    return this;
                case 10:
                    this.title = (String) args[0];
                    return this;
                case 11:
                    this.linkUrl = (String) args[0];
                    return this;
                case 12:
                    this.imageUrl = (String) args[0];
                    return this;
                case 13:
                    // The only setter that takes an Integer rather than a String.
                    this.code = (Integer) args[0];
                    return this;
                default:
                    return null;
            }
        }

        @Override
        public Object dispatch(int i, Object... args) {
            return applyValue(i, args);
        }
    }
}
