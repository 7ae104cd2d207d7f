/*
 * Wraps a String that must not be null and gives it value semantics. The constructor rejects null,
 * and of is a static factory for the same thing. Instance branches return the value, compare by
 * value, hash it, and build a toString text. That text puts the value between a prefix and a
 * suffix that are computed at run time from seed values.
 */
package unnamed;

import java.util.Objects;

import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;

public final class NonNullText {
    public final String value;

    public static Object dispatchStatic(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 3: {
                String textValue = (String)args[0];
                return new NonNullText(textValue);
            }
        }
        return null;
    }

    private Object dispatchInternal(int selector, Object ... args) {
        switch (selector % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                return this.value;
            }
            case 861: {
                Object other = args[0];
                // The same instance gives true. Anything that is not a NonNullText, including null
                // (since instanceof is false for null), gives false. Otherwise the wrapped strings
                // are compared with String.equals.
                return this == other ? true : !(other instanceof NonNullText) ? false : this.value.equals(((NonNullText)other).value);
            }
            case 1264: {
                // The same constant is XORed for every instance, so equal values still give equal
                // hashes, which keeps equals and hashCode consistent.
                return this.value.hashCode() ^ 0xF4243;
            }
            case 2217: {
                // The prefix comes from SignatureUtil.decodeWithKeys, with two keys drawn from
                // SeedStore; the wrapped value follows it.
                StringBuilder builder = new StringBuilder().append(SignatureUtil.decodeWithKeys("", (short)(SeedStore.nextInt() ^ 0x5F9D), (short)(SeedStore.nextInt() ^ 0x215D))).append(this.value);
                short key = (short)(SeedSource.getSeed() ^ 0xFFFF999C);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
                    // Each code point of the suffix is mapped through its CodeStrategy and lowered
                    // by key plus its position. For example, the third character (index 2) drops
                    // by key + 2.
                    chars[index] = strategy.fromValue(strategy.toValue(codePoint) - (key + index));
                    index++;
                }
                return builder.append(new String(chars, 0, index)).toString();
            }
        }
        return null;
    }

    public NonNullText(String string) {
        // message for the null check
        short key = (short)(SeedSource.getSeed() ^ 0xFFFFCA3D);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            chars[index] = strategy.fromValue(key + key + key + index + strategy.toValue(codePoint));
            index++;
        }
        // A null argument throws NullPointerException with that message, so value is only assigned
        // once the check passes.
        Objects.requireNonNull(string, new String(chars, 0, index));
        this.value = string;
    }

    public static NonNullText of(String string) {
        return (NonNullText)NonNullText.dispatchStatic(82288, string);
    }

    public String valueOf() {
        return (String)this.dispatchInternal(209240, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean)this.dispatchInternal(57285, o);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchInternal(22423, new Object[0]);
    }

    public Object dispatch(int selector, Object ... args) {
        return this.dispatchInternal(selector, args);
    }

    @Override
    public String toString() {
        return (String)this.dispatchInternal(115065, new Object[0]);
    }
}
