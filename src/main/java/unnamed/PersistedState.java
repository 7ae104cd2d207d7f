/*
 * Holds the mutable record for one key of a measurement session, with string, long, boolean and
 * list fields read and written only through numbered dispatch cases. The public dispatch, getItems
 * and setItems enter dispatchLongField, which reduces the selector modulo a seed-derived divisor;
 * remainders 51 to 63 are handled there and any other remainder falls through to dispatchField for
 * cases 1 to 50. Every numbered case calls the session executor's dispatch with its own code
 * before touching a field. Most setters raise the dirty flag only when the new value differs from
 * the stored one.
 */
package unnamed;

import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.SeedGenerator;

import java.util.ArrayList;
import java.util.List;

public final class PersistedState {
    /**
     * Identifies the record; the constructor rejects a null or empty key, and being final it
     * cannot be replaced afterwards.
     */
    public final String key;
    /**
     * Change flag: setters OR into it when a value differs, the version increment sets it
     * outright, and one case clears it to false.
     */
    public boolean dirty;
    /**
     * Holds a private copy when set through the list case, or null; the getter case hands out this
     * list object itself.
     */
    public List<String> items;
    /**
     * Supplies the executor that every case calls before accessing fields, and the logger used
     * when the version increment overflows.
     */
    public final MeasurementCore session;
    public long expiresAt;
    public long offsetA;
    public long lastModified;
    public long sizeBytes;
    public String emailAddress;
    public boolean enabled;
    public String region;
    public long counterW;
    public String accountName;
    public String deviceId;
    public long counterX;
    public long counterY;
    public long syncTimeA;
    public String locale;
    public String displayName;
    public long counterZ;
    public long quota;
    /**
     * Tri-state: null is a distinct value, and writing null over null leaves the record clean.
     */
    public Boolean optedIn;
    public long retryCount;
    public String sessionId;
    public long updatedAt;
    public String avatarUrl;
    public String token;
    /**
     * Kept non-negative: the direct setter rejects negatives and the increment restarts at 0 past
     * 0x7FFFFFFF.
     */
    public long version;
    public long createdAt;
    public long syncTimeB;
    public boolean verified;
    public long offsetB;

    /**
     * Both arguments are validated before being stored, so a record never holds a null session or
     * an empty key; the executor dispatch then runs once at construction.
     */
    public PersistedState(MeasurementCore measurementCore, String str) {
        Preconditions2.checkNotNull(measurementCore);
        Preconditions2.checkNotEmpty(str);
        this.session = measurementCore;
        this.key = str;
        measurementCore.getExecutor().dispatch(56237);
    }

