/*
 * Turns a Bundle of event fields into a zzaa record and hands it to the manager's event sink,
 * doing the work when posted as a Runnable. Every Bundle key is built at run time by passing
 * characters through Codec with seed-derived shifts, so each lookup depends on those shift values.
 * The handler first receives two dispatch calls, the bundle is checked, and a string under the
 * required key must be non-empty. Only if the manager's gate answers true is an event built and
 * the record assembled; otherwise a message goes to a log channel.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzaa;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzkq;

import app.loader.ApkFormat;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.TextDecoder;
import app.loader.ZipUtil;

public final class EventBundleTask implements Runnable {
    /**
     * Source of every field read in processBundle; held as given.
     */
    public final Bundle bundle;
    public final MeasurementEventHandler service;

    public EventBundleTask(MeasurementEventHandler measurementEventHandler, Bundle bundle2) {
        this.service = measurementEventHandler;
        this.bundle = bundle2;
    }

    @Override
    public final void run() {
        // The token is fixed, so each run reaches the same case as long as the seed value stays
        // the same.
        processBundle(53226);
    }

    public Object dispatch(int i, Object... objArr) {
        return processBundle(i, objArr);
    }

    private Object processBundle(int i, Object... objArr) {
        // The modulus mixes a constant with FastRandomSource.getSeed(); any remainder other than
        // 2146 does nothing and returns null.
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2146: {
                // Long-value key: each character is decoded, raised by twice the mask plus its
                // index, and re-encoded. The output array is sized by the source length because
                // each input character yields exactly one output.
                short longMask = (short) (RandomMixer.nextRandomInt() ^ 0x168d);
                int[] longChars = new int["".length()];
                CharStream longIn = new CharStream("");
                int longLen = 0;
                while (longIn.hasNext()) {
                    int c = longIn.next();
                    Codec codec = Codec.forChar(c);
                    longChars[longLen] = codec.encode(longMask + longMask + longLen + codec.decode(c));
                    longLen++;
                }
                String longKey = new String(longChars, 0, longLen);
                // Text key uses the opposite sign and subtracts twice the mask plus the index;
                // with mask 3, the character at index 2 is lowered by 3 + 3 + 2 = 8.
                short textMask = (short) (FastRandomSource.getSeed() ^ 0xffff87cf);
                int[] textChars = new int["".length()];
                CharStream textIn = new CharStream("");
                int textLen = 0;
                while (textIn.hasNext()) {
                    int c = textIn.next();
                    Codec codec = Codec.forChar(c);
                    textChars[textLen] = codec.encode(codec.decode(c) - (textMask + textMask + textLen));
                    textLen++;
                }
                String textKey = new String(textChars, 0, textLen);
                // Name key adds (index * step) XOR mask, with the multiplication done first; at
                // index 2 with step 5 and mask 1, the offset is 10 ^ 1 = 11.
                short nameMask = (short) (PcgRandom.nextSeed() ^ 0xffffc9a7);
                short nameStep = (short) (PcgRandom.nextSeed() ^ 0xffffd721);
                int[] nameChars = new int["".length()];
                CharStream nameIn = new CharStream("");
                int nameLen = 0;
                while (nameIn.hasNext()) {
                    int c = nameIn.next();
                    Codec codec = Codec.forChar(c);
                    nameChars[nameLen] = codec.encode((nameLen * nameStep ^ nameMask) + codec.decode(c));
                    nameLen++;
                }
                String nameKey = new String(nameChars, 0, nameLen);
                MeasurementEventHandler measurementEventHandler = this.service;
                Bundle bundle2 = this.bundle;
                // These two calls run before any validation, so they happen even when the checks
                // below reject the bundle.
                measurementEventHandler.dispatch(76669, new Object[0]);
                measurementEventHandler.dispatch(46013, new Object[0]);
                // Validation comes before the manager's gate, so it applies whether or not an
                // event is recorded.
                Preconditions2.checkNotNull(bundle2);
                short requiredMask = (short) (RandomMixer.nextRandomInt() ^ 0x14f3);
                int[] requiredChars = new int["".length()];
                CharStream requiredIn = new CharStream("");
                int requiredLen = 0;
                while (requiredIn.hasNext()) {
                    int c = requiredIn.next();
                    Codec codec = Codec.forChar(c);
                    // Required key raises each character by the mask plus the index, without the
                    // doubling used for the long key.
                    requiredChars[requiredLen] = codec.encode(requiredMask + requiredLen + codec.decode(c));
                    requiredLen++;
                }
                String requiredKey = new String(requiredChars, 0, requiredLen);
                Preconditions2.checkNotEmpty(bundle2.getString(requiredKey));
                // Gate: when this manager dispatch answers false, no record is built and the else
                // branch logs instead.
                if (((Boolean) measurementEventHandler.manager.dispatch(219668, new Object[0])).booleanValue()) {
                    zzkq property;
                    // The setting only changes the last zzkq argument, an empty string when
                    // enabled and null otherwise; the other arguments match in both branches.
                    if (measurementEventHandler.manager.getSettings().isEnabled(null, Settings3.emptyStringFlag)) {
                        String string = bundle2.getString(requiredKey);
                        property = new zzkq(string, 0L, null, "");
                    } else {
                        String string = bundle2.getString(requiredKey);
                        property = new zzkq(string, 0L, null, null);
                    }
                    zzas buildEvent;
                    // An IllegalArgumentException while building the event ends the task with
                    // null, so no record reaches the sink.
                    try {
                        AppMeasurementUtils utils = measurementEventHandler.manager.getUtils();
                        String eventName = bundle2.getString(nameKey);
                        short originBase = (short) (RandomMixer.nextRandomInt() ^ 0x145e);
                        short originStep = (short) (RandomMixer.nextRandomInt() ^ 0x2bb9);
                        int[] originChars = new int["".length()];
                        CharStream originIn = new CharStream("");
                        int originLen = 0;
                        while (originIn.hasNext()) {
                            int c = originIn.next();
                            Codec codec = Codec.forChar(c);
                            int decoded = codec.decode(c);
                            short[] keys = KeyTable.keys;
                            // Origin key offset is a KeyTable entry, cycled by index modulo the
                            // table length, XOR (index * step + base), and it is subtracted.
                            // Because + binds tighter than ^, the addition happens before the XOR.
                            originChars[originLen] = codec.encode(decoded - (keys[originLen % keys.length] ^ originLen * originStep + originBase));
                            originLen++;
                        }
                        String originKey = new String(originChars, 0, originLen);
                        String origin = bundle2.getString(originKey);
                        String bundleKey = ApkFormat.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffa986), (short) (RandomSource2.nextInt2() ^ 0xffffdfea));
                        // The event takes the name, origin, a nested Bundle, the text value and
                        // the long value, plus fixed true and false flags.
                        buildEvent = utils.buildEvent(eventName, origin, bundle2.getBundle(bundleKey), bundle2.getString(textKey), bundle2.getLong(longKey), true, false);
                    } catch (IllegalArgumentException e) {
                        return null;
                    }
                    // These re-read the keys used for the event, so the record and its event carry
                    // the same name, text and long values.
                    String str = bundle2.getString(nameKey);
                    String str2 = bundle2.getString(textKey);
                    long l = bundle2.getLong(longKey);
                    boolean z = bundle2.getBoolean(ZipUtil.decodeString("", (short) (FastRandomSource.getSeed() ^ 0xffff980a)));
                    short extraMask = (short) (RandomSource2.nextInt2() ^ 0xffffd2b3);
                    short extraStep = (short) (RandomSource2.nextInt2() ^ 0xffffd7f0);
                    int[] extraChars = new int["".length()];
                    CharStream extraIn = new CharStream("");
                    int extraLen = 0;
                    while (extraIn.hasNext()) {
                        int c = extraIn.next();
                        Codec codec = Codec.forChar(c);
                        // Same offset shape as the name key, but subtracted instead of added.
                        extraChars[extraLen] = codec.encode(codec.decode(c) - (extraLen * extraStep ^ extraMask));
                        extraLen++;
                    }
                    String str3 = bundle2.getString(new String(extraChars, 0, extraLen));
                    long l1 = bundle2.getLong(TextDecoder.decode("", (short) (SeedGenerator.currentSeed() ^ 0x6a57),
                            (short) (SeedGenerator.currentSeed() ^ 0x3ec2)));
                    short lastMask = (short) (RandomSource2.nextInt2() ^ 0xffffc08d);
                    int[] lastChars = new int["".length()];
                    CharStream lastIn = new CharStream("");
                    int lastLen = 0;
                    while (lastIn.hasNext()) {
                        int c = lastIn.next();
                        Codec codec = Codec.forChar(c);
                        // Last key adds (mask XOR index), so the offset flips the mask's low bits
                        // instead of growing with the index.
                        lastChars[lastLen] = codec.encode((lastMask ^ lastLen) + codec.decode(c));
                        lastLen++;
                    }
                    long l2 = bundle2.getLong(new String(lastChars, 0, lastLen));
                    // The record holds the property, the built event and three long values; its
                    // seventh and ninth arguments are null.
                    zzaa entry = new zzaa(str, str2, property, l, z, str3, null, l1, null, l2, buildEvent);
                    // Ownership of the record passes to the event sink; the task keeps no
                    // reference.
                    measurementEventHandler.manager.getEventSink().dispatch(97063, entry);
                    return null;
                } else {
                    ((LogChannel) measurementEventHandler.manager.getServices().dispatch(219653, new Object[0]))
                            .dispatch(176227, ElfUtils.decodeName("", (short) (RandomMixer.nextRandomInt() ^ 0xe0d)));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
