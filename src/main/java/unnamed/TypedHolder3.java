package unnamed;

public class TypedHolder3<ContainingType extends Message2, Type> {}