    /**
     * Handles remainders 51 to 63 itself and forwards every other remainder to dispatchField.
     * Getters here return the boxed long field, and setters unbox their single Long argument, so a
     * null or non-Long argument throws.
     */
    private Object dispatchLongField(int n, Object... objectArray) {
        Long l = null;
        int n2 = n % (0xDFB3EDA4 ^ FastRandomSource.getSeed());
        switch (n2) {
            case 51: {
                this.session.getExecutor().dispatch(84331);
                // Next version; for example 5 becomes 6, while 0x7FFFFFFF becomes 0x80000000 and
                // trips the limit check.
                long l15 = this.version + 1L;
                if (l15 > 0x7FFFFFFFL) {
                    Logger3 logger = (Logger3) this.session.getLogger().dispatch(86840);
                    // The key is wrapped by Ids and passed to the logger together with the
                    // message.
                    Object t = Ids.wrap(this.key);
                    short n3 = (short) (SeedGenerator.currentSeed() ^ 0x6B39);
                    int[] nArray = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n4 = 0;
                    // decode the log message character by character
                    while (charStream.hasNext()) {
                        int n5 = charStream.nextChar();
                        Codec codec = Codec.select(n5);
                        int n6 = codec.decode(n5);
                        short[] sArray = KeyTable.keys;
                        nArray[n4] = codec.encode((sArray[n4 % sArray.length] ^ n3 + n3 + n4) + n6);
                        n4++;
                    }
                    logger.dispatch(234970, new String(nArray, 0, n4), t);
                    // After logging, the version restarts at 0 instead of leaving the signed
                    // 32-bit range.
                    l15 = 0L;
                }
                // Both branches reach here, so an increment marks the record dirty even when the
                // version restarted at 0.
                this.dirty = true;
                this.version = l15;
                break;
            }
            case 52: {
                this.session.getExecutor().dispatch(97101);
                l = this.counterW;
                break;
            }
            case 53: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(15373);
                // A same-value write keeps dirty as it was: setting counterW from 7 to 7 changes
                // nothing, while 7 to 8 marks the record changed.
                this.dirty |= this.counterW != value;
                this.counterW = value;
                break;
            }
            case 54: {
                this.session.getExecutor().dispatch(84331);
                l = this.counterX;
                break;
            }
            case 55: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(102209);
                this.dirty |= this.counterX != value;
                this.counterX = value;
                break;
            }
            case 56: {
                this.session.getExecutor().dispatch(30697);
                l = this.counterY;
                break;
            }
            case 57: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(140519);
                this.dirty |= this.counterY != value;
                this.counterY = value;
                break;
            }
            case 58: {
                this.session.getExecutor().dispatch(102209);
                l = this.counterZ;
                break;
            }
            case 59: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(81777);
                this.dirty |= this.counterZ != value;
                this.counterZ = value;
                break;
            }
            case 60: {
                this.session.getExecutor().dispatch(137965);
                l = this.syncTimeB;
                break;
            }
            case 61: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(163505);
                this.dirty |= this.syncTimeB != value;
                this.syncTimeB = value;
                break;
            }
            case 62: {
                this.session.getExecutor().dispatch(76669);
                l = this.syncTimeA;
                break;
            }
            case 63: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(150735);
                this.dirty |= this.syncTimeA != value;
                this.syncTimeA = value;
                break;
            }
            default:
                // dispatchField reduces n2 modulo the same divisor again; a remainder is already
                // smaller in magnitude than the divisor, so it passes through unchanged.
                return this.dispatchField(n2, objectArray);
        }
        return l;
    }

    /**
     * Handles remainders 1 to 50. Getters return the boxed field, while setters and any remainder
     * without a case return null.
     */
    private Object dispatchField(int n, Object... objectArray) {
        Object o = null;
        switch (n % (0xDFB3EDA4 ^ FastRandomSource.getSeed())) {
            case 1: {
                this.session.getExecutor().dispatch(49);
                // Reports whether any field changed since the flag was last cleared.
                o = this.dirty;
                break;
            }
            case 2: {
                this.session.getExecutor().dispatch(150735);
                o = this.token;
                break;
            }
            case 3: {
                this.session.getExecutor().dispatch(189045);
                // The token is captured before the follow-up dispatch with a null argument, so the
                // caller receives the value from before that call.
                o = this.token;
                this.dispatch(104718, new Object[]{null});
                break;
            }
            case 4: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(49);
                // A false result from this AppMeasurementUtils call on the old and new token marks
                // the record dirty; the new token is stored either way.
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.token, s);
                this.token = s;
                break;
            }
            case 5: {
                this.session.getExecutor().dispatch(150735);
                o = this.quota;
                break;
            }
            case 6: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(38359);
                this.dirty |= this.quota != value;
                this.quota = value;
                break;
            }
            case 7: {
                this.session.getExecutor().dispatch(58791);
                o = this.verified;
                break;
            }
            case 8: {
                boolean value = (Boolean) objectArray[0];
                this.session.getExecutor().dispatch(53683);
                this.dirty |= this.verified != value;
                this.verified = value;
                break;
            }
            case 9: {
                this.session.getExecutor().dispatch(137965);
                o = this.optedIn;
                break;
            }
            case 10: {
                Boolean value = (Boolean) objectArray[0];
                this.session.getExecutor().dispatch(10265);
                boolean bl = this.dirty;
                Boolean current = this.optedIn;
                int n8 = AppMeasurementUtils.ZERO_VALUE;
                // Null-aware comparison: null to null counts as unchanged, null to a value counts
                // as changed, otherwise Boolean.equals decides; for example TRUE replaced by null
                // sets dirty.
                this.dirty = bl | !(current == null && value == null ? true : current == null ? false : current.equals(value));
                this.optedIn = value;
                break;
            }
            case 11: {
                this.session.getExecutor().dispatch(51129);
                o = this.items;
                break;
            }
            case 12: {
                List list = (List) objectArray[0];
                this.session.getExecutor().dispatch(214585);
                List<String> current = this.items;
                int n8 = AppMeasurementUtils.ZERO_VALUE;
                // Equal lists, or null replacing null, leave both the field and dirty untouched.
                if (current == null && list == null || current != null && current.equals(list)) {
                    break;
                }
                this.dirty = true;
                // A non-null list is copied into a new ArrayList, so later edits to the caller's
                // list do not reach the record.
                this.items = list != null ? new ArrayList<>(list) : null;
                break;
            }
            case 13: {
                this.session.getExecutor().dispatch(15373);
                // Clears the change flag without touching any other field.
                this.dirty = false;
                break;
            }
            case 14: {
                this.session.getExecutor().dispatch(130303);
                o = this.key;
                break;
            }
            case 15: {
                this.session.getExecutor().dispatch(252895);
                o = this.accountName;
                break;
            }
            case 16: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(43467);
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.accountName, s);
                this.accountName = s;
                break;
            }
            case 17: {
                this.session.getExecutor().dispatch(49);
                o = this.displayName;
                break;
            }
            case 18: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(171167);
                // An empty display name is turned into null before the comparison, so empty and
                // null are stored the same way.
                if (true == TextUtils.isEmpty(s)) {
                    s = null;
                }
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.displayName, s);
                this.displayName = s;
                break;
            }
            case 19: {
                this.session.getExecutor().dispatch(145627);
                o = this.locale;
                break;
            }
            case 20: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(204369);
                // As with the display name, an empty locale is normalized to null before the
                // comparison.
                if (true == TextUtils.isEmpty(s)) {
                    s = null;
                }
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.locale, s);
                this.locale = s;
                break;
            }
            case 21: {
                this.session.getExecutor().dispatch(173721);
                o = this.region;
                break;
            }
            case 22: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(5157);
                // An empty region is normalized to null in the same way.
                if (true == TextUtils.isEmpty(s)) {
                    s = null;
                }
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.region, s);
                this.region = s;
                break;
            }
            case 23: {
                this.session.getExecutor().dispatch(89439);
                o = this.emailAddress;
                break;
            }
            case 24: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(112425);
                // Unlike the display name, locale and region setters, this one stores an empty
                // string as given.
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.emailAddress, s);
                this.emailAddress = s;
                break;
            }
            case 25: {
                this.session.getExecutor().dispatch(135411);
                o = this.avatarUrl;
                break;
            }
            case 26: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(7711);
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.avatarUrl, s);
                this.avatarUrl = s;
                break;
            }
            case 27: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(201815);
                this.dirty |= this.offsetA != value;
                this.offsetA = value;
                break;
            }
            case 28: {
                this.session.getExecutor().dispatch(137965);
                o = this.retryCount;
                break;
            }
            case 29: {
                this.session.getExecutor().dispatch(232463);
                o = this.offsetB;
                break;
            }
            case 30: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(35805);
                this.dirty |= this.retryCount != value;
                this.retryCount = value;
                break;
            }
            case 31: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(217139);
                this.dirty |= this.offsetB != value;
                this.offsetB = value;
                break;
            }
            case 32: {
                this.session.getExecutor().dispatch(130303);
                o = this.createdAt;
                break;
            }
            case 33: {
                this.session.getExecutor().dispatch(224801);
                o = this.updatedAt;
                break;
            }
            case 34: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(219693);
                this.dirty |= this.createdAt != value;
                this.createdAt = value;
                break;
            }
            case 35: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(173721);
                this.dirty |= this.updatedAt != value;
                this.updatedAt = value;
                break;
            }
            case 36: {
                this.session.getExecutor().dispatch(109871);
                o = this.deviceId;
                break;
            }
            case 37: {
                this.session.getExecutor().dispatch(104763);
                o = this.enabled;
                break;
            }
            case 38: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(56237);
                // The device id is compared and stored without empty-to-null normalization.
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.deviceId, s);
                this.deviceId = s;
                break;
            }
            case 39: {
                boolean value = (Boolean) objectArray[0];
                this.session.getExecutor().dispatch(120087);
                this.dirty |= this.enabled != value;
                this.enabled = value;
                break;
            }
            case 40: {
                this.session.getExecutor().dispatch(140519);
                o = this.expiresAt;
                break;
            }
            case 41: {
                long value = (Long) objectArray[0];
                // Rejects negative versions; the check runs before the executor dispatch, so a bad
                // argument throws without reaching it.
                Preconditions2.checkArgument(value >= 0L);
                this.session.getExecutor().dispatch(206923);
                boolean bl = this.dirty;
                // The non-short-circuit OR evaluates the version comparison every time and
                // combines it with the earlier flag.
                this.dirty = this.version != value | bl;
                this.version = value;
                break;
            }
            case 42: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(30697);
                this.dirty |= this.expiresAt != value;
                this.expiresAt = value;
                break;
            }
            case 43: {
                this.session.getExecutor().dispatch(38359);
                o = this.version;
                break;
            }
            case 44: {
                this.session.getExecutor().dispatch(17927);
                o = this.sessionId;
                break;
            }
            case 45: {
                this.session.getExecutor().dispatch(250341);
                o = this.sizeBytes;
                break;
            }
            case 46: {
                String s = (String) objectArray[0];
                this.session.getExecutor().dispatch(10265);
                this.dirty |= !(Boolean) AppMeasurementUtils.dispatchStatic(222260, this.sessionId, s);
                this.sessionId = s;
                break;
            }
            case 47: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(97101);
                this.dirty |= this.sizeBytes != value;
                this.sizeBytes = value;
                break;
            }
            case 48: {
                this.session.getExecutor().dispatch(49);
                o = this.offsetA;
                break;
            }
            case 49: {
                this.session.getExecutor().dispatch(79223);
                o = this.lastModified;
                break;
            }
            case 50: {
                long value = (Long) objectArray[0];
                this.session.getExecutor().dispatch(35805);
                this.dirty |= this.lastModified != value;
                this.lastModified = value;
                break;
            }
            default:
                return null;
        }
        return o;
    }

    public final List<String> getItems() {
        // Casts whatever the dispatched case returns to a List; a selector whose remainder matches
        // no case yields null.
        return (List) this.dispatchLongField(140481);
    }

    public final void setItems(List<String> list) {
        // Passes the list as the single argument of the dispatched case.
        this.dispatchLongField(120050, list);
    }

    public Object dispatch(int n, Object ... objectArray) {
        // Entry point for all other fields: the selector and arguments go to dispatchLongField,
        // and the caller casts the boxed result.
        return this.dispatchLongField(n, objectArray);
    }
}
