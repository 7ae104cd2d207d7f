/*
 * Holds two private SharedPreferences files whose names are built character by character at
 * construction. One shared instance is created lazily by the static dispatcher, under a class
 * lock. The instance dispatcher stores a long under a key in the primary file. It writes only when
 * the key is new, or when the static comparison of the old and new values returns true. One
 * instance case builds a key string itself and re-enters the dispatcher with it. Both instance
 * cases lock on this.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomSource2;
import loader.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefsHelper {

    /**
     * Set only by static key 5 while holding the class lock, so at most one instance is created
     * through that path.
     */
    public static PrefsHelper instance;
    /**
     * The format's pattern text is built when the class loads. Static key 6 uses it to compare two
     * timestamps as formatted strings.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeString("", (short) (EntropyState.nextValue() ^ 0xffffcdf6)));
    public final SharedPreferences primaryPrefs;
    public final SharedPreferences secondaryPrefs;


    public PrefsHelper(
            Context context) {
        // Preference file names are decoded at runtime.
        final short primaryShift = (short) (RandomSource2.nextInt2() ^ 0xfffff30a);
        // In the loop below, each character's decoded value has shift plus its position
        // subtracted, then the offset. For example, value 10 at index 2 with shift 3 and offset 1
        // becomes 10 - 5 - 1 = 4.
        final short primaryOffset = (short) (RandomSource2.nextInt2() ^ 0xffff8dcd);
        final int[] primaryChars = new int["".length()];
        final CharStream primaryStream = new CharStream("");
        int primaryIndex = 0;
        while (primaryStream.hasNext()) {
            final int ch = primaryStream.next();
            final Codec codec = Codec.of(ch);
            primaryChars[primaryIndex] = codec.encode(codec.decode(ch) - (primaryShift + primaryIndex) - primaryOffset);
            primaryIndex++;
        }
        // Only the first primaryIndex entries form the name, and MODE_PRIVATE keeps the file local
        // to the app.
        this.primaryPrefs = context.getSharedPreferences(new String(primaryChars, 0, primaryIndex), Context.MODE_PRIVATE);
        final short secondaryShift = (short) (PcgRandom.nextSeed() ^ 0xfffff494);
        final short secondaryOffset = (short) (PcgRandom.nextSeed() ^ 0xffffd5a6);
        final int[] secondaryChars = new int["".length()];
        final CharStream secondaryStream = new CharStream("");
        int secondaryIndex = 0;
        while (secondaryStream.hasNext()) {
            final int ch = secondaryStream.next();
            final Codec codec = Codec.of(ch);
            // Unlike the primary name, this loop adds the shift, position and offset to each
            // decoded value.
            secondaryChars[secondaryIndex] = codec.encode(secondaryShift + secondaryIndex + codec.decode(ch) + secondaryOffset);
            secondaryIndex++;
        }
        this.secondaryPrefs = context.getSharedPreferences(new String(secondaryChars, 0, secondaryIndex), Context.MODE_PRIVATE);
    }

    private Object dispatchPrefs(final int opcode, final Object... args) {
        final int key = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 1: {
                final long time = (long) args[0];
                // The lock is held across building the key and the nested dispatch; re-entry works
                // because Java monitors are reentrant.
                synchronized (this) {
                    final short seed = (short) (PcgRandom.nextSeed() ^ 0xffffff89);
                    final int[] chars = new int["".length()];
                    final CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        final int ch = stream.next();
                        final Codec codec = Codec.of(ch);
                        final int value = codec.decode(ch);
                        final short[] keys = KeyTable.keys;
                        // Because + binds tighter than ^, this subtracts keys[i] ^ (seed + index).
                        // The key table is reused cyclically once index passes its length.
                        chars[index] = codec.encode(value - (keys[index % keys.length] ^ seed + index));
                        index++;
                    }
                    // The built string and the time re-enter the instance dispatcher, and the
                    // result is cast to Boolean.
                    return (Boolean) this.dispatch(102162, new String(chars, 0, index), time);
                }
            }
            case 2: {
                final String value = (String) args[0];
                final long url1 = (long) args[1];
                // Locking on this keeps the contains check, the read and the write together, so
                // two callers cannot both see a key as missing.
                synchronized (this) {
                    if (this.primaryPrefs.contains(value)) {
                        // The -1 default is never returned, because the key is known to exist
                        // here. A true result from the static comparison replaces the stored time.
                        if ((boolean) PrefsHelper.dispatchStatic(7668, this.primaryPrefs.getLong(value, -1L), url1)) {
                            this.primaryPrefs.edit().putLong(value, url1).apply();
                            return true;
                        }
                        // The stored value is kept unchanged when the comparison returns false.
                        return false;
                    } else {
                        // The first time is always stored and reported as true. apply() writes to
                        // disk asynchronously.
                        this.primaryPrefs.edit().putLong(value, url1).apply();
                        return true;
                    }
                }
            }
        }
        return null;
    }

    public static Object dispatchStatic(final int opcode, final Object... args) {
        final int key = opcode % (0xdfb3eda4 ^ FastRandomSource.getSeed());
        switch (key) {
            case 5: {
                final Context context = (Context) args[0];
                synchronized (PrefsHelper.class) {
                    // The context is used only on first creation; later calls return the existing
                    // instance and ignore their context.
                    if (PrefsHelper.instance == null) {
                        PrefsHelper.instance = new PrefsHelper(context);
                    }
                    return PrefsHelper.instance;
                }
            }
            case 6: {
                final long timestamp = (long) args[0];
                final long timestamp2 = (long) args[1];
                final Date date1 = new Date(timestamp);
                final Date date2 = new Date(timestamp2);
                final SimpleDateFormat dateFormat = PrefsHelper.dateFormat;
                // This returns true only when the two formatted strings differ. Equal timestamps
                // always give false, and different ones can still give false if they format alike.
                return !dateFormat.format(date1).equals(dateFormat.format(date2));
            }
        }
        return null;
    }

    /**
     * This is the public entry point. Every instance opcode, including the nested call from key 1,
     * goes through it.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchPrefs(n, array);
    }


}
