/*
 * Builder for JournalEntryMessage that reads and sets message fields through opcodes.
 * dispatchValue handles its own cases against the message held by BaseBuilder, and passes any
 * other reduced opcode up to super.dispatch. Both constructors start from the message returned by
 * JournalEntryMessage.staticDispatch(99617).
 */
package unnamed;

import app.loader.FastRandomSource;

public final class PreferenceValue extends BaseBuilder<JournalEntryMessage, PreferenceValue> implements ScreenHost {
    // Reads and updates fields of the message under construction, keyed by opcode.
    private Object dispatchValue(int opcode, Object... args) {
        int reduced = opcode % (0xdfb3eda4 ^ FastRandomSource.seed());
        Object result;
        switch (reduced) {
            case 1:
                result = (String) ((JournalEntryMessage) message).dispatch(94502);
                break;
            case 2: {
                String value = (String) args[0];
                result = this;
                // If the message has already been built, another opcode is dispatched first and
                // the flag is cleared, so this step runs once per build before the next write.
                if (isBuilt) {
                    dispatch(224824);
                    isBuilt = false;
                }
                // The setter is static and takes the message as an argument; the builder itself is
                // returned for chaining.
                JournalEntryMessage.staticDispatch(222210, (JournalEntryMessage) message, value);
                break;
            }
            case 3:
                // The Boolean or Integer from the message is unboxed and reboxed, so a null result
                // would throw NullPointerException.
                result = ((Boolean) ((JournalEntryMessage) message).dispatch(74071)).booleanValue();
                break;
            case 4:
                result = ((Boolean) ((JournalEntryMessage) message).dispatch(81734)).booleanValue();
                break;
            case 5:
                result = ((Boolean) ((JournalEntryMessage) message).dispatch(45979)).booleanValue();
                break;
            case 6:
                result = ((Integer) ((JournalEntryMessage) message).dispatch(204328)).intValue();
                break;
            default:
                // The parent receives the already reduced value, not the raw opcode.
                return super.dispatch(reduced, args);
        }
        return result;
    }

    public PreferenceValue() {
        super((JournalEntryMessage) JournalEntryMessage.staticDispatch(99617));
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchValue(opcode, args);
    }

    /**
     * The marker is ignored, so this behaves exactly like the no-argument constructor.
     */
    public PreferenceValue(ConstructorMarker marker) {
        super((JournalEntryMessage) JournalEntryMessage.staticDispatch(99617));
    }
}
