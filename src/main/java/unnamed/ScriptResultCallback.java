package unnamed;

import android.webkit.ValueCallback;

import com.cynelix.healowmom.views.CredentialsTask;

/** Hands the result of the script that reads the sign-in form back to the task that ran it. */
public final class ScriptResultCallback implements ValueCallback<String> {
    public final CredentialsTask task;

    public ScriptResultCallback(CredentialsTask task) {
        this.task = task;
    }

    @Override
    public void onReceiveValue(String value) {
        task.submitCredentials(value);
    }
}
