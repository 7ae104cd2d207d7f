/*
 * Adapts a BackgroundTask to Runnable: run() sends a fixed key through the dispatcher, and when
 * that key reduces to case 2146 the task is called with its own fixed key.
 */
package unnamed;

import app.loader.FastRandomSource;

public final class TaskRunner4 implements Runnable
{
    public final BackgroundTask task;

    public TaskRunner4(final BackgroundTask task)
    {
        this.task = task;
    }
    
    @Override
    public final void run()
    {
        dispatch(163048);
    }
    
    private Object dispatch(final int key,final Object... args)
    {
        // Every path returns null; only the 2146 remainder calls the task.
        switch(key % (0xdfb3eda4^(FastRandomSource.getSeed())))
        {
            case 2146:
            {
                task.dispatch(86855);
                return null;
            }
            default:
            {
                return null;
            }
        }
    }
    
    public Object dispatch2(final int key,final Object... args)
    {
    	return dispatch(key, args);
    }
}
