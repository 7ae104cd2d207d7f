/*
 * A builder for RecordListMessage; both constructors start from the instance returned by
 * RecordListMessage's static dispatch. Its own case appends a record: it builds the given builder
 * into an EventRecord4 and passes it together with the current instance to RecordListMessage. If
 * the instance was already built, dispatch(227378) runs first and isBuilt is cleared before the
 * append.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class MessageBuilder extends LiteMessageBuilder<RecordListMessage, MessageBuilder> implements ScreenHost {

    public MessageBuilder() {
        super((RecordListMessage) RecordListMessage.dispatchStatic2(15331));
    }

    private java.lang.Object handle(int i, java.lang.Object... args) {
        int opcode = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (opcode) {
            case 1:
                LiteMessageBuilder source = (EventRecordBuilder) args[0];
                if (isBuilt) {
                    dispatch(227378);
                    isBuilt = false;
                }

                // The source builder is built at this point, so any later change to it does not
                // reach the record already added.
                RecordListMessage.dispatchStatic2(99614, (RecordListMessage) instance, (EventRecord4) source.build());
                return this;

            default:
                return super.dispatch(opcode, args);
        }
    }

    /**
     * The token is ignored; this constructor starts from the same instance as the no-argument one.
     */
    public MessageBuilder(ConstructorToken token) {
        super((RecordListMessage) RecordListMessage.dispatchStatic2(15331));
    }

    @Override
    public java.lang.Object dispatch(int opcode, java.lang.Object... args) {
        return handle(opcode, args);
    }

}
