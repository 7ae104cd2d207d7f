/*
 * Declares nine remote flags for app features: eight booleans and one long interval. All are
 * created in the static initializer from one FlagBuilder bound to a cached URI. Flag names come
 * either from helper calls or from inline loops that re-encode each code point with seed-derived
 * keys. The ConnectionState2 getters pass fixed ids to handle, which reduces each id modulo a
 * runtime value and returns the matching flag's current value. syncIntervalMs is never read by
 * handle.
 */
package unnamed;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.BitHash;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.PcgRandom;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public final class RemoteFlags2 implements ConnectionState2 {

    public static final Flag<Boolean> enableTelevisit;
    public static final Flag<Boolean> enableMomNotes;
    public static final Flag<Boolean> enableJournal;
    public static final Flag<Boolean> enablePregnancy;
    public static final Flag<Boolean> enableReminders;
    public static final Flag<Boolean> enableSync;
    public static final Flag<Long> syncIntervalMs;
    public static final Flag<Boolean> enableAnalytics;
    public static final Flag<Boolean> enableBeta;

    static {
        // Every flag below shares this builder, so all nine read from the same URI source.
        FlagBuilder builder = new FlagBuilder(UriCache.getUri(Utils.decodeWithKey("",
                (short) (BitHash.getKey() ^ 0xffff9879))));
        short key1 = (short) (PcgRandom.getSeed() ^ 0xffffd970);
        short key2 = (short) (PcgRandom.getSeed() ^ 0xffff821e);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // Because * binds before ^, the offset subtracted is (count * key2) ^ key1. At
            // position 0 it is just key1.
            codes[count] = strategy.encode(strategy.decode(code) - (count * key2 ^ key1));
            count++;
        }
        // Every boolean here defaults to true except enableBeta, which defaults to false.
        // syncIntervalMs defaults to 0.
        enableTelevisit = builder.booleanFlag(new String(codes, 0, count), true);
        enableMomNotes = builder.booleanFlag(ApkUtils.decodeShortKey("",
                (short) (Prng.getSeed() ^ 0xb6)), true);
        short key3 = (short) (SeedStore.nextInt() ^ 0xffffaade);
        int[] codes2 = new int[""
                .length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // The added shift is twice key3 plus the position, so it grows by one per code point.
            // For example, key3 = 5 gives shifts of 10, 11 and 12.
            codes2[count2] = strategy.encode(key3 + key3 + count2 + strategy.decode(code));
            count2++;
        }
        enableJournal = builder.booleanFlag(new String(codes2, 0, count2), true);
        enablePregnancy = builder.booleanFlag(ApkUtils.decodeString("",
                (short) (SeedSource.getSeed() ^ 0x6d12), (short) (SeedSource.getSeed() ^ 0x71f6)), true);
        enableReminders = builder.booleanFlag(AppEnvironment.decodeStringWithKeys("",
                (short) (Prng.getSeed() ^ 0x7c9b), (short) (Prng.getSeed() ^ 0x4786)), true);
        short key4 = (short) (PcgRandom.getSeed() ^ 0xffff96ec);
        short key5 = (short) (PcgRandom.getSeed() ^ 0xffffe872);
        int[] codes3 = new int[""
                .length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // The net shift is key5 - key4 - count3, so it shrinks by one per position. For
            // example, key4 = 4 and key5 = 7 give 3, 2 and 1.
            codes3[count3] = strategy.encode(strategy.decode(code) - (key4 + count3) + key5);
            count3++;
        }
        enableSync = builder.booleanFlag(new String(codes3, 0, count3), true);
        syncIntervalMs = builder.longFlag(ApkSignatures.decodeString("",
                (short) (BitHash.getKey() ^ 0xffffa80e), (short) (BitHash.getKey() ^ 0xffffc9ad)), 0L);
        short key6 = (short) (XorShiftRandom.getSeed() ^ 0xffffdb8a);
        short key7 = (short) (XorShiftRandom.getSeed() ^ 0xffff8d75);
        int[] codes4 = new int[""
                .length()];
        CharCursor cursor4 = new CharCursor("");
        int count4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // The net shift is key6 - key7 + count4, so it grows by one per position.
            codes4[count4] = strategy.encode(key6 + count4 + strategy.decode(code) - key7);
            count4++;
        }
        enableAnalytics = builder.booleanFlag(new String(codes4, 0, count4), true);
        short key8 = (short) (Prng.getSeed() ^ 0x6060);
        int[] codes5 = new int[""
                .length()];
        CharCursor cursor5 = new CharCursor("");
        int count5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.next();
            CodeStrategy strategy = CodeStrategy.forCode(code);
            // The parentheses make the XOR happen before the add, so the shift is key8 ^ count5
            // and does not grow linearly. For example, key8 = 6 gives 6, 7 and 4 for positions 0,
            // 1 and 2.
            codes5[count5] = strategy.encode((key8 ^ count5) + strategy.decode(code));
            count5++;
        }
        enableBeta = builder.booleanFlag(new String(codes5, 0, count5), false);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 422: return enableTelevisit.get().booleanValue();
            case 574: return enableMomNotes.get().booleanValue();
            case 632: return enableJournal.get().booleanValue();
            case 761: return enablePregnancy.get().booleanValue();
            case 1248: return enableReminders.get().booleanValue();
            case 1287: return enableSync.get().booleanValue();
            case 1395: return enableAnalytics.get().booleanValue();
            case 1462: return enableBeta.get().booleanValue();
            // This branch returns a constant true instead of reading a flag.
            case 2350: return  true;
            // An unmatched remainder returns null, and the boolean getters' unboxing then throws a
            // NullPointerException.
            default: return null;
        }
    }

    @Override
    public final boolean isTelevisitEnabled() {
        return (Boolean) handle(61548);
    }

    @Override
    public final boolean isMomNotesEnabled() {
        return (Boolean) handle(193356);
    }

    @Override
    public final boolean isJournalEnabled() {
        return (Boolean) handle(104076);
    }

    @Override
    public final boolean isPregnancyEnabled() {
        return (Boolean) handle(83046);
    }

    @Override
    public final boolean isRemindersEnabled() {
        return (Boolean) handle(83533);
    }

    @Override
    public final boolean isSyncEnabled() {
        return (Boolean) handle(76519);
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return (Boolean) handle(215336);
    }

    @Override
    public final boolean isBetaEnabled() {
        return (Boolean) handle(109608);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public final boolean isSupported() {
        return (Boolean) handle(159867);
    }
}
