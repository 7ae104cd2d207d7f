/*
 * A final, bodyless TypedHolder3 subclass whose containing type must extend Message2.
 */
package unnamed;

public final class ProtoExtension<ContainingType extends Message2, Type> extends TypedHolder3<ContainingType, Type> {
}
