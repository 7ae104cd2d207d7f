/*
 * Builds TemplateMessage values by wrapping one message obtained from TemplateMessage's static
 * dispatcher and applying each change through TemplateMessage.dispatchStatic9 with its own code.
 * Every mutating case first checks the inherited dirty flag. If the flag is set, the case calls
 * back into its own dispatchCall with a further code and clears the flag, so that pending work
 * runs before the message is touched. Case 2 only reads an int from the wrapped message.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MessageBuilder4 extends BaseBuilder<TemplateMessage, MessageBuilder4> implements ScreenHost {
    public MessageBuilder4() {
        // Starts from the message returned for code 132828; anything other than a TemplateMessage
        // fails here with ClassCastException.
        super((TemplateMessage) TemplateMessage.dispatchStatic9(132828));
    }

    private Object dispatchBuilder(int i, Object... objArr) {
        int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (op) {
            case 1:
                // Clearing dirty right after the callback keeps it from running again until
                // something sets the flag once more.
                if (this.dirty) {
                    dispatchCall(28166);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(17905, (TemplateMessage) this.message);
                return this;
            case 2:
                // Unboxes the Integer returned by the message, so a null result throws
                // NullPointerException.
                return ((Integer) ((TemplateMessage) this.message).dispatchCall(79189)).intValue();
            case 3:
                // Takes another builder and applies its buildPartial result together with this
                // builder's message, so the other builder must wrap a TemplateMessage.
                BaseBuilder baseBuilder = (MessageBuilder4) objArr[0];
                if (this.dirty) {
                    dispatchCall(61368);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(199240, (TemplateMessage) this.message, (TemplateMessage) baseBuilder.buildPartial());
                return this;
            case 4:
                Iterable iterable = (Iterable) objArr[0];
                if (this.dirty) {
                    dispatchCall(107340);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(102189, (TemplateMessage) this.message, iterable);
                return this;
            case 5:
                if (this.dirty) {
                    dispatchCall(176298);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(84312, (TemplateMessage) this.message);
                return this;
            case 6:
                String str = (String) objArr[0];
                if (this.dirty) {
                    dispatchCall(196730);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(140491, (TemplateMessage) this.message, str);
                return this;
            case 7:
                String str2 = (String) objArr[0];
                if (this.dirty) {
                    dispatchCall(186514);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(137938, (TemplateMessage) this.message, str2);
                return this;
            case 8:
                if (this.dirty) {
                    dispatchCall(117556);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(2577, (TemplateMessage) this.message);
                return this;
            case 9:
                // The argument must be a boxed Long, and case 11 likewise needs a Double;
                // otherwise the cast throws.
                long longValue = ((Long) objArr[0]).longValue();
                if (this.dirty) {
                    dispatchCall(250364);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(148156, (TemplateMessage) this.message, longValue);
                return this;
            case 10:
                if (this.dirty) {
                    dispatchCall(232486);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(66429, (TemplateMessage) this.message);
                return this;
            case 11:
                double doubleValue = ((Double) objArr[0]).doubleValue();
                if (this.dirty) {
                    dispatchCall(112448);
                    this.dirty = false;
                }
                TemplateMessage.dispatchStatic9(43444, (TemplateMessage) this.message, doubleValue);
                return this;
            default:
                // Unhandled opcodes reach the superclass as the reduced op.
                return super.dispatchCall(op, objArr);
        }
    }

    /**
     * Starts from the same message as the no-argument constructor.
     */
    public MessageBuilder4(ConfigType configType) {
        super((TemplateMessage) TemplateMessage.dispatchStatic9(132828));
    }

    public final MessageBuilder4 addAll(Iterable<? extends TemplateMessage> iterable) {
        // Casts the dispatcher's Object result back to this builder so calls can be chained.
        return (MessageBuilder4) dispatchBuilder(178784, iterable);
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatchBuilder(i, objArr);
    }
}
