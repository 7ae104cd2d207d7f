/*
 * Builds practice-search request URIs from typed location text or from device coordinates, runs
 * each through a ServiceCallTask, and routes the response to a SearchView or shows a failure
 * message on the Activity. Each step is an operation code passed to dispatch, and the code's
 * remainder against a runtime key selects a handleEvent branch. The URI-building branches end by
 * dispatching the finished URI and the searching flag onward, and that branch starts the task. The
 * loading and searching flags stored during a request are read back by the callback when the
 * response arrives.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.location.Location;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.pojo.practices.PracticeSearchResponse;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import loader.MixedDecoder;
import loader.NoiseSource;
import loader.PairDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.ShiftDecoder;
import loader.StringDecoder;
import loader.TextDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PracticeSearcher {

    /**
     * When true, the next location request skips the permission check and the flag is reset to
     * false.
     */
    public boolean locationPromptShown;
    /**
     * Stored when a request starts and passed to showResults when its response arrives.
     */
    public boolean searching = false;
    public boolean loading = false;
    /**
     * Assigned only in the constructor, from the decoded characters below.
     */
    public String endpoint;
    public ResultCallback3 callback;
    public Activity activity;
    public SearchView view;

    public PracticeSearcher(Activity activity, SearchView view) {
        // Each code value is reduced by seed plus its index and then by offset; with seed 3,
        // offset 2 and value 10 at index 0, the result is 5.
        short seed = (short) (SeedGenerator.key() ^ 0x3d2d);
        short offset = (short) (SeedGenerator.key() ^ 0x49d6);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.next();
            Codec codec = Codec.forChar(ch);
            chars[count] = codec.fromValue(codec.toValue(ch) - (seed + count) - offset);
            count++;
        }
        // count is the number of values actually read, so the String uses only the filled part of
        // the array.
        endpoint = new String(chars, 0, count);
        // Passed to every ServiceCallTask; failures show and log a message, and successes hand the
        // response to the view.
        callback = new ResultCallback3() {
            private Object handleEvent(int op, Object... args) {
                switch (op % (0xdfb3eda4 ^ FastRandomSource.key())) {
                    case 247: {
                        String message = (String) args[0];
                        if (message == null) {
                            // fall back to a built-in message
                            short key = (short) (RandomSource.key() ^ 0xffffeb04);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int ch = stream.next();
                                Codec codec = Codec.forChar(ch);
                                chars[count] = codec.fromValue((key ^ count) + codec.toValue(ch));
                                count++;
                            }
                            message = new String(chars, 0, count);
                        }
                        // The searcher's fields are read through readField, so the field returned
                        // depends on the code's remainder, not on a direct reference.
                        CommonUtilities.showMessage((Activity) PracticeSearcher.readField(86845, PracticeSearcher.this), message);
                        CrashRecoveryHandler.logWarning((String) PracticeSearcher.readField(84292, PracticeSearcher.this), message);
                        break;
                    }
                    case 649: {
                        // Both Boolean flags are read when the response arrives, so a request
                        // started in the meantime changes what this result is shown with.
                        PracticeSearchResponse result = (PracticeSearchResponse) args[0];
                        ((SearchView) PracticeSearcher.readField(2562, PracticeSearcher.this))
                                .showResults(result, (Boolean) PracticeSearcher.readField(43424, PracticeSearcher.this),
                                (Boolean) PracticeSearcher.readField(234975, PracticeSearcher.this));
                        break;
                    }
                    // Unmatched codes do nothing and return null.
                    default:
                        return null;
                }
                return null;
            }

            @Override
            public void onFailure(String s) {
                handleEvent(120285, s);
            }

            @Override
            public void onSuccess(Object result) {
                handleEvent(164105, result);
            }

            @Override
            public Object dispatch(int op, Object... args) {
                return handleEvent(op, args);
            }
        };
        this.activity = activity;
        this.view = view;
    }

    // field access by operation code
    public static Object readField(int op, Object... args) {
        Object value;
        // Each matching case returns one field of the searcher given in args[0], boxing the
        // primitive flags; any other remainder gives null.
        switch (op % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 6:
                value = ((PracticeSearcher) args[0]).loading;
                break;
            case 7:
                value = ((PracticeSearcher) args[0]).searching;
                break;
            case 8:
                value = ((PracticeSearcher) args[0]).view;
                break;
            case 9:
                value = ((PracticeSearcher) args[0]).activity;
                break;
            case 10:
                value = ((PracticeSearcher) args[0]).endpoint;
                break;
            default:
                return null;
        }
        return value;
    }

    private Object handleEvent(int op, Object... args) {
        switch (op % (0xdfb3eda4 ^ FastRandomSource.key())) {
            // Expects the query, the location text, the loading flag and the searching flag, in
            // that order.
            case 1: {
                String loc = (String) args[0];
                String locationText = (String) args[1];
                boolean loading = (Boolean) args[2];
                boolean searching = (Boolean) args[3];
                this.loading = loading;
                // While loading, no URI is built here; a SearchLocationListener holding the query
                // and searching flag is dispatched instead.
                if (loading) {
                    dispatch(97056, new SearchLocationListener(this, loc, searching));
                    break;
                }
                try {
                    // Only an empty string selects the fixed-suffix form; a null locationText is
                    // not equal to it and takes the separator branch.
                    boolean noLocation = "".equals(locationText);
                    short seed = (short) (SeedGenerator.key() ^ 0x2540);
                    short step = (short) (SeedGenerator.key() ^ 0x30f2);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Adds (index times step) XOR seed to each code value; the multiplication
                        // happens before the XOR.
                        chars[count] = codec.fromValue((count * step ^ seed) + codec.toValue(ch));
                        count++;
                    }
                    String path = new String(chars, 0, count);
                    String charset = StringDecoder.decode("", (short) (RandomSource.key() ^ 0xfffff771));
                    String uri;
                    if (noLocation) {
                        // The query passes through CommonUtilities.invoke before being URL-encoded
                        // with the decoded charset name.
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl()).append(path)
                                .append(URLEncoder.encode((String) CommonUtilities.invoke(86947, loc), charset));
                        short suffixSeed = (short) (RandomSource.key() ^ 0xffffcde6);
                        short suffixStep = (short) (RandomSource.key() ^ 0xffffebc5);
                        int[] suffixChars = new int["".length()];
                        CharStream suffixStream = new CharStream("");
                        int suffixCount = 0;
                        while (suffixStream.hasNext()) {
                            int ch = suffixStream.next();
                            Codec codec = Codec.forChar(ch);
                            int value = codec.toValue(ch);
                            short[] keys = KeyTable.keys;
                            // Subtracts the key-table entry at index modulo the table length,
                            // XORed with index times suffixStep plus suffixSeed; with four
                            // entries, index 5 reuses entry 1.
                            suffixChars[suffixCount] = codec.fromValue(value - (keys[suffixCount % keys.length] ^ suffixCount * suffixStep + suffixSeed));
                            suffixCount++;
                        }
                        String suffix = new String(suffixChars, 0, suffixCount);
                        uri = builder.append(suffix).toString();
                    } else {
                        StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl()).append(path)
                                .append(URLEncoder.encode((String) CommonUtilities.invoke(86947, loc), charset));
                        String separator = DualKeyDecoder.decode("", (short) (FastRandomSource.key() ^ 0xffffb38b),
                                (short) (FastRandomSource.key() ^ 0xffffdb66));
                        uri = builder.append(separator)
                                .append(URLEncoder.encode((String) CommonUtilities.invoke(86947, locationText), charset))
                                .toString();
                    }
                    // Sends the finished URI and the caller's searching flag on to the branch that
                    // starts the request.
                    dispatch(224754, uri, searching);
                } catch (UnsupportedEncodingException ex) {
                    // An unsupported charset name sends the exception, a true flag, a decoded tag
                    // and the message to CommonUtilities.invoke, and no request is sent.
                    String message = ex.getMessage();
                    String tag = ShiftDecoder.decode("", (short) (EntropyState.key() ^ 0xffff8eab));
                    CommonUtilities.invoke(53770, ex, true, tag, message);
                }
                break;
            }
            case 2: {
                String endpoint = (String) args[0];
                // Stored before the task starts, so the callback sees the flag for this request
                // unless a later one overwrites it.
                this.searching = (Boolean) args[1];
                Dialog progress = (Dialog) DialogFactory.createDialog(130263, activity);
                Request request = new Request(1, 11, endpoint);
                // The task is told to parse the response as PracticeSearchResponse and reports
                // through the shared callback.
                new ServiceCallTask(activity, callback, progress, request).execute(new Class[]{PracticeSearchResponse.class});
                break;
            }
            case 3: {
                String loc = (String) args[0];
                boolean searching = (Boolean) args[1];
                Location currentLocation = (Location) args[2];
                // Passes the same three arguments on under another code, adding nothing else.
                handleEvent(222209, loc, searching, currentLocation);
                break;
            }
            case 4: {
                LocationLoader.LoadListener listener = (LocationLoader.LoadListener) args[0];
                // The flag is cleared as soon as it is used, so only one request skips the check.
                if (locationPromptShown) {
                    new LocationLoader(activity, listener, false);
                    locationPromptShown = false;
                    break;
                }
                Activity current = activity;
                // The loader is created only when LocationLoader.invoke returns false for the
                // activity and the localized prompt text.
                if (!(Boolean) LocationLoader.invoke(30665, current,
                        (String) CommonUtilities.invoke(242761, current,
                        R.string.allow_app_to_access_location_to_search_practices))) {
                    new LocationLoader(activity, listener, false);
                }
                break;
            }
            case 11: {
                String loc = (String) args[0];
                boolean searching = (Boolean) args[1];
                Location currentLocation = (Location) args[2];
                // Builds the coordinate form: base URL, longitude prefix and value, latitude
                // prefix and value, query prefix, encoded search text, then a suffix.
                try {
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
                    String longitudePrefix = PairDecoder.decode("",
                            (short) (FastRandomSource.key() ^ 0xffffecfa), (short) (FastRandomSource.key() ^ 0xffff8b50));
                    builder = builder.append(longitudePrefix).append(currentLocation.getLongitude());
                    String latitudePrefix = MixedDecoder.decode("", (short) (RandomMixer.key() ^ 0xfffff4e4));
                    builder = builder.append(latitudePrefix).append(currentLocation.getLatitude());
                    short seed = (short) (PcgRandom.key() ^ 0xfda);
                    short offset = (short) (PcgRandom.key() ^ 0x53d7);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.next();
                        Codec codec = Codec.forChar(ch);
                        // Adds seed plus index to each code value and subtracts offset, so the
                        // shift grows by one per position.
                        chars[count] = codec.fromValue(seed + count + codec.toValue(ch) - offset);
                        count++;
                    }
                    String queryPrefix = new String(chars, 0, count);
                    builder = builder.append(queryPrefix);
                    String search;
                    // A null query leaves the search part empty instead of being passed to the
                    // encoder.
                    if (loc == null) {
                        search = "";
                    } else {
                        String trimmed = (String) CommonUtilities.invoke(86947, loc);
                        String charset = MixedDecoder.decodeAlternate("", (short) (EntropyState.key() ^ 0xffffafc3));
                        search = URLEncoder.encode(trimmed, charset);
                    }
                    builder = builder.append(search);
                    String suffix = CharDecoder.decode("", (short) (PcgRandom.key() ^ 0x6b46));
                    // Hands the URI and searching flag on to start the request, as the text branch
                    // does.
                    dispatch(242632, builder.append(suffix).toString(), searching);
                } catch (UnsupportedEncodingException ex) {
                    // An encoding failure is reported the same way as in the text branch, and no
                    // request is sent.
                    String message = ex.getMessage();
                    String tag = TextDecoder.decode("", (short) (NoiseSource.key() ^ 0xffff910d));
                    CommonUtilities.invoke(53770, ex, true, tag, message);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Single entry for every operation code; both the callback and outside callers drive each step
     * through it.
     */
    public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
}
