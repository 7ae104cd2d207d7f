/*
 * Runs a Callable on whatever thread executes this Runnable and reports the outcome to a TaskImpl.
 * The return value goes to setResult, and a failure is passed to the task through its dispatch
 * method.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.concurrent.Callable;

public final class CallableRunner implements Runnable
{

    public final TaskImpl target;

    public final Callable callable;

    @Override
    public final void run() {
        dispatch(68550);
    }

    public CallableRunner(TaskImpl task, Callable callable) {
        this.target = task;
        this.callable = callable;
    }

    public Object dispatch(int id,Object... args)
    {
        return runCallable(id,args);
    }

    private Object runCallable(int id,Object... args)
    {
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146:
                // CallableRunner.run(...)
                try {
                    // Exceptions, checked or unchecked, go to the task as they are. Any other
                    // Throwable, such as an Error, is wrapped in a RuntimeException first.
                    target.setResult(callable.call());
                } catch (Exception e) {
                    target.dispatch(114948, e);
                } catch (Throwable th) {
                    target.dispatch(25558, new RuntimeException(th));
                }
                return null;
            default:
                return null;
        }
    }
}
