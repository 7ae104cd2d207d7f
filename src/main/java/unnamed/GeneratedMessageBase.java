/*
 * Abstract LiteMessage base that gives each instance its own TransitionHolder from
 * TransitionHolder.create().
 */
package unnamed;

public abstract class GeneratedMessageBase<MessageType extends GeneratedMessageBase<MessageType, BuilderType>, BuilderType> extends LiteMessage<MessageType,
        BuilderType> implements ScreenHost {
    public final TransitionHolder unknownFields2 = TransitionHolder.create();
}
