/*
 * Treats its input as a ProtoMessage2 and asks it for a new mutable instance by calling invoke
 * with NEW_MUTABLE_INSTANCE and two nulls. Input of any other type throws ClassCastException.
 */
package unnamed;

import app.integrity.Entropy;

public final class ResultTransformer implements ValueTransformer {
  private Object handle( int opcode, Object... args ) {
    switch( opcode % (0x5ECA1F1A ^ Entropy.lazyHash()) ) {
      case 327:
        return ((ProtoMessage2) args[0]).invoke( ProtoMessage2.FieldTags.NEW_MUTABLE_INSTANCE, null, null );
      default:
        return null;
    }
  }

  @Override
  public final Object transform( Object input ) {
    return handle( 19135, input );
  }

  @Override
  public Object dispatch( int opcode, Object... args ) {
    return handle( opcode, args );
  }
}
