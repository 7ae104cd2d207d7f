/*
 * Turns locally stored contraction records and kick-counter sessions into JSON payloads and
 * Request objects, and hands those requests to ServiceCallTask with the two ResultCallback3 fields
 * as listeners. Every operation lives in the private handle switch, which picks a branch from
 * action % (0xDFB3EDA4 ^ KeyProvider.getSeed()); dispatch, toContractionJson and the two dialog
 * listeners only forward into it. The constructor fixes activity, pregnancyId and healowUid, which
 * later branches use for database lookups, URL segments and preference names. The grouping branch
 * fills contractionRecords and contractionEvent, and the contraction request builder reads
 * contractionEvent, so that builder depends on grouping having run first. Other branches act on
 * contraction sessions older than 30 minutes and on timer flags kept in preferences.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;

import com.cynelix.healowmom.R;
import com.cynelix.healowmom.authentication.PatientActivity;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionCounterDetail;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionEvent;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionRecord;
import com.cynelix.healowmom.mom.pojo.counter.contraction.ContractionTimerResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEvent;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterEventsResponse;
import com.cynelix.healowmom.mom.pojo.counter.kick.KickCounterRecord;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;
import com.cynelix.healowmom.utilities.CommonUtilities;

import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import codec.FieldDecoder;
import codec.KeyDecoder;
import codec.KeyProvider;
import app.loader.KeyTable;
import codec.NameDecoder;
import codec.ParamDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.ReflectionUtils;
import codec.SaltSource;
import app.loader.SeedGenerator;
import codec.SeedSource;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import codec.StringDecoder;
import codec.TextCodec;
import codec.ValueDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CounterSyncHelper {
    /**
     * Raw contraction rows for the current user. The grouping branch loads them from
     * AssetDatabaseHelper at its start and sets the field back to null before it breaks, so the
     * list is held only while that loop runs.
     */
    public List<ContractionRecord> contractionRecords;
    /**
     * Event summary for the most recent GUID group found by the grouping loop. Each new group
     * replaces it. The contraction request builder reads its guid, dates, times, duration and uid,
     * so it must be non-null before that builder runs, or a NullPointerException follows.
     */
    public ContractionEvent contractionEvent;
    /**
     * Set once by the constructor. Both the contraction grouping branch and the kick event branch
     * send data only when this is greater than zero; zero or a negative value shows a retry dialog
     * instead. It is also sent as a request parameter in string form.
     */
    public int pregnancyId;
    /**
     * Filled in the constructor from the user object the database helper returns. It keys the
     * contraction record lookups, forms a URL segment after the base URL, and is appended to every
     * preference store name the timer branches open.
     */
    public long healowUid;
    /**
     * Supplies string resources and dialog owners, is the context given to ServiceCallTask and to
     * the PatientActivity intent, and is finished by the navigation branches.
     */
    public Activity activity;

    /**
     * Listener for the contraction upload started with ContractionTimerResponse as the response
     * type. onFailure and onSuccess forward into the private handle below with fixed action codes,
     * and every path through that handle returns null.
     */
    public ResultCallback3 contractionCallback = new ResultCallback3() {

        private Object handle(int action, Object... args) {
            // The remainder of the action code against a seed-derived divisor picks the branch.
            // Java's % keeps the sign of the dividend, so the positive codes used here give a
            // non-negative remainder whatever the divisor's sign; a divisor of zero would throw
            // ArithmeticException.
            switch (action % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
                case 247: {
                    String errorMessage = (String) args[0];
                    break;
                }
                case 649: {
                    Object data = (Object) args[0];
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onFailure(String errorMessage) {
            // The error text goes in as the only vararg, so the branch that reads it finds it at
            // args[0].
            handle(107515, errorMessage);
        }

        @Override
        public void onSuccess(Object data) {
            handle(176875, data);
        }

        // Public entry point that lets outside code reach the same handle with any action code and
        // arguments.
        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Listener for the kick-counter upload started with KickCounterEventsResponse as the response
     * type. It is built the same way as contractionCallback and uses the same divisor expression
     * to pick a branch.
     */
    public ResultCallback3 kickCallback = new ResultCallback3() {

        private Object handle(int action, Object... args) {
            switch (action % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
                case 247: {
                    String errorMessage = (String) args[0];
                    break;
                }
                case 649: {
                    Object data = (Object) args[0];
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onFailure(String errorMessage) {
            // Success and failure use different fixed codes, so each can reach a different branch
            // after the remainder is taken.
            handle(79421, errorMessage);
        }

        @Override
        public void onSuccess(Object data) {
            handle(174321, data);
        }

        @Override
        public Object dispatch(int action, Object... args) {
            return handle(action, args);
        }
    };

    /**
     * Needs AssetDatabaseHelper's singleton to be usable at construction time. The object it
     * returns for the action code is cast to LocalHealowUser, so any other type throws
     * ClassCastException, and a null result throws NullPointerException on getHealowUid.
     */
    public CounterSyncHelper(final Activity activity, int pregnancyId) {

        this.activity = activity;

        this.pregnancyId = pregnancyId;

        // getHealowUid yields an int (the kick request branch stores the same call in an int),
        // which is widened into the long field here.
        healowUid = ((LocalHealowUser) AssetDatabaseHelper
                .getInstance().dispatch(125201))
                .getHealowUid();

    }

    // Central dispatcher; the action code selects the operation
    private Object handle(int action, Object... args) {
        // Starts as null and is returned at the end, so a branch that never assigns it returns
        // null. Branches that build something assign it before any step that can fail, so callers
        // still get the partly built object.
        Object result = null;
        // Same selection rule as in the callbacks. Which numeric code reaches which case depends
        // on the seed value, so every caller must pass a code matching the branch whose result
        // type it casts to.
        switch (action % (0xDFB3EDA4 ^ KeyProvider.getSeed())) {
            // Builds one JSONObject per kick record of the given event. The four values are the
            // event's GUID and the record's date, time and interval, each under a key derived from
            // a seed.
            case 1: {
                KickCounterEvent kickCounterEvent = (KickCounterEvent) args[0];
                JSONArray jsonArray = new JSONArray();
                // The array is stored in result before the loop, so a JSONException partway
                // through still returns the objects already appended.
                result = jsonArray;
                try {
                    for (KickCounterRecord record : kickCounterEvent.getKick_records()) {

                        JSONObject jsonObject = new JSONObject();

                        // The seed source's value XOR the constant is cut to its low 16 bits and
                        // sign-extended when it is used in int arithmetic. For example, a 16-bit
                        // value of 0x8000 becomes -32768.
                        short guidSeed = (short) (SeedSource.next() ^ 0xffff8313);
                        // Key-building pattern used throughout this class. Each code point from
                        // the stream is turned into a number by codec.decode, shifted by an amount
                        // that depends on the seed and the position, and turned back with
                        // codec.encode. The array is sized from the source length, and new
                        // String(codes, 0, pos) keeps only the filled prefix.
                        int[] guidCodes = new int["".length()];
                        CharStream guidStream = new CharStream("");
                        int guidPos = 0;
                        while (guidStream.hasNext()) {
                            int ch = guidStream.next();
                            Codec codec = Codec.of(ch);
                            // Subtracts seed + position. For example, with seed 4 at position 2
                            // the decoded value drops by 6 before it is encoded again.
                            guidCodes[guidPos] = codec.encode(codec.decode(ch) - (guidSeed + guidPos));
                            guidPos++;
                        }
                        String guidKey = new String(guidCodes, 0, guidPos);
                        // JSONObject.put replaces any value already stored under the same key, so
                        // if two derived keys ever matched, only the later value would remain in
                        // the object.
                        jsonObject.put(guidKey, kickCounterEvent.getGuid());

                        String dateKey = KeyDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffffe724));
                        jsonObject.put(dateKey, record.getRecord_date());

                        short timeSeed = (short) (SaltSource.next() ^ 0x310e);
                        int[] timeCodes = new int["".length()];
                        CharStream timeStream = new CharStream("");
                        int timePos = 0;
                        while (timeStream.hasNext()) {
                            int ch = timeStream.next();
                            Codec codec = Codec.of(ch);
                            // The seed is counted twice here. With seed 3 at position 1 the value
                            // drops by 3 + 3 + 1 = 7.
                            timeCodes[timePos] = codec.encode(codec.decode(ch) - (timeSeed + timeSeed + timePos));
                            timePos++;
                        }
                        String timeKey = new String(timeCodes, 0, timePos);
                        jsonObject.put(timeKey, record.getRecord_time());

                        short intervalMask = (short) (PcgRandom.nextSeed() ^ 0xffffaa51);
                        short intervalStep = (short) (PcgRandom.nextSeed() ^ 0xffffd7b0);
                        int[] intervalCodes = new int["".length()];
                        CharStream intervalStream = new CharStream("");
                        int intervalPos = 0;
                        while (intervalStream.hasNext()) {
                            int ch = intervalStream.next();
                            Codec codec = Codec.of(ch);
                            // * binds tighter than ^, so this is (pos * step) ^ mask, added to the
                            // decoded value. For example, pos 2, step 3 and mask 5 give 6 ^ 5 = 3.
                            intervalCodes[intervalPos] = codec.encode((intervalPos * intervalStep ^ intervalMask) + codec.decode(ch));
                            intervalPos++;
                        }
                        String intervalKey = new String(intervalCodes, 0, intervalPos);
                        // The interval is stored in milliseconds and sent in whole seconds. Long
                        // division truncates, so 2,500 ms becomes 2.
                        jsonObject.put(intervalKey, record.getKick_interval() / 1000L);

                        jsonArray.put(jsonObject);

                    }
                } catch (JSONException e) {

                    // Reports the failure through CrashRecoveryHandler with this class's name. The
                    // catch sits outside the loop, so the first failure ends the loop and the
                    // remaining records are skipped.
                    CrashRecoveryHandler.crashDispatch(89393, e, CounterSyncHelper.class.getName());

                }
                break;
            }
            // Builds one JSONObject per ContractionRecord, holding record id, uid, GUID, start and
            // end date and time, and duration. toContractionJson depends on its code reaching this
            // array-producing branch.
            case 2: {
                List<ContractionRecord> records = (List<ContractionRecord>) args[0];
                JSONArray jsonArray = new JSONArray();
                result = jsonArray;
                try {
                    for (ContractionRecord record : records) {

                        JSONObject jsonObject = new JSONObject();

                        short idSeed = (short) (SeedGenerator.currentSeed() ^ 0xffff87a9);
                        int[] idCodes = new int["".length()];
                        CharStream idStream = new CharStream("");
                        int idPos = 0;
                        while (idStream.hasNext()) {
                            int ch = idStream.next();
                            Codec codec = Codec.of(ch);
                            // Adds seed + position to the decoded value, the mirror image of the
                            // subtracting variants used elsewhere.
                            idCodes[idPos] = codec.encode(idSeed + idPos + codec.decode(ch));
                            idPos++;
                        }
                        String idKey = new String(idCodes, 0, idPos);
                        jsonObject.put(idKey, record.getRecord_id());

                        // Offset and step come from two separate RandomMixer calls, each XORed
                        // with its own constant.
                        short uidOffset = (short) (RandomMixer.nextRandomInt() ^ 0x1f94);
                        short uidStep = (short) (RandomMixer.nextRandomInt() ^ 0x152a);
                        int[] uidCodes = new int["".length()];
                        CharStream uidStream = new CharStream("");
                        int uidPos = 0;
                        while (uidStream.hasNext()) {
                            int ch = uidStream.next();
                            Codec codec = Codec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.values;
                            // + binds tighter than ^, and * tighter than +, so the table entry is
                            // XORed with (pos * step + offset). For example, pos 2, step 3 and
                            // offset 5 give table[2] ^ 11. The index wraps with % table.length, so
                            // keys longer than KeyTable.values reuse its entries.
                            uidCodes[uidPos] = codec.encode(decoded - (table[uidPos % table.length] ^ uidPos * uidStep + uidOffset));
                            uidPos++;
                        }
                        String uidKey = new String(uidCodes, 0, uidPos);
                        jsonObject.put(uidKey, record.getUid());

                        short guidSeed = (short) (SlotStore.initSeed() ^ 0xffff8c0b);
                        short guidStep = (short) (SlotStore.initSeed() ^ 0xfffffb36);
                        int[] guidCodes = new int["".length()];
                        CharStream guidStream = new CharStream("");
                        int guidPos = 0;
                        while (guidStream.hasNext()) {
                            int ch = guidStream.next();
                            Codec codec = Codec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.values;
                            // Here the table entry is XORed with (2 * seed + pos * step), and the
                            // result is added to the decoded value instead of subtracted.
                            guidCodes[guidPos] = codec.encode((table[guidPos % table.length] ^ guidSeed + guidSeed + guidPos * guidStep) + decoded);
                            guidPos++;
                        }
                        String guidKey = new String(guidCodes, 0, guidPos);
                        jsonObject.put(guidKey, record.getGuid());

                        // The next three keys come from helper methods that take the source text
                        // plus one or two seeds, instead of from an inline loop.
                        String startDateKey = FieldDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x342b));
                        jsonObject.put(startDateKey, record.getStart_date());

                        String startTimeKey = NameDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x340f),
                                (short) (RandomMixer.nextRandomInt() ^ 0xc7));
                        jsonObject.put(startTimeKey, record.getStart_time());

                        String endDateKey = SignatureVerifier.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb1e2),
                                (short) (SlotStore.initSeed() ^ 0xfffffc22));
                        jsonObject.put(endDateKey, record.getEnd_date());

                        short endTimeSeed = (short) (SlotStore.initSeed() ^ 0xffffb0b7);
                        int[] endTimeCodes = new int["".length()];
                        CharStream endTimeStream = new CharStream("");
                        int endTimePos = 0;
                        while (endTimeStream.hasNext()) {
                            int ch = endTimeStream.next();
                            Codec codec = Codec.of(ch);
                            // The parentheses force seed ^ pos, which differs from seed + pos. For
                            // example, seed 6 at position 3 gives 5, where addition would give 9.
                            endTimeCodes[endTimePos] = codec.encode((endTimeSeed ^ endTimePos) + codec.decode(ch));
                            endTimePos++;
                        }
                        String endTimeKey = new String(endTimeCodes, 0, endTimePos);
                        jsonObject.put(endTimeKey, record.getEnd_time());

                        short durationSeed = (short) (EntropyState.getCachedValue() ^ 0xffff8330);
                        int[] durationCodes = new int["".length()];
                        CharStream durationStream = new CharStream("");
                        int durationPos = 0;
                        while (durationStream.hasNext()) {
                            int ch = durationStream.next();
                            Codec codec = Codec.of(ch);
                            // Triple seed plus position. With seed 2 at position 4 the value rises
                            // by 10.
                            durationCodes[durationPos] = codec.encode(durationSeed + durationSeed + durationSeed + durationPos + codec.decode(ch));
                            durationPos++;
                        }
                        String durationKey = new String(durationCodes, 0, durationPos);
                        // The record's duration goes in unchanged. The request builders, by
                        // contrast, divide the event duration by 1000 before sending it.
                        jsonObject.put(durationKey, record.getDuration());

                        jsonArray.put(jsonObject);

                    }
                } catch (JSONException e) {

                    // Same handling as the kick branch: the failure is reported and the partly
                    // filled array is returned.
                    CrashRecoveryHandler.crashDispatch(89393, e, CounterSyncHelper.class.getName());

                }
                break;
            }
            // Builds the contraction upload Request from the JSON array in args[0] and the fields
            // of contractionEvent. It returns the Request without sending it.
            case 3: {
                JSONArray jsonArray = (JSONArray) args[0];
                // The URL is the base URL, then healowUid, then two path parts derived from seeds,
                // joined in that order.
                StringBuilder urlBuilder = new StringBuilder().append(ApiUrls.healowBaseUrl).append(healowUid)
                        .append(ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffb87b)));
                short pathSeed = (short) (SaltSource.next() ^ 0x47cb);
                int[] pathCodes = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathPos = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    pathCodes[pathPos] = codec.encode((table[pathPos % table.length] ^ pathSeed + pathSeed + pathPos) + decoded);
                    pathPos++;
                }
                String url = urlBuilder.append(new String(pathCodes, 0, pathPos)).toString();

                Request request = new Request(2, 11, url);
                // Stored in result at once, so the caller gets this Request even though the
                // parameters are attached afterwards through its own dispatch.
                result = request;

                // Mask and offset are both taken away: value - (mask + pos) - offset. For example,
                // mask 2, offset 1 at position 3 subtract 6.
                short paramMask = (short) (EntropyState.getCachedValue() ^ 0xfffff8d4);
                short paramOffset = (short) (EntropyState.getCachedValue() ^ 0xffffc920);
                int[] paramCodes = new int["".length()];
                CharStream paramStream = new CharStream("");
                int paramPos = 0;
                while (paramStream.hasNext()) {
                    int ch = paramStream.next();
                    Codec codec = Codec.of(ch);
                    paramCodes[paramPos] = codec.encode(codec.decode(ch) - (paramMask + paramPos) - paramOffset);
                    paramPos++;
                }
                String paramKey = new String(paramCodes, 0, paramPos);
                // One derived value is attached three times, under paramKey and then twice under
                // extraKey, each time with a different Request action code.
                String paramValue = ParamDecoder.decode("",
                        (short) (PcgRandom.nextSeed() ^ 0xffffe3a1), (short) (PcgRandom.nextSeed() ^ 0xffffe785));
                request.dispatch(206875, paramKey, paramValue);
                String extraKey = ByteUtils.decodeKey("", (short) (PcgRandom.nextSeed() ^ 0xffff9b34));
                request.dispatch(28098, extraKey, paramValue);
                request.dispatch(214540, extraKey, paramValue);

                // pregnancyId goes in as its decimal string.
                request.dispatch(86840,
                        ValueDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0xffffd339),
                                (short) (SeedGenerator.currentSeed() ^ 0xffffebb8)),
                        String.valueOf(pregnancyId));

                short guidSeed = (short) (EntropyState.getCachedValue() ^ 0xffffb805);
                int[] guidCodes = new int["".length()];
                CharStream guidStream = new CharStream("");
                int guidPos = 0;
                while (guidStream.hasNext()) {
                    int ch = guidStream.next();
                    Codec codec = Codec.of(ch);
                    guidCodes[guidPos] = codec.encode(codec.decode(ch) - (guidSeed + guidPos));
                    guidPos++;
                }
                // First read of contractionEvent in this branch. A null field throws
                // NullPointerException here, before any later parameter is added.
                request.dispatch(194108, new String(guidCodes, 0, guidPos), contractionEvent.getGuid());

                short createdSeed = (short) (SeedGenerator.currentSeed() ^ 0xffffee71);
                int[] createdCodes = new int["".length()];
                CharStream createdStream = new CharStream("");
                int createdPos = 0;
                while (createdStream.hasNext()) {
                    int ch = createdStream.next();
                    Codec codec = Codec.of(ch);
                    createdCodes[createdPos] = codec.encode(createdSeed + createdSeed + createdPos + codec.decode(ch));
                    createdPos++;
                }
                request.dispatch(158352, new String(createdCodes, 0, createdPos), contractionEvent.getCreated_date());

                request.dispatch(132812, TextCodec.decodeWithKey("", (short) (PcgRandom.nextSeed() ^ 0xffffaa80)),
                        contractionEvent.getCreated_time());

                request.dispatch(5112,
                        SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0xffffc7e8),
                                (short) (SeedGenerator.currentSeed() ^ 0xffffc559)),
                        contractionEvent.getStart_date());

                short startTimeSeed = (short) (KeyProvider.getSeed() ^ 0xfffff896);
                int[] startTimeCodes = new int["".length()];
                CharStream startTimeStream = new CharStream("");
                int startTimePos = 0;
                while (startTimeStream.hasNext()) {
                    int ch = startTimeStream.next();
                    Codec codec = Codec.of(ch);
                    startTimeCodes[startTimePos] = codec.encode(startTimeSeed + startTimePos + codec.decode(ch));
                    startTimePos++;
                }
                request.dispatch(242634, new String(startTimeCodes, 0, startTimePos), contractionEvent.getStart_time());

                request.dispatch(252850,
                        TextCodec.decodeString("", (short) (SaltSource.next() ^ 0x2c31), (short) (SaltSource.next() ^ 0x4a62)),
                        contractionEvent.getEnd_date());

                request.dispatch(140474,
                        ValueDecoder.decodePair("", (short) (KeyProvider.getSeed() ^ 0xffffb70e),
                                (short) (KeyProvider.getSeed() ^ 0xffffd79d)),
                        contractionEvent.getEnd_time());

                // Milliseconds to whole seconds. An event duration of 90,500 ms is sent as 90.
                request.dispatch(186446, FieldDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffe8a8)),
                        String.valueOf(contractionEvent.getDuration() / 1000L));

                request.dispatch(2558,
                        NameDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x1b86),
                                (short) (RandomMixer.nextRandomInt() ^ 0x388e)),
                        SignatureVerifier.decodeString("", (short) (SeedGenerator.currentSeed() ^ 0xffffeb60),
                                (short) (SeedGenerator.currentSeed() ^ 0xffff83eb)));

                // The whole per-record array is sent as one string parameter, in the compact form
                // JSONArray.toString produces.
                request.dispatch(135366, ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x763e)),
                        jsonArray.toString());

                short extraParamSeed = (short) (RandomMixer.nextRandomInt() ^ 0x6e83);
                int[] extraParamCodes = new int["".length()];
                CharStream extraParamStream = new CharStream("");
                int extraParamPos = 0;
                while (extraParamStream.hasNext()) {
                    int ch = extraParamStream.next();
                    Codec codec = Codec.of(ch);
                    extraParamCodes[extraParamPos] = codec.encode(extraParamSeed + extraParamSeed + extraParamSeed + extraParamPos + codec.decode(ch));
                    extraParamPos++;
                }
                request.dispatch(176230, new String(extraParamCodes, 0, extraParamPos),
                        ReflectionUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffdac3)));

                // Last parameter: the event's uid as a decimal string.
                request.dispatch(224756, StringDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffde20)),
                        String.valueOf(contractionEvent.getUid()));
                break;
            }
            // Builds the kick-session upload Request from the record array in args[0] and the
            // KickCounterEvent in args[1]. Like the contraction builder, it returns the Request
            // without executing it.
            case 4: {
                JSONArray kickRecordsJsonArray = (JSONArray) args[0];
                KickCounterEvent kickCounterEvent = (KickCounterEvent) args[1];

                // Fetches the user again through the database helper instead of using the
                // healowUid field, and holds the id as an int.
                int healowUserID = ((LocalHealowUser) AssetDatabaseHelper.getInstance().dispatch(15379)).getHealowUid();

                StringBuilder urlBuilder = new StringBuilder().append(ApiUrls.healowBaseUrl).append(healowUserID);
                short pathMask = (short) (SlotStore.initSeed() ^ 0xffffad25);
                short pathOffset = (short) (SlotStore.initSeed() ^ 0xffffdb76);
                int[] pathCodes = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathPos = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.next();
                    Codec codec = Codec.of(ch);
                    pathCodes[pathPos] = codec.encode(codec.decode(ch) - (pathMask + pathPos) - pathOffset);
                    pathPos++;
                }
                // Base URL, user id and two seed-derived parts, joined in that order.
                String url = urlBuilder.append(new String(pathCodes, 0, pathPos))
                        .append(ParamDecoder.decode("", (short) (SeedSource.next() ^ 0xffffbb45),
                                (short) (SeedSource.next() ^ 0xffffe9e3))).toString();

                Request request = new Request(2, 11, url);
                result = request;

                String firstKey = ByteUtils.decodeKey("", (short) (PcgRandom.nextSeed() ^ 0xffffe8f8));
                String firstValue = ValueDecoder.decode("", (short) (KeyProvider.getSeed() ^ 0xffffe741),
                        (short) (KeyProvider.getSeed() ^ 0xffffd54e));
                // firstValue is reused for the next parameter as well, so both keys carry the same
                // value.
                request.dispatch(1, firstKey, firstValue);

                short secondSeed = (short) (PcgRandom.nextSeed() ^ 0xffffe13a);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondPos = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.of(ch);
                    secondCodes[secondPos] = codec.encode(codec.decode(ch) - (secondSeed + secondPos));
                    secondPos++;
                }
                request.dispatch(148136, new String(secondCodes, 0, secondPos), firstValue);

                request.dispatch(135366, KeyDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffbac8)),
                        String.valueOf(pregnancyId));

                request.dispatch(91948, TextCodec.decodeWithKey("", (short) (KeyProvider.getSeed() ^ 0xffffee1f)),
                        kickCounterEvent.getGuid());

                request.dispatch(173676,
                        SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0xffff8b50),
                                (short) (SeedGenerator.currentSeed() ^ 0xffffe107)),
                        kickCounterEvent.getCreated_date());

                short createdTimeSeed = (short) (SlotStore.initSeed() ^ 0xffffe52d);
                int[] createdTimeCodes = new int["".length()];
                CharStream createdTimeStream = new CharStream("");
                int createdTimePos = 0;
                while (createdTimeStream.hasNext()) {
                    int ch = createdTimeStream.next();
                    Codec codec = Codec.of(ch);
                    createdTimeCodes[createdTimePos] = codec.encode(createdTimeSeed + createdTimePos + codec.decode(ch));
                    createdTimePos++;
                }
                request.dispatch(79178, new String(createdTimeCodes, 0, createdTimePos), kickCounterEvent.getCreated_time());

                short startDateOffset = (short) (SlotStore.initSeed() ^ 0xffffcddf);
                short startDateStep = (short) (SlotStore.initSeed() ^ 0xffffd637);
                int[] startDateCodes = new int["".length()];
                CharStream startDateStream = new CharStream("");
                int startDatePos = 0;
                while (startDateStream.hasNext()) {
                    int ch = startDateStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] table = KeyTable.values;
                    startDateCodes[startDatePos] = codec.encode(decoded - (table[startDatePos % table.length] ^ startDatePos * startDateStep + startDateOffset));
                    startDatePos++;
                }
                request.dispatch(79178, new String(startDateCodes, 0, startDatePos), kickCounterEvent.getStart_date());

                request.dispatch(125150,
                        ValueDecoder.decodePair("", (short) (EntropyState.getCachedValue() ^ 0xffffc550),
                                (short) (EntropyState.getCachedValue() ^ 0xffffa717)),
                        kickCounterEvent.getStart_time());

                short endDateSeed = (short) (SlotStore.initSeed() ^ 0xffff815c);
                int[] endDateCodes = new int["".length()];
                CharStream endDateStream = new CharStream("");
                int endDatePos = 0;
                while (endDateStream.hasNext()) {
                    int ch = endDateStream.next();
                    Codec codec = Codec.of(ch);
                    endDateCodes[endDatePos] = codec.encode(codec.decode(ch) - (endDateSeed ^ endDatePos));
                    endDatePos++;
                }
                request.dispatch(196662, new String(endDateCodes, 0, endDatePos), kickCounterEvent.getEnd_date());

                request.dispatch(15328,
                        NameDecoder.decode("", (short) (PcgRandom.nextSeed() ^ 0xffffc400),
                                (short) (PcgRandom.nextSeed() ^ 0xffffa539)),
                        kickCounterEvent.getEnd_time());

                // getDuration returns a boxed Long. longValue() throws NullPointerException if it
                // is null; otherwise milliseconds become whole seconds, so 125,000 becomes 125.
                request.dispatch(22990,
                        SignatureVerifier.decodeString("", (short) (SeedSource.next() ^ 0xffff9aa1),
                                (short) (SeedSource.next() ^ 0xffffd0a1)),
                        String.valueOf(kickCounterEvent.getDuration().longValue() / 1000L));

                // Sent as the number reported by getTotal_kickrecords; in the event-building
                // branch below that is the size of the record list.
                request.dispatch(127704, ReflectionUtils.decodeLiteral("", (short) (SeedSource.next() ^ 0xffff806f)),
                        String.valueOf(kickCounterEvent.getTotal_kickrecords()));

                // The per-record array built from this same event is sent as a single string.
                request.dispatch(168568, ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0x241b)),
                        kickRecordsJsonArray.toString());

                request.dispatch(5112, ReflectionUtils.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x47de)),
                        StringDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffea03)));

                short lastMask = (short) (SeedGenerator.currentSeed() ^ 0xffff8756);
                short lastOffset = (short) (SeedGenerator.currentSeed() ^ 0xffffdf61);
                int[] lastCodes = new int["".length()];
                CharStream lastStream = new CharStream("");
                int lastPos = 0;
                while (lastStream.hasNext()) {
                    int ch = lastStream.next();
                    Codec codec = Codec.of(ch);
                    lastCodes[lastPos] = codec.encode(codec.decode(ch) - (lastMask + lastPos) - lastOffset);
                    lastPos++;
                }
                request.dispatch(30652, new String(lastCodes, 0, lastPos),
                        ParamDecoder.decode("", (short) (SeedSource.next() ^ 0xffff9f3e), (short) (SeedSource.next() ^ 0xffffdc2a)));

                request.dispatch(252850, ByteUtils.decodeKey("", (short) (EntropyState.getCachedValue() ^ 0xffffc601)),
                        ValueDecoder.decode("", (short) (SaltSource.next() ^ 0x2383), (short) (SaltSource.next() ^ 0x1b1a)));
                break;
            }
            // Reads all contraction rows for healowUid and splits them into events by GUID. For
            // each event it either continues with its group through dispatch or shows a retry
            // dialog. The args[0] Context is cast but not read further.
            case 5: {
                Context context = (Context) args[0];
                contractionRecords = AssetDatabaseHelper.getInstance().getContractionRecords(healowUid);
                List<ContractionRecord> contractionRecordList = new ArrayList<>();
                // A null list skips the loop, though the field is still cleared at the end.
                if (contractionRecords != null) {
                    // Records sharing a GUID are grouped into one contraction event
                    for (int i = 0; i < contractionRecords.size(); i++) {

                        // Only neighbouring rows are compared, so a group is a run of consecutive
                        // rows with one GUID. For example, GUIDs A, A, B, A give three events,
                        // because the second A is not next to the first two. getGuid must be
                        // non-null, since equals is called on it.
                        String currentGuid = contractionRecords.get(i).getGuid();
                        contractionRecordList.add(contractionRecords.get(i));

                        String nextGuid = "";
                        if (i < contractionRecords.size() - 1) {
                            nextGuid = contractionRecords.get(i + 1).getGuid();
                        }

                        // The run closes when the following row has another GUID. In A, A, B the
                        // first group closes at index 1 and holds two rows.
                        if (!currentGuid.equals(nextGuid)) {

                            int recordTotal = contractionRecordList.size();
                            ContractionRecord startRecord = contractionRecordList.get(0);
                            ContractionRecord lastRecord = contractionRecordList.get(recordTotal - 1);

                            // The first row supplies uid, GUID, start date and start time. The
                            // last row supplies the end date and time, which fill two argument
                            // pairs. Duration is the first row's minus the last's; for example, 90
                            // and 30 give 60.
                            contractionEvent = new ContractionEvent(
                                    startRecord.getUid(),
                                    startRecord.getGuid(),
                                    lastRecord.getEnd_date(),
                                    lastRecord.getEnd_time(),
                                    startRecord.getStart_date(),
                                    startRecord.getStart_time(),
                                    lastRecord.getEnd_date(),
                                    lastRecord.getEnd_time(),
                                    startRecord.getDuration() - lastRecord.getDuration());

                            // With a positive pregnancyId the group's rows go on through dispatch.
                            // Otherwise a dialog is built whose listener is onDialogPositive.
                            if (pregnancyId > 0) {
                                dispatch(132821, contractionRecordList);
                            } else {
                                Activity owner = this.activity;
                                // The factory returns Object, so the cast to Dialog depends on the
                                // factory building a Dialog for this code.
                                Dialog dialog = (Dialog) DialogFactory.createDialog(252851, owner, owner.getString(R.string.retry),
                                        this.activity.getString(R.string.error_saving_the_data),
                                        this.activity.getString(R.string.ok),
                                        (DialogInterface.OnClickListener) this::onDialogPositive);
                                dialog.show();
                            }

                            // A new list is started instead of clearing the old one, because the
                            // previous list object was passed on through dispatch.
                            contractionRecordList = new ArrayList<>();

                        }

                    }
                }
                // Drops the loaded rows so the field does not keep them after the branch.
                contractionRecords = null;
                break;
            }
            // Sends a kick event. The inner dispatch result is cast to JSONArray and the outer one
            // to Request, so both codes must select branches returning those types. The request
            // runs through ServiceCallTask with kickCallback and KickCounterEventsResponse as the
            // response class.
            case 6: {
                KickCounterEvent kickCounterEvent = (KickCounterEvent) args[0];
                Request kickRequest = (Request) dispatch(145582, (JSONArray) dispatch(250293, kickCounterEvent), kickCounterEvent);
                new ServiceCallTask(this.activity, kickCallback, null, kickRequest).execute(new Class[]{KickCounterEventsResponse.class});
                break;
            }
            // Stores a ContractionCounterDetail. When the previous stored detail for this user
            // started at most 30 minutes earlier, the new one is linked to it.
            case 7: {
                ContractionCounterDetail detail = (ContractionCounterDetail) args[0];

                // The previous detail is looked up with the user id, widened to long, fetched
                // again from the helper.
                ContractionCounterDetail previousCounterDetail = (ContractionCounterDetail) AssetDatabaseHelper.getInstance()
                        .dispatch(25622,
                                (long) ((LocalHealowUser) AssetDatabaseHelper.getInstance()
                                        .dispatch(76675))
                                        .getHealowUid());

                if (previousCounterDetail != null) {

                    long previousStartTime = previousCounterDetail.getStartTime();

                    long scheduledLength = detail.getStartTime() - previousStartTime;

                    // 30 * 60 * 1000 = 1,800,000 ms. A previous start at 10:00 and a new start at
                    // 10:12 give 720,000 ms, so the GUID is shared and the interval is 720,000. A
                    // negative difference, from a new start before the previous one, also passes
                    // this check.
                    if (scheduledLength <= 30 * 60 * 1000) {

                        // Set the GUID of previous contraction in current one
                        detail.setGuId(previousCounterDetail.getGuId());
                        // Set the new Scheduled value
                        detail.setTimeInterval(scheduledLength);

                    } else {

                        // Past 30 minutes the detail keeps its own GUID and gets a zero interval.
                        // With no previous detail, neither setter is called.
                        detail.setTimeInterval(0L);

                    }

                }

                detail.setPregnancyId(String.valueOf(pregnancyId));
                // Hands the detail to the database helper. The result is cast to Long, so the
                // helper must return a Long or null for this code.
                Long l = (Long) AssetDatabaseHelper.getInstance().dispatch(102196, detail);
                break;
            }
            // Dialog button events routed through dispatch reach the same listener methods used by
            // the dialogs.
            case 8:
                onDialogPositive((DialogInterface) args[0], (Integer) args[1]);
                break;
            case 9:
                onDialogNegative((DialogInterface) args[0], (Integer) args[1]);
                break;
            // Acts on the user's contraction rows when the last stored row started at least 30
            // minutes ago. It passes the activity to the helper in args[0] and a GUID-keyed
            // request to the database helper, then writes false for two preference keys.
            case 10: {
                CounterSyncHelper helper = (CounterSyncHelper) args[0];
                List<ContractionRecord> contractionRecordList = AssetDatabaseHelper.getInstance().getContractionRecords(healowUid);

                if (contractionRecordList != null && !contractionRecordList.isEmpty()) {

                    // The list's last element is the one checked, so the rule holds only if the
                    // database helper returns rows in start order.
                    ContractionRecord startRecord = contractionRecordList.get(contractionRecordList.size() - 1);
                    long startTimeInMillis = startRecord.getStart_time_in_milli();

                    // 1,800,000 ms is 30 minutes. A row started at 09:00 passes at 09:30 exactly,
                    // but not at 09:29.
                    if (System.currentTimeMillis() - startTimeInMillis >= 1800000L) {

                        // The database helper's result is cast to Integer and unboxed, so a null
                        // result would throw NullPointerException before the preference updates.
                        helper.dispatch(97057, this.activity);
                        ((Integer) AssetDatabaseHelper.getInstance().dispatch(33287, healowUid, startRecord.getGuid())).intValue();

                        // clear the preference as well so that the counter can be started next time
                        String prefsRootName = ByteUtils.decode("", (short) (PcgRandom.nextSeed() ^ 0xffff997f));
                        // Preference stores are named by a derived root followed by healowUid, so
                        // each user gets separate flags.
                        PrefsManager prefs = PrefsManager.forName(prefsRootName + healowUid);
                        short firstSeed = (short) (SeedGenerator.currentSeed() ^ 0xffffb9b0);
                        int[] firstCodes = new int["".length()];
                        CharStream firstStream = new CharStream("");
                        int firstPos = 0;
                        while (firstStream.hasNext()) {
                            int ch = firstStream.next();
                            Codec codec = Codec.of(ch);
                            firstCodes[firstPos] = codec.encode(firstSeed + firstSeed + firstPos + codec.decode(ch));
                            firstPos++;
                        }
                        prefs.dispatch(12781, new String(firstCodes, 0, firstPos), false);

                        // Opens the same name as above again, so both writes go to one store.
                        PrefsManager centralPrefs = PrefsManager.forName(prefsRootName + healowUid);
                        short secondSeed = (short) (SlotStore.initSeed() ^ 0xffffe792);
                        int[] secondCodes = new int["".length()];
                        CharStream secondStream = new CharStream("");
                        int secondPos = 0;
                        while (secondStream.hasNext()) {
                            int ch = secondStream.next();
                            Codec codec = Codec.of(ch);
                            secondCodes[secondPos] = codec.encode(codec.decode(ch) - (secondSeed + secondSeed + secondPos));
                            secondPos++;
                        }
                        centralPrefs.dispatch(201777, new String(secondCodes, 0, secondPos), false);

                    }
                }
                break;
            }
            // Finishes a running timer recorded in preferences. If the first flag is set, and the
            // second flag is also set, it builds a ContractionCounterDetail from the stored start
            // time and passes it to the helper. In either of those cases it then passes the
            // activity to the helper. Both flags are written false afterwards.
            case 11: {
                CounterSyncHelper helper = (CounterSyncHelper) args[0];

                String prefsRootName = SignatureVerifier.decodeStringAlt("", (short) (SlotStore.initSeed() ^ 0xfffff1ea),
                        (short) (SlotStore.initSeed() ^ 0xffffd538));

                PrefsManager prefManager = PrefsManager.forName(prefsRootName + healowUid);

                short flagSeed = (short) (EntropyState.getCachedValue() ^ 0xfffff7cc);
                int[] flagCodes = new int["".length()];
                CharStream flagStream = new CharStream("");
                int flagPos = 0;
                while (flagStream.hasNext()) {
                    int ch = flagStream.next();
                    Codec codec = Codec.of(ch);
                    flagCodes[flagPos] = codec.encode(flagSeed + flagPos + codec.decode(ch));
                    flagPos++;
                }
                String flagKey = new String(flagCodes, 0, flagPos);

                // The read returns a boxed Boolean with false as its default, so a missing flag
                // counts as not running.
                boolean isRunning = (Boolean) prefManager.dispatch(199213, flagKey, false);

                String secondFlagKey = TextCodec.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffffe322),
                        (short) (EntropyState.getCachedValue() ^ 0xffff84cc));

                if (isRunning) {

                    if ((Boolean) PrefsManager.forName(prefsRootName + healowUid).dispatch(176227, secondFlagKey, false)) {

                        PrefsManager startPrefs = PrefsManager.forName(prefsRootName + healowUid);
                        Long defaultValue = 0L;
                        short startSeed = (short) (SaltSource.next() ^ 0x69d);
                        short startStep = (short) (SaltSource.next() ^ 0x332f);
                        int[] startCodes = new int["".length()];
                        CharStream startStream = new CharStream("");
                        int startPos = 0;
                        while (startStream.hasNext()) {
                            int ch = startStream.next();
                            Codec codec = Codec.of(ch);
                            int decoded = codec.decode(ch);
                            short[] table = KeyTable.values;
                            startCodes[startPos] = codec.encode((table[startPos % table.length] ^ startSeed + startSeed + startPos * startStep) + decoded);
                            startPos++;
                        }
                        // 0L is the default, so a missing start time gives start 0 and end
                        // min(now, 1,800,000), which is 1,800,000 ms after the epoch.
                        long kickStartTime = (Long) startPrefs.dispatch(186445, new String(startCodes, 0, startPos), defaultValue);

                        // A session is capped at 30 minutes and never ends in the future
                        long modifiedTime = 1800000L + kickStartTime;
                        // Example: start 1,000,000 and now 1,500,000 give a cap of 2,800,000,
                        // later than now, so the end is 1,500,000. If now is 5,000,000, the end
                        // becomes the cap of 2,800,000.
                        long endTime = modifiedTime >= System.currentTimeMillis() ? System.currentTimeMillis() : modifiedTime;

                        ContractionCounterDetail detail = new ContractionCounterDetail();
                        detail.setStartTime(kickStartTime);
                        detail.setEndTime(endTime);

                        // The detail goes to the helper instance from args[0], not to this one,
                        // with start and end set but no GUID or pregnancy id.
                        helper.dispatch(58749, detail);

                    }

                    // Runs whenever the first flag was set, whether or not the second flag was.
                    helper.dispatch(107273, this.activity);

                }

                // Both keys get false after the branch, on every path, including when the timer
                // was not running.
                PrefsManager.forName(prefsRootName + healowUid).dispatch(58753, flagKey, false);
                PrefsManager.forName(prefsRootName + healowUid).dispatch(58753, secondFlagKey, false);
                break;
            }
            // Builds a KickCounterEvent from the kick session kept in preferences for the user id
            // in args[0], adds one record for the current moment, and sends it or shows a retry
            // dialog. The flag key is set to false afterwards in every case.
            case 12: {
                // The argument must be a boxed Long; a boxed Integer would throw
                // ClassCastException.
                long healowUserId = (Long) args[0];
                StringBuilder builder = new StringBuilder();
                short prefixSeed = (short) (EntropyState.getCachedValue() ^ 0xffff9fde);
                int[] prefixCodes = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixPos = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.next();
                    Codec codec = Codec.of(ch);
                    prefixCodes[prefixPos] = codec.encode(codec.decode(ch) - (prefixSeed ^ prefixPos));
                    prefixPos++;
                }
                String prefsRootName = new String(prefixCodes, 0, prefixPos);
                PrefsManager prefs = PrefsManager.forName(builder.append(prefsRootName).append(healowUserId).toString());

                short flagMask = (short) (SeedSource.next() ^ 0xffffa101);
                short flagStep = (short) (SeedSource.next() ^ 0xffffa004);
                int[] flagCodes = new int["".length()];
                CharStream flagStream = new CharStream("");
                int flagPos = 0;
                while (flagStream.hasNext()) {
                    int ch = flagStream.next();
                    Codec codec = Codec.of(ch);
                    flagCodes[flagPos] = codec.encode(codec.decode(ch) - (flagPos * flagStep ^ flagMask));
                    flagPos++;
                }
                String flagKey = new String(flagCodes, 0, flagPos);

                // Everything down to the timer cancel runs only while this flag is true; when it
                // is false, only the final flag write happens.
                if ((Boolean) prefs.dispatch(127701, flagKey, false)) {
                    PrefsManager intervalPrefs = PrefsManager.forName(prefsRootName + healowUserId);
                    Long defaultValue = 0L;
                    String elapsedKey = SignatureVerifier.decodeString("",
                            (short) (SeedGenerator.currentSeed() ^ 0xffffdafb), (short) (SeedGenerator.currentSeed() ^ 0xffffc0eb));
                    // The same elapsedKey is read again later for the event duration, with a
                    // different PrefsManager action code.
                    long kickInterval = (Long) intervalPrefs.dispatch(10219, elapsedKey, defaultValue);
                    // Number of saved kick records. It defaults to 0, which leaves the list empty
                    // before the new record is appended.
                    int recordCount = (Integer) PrefsManager.forName(prefsRootName + healowUserId)
                            .dispatch(76622, ReflectionUtils.decodeLiteral("", (short) (KeyProvider.getSeed() ^ 0xffffe4e5)), 0);

                    ArrayList<KickCounterRecord> kickRecords = new ArrayList<>();
                    // Counts down, so stored entries are read from the highest suffix to 1. With
                    // recordCount 3 the keys end in 3, 2, 1, and the list holds them in that
                    // order.
                    for (; recordCount > 0; recordCount--) {
                        // Each entry is stored as a JSON string under a derived key plus its
                        // index. JsonConverter rebuilds a KickCounterRecord from it, with an empty
                        // string passed as the read's default.
                        kickRecords.add((KickCounterRecord) new JsonConverter()
                                .fromJson((String) PrefsManager.forName(prefsRootName + healowUserId)
                                        .dispatch(178786, ElfUtils.decodeName("", (short) (SaltSource.next() ^ 0x2593)) + recordCount,
                                                ""), KickCounterRecord.class));
                    }

                    long currentTimeMillis = System.currentTimeMillis();
                    Date date = new Date(currentTimeMillis);
                    short dateSeed = (short) (SaltSource.next() ^ 0x5345);
                    int[] dateCodes = new int["".length()];
                    CharStream dateStream = new CharStream("");
                    int datePos = 0;
                    while (dateStream.hasNext()) {
                        int ch = dateStream.next();
                        Codec codec = Codec.of(ch);
                        dateCodes[datePos] = codec.encode(codec.decode(ch) - (dateSeed + dateSeed + dateSeed + datePos));
                        datePos++;
                    }
                    String dateFormat = new String(dateCodes, 0, datePos);
                    // The derived dateFormat is used again later for endDate, so both dates come
                    // out in the same pattern.
                    String recordDate = DateUtils.formatDate(date, dateFormat);

                    Locale locale = Locale.getDefault();
                    short timeSeed = (short) (SeedSource.next() ^ 0xffffe3d6);
                    int[] timeCodes = new int["".length()];
                    CharStream timeStream = new CharStream("");
                    int timePos = 0;
                    while (timeStream.hasNext()) {
                        int ch = timeStream.next();
                        Codec codec = Codec.of(ch);
                        int decoded = codec.decode(ch);
                        short[] table = KeyTable.values;
                        timeCodes[timePos] = codec.encode((table[timePos % table.length] ^ timeSeed + timeSeed + timePos) + decoded);
                        timePos++;
                    }
                    String timeFormat = new String(timeCodes, 0, timePos);
                    // The current time is formatted with one derived pattern and then reformatted
                    // to a second derived pattern by DateUtils.reformatDate.
                    String formattedTime = new SimpleDateFormat(timeFormat, locale).format(new Date());

                    short targetMask = (short) (RandomMixer.nextRandomInt() ^ 0x7856);
                    short targetOffset = (short) (RandomMixer.nextRandomInt() ^ 0x134);
                    int[] targetCodes = new int["".length()];
                    CharStream targetStream = new CharStream("");
                    int targetPos = 0;
                    while (targetStream.hasNext()) {
                        int ch = targetStream.next();
                        Codec codec = Codec.of(ch);
                        targetCodes[targetPos] = codec.encode(codec.decode(ch) - (targetMask + targetPos) - targetOffset);
                        targetPos++;
                    }
                    String recordTime = DateUtils.reformatDate(formattedTime, timeFormat, new String(targetCodes, 0, targetPos));
                    // The record for the current moment goes after all stored ones and carries the
                    // interval read from preferences.
                    kickRecords.add(new KickCounterRecord("", recordDate, recordTime, kickInterval));

                    // Every event built here gets a new random UUID, and the kick JSON rows take
                    // the event's GUID, so the rows and the event share one id.
                    String guid = UUID.randomUUID().toString();

                    PrefsManager createdDatePrefs = PrefsManager.forName(prefsRootName + healowUserId);
                    short createdSeed = (short) (SeedGenerator.currentSeed() ^ 0xffffa900);
                    short createdOffset = (short) (SeedGenerator.currentSeed() ^ 0xffffd321);
                    int[] createdCodes = new int["".length()];
                    CharStream createdStream = new CharStream("");
                    int createdPos = 0;
                    while (createdStream.hasNext()) {
                        int ch = createdStream.next();
                        Codec codec = Codec.of(ch);
                        createdCodes[createdPos] = codec.encode(createdSeed + createdPos + codec.decode(ch) + createdOffset);
                        createdPos++;
                    }
                    // Defaults to null, so a missing value reaches the event as null.
                    String createdDate = (String) createdDatePrefs.dispatch(222204, new String(createdCodes, 0, createdPos), null);

                    String createdTime = (String) PrefsManager.forName(prefsRootName + healowUserId)
                            .dispatch(206880, ByteUtils.decodeKey("", (short) (RandomMixer.nextRandomInt() ^ 0x5e4c)),
                                    null);

                    PrefsManager startDatePrefs = PrefsManager.forName(prefsRootName + healowUserId);
                    short startSeed = (short) (SeedGenerator.currentSeed() ^ 0xffff9015);
                    short startOffset = (short) (SeedGenerator.currentSeed() ^ 0xfffff877);
                    int[] startCodes = new int["".length()];
                    CharStream startStream = new CharStream("");
                    int startPos = 0;
                    while (startStream.hasNext()) {
                        int ch = startStream.next();
                        Codec codec = Codec.of(ch);
                        startCodes[startPos] = codec.encode(startSeed + startPos + codec.decode(ch) - startOffset);
                        startPos++;
                    }
                    String startDate = (String) startDatePrefs.dispatch(68964, new String(startCodes, 0, startPos), null);

                    PrefsManager startTimePrefs = PrefsManager.forName(prefsRootName + healowUserId);
                    short startTimeSeed = (short) (EntropyState.getCachedValue() ^ 0xffffca77);
                    int[] startTimeCodes = new int["".length()];
                    CharStream startTimeStream = new CharStream("");
                    int startTimePos = 0;
                    while (startTimeStream.hasNext()) {
                        int ch = startTimeStream.next();
                        Codec codec = Codec.of(ch);
                        startTimeCodes[startTimePos] = codec.encode(codec.decode(ch) - (startTimeSeed + startTimePos));
                        startTimePos++;
                    }
                    String startTime = (String) startTimePrefs.dispatch(158354, new String(startTimeCodes, 0, startTimePos), null);

                    // End date comes from a fresh Calendar in the same pattern as the new record's
                    // date.
                    String endDate = DateUtils.formatCalendar(Calendar.getInstance(), dateFormat);

                    Locale endLocale = Locale.getDefault();
                    short endSeed = (short) (SaltSource.next() ^ 0x3536);
                    int[] endCodes = new int["".length()];
                    CharStream endStream = new CharStream("");
                    int endPos = 0;
                    while (endStream.hasNext()) {
                        int ch = endStream.next();
                        Codec codec = Codec.of(ch);
                        endCodes[endPos] = codec.encode(endSeed + endSeed + endPos + codec.decode(ch));
                        endPos++;
                    }
                    String endTimeFormat = new String(endCodes, 0, endPos);
                    // SimpleDateFormat.format accepts a Number and reads it as epoch milliseconds,
                    // so the boxed Long formats the current time.
                    String endTime = new SimpleDateFormat(endTimeFormat, endLocale).format(Long.valueOf(new Date().getTime()));

                    Long duration = (Long) PrefsManager.forName(prefsRootName + healowUserId).dispatch(143027, elapsedKey, 0L);
                    // Stored records plus the appended one. For example, 3 saved entries give a
                    // total of 4.
                    Integer totalRecords = kickRecords.size();

                    KickCounterEvent kickCounterEvent = new KickCounterEvent(guid, createdDate, createdTime, startDate,
                            startTime, endDate, endTime, duration, totalRecords, kickRecords);

                    // Same rule as the contraction branch: a positive pregnancyId sends the event,
                    // otherwise an OK dialog wired to onDialogNegative is shown.
                    if (pregnancyId > 0) {
                        dispatch(45978, kickCounterEvent);
                    } else {
                        Activity owner = this.activity;
                        DialogFactory.createOkDialog(owner, owner.getString(R.string.retry),
                                this.activity.getString(R.string.error_saving_the_data),
                                this.activity.getString(R.string.ok), this::onDialogNegative).show();
                    }

                    // JournalCache keeps the running kick timer in a static field. It is cancelled
                    // after the event is built so it stops ticking; a null field is skipped.
                    CountDownTimer timer = JournalCache.kickCounterListener;
                    if (timer != null) {
                        timer.cancel();
                    }
                }

                PrefsManager.forName(prefsRootName + healowUserId).dispatch(217101, flagKey, false);
                break;
            }
            // Converts the records in args[0] through toContractionJson, builds a Request through
            // dispatch, and runs it with contractionCallback and ContractionTimerResponse as the
            // response class via executeInParallel.
            case 13: {
                Request request = (Request) dispatch(38313, toContractionJson((List<ContractionRecord>) args[0]));
                new ServiceCallTask(activity, contractionCallback, null, request).executeInParallel(new Class[]{ContractionTimerResponse.class});
                break;
            }
            // Dialog-button branch. args[1] is unboxed but not used, then PatientActivity is
            // started and this activity is finished, which takes it off the back stack.
            case 15: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                CommonUtilities.startActivity(activity, new Intent(activity, PatientActivity.class));
                this.activity.finish();
                break;
            }
            // Same steps as the previous branch, reached through its own action code.
            case 16: {
                DialogInterface dialogInterface = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                CommonUtilities.startActivity(activity, new Intent(activity, PatientActivity.class));
                this.activity.finish();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Used as the OnClickListener of the contraction retry dialog; it forwards the dialog and
     * button index into handle.
     */
    private void onDialogPositive(DialogInterface dialog, int which) {
        handle(222213, dialog, which);
    }

    /**
     * Used as the listener of the kick retry dialog built by DialogFactory.createOkDialog.
     */
    private void onDialogNegative(DialogInterface dialog, int which) {
        handle(89406, dialog, which);
    }

    /**
     * Returns handle's result for a fixed code, cast to JSONArray. A branch returning another
     * non-null type would throw ClassCastException, and a null return passes through as null.
     */
    public final JSONArray toContractionJson(List<ContractionRecord> contractionRecords) {
        return (JSONArray) handle(35758, contractionRecords);
    }

    /**
     * Public doorway into handle. The caller must know which code selects which branch and which
     * argument types and order that branch casts.
     */
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

}
