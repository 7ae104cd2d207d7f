/*
 * Routes type resolution across an ordered array of TypeResolver2 instances. The first resolver
 * whose supports(type) returns true handles resolve, and supports is true when any resolver would
 * accept the type. When none matches, resolve throws UnsupportedOperationException whose message
 * ends with the type's name.
 */
package unnamed;

import integrity.CharCursor;
import app.integrity.PcgRandom;
import app.integrity.CodeStrategy;

/**
 * Combines multiple {@link TypeResolver2} instances.
 */
public final class ProviderChain implements TypeResolver2 {

    /**
     * The resolvers.
     */
    public TypeResolver2[] resolvers;

    /**
     * Creates a composite {@link TypeResolver2}.
     *
     * @param resolvers The provider resolvers.
     */
    public ProviderChain(TypeResolver2... resolvers) {
        // The varargs array is stored as given, so its order sets priority; an empty array makes
        // every resolve throw.
        this.resolvers = resolvers;
    }

    @Override
    public final MessageInfo resolve(Class<?> type) {
        // Use the first resolver that supports the type.
        for (TypeResolver2 resolver : this.resolvers) {
            // Match-found
            if (resolver.supports(type)) {
                return resolver.resolve(type);
            }
        }

        // No resolver matched: a message prefix is built by shifting each code point of a literal
        // back by key plus its index, then adding shift, with both values taken from
        // PcgRandom.getSeed.
        short key = (short) (PcgRandom.getSeed() ^ 0x6B7E);
        short shift = (short) (PcgRandom.getSeed() ^ 0x6CD6);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            codePoints[count] = strategy.fromValue(strategy.toValue(codePoint) - (key + count) + shift);
            count++;
        }
        String message = new String(codePoints, 0, count);
        // The type name is appended after the prefix.
        throw new UnsupportedOperationException(message + type.getName());
    }

    @Override
    public final boolean supports(Class<?> type) {
        for (TypeResolver2 resolver : this.resolvers) {
            if (resolver.supports(type)) {
                return true;
            }
        }
        return false;
    }
}
