/*
 * Continuation that turns a finished AsyncTask2 into a String by passing it to the ResourceSource
 * supplied at construction. Both then and dispatchCall go through dispatch.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class StringResolver implements Continuation {
    public final ResourceSource source;

    public StringResolver(ResourceSource resourceSource) {
        this.source = resourceSource;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.nextSeed())) {
            case 350:
                // Throws ClassCastException if the source returns something other than a String.
                return (String) this.source.dispatchCall(38315, (AsyncTask2) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public Object then(AsyncTask2 asyncTask2) {
        return dispatch(209778, asyncTask2);
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
