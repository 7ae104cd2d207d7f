/*
 * Builder for MatchRule; its constructor seeds the base with the default instance from
 * MatchRule.getDefaultInstance and does not use the BuilderAccess argument.
 */
package unnamed;

/** Builder for {@link MatchRule}. */
public final class ProtoMessageBuilder extends
        MessageBuilderBase<MatchRule, ProtoMessageBuilder> implements
        ScreenHost {
    public ProtoMessageBuilder(BuilderAccess access) {
        super((MatchRule) MatchRule.getDefaultInstance(122607));
    }

}
