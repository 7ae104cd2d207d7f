/*
 * Holds the application Context, two Dispatchable18 clocks and a backend name, and rejects a null
 * argument at construction with a message built by a per-character loop. Every other behaviour
 * runs through handle, which reduces an id modulo a divisor derived from
 * FastRandomSource.getSeed() and uses the remainder to pick a branch: a field getter, a four-field
 * equality check, a hash or a readable description. invoke exposes handle to other SessionFactory
 * objects, and the equality branch depends on this because it reads the other object's fields
 * through invoke.
 */
package unnamed;

import android.content.Context;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.CounterSource;
import app.loader.ElfUtils;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.FieldDecoder;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.OffsetSource;
import app.loader.RandomSource;
import app.loader.SeedGenerator;

import java.util.Objects;

public final class CreationContext extends SessionFactory {
    public final Context applicationContext;
    public final Dispatchable18 wallClock;
    public final Dispatchable18 monotonicClock;
    public final String backendName;

    /**
     * Checks and stores the arguments in parameter order, so the first null argument throws
     * NullPointerException and the later ones are never examined.
     */
    public CreationContext(Context applicationContext, Dispatchable18 wallClock, Dispatchable18 monotonicClock, String backendName) {
        // Each message loop reads a CharStream, maps every character through the Codec chosen for
        // it, shifts the decoded value by a seed and the character's position, and re-encodes it;
        // the code array gets one slot per source character.
        short contextSeed = (short) (OffsetSource.getOffset() ^ 0xffffa6a5);
        int[] contextCodes = new int["".length()];
        CharStream contextStream = new CharStream("");
        int contextLength = 0;
        while (contextStream.hasNext()) {
            int ch = contextStream.nextChar();
            Codec codec = Codec.select(ch);
            // The shift is seed plus position, added to the decoded value; with seed 5 at position
            // 2, a decoded 100 becomes 107 before it is re-encoded.
            contextCodes[contextLength] = codec.encode(contextSeed + contextLength + codec.decode(ch));
            contextLength++;
        }
        // The decoded text is only the exception message; the null check itself depends on
        // applicationContext alone.
        Objects.requireNonNull(applicationContext, new String(contextCodes, 0, contextLength));
        this.applicationContext = applicationContext;
        // Seed and step are taken from RandomSource.nextInt() at construction time, and the loop
        // indexes KeyTable.table modulo its length, so a message longer than the table wraps
        // around to its start.
        short wallSeed = (short) (RandomSource.nextInt() ^ 0xffffed01);
        short wallStep = (short) (RandomSource.nextInt() ^ 0xffffc618);
        int[] wallCodes = new int["".length()];
        CharStream wallStream = new CharStream("");
        int wallLength = 0;
        while (wallStream.hasNext()) {
            int ch = wallStream.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] table = KeyTable.table;
            // Precedence groups this as table entry XOR (position * step + seed), and that result
            // is subtracted from the decoded value.
            wallCodes[wallLength] = codec.encode(code - (table[wallLength % table.length] ^ wallLength * wallStep + wallSeed));
            wallLength++;
        }
        Objects.requireNonNull(wallClock, new String(wallCodes, 0, wallLength));
        this.wallClock = wallClock;
        short monotonicSeed = (short) (RandomSource.nextInt() ^ 0xffffb96c);
        short monotonicStep = (short) (RandomSource.nextInt() ^ 0xffff936a);
        int[] monotonicCodes = new int["".length()];
        CharStream monotonicStream = new CharStream("");
        int monotonicLength = 0;
        while (monotonicStream.hasNext()) {
            int ch = monotonicStream.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] table = KeyTable.table;
            // Here the grouping is table entry XOR (2 * seed + position * step), and the result is
            // added to the decoded value rather than subtracted.
            monotonicCodes[monotonicLength] = codec.encode((table[monotonicLength % table.length] ^ monotonicSeed + monotonicSeed + monotonicLength * monotonicStep) + code);
            monotonicLength++;
        }
        Objects.requireNonNull(monotonicClock, new String(monotonicCodes, 0, monotonicLength));
        this.monotonicClock = monotonicClock;
        short backendSeed = (short) (EntropyState.getCachedValue() ^ 0xffffe0e5);
        int[] backendCodes = new int["".length()];
        CharStream backendStream = new CharStream("");
        int backendLength = 0;
        while (backendStream.hasNext()) {
            int ch = backendStream.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed XOR position; with seed 6 at position 3 the shift is 5, so a decoded
            // 100 becomes 95.
            backendCodes[backendLength] = codec.encode(codec.decode(ch) - (backendSeed ^ backendLength));
            backendLength++;
        }
        Objects.requireNonNull(backendName, new String(backendCodes, 0, backendLength));
        this.backendName = backendName;
    }

    /**
     * The switch value is id modulo (0xdfb3eda4 XOR the seed), so the branch an id reaches depends
     * on that seed. Remainders with no matching case return null, and equals, hashCode and
     * toString cast or unbox whatever comes back.
     */
    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                result = applicationContext;
                break;
            case 2:
                result = backendName;
                break;
            case 3:
                result = monotonicClock;
                break;
            case 4:
                result = wallClock;
                break;
            case 992:
                {
                    // args[0] is the object being compared. The same instance gives true and
                    // anything that is not a SessionFactory gives false; otherwise each field is
                    // fetched from the other object through invoke with a fixed id.
                    Object other = (Object) args[0];
                    boolean equal = true;
                    if (other != this) {
                        if (other instanceof SessionFactory) {
                            SessionFactory that = (SessionFactory) other;
                            // The fields are compared with equals in the order context, wall
                            // clock, monotonic clock, name, and the || chain stops at the first
                            // mismatch.
                            if (!applicationContext.equals((Context) that.invoke(109823)) || !wallClock.equals((Dispatchable18) that.invoke(181338))
                                    || !monotonicClock.equals((Dispatchable18) that.invoke(25543)) || !backendName.equals((String) that.invoke(188998))) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    result = equal;
                    break;
                }
            case 1416:
                // Starts from the context hash XORed with 0xf4243, then for each of the other
                // fields multiplies the running value by 1000003 and XORs in that field's hash. It
                // uses the same four fields, in the same order, as the equality branch.
                result = (((applicationContext.hashCode() ^ 0xf4243) * 1000003 ^ wallClock.hashCode()) * 1000003 ^ monotonicClock.hashCode()) * 1000003
                        ^ backendName.hashCode();
                break;
            case 2411:
                {
                    // Builds the description by alternating decoded labels with field values:
                    // label, context, label, wall clock, label, monotonic clock, label, name, and
                    // then a decoded suffix.
                    StringBuilder builder = new StringBuilder()
                            .append(LabelDecoder.decodeString("",
                            (short) (OffsetSource.getOffset() ^ 0xffffc60e), (short) (OffsetSource.getOffset() ^ 0xffffe71c))).append(applicationContext);
                    short labelSeed = (short) (FastRandomSource.getSeed() ^ 0xffff90bc);
                    short labelShift = (short) (FastRandomSource.getSeed() ^ 0xffff9d9e);
                    int[] labelCodes = new int["".length()];
                    CharStream labelStream = new CharStream("");
                    int labelLength = 0;
                    while (labelStream.hasNext()) {
                        int ch = labelStream.nextChar();
                        Codec codec = Codec.select(ch);
                        // The shift is decoded value minus (seed + position) plus shift; with seed
                        // 4, shift 10 and position 1, a decoded 100 becomes 105.
                        labelCodes[labelLength] = codec.encode(codec.decode(ch) - (labelSeed + labelLength) + labelShift);
                        labelLength++;
                    }
                    StringBuilder withFields = builder.append(new String(labelCodes, 0, labelLength)).append(wallClock)
                            .append(FieldDecoder.decodeString("", (short) (EntropyState.getCachedValue() ^ 0xffff8918))).append(monotonicClock)
                            .append(ElfUtils.decodeName("", (short) (SeedGenerator.getSeed() ^ 0x1086))).append(backendName);
                    short suffixSeed = (short) (CounterSource.getValue() ^ 0x3c4b);
                    int[] suffixCodes = new int["".length()];
                    CharStream suffixStream = new CharStream("");
                    int suffixLength = 0;
                    while (suffixStream.hasNext()) {
                        int ch = suffixStream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Subtracts three times the seed plus the position; with seed 2 at
                        // position 1 the shift is 7, so a decoded 100 becomes 93.
                        suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixSeed + suffixSeed + suffixSeed + suffixLength));
                        suffixLength++;
                    }
                    result = withFields.append(new String(suffixCodes, 0, suffixLength)).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and toString each pass a fixed id to handle, so each behaves as
        // whichever branch that id's remainder selects.
        return (Boolean) handle(54626, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(195520);
    }

    @Override
    public String toString() {
        return (String) handle(204177);
    }

    @Override
    public Object invoke(int id, Object... args) {
        // Lets other SessionFactory code reach these branches, including the field reads that the
        // equality branch performs on its peer.
        return handle(id, args);
    }
}
