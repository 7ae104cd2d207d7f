/*
 * Subclass of ViewSpecBase that routes collectNames and invoke through its own dispatch; any code
 * that does not reduce to 2 is passed to the superclass's invoke as the reduced code.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.HashSet;

public abstract class StringSetBase extends ViewSpecBase
{
    public int maxCount = ViewSpecBase.DEFAULT_VALUE;

    private Object dispatch(int i, Object... params) {
        int code = i % (0xdfb3eda4 ^ FastRandomSource.nextInt());
        switch (code) {
            case 2:

                HashSet set = (HashSet) params[0];
                break;

            default:
                return super.invoke(code, params);
        }
        return null;
    }

    @Override
    public void collectNames(HashSet<String> set) {
        (this).dispatch(234970, set);
    }

    @Override
    public Object invoke(int i, Object... params) {
        return dispatch(i, params);
    }

}
