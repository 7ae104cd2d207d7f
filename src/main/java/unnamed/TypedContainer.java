/*
 * A memberless generic type parameterized by a ContainingMessage subtype and a value type.
 */
package unnamed;

public class TypedContainer<ContainingType extends ContainingMessage, Type> {}
