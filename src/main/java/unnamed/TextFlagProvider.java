/*
 * Shared provider of a TextFlag. The constructor wraps a new TextFlagImpl through ValueWrappers,
 * get asks that wrapped provider for the flag, and staticDispatch offers two shortcuts on the flag
 * of INSTANCE.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TextFlagProvider implements Provider {
    public static final TextFlagProvider INSTANCE = new TextFlagProvider();
    public final Provider<TextFlag> provider;

    public TextFlagProvider() {
        Provider wrapped = ValueWrappers.wrapValue(new TextFlagImpl());
        // ensureWrapped is applied to the result of wrapValue, and get relies on this final
        // provider.
        provider = ValueWrappers.ensureWrapped(wrapped);
    }

    public static Object staticDispatch(int opcodeSeed, Object... arguments) {
        Boolean result;
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                {
                    ((TextFlag) INSTANCE.dispatch(178781)).evaluate();
                    // true is returned whatever evaluate does, unless evaluate throws.
                    result = true;
                    break;
                }
            case 5:
                // The flag's own dispatch supplies a Boolean that is unboxed here, so a null
                // result would throw NullPointerException.
                result = ((Boolean) ((TextFlag) INSTANCE.dispatch(242631)).dispatch(40863)).booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handleOp(int opcodeSeed, Object... arguments) {
        TextFlag flag;
        switch (opcodeSeed % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                flag = this.provider.get();
                break;
            case 2544:
                // This case re-enters dispatch with another opcode, so its result depends on where
                // that opcode reduces.
                flag = (TextFlag) dispatch(145579);
                break;
            default:
                return null;
        }
        return flag;
    }

    @Override
    public Object dispatch(int opcodeSeed, Object... arguments) {
        return handleOp(opcodeSeed, arguments);
    }

    @Override
    public final Object get() {
        return (Object) handleOp(17868);
    }
}
