/*
 * Moves saved session and user data out of SharedPreferences and into the AssetDatabaseHelper and
 * PrefsManager, running as an AsyncTask and then telling a listener that it has finished. All work
 * goes through executeStep, which picks a case from a numeric step code. doInBackground,
 * onPostExecute and the public dispatch are thin entry points into executeStep, and the steps also
 * call dispatch on each other. The shared field userIds is filled by one step and read by another,
 * so the step that loads it must run before the step that iterates it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.pojo.authentication.LocalHealowUser;

import app.loader.ApkFormat;
import app.loader.ByteUtils;
import app.loader.CharStream;
import app.loader.Codec;
import loader.CustomCipher;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SecurityUtils;
import app.loader.SeedGenerator;
import app.loader.SignatureVerifier;
import app.loader.SlotStore;
import loader.StringDecoder;

import java.util.List;
import java.util.Map;

public class SessionCleanupTask extends AsyncTask {
    /**
     * Used to open the SharedPreferences files read in the preference-reading steps; it must not
     * be null when those steps run.
     */
    public Context context;
    /**
     * May be null; the finishing step checks for that before calling onStep.
     */
    public LoginCallback listener;
    /**
     * Passed back unchanged through listener.onStep so the caller can tell which task has
     * finished.
     */
    public int taskId;
    /**
     * Null until the first step loads it from the database; the flag-reading step iterates it
     * without a null check.
     */
    public List<Integer> userIds;

    /**
     * userIds is not set here, so it stays null until the loading step runs.
     */
    public SessionCleanupTask(Context context, LoginCallback listener, int taskId) {
        this.context = context;
        this.listener = listener;
        this.taskId = taskId;
    }

    // Every operation of this task is routed through here by its numeric code.
    private Object executeStep(int stepId, Object... payload) {
        // The case comes from stepId modulo a value computed at run time from
        // FastRandomSource.getSeed(). A code with no matching case falls through and returns null.
        // A divisor of zero would throw ArithmeticException.
        switch (stepId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                // payload[0] is the argument array passed in by doInBackground; this step does not
                // read it.
                Void[] ignored = (Void[]) payload[0];
                // Loads userIds first, because the flag-reading step later iterates this list.
                userIds = AssetDatabaseHelper.getInstance().getUserIds();
                this.dispatch(102165);
                this.dispatch(160904);
                // Builds a string one character at a time: each code point from the stream is
                // decoded, reduced by twice shift plus its index, and re-encoded. count tracks how
                // many slots were filled, so new String copies only those.
                short shift = (short) (EntropyState.getCachedValue() ^ 0xffffdf90);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.of(ch);
                    codes[count] = codec.encode(codec.decode(ch) - (shift + shift + count));
                    count++;
                }
                // The built string is passed as the argument of another step rather than used
                // here.
                this.dispatch(173675, new String(codes, 0, count));
                this.dispatch(20435, SignatureVerifier.decodeStringAlt("", (short) (RandomSource2.nextInt2() ^ 0xffff9214), (short) (RandomSource2.nextInt2() ^ 0xffff84e1)));
                this.dispatch(17881, StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff9245)));
                short base = (short) (SlotStore.current() ^ 0xffff986a);
                short step = (short) (SlotStore.current() ^ 0xffff880a);
                int[] tableCodes = new int["".length()];
                CharStream tableStream = new CharStream("");
                int tableCount = 0;
                while (tableStream.hasNext()) {
                    int ch = tableStream.next();
                    Codec codec = Codec.of(ch);
                    int value = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Because ^ binds looser than + and *, the amount is keys[i % keys.length] ^
                    // (i*step + base); at index 0 it is keys[0] ^ base. The modulo reuses the key
                    // table when the text is longer than the table.
                    tableCodes[tableCount] = codec.encode(value - (keys[tableCount % keys.length] ^ tableCount * step + base));
                    tableCount++;
                }
                this.dispatch(43421, new String(tableCodes, 0, tableCount));
                this.dispatch(199215, ApkFormat.decodeText("", (short) (FastRandomSource.getSeed() ^ 0xffff896e), (short) (FastRandomSource.getSeed() ^ 0xffffee5c)));
                // A null or empty list skips the per-user work entirely.
                List<LocalHealowUser> users = AssetDatabaseHelper.getInstance().getAllHealowUsers();
                if (users != null && !users.isEmpty()) {
                    for (LocalHealowUser user : users) {
                        StringBuilder builder = new StringBuilder();
                        // For each user, three steps are dispatched, each with a built prefix
                        // followed by that user's Healow UID.
                        short userShift = (short) (SeedGenerator.currentSeed() ^ 0x77c6);
                        int[] userCodes = new int["".length()];
                        CharStream userStream = new CharStream("");
                        int userCount = 0;
                        while (userStream.hasNext()) {
                            int ch = userStream.next();
                            Codec codec = Codec.of(ch);
                            // Here the amount subtracted at index i is userShift ^ i, so index 0
                            // subtracts userShift itself.
                            userCodes[userCount] = codec.encode(codec.decode(ch) - (userShift ^ userCount));
                            userCount++;
                        }
                        this.dispatch(155797, builder.append(new String(userCodes, 0, userCount)).append(user.getHealowUid()).toString());
                        StringBuilder builder2 = new StringBuilder();
                        short xorKey = (short) (RandomSource2.nextInt2() ^ 0xffffd6a6);
                        short factor = (short) (RandomSource2.nextInt2() ^ 0xffffa95c);
                        int[] mixedCodes = new int["".length()];
                        CharStream mixedStream = new CharStream("");
                        int mixedCount = 0;
                        while (mixedStream.hasNext()) {
                            int ch = mixedStream.next();
                            Codec codec = Codec.of(ch);
                            // Precedence makes the amount (i*factor) ^ xorKey; at index 0 that is
                            // just xorKey.
                            mixedCodes[mixedCount] = codec.encode(codec.decode(ch) - (mixedCount * factor ^ xorKey));
                            mixedCount++;
                        }
                        this.dispatch(166013, builder2.append(new String(mixedCodes, 0, mixedCount)).append(user.getHealowUid()).toString());
                        this.dispatch(17881, SignatureVerifier.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x41d6), (short) (RandomMixer.nextRandomInt() ^ 0x41fe)) + user.getHealowUid());
                    }
                }
                // Gets the PrefsManager through its static dispatch, then passes it a built key
                // together with true.
                PrefsManager prefsManager = (PrefsManager) PrefsManager.staticDispatch(166029);
                short prefShift = (short) (EntropyState.getCachedValue() ^ 0xffffabef);
                int[] prefCodes = new int["".length()];
                CharStream prefStream = new CharStream("");
                int prefCount = 0;
                while (prefStream.hasNext()) {
                    int ch = prefStream.next();
                    Codec codec = Codec.of(ch);
                    // Unlike the earlier loops, the shift ^ index amount is added to each decoded
                    // character, not subtracted.
                    prefCodes[prefCount] = codec.encode((prefShift ^ prefCount) + codec.decode(ch));
                    prefCount++;
                }
                prefsManager.dispatch(245195, new String(prefCodes, 0, prefCount), true);
                return null;
            }
            case 2: {
                // Reads two stored users, a flag and an encrypted value from one preferences file,
                // and hands each on to the database or PrefsManager.
                AssetDatabaseHelper dbHelper = AssetDatabaseHelper.getInstance();
                short nameShift = (short) (RandomSource.nextInt() ^ 0xffffaf16);
                int[] nameCodes = new int["".length()];
                CharStream nameStream = new CharStream("");
                int nameCount = 0;
                while (nameStream.hasNext()) {
                    int ch = nameStream.next();
                    Codec codec = Codec.of(ch);
                    // Adds three times nameShift plus the index to each character to build the
                    // file name.
                    nameCodes[nameCount] = codec.encode(nameShift + nameShift + nameShift + nameCount + codec.decode(ch));
                    nameCount++;
                }
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences prefs = context.getSharedPreferences(new String(nameCodes, 0, nameCount), 0);
                short firstShift = (short) (PcgRandom.nextSeed() ^ 0xffffe5a2);
                int[] firstCodes = new int["".length()];
                CharStream firstStream = new CharStream("");
                int firstCount = 0;
                while (firstStream.hasNext()) {
                    int ch = firstStream.next();
                    Codec codec = Codec.of(ch);
                    firstCodes[firstCount] = codec.encode(codec.decode(ch) - (firstShift + firstShift + firstShift + firstCount));
                    firstCount++;
                }
                // A missing key gives "", which TextUtils.isEmpty treats as absent, so no parse is
                // attempted.
                String value1 = prefs.getString(new String(firstCodes, 0, firstCount), "");
                short secondShift = (short) (PcgRandom.nextSeed() ^ 0xffffd350);
                int[] secondCodes = new int["".length()];
                CharStream secondStream = new CharStream("");
                int secondCount = 0;
                while (secondStream.hasNext()) {
                    int ch = secondStream.next();
                    Codec codec = Codec.of(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // The amount added is keys[i % keys.length] ^ (2*secondShift + i), following
                    // Java precedence.
                    secondCodes[secondCount] = codec.encode((keys[secondCount % keys.length] ^ secondShift + secondShift + secondCount) + decoded);
                    secondCount++;
                }
                String value2 = prefs.getString(new String(secondCodes, 0, secondCount), "");
                boolean valid1 = !TextUtils.isEmpty(value1);
                // The stored text is parsed into a LocalHealowUser by ee2.i only when it is
                // non-empty; a null result skips the database call.
                LocalHealowUser user1 = valid1 ? new ee2().i(value1, LocalHealowUser.class) : null;
                if (user1 != null) {
                    // Sends this user's UID and 1 to the database helper; the second user below
                    // goes through a different step code with the same arguments.
                    dbHelper.dispatch(163545, user1.getHealowUid(), 1);
                }
                LocalHealowUser user2 = !TextUtils.isEmpty(value2) ? new ee2().i(value2, LocalHealowUser.class) : null;
                if (user2 != null) {
                    dbHelper.dispatch(17971, user2.getHealowUid(), 1);
                }
                String key3 = CustomCipher.decodeToString("", (short) (RandomSource.nextInt() ^ 0xffffe69f), (short) (RandomSource.nextInt() ^ 0xffffc048));
                // The flag defaults to false when absent and is then handed to PrefsManager under
                // the same key.
                boolean flag = prefs.getBoolean(key3, false);
                ((PrefsManager) PrefsManager.staticDispatch(76638)).dispatch(191561, key3, flag);
                short keyBase = (short) (RandomMixer.nextRandomInt() ^ 0x1b64);
                short keyOffset = (short) (RandomMixer.nextRandomInt() ^ 0x2424);
                int[] keyCodes = new int["".length()];
                CharStream keyStream = new CharStream("");
                int keyCount = 0;
                while (keyStream.hasNext()) {
                    int ch = keyStream.next();
                    Codec codec = Codec.of(ch);
                    // The amount added at index i is keyBase + keyOffset + i.
                    keyCodes[keyCount] = codec.encode(keyBase + keyCount + codec.decode(ch) + keyOffset);
                    keyCount++;
                }
                String key4 = new String(keyCodes, 0, keyCount);
                String savedEncrypted = prefs.getString(key4, "");
                // Only a non-empty saved value is decrypted through KeystoreCipher; the result is
                // then stored through PrefsManager under the same key4.
                if (!TextUtils.isEmpty(savedEncrypted)) {
                    KeystoreCipher cipher = new KeystoreCipher(HealowApplication.getInstance(), new KeyProvider());
                    ((PrefsManager) PrefsManager.staticDispatch(199232)).dispatch(56203, key4, (String) cipher.dispatch(28097, savedEncrypted));
                }
                return null;
            }
            case 3: {
                // payload[0] is the name of the preferences file; it is also passed to the
                // database helper as the third argument for each entry.
                SharedPreferences preferences = context.getSharedPreferences((String) payload[0], 0);
                SharedPreferences.Editor editor = preferences.edit();
                // getAll returns a map that is iterated here, while removals are queued through
                // the editor.
                Map<String, ?> allPrefs = preferences.getAll();
                // Hands the entries over to the database helper; every entry is removed from the file.
                for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
                    // break handled skips the generic removal at the end of the block. An entry
                    // reaches the database only if its key and value are non-null and its key
                    // differs, ignoring case, from four built names.
                    handled:
                    {
                        if (entry.getKey() != null && entry.getValue() != null && !entry.getKey().equalsIgnoreCase(ByteUtils.decodeKeyed("", (short) (PcgRandom.nextSeed() ^ 0xffff9223)))) {
                            String key5 = entry.getKey();
                            short keyBase = (short) (RandomMixer.nextRandomInt() ^ 0x3d96);
                            short keyOffset = (short) (RandomMixer.nextRandomInt() ^ 0x36b8);
                            int[] keyCodes = new int["".length()];
                            CharStream keyStream = new CharStream("");
                            int keyCount = 0;
                            while (keyStream.hasNext()) {
                                int ch = keyStream.next();
                                Codec codec = Codec.of(ch);
                                keyCodes[keyCount] = codec.encode(keyBase + keyCount + codec.decode(ch) - keyOffset);
                                keyCount++;
                            }
                            if (!key5.equalsIgnoreCase(new String(keyCodes, 0, keyCount)) && !entry.getKey().equalsIgnoreCase(ByteUtils.decodeStr("", (short) (RandomSource2.nextInt2() ^ 0xffffb7cf)))) {
                                String key6 = entry.getKey();
                                short shift = (short) (PcgRandom.nextSeed() ^ 0xfffff29f);
                                int[] skipCodes = new int["".length()];
                                CharStream skipStream = new CharStream("");
                                int skipCount = 0;
                                while (skipStream.hasNext()) {
                                    int ch = skipStream.next();
                                    Codec codec = Codec.of(ch);
                                    skipCodes[skipCount] = codec.encode(shift + shift + skipCount + codec.decode(ch));
                                    skipCount++;
                                }
                                if (!key6.equalsIgnoreCase(new String(skipCodes, 0, skipCount))) {
                                    // The value is converted with toString, so any stored type
                                    // reaches the helper as text.
                                    AssetDatabaseHelper.getInstance().dispatch(130292, entry.getKey(), entry.getValue().toString(), (String) payload[0]);
                                    editor.remove(entry.getKey());
                                    break handled;
                                }
                            }
                        }
                        // An entry that was filtered out is still removed; only an entry with a
                        // null key is left in the file.
                        if (entry.getKey() != null) {
                            editor.remove(entry.getKey());
                        }
                    }
                    // apply is called once per entry inside the loop; an empty file never calls
                    // it.
                    editor.apply();
                }
                return null;
            }
            case 4:
                // payload[0] is the task result, cast to Void before it is passed to AsyncTask's
                // own onPostExecute.
                super.onPostExecute((Void) payload[0]);
                if (listener != null) {
                    listener.onStep(taskId);
                }
                return null;
            case 5: {
                SharedPreferences prefsTask = context.getSharedPreferences(SecurityUtils.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0xffffc95f)), 0);
                Map<String, ?> allMap = prefsTask.getAll();
                // userIds must already be loaded; if it is null, this loop throws
                // NullPointerException.
                for (Integer uid : userIds) {
                    // The lookup key is a built prefix followed by the user id. A stored value
                    // that is not a Boolean would throw ClassCastException at the cast below.
                    Object value = allMap.get(SignatureVerifier.decodeStringAlt("", (short) (SeedGenerator.currentSeed() ^ 0x40ed), (short) (SeedGenerator.currentSeed() ^ 0x1e0e)) + uid);
                    boolean enabled = value != null && (boolean) value;
                    if (enabled) {
                        // Only users whose flag is stored as true are sent to the helper, with the
                        // id and 1.
                        AssetDatabaseHelper.getInstance().dispatch(35843, uid.intValue(), 1);
                    }
                }
                return null;
            }
            case 7:
                // Forwards the Void[] arguments as a single element to another step and casts its
                // result to Void.
                return (Void) this.dispatch(120039, (Object) (Void[]) payload[0]);
            case 8:
                // Forwards the result to another step and always returns null.
                this.dispatch(30652, (Void) payload[0]);
                return null;
        }
        return null;
    }

    @Override
    public Object doInBackground(Object[] payload) {
        // The (Object) cast wraps the array as a single varargs element, so the step finds it at
        // payload[0]. Without the cast, the array itself would become the varargs array.
        return executeStep(217097, (Object) payload);
    }

    @Override
    public void onPostExecute(Object payload) {
        // Forwards the background result, which the finishing step reads as payload[0].
        executeStep(153248, payload);
    }

    /**
     * The public way in for outside callers and for steps that call one another; it only forwards
     * to executeStep.
     */
    public Object dispatch(int stepId, Object... payload) {
        return executeStep(stepId, payload);
    }
}
