/*
 * Defines Task objects, each built from two numbers, whose dispatch method takes a Database as its
 * first argument and sends it one or more strings through Database.dispatch. Each string either
 * comes from a helper decoder given short keys derived from a seed source, or is rebuilt inline by
 * walking a CharStream and shifting each code point by a per-task key and its position. Each
 * handler picks its branch with the code modulo a value derived from FastRandomSource.getSeed(),
 * and only the branch numbered 1 does any work. ContextTask and PreferenceTask also keep a Context
 * for work beyond the database.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import app.loader.ApkFormat;
import app.loader.ApkSignatures;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.ReflectUtil;
import app.loader.ReflectionUtils;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SlotStore;

/**
 * Tasks, each built from a pair of numbers, that hand decoded strings to a {@link Database}.
 */
public class StartupTasks {
    /**
     * Sends four strings to the database in a fixed order: two from helper decoders, one built
     * inline, then one from LibraryLoader.
     */
    public static Task setupTask = new Task(1, 2) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchSetupMessage(code, args);
        }

        private Object dispatchSetupMessage(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // Each decoder key is a seed-source value XORed with a constant; the short
                    // cast keeps only the low 16 bits, so a result of 0x12345 becomes 0x2345.
                    db.dispatch(187525, SecurityUtils.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffdaea), (short) (SlotStore.initSeed() ^ 0xffffcdd6)));
                    db.dispatch(251375, ApkFormat.decodeText("", (short) (RandomSource.nextInt() ^ 0xfffffc80), (short) (RandomSource.nextInt() ^ 0xffffef34)));
                    // Key for the inline loop below: each code point is reduced by the key XORed
                    // with its index, so with key 5 at index 2 a decoded value of 100 becomes 100
                    // - (5 ^ 2) = 93.
                    short k_idx = (short) (RandomMixer.nextRandomInt() ^ 0x5167);
                    int s_idx = 0;
                    // The array is sized from the source string's length, so the stream must yield
                    // no more code points than that, or the write at s_idx throws
                    // ArrayIndexOutOfBoundsException.
                    int[] s_cp = new int[("").length()];
                    CharStream s_stream = new CharStream("");
                    // decode the string one code point at a time
                    while (s_stream.hasNext()) {
                        int c = s_stream.nextChar();
                        // A codec is picked per code point, so the shift is applied to that
                        // codec's decode result and mapped back by the same codec's encode.
                        Codec s_codec = Codec.select(c);
                        s_cp[s_idx] = s_codec.encode(s_codec.decode(c) - (k_idx ^ s_idx));
                        s_idx++;
                    }
                    // Only the first s_idx entries are used, so the string holds exactly the
                    // values the loop wrote.
                    db.dispatch(248821, new String(s_cp, 0, s_idx));
                    db.dispatch(161985, LibraryLoader.decodeString("", (short) (PcgRandom.nextSeed() ^ 0xffff918b), (short) (PcgRandom.nextSeed() ^ 0xffffe649)));
                    return null;
                }
            }
            // Any remainder other than 1 falls through to null without touching the database.
            return null;
        }
    };

    /** Does its work only on API 23 or newer. */
    public static Task sdkGateTask = new Task(3, 4) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchSdkGateMessage(code, args);
        }

        private Object dispatchSdkGateMessage(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // On API levels below 23 nothing is sent, and the branch still returns null.
                    if (Build.VERSION.SDK_INT >= 23) {
                        short k_idx = (short) (FastRandomSource.getSeed() ^ 0xfffffda7);
                        int s_idx = 0;
                        int[] s_cp = new int[("").length()];
                        CharStream s_stream = new CharStream("");
                        while (s_stream.hasNext()) {
                            int c = s_stream.nextChar();
                            Codec s_codec = Codec.select(c);
                            // The key is added three times plus the index: with key 2 at index 1,
                            // a decoded value of 50 becomes 2 + 2 + 2 + 1 + 50 = 56. The short key
                            // is widened to int first, so the sum does not wrap at 16 bits.
                            s_cp[s_idx] = s_codec.encode(((((((k_idx + k_idx) + k_idx) + s_idx))) + s_codec.decode(c)));
                            s_idx++;
                        }
                        db.dispatch(123675, new String(s_cp, 0, s_idx));
                    }
                    return null;
                }
            }
            return null;
        }
    };

    public static Task initTask = new Task(4, 5) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchInitMessage(code, args);
        }

        private Object dispatchInitMessage(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // The decoded name is sent before the inline-built string, so the database
                    // receives them in that order.
                    db.dispatch(133891, ApkFormat.decodeName("", (short) (PcgRandom.nextSeed() ^ 0xffffeaa5), (short) (PcgRandom.nextSeed() ^ 0xffffadb4)));
                    short k_idx = (short) (SlotStore.initSeed() ^ 0xfffff4cc);
                    int s_idx = 0;
                    int[] s_cp = new int[("").length()];
                    CharStream s_stream = new CharStream("");
                    while (s_stream.hasNext()) {
                        int c = s_stream.nextChar();
                        Codec s_codec = Codec.select(c);
                        // Key and index are summed before subtracting: key 4 at index 3 turns a
                        // decoded 20 into 20 - 7 = 13.
                        s_cp[s_idx] = s_codec.encode(s_codec.decode(c) - (k_idx + s_idx));
                        s_idx++;
                    }
                    db.dispatch(223281, new String(s_cp, 0, s_idx));
                    return null;
                }
            }
            return null;
        }
    };

    public static Task task6To7 = new Task(6, 7) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchTask6To7Message(code, args);
        }

        private Object dispatchTask6To7Message(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // ReflectionUtils.decodeLiteral takes a single key, unlike the two-key
                    // decoders used in the other tasks.
                    db.dispatch(202849, ReflectionUtils.decodeLiteral("", (short) (RandomMixer.nextRandomInt() ^ 0x5330)));
                    return null;
                }
            }
            return null;
        }
    };

    public static Task task7To8 = new Task(7, 8) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchTask7To8Message(code, args);
        }

        private Object dispatchTask7To8Message(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    short k_idx = (short) (SlotStore.initSeed() ^ 0xffff8990);
                    int s_idx = 0;
                    int[] s_cp = new int[("").length()];
                    CharStream s_stream = new CharStream("");
                    while (s_stream.hasNext()) {
                        int c = s_stream.nextChar();
                        Codec s_codec = Codec.select(c);
                        // The sign is the reverse of initTask's: key 4 at index 3 turns a decoded
                        // 20 into 27.
                        s_cp[s_idx] = s_codec.encode((k_idx + s_idx) + s_codec.decode(c));
                        s_idx++;
                    }
                    db.dispatch(190079, new String(s_cp, 0, s_idx));
                    return null;
                }
            }
            return null;
        }
    };

    public static Task task8To9 = new Task(8, 9) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchTask8To9Message(code, args);
        }

        private Object dispatchTask8To9Message(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // Same decoder as the last call in setupTask, but keyed from
                    // SlotStore.initSeed() and sent with a different dispatch code.
                    db.dispatch(95581, LibraryLoader.decodeString("", (short) (SlotStore.initSeed() ^ 0xffffd4fb), (short) (SlotStore.initSeed() ^ 0xffff860f)));
                    return null;
                }
            }
            return null;
        }
    };

    /** Task that also passes its {@link Context} on to {@link WorkSpecDao} and {@link ServiceHelper}. */
    public static class ContextTask extends Task {
        /** Context handed to the helpers. */
        public final Context appContext;

        /**
         * The Task numbers are fixed at 9 and 10; only the context varies between instances.
         */
        public ContextTask(Context appContext) {
            super(9, 10);
            this.appContext = appContext;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return runContextTask(code, args);
        }

        private Object runContextTask(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    {
                        // The database receives the decoded string first, then
                        // WorkSpecDao.insertDefaults and ServiceHelper.configure get the same
                        // context and database, in that order.
                        db.dispatch(195187, ByteUtils.decodeKeyed("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffffc7c)));
                        WorkSpecDao.insertDefaults(242634, appContext, db);
                        ServiceHelper.configure(107274, appContext, db);
                        return null;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Sets a flag, through the database when the second number is at least 10,
     * otherwise in shared preferences.
     */
    public static class PreferenceTask extends Task {
        /** Shared preference access context. */
        public final Context appContext;

        /**
         * Unlike the fixed tasks, both numbers come from the caller; the second, read back as
         * size, picks the branch in the handler.
         */
        public PreferenceTask(Context appContext, int id, int size) {
            super(id, size);
            this.appContext = appContext;
        }

        @Override
        public Object dispatch(int code, Object... args) {
            return runPreferenceTask(code, args);
        }

        private Object runPreferenceTask(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    {
                        // The inherited size is copied before branching and compared against 10
                        // below.
                        int l_sdk = size;
                        short k_idx = (short) (SlotStore.initSeed() ^ 0xffffd5bb);
                        short k_salt = (short) (SlotStore.initSeed() ^ 0xffffc80c);
                        int s_idx = 0;
                        int[] s_cp = new int["".length()];
                        CharStream s_stream = new CharStream("");
                        while (s_stream.hasNext()) {
                            int c = s_stream.nextChar();
                            Codec s_codec = Codec.select(c);
                            // Key plus index is added and a separate salt subtracted: key 10, salt
                            // 4 and index 1 turn a decoded 30 into 30 + 11 - 4 = 37. The resulting
                            // string is the flag name in both branches.
                            s_cp[s_idx] = s_codec.encode((k_idx + s_idx) + s_codec.decode(c) - k_salt);
                            s_idx++;
                        }
                        String s_key = new String(s_cp, 0, s_idx);
                        if (l_sdk >= 10) {
                            // The flag name and the value 1 travel as the extra argument array
                            // alongside the decoded statement string.
                            Object[] keyArgs = {s_key, 1};
                            short k_slot = (short) (RandomMixer.nextRandomInt() ^ 0x765e);
                            int s2_idx = 0;
                            int[] s2_cp = new int[("").length()];
                            CharStream s2_stream = new CharStream("");
                            while (s2_stream.hasNext()) {
                                int c = s2_stream.nextChar();
                                Codec s2_codec = Codec.select(c);
                                // This second string uses its own key, subtracted together with
                                // the index, independent of the flag-name key.
                                s2_cp[s2_idx] = s2_codec.encode(s2_codec.decode(c) - (k_slot + s2_idx));
                                s2_idx++;
                            }
                            db.dispatch(63831, new String(s2_cp, 0, s2_idx), keyArgs);
                        } else {
                            // With size below 10 the flag is stored as true in a private
                            // preferences file whose name is decoded here; apply() writes it
                            // asynchronously.
                            appContext.getSharedPreferences(ApkSignatures.decodeString("",
                                            (short) (PcgRandom.nextSeed() ^ 0xffff8614)), Context.MODE_PRIVATE)
                                    .edit().putBoolean(s_key, true).apply();
                        }
                        return null;
                    }
                }
            }
            return null;
        }
    }

    public static Task task11To12 = new Task(11, 12) {
        @Override
        public Object dispatch(int code, Object... args) {
            return dispatchTask11To12Message(code, args);
        }

        private Object dispatchTask11To12Message(int code, Object... args) {
            switch (code % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
                case 1: {
                    Database db = (Database) args[0];
                    // Uses the same dispatch code 161985 as the last call in setupTask, but with a
                    // string from a different decoder keyed by SeedGenerator.currentSeed().
                    db.dispatch(161985, ReflectUtil.decode("", (short) (SeedGenerator.currentSeed() ^ 0x3f8), (short) (SeedGenerator.currentSeed() ^ 0x3561)));
                    return null;
                }
            }
            return null;
        }
    };
}
