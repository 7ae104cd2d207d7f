/*
 * Declares a listener contract with change notification and code-keyed invocation.
 */
package unnamed;

public interface ChainedListener {
    public void onChanged(ChainedListener listener);

    public Object invoke(int code, Object... arr);

}
