/*
 * Uploads a file in the background and then reports a Boolean result. The upload case adds the
 * session user's access token to the request headers, sends the file through
 * WebServiceCaller.uploadFile, and counts the upload as successful only on code 200 with a body
 * that contains a marker string. It deletes the file whatever the outcome. The result case passes
 * the Boolean to the callback, clears the task's references, and hands the stored response to
 * WebServiceCaller.handleResponse. The response field carries state from the upload step to the
 * result step.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.TwisterRandom;
import app.integrity.Utils;

/**
 * The async task that calls the webservice to upload a file to the server.
 */
public class WebUploadTask extends AsyncTaskBase {
    public static final String TAG = WebUploadTask.class.getSimpleName();
    public Callback5 callback;
    /**
     * Headers supplied by the caller. They are passed to uploadFile separately from the token
     * header built during the upload.
     */
    public Map<String, String> headers;
    public String url;
    public Integer userId;
    /**
     * Set by the upload step and read by the result step through WebServiceCaller.handleResponse.
     * It stays null if the upload throws before a response comes back.
     */
    public IntStringPair response;
    public Activity activity;
    public File file;

    public WebUploadTask(Activity activity,
                         Integer userId,
                         Callback5 callback,
                         File file, String url,
                         Map<String, String> headers) {
        this.activity = activity;
        this.userId = userId;
        this.callback = callback;
        this.headers = headers;
        this.url = url;
        this.file = file;
    }

    private Object handle(int callId, Object... args) {
        int key = (0x5eca1f1a ^ Entropy.lazyHash()); int reduced = callId % key; switch (reduced) {
        // The upload case. retVal stays false unless every check below passes.
        case 2: {
            boolean retVal = false;

            try {
                Map<String, String> headerParams = new HashMap<>();
                // The token header is added only when a userId was given and SessionManager
                // returns a user for it. Otherwise the request carries no token header.
                if (userId != null) {
                    LocalHealowUser user = SessionManager.getInstance().getUser(userId, false);
                    if (user != null) {
                        headerParams.put(Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x3c5e)), user.getAccessTokenWithType());
                    }
                }

                WebServiceCaller caller = new WebServiceCaller();
                String filePath = file.getAbsolutePath();

                // Builds the part name one character at a time: CodeStrategy gives each code, the
                // code is shifted by three times the seed plus the index, and charFor maps it
                // back.
                short nameSeed = (short) (BitHash.getKey() ^ 0xffffa06e);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    nameCodes[nameLength] = strategy.charFor(nameSeed + nameSeed + nameSeed + nameLength + strategy.codeOf(ch));
                    nameLength++;
                }
                String partName = new String(nameCodes, 0, nameLength);

                // Builds the part type by subtracting the seed plus the index, and then the
                // offset, from each code. Both values come from Prng.getSeed().
                short typeSeed = (short) (Prng.getSeed() ^ 0xffffa1be);
                short typeOffset = (short) (Prng.getSeed() ^ 0xffff832b);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeLength = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.nextChar();
                    CodeStrategy strategy = CodeStrategy.of(ch);
                    typeCodes[typeLength] = strategy.charFor(strategy.codeOf(ch) - (typeSeed + typeLength) - typeOffset);
                    typeLength++;
                }
                String partType = new String(typeCodes, 0, typeLength);

                response = caller.uploadFile(url,
                        headerParams,
                        headers,
                        filePath,
                        partName,
                        partType);
                // A null response or any code other than 200 leaves retVal false.
                if ((response != null) && (response.code == 200)) {
                    String result = response.label;

                    short markerSeed = (short) (PcgRandom.getSeed() ^ 0x655e);
                    int[] markerCodes = new int["".length()];
                    CharCursor markerCursor = new CharCursor("");
                    int markerLength = 0;
                    while (markerCursor.hasNext()) {
                        int ch = markerCursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.of(ch);
                        markerCodes[markerLength] = strategy.charFor(strategy.codeOf(ch) - (markerSeed + markerLength));
                        markerLength++;
                    }
                    String successMarker = new String(markerCodes, 0, markerLength);

                    // A 200 response still counts as a failure unless its label contains the
                    // marker.
                    if (result.contains(successMarker)) {
                        retVal = true;
                    }
                }
            } catch (RuntimeException re) {
                CommonUtilities.logException(re, false, TAG, re.getMessage());
            } finally {
                // Runs after success, failure or exception, so the file is gone once this case
                // returns.
                UiHelper.deleteFile(file);
            }

            return retVal;
        }
        case 3: {
            // The result case. args[0] is the Boolean from the upload step, or the value passed to
            // onCancelledResult.
            Boolean result = (Boolean) args[0];
            // The callback is optional, so a task with no callback still clears its fields and
            // handles the response.
            if (callback != null)
                callback.onResult(result);

            // Drops the references once the callback has run. The activity is cleared only after
            // handleResponse, because that call still needs it.
            url = null;
            file = null;
            callback = null;
            headers = null;

            // response may still be null here if the upload threw before a response was set.
            WebServiceCaller.handleResponse(activity, response);
            activity = null;
            return null;
        }
        case 7:
            // uploadFile goes back through handle with its own id.
            return uploadFile();
        case 8:
            onCancelledResult((Boolean) args[0]);
            return null;
        default:
            // Ids with no case here are passed, already reduced, to AsyncTaskBase.invoke.
            return super.invoke(reduced, args);
        }
    }

    public Boolean uploadFile(Void... params) {
        // Wrapping params in a new Object[] makes the whole params array args[0], instead of
        // spreading its elements as separate arguments.
        return (Boolean) this.handle(98744, new Object[]{params});
    }

    public void onCancelledResult(Boolean value) {
        this.handle(148116, value);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return this.handle(134014, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object arg) {
        this.handle(18816, arg);
    }

    @Override
    public Object invoke(int callId, Object... args) {
        return this.handle(callId, args);
    }

}
