/*
 * Decides whether it is night at the device's location and caches that answer along with the sun
 * times it came from. One lazily created instance wraps the application context and a
 * LocationManager. The night query returns the cached flag while it is unexpired; otherwise it
 * takes the newer last-known location from two permission-gated provider lookups, computes sun
 * times for yesterday, today and tomorrow with SunTimesCalculator and stores them with a new
 * expiry. With no location it falls back to the clock. Private branches share one switch keyed by
 * a code's remainder against a seed-derived value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectionUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

import java.util.Calendar;

public class LocationHelper {
    /**
     * Created once by staticDispatch and reused; it holds the application context, not the
     * caller's.
     */
    public static LocationHelper instance;
    public final Context context;
    public final LocationManager locationManager;
    /**
     * Cache shared by the night query and the recompute branch; every field starts at 0, so it
     * reads as expired until the first recompute.
     */
    public final NightModeState state = new NightModeState();

    /**
     * Results of the last sun calculation; expiresAt is the epoch millisecond from which the cache
     * counts as stale.
     */
    public static class NightModeState {
        public boolean isNight;
        public long previousSunrise;
        public long previousSunset;
        public long nextSunrise;
        public long nextSunset;
        public long expiresAt;
    }

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    private Object handle(int i, Object... args) {
        Object result;
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                int firstPermission = ((Integer) PermissionUtil.checkPermissionCompat(38312, this.context, ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb5fb)))).intValue();
                Location location = null;
                // A result of 0 from the permission check lets this provider be queried; any other
                // value leaves location null.
                if (firstPermission == 0) {
                    short firstKey = (short) (SlotStore.initSeed() ^ 0xffffe365);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.table;
                        codes[index] = codec.encode((table[index % table.length] ^ firstKey + firstKey + index) + decoded);
                        index++;
                    }
                    // The string built above goes to dispatch, and the result is cast to Location.
                    location = (Location) dispatch(15326, new String(codes, 0, index));
                }
                Context context = this.context;
                short secondKey = (short) (RandomSource2.nextInt2() ^ 0xfffff6ee);
                short thirdKey = (short) (RandomSource2.nextInt2() ^ 0xffffad74);
                int[] codes2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int index2 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.select(ch);
                    codes2[index2] = codec.encode(codec.decode(ch) - (secondKey + index2) - thirdKey);
                    index2++;
                }
                // The second lookup has its own permission check, independent of the first.
                int secondPermission = ((Integer) PermissionUtil.checkPermissionCompat(38312, context, new String(codes2, 0, index2))).intValue();
                Location location2 = null;
                if (secondPermission == 0) {
                    short fourthKey = (short) (RandomMixer.nextRandomInt() ^ 0x7639);
                    short fifthKey = (short) (RandomMixer.nextRandomInt() ^ 0x40e7);
                    int[] codes3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int index3 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.select(ch);
                        codes3[index3] = codec.encode(fourthKey + index3 + codec.decode(ch) + fifthKey);
                        index3++;
                    }
                    location2 = (Location) dispatch(194106, new String(codes3, 0, index3));
                }
                // If one location is missing the other is returned, or null when both are; with
                // both present the later fix wins and a tie goes to location. Example: fix times
                // 1000 and 2000 return the 2000 one.
                if (location2 == null || location == null) {
                    return location2 != null ? location2 : location;
                }
                return location2.getTime() > location.getTime() ? location2 : location;
            case 2:
                String provider = (String) args[0];
                // A disabled provider returns null without a read; an exception from either call,
                // such as a SecurityException, is logged at debug level and also gives null.
                try {
                    if (this.locationManager.isProviderEnabled(provider)) {
                        return this.locationManager.getLastKnownLocation(provider);
                    }
                } catch (Exception e) {
                    short tagKey = (short) (SeedGenerator.currentSeed() ^ 0x3952);
                    int[] tagCodes = new int["".length()];
                    CharStream tagStream = new CharStream("");
                    int tagIndex = 0;
                    while (tagStream.hasNext()) {
                        int ch = tagStream.nextChar();
                        Codec codec = Codec.select(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.table;
                        tagCodes[tagIndex] = codec.encode(decoded - (table[tagIndex % table.length] ^ tagKey + tagIndex));
                        tagIndex++;
                    }
                    String tag = new String(tagCodes, 0, tagIndex);
                    short messageKey = (short) (FastRandomSource.getSeed() ^ 0xfffff82c);
                    short messageOffset = (short) (FastRandomSource.getSeed() ^ 0xffffb381);
                    int[] messageCodes = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageIndex = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.nextChar();
                        Codec codec = Codec.select(ch);
                        messageCodes[messageIndex] = codec.encode(messageKey + messageIndex + codec.decode(ch) - messageOffset);
                        messageIndex++;
                    }
                    Log.d(tag, new String(messageCodes, 0, messageIndex), e);
                }
                return null;
            case 3:
                // The cached flag is used while the validity check passes; only an expired or
                // never-filled cache causes a location read.
                boolean stateValid = ((Boolean) dispatch(112380)).booleanValue();
                NightModeState nightModeState = this.state;
                if (stateValid) {
                    result = Boolean.valueOf(nightModeState.isNight);
                } else {
                    Location lastLocation = getLastLocation();
                    if (lastLocation != null) {
                        // Recomputing fills state, so the answer is read back from it.
                        dispatch(81733, lastLocation);
                        result = Boolean.valueOf(this.state.isNight);
                    } else {
                        String logTag = ByteUtils.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc17b));
                        short logKey = (short) (RandomSource2.nextInt2() ^ 0xffff86f7);
                        int[] logCodes = new int["".length()];
                        CharStream logStream = new CharStream("");
                        int logIndex = 0;
                        while (logStream.hasNext()) {
                            int ch = logStream.nextChar();
                            Codec codec = Codec.select(ch);
                            logCodes[logIndex] = codec.encode(logKey + logKey + logIndex + codec.decode(ch));
                            logIndex++;
                        }
                        Log.i(logTag, new String(logCodes, 0, logIndex));
                        // Calendar field 11 is HOUR_OF_DAY; without a location, night runs from
                        // 22:00 to 05:59 local time, so hour 23 gives true and hour 7 gives false.
                        int hour = Calendar.getInstance().get(11);
                        result = Boolean.valueOf(hour < 6 || hour >= 22);
                    }
                }
                return result;
            case 4:
                // Only an expiry strictly after now counts as valid; an expiry equal to now is
                // stale.
                result = Boolean.valueOf(this.state.expiresAt > System.currentTimeMillis());
                return result;
            case 5:
                Location currentLocation = (Location) args[0];
                NightModeState currentState = this.state;
                // Three calculations one day apart (86400000 ms) bracket now on a single shared
                // calculator, so each result field is read before the next call overwrites it.
                long now = System.currentTimeMillis();
                SunTimesCalculator calculator = (SunTimesCalculator) SunTimesCalculator.getInstance(102163);
                calculator.dispatch(94499, now - 86400000L, currentLocation.getLatitude(), currentLocation.getLongitude());
                long yesterdaySunrise = calculator.sunriseMillis;
                calculator.dispatch(143025, now, currentLocation.getLatitude(), currentLocation.getLongitude());
                // Night comes from the calculation for now, where a calculator state of 1 is taken
                // as night.
                boolean night = calculator.state == 1;
                long todaySunset = calculator.sunsetMillis;
                long todaySunrise = calculator.sunriseMillis;
                calculator.dispatch(173673, now + 86400000L, currentLocation.getLatitude(), currentLocation.getLongitude());
                long tomorrowSunset = calculator.sunsetMillis;
                long tomorrowSunrise = calculator.sunriseMillis;
                // If today's sunset or sunrise is -1 the cache lasts 12 hours (43200000 ms).
                // Otherwise it expires one minute (60000 ms) after the next event: tomorrow's
                // sunrise once past sunset, today's sunset once past sunrise, else today's
                // sunrise. Example: sunrise 06:00, sunset 18:00, now 12:00 gives 18:01.
                long expiresAt = (todaySunset == -1 || todaySunrise == -1) ? now + 43200000 : (now > todaySunset ? tomorrowSunrise + 0 : now > todaySunrise ? todaySunset + 0 : todaySunrise + 0) + 60000;
                currentState.isNight = night;
                // The four time fields receive yesterday's sunrise, today's sunset, today's
                // sunrise and tomorrow's sunset, in that order.
                currentState.previousSunrise = yesterdaySunrise;
                currentState.previousSunset = todaySunset;
                currentState.nextSunrise = todaySunrise;
                currentState.nextSunset = tomorrowSunset;
                currentState.expiresAt = expiresAt;
                return null;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 7:
                Context context = (Context) args[0];
                // Once the instance exists, later calls ignore their context and return it.
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    short serviceKey = (short) (RandomSource.nextInt() ^ 0xffffe08d);
                    int[] codes = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int index = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.select(ch);
                        codes[index] = codec.encode(serviceKey + serviceKey + serviceKey + index + codec.decode(ch));
                        index++;
                    }
                    // The built string names the system service, and the returned object is cast
                    // to LocationManager.
                    instance = new LocationHelper(applicationContext, (LocationManager) applicationContext.getSystemService(new String(codes, 0, index)));
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * The first call's context decides which application context the shared instance keeps.
     */
    public static LocationHelper getInstance(Context context) {
        return (LocationHelper) staticDispatch(63857, context);
    }

    /**
     * Delegates to handle with no arguments and casts the result to Location, which may be null.
     */
    @SuppressLint({"MissingPermission"})
    public final Location getLastLocation() {
        return (Location) handle(22987);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
