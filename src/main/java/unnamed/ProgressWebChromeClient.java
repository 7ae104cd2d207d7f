/*
 * WebChromeClient that copies page load progress into an optional ProgressBar. It dismisses an
 * optional loading dialog once progress passes 20 and tells an optional listener when progress
 * reaches 100. JavaScript alerts appear as a message dialog with one OK button, whose
 * JsResultConfirmListener cancels the dialog and confirms the JsResult. Overrides pass fixed
 * numbers to dispatch; a number that matches no case returns null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.integrity.Entropy;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.utilities.CommonUtilities;

public class ProgressWebChromeClient extends WebChromeClient {

    public ProgressBar progressBar;
    public Dialog dialog;
    public Callback5 progressListener;

    /**
     * Leaves all three fields null, so progress updates only reach the superclass.
     */
    public ProgressWebChromeClient() {}

    public ProgressWebChromeClient(ProgressBar pb, Dialog dialog, Callback5 progressListener) {
        this(pb, dialog);
        this.progressListener = progressListener;
    }

    public ProgressWebChromeClient(ProgressBar pb, Dialog dialog) {
        progressBar = pb;
        this.dialog = dialog;
        // The dialog is shown as soon as the client is built. If its window token is rejected, the
        // BadTokenException is logged through CrashHandler instead of being thrown.
        if(dialog!=null) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                CrashHandler.logException(e, ProgressWebChromeClient.class.getName());
            }
        }
    }

    private Object dispatch(int callType, Object... args) {
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 4:
                // args[0] = WebView view
                // args[1] = String url
                // args[2] = String message
                // args[3] = JsResult result
                WebView view = (WebView) args[0];
                String url = (String) args[1];
                String message = (String) args[2];
                JsResult result = (JsResult) args[3];
                // The dialog has no title, shows the page's message, and labels its single button
                // with the app's ok string.
                CommonUtilities.showDialog(
                        DialogHelper.createMessageDialog(
                                view.getContext(), null, message, view.getContext()
                                        .getString(R.string.ok), new JsResultConfirmListener(result)));
                // Returning true tells WebView the alert is handled here, so the page waits until
                // confirm is called.
                return true;
            case 5:
                // args[0] = WebView view
                // args[1] = int progress
                WebView view2 = (WebView) args[0];
                int progress = (int) args[1];
                super.onProgressChanged(view2, progress);
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                // The dialog is dismissed on the first update above 20, for example 25. The
                // isShowing check stops later updates from dismissing it again.
                if (progress > 20) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // The listener fires only at exactly 100, and only after the bar has been updated.
                if (progressListener != null && progress == 100) {
                    progressListener.onResult(progress);
                }
                break;
        }
        return null;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return (boolean) this.dispatch(84640, view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        this.dispatch(225701, view, newProgress);
    }

    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }

    /**
     * Static nested listener that keeps the JsResult until the button is clicked.
     */
    public static class JsResultConfirmListener
            implements DialogInterface.OnClickListener {
        public final JsResult result;

        public JsResultConfirmListener(JsResult result) {
            this.result = result;
        }

        private Object dispatch2(int callType, Object... args) {
            switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
                case 1603:
                    // args[0] = DialogInterface dialog
                    // args[1] = int j
                    DialogInterface dialog = (DialogInterface) args[0];
                    int j = (int) args[1];
                    // Any button index confirms; the dialog is cancelled before the result is
                    // released to the page.
                    CommonUtilities.cancelDialog(dialog);
                    this.result.confirm();
                    return null;
            }
            return null;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.dispatch2(234352, dialog, which);
        }

        public Object invokeDispatch(int callType, Object... args) {
            return this.dispatch2(callType, args);
        }
    }
}
