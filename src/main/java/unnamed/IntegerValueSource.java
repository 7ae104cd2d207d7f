/*
 * Narrows ResizableList to Integer elements and redeclares the dispatch entry point it inherits.
 */
package unnamed;

public interface IntegerValueSource extends ResizableList<Integer> {
    @Override
    Object dispatch(int i, Object... objArr);
}
