/*
 * Builder that starts from the message returned by ProtoMessage.dispatch(28102).
 */
package unnamed;

public final class ProtoBuilder extends BaseBuilder<ProtoMessage, ProtoBuilder> implements ScreenHost {
   public ProtoBuilder(BuilderContext context) {
      super((ProtoMessage)ProtoMessage.dispatch(28102));
   }
}
