/*
 * Uploads a file to a URL on a background thread and reports through a callback whether the server
 * accepted it. doInBackground can add the stored user's access token to a parameter map, then
 * calls WebServiceCaller.uploadFile and keeps the raw response. It returns true only for a 200
 * reply whose body contains a marker decoded at runtime. onPostExecute delivers that Boolean,
 * clears the task's references and passes the activity and response to WebServiceCaller.dispatch.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.WebServiceCaller;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TokenLoginTask extends AsyncTaskBase {

    public static final String TAG = TokenLoginTask.class.getSimpleName();

    /**
     * response is the only state carried from the background step to the post-execute step.
     */
    public Activity activity;
    public IntStringPair response;
    public Integer userId;
    public File file;
    public ResultCallback3 callback;
    public String url;
    public Map<String, String> headers;


    public TokenLoginTask(Activity activity, Integer userId, ResultCallback3 callback, File anImageFileFile, String thisUrl, Map<String, String> anotherHeaders) {
        this.activity = activity;
        this.userId = userId;
        this.callback = callback;
        this.headers = anotherHeaders;
        this.url = thisUrl;
        this.file = anImageFileFile;
    }

    @Override
    public Object doInBackground(Object[] voids) {
        return (Object) process(160908, new Object[]{voids});
    }

    @Override
    public void onPostExecute(Object b) {
        process(74073, b);
    }

    private Object process(int i, Object... objArr) {
        int opcode = i % (FastRandomSource.getSeed() ^ 0xdfb3eda4);
        switch (opcode) {
            case 1:
                Void[] voidArr = (Void[]) objArr[0];
                try {
                    Map hashMap = new HashMap();
                    if (this.userId != null) {
                        // No token is added when userId is null or the lookup finds no user; the
                        // upload still proceeds.
                        LocalHealowUser productUser = (LocalHealowUser) AssetDatabaseHelper.getInstance().invoke(51178, this.userId.intValue(), false);
                        if (productUser != null) {
                            // Builds the map key one character at a time: each code point goes
                            // through its Codec with an offset that grows by one per position.
                            // Output length therefore equals input length, so an array sized to
                            // the source always fits.
                            short base = (short) (RandomMixer.nextRandomInt() ^ 0x6d60);
                            short offset = (short) (RandomMixer.nextRandomInt() ^ 0x52dc);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                codes[count] = codec.encode(base + count + codec.decode(ch) - offset);
                                count++;
                            }
                            hashMap.put(new String(codes, 0, count), productUser.getAccessTokenWithType());
                        }
                    }
                    WebServiceCaller webServiceCaller = new WebServiceCaller();
                    short shift = (short) (RandomMixer.nextRandomInt() ^ 0x1d68);
                    int[] decoded = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int length = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.next();
                        Codec codec = Codec.forChar(ch);
                        decoded[length] = codec.encode(shift + shift + length + codec.decode(ch));
                        length++;
                    }
                    IntStringPair result = webServiceCaller.uploadFile(this.url, hashMap, this.headers, this.file.getAbsolutePath(), ByteUtils.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff88ef)), new String(decoded, 0, length));
                    // The response is stored before the success test, so the post-execute step
                    // sees it even when the result is false.
                    this.response = result;
                    // A non-null result, status 200 and the marker in the body are all required;
                    // if any one fails, the result is false.
                    return Boolean.valueOf(result != null && result.code == 200 && result.body.contains(SecurityUtils.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xfffff071))));
                } catch (RuntimeException ex) {
                    // Only runtime exceptions are caught; they are logged and the task reports
                    // false.
                    CommonUtilities.logException(ex, false, TAG, ex.getMessage());
                    return Boolean.valueOf(false);
                } finally {
                    // Runs after success, failure and caught exceptions alike, passing the file to
                    // DialogHelper.
                    DialogHelper.dispatch(102172, this.file);
                }
            case 2:
                Boolean bool = (Boolean) objArr[0];
                ResultCallback3 resultCallback = this.callback;
                // A null callback is skipped; the references are cleared afterwards either way.
                if (resultCallback != null) {
                    resultCallback.onResult(bool);
                }
                this.file = null;
                this.callback = null;
                this.headers = null;
                this.url = null;
                // The activity reference is dropped on both branches once dispatch has used it.
                if (((Boolean) WebServiceCaller.dispatch(61321, this.activity, this.response)).booleanValue()) {
                    this.activity = null;
                    return null;
                }
                this.activity = null;
                return null;
            case 6:
                return (Boolean) invoke(58743, new Object[]{(Void[]) (Object[]) objArr[0]});
            case 7:
                invoke(17880, (Boolean) objArr[0]);
                return null;
            default:
                // Unmatched remainders go to the base class's invoke.
                return super.invoke(opcode, objArr);
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return process(i, objArr);
    }
}
