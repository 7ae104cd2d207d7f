/*
 * Installs a LayoutInflater.Factory2 on an inflater, either through the public setFactory2 call or
 * by writing a declared LayoutInflater field found through reflection. installFactory picks its
 * branch from the action code, and one branch re-enters installFactory with a fixed code on API
 * levels below 21. The reflected Field and the flag recording that a lookup was attempted are
 * static, so every call in the process shares one lookup result. Reflection failures are logged
 * rather than thrown.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;

import app.loader.CharStream;
import app.loader.Codec;
import loader.DualKeyDecoder;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import loader.StringDecoder;
import loader.TextDecoder;

import java.lang.reflect.Field;

public final class InflaterFactorySetter {

    /**
     * Declared LayoutInflater field made accessible for writing; stays null when the lookup fails,
     * and the write step is then skipped.
     */
    public static Field factory2Field;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing field is not
     * searched for again.
     */
    public static boolean reflectionResolved;

    /**
     * args[0] must be the LayoutInflater and args[1] the Factory2; the method returns null on
     * every path.
     */
    public static Object installFactory(int action, Object... args) {
        // The case is the action modulo a divisor formed by XOR of a constant with
        // FastRandomSource.getSeed(), so a remainder other than 1 or 2 does nothing.
        switch (action % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                LayoutInflater.Factory2 targetFactory = (LayoutInflater.Factory2) args[1];
                // Each character is mapped through a Codec chosen for that character and shifted
                // by its position plus this key; the result becomes the suffix of both log
                // messages.
                short key = (short) (RandomMixer.nextRandomInt() ^ 0x54a0);
                int[] words = new int["".length()];
                int index = 0;

                CharStream stream = new CharStream("");

                while (stream.hasNext()) {
                    int original = stream.nextChar();
                    Codec codec = Codec.select(original);
                    int decoded = codec.decode(original) + index + key;
                    words[index] = codec.encode(decoded);

                    ++index;
                }

                String suffix = new String(words, 0, index);
                String TAG = StringDecoder.decodeWithKeys("", (short) (PcgRandom.nextSeed() ^ 0xffff99b4),
                        (short) (PcgRandom.nextSeed() ^ 0xffffec23));
                // The field is looked up only once; later calls reuse the result.
                if (!reflectionResolved) {
                    String fieldName;
                    try {
                        short key2 = (short) (SeedGenerator.currentSeed() ^ 22313);
                        short salt2 = (short) (SeedGenerator.currentSeed() ^ 9970);

                        int[] factoryTextWords = new int["".length()];
                        int secondIndex = 0;

                        CharStream innerStream = new CharStream("");

                        while (innerStream.hasNext()) {
                            int codedValue = innerStream.nextChar();
                            Codec secondCodec = Codec.select(codedValue);
                            int baseFactor = secondCodec.decode(codedValue);
                            // Keys cycle through KeyTable.keys by position, so a string longer
                            // than the table reuses them from the start.
                            short keyByte = KeyTable.keys[secondIndex % KeyTable.keys.length];

                            // The mask is keyByte XOR (2*key2 + salt2*index); for example, key2 =
                            // 1, salt2 = 2 and index 3 give keyByte XOR 8.
                            int encryptedValue = keyByte ^ (key2 + key2 + (salt2 * secondIndex));

                            int upperValue = baseFactor + encryptedValue;

                            // Use the codec's encode method
                            factoryTextWords[secondIndex] = secondCodec.encode(upperValue);
                            ++secondIndex;
                        }

                        fieldName =
                                new String(factoryTextWords, 0, secondIndex);

                        // getDeclaredField searches LayoutInflater itself only, not its
                        // superclasses, and setAccessible lets a private field be written.
                        factory2Field = LayoutInflater.class.getDeclaredField(fieldName);
                        factory2Field.setAccessible(true);
                    } catch (NoSuchFieldException nsfe) {
                        String msg = TextDecoder.decode("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffd1d6)) + LayoutInflater.class.getName() + suffix;
                        Log.e(TAG, msg, nsfe);
                    }
                    // Placed after the try so a failed lookup also counts as resolved.
                    reflectionResolved = true;
                }

                if (factory2Field != null) {
                    try {
                        // Writes the factory straight into the field without going through
                        // setFactory2.
                        factory2Field.set(inflater, targetFactory);
                    } catch (IllegalAccessException iae) {
                        String msg2 = DualKeyDecoder.decode("",
                                (short) (EntropyState.getCachedValue() ^ 0xffffd638),
                                (short) (EntropyState.getCachedValue() ^ 0xffffd131)) + inflater + suffix;
                        Log.e(TAG, msg2, iae);
                    }
                }

                break;
            }
            case 2: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                LayoutInflater.Factory2 targetFactory = (LayoutInflater.Factory2) args[1];
                // Below API 21 the field is also written directly after this call.
                inflater.setFactory2(targetFactory);
                if (Build.VERSION.SDK_INT < 21) {
                    LayoutInflater.Factory existingFactory = inflater.getFactory();
                    // When the inflater now reports a Factory2, that object is the one written to
                    // the field; otherwise the target factory is used.
                    if (existingFactory instanceof LayoutInflater.Factory2) {
                        installFactory(35757, inflater, (LayoutInflater.Factory2) existingFactory);
                    } else {
                        installFactory(35757, inflater, targetFactory);
                    }
                }
                break;
            }
        }
        return null;
    }
}
