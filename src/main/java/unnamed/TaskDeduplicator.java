/*
 * Makes sure only one AsyncTask2 per key is in flight. fetch sends a key and a Starter to dedupe.
 * Under this object's lock, dedupe returns the pending task for that key if there is one.
 * Otherwise it starts a task, chains a DeduplicatorContinuation on the executor, records the
 * chained task and returns it. A second case, reachable through dispatch, removes a key and
 * returns the task passed in. Debug log lines are built only when logging is enabled for the tag.
 */
package unnamed;

import android.util.Log;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.LibraryLoader;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public class TaskDeduplicator {

    /**
     * Runs the continuation chained onto each started task.
     */
    public final Executor executor;

    /**
     * Maps each key to its pending chained task; both dedupe cases take this object's monitor
     * before touching it.
     */
    @GuardedBy("this") public final Map<String, AsyncTask2<String>> inFlight = new MapWrapper<>();

    public TaskDeduplicator(Executor executor) {
        this.executor = executor;
    }

    private Object dedupe(int opcode, Object... args) {
        AsyncTask2 task;
        switch (opcode % (FastRandomSource.getSeed() ^ 0xdfb3eda4)) {
            case 1: {
                String key = (String) args[0];
                Starter starter = (Starter) args[1];
                // Lookup, start and insertion form one locked step, so two threads asking for the
                // same key cannot both start a task.
                synchronized (this) {
                    task = inFlight.get(key);
                    if (task != null) {
                        // The message and tag are built only when debug logging is enabled for
                        // this tag, so the per-character work is skipped otherwise.
                        if (Log.isLoggable(LibraryLoader.decodeString("", (short) (RandomMixer.nextRandomInt() ^ 0x379b), (short) (RandomMixer.nextRandomInt() ^ 0x629d)), Log.DEBUG)) {
                            String keyStr = String.valueOf(key);
                            short offset = (short) (FastRandomSource.getSeed() ^ 0xffff8631);
                            short shift = (short) (FastRandomSource.getSeed() ^ 0xffffa41a);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int count = 0;
                            while (stream.hasNext()) {
                                int code = stream.next();
                                Codec codec = Codec.of(code);
                                chars[count] = codec.encode(codec.decode(code) - (offset + count) + shift);
                                count++;
                            }
                            String prefix = new String(chars, 0, count);
                            // Appends the key text when it is non-empty. String.valueOf turns a
                            // null key into the text "null".
                            String message = keyStr.length() != 0 ? prefix.concat(keyStr) : new String(prefix);
                            short tagKey = (short) (FastRandomSource.getSeed() ^ 0xffffa4b7);
                            int[] tagChars = new int["".length()];
                            CharStream tagStream = new CharStream("");
                            int tagCount = 0;
                            while (tagStream.hasNext()) {
                                int code = tagStream.next();
                                Codec codec = Codec.of(code);
                                tagChars[tagCount] = codec.encode((tagKey ^ tagCount) + codec.decode(code));
                                tagCount++;
                            }
                            Log.d(new String(tagChars, 0, tagCount), message);
                        }
                        // Hands back the pending task without calling the starter again.
                        return task;
                    }

                    if (Log.isLoggable(ElfUtils.decodeName("", (short) (SeedGenerator.currentSeed() ^ 0x10c7)), Log.DEBUG)) {
                        String keyStr = String.valueOf(key);
                        short offset = (short) (FastRandomSource.getSeed() ^ 0xffff9b3e);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int code = stream.next();
                            Codec codec = Codec.of(code);
                            // Subtracts three times the offset plus the index. For example, with
                            // offset 2 at index 1, the character drops by 7.
                            chars[count] = codec.encode(codec.decode(code) - (offset + offset + offset + count));
                            count++;
                        }
                        String prefix = new String(chars, 0, count);
                        String message = keyStr.length() != 0 ? prefix.concat(keyStr) : new String(prefix);
                        short tagKey = (short) (RandomSource2.nextInt2() ^ 0xffffcaf4);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagCount = 0;
                        while (tagStream.hasNext()) {
                            int code = tagStream.next();
                            Codec codec = Codec.of(code);
                            int value = codec.decode(code);
                            short[] keys = KeyTable.keys;
                            // The additions run before the XOR, so each table entry is XORed with
                            // (tagKey + tagKey + index) and then added to the decoded code.
                            tagChars[tagCount] = codec.encode((keys[tagCount % keys.length] ^ tagKey + tagKey + tagCount) + value);
                            tagCount++;
                        }
                        Log.d(new String(tagChars, 0, tagCount), message);
                    }

                    // Stores the continuation's task, not the starter's raw task, so every caller
                    // for this key waits on the same chained result.
                    task = starter.start().continueWithTask(executor, new DeduplicatorContinuation(this, key));
                    inFlight.put(key, task);
                    return task;
                }
            }

            // Takes the key and a task; it does not check that the task matches the stored one.
            case 2: {
                String remKey = (String) args[0];
                task = (AsyncTask2) args[1];
                synchronized (this) {
                    // Once the key is removed, the next fetch for it starts a new task.
                    inFlight.remove(remKey);
                }
                return task;
            }

            default:
                return null;
        }
    }

    /**
     * Supplies the underlying task. It is called under the deduplicator's lock, and only when no
     * task for that key is pending.
     */
    public interface Starter {
        AsyncTask2<String> start();
        Object dispatch(int id, Object... params);
    }

    /**
     * Returns the shared task for the key, starting one through the starter only when none is
     * pending. This holds when the fixed code reduces to remainder 1; otherwise the result is
     * null.
     */
    public AsyncTask2<String> fetch(String key, Starter starter) {
        return (AsyncTask2) dedupe(250293, key, starter);
    }

    public Object dispatch(int actionId, Object... params) {
        return dedupe(actionId, params);
    }
}
