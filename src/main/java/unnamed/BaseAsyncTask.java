package unnamed;

import android.os.AsyncTask;

/**
 * The base async task for the app.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends
        AsyncTask<Params, Progress, Result> {

}
