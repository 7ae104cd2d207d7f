/*
 * Turns a device location into a request URL and hands it to the owning PracticeSearchHelper.
 * onLocation passes the Location to dispatchLocation. That method appends the API base URL,
 * decoded fragments, the longitude, the latitude and the URL-encoded query, then calls loadUrl
 * with the stored forceReload flag. The helper, query and flag are fixed at construction, so each
 * listener serves one search.
 */
package unnamed;

import android.location.Location;

import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import integrity.QueryDecoder;
import app.integrity.SeedSource;
import app.integrity.SeedStore;

public class LocationSearchListener implements LocationUpdateCallback {
    public final String query;
    public final boolean forceReload;
    public final PracticeSearchHelper outer;

    public LocationSearchListener(PracticeSearchHelper outer, String query, boolean forceReload) {
        this.outer = outer;
        this.query = query;
        this.forceReload = forceReload;
    }

    private Object dispatchLocation(int __op, Object... __args) {
        // Only the remainder 2281, taken modulo 0x5eca1f1a XOR Entropy.lazyHash(), builds and
        // loads a URL. Any other remainder does nothing and returns null.
        switch (__op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 2281:
                Location location = (Location) __args[0];
                String longUrl;
                try {
                    // Pieces are appended in a fixed order: base URL, a decoded fragment,
                    // longitude, a second decoded fragment, then latitude.
                    StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl())
                            .append(ApkUtils.decodeShortKey("", (short) (BitHash.getKey() ^ 0xffffdaa7)))
                            .append(location.getLongitude())
                            .append(AppUtils.decodeText("", (short) (Entropy.lazyHash() ^ 0x7315)))
                            .append(location.getLatitude());
                    // The key and offset feed the loop below. It decodes each code point with its
                    // CodeStrategy, adds key, offset and the position index, and encodes the sum
                    // back.
                    short key = (short) (Entropy.lazyHash() ^ 0x2ab4);
                    short offset = (short) (Entropy.lazyHash() ^ 0x42b7);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodeStrategy strategy = CodeStrategy.strategyFor(ch);
                        chars[length] = strategy.encode(key + length + strategy.decode(ch) + offset);
                        length++;
                    }
                    String queryParam = new String(chars, 0, length);
                    // A null query appends nothing. Otherwise the query is escaped with
                    // CommonUtilities.escapeForJson, then URL-encoded with the charset name
                    // decoded from two SeedSource seeds.
                    longUrl = builder.append(queryParam)
                            .append(query == null ? "" : URLEncoder.encode(CommonUtilities.escapeForJson(query),
                                    AppEnvironment.decodeStringWithKeys("", (short) (SeedSource.getSeed() ^ 0xffffe125),
                                            (short) (SeedSource.getSeed() ^ 0xffffbf3a))))
                            .append(QueryDecoder.decodeQuery("", (short) (SeedStore.nextInt() ^ 0x19f0), (short) (SeedStore.nextInt() ^ 0x587)))
                            .toString();
                } catch (UnsupportedEncodingException e) {
                    // An unsupported charset is logged, and the method returns before loadUrl, so
                    // no request is made.
                    String message = e.getMessage();
                    CommonUtilities.logException(e, true, ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffffe9cc),
                            (short) (Prng.getSeed() ^ 0xffffe8b5)), message);
                    return null;
                }
                // forceReload becomes loadUrl's progress flag, which the helper stores as
                // showProgress.
                outer.loadUrl(longUrl, forceReload);
                break;
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchLocation(__op, __args);
    }

    @Override
    public void onLocation(Location location) {
        // The location is the only argument handed to dispatchLocation's switch.
        dispatchLocation(209169, location);
    }
}
