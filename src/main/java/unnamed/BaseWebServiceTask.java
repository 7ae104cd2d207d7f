/*
 * Runs one web-service request as an asynchronous task with an optional progress dialog.
 * onPreExecute records connectivity in isNetworkAvailable and shows the dialog. doInBackground
 * reads that flag, calls WebServiceCaller, and sets responseValid and exception. onPostExecute
 * reads those fields with the caller's status code and trust flag, then routes the outcome to the
 * callback, a dialog or the application. onPreExecute must run first, because isNetworkAvailable
 * defaults to false and no request is made otherwise. finishRequest drops every held reference
 * once the request is handled or cancelled.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import java.net.HttpURLConnection;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.TextCodec;
import app.integrity.XorShiftRandom;

public class BaseWebServiceTask extends AsyncTaskBase<Class<?>, Integer, Object> {

    /**
     * Tag passed to CommonUtilities.logException for every error this task logs.
     */
    public static final String logTag = BaseWebServiceTask.class.getSimpleName();
    public Context context;
    public boolean isNetworkAvailable;
    public Dialog progressDialog;

    public WebServiceCaller serviceCaller;
    public Callback5 callback;
    public Exception exception;
    /**
     * Starts true and is only set to false by doInBackground when the response is null or an
     * Exception, which sends a 200 reply down the error-message path.
     */
    public boolean responseValid = true;
    public String errorMessage;
    public RequestData listener;


    /**
     * With this constructor progressDialog stays null, so onPreExecute skips showing a dialog.
     */
    public BaseWebServiceTask(Context context, Callback5 callback, RequestData listener) {
        this.context = context;
        this.callback = callback;
        this.listener  = listener;
    }


    public BaseWebServiceTask(Context context, Callback5 callback, Dialog dialog, RequestData listener) {
        this(context, callback, listener);
        this.progressDialog = dialog;
    }


    @Override
    public void onPreExecute() {
        try {
            // Computed on the calling thread and read later by doInBackground; if it is false, no
            // WebServiceCaller is created and the status code stays -1.
            isNetworkAvailable = CommonUtilities.isOnline(context);
            if (isNetworkAvailable) {
                try {
                    // Showing only a dialog that is not already visible keeps a shared dialog from
                    // being shown twice.
                    if ((progressDialog != null) && (!progressDialog.isShowing())) {
                        // The dialog's own context is used, not the task's field (shadowed here),
                        // so the Activity that owns the dialog is the one that displays it.
                        Context context = progressDialog.getContext();
                        if (context instanceof Activity) {
                            CommonUtilities.showDialogSafely((Activity)context, progressDialog);
                        } else {
                            CommonUtilities.showDialog(progressDialog);
                        }
                    }
                } catch (WindowManager.BadTokenException e) {
                    // view is not in host's window manager
                } catch (RuntimeException e) {
                    // Only a RuntimeException whose message equals this runtime-decoded string is
                    // swallowed. A null message makes equals false, so the exception is rethrown
                    // to the outer catch, which logs it.
                    if (TextCodec.decodeStringWithTable("", (short)(Entropy.lazyHash() ^ 0x5b1f), (short)(Entropy.lazyHash() ^ 0x5cc4)).equals(e.getMessage())) {
                        // this failure is expected and ignored
                    } else {
                        throw e;
                    }
                }

            }
        } catch (RuntimeException e) {
            // Failures here are logged and not rethrown, so the task still proceeds. If isOnline
            // itself threw, isNetworkAvailable stays false and the request is skipped.
            short key = (short) (XorShiftRandom.next() ^ 0xffff90ef);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CodeStrategy strategy = CodeStrategy.of(ch);
                // Each code point is decoded, shifted by the key plus its position, and
                // re-encoded, so the same character yields a different code at each index.
                codes[index] = strategy.encode(key + index + strategy.decode(ch));
                index++;
            }
            // Only the first index entries are used, which is the number of characters the cursor
            // produced.
            CommonUtilities.logException(e, true, logTag, new String(codes, 0, index));
        }
    }


    @Override
    public Object doInBackground(Class<?>... params) {

        // Returns Boolean false instead of a response. onPostExecute then takes the no-network
        // branch because the same flag is still false.
        if (!isNetworkAvailable) {
            return false;
        }

        // Assigned before the cancellation check so that onPostExecute can read its response code
        // and trust flag whenever the network was available.
        serviceCaller = new WebServiceCaller();
        if (isCancelled()) {
            //If task cancelled, no use to process the task further.
            return false;
        }
        // Only the first Class argument is used; it is handed to the caller together with
        // listener.
        Object response = serviceCaller.execute(params[0], listener);
        // An invalid response is still returned, so onPostExecute receives it as result while
        // responseValid steers the 200 case to the error path.
        boolean isResponseInvalid = ((response == null) || (response instanceof Exception));
        if (isResponseInvalid) {
            responseValid = false;
        }

        if (response instanceof Exception) {
            exception = (Exception)response;
        }
        return response;
    }


    // Its callers hand the task a callback and drop the result: the task runs, off the main thread
    public Object callService(Class<?>... params) {
        return execute(params);
    }


    @Override
    public void onPostExecute(Object result) {
        // Dismissed before the cancellation check, so a cancelled task does not leave the dialog
        // on screen.
        CommonUtilities.dismissDialog(progressDialog);
        if (isCancelled()) {
            return;
        }
        // -1 stands for no status code. That only happens when no caller was created, i.e.
        // offline, where the no-network branch handles it.
        int httpStatusCode = -1;
        if (serviceCaller!=null){
            httpStatusCode = serviceCaller.getResponseCode();
        }
        // The untrusted-server check comes before every status check: the user gets a message
        // dialog and the callback is never told.
        if (serviceCaller!=null && serviceCaller.isServerUntrusted()) {

            if (context instanceof Activity) {
                CommonUtilities.hideDialogSafely((Activity)context, DialogHelper.createSimpleMessage(context.getString(R.string.serveruntrustedtext), context));
            } else {
                CommonUtilities.dismissSafely(context, DialogHelper.createSimpleMessage(context.getString(R.string.serveruntrustedtext), context));
            }
            return;
        } else {
            // Callbacks that are LoggerImpl receive the no-network message, any stored exception
            // and the status code (-1 here). Any other callback receives only the message.
            if (!isNetworkAvailable) {
                if (callback!=null){
                    if (callback instanceof LoggerImpl){
                        ((LoggerImpl)callback).logException(Global.noNetworkMessage, exception, httpStatusCode);
                    }else{
                        callback.onMessage(Global.noNetworkMessage);
                    }
                }

            } else {
                // A non-200 reply carrying a token response with an error type is checked against
                // a runtime-decoded string. On a case-insensitive match, the result goes to
                // onResult instead of the status-code handling. For example, a matching 401 skips
                // the PIN screen.
                if(httpStatusCode != HttpURLConnection.HTTP_OK && result instanceof AccessTokenResponseAndStatus) {
                    AccessTokenResponseAndStatus tokenResponseAndStatus = (AccessTokenResponseAndStatus)result;

                    // A token response with no body or no error object falls through to the
                    // status-code branches below.
                    if(tokenResponseAndStatus!=null && tokenResponseAndStatus.getResponse()!=null && tokenResponseAndStatus.getResponse().getError()!=null ) {
                        String error = tokenResponseAndStatus.getResponse().getError().getType();

                        short base = (short) (SeedSource.getSeed() ^ 0xffffb74b);
                        short step = (short) (SeedSource.getSeed() ^ 0xffff9407);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CodeStrategy strategy = CodeStrategy.of(ch);
                            int decoded = strategy.decode(ch);
                            short[] keys = KeyTable.KEYS;
                            // Java binds * and + before ^, so each character is decoded minus
                            // (keys[index % keys.length] ^ (index * step + base)). For example, at
                            // index 5 with a 4-entry table, keys[1] is XORed with 5*step+base.
                            codes[index] = strategy.encode(decoded - (keys[index % keys.length] ^ index * step + base));
                            index++;
                        }
                        // equalsIgnoreCase returns false for a null error type, so such a reply is
                        // treated as an ordinary error.
                        boolean isError = new String(codes, 0, index).equalsIgnoreCase(error);

                        if(isError) {
                            if (callback != null) {
                                callback.onResult(result);
                            }
                            finishRequest();
                            return;
                        }

                    }
                }

                // On 401 with a non-null result and an Activity context, the PIN screen is
                // started, and the callback is still given errorMessage.
                if (httpStatusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    if (result!=null && context instanceof Activity) {
                        //Start Pin Activity
                        HealowApplication.getInstance().startPinActivity((Activity) context, true);
                    }
                    if (callback!=null){
                        if (callback instanceof LoggerImpl){
                            ((LoggerImpl)callback).logException(errorMessage, exception, httpStatusCode);
                        }else{
                            callback.onMessage(errorMessage);
                        }
                    }

                } else if(httpStatusCode == HttpURLConnection.HTTP_BAD_REQUEST){
                    // On 400 with a result and an Activity context, the result goes to the
                    // application's current activity and the callback is not called. Otherwise the
                    // callback gets errorMessage.
                    if (result!=null && context instanceof Activity) {
                        HealowApplication.getInstance().notifyContext(HealowApplication.getInstance().getCurrentActivity(), result);
                    } else {
                        if (callback!=null){
                            if (callback instanceof LoggerImpl){
                                ((LoggerImpl)callback).logException(errorMessage, exception, httpStatusCode);
                            }else{
                                callback.onMessage(errorMessage);
                            }
                        }
                    }


                } else if (httpStatusCode != HttpURLConnection.HTTP_OK) {
                    // Covers every other non-200 code, including 201 or 500, with the same
                    // LoggerImpl-or-onMessage dispatch.
                    if (callback!=null) {
                        if(callback instanceof LoggerImpl){
                            ((LoggerImpl)callback).logException(errorMessage, exception, httpStatusCode);
                        }else{
                            callback.onMessage(errorMessage);
                        }
                    }
                } else {

                    // 200 with a valid response goes to onResult. 200 with a null or Exception
                    // response is reported like an error.
                    if(responseValid) {
                        if (isCancelled()) {
                            //If task cancelled, no use to process the task further.
                            return;
                        }
                        // A RuntimeException from the callback's onResult is caught here, logged,
                        // and shown to the user as a generic web-service error dialog.
                        try {
                            if(callback!=null) {
                                callback.onResult(result);
                            }
                        } catch (RuntimeException e) {
                            short base = (short) (SeedStore.nextInt() ^ 0x7590);
                            short offset = (short) (SeedStore.nextInt() ^ 0x3fe3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                // Each decoded character gets base plus its index minus offset,
                                // both seeds drawn from SeedStore.
                                codes[index] = strategy.encode(base + index + strategy.decode(ch) - offset);
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            // Reporting is wrapped separately because context.getString and the
                            // dialog calls can themselves throw, and the task must still reach
                            // finishRequest.
                            try {
                                CommonUtilities.logException(e, true, logTag, message);
                                String error = context.getString(R.string.webservice_error_msg);
                                if (context instanceof Activity) {
                                    CommonUtilities.showDialogSafely((Activity) context, DialogHelper.createSimpleMessage(error, context));
                                } else {
                                    CommonUtilities.showDialog(DialogHelper.createSimpleMessage(error, context));
                                }
                            } catch (RuntimeException ignored) {
                                // failures while reporting the error are dropped
                            }
                        }
                    }else{
                        // Same protection as the onResult path: a throwing error callback is
                        // logged and replaced by the generic error dialog.
                        try {
                            if (callback != null) {
                                if (callback instanceof LoggerImpl) {
                                    ((LoggerImpl) callback).logException(errorMessage, exception, httpStatusCode);
                                } else {
                                    callback.onMessage(errorMessage);
                                }
                            }
                        } catch (RuntimeException e) {
                            short key = (short) (Entropy.lazyHash() ^ 0x3bb7);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CodeStrategy strategy = CodeStrategy.of(ch);
                                // The parentheses XOR the key with the index first; the decoded
                                // character is then added to that.
                                codes[index] = strategy.encode((key ^ index) + strategy.decode(ch));
                                index++;
                            }
                            String message = new String(codes, 0, index);
                            try {
                                CommonUtilities.logException(e, true, logTag, message);
                                String error = context.getString(R.string.webservice_error_msg);
                                if (context instanceof Activity) {
                                    CommonUtilities.showDialogSafely((Activity) context, DialogHelper.createSimpleMessage(error, context));
                                } else {
                                    CommonUtilities.showDialog(DialogHelper.createSimpleMessage(error, context));
                                }
                            } catch (RuntimeException ignored) {
                                // failures while reporting the error are dropped
                            }
                        }
                    }

                }


            }

        }


        // Reached by every branch that does not return early, releasing the context, callback and
        // dialog once the outcome has been delivered.
        finishRequest();
    }

    /**
     * Nulls only reference fields; isNetworkAvailable and responseValid keep their values. Being
     * final, subclasses cannot skip this release.
     */
    public final void finishRequest(){
        context = null;
        callback = null;
        progressDialog = null;
        listener = null;
        errorMessage = null;
        serviceCaller = null;
        exception = null;
    }


    @Override
    public void onCancelled(Object result) {
        // A cancelled task releases the same references; onPostExecute also returns early when
        // isCancelled is true.
        finishRequest();
    }
}
