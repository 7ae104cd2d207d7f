/*
 * Holds an immutable pair whose fields may be null, and gives it value semantics. Equality, hash
 * and string form all run through one dispatcher, which picks its case from an integer reduced
 * modulo a value derived from Entropy.lazyHash.
 */
package unnamed;

import app.integrity.ApkUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public class Pair3<F, S> {
    public final F first;
    public final S second;

    public Pair3(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatch(191292, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(158781);
    }

    @Override
    public String toString() {
        return (String) dispatch(46886);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    private Object dispatch(int op, Object... args) {
        int code = op % (0x5ECA1F1A ^ Entropy.lazyHash());
        switch (code) {
            // Only another Pair3 can be equal. Its fields are compared pairwise through
            // KeyHasher.areEqual, and because the cast is raw, the type arguments of the other
            // pair are not checked.
            case 861: {
                boolean equal;
                Object object = args[0];
                if (object instanceof Pair3) {
                    Pair3 pair3 = (Pair3) object;
                    equal = KeyHasher.areEqual(pair3.first, this.first) && KeyHasher.areEqual(pair3.second, this.second);
                } else {
                    equal = false;
                }
                return equal;
            }
            case 1264: {
                // A null field contributes 0, and the two hashes are XORed. So a pair of equal
                // values such as ("a","a") hashes to 0, and (a,b) hashes the same as (b,a), which
                // keeps equals consistent since those pairs are not equal.
                int firstHash = this.first == null ? 0 : this.first.hashCode();
                int secondHash = this.second != null ? this.second.hashCode() : 0;
                return firstHash ^ secondHash;
            }
            case 2217: {
                // The result is assembled as prefix, first, separator, second, suffix. Each
                // literal piece is produced by shifting code points with seed-derived keys, and
                // String.valueOf renders a null field as "null".
                StringBuilder builder = new StringBuilder();
                short base = (short) (Entropy.lazyHash() ^ 0x55BF);
                short offset = (short) (Entropy.lazyHash() ^ 0x5D87);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    chars[index] = strategy.fromValue(base + index + strategy.toValue(codePoint) - offset);
                    index++;
                }
                StringBuilder withFirst = builder.append(new String(chars, 0, index)).append(String.valueOf(this.first));
                short key = (short) (SeedSource.getSeed() ^ 0xFFFFF311);
                int[] separatorChars = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorIndex = 0;
                while (separatorCursor.hasNext()) {
                    int codePoint = separatorCursor.next();
                    CodeStrategy strategy = CodeStrategy.of(codePoint);
                    separatorChars[separatorIndex] = strategy.fromValue((key ^ separatorIndex) + strategy.toValue(codePoint));
                    separatorIndex++;
                }
                return withFirst.append(new String(separatorChars, 0, separatorIndex)).append(String.valueOf(this.second)).append(ApkUtils.decodeStringWithTable("", (short) (SeedStore.nextInt() ^ 0x4263), (short) (SeedStore.nextInt() ^ 0x1C11))).toString();
            }
        }
        return null;
    }
}
