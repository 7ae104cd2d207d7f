/*
 * List of distinct locales built from varargs, keeping first-seen order together with a
 * comma-separated tag string of each language and its optional country. One private switch, keyed
 * on methodId modulo a seed-derived divisor, serves equals, hashCode, toString, indexed lookup and
 * unwrap, and the public overrides only pass fixed ids into it. Three shared locales are built in
 * the static block from strings decoded with seed-derived keys. appendLocale is a separate static
 * switch that the constructor uses to write one tag.
 */
package unnamed;

import app.loader.CharStream;
import app.loader.Codec;
import app.loader.EntropyState;
import app.loader.FastRandomSource;
import app.loader.KeyTable;
import app.loader.PcgRandom;
import app.loader.RandomMixer;
import app.loader.RandomSource;
import app.loader.SeedGenerator;
import loader.SeedSource;
import loader.StringCipher;
import loader.StringDecoder;
import loader.StringShifter;
import loader.StringUnmasker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class LocaleList2 implements Dispatchable6 {
    /**
     * Shared zero-length array that the constructor stores for every empty argument list.
     */
    public static final Locale[] EMPTY_LOCALES = new Locale[0];
    public static final Locale localeOne;
    public static final Locale localeTwo;
    public static final Locale localeThree;
    /**
     * Copies of the input locales with duplicates removed, in first-seen order; equals, hashCode,
     * toString and indexed lookup read only this array.
     */
    public final Locale[] locales;
    /**
     * Built alongside locales through appendLocale; for the inputs en-US and fr it reads en-US,fr.
     */
    public final String languageTags;

    @Override
    public Object unwrap() {
        // unwrap goes through the private switch like the other public methods and returns
        // whatever case the fixed id reaches.
        return this.dispatchInternal(197000);
    }

    public LocaleList2(Locale... localeArgs) {
        // An empty argument list skips every check and leaves both fields empty.
        if (localeArgs.length == 0) {
            this.locales = EMPTY_LOCALES;
            this.languageTags = "";
        } else {
            List<Locale> list = new ArrayList<>();
            HashSet<Locale> seen = new HashSet<>();
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < localeArgs.length; i++) {
                Locale locale = localeArgs[i];
                // A null entry throws NullPointerException with a message made of a decoded
                // prefix, the entry's index and a decoded suffix; earlier entries were processed,
                // but neither field is assigned.
                if (locale == null) {
                    StringBuilder message = new StringBuilder()
                            .append(StringShifter.shift("", (short) (EntropyState.getCachedValue() ^ 0xffffc817)))
                            .append(i);
                    short key = (short) (PcgRandom.nextSeed() ^ 0xffffafa8);
                    short offset = (short) (PcgRandom.nextSeed() ^ 0xffffd2d4);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;

                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.select(ch);
                        // Each code point is lowered by the key plus its position and then by the
                        // offset.
                        codes[index] = codec.encode(codec.decode(ch) - (key + index) - offset);
                        index++;
                    }

                    String text = message.append(new String(codes, 0, index)).toString();
                    throw new NullPointerException(text);
                }

                // Duplicates are found with Locale.equals through the HashSet, so a repeated
                // locale is dropped and only its first occurrence stays.
                if (!seen.contains(locale)) {
                    // Locale.clone gives a separate Locale object, so the list keeps its own
                    // instances rather than the caller's.
                    Locale copy = (Locale) locale.clone();
                    list.add(copy);
                    appendLocale(191553, builder, copy);
                    if (i < localeArgs.length - 1) {
                        builder.append(',');
                    }

                    seen.add(copy);
                }
            }

            // toArray with a correctly sized array keeps the stored locales in insertion order.
            this.locales = list.toArray(new Locale[list.size()]);
            this.languageTags = builder.toString();
        }
    }

    static {
        // The first shared locale is built from a language and a country, each decoded with two
        // keys taken from seed calls.
        String language = StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffaf12), (short) (RandomSource.nextInt() ^ 0xfffffaf1));
        String country = StringUnmasker.unmask("", (short) (PcgRandom.nextSeed() ^ 0xffff9f67), (short) (PcgRandom.nextSeed() ^ 0xffffcb31));
        localeOne = new Locale(language, country);

        short languageKey = (short) (RandomMixer.seed() ^ 0x2778);
        int[] languageCodes = new int["".length()];
        CharStream languageStream = new CharStream("");
        int languageIndex = 0;

        while (languageStream.hasNext()) {
            int ch = languageStream.nextChar();
            Codec codec = Codec.select(ch);
            // The key is XORed with the position, and that sum is added to each code point.
            languageCodes[languageIndex] = codec.encode((languageKey ^ languageIndex) + codec.decode(ch));
            languageIndex++;
        }

        String secondLanguage = new String(languageCodes, 0, languageIndex);

        short countryKey = (short) (SeedSource.current() ^ 0xffffaa16);
        int[] countryCodes = new int["".length()];
        CharStream countryStream = new CharStream("");
        int countryIndex = 0;

        while (countryStream.hasNext()) {
            int ch = countryStream.nextChar();
            Codec codec = Codec.select(ch);
            // Here the key is added three times, plus the position, to each code point.
            countryCodes[countryIndex] = codec.encode(countryKey + countryKey + countryKey + countryIndex + codec.decode(ch));
            countryIndex++;
        }

        String secondCountry = new String(countryCodes, 0, countryIndex);
        localeTwo = new Locale(secondLanguage, secondCountry);

        short tagKey = (short) (PcgRandom.nextSeed() ^ 0xffffd963);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagIndex = 0;

        while (tagStream.hasNext()) {
            int ch = tagStream.nextChar();
            Codec codec = Codec.select(ch);
            // This decode takes three times the key plus the position away from each code point.
            tagCodes[tagIndex] = codec.encode(codec.decode(ch) - (tagKey + tagKey + tagKey + tagIndex));
            tagIndex++;
        }

        // The third locale is made by the LocaleWrapper factory from the decoded tag instead of
        // the Locale constructor.
        localeThree = (Locale) LocaleWrapper.dispatchFactory(127705, new String(tagCodes, 0, tagIndex));
    }

    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 342:
                return null;
            case 992: {
                Object other = args[0];
                // Identity returns true before any element is compared.
                if (other == this) {
                    return true;
                }

                // instanceof is false for null, so comparing with null returns false.
                if (!(other instanceof LocaleList2)) {
                    return false;
                }

                Locale[] otherLocales = ((LocaleList2) other).locales;
                // Lists are equal only with the same length and equal locales at every position,
                // so order matters: en,fr differs from fr,en.
                if (this.locales.length != otherLocales.length) {
                    return false;
                }

                for (int i = 0; i < this.locales.length; i++) {
                    if (!this.locales[i].equals(otherLocales[i])) {
                        return false;
                    }
                }

                return true;
            }
            case 1093: {
                int index = (Integer) args[0];
                // Out-of-range indices give null instead of an exception: with 2 locales, -1 and 2
                // both yield null and 1 yields the second locale.
                return index < 0 ? null : (index >= this.locales.length ? null : this.locales[index]);
            }
            case 1416: {
                // Same fold with 31 as List.hashCode, so equal arrays hash equally; an empty list
                // hashes to 1.
                int hash = 1;
                for (int i = 0; i < this.locales.length; i++) {
                    hash = hash * 31 + this.locales[i].hashCode();
                }

                return hash;
            }
            case 2411: {
                StringBuilder builder = new StringBuilder();
                builder.append(StringCipher.decipher("", (short) (EntropyState.getCachedValue() ^ 0xfffff26e), (short) (EntropyState.getCachedValue() ^ 0xffff97f4)));
                for (int i = 0; i < this.locales.length; i++) {
                    // Each Locale is appended with its toString, which joins language and country
                    // with an underscore, unlike the hyphen in languageTags.
                    builder.append(this.locales[i]);
                    if (i < this.locales.length - 1) {
                        builder.append(',');
                    }
                }

                short key = (short) (SeedGenerator.currentSeed() ^ 0x2c9a);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;

                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.select(ch);
                    int decoded = codec.decode(ch);
                    short[] keys = KeyTable.keys;
                    // Operator precedence makes this the key-table entry, picked cyclically by
                    // position, XORed with the sum of key and position, taken away from the code
                    // point.
                    codes[index] = codec.encode(decoded - (keys[index % keys.length] ^ key + index));
                    index++;
                }

                return builder.append(new String(codes, 0, index)).toString();
            }
            default:
                return null;
        }
    }

    public static Object appendLocale(int methodId, Object... args) {
        switch (methodId % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 3:
                StringBuilder builder = (StringBuilder) args[0];
                Locale locale = (Locale) args[1];
                // The language is always appended; a country follows after a hyphen only when it
                // is non-empty, so a bare en writes en and en with US writes en-US.
                StringBuilder result = builder.append(locale.getLanguage());
                String country = locale.getCountry();
                if (country != null && !country.isEmpty()) {
                    result.append('-').append(locale.getCountry());
                }

                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Routes through the private switch with a fixed id and unboxes the Boolean it returns.
        return (boolean) this.dispatchInternal(169556, other);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatchInternal(90806);
    }

    @Override
    public String toString() {
        return (String) this.dispatchInternal(15181);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return this.dispatchInternal(methodId, args);
    }
}
