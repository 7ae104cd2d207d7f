/*
 * Keeps two ordered maps of ArrayArgument entries keyed by integer index and runs them against an
 * interpreter. processEntry either registers an entry or evaluates them all. To register, it
 * chooses a map by comparing a kind string with two strings built at run time, and rejects any
 * other kind with IllegalStateException. To evaluate, it calls every entry in key order with one
 * shared TraceContext. evaluateIndex calls one entry with a single argument and converts a numeric
 * result to an int, returning -1 for anything else.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.FastRandomSource;
import app.loader.LibraryLoader;
import app.loader.RandomSource2;
import app.loader.SlotStore;

import java.util.Collections;
import java.util.TreeMap;

public final class TemplateRegistry {
    public final TreeMap<Integer, ArrayArgument> primaryEntries;
    public final TreeMap<Integer, ArrayArgument> secondaryEntries;

    public TemplateRegistry() {
        this.primaryEntries = new TreeMap<>();
        this.secondaryEntries = new TreeMap<>();
    }

    public static Object evaluateIndex(int event, Object... args) {
        switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 4:
                Interpreter interpreter = (Interpreter)args[0];
                ArrayArgument arrayArgument = (ArrayArgument)args[1];
                Value argument = (Value)args[2];
                Value value = arrayArgument.call(interpreter, Collections.singletonList(argument));
                // A NumberValue's double is converted to an int by ArgumentValidator; any other
                // result type becomes -1, which the evaluation loop treats the same as 2.
                return value instanceof NumberValue ? ((Integer)ArgumentValidator.dispatchStatic(10223, Double.valueOf(((Double)value.invoke(125746)).doubleValue()))).intValue() : -1;
        }
        return null;
    }

    private void processEntry(int event, Object ... args) {
        switch (event % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                String name = (String)args[0];
                int index = (Integer)args[1];
                ArrayArgument arrayArgument = (ArrayArgument)args[2];
                String kind = (String)args[3];
                // The secondary-map tag is built from a character stream by subtracting, from each
                // value, the key XORed with its position; the key comes from RandomSource2.
                short secondaryKey = (short)(RandomSource2.nextInt2() ^ 0xfffff1a6);
                int[] codePoints = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int ch = stream.next();
                    Codec codec = Codec.forChar(ch);
                    codePoints[length] = codec.fromValue(codec.toValue(ch) - (secondaryKey ^ length));
                    length++;
                }
                // Put below, worked through: with keys 1 and 5 present, index 3 is stored at 3 but
                // index 5 is stored at 6, so an existing entry is never replaced.
                TreeMap<Integer, ArrayArgument> treeMap;
                // A kind equal to the first built string goes to the secondary map. One equal to
                // the second goes to the primary map. Anything else, including null, throws.
                if (new String(codePoints, 0, length).equals(kind)) {
                    treeMap = this.secondaryEntries;
                } else {
                    if (!LibraryLoader.decodeString("", (short)(RandomSource2.nextInt2() ^ 0xffffac57), (short)(RandomSource2.nextInt2() ^ 0xfffff4f5)).equals(kind)) {
                        String kindText = String.valueOf(kind);
                        // The exception message is built by a similar loop with its own key and
                        // offset. The kind text is appended when non-empty, and a null kind
                        // appears as the text null.
                        short messageKey = (short)(SlotStore.nextInt() ^ 0xffffa4dd);
                        short messageOffset = (short)(SlotStore.nextInt() ^ 0xffffd5d0);
                        int[] messagePoints = new int["".length()];
                        CharStream messageStream = new CharStream("");
                        int messageLength = 0;
                        while (messageStream.hasNext()) {
                            int ch = messageStream.next();
                            Codec codec = Codec.forChar(ch);
                            messagePoints[messageLength] = codec.fromValue(codec.toValue(ch) - (messageKey + messageLength) + messageOffset);
                            messageLength++;
                        }
                        String message = new String(messagePoints, 0, messageLength);
                        throw new IllegalStateException(kindText.length() != 0 ? message.concat(kindText) : new String(message));
                    }
                    treeMap = this.primaryEntries;
                }
                // An occupied index moves the entry past the last key.
                treeMap.put(treeMap.containsKey(Integer.valueOf(index)) ? treeMap.lastKey().intValue() + 1 : index, arrayArgument);
                return;
            }
            case 2: {
                Interpreter interpreter = (Interpreter)args[0];
                TraceNode traceNode = (TraceNode)args[1];
                // One TraceContext wraps the node and is passed as the call argument to every
                // entry in both maps.
                TraceContext traceContext = new TraceContext(traceNode);
                for (Integer key : this.primaryEntries.keySet()) {
                    // An event is taken from the node before each primary entry runs. It is
                    // dispatched back to the node only when the entry returns 2 or -1, and dropped
                    // otherwise.
                    TrackedEvent trackedEvent = (TrackedEvent)((TrackedEvent)traceNode.dispatch(148135)).dispatch(160909);
                    int result = (Integer) TemplateRegistry.evaluateIndex(53638, interpreter, this.primaryEntries.get(key), traceContext);
                    if (result != 2 && result != -1) continue;
                    traceNode.dispatch(222202, trackedEvent);
                }
                // Secondary entries run only after all primary ones, and their results are
                // evaluated but discarded.
                for (Integer key : this.secondaryEntries.keySet()) {
                    ((Integer) TemplateRegistry.evaluateIndex(53638, interpreter, this.secondaryEntries.get(key), traceContext)).intValue();
                }
            }
        }
    }

    /**
     * processEntry produces no value, so this always returns null.
     */
    public Object invoke(int event, Object... args) {
        processEntry(event, args);
        return null;
    }
}
