/*
 * Contract for objects that supply a CharSequence and accept numbered dispatch calls.
 */
package unnamed;

public abstract interface CharSequenceSupplier {
    public abstract CharSequence get();
    
    public abstract Object invokeDispatch(int callType, Object... args);
}
