/*
 * Holds the details of one error report and sends it to the API. The send path first reads a
 * session flag. When the flag is true, it builds a timestamp value, the endpoint URL and a
 * RequestData with parameters for the error code, status code, message, extra text and stored user
 * name. It then runs a BaseWebServiceTask whose ResponseCallback points back at this object. When
 * the flag is false, it only resets the attempt counter.
 */
package unnamed;

import android.content.Context;

import com.cynelix.healowmom.pojo.trackers.StatusPojo;
import com.cynelix.healowmom.utilities.Global;

import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import integrity.StringDecoder;
import integrity.TextCipher;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class ResponseRequest {

    /**
     * A value of -1 means no error code; the timestamp string is sent in its place.
     */
    public final int errorCode;
    public final String message;
    public final String extra;
    /**
     * A value of -1 means no status code; the timestamp string is sent in its place.
     */
    public final int statusCode;
    public final Exception exception;
    /**
     * Starts at 1 and is set back to 1 by resetAttempts or by the callback; nothing in this class
     * increments it.
     */
    public int attemptCount = 1;

    public ResponseRequest(final int errorCode, final int statusCode, final String message, final String extra, final Exception exception) {
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.message = message;
        this.extra = extra;
        this.exception = exception;
    }

    public void resetAttempts() {
        dispatch(166922);
    }

    public void submit(Context context) {
        dispatch(216294, context);
    }

    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Every public method passes a call id; its remainder selects the body to run.
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                attemptCount = 1;
                break;

            case 2: {
                Context context = (Context) args[0];

                // Boolean.parseBoolean returns false for null or for any text other than "true" in
                // any case, so a missing session value skips the request and only resets the
                // counter.
                boolean allow = Boolean.parseBoolean(SessionManager.getInstance().getValue(StringDecoder.decode("",
                        (short) (BitHash.getKey() ^ 0xffff8636), (short) (BitHash.getKey() ^ 0xffff8567))));
                if (allow) {

                    StringBuilder builder = new StringBuilder();
                    short prefixSeed = (short) (SeedStore.nextInt() ^ 0xdc5);
                    short prefixStep = (short) (SeedStore.nextInt() ^ 0x7697);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int index = strategy.toIndex(ch);
                        short[] keys = KeyTable.KEYS;
                        // Each character index is shifted down by a KeyTable entry, chosen
                        // cyclically by position and XORed with position times step plus seed.
                        prefixCodes[prefixLength] = strategy.fromIndex(index - (keys[prefixLength % keys.length] ^ prefixLength * prefixStep + prefixSeed));
                        prefixLength++;
                    }
                    // The timestamp string is the decoded prefix followed by the current time in
                    // milliseconds; it is used in place of a missing error code, status code or
                    // message.
                    String timeStamp = builder.append(new String(prefixCodes, 0, prefixLength)).append(System.currentTimeMillis()).toString();
                    String url = Global.getApiBaseUrl() + TextCipher.decode("",
                            (short) (Prng.getSeed() ^ 0xffffea56), (short) (Prng.getSeed() ^ 0xffffa2bc));

                    RequestData requestData = new RequestData(2, 11, url);
                    short errorKeySeed = (short) (Entropy.lazyHash() ^ 0x6609);
                    int[] errorKeyCodes = new int["".length()];
                    CharCursor errorKeyCursor = new CharCursor("");
                    int errorKeyLength = 0;
                    while (errorKeyCursor.hasNext()) {
                        int ch = errorKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Shifts each character index up by the seed XOR its position.
                        errorKeyCodes[errorKeyLength] = strategy.fromIndex((errorKeySeed ^ errorKeyLength) + strategy.toIndex(ch));
                        errorKeyLength++;
                    }
                    // The error code is sent as decimal text unless it is -1; 404, for example,
                    // becomes the text "404".
                    String key = errorCode != -1 ? String.valueOf(errorCode) : timeStamp;
                    requestData.putParam(new String(errorKeyCodes, 0, errorKeyLength), key);

                    short statusKeySeed = (short) (XorShiftRandom.getSeed() ^ 0xffffe472);
                    short statusKeyStep = (short) (XorShiftRandom.getSeed() ^ 0xffff9fe5);
                    int[] statusKeyCodes = new int["".length()];
                    CharCursor statusKeyCursor = new CharCursor("");
                    int statusKeyLength = 0;
                    while (statusKeyCursor.hasNext()) {
                        int ch = statusKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        int index = strategy.toIndex(ch);
                        short[] keys = KeyTable.KEYS;
                        // The KeyTable entry is XORed with twice the seed plus position times
                        // step, and the result is added to the character index.
                        statusKeyCodes[statusKeyLength] = strategy.fromIndex((keys[statusKeyLength % keys.length] ^ statusKeySeed + statusKeySeed + statusKeyLength * statusKeyStep) + index);
                        statusKeyLength++;
                    }
                    String subKey = statusCode != -1 ? String.valueOf(statusCode) : timeStamp;
                    requestData.putParam(new String(statusKeyCodes, 0, statusKeyLength), subKey);
                    // A message that StringUtils.isEmpty rejects is replaced by the timestamp
                    // string.
                    String messageValue = !StringUtils.isEmpty(message) ? message : timeStamp;
                    requestData.putParam(Utils.decodeWithSeed("", (short) (SeedSource.getSeed() ^ 0xffffa941)), messageValue);

                    short extraKeySeed = (short) (BitHash.getKey() ^ 0xfffffa78);
                    int[] extraKeyCodes = new int["".length()];
                    CharCursor extraKeyCursor = new CharCursor("");
                    int extraKeyLength = 0;
                    while (extraKeyCursor.hasNext()) {
                        int ch = extraKeyCursor.next();
                        CodeStrategy strategy = CodeStrategy.forChar(ch);
                        // Shifts each character index up by three times the seed plus its
                        // position.
                        extraKeyCodes[extraKeyLength] = strategy.fromIndex(extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength + strategy.toIndex(ch));
                        extraKeyLength++;
                    }
                    // extra is sent as given, with no timestamp fallback, unlike the three values
                    // above.
                    requestData.putParam(new String(extraKeyCodes, 0, extraKeyLength), extra);

                    // The user name is read from the default preferences, with an empty default
                    // when the key is absent.
                    String userName = Prefs.getDefault().getString(SignatureUtil.decodeWithKeys("",
                            (short) (BitHash.getKey() ^ 0xffffdea5), (short) (BitHash.getKey() ^ 0xffff95f7)), "");
                    requestData.putParam(SignatureUtil.decodeWithSeed("", (short) (BitHash.getKey() ^ 0xffff9078)), userName);

                    // The callback keeps this request so that a matching response status can reset
                    // attemptCount.
                    ResponseCallback callback = new ResponseCallback(this);
                    BaseWebServiceTask serviceTask = new BaseWebServiceTask(
                            context,
                            callback,
                            null,
                            requestData
                    );
                    // The response is parsed as StatusPojo, the type that ResponseCallback casts
                    // the result to.
                    serviceTask.execute(new Class[]{StatusPojo.class});
                } else {
                    resetAttempts();
                }

                break;
            }

            default:
                return null;
        }
        return null;
    }
}
