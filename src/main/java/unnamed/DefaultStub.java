/*
 * Implements FlagProvider6 with queries that never return normally. getCount and isActive go
 * through handleStub, where each handled case throws NullPointerException. An unhandled opcode
 * returns null, and unboxing that null throws the same exception.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class DefaultStub implements FlagProvider6 {

    // Every handled opcode throws a NullPointerException
    private Object handleStub(int opcode, Object... args) {
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.value())) {
            case 299:
                throw null;
            case 2546:
                throw null;
            case 2551:
                throw null;
        }
        return null;
    }

    @Override
    public final int getCount() {
        return ((Integer) handleStub(176525));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleStub(opcode, args);
    }

    @Override
    public final boolean isActive() {
        return ((Boolean) handleStub(214528));
    }
}
