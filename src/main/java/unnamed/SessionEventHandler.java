/*
 * Reacts to session events picked by an integer code: dispatch routes to a private switch, which
 * takes the code's remainder against a divisor derived from FastRandomSource.getSeed(). Each
 * branch works through the AppEventHandler in app, reading and writing preferences, the clock, the
 * log and the config via app.app. One branch tests whether the process is in the foreground and
 * then re-enters dispatch with a clock reading. Another stores a timestamp and may re-enter. The
 * third records the timestamp and logs up to two events stamped with that same time.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropySource;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.PcgRandom;
import app.loader.SeedGenerator;
import app.loader.SeedSource;
import app.loader.StringDecoder;
import app.loader.StringUnmasker;
import app.loader.TextDecoder;

public final class SessionEventHandler {
    /**
     * This is the only field, and the handler reaches preferences, clock, log, config and event
     * loggers through app.app.
     */
    public final AppEventHandler app;
    
    public SessionEventHandler(AppEventHandler app) {
        this.app = app;
    }
    
    public Object dispatch(int what, Object... args) {
        return dispatchSessionEvent(what, args);
    }
    
    private Object dispatchSessionEvent(int what, Object... args) {
        Object result = null;
        // The divisor is recomputed from the seed on every call, so a code reaches a case only
        // through its remainder. A code whose remainder matches no case does nothing here and
        // returns null.
        switch(what % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                app.dispatch(38359);
                // The branch continues only if the preferences answer true for the clock reading.
                // The boolean preference is set before the foreground test, so it is set even when
                // the process is not in the foreground.
                if ((Boolean)app.app.prefs().dispatch(71521, ((Long)app.app.clock().dispatch(202070)).longValue())) {
                    app.app.prefs().booleanPref.dispatch(45974, true);
                    ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                    // getMyMemoryState fills the supplied info in place with this process's state,
                    // including the importance read below.
                    ActivityManager.getMyMemoryState(info);
                    // 100 is the foreground importance level
                    if (info.importance == 100) {
                        ((LogWriter)app.app.log().dispatch(214545))
                                .dispatch(206875,
                                StringUnmasker.unmask("",
                                (short) (PcgRandom.nextSeed() ^ 0xffffe685), (short) (PcgRandom.nextSeed() ^ 0xffffc1e7)));
                        // Re-enters this handler with a fresh clock reading and false, in the
                        // (Long, Boolean) shape that the other branches unpack from args.
                        dispatch(97055, ((Long)app.app.clock().dispatch(122896)).longValue(), false);
                    }
                }
                break;
            case 2:
                // args[0] must be a Long and args[1] a Boolean. Fewer arguments throw
                // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
                long j = (Long) args[0];
                boolean flag = (Boolean)args[1];
                app.dispatch(74115);
                AppEventHandler.handleEvent(234973, app);
                if ((Boolean)app.app.prefs().dispatch(171127, j)) {
                    app.app.prefs().booleanPref.dispatch(250294, true);
                }
                // Stores j whether or not the check above passed.
                app.app.prefs().longPref.dispatch(140472,j);
                if ((Boolean)app.app.prefs().booleanPref.dispatch(10217)) {
                    // Re-enters this handler with the same timestamp and flag, but only if the
                    // boolean preference reads back true.
                    dispatch(74069, j, flag);
                }
                break;
            case 3:
                long j2 = (Long)args[0];
                flag = (Boolean)args[1];
                app.dispatch(153289);
                // Stops before any preference is written or any event is logged when the app-level
                // check is false.
                if (!(Boolean)app.app.dispatch(48550)) {
                    break;
                }
                app.app.prefs().longPref.dispatch(232416, j2);
                long longValue3 = (Long)app.app.clock().dispatch(176811);
                LogWriter logWriter = (LogWriter)app.app.log().dispatch(17887);
                Long boxedTime = longValue3;
                // Builds the log message one code at a time. Each code is mapped through its
                // Codec, shifted by the key XOR the position, and mapped back. n counts the codes
                // written, so the String covers only the filled prefix of chars.
                short key = (short) (SeedGenerator.getSeed() ^ 0xffffd730);
                // The array is sized from the source's length, so the stream must yield no more
                // codes than that.
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int n = 0;
                while (stream.hasNext()) {
                    int code = stream.next();
                    Codec codec = Codec.of(code);
                    chars[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                    n++;
                }
                logWriter.dispatch(250294, new String(chars, 0, n), boxedTime);
                // Integer division truncates, so a j2 of 1,999 gives 1 and a j2 of 2,000 gives 2.
                Long seconds = j2 / 1000L;
                EventLogger eventLogger = app.app.eventLogger();
                short key1 = (short) (EntropySource.getSeed() ^ 0xffffb2be);
                int[] chars1 = new int["".length()];
                CharStream stream1 = new CharStream("");
                int n1 = 0;
                while (stream1.hasNext()) {
                    int code = stream1.next();
                    Codec codec = Codec.of(code);
                    // Uses the same scheme as the log message, but the shift is three times the
                    // key plus the position.
                    chars1[n1] = codec.fromCode(key1 + key1 + key1 + n1 + codec.toCode(code));
                    n1++;
                }
                String origin = new String(chars1, 0, n1);
                short key2 = (short) (SeedSource.getSeed() ^ 0x4b0c);
                int[] chars2 = new int["".length()];
                CharStream stream2 = new CharStream("");
                int n2 = 0;
                while (stream2.hasNext()) {
                    int code = stream2.next();
                    Codec codec = Codec.of(code);
                    // Here the shift of three times the key plus the position is subtracted
                    // instead of added.
                    chars2[n2] = codec.fromCode(codec.toCode(code) - (key2 + key2 + key2 + n2));
                    n2++;
                }
                eventLogger.dispatch(38339, origin, new String(chars2, 0, n2), seconds, j2);
                // Clears the boolean preference only after the first event has been handed to the
                // event logger.
                app.app.prefs().booleanPref.dispatch(51082, false);
                Bundle bundle = new Bundle();
                long secondsValue = seconds;
                bundle.putLong(StringDecoder.decode("", (short) (EntropySource.getSeed() ^ 0xfffffa00)), secondsValue);
                // The extra entry is added only when the config option is on and the caller passed
                // true. Otherwise the bundle carries just the seconds value.
                if (app.app.config().isEnabled(null, Settings3.EXTRA_PARAM_ENABLED) && flag) {
                    short key3 = (short) (EntropySource.getSeed() ^ 0xffff95b5);
                    short key4 = (short) (EntropySource.getSeed() ^ 0xffffcb82);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int code = stream3.next();
                        Codec codec = Codec.of(code);
                        chars3[n3] = codec.fromCode(codec.toCode(code) - (key3 + n3) - key4);
                        n3++;
                    }
                    bundle.putLong(new String(chars3, 0, n3), 1L);
                }
                EventLogger eventLogger2 = app.app.eventLogger();
                short key5 = (short) (FastRandomSource.getSeed() ^ 0xffffef9e);
                short key6 = (short) (FastRandomSource.getSeed() ^ 0xffffde32);
                int[] chars4 = new int["".length()];
                CharStream stream4 = new CharStream("");
                int n4 = 0;
                while (stream4.hasNext()) {
                    int code = stream4.next();
                    Codec codec = Codec.of(code);
                    chars4[n4] = codec.fromCode(key5 + n4 + codec.toCode(code) + key6);
                    n4++;
                }
                // Logs the main event at j2 itself, not at the clock reading taken above.
                eventLogger2.logEventAtTime(new String(chars4, 0, n4), TextDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffff8368)), j2, bundle);
                ((Boolean)SingletonProvider.resolveFlag(12774)).booleanValue();
                if (app.app.config().isEnabled(null, Settings3.STORED_VALUE_EVENT_ENABLED)) {
                    String storedValue = (String)app.app.prefs().stringPref.dispatch(204321);
                    // TextUtils.isEmpty treats null and an empty string alike, so no second event
                    // is logged when nothing was stored.
                    if (!TextUtils.isEmpty(storedValue)) {
                        Bundle bundle2 = new Bundle();
                        short key7 = (short) (PcgRandom.nextSeed() ^ 0xffff9869);
                        short key8 = (short) (PcgRandom.nextSeed() ^ 0xffffd854);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int n5 = 0;
                        while (stream5.hasNext()) {
                            int code = stream5.next();
                            Codec codec = Codec.of(code);
                            chars5[n5] = codec.fromCode(key7 + n5 + codec.toCode(code) - key8);
                            n5++;
                        }
                        bundle2.putString(new String(chars5, 0, n5), storedValue);
                        EventLogger eventLogger3 = app.app.eventLogger();
                        short key9 = (short) (PcgRandom.nextSeed() ^ 0xffffb34f);
                        int[] chars6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int n6 = 0;
                        while (stream6.hasNext()) {
                            int code = stream6.next();
                            Codec codec = Codec.of(code);
                            chars6[n6] = codec.fromCode(codec.toCode(code) - (key9 + n6));
                            n6++;
                        }
                        String origin3 = new String(chars6, 0, n6);
                        short key10 = (short) (EntropyState.getSeed() ^ 0xffffe246);
                        int[] chars7 = new int["".length()];
                        CharStream stream7 = new CharStream("");
                        int n7 = 0;
                        while (stream7.hasNext()) {
                            int code = stream7.next();
                            Codec codec = Codec.of(code);
                            chars7[n7] = codec.fromCode(key10 + key10 + n7 + codec.toCode(code));
                            n7++;
                        }
                        // The second event reuses j2, so both logged events carry the same time.
                        eventLogger3.logEventAtTime(origin3, new String(chars7, 0, n7), j2, bundle2);
                    }
                }
                break;
        }
        return result;
    }
}
