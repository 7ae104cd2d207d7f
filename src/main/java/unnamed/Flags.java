/*
 * Holds the app's typed settings and a lazily supplied Config2. The Flags singleton wraps a
 * ConfigFactory in a provider, and its handlers either read that provider or query the Config2 it
 * yields. The static block builds each setting in turn: it decodes a key, and for string settings
 * a default as well, from stored character data using that setting's own shift scheme. It then
 * calls register, which creates a ConfigValue and appends it to allSettings. dispatchSettings also
 * reads a content-provider snapshot into a map for readAll.
 */
package unnamed;

import app.loader.FastRandomSource;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import app.loader.CharDecoder;
import app.loader.CharStream;
import app.loader.Codec;
import app.loader.ConstantDecoder;
import app.loader.EntropyState;
import app.loader.FieldDecoder;
import app.loader.KeyDecoder;
import app.loader.KeyTable;
import app.loader.LabelDecoder;
import app.loader.LiteralDecoder;
import app.loader.NameDecoder;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.SeedGenerator;
import app.loader.SlotStore;
import app.loader.StringDecoder;
import app.loader.SymbolDecoder;
import app.loader.TextDecoder;
import app.loader.TokenDecoder;
import app.loader.ValueDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Flags implements Provider {
  public static final Flags INSTANCE = new Flags();

  /**
   * The factory is wrapped once per Flags instance, and one handle case reads the Config2 through
   * this provider.
   */
  public final Provider<Config2> provider = ValueWrappers.ensureWrapped(ValueWrappers.wrapValue(new ConfigFactory()));

  public Flags() {}

  private Object handle(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 1: return provider.get();
      // This case re-enters dispatch with another selector, and whichever case that reaches
      // supplies the result.
      case 2544: return (Config2) dispatch(227307);
      default: return null;
    }
  }

  public static Object handleStatic(int clazz, Object... args) {
    switch (clazz % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
      case 4:
        ((Config2) INSTANCE.dispatch(211983)).isEnabled();
        return true;
      case 5:
        // Unboxes a Boolean that the Config2 returns through its own dispatch.
        return ((Boolean) ((Config2) INSTANCE.dispatch(158349)).dispatch(125145)).booleanValue();
      default: return null;
    }
  }

  public static boolean isEnabled() {
    return (Boolean) handleStatic(25544);
  }

  @Override
  public Object dispatch(int clazz, Object... args) {
    return handle(clazz, args);
  }

  @Override
  public final Object get() {
    return (Object) handle(206864);
  }

  public static Object dispatchStatic(int clazz, Object... args) {
    return handleStatic(clazz, args);
  }

    /**
     * Declared above the static block because static initializers run in textual order; placed
     * below it, allSettings would still be null when register appends to it.
     */
    public static final List<ConfigValue<?>> allSettings = Collections.synchronizedList(new ArrayList<>());
    public static final Set<ConfigValue<?>> settingKeys = Collections.synchronizedSet(new HashSet<>());

    // Setting keys and string defaults are stored obfuscated and decoded here at class load.
    static {
        // Ten seconds in milliseconds, used as both default and developer default for
        // cacheTimeoutMs and later for pollMs.
        Long tenSeconds = 10000L;
        ValueSupplier3 cacheTimeoutSupplier = TimestampProvider.INSTANCE;
        // The seed is XORed with a constant and cast to short, so only its low 16 bits survive as
        // a signed key between -32768 and 32767.
        short cacheTimeoutSeed = (short) (RandomSource.nextInt() ^ 0xffffbf50);
        short cacheTimeoutStep = (short) (RandomSource.nextInt() ^ 0xffffaa8d);
        int[] cacheTimeoutChars = new int["".length()];
        CharStream cacheTimeoutReader = new CharStream("");
        int cacheTimeoutLength = 0;
        while (cacheTimeoutReader.hasNext()) {
            int ch = cacheTimeoutReader.nextChar();
            // Each character picks its own Codec, which maps it to a numeric code and maps the
            // shifted code back to a character.
            Codec codec = Codec.select(ch);
            // Multiplication binds tighter than XOR, so the shift is (index * step) ^ seed; at
            // index 0 it is just the seed.
            cacheTimeoutChars[cacheTimeoutLength] = codec.encode(codec.decode(ch) - (cacheTimeoutLength * cacheTimeoutStep ^ cacheTimeoutSeed));
            cacheTimeoutLength++;
        }
        // The same value serves as default and developer default, and TimestampProvider.INSTANCE
        // supplies the value.
        cacheTimeoutMs = register(new String(cacheTimeoutChars, 0, cacheTimeoutLength), tenSeconds, tenSeconds, cacheTimeoutSupplier);
        // One day is 24 × 3,600,000 = 86,400,000 ms.
        Long oneDay = 86400000L;
        ValueSupplier3 dayMsSupplier = DefaultValueSupplier.INSTANCE;
        short dayMsSeed = (short) (RandomSource.nextInt() ^ 0xfffff60e);
        short dayMsStep = (short) (RandomSource.nextInt() ^ 0xfffff653);
        int[] dayMsChars = new int["".length()];
        CharStream dayMsReader = new CharStream("");
        int dayMsLength = 0;
        while (dayMsReader.hasNext()) {
            int ch = dayMsReader.nextChar();
            Codec codec = Codec.select(ch);
            // The shift is seed plus index, subtracted, with step added back; at index 2 the code
            // changes by step - seed - 2.
            dayMsChars[dayMsLength] = codec.encode(codec.decode(ch) - (dayMsSeed + dayMsLength) + dayMsStep);
            dayMsLength++;
        }
        dayMs = register(new String(dayMsChars, 0, dayMsLength), oneDay, oneDay, dayMsSupplier);
        // One hour is 60 × 60 × 1000 = 3,600,000 ms.
        Long oneHour = 3600000L;
        ValueSupplier3 dayHourSupplier = LongValueProvider4.INSTANCE;
        short dayHourSeed = (short) (PcgRandom.nextSeed() ^ 0xffff9fbb);
        int[] dayHourChars = new int["".length()];
        CharStream dayHourReader = new CharStream("");
        int dayHourLength = 0;
        while (dayHourReader.hasNext()) {
            int ch = dayHourReader.nextChar();
            Codec codec = Codec.select(ch);
            // The code is raised by seed XOR index, so consecutive characters get keys differing
            // in their low bits.
            dayHourChars[dayHourLength] = codec.encode((dayHourSeed ^ dayHourLength) + codec.decode(ch));
            dayHourLength++;
        }
        // Unlike most settings, the two defaults differ here: one day as default and one hour as
        // developer default.
        dayHourMs = register(new String(dayHourChars, 0, dayHourLength), oneDay, oneHour, dayHourSupplier);
        ValueSupplier3 stringFSupplier = StringValueProvider.INSTANCE;
        String stringFKey = TextDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffb7ba));
        short stringFSeed = (short) (SeedGenerator.currentSeed() ^ 0x73ac);
        int[] stringFChars = new int["".length()];
        CharStream stringFReader = new CharStream("");
        int stringFLength = 0;
        while (stringFReader.hasNext()) {
            int ch = stringFReader.nextChar();
            Codec codec = Codec.select(ch);
            // The key is tripled before the index is added, so the code drops by 3*seed + index.
            stringFChars[stringFLength] = codec.encode(codec.decode(ch) - (stringFSeed + stringFSeed + stringFSeed + stringFLength));
            stringFLength++;
        }
        String stringFDefault = new String(stringFChars, 0, stringFLength);
        // The decoded string is used as both default values of this string setting.
        stringSettingF = register(stringFKey, stringFDefault, stringFDefault, stringFSupplier);
        ValueSupplier3 stringGSupplier = StringValueProvider2.INSTANCE;
        String stringGKey = StringDecoder.decode("", (short) (FastRandomSource.getSeed() ^ 0xffffc04f));
        // Key and default come from two separate decoders, the default taking two derived shorts.
        String stringGDefault = CharDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffd222), (short) (RandomSource.nextInt() ^ 0xffffafbf));
        stringSettingG = register(stringGKey, stringGDefault, stringGDefault, stringGSupplier);
        // The hundred value is reused later as the default of flagR.
        Integer hundred = 100;
        ValueSupplier3 limit100Supplier = IntValueProvider.INSTANCE;
        limit100 = register(SymbolDecoder.decode("",
                (short) (PcgRandom.nextSeed() ^ 0xffffaff7), (short) (PcgRandom.nextSeed() ^ 0xffffbeb4)), hundred, hundred, limit100Supplier);
        // 65536 is 2^16 and is shared as the default of limit65536 and bufferSizeLimit.
        Integer size64k = 65536;
        ValueSupplier3 limit65536Supplier = IntValueProvider2.INSTANCE;
        short limit65536Seed = (short) (RandomSource.nextInt() ^ 0xffffc38d);
        int[] limit65536Chars = new int["".length()];
        CharStream limit65536Reader = new CharStream("");
        int limit65536Length = 0;
        while (limit65536Reader.hasNext()) {
            int ch = limit65536Reader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // + binds tighter than ^, so the subtracted shift is keys[index % keys.length] ^ (seed
            // + index).
            limit65536Chars[limit65536Length] = codec.encode(code - (keys[limit65536Length % keys.length] ^ limit65536Seed + limit65536Length));
            limit65536Length++;
        }
        limit65536 = register(new String(limit65536Chars, 0, limit65536Length), size64k, size64k, limit65536Supplier);
        ValueSupplier3 bufferSizeSupplier = IntValueProvider3.INSTANCE;
        bufferSizeLimit = register(LiteralDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xffffccd3), (short) (RandomSource.nextInt() ^ 0xffffc7a5)), size64k, size64k, bufferSizeSupplier);
        // The thousand value is shared by limit1000 and retryLimit.
        Integer thousand = 1000;
        ValueSupplier3 limit1000Supplier = IntValueProvider4.INSTANCE;
        short limit1000Seed = (short) (RandomSource2.nextInt2() ^ 0xffffd801);
        int[] limit1000Chars = new int["".length()];
        CharStream limit1000Reader = new CharStream("");
        int limit1000Length = 0;
        while (limit1000Reader.hasNext()) {
            int ch = limit1000Reader.nextChar();
            Codec codec = Codec.select(ch);
            // The code drops by seed + index, so each later character is shifted one more than the
            // one before.
            limit1000Chars[limit1000Length] = codec.encode(codec.decode(ch) - (limit1000Seed + limit1000Length));
            limit1000Length++;
        }
        limit1000 = register(new String(limit1000Chars, 0, limit1000Length), thousand, thousand, limit1000Supplier);
        // The hundredThousand value is shared by limit100000 and maxEntries.
        Integer hundredThousand = 100000;
        ValueSupplier3 limit100000Supplier = LongValueSource.INSTANCE;
        limit100000 = register(ConstantDecoder.decode("",
                (short) (FastRandomSource.getSeed() ^ 0xfffffc75)), hundredThousand, hundredThousand, limit100000Supplier);
        ValueSupplier3 retryLimitSupplier = IntValueProvider6.INSTANCE;
        retryLimit = register(NameDecoder.decode("",
                (short) (SeedGenerator.currentSeed() ^ 0x54c1)), thousand, thousand, retryLimitSupplier);
        Integer fiftyThousand = 50000;
        ValueSupplier3 limit50000Supplier = LongValueSupplier.INSTANCE;
        short limit50000Seed = (short) (RandomMixer.nextRandomInt() ^ 0x1936);
        short limit50000Step = (short) (RandomMixer.nextRandomInt() ^ 0x21f4);
        int[] limit50000Chars = new int["".length()];
        CharStream limit50000Reader = new CharStream("");
        int limit50000Length = 0;
        while (limit50000Reader.hasNext()) {
            int ch = limit50000Reader.nextChar();
            Codec codec = Codec.select(ch);
            // The shift (index * step) ^ seed is added to the code rather than subtracted.
            limit50000Chars[limit50000Length] = codec.encode((limit50000Length * limit50000Step ^ limit50000Seed) + codec.decode(ch));
            limit50000Length++;
        }
        limit50000 = register(new String(limit50000Chars, 0, limit50000Length), fiftyThousand, fiftyThousand, limit50000Supplier);
        Integer tenThousand = 10000;
        ValueSupplier3 limit10000Supplier = IntValueProvider7.INSTANCE;
        limit10000 = register(StringDecoder.decodeVariant("", (short) (EntropyState.getCachedValue() ^ 0xffffd9da)),
                tenThousand, tenThousand, limit10000Supplier);
        Integer ten = 10;
        ValueSupplier3 limit10Supplier = IntValueProvider8.INSTANCE;
        limit10 = register(NameDecoder.decodeVariant("",
                (short) (SlotStore.initSeed() ^ 0xffffdb61), (short) (SlotStore.initSeed() ^ 0xffffaf18)), ten, ten, limit10Supplier);
        ValueSupplier3 maxEntriesSupplier = IntValueProvider9.INSTANCE;
        // Same default as limit100000, both 100,000.
        maxEntries = register(LiteralDecoder.decodeVariant("",
                (short) (SlotStore.initSeed() ^ 0xfffff93b), (short) (SlotStore.initSeed() ^ 0xffff8d47)), hundredThousand, hundredThousand, maxEntriesSupplier);
        ValueSupplier3 stringRSupplier = ApiSingleton.INSTANCE;
        String stringRKey = KeyDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7964));
        short stringRSeed = (short) (RandomSource.nextInt() ^ 0xffffdbe1);
        short stringRStep = (short) (RandomSource.nextInt() ^ 0xffffba6f);
        int[] stringRChars = new int["".length()];
        CharStream stringRReader = new CharStream("");
        int stringRLength = 0;
        while (stringRReader.hasNext()) {
            int ch = stringRReader.nextChar();
            Codec codec = Codec.select(ch);
            // The default is decoded with (index * step) ^ seed subtracted, after the key came
            // from KeyDecoder.
            stringRChars[stringRLength] = codec.encode(codec.decode(ch) - (stringRLength * stringRStep ^ stringRSeed));
            stringRLength++;
        }
        String stringRDefault = new String(stringRChars, 0, stringRLength);
        stringSettingR = register(stringRKey, stringRDefault, stringRDefault, stringRSupplier);
        // Half a day is 12 × 3,600,000 = 43,200,000 ms.
        Long halfDay = 43200000L;
        ValueSupplier3 halfDaySupplier = LongValueProvider3.INSTANCE;
        short halfDaySeed = (short) (RandomSource.nextInt() ^ 0xffffb89f);
        short halfDayStep = (short) (RandomSource.nextInt() ^ 0xffffc215);
        int[] halfDayChars = new int["".length()];
        CharStream halfDayReader = new CharStream("");
        int halfDayLength = 0;
        while (halfDayReader.hasNext()) {
            int ch = halfDayReader.nextChar();
            Codec codec = Codec.select(ch);
            // Same shape as the dayMs decoding: minus (seed + index), plus step.
            halfDayChars[halfDayLength] = codec.encode(codec.decode(ch) - (halfDaySeed + halfDayLength) + halfDayStep);
            halfDayLength++;
        }
        halfDayMs = register(new String(halfDayChars, 0, halfDayLength), halfDay, halfDay, halfDaySupplier);
        ValueSupplier3 hourMsSupplier = LongValueProvider4Alt.INSTANCE;
        short hourMsSeed = (short) (RandomMixer.nextRandomInt() ^ 0x49ac);
        int[] hourMsChars = new int["".length()];
        CharStream hourMsReader = new CharStream("");
        int hourMsLength = 0;
        while (hourMsReader.hasNext()) {
            int ch = hourMsReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed XOR index to each code.
            hourMsChars[hourMsLength] = codec.encode((hourMsSeed ^ hourMsLength) + codec.decode(ch));
            hourMsLength++;
        }
        hourMs = register(new String(hourMsChars, 0, hourMsLength), oneHour, oneHour, hourMsSupplier);
        ValueSupplier3 hourMsAltSupplier = LongValueProvider5.INSTANCE;
        hourMsAlt = register(TextDecoder.decode("",
                (short) (SlotStore.initSeed() ^ 0xffff8080)), oneHour, oneHour, hourMsAltSupplier);
        ValueSupplier3 pollMsSupplier = LongValueProvider6.INSTANCE;
        // Shares the ten-second default with cacheTimeoutMs.
        pollMs = register(LabelDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffffac16)), tenSeconds, tenSeconds,
                pollMsSupplier);
        // One second as a Long, used only by limit1000Alt.
        Long oneSecond = 1000L;
        ValueSupplier3 limit1000AltSupplier = LongValueProvider7.INSTANCE;
        limit1000Alt = register(StringDecoder.decode("",
                (short) (RandomSource2.nextInt2() ^ 0xffffb7d1)), oneSecond, oneSecond, limit1000AltSupplier);
        // 500 ms as a Long.
        Long halfSecond = 500L;
        ValueSupplier3 limit500Supplier = LongValueProvider.INSTANCE;
        limit500 = register(CharDecoder.decode("", (short) (EntropyState.getCachedValue() ^ 0xffff82be),
                (short) (EntropyState.getCachedValue() ^ 0xffffe96c)), halfSecond, halfSecond, limit500Supplier);
        // One minute is 60 × 1000 = 60,000 ms.
        Long oneMinute = 60000L;
        ValueSupplier3 minuteMsSupplier = ValueSupplierImpl.INSTANCE;
        minuteMs = register(SymbolDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff69a),
                (short) (RandomSource2.nextInt2() ^ 0xffff921f)), oneMinute, oneMinute, minuteMsSupplier);
        ValueSupplier3 dayMsAltSupplier = LongValueProvider8.INSTANCE;
        short dayMsAltSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1544);
        int[] dayMsAltChars = new int[""
                .length()];
        CharStream dayMsAltReader = new CharStream("");
        int dayMsAltLength = 0;
        while (dayMsAltReader.hasNext()) {
            int ch = dayMsAltReader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // The subtracted shift is keys[index % keys.length] ^ (seed + index), the table index
            // wrapping when the string is longer than the table.
            dayMsAltChars[dayMsAltLength] = codec.encode(code - (keys[dayMsAltLength % keys.length] ^ dayMsAltSeed + dayMsAltLength));
            dayMsAltLength++;
        }
        dayMsAlt = register(new String(dayMsAltChars, 0, dayMsAltLength), oneDay, oneDay, dayMsAltSupplier);
        // One week is 7 × 86,400,000 = 604,800,000 ms and is shared with weekMsAlt.
        Long oneWeek = 604800000L;
        ValueSupplier3 weekMsSupplier = LongValueProvider2.INSTANCE;
        weekMs = register(LiteralDecoder.decode("",
                (short) (RandomSource2.nextInt2() ^ 0xffff8f52), (short) (RandomSource2.nextInt2() ^ 0xffff8830)), oneWeek, oneWeek, weekMsSupplier);
        Long fifteenSeconds = 15000L;
        ValueSupplier3 timeout15000Supplier = LongValueProvider9.INSTANCE;
        short timeout15000Seed = (short) (RandomMixer.nextRandomInt() ^ 0x3404);
        int[] timeout15000Chars = new int["".length()];
        CharStream timeout15000Reader = new CharStream("");
        int timeout15000Length = 0;
        while (timeout15000Reader.hasNext()) {
            int ch = timeout15000Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed + index from each code.
            timeout15000Chars[timeout15000Length] = codec.encode(codec.decode(ch) - (timeout15000Seed + timeout15000Length));
            timeout15000Length++;
        }
        timeoutMs15000 = register(new String(timeout15000Chars, 0, timeout15000Length), fifteenSeconds, fifteenSeconds, timeout15000Supplier);
        // Half an hour is 30 × 60,000 = 1,800,000 ms.
        Long halfHour = 1800000L;
        ValueSupplier3 halfHourSupplier = LongValueProvider10.INSTANCE;
        short halfHourSeed = (short) (RandomSource.nextInt() ^ 0xffff92cd);
        int[] halfHourChars = new int[""
                .length()];
        CharStream halfHourReader = new CharStream("");
        int halfHourLength = 0;
        while (halfHourReader.hasNext()) {
            int ch = halfHourReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds 2*seed + index to each code.
            halfHourChars[halfHourLength] = codec.encode(halfHourSeed + halfHourSeed + halfHourLength + codec.decode(ch));
            halfHourLength++;
        }
        halfHourMs = register(new String(halfHourChars, 0, halfHourLength), halfHour, halfHour, halfHourSupplier);
        Integer six = 6;
        ValueSupplier3 limit6Supplier = IntValueProvider10.INSTANCE;
        limit6 = register(NameDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x74df)), six, six, limit6Supplier);
        // Four weeks is 2,419,200,000 ms, above Integer.MAX_VALUE 2,147,483,647, so the L suffix
        // is required.
        Long fourWeeks = 2419200000L;
        ValueSupplier3 fourWeeksSupplier = LongValueProvider11.INSTANCE;
        fourWeeksMs = register(ValueDecoder.decode("",
                (short) (RandomSource2.nextInt2() ^ 0xffffde41), (short) (RandomSource2.nextInt2() ^ 0xfffffbdd)), fourWeeks, fourWeeks, fourWeeksSupplier);
        Integer four = 4;
        // An Integer setting with default 4, supplied by IntFromLongSupplier.
        ValueSupplier3 limit4Supplier = IntFromLongSupplier.INSTANCE;
        limit4 = register(StringDecoder.decodeVariant("", (short) (RandomMixer.nextRandomInt() ^ 0x6021)),
                four, four, limit4Supplier);
        Integer twoHundred = 200;
        ValueSupplier3 limit200Supplier = IntValueProvider11.INSTANCE;
        short limit200Seed = (short) (EntropyState.getCachedValue() ^ 0xfffff597);
        short limit200Step = (short) (EntropyState.getCachedValue() ^ 0xffffa8c1);
        int[] limit200Chars = new int[""
                .length()];
        CharStream limit200Reader = new CharStream("");
        int limit200Length = 0;
        while (limit200Reader.hasNext()) {
            int ch = limit200Reader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Java evaluates * then + then ^, so the subtracted shift is keys[index % keys.length]
            // ^ (index * step + seed).
            limit200Chars[limit200Length] = codec.encode(code - (keys[limit200Length % keys.length] ^ limit200Length * limit200Step + limit200Seed));
            limit200Length++;
        }
        limit200 = register(new String(limit200Chars, 0, limit200Length), twoHundred, twoHundred, limit200Supplier);
        Integer twentyFive = 25;
        limit25 = register(LiteralDecoder.decodeVariant("",
                (short) (RandomSource2.nextInt2() ^ 0xffffb246), (short) (RandomSource2.nextInt2() ^ 0xffffe5bf)), twentyFive, twentyFive, null);
        Integer fiveHundred = 500;
        short limit500AltSeed = (short) (RandomSource.nextInt() ^ 0xffffab8a);
        int[] limit500AltChars = new int["".length()];
        CharStream limit500AltReader = new CharStream("");
        int limit500AltLength = 0;
        while (limit500AltReader.hasNext()) {
            int ch = limit500AltReader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed XOR index from each code.
            limit500AltChars[limit500AltLength] = codec.encode(codec.decode(ch) - (limit500AltSeed ^ limit500AltLength));
            limit500AltLength++;
        }
        limit500Alt = register(new String(limit500AltChars, 0, limit500AltLength), fiveHundred, fiveHundred, null);
        // Shares the twentyFive default with limit25.
        limit25Alt = register(FieldDecoder.decode("",
                (short) (FastRandomSource.getSeed() ^ 0xffffa90a), (short) (FastRandomSource.getSeed() ^ 0xffffa0fd)), twentyFive, twentyFive, null);
        // Five seconds is 5,000 ms.
        Long fiveSeconds = 5000L;
        ValueSupplier3 limit5000Supplier = LongFlagProvider.INSTANCE;
        short limit5000Seed = (short) (FastRandomSource.getSeed() ^ 0xffffa7a4);
        short limit5000Step = (short) (FastRandomSource.getSeed() ^ 0xffff80c3);
        int[] limit5000Chars = new int[""
                .length()];
        CharStream limit5000Reader = new CharStream("");
        int limit5000Length = 0;
        while (limit5000Reader.hasNext()) {
            int ch = limit5000Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Minus (seed + index) plus step, the same shape as halfDayMs.
            limit5000Chars[limit5000Length] = codec.encode(codec.decode(ch) - (limit5000Seed + limit5000Length) + limit5000Step);
            limit5000Length++;
        }
        limit5000 = register(new String(limit5000Chars, 0, limit5000Length), fiveSeconds, fiveSeconds, limit5000Supplier);
        // Boolean.FALSE, shared as the default of every flag registered off.
        Boolean off = Boolean.FALSE;
        ValueSupplier3 flagLSupplier = FlagProvider2.INSTANCE;
        short flagLSeed = (short) (SeedGenerator.currentSeed() ^ 0x2dc);
        int[] flagLChars = new int["".length()];
        CharStream flagLReader = new CharStream("");
        int flagLLength = 0;
        while (flagLReader.hasNext()) {
            int ch = flagLReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed XOR index to each code.
            flagLChars[flagLLength] = codec.encode((flagLSeed ^ flagLLength) + codec.decode(ch));
            flagLLength++;
        }
        flagL = register(new String(flagLChars, 0, flagLLength), off, off, flagLSupplier);
        ValueSupplier3 stringMSupplier = StringFlagProvider.INSTANCE;
        short stringMKeySeed = (short) (FastRandomSource.getSeed() ^ 0xffff946f);
        int[] stringMKeyChars = new int["".length()];
        CharStream stringMKeyReader = new CharStream("");
        int stringMKeyLength = 0;
        while (stringMKeyReader.hasNext()) {
            int ch = stringMKeyReader.nextChar();
            Codec codec = Codec.select(ch);
            // The key adds 3*seed + index to each code.
            stringMKeyChars[stringMKeyLength] = codec.encode(stringMKeySeed + stringMKeySeed + stringMKeySeed + stringMKeyLength + codec.decode(ch));
            stringMKeyLength++;
        }
        String stringMKey = new String(stringMKeyChars, 0, stringMKeyLength);
        short stringMDefaultSeed = (short) (FastRandomSource.getSeed() ^ 0xffffdc93);
        int[] stringMDefaultChars = new int["".length()];
        CharStream stringMDefaultReader = new CharStream("");
        int stringMDefaultLength = 0;
        while (stringMDefaultReader.hasNext()) {
            int ch = stringMDefaultReader.nextChar();
            Codec codec = Codec.select(ch);
            // The default subtracts 3*seed + index, the opposite direction to the key, using a
            // different seed.
            stringMDefaultChars[stringMDefaultLength] = codec.encode(codec.decode(ch) - (stringMDefaultSeed + stringMDefaultSeed + stringMDefaultSeed + stringMDefaultLength));
            stringMDefaultLength++;
        }
        String stringMDefault = new String(stringMDefaultChars, 0, stringMDefaultLength);
        // Key and default are decoded separately, and the default fills both default slots.
        stringSettingM = register(stringMKey, stringMDefault, stringMDefault, stringMSupplier);
        // A default of -1 as a Long.
        Long minusOne = -1L;
        ValueSupplier3 unsetLongSupplier = LongValueSupplier2.INSTANCE;
        unsetLong = register(StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffffe3b)), minusOne, minusOne, unsetLongSupplier);
        // A default of -2 as an Integer.
        Integer minusTwo = -2;
        ValueSupplier3 unsetIntSupplier = IntValueProvider12.INSTANCE;
        short unsetIntSeed = (short) (RandomSource2.nextInt2() ^ 0xffffe38b);
        short unsetIntStep = (short) (RandomSource2.nextInt2() ^ 0xffff9128);
        int[] unsetIntChars = new int["".length()];
        CharStream unsetIntReader = new CharStream("");
        int unsetIntLength = 0;
        while (unsetIntReader.hasNext()) {
            int ch = unsetIntReader.nextChar();
            Codec codec = Codec.select(ch);
            // Both seed + index and step are subtracted from each code.
            unsetIntChars[unsetIntLength] = codec.encode(codec.decode(ch) - (unsetIntSeed + unsetIntLength) - unsetIntStep);
            unsetIntLength++;
        }
        unsetInt = register(new String(unsetIntChars, 0, unsetIntLength), minusTwo, minusTwo, unsetIntSupplier);
        // A default of -3.0 as a Double.
        Double minusThree = -3.0;
        ValueSupplier3 unsetDoubleSupplier = DoubleValueProvider.INSTANCE;
        unsetDouble = register(SymbolDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffe74a),
                (short) (RandomSource2.nextInt2() ^ 0xffff951e)), minusThree, minusThree, unsetDoubleSupplier);
        Integer fifty = 50;
        ValueSupplier3 limit50Supplier = IntValueSupplier2.INSTANCE;
        short limit50Seed = (short) (PcgRandom.nextSeed() ^ 0xffff9cb7);
        int[] limit50Chars = new int["".length()];
        CharStream limit50Reader = new CharStream("");
        int limit50Length = 0;
        while (limit50Reader.hasNext()) {
            int ch = limit50Reader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Subtracts keys[index % keys.length] ^ (seed + index), as for limit65536.
            limit50Chars[limit50Length] = codec.encode(code - (keys[limit50Length % keys.length] ^ limit50Seed + limit50Length));
            limit50Length++;
        }
        limit50 = register(new String(limit50Chars, 0, limit50Length), fifty, fifty, limit50Supplier);
        ValueSupplier3 flagRSupplier = IntValueSupplier.INSTANCE;
        // An Integer setting, despite its name, defaulting to the shared hundred.
        flagR = register(LiteralDecoder.decode("",
                (short) (RandomSource2.nextInt2() ^ 0xffff87d5), (short) (RandomSource2.nextInt2() ^ 0xfffff92b)), hundred, hundred, flagRSupplier);
        ValueSupplier3 weekMsAltSupplier = LongValueSupplier3.INSTANCE;
        // Shares the one-week default with weekMs.
        weekMsAlt = register(TokenDecoder.decode("",
                (short) (EntropyState.getCachedValue() ^ 0xffff8ab4)), oneWeek, oneWeek, weekMsAltSupplier);
        ValueSupplier3 flagTSupplier = BooleanValueProvider3.INSTANCE;
        short flagTSeed = (short) (RandomMixer.nextRandomInt() ^ 0x1036);
        int[] flagTChars = new int["".length()];
        CharStream flagTReader = new CharStream("");
        int flagTLength = 0;
        while (flagTReader.hasNext()) {
            int ch = flagTReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds 2*seed + index to each code.
            flagTChars[flagTLength] = codec.encode(flagTSeed + flagTSeed + flagTLength + codec.decode(ch));
            flagTLength++;
        }
        flagT = register(new String(flagTChars, 0, flagTLength), off, off, flagTSupplier);
        // Boolean.TRUE, shared as the default of every flag registered on.
        Boolean on = Boolean.TRUE;
        ValueSupplier3 flagUSupplier = BooleanValueProvider4.INSTANCE;
        short flagUSeed = (short) (RandomSource2.nextInt2() ^ 0xffffa9c9);
        int[] flagUChars = new int[""
                .length()];
        CharStream flagUReader = new CharStream("");
        int flagULength = 0;
        while (flagUReader.hasNext()) {
            int ch = flagUReader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts 2*seed + index from each code.
            flagUChars[flagULength] = codec.encode(codec.decode(ch) - (flagUSeed + flagUSeed + flagULength));
            flagULength++;
        }
        flagU = register(new String(flagUChars, 0, flagULength), on, on, flagUSupplier);
        ValueSupplier3 flagVSupplier = BooleanValueProvider5.INSTANCE;
        short flagVSeed = (short) (PcgRandom.nextSeed() ^ 0xffffb6eb);
        short flagVStep = (short) (PcgRandom.nextSeed() ^ 0xffff887d);
        int[] flagVChars = new int[""
                .length()];
        CharStream flagVReader = new CharStream("");
        int flagVLength = 0;
        while (flagVReader.hasNext()) {
            int ch = flagVReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds (index * step) ^ seed to each code.
            flagVChars[flagVLength] = codec.encode((flagVLength * flagVStep ^ flagVSeed) + codec.decode(ch));
            flagVLength++;
        }
        flagV = register(new String(flagVChars, 0, flagVLength), off, off, flagVSupplier);
        ValueSupplier3 flagWSupplier = DefaultFlagProvider.INSTANCE;
        short flagWSeed = (short) (RandomSource2.nextInt2() ^ 0xffffd02d);
        int[] flagWChars = new int["".length()];
        CharStream flagWReader = new CharStream("");
        int flagWLength = 0;
        while (flagWReader.hasNext()) {
            int ch = flagWReader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed + index to each code.
            flagWChars[flagWLength] = codec.encode(flagWSeed + flagWLength + codec.decode(ch));
            flagWLength++;
        }
        flagW = register(new String(flagWChars, 0, flagWLength), on, on, flagWSupplier);
        flagX = register(NameDecoder.decodeVariant("",
                (short) (FastRandomSource.getSeed() ^ 0xffffd1c2), (short) (FastRandomSource.getSeed() ^ 0xfffffc22)), off, off, null);
        ValueSupplier3 flagYSupplier = BooleanValueProvider.INSTANCE;
        flagY = register(LiteralDecoder.decodeVariant("",
                (short) (SeedGenerator.currentSeed() ^ 0x2cd6), (short) (SeedGenerator.currentSeed() ^ 0x623a)), on, on, flagYSupplier);
        ValueSupplier3 flagZSupplier = BooleanValueProvider6.INSTANCE;
        short flagZSeed = (short) (RandomSource2.nextInt2() ^ 0xffff90e3);
        int[] flagZChars = new int[""
                .length()];
        CharStream flagZReader = new CharStream("");
        int flagZLength = 0;
        while (flagZReader.hasNext()) {
            int ch = flagZReader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed XOR index from each code.
            flagZChars[flagZLength] = codec.encode(codec.decode(ch) - (flagZSeed ^ flagZLength));
            flagZLength++;
        }
        flagZ = register(new String(flagZChars, 0, flagZLength), off, off, flagZSupplier);
        ValueSupplier3 flagA0Supplier = BooleanValueProvider7.INSTANCE;
        flagA0 = register(FieldDecoder.decode("",
                (short) (PcgRandom.nextSeed() ^ 0xffffc6be), (short) (PcgRandom.nextSeed() ^ 0xfffff5fb)), off, off, flagA0Supplier);
        ValueSupplier3 flagB0Supplier = BooleanValueProvider2.INSTANCE;
        flagB0 = register(ValueDecoder.decodeVariant("",
                (short) (FastRandomSource.getSeed() ^ 0xffff8385), (short) (FastRandomSource.getSeed() ^ 0xffffefd6)), off, off, flagB0Supplier);
        ValueSupplier3 flagC0Supplier = BooleanFlagSupplier.INSTANCE;
        // The LabelDecoder variant takes a single derived short.
        flagC0 = register(LabelDecoder.decodeVariant("",
                (short) (RandomSource2.nextInt2() ^ 0xfffff5cc)), on, on, flagC0Supplier);
        ValueSupplier3 flagD0Supplier = BooleanFlagProvider4.INSTANCE;
        short flagD0Seed = (short) (RandomMixer.nextRandomInt() ^ 0x19ac);
        int[] flagD0Chars = new int["".length()];
        CharStream flagD0Reader = new CharStream("");
        int flagD0Length = 0;
        while (flagD0Reader.hasNext()) {
            int ch = flagD0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds 3*seed + index to each code.
            flagD0Chars[flagD0Length] = codec.encode(flagD0Seed + flagD0Seed + flagD0Seed + flagD0Length + codec.decode(ch));
            flagD0Length++;
        }
        flagD0 = register(new String(flagD0Chars, 0, flagD0Length), on, on, flagD0Supplier);
        ValueSupplier3 flagE0Supplier = BooleanFlagProvider.INSTANCE;
        short flagE0Seed = (short) (EntropyState.getCachedValue() ^ 0xffff8830);
        int[] flagE0Chars = new int[""
                .length()];
        CharStream flagE0Reader = new CharStream("");
        int flagE0Length = 0;
        while (flagE0Reader.hasNext()) {
            int ch = flagE0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts 3*seed + index from each code.
            flagE0Chars[flagE0Length] = codec.encode(codec.decode(ch) - (flagE0Seed + flagE0Seed + flagE0Seed + flagE0Length));
            flagE0Length++;
        }
        flagE0 = register(new String(flagE0Chars, 0, flagE0Length), off, off, flagE0Supplier);
        ValueSupplier3 flagF0Supplier = ConfigFlagSupplier.INSTANCE;
        flagF0 = register(StringDecoder.decode("",
                (short) (RandomSource.nextInt() ^ 0xfffffda4)), off, off, flagF0Supplier);
        ValueSupplier3 flagG0Supplier = BooleanFlagProvider5.INSTANCE;
        short flagG0Seed = (short) (SeedGenerator.currentSeed() ^ 0x1e6b);
        short flagG0Step = (short) (SeedGenerator.currentSeed() ^ 0x496b);
        int[] flagG0Chars = new int[""
                .length()];
        CharStream flagG0Reader = new CharStream("");
        int flagG0Length = 0;
        while (flagG0Reader.hasNext()) {
            int ch = flagG0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts both seed + index and step.
            flagG0Chars[flagG0Length] = codec.encode(codec.decode(ch) - (flagG0Seed + flagG0Length) - flagG0Step);
            flagG0Length++;
        }
        flagG0 = register(new String(flagG0Chars, 0, flagG0Length), on, on, flagG0Supplier);
        ValueSupplier3 flagH0Supplier = BooleanFlagProvider6.INSTANCE;
        flagH0 = register(SymbolDecoder.decode("",
                (short) (RandomMixer.nextRandomInt() ^ 0x3db4), (short) (RandomMixer.nextRandomInt() ^ 0x6d4c)), on, on, flagH0Supplier);
        ValueSupplier3 flagI0Supplier = FlagSupplier.INSTANCE;
        short flagI0Seed = (short) (RandomSource2.nextInt2() ^ 0xffffdb41);
        int[] flagI0Chars = new int["".length()];
        CharStream flagI0Reader = new CharStream("");
        int flagI0Length = 0;
        while (flagI0Reader.hasNext()) {
            int ch = flagI0Reader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Subtracts keys[index % keys.length] ^ (seed + index).
            flagI0Chars[flagI0Length] = codec.encode(code - (keys[flagI0Length % keys.length] ^ flagI0Seed + flagI0Length));
            flagI0Length++;
        }
        flagI0 = register(new String(flagI0Chars, 0, flagI0Length), off, off, flagI0Supplier);
        ValueSupplier3 flagJ0Supplier = FlagProvider22.INSTANCE;
        short flagJ0Seed = (short) (RandomSource2.nextInt2() ^ 0xffffee27);
        short flagJ0Step = (short) (RandomSource2.nextInt2() ^ 0xffff9812);
        int[] flagJ0Chars = new int["".length()];
        CharStream flagJ0Reader = new CharStream("");
        int flagJ0Length = 0;
        while (flagJ0Reader.hasNext()) {
            int ch = flagJ0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed + index and subtracts step; at index 0 the shift is seed - step.
            flagJ0Chars[flagJ0Length] = codec.encode(flagJ0Seed + flagJ0Length + codec.decode(ch) - flagJ0Step);
            flagJ0Length++;
        }
        flagJ0 = register(new String(flagJ0Chars, 0, flagJ0Length), off, off, flagJ0Supplier);
        ValueSupplier3 flagK0Supplier = ObjectFlagProvider.INSTANCE;
        short flagK0Seed = (short) (EntropyState.getCachedValue() ^ 0xfffff5bf);
        int[] flagK0Chars = new int[""
                .length()];
        CharStream flagK0Reader = new CharStream("");
        int flagK0Length = 0;
        while (flagK0Reader.hasNext()) {
            int ch = flagK0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed + index from each code.
            flagK0Chars[flagK0Length] = codec.encode(codec.decode(ch) - (flagK0Seed + flagK0Length));
            flagK0Length++;
        }
        flagK0 = register(new String(flagK0Chars, 0, flagK0Length), off, off, flagK0Supplier);
        ValueSupplier3 flagL0Supplier = BooleanValueSupplier.INSTANCE;
        flagL0 = register(ConstantDecoder.decode("",
                (short) (PcgRandom.nextSeed() ^ 0xffffe5d2)), off, off, flagL0Supplier);
        ValueSupplier3 flagM0Supplier = BooleanFlagProvider7.INSTANCE;
        flagM0 = register(NameDecoder.decode("",
                (short) (SlotStore.initSeed() ^ 0xffffe165)), off, off, flagM0Supplier);
        ValueSupplier3 flagN0Supplier = BooleanFlagProvider8.INSTANCE;
        short flagN0Seed = (short) (SeedGenerator.currentSeed() ^ 0x794f);
        short flagN0Step = (short) (SeedGenerator.currentSeed() ^ 0x406f);
        int[] flagN0Chars = new int[""
                .length()];
        CharStream flagN0Reader = new CharStream("");
        int flagN0Length = 0;
        while (flagN0Reader.hasNext()) {
            int ch = flagN0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds (index * step) ^ seed to each code.
            flagN0Chars[flagN0Length] = codec.encode((flagN0Length * flagN0Step ^ flagN0Seed) + codec.decode(ch));
            flagN0Length++;
        }
        flagN0 = register(new String(flagN0Chars, 0, flagN0Length), on, on, flagN0Supplier);
        ValueSupplier3 flagO0Supplier = BooleanValueSupplier2.INSTANCE;
        flagO0 = register(StringDecoder.decodeVariant("",
                (short) (RandomMixer.nextRandomInt() ^ 0x76ac)), on, on, flagO0Supplier);
        ValueSupplier3 flagP0Supplier = FlagSupplier2.INSTANCE;
        flagP0 = register(NameDecoder.decodeVariant("",
                (short) (RandomMixer.nextRandomInt() ^ 0x560a), (short) (RandomMixer.nextRandomInt() ^ 0x73fc)), on, on, flagP0Supplier);
        ValueSupplier3 flagQ0Supplier = BooleanFlagProvider9.INSTANCE;
        flagQ0 = register(LiteralDecoder.decodeVariant("",
                (short) (RandomSource2.nextInt2() ^ 0xffffa5a7), (short) (RandomSource2.nextInt2() ^ 0xffff84e3)), off, off, flagQ0Supplier);
        ValueSupplier3 flagR0Supplier = BooleanFlagProvider10.INSTANCE;
        flagR0 = register(KeyDecoder.decode("",
                (short) (RandomMixer.nextRandomInt() ^ 0x7663)), off, off, flagR0Supplier);
        ValueSupplier3 flagS0Supplier = BooleanFlagProvider2.INSTANCE;
        flagS0 = register(FieldDecoder.decode("",
                (short) (EntropyState.getCachedValue() ^ 0xffff8d02), (short) (EntropyState.getCachedValue() ^ 0xffff8f37)), on, on, flagS0Supplier);
        ValueSupplier3 flagT0Supplier = BooleanFlagProvider11.INSTANCE;
        short flagT0Seed = (short) (SlotStore.initSeed() ^ 0xffff95af);
        short flagT0Step = (short) (SlotStore.initSeed() ^ 0xffffb532);
        int[] flagT0Chars = new int["".length()];
        CharStream flagT0Reader = new CharStream("");
        int flagT0Length = 0;
        while (flagT0Reader.hasNext()) {
            int ch = flagT0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed + index and adds step.
            flagT0Chars[flagT0Length] = codec.encode(codec.decode(ch) - (flagT0Seed + flagT0Length) + flagT0Step);
            flagT0Length++;
        }
        flagT0 = register(new String(flagT0Chars, 0, flagT0Length), on, on, flagT0Supplier);
        ValueSupplier3 flagU0Supplier = LegacyFlagProvider.INSTANCE;
        short flagU0Seed = (short) (RandomSource2.nextInt2() ^ 0xffffcc07);
        int[] flagU0Chars = new int[""
                .length()];
        CharStream flagU0Reader = new CharStream("");
        int flagU0Length = 0;
        while (flagU0Reader.hasNext()) {
            int ch = flagU0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed XOR index to each code.
            flagU0Chars[flagU0Length] = codec.encode((flagU0Seed ^ flagU0Length) + codec.decode(ch));
            flagU0Length++;
        }
        flagU0 = register(new String(flagU0Chars, 0, flagU0Length), off, off, flagU0Supplier);
        ValueSupplier3 flagV0Supplier = FlagValueProvider.INSTANCE;
        short flagV0Seed = (short) (PcgRandom.nextSeed() ^ 0xffffc50a);
        int[] flagV0Chars = new int[""
                .length()];
        CharStream flagV0Reader = new CharStream("");
        int flagV0Length = 0;
        while (flagV0Reader.hasNext()) {
            int ch = flagV0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds 3*seed + index to each code.
            flagV0Chars[flagV0Length] = codec.encode(flagV0Seed + flagV0Seed + flagV0Seed + flagV0Length + codec.decode(ch));
            flagV0Length++;
        }
        flagV0 = register(new String(flagV0Chars, 0, flagV0Length), on, on, flagV0Supplier);
        // An Integer default of 203600 is used for both default slots of flagW0.
        Integer flagW0Default = 203600;
        ValueSupplier3 flagW0Supplier = IntFlagProvider.INSTANCE;
        short flagW0Seed = (short) (EntropyState.getCachedValue() ^ 0xffff876f);
        int[] flagW0Chars = new int[""
                .length()];
        CharStream flagW0Reader = new CharStream("");
        int flagW0Length = 0;
        while (flagW0Reader.hasNext()) {
            int ch = flagW0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts 3*seed + index from each code.
            flagW0Chars[flagW0Length] = codec.encode(codec.decode(ch) - (flagW0Seed + flagW0Seed + flagW0Seed + flagW0Length));
            flagW0Length++;
        }
        flagW0 = register(new String(flagW0Chars, 0, flagW0Length), flagW0Default, flagW0Default, flagW0Supplier);
        ValueSupplier3 flagX0Supplier = BooleanFlagProvider11Alt.INSTANCE;
        flagX0 = register(StringDecoder.decode("",
                (short) (EntropyState.getCachedValue() ^ 0xfffff336)), on, on, flagX0Supplier);
        ValueSupplier3 flagY0Supplier = BooleanFlagSupplierAlt.INSTANCE;
        short flagY0Seed = (short) (PcgRandom.nextSeed() ^ 0xffffac12);
        short flagY0Step = (short) (PcgRandom.nextSeed() ^ 0xffffb4db);
        int[] flagY0Chars = new int[""
                .length()];
        CharStream flagY0Reader = new CharStream("");
        int flagY0Length = 0;
        while (flagY0Reader.hasNext()) {
            int ch = flagY0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts both seed + index and step.
            flagY0Chars[flagY0Length] = codec.encode(codec.decode(ch) - (flagY0Seed + flagY0Length) - flagY0Step);
            flagY0Length++;
        }
        flagY0 = register(new String(flagY0Chars, 0, flagY0Length), off, off, flagY0Supplier);
        ValueSupplier3 flagZ0Supplier = BooleanFlagProvider12.INSTANCE;
        short flagZ0Seed = (short) (EntropyState.getCachedValue() ^ 0xffffa239);
        short flagZ0Step = (short) (EntropyState.getCachedValue() ^ 0xffffb986);
        int[] flagZ0Chars = new int["".length()];
        CharStream flagZ0Reader = new CharStream("");
        int flagZ0Length = 0;
        while (flagZ0Reader.hasNext()) {
            int ch = flagZ0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed + index + step to each code.
            flagZ0Chars[flagZ0Length] = codec.encode(flagZ0Seed + flagZ0Length + codec.decode(ch) + flagZ0Step);
            flagZ0Length++;
        }
        flagZ0 = register(new String(flagZ0Chars, 0, flagZ0Length), on, on, flagZ0Supplier);
        ValueSupplier3 flagUpperA0Supplier = BooleanFlagProvider13.INSTANCE;
        short flagUpperA0Seed = (short) (FastRandomSource.getSeed() ^ 0xffffe1c7);
        int[] flagUpperA0Chars = new int[""
                .length()];
        CharStream flagUpperA0Reader = new CharStream("");
        int flagUpperA0Length = 0;
        while (flagUpperA0Reader.hasNext()) {
            int ch = flagUpperA0Reader.nextChar();
            Codec codec = Codec.select(ch);
            int code = codec.decode(ch);
            short[] keys = KeyTable.keys;
            // Subtracts keys[index % keys.length] ^ (seed + index).
            flagUpperA0Chars[flagUpperA0Length] = codec.encode(code - (keys[flagUpperA0Length % keys.length] ^ flagUpperA0Seed + flagUpperA0Length));
            flagUpperA0Length++;
        }
        flagUpperA0 = register(new String(flagUpperA0Chars, 0, flagUpperA0Length), off, off, flagUpperA0Supplier);
        ValueSupplier3 flagUpperB0Supplier = BooleanFlagProviderAlt.INSTANCE;
        flagUpperB0 = register(LiteralDecoder.decode("", (short) (SlotStore.initSeed() ^ 0xffffd8df),
                (short) (SlotStore.initSeed() ^ 0xffffe2db)), off, off, flagUpperB0Supplier);
        ValueSupplier3 flagUpperC0Supplier = ToggleFlagSupplier.INSTANCE;
        short flagUpperC0Seed = (short) (FastRandomSource.getSeed() ^ 0xfffff278);
        int[] flagUpperC0Chars = new int["".length()];
        CharStream flagUpperC0Reader = new CharStream("");
        int flagUpperC0Length = 0;
        while (flagUpperC0Reader.hasNext()) {
            int ch = flagUpperC0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Subtracts seed + index from each code.
            flagUpperC0Chars[flagUpperC0Length] = codec.encode(codec.decode(ch) - (flagUpperC0Seed + flagUpperC0Length));
            flagUpperC0Length++;
        }
        flagUpperC0 = register(new String(flagUpperC0Chars, 0, flagUpperC0Length), on, on, flagUpperC0Supplier);
        ValueSupplier3 flagUpperD0Supplier = BooleanFlagProvider14.INSTANCE;
        flagUpperD0 = register(ConstantDecoder.decode("", (short) (RandomMixer.nextRandomInt() ^ 0x7a2a)), on, on, flagUpperD0Supplier);
        ValueSupplier3 flagUpperE0Supplier = BooleanFlagProvider15.INSTANCE;
        flagUpperE0 = register(NameDecoder.decode("",
                (short) (RandomMixer.nextRandomInt() ^ 0x74f8)), on, on, flagUpperE0Supplier);
        ValueSupplier3 flagUpperF0Supplier = FlagProvider.INSTANCE;
        flagUpperF0 = register(ValueDecoder.decode("",
                (short) (SlotStore.initSeed() ^ 0xffffb231), (short) (SlotStore.initSeed() ^ 0xffff90aa)), off, off, flagUpperF0Supplier);
        ValueSupplier3 flagUpperG0Supplier = FlagProvider3.INSTANCE;
        short flagUpperG0Seed = (short) (SlotStore.initSeed() ^ 0xffffcd5c);
        int[] flagUpperG0Chars = new int["".length()];
        CharStream flagUpperG0Reader = new CharStream("");
        int flagUpperG0Length = 0;
        while (flagUpperG0Reader.hasNext()) {
            int ch = flagUpperG0Reader.nextChar();
            Codec codec = Codec.select(ch);
            // Adds seed + index to each code.
            flagUpperG0Chars[flagUpperG0Length] = codec.encode(flagUpperG0Seed + flagUpperG0Length + codec.decode(ch));
            flagUpperG0Length++;
        }
        flagUpperG0 = register(new String(flagUpperG0Chars, 0, flagUpperG0Length), off, off, flagUpperG0Supplier);
        ValueSupplier3 flagUpperH0Supplier = FlagProvider4.INSTANCE;
        // The last registration, so this setting sits at the end of allSettings.
        flagUpperH0 = register(NameDecoder.decodeVariant("", (short) (RandomSource2.nextInt2() ^ 0xffff9f71),
                (short) (RandomSource2.nextInt2() ^ 0xffffdd6f)), off, off, flagUpperH0Supplier);
    }

    /**
     * These finals are assigned in the static block above; Java allows assigning a static field by
     * simple name before its declaration, and definite assignment requires each one to be set
     * exactly once there.
     */
    public static final ConfigValue<Long> cacheTimeoutMs;
    public static final ConfigValue<Long> dayMs;
    public static final ConfigValue<Long> dayHourMs;
    public static final ConfigValue<String> stringSettingF;
    public static final ConfigValue<String> stringSettingG;
    public static final ConfigValue<Integer> limit100;
    public static final ConfigValue<Integer> limit65536;
    public static final ConfigValue<Integer> bufferSizeLimit;
    public static final ConfigValue<Integer> limit1000;
    public static final ConfigValue<Integer> limit100000;
    public static final ConfigValue<Integer> retryLimit;
    public static final ConfigValue<Integer> limit50000;
    public static final ConfigValue<Integer> limit10000;
    public static final ConfigValue<Integer> limit10;
    public static final ConfigValue<Integer> maxEntries;
    public static final ConfigValue<String> stringSettingR;
    public static final ConfigValue<Long> halfDayMs;
    public static final ConfigValue<Long> hourMs;
    public static final ConfigValue<Long> hourMsAlt;
    public static final ConfigValue<Long> pollMs;
    public static final ConfigValue<Long> limit1000Alt;
    public static final ConfigValue<Long> limit500;
    public static final ConfigValue<Long> minuteMs;
    public static final ConfigValue<Long> dayMsAlt;
    public static final ConfigValue<Long> weekMs;
    public static final ConfigValue<Long> timeoutMs15000;
    public static final ConfigValue<Long> halfHourMs;
    public static final ConfigValue<Integer> limit6;
    public static final ConfigValue<Long> fourWeeksMs;
    public static final ConfigValue<Integer> limit4;
    public static final ConfigValue<Integer> limit200;
    public static final ConfigValue<Integer> limit25;
    public static final ConfigValue<Integer> limit500Alt;
    public static final ConfigValue<Integer> limit25Alt;
    public static final ConfigValue<Long> limit5000;
    public static final ConfigValue<Boolean> flagL;
    public static final ConfigValue<String> stringSettingM;
    public static final ConfigValue<Long> unsetLong;
    public static final ConfigValue<Integer> unsetInt;
    public static final ConfigValue<Double> unsetDouble;
    public static final ConfigValue<Integer> limit50;
    public static final ConfigValue<Integer> flagR;
    public static final ConfigValue<Long> weekMsAlt;
    public static final ConfigValue<Boolean> flagT;
    public static final ConfigValue<Boolean> flagU;
    public static final ConfigValue<Boolean> flagV;
    public static final ConfigValue<Boolean> flagW;
    public static final ConfigValue<Boolean> flagX;
    public static final ConfigValue<Boolean> flagY;
    public static final ConfigValue<Boolean> flagZ;
    public static final ConfigValue<Boolean> flagA0;
    public static final ConfigValue<Boolean> flagB0;
    public static final ConfigValue<Boolean> flagC0;
    public static final ConfigValue<Boolean> flagD0;
    public static final ConfigValue<Boolean> flagE0;
    public static final ConfigValue<Boolean> flagF0;
    public static final ConfigValue<Boolean> flagG0;
    public static final ConfigValue<Boolean> flagH0;
    public static final ConfigValue<Boolean> flagI0;
    public static final ConfigValue<Boolean> flagJ0;
    public static final ConfigValue<Boolean> flagK0;
    public static final ConfigValue<Boolean> flagL0;
    public static final ConfigValue<Boolean> flagM0;
    public static final ConfigValue<Boolean> flagN0;
    public static final ConfigValue<Boolean> flagO0;
    public static final ConfigValue<Boolean> flagP0;
    public static final ConfigValue<Boolean> flagQ0;
    public static final ConfigValue<Boolean> flagR0;
    public static final ConfigValue<Boolean> flagS0;
    public static final ConfigValue<Boolean> flagT0;
    public static final ConfigValue<Boolean> flagU0;
    public static final ConfigValue<Boolean> flagV0;
    public static final ConfigValue<Integer> flagW0;
    public static final ConfigValue<Boolean> flagX0;
    public static final ConfigValue<Boolean> flagY0;
    public static final ConfigValue<Boolean> flagZ0;
    public static final ConfigValue<Boolean> flagUpperA0;
    public static final ConfigValue<Boolean> flagUpperB0;
    public static final ConfigValue<Boolean> flagUpperC0;
    public static final ConfigValue<Boolean> flagUpperD0;
    public static final ConfigValue<Boolean> flagUpperE0;
    public static final ConfigValue<Boolean> flagUpperF0;
    public static final ConfigValue<Boolean> flagUpperG0;
    public static final ConfigValue<Boolean> flagUpperH0;

    public static <V> ConfigValue<V> register(String key, V defaultValue, V developerDefault, ValueSupplier3<V> supplier) {
        // Passes the four values in order to dispatchSettings; the cast to ConfigValue<V> is
        // unchecked, so a type mismatch would surface only when the value is used.
        return (ConfigValue<V>) dispatchSettings(127703, key, defaultValue, developerDefault, supplier);
    }

    public static Map<String, String> readAll(Context context) {
        // Obtains the provider snapshot as a map through dispatchSettings.
        return (Map<String, String>) dispatchSettings(160904, context);
    }

    // Selector 2 reads the provider map, 3 registers a setting, 4 returns all settings.
    public static Object dispatchSettings(int i, Object... objArr) {
        Object obj;
        // The same seed-derived divisor as the other handlers decides which case a caller's
        // selector reaches.
        switch (i % ((FastRandomSource.getSeed() ^ 0xDFB3EDA4)) ) {
            case 2:
                ContentResolver contentResolver = ((Context) objArr[0]).getContentResolver();
                short uriSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9171);
                short uriStep = (short) (RandomSource2.nextInt2() ^ 0xffffffbc);
                int[] uriChars = new int["".length()];
                CharStream uriReader = new CharStream("");
                int uriLength = 0;
                while (uriReader.hasNext()) {
                    int ch = uriReader.nextChar();
                    Codec codec = Codec.select(ch);
                    int code = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // + and * bind before ^, so each code is raised by keys[index % keys.length] ^
                    // (2*seed + index*step).
                    uriChars[uriLength] = codec.encode((keys[uriLength % keys.length] ^ uriSeed + uriSeed + uriLength * uriStep) + code);
                    uriLength++;
                }
                // The decoded text becomes a Uri through UriCache, and ProviderMap reads it with
                // the context's ContentResolver.
                ProviderMap snapshot = (ProviderMap) ProviderMap.getSnapshotOrDefault(5114, contentResolver, (Uri) UriCache.getCachedUri(222200, new String(uriChars, 0, uriLength)));
                if (snapshot == null) {
                    // A missing snapshot yields Collections.emptyMap(), which is immutable, so
                    // callers receive an empty map rather than null.
                    obj = Collections.emptyMap();
                } else {
                    obj = snapshot.snapshot();
                }
                return obj;
            case 3:
                // The fifth constructor argument is always null here, whatever register was given.
                ConfigValue configValue = new ConfigValue((String) objArr[0], objArr[1], objArr[2], (ValueSupplier3) objArr[3], null);
                ((List) allSettings).add(configValue);
                return configValue;
            case 4:
                return allSettings;
            default:
                return null;
        }
    }
}
