/*
 * Resolves a completed Task3 into a string read from the Bundle it yields, and raises IOException
 * when the bundle is missing or holds none of the accepted values. resolve and dispatch both lead
 * into readBundle, which picks a branch from a token and rethrows any failure unchecked through
 * sneakyThrow. Each lookup key and message is built at call time from a stored literal by shifting
 * every character code with a seed-derived key.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import app.integrity.ApkUtils;
import app.integrity.BitHash;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.Prng;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.StringCodec;
import app.integrity.StringOps;
import app.integrity.TextCodec;
import app.integrity.XorShiftRandom;

public final class BundleReader implements BundleResolver {
    public final RegistrationRequester storage;

    public BundleReader(RegistrationRequester storage) {
        this.storage = storage;
    }

    @Override
    public final Object resolve(Task3 task) {
        return readBundle(209569, task);
    }

    private Object readBundle(int token, Object... args) {
        try {
            // The remainder is taken against a value mixed with Entropy.lazyHash(), so the case
            // reached depends on that hash as well as on the token; any unmatched remainder
            // returns null.
            switch (token % (0x5eca1f1a ^ Entropy.lazyHash())) {
                default: return null;
                case 330: {
                    Bundle bundle = (Bundle) ((Task3) args[0]).getResult(IOException.class);
                    // msg is built before the null check because it serves as the exception
                    // message both for a null bundle and for the logged failure further down.
                    String msg = ApkUtils.decodeStringWithTable("", (short)(Prng.getSeed() ^ 0xffffda0d), (short)(Prng.getSeed() ^ 0xffff8dcb));
                    if (bundle == null) throw new IOException(msg);

                    // Primary lookup key
                    short key1 = (short)(Entropy.lazyHash() ^ 0x24b2);
                    int[] codes1 = new int["".length()];
                    CharCursor cur1 = new CharCursor("");
                    int p1 = 0;
                    while (cur1.hasNext()) {
                        int raw = cur1.nextChar();
                        CodeStrategy strat = CodeStrategy.strategyFor(raw);
                        // Each code is shifted up by key1 plus its position: with key1 5, a
                        // character at position 2 whose decoded value is 10 becomes encode(17).
                        codes1[p1] = strat.encode(key1 + p1 + strat.decode(raw));
                        p1++;
                    }
                    String name = bundle.getString(new String(codes1, 0, p1));
                    // Keys are tried in order, first the built one, then one decoded by
                    // StringCodec; only when both are absent does the fallback branch run, and
                    // every path through it ends in an IOException.
                    if (name == null) {
                        name = bundle.getString(StringCodec.decode("", (short)(SeedStore.nextInt() ^ 0x5cde)));
                        if (name == null) {
                            String fallback = bundle.getString(StringOps.decodeWithKeys("", (short)(PcgRandom.getSeed() ^ 0x2c4d), (short)(PcgRandom.getSeed() ^ 0x62bd)));
                            short key5 = (short)(SeedSource.getSeed() ^ 0xffffded6);
                            int[] codes5 = new int["".length()];
                            CharCursor cur5 = new CharCursor("");
                            int p5 = 0;
                            while (cur5.hasNext()) {
                                int raw = cur5.nextChar();
                                CodeStrategy strat = CodeStrategy.strategyFor(raw);
                                // Here the shift runs the other way, subtracting key5 plus
                                // position, to rebuild the marker that the fallback value is
                                // compared against.
                                codes5[p5] = strat.encode(strat.decode(raw) - (key5 + p5));
                                p5++;
                            }
                            String marker = new String(codes5, 0, p5);
                            // A fallback that differs from the marker becomes the exception
                            // message; when no fallback exists, the bundle contents are logged
                            // with a fresh stack trace before msg is thrown.
                            if (!marker.equals(fallback)) {
                                if (fallback != null) throw new IOException(fallback);
                                String snapshot = String.valueOf(bundle);
                                String before = StringOps.decodeObf("", (short)(SeedStore.nextInt() ^ 0x25e6));
                                String log = before + snapshot;
                                Throwable sentinel = new Throwable();
                                Log.w(TextCodec.decode("", (short)(BitHash.getKey() ^ 0xffff85ce)), log, sentinel);
                                throw new IOException(msg);
                            }
                            short key7 = (short)(XorShiftRandom.nextInt() ^ 0xffffab10);
                            int[] codes7 = new int["".length()];
                            CharCursor cur7 = new CharCursor("");
                            int p7 = 0;
                            while (cur7.hasNext()) {
                                int raw = cur7.nextChar();
                                CodeStrategy strat = CodeStrategy.strategyFor(raw);
                                // Reached only when the fallback equals the marker; three times
                                // key7 plus position is removed, so with key7 3 at position 1 the
                                // value 20 becomes encode(10).
                                codes7[p7] = strat.encode(strat.decode(raw) - (key7 + key7 + key7 + p7));
                                p7++;
                            }
                            throw new IOException(new String(codes7, 0, p7));
                        }
                    }
                    return name;
                }
            }
        } catch (Throwable thrown) {
            // Lets the IOExceptions above leave readBundle unwrapped even though its signature
            // declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return readBundle(token, args);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
