/*
 * Builds the app's request URLs once, when the class loads, and keeps them as static final
 * strings. Each URL is a base address from Global plus a path suffix, made either by a decoder
 * call or by an inline loop over code points. Static initializers run in source order: first the
 * two bases (the server URL and apiUrl, which extends the API base), then the static block that
 * fills endpointD through endpointN, then the alias fields that copy those results. Every key is a
 * seed from one of the integrity classes, XOR-ed with a constant and cut to 16 bits.
 */
package unnamed;

import com.cynelix.healowmom.utilities.Global;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.XorShiftRandom;

public abstract class ApiEndpoints {
    /**
     * Global is read once here; apiUrl and every endpoint built on it keep this value, so a later
     * change in Global is not seen by this class.
     */
    public static final String apiBaseUrl = Global.getApiBaseUrl();
    /**
     * The short casts keep only the low 16 bits of seed XOR constant, as a signed value: for
     * example 0x1ABCD becomes 0xABCD, which is -21555.
     */
    public static final String healowServerUrl = Global.getHealowServerUrl() +
            AppEnvironment.decodeStringWithKeys("", (short) (TwisterRandom.getSeed() ^ 5200),
                    (short) (TwisterRandom.getSeed() ^ 32195));

    /**
     * This is the second base, used by most endpoints; it must be set before the static block,
     * which reads it.
     */
    public static final String apiUrl = apiBaseUrl +
            StringDecoder.decodeStringWithShorts("", (short) (SeedStore.nextInt() ^ 13560),
                    (short) (SeedStore.nextInt() ^ 29043));

    /**
     * Each endpoint field is assigned once in the static block below, as its base followed by its
     * own suffix.
     */
    public static final String endpointD;
    public static final String endpointE;
    public static final String endpointF;
    public static final String endpointG;
    public static final String endpointH;
    public static final String endpointI;
    public static final String endpointJ;
    public static final String endpointK;
    public static final String endpointL;
    public static final String endpointM;
    public static final String endpointN;

    // Path suffixes are decoded from obfuscated literals when the class loads.
    static {
        // Inline decoding: each code point of the literal is shifted by a key-derived amount and
        // stored in an int array, and the filled part of that array becomes the suffix.
        StringBuilder pathD = new StringBuilder().append(healowServerUrl);
        short keyD = (short) (XorShiftRandom.nextInt() ^ 0xffffbff1);
        short stepD = (short) (XorShiftRandom.nextInt() ^ 0xffffc754);
        // The array is sized in chars but the loop counts code points, so lengthD can end below
        // the array length; only the first lengthD entries are turned into text.
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int lengthD = 0;
        while (cursorD.hasNext()) {
            int codePoint = cursorD.nextCodePoint();
            // The shift is applied to the number from the strategy's toValue, and fromValue maps
            // the result back to a code point.
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            // Table entries are picked by index modulo the table length, so a string longer than
            // the table reuses entries from its start.
            short[] keys = KeyTable.KEYS;
            // Because ^ binds more loosely than * and +, the entry is XOR-ed with (index*step +
            // key); for index 2, step 3, key 10 and entry 5, the value has 5 ^ 16 = 21 subtracted.
            codesD[lengthD] = strategy.fromValue(value - (keys[lengthD % keys.length] ^ lengthD * stepD + keyD));
            lengthD++;
        }
        endpointD = pathD.append(new String(codesD, 0, lengthD)).toString();
        endpointE = apiUrl + ApkSignatures.decodeStringAlt("", (short) (SeedSource.getSeed() ^ 62865), (short) (SeedSource.getSeed() ^ 42222));
        endpointF = apiUrl + AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xfffffd7e));
        endpointG = apiUrl + ApkUtils.decodeStringWithTable("", (short) (Entropy.lazyHash() ^ 951), (short) (Entropy.lazyHash() ^ 13813));
        StringBuilder pathH = new StringBuilder().append(apiUrl);
        short keyH = (short) (Entropy.lazyHash() ^ 0x918);
        int[] codesH = new int["".length()];
        CharCursor cursorH = new CharCursor("");
        int lengthH = 0;
        while (cursorH.hasNext()) {
            int codePoint = cursorH.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // This loop adds key plus index: with key 7, the value rises by 7 at index 0 and by 10
            // at index 3.
            codesH[lengthH] = strategy.fromValue(keyH + lengthH + strategy.toValue(codePoint));
            lengthH++;
        }
        endpointH = pathH.append(new String(codesH, 0, lengthH)).toString();
        endpointI = apiUrl + AppEnvironment.decodeString("", (short) (Prng.getSeed() ^ 34251));
        StringBuilder pathJ = new StringBuilder().append(apiUrl);
        short keyJ = (short) (XorShiftRandom.nextInt() ^ 0xffffc1dd);
        short offsetJ = (short) (XorShiftRandom.nextInt() ^ 0xffffd18f);
        int[] codesJ = new int["".length()];
        CharCursor cursorJ = new CharCursor("");
        int lengthJ = 0;
        while (cursorJ.hasNext()) {
            int codePoint = cursorJ.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // This loop subtracts key plus index and then a second offset: key 4 and offset 2
            // subtract 7 at index 1.
            codesJ[lengthJ] = strategy.fromValue(strategy.toValue(codePoint) - (keyJ + lengthJ) - offsetJ);
            lengthJ++;
        }
        endpointJ = pathJ.append(new String(codesJ, 0, lengthJ)).toString();
        StringBuilder pathK = new StringBuilder().append(apiUrl);
        short keyK = (short) (SeedStore.nextInt() ^ 0x69c0);
        int[] codesK = new int["".length()];
        CharCursor cursorK = new CharCursor("");
        int lengthK = 0;
        while (cursorK.hasNext()) {
            int codePoint = cursorK.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // This loop subtracts key plus index: key 5 subtracts 8 at index 3.
            codesK[lengthK] = strategy.fromValue(strategy.toValue(codePoint) - (keyK + lengthK));
            lengthK++;
        }
        endpointK = pathK.append(new String(codesK, 0, lengthK)).toString();
        StringBuilder pathL = new StringBuilder().append(apiUrl);
        short keyL = (short) (SeedSource.getSeed() ^ 0xfffff3e2);
        int[] codesL = new int["".length()];
        CharCursor cursorL = new CharCursor("");
        int lengthL = 0;
        while (cursorL.hasNext()) {
            int codePoint = cursorL.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            int value = strategy.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            // This parses as entry ^ (2*key + index), added to the value: key 6 at index 1 with
            // table entry 9 adds 9 ^ 13 = 4.
            codesL[lengthL] = strategy.fromValue((keys[lengthL % keys.length] ^ keyL + keyL + lengthL) + value);
            lengthL++;
        }
        endpointL = pathL.append(new String(codesL, 0, lengthL)).toString();
        // M and N extend the server base, not apiUrl.
        StringBuilder pathM = new StringBuilder().append(healowServerUrl);
        short keyM = (short) (Entropy.lazyHash() ^ 0x2435);
        int[] codesM = new int["".length()];
        CharCursor cursorM = new CharCursor("");
        int lengthM = 0;
        while (cursorM.hasNext()) {
            int codePoint = cursorM.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // This loop subtracts key XOR index: key 6 at index 3 subtracts 5.
            codesM[lengthM] = strategy.fromValue(strategy.toValue(codePoint) - (keyM ^ lengthM));
            lengthM++;
        }
        endpointM = pathM.append(new String(codesM, 0, lengthM)).toString();
        StringBuilder pathN = new StringBuilder().append(healowServerUrl);
        short keyN = (short) (Entropy.lazyHash() ^ 0x6b00);
        int[] codesN = new int["".length()];
        CharCursor cursorN = new CharCursor("");
        int lengthN = 0;
        while (cursorN.hasNext()) {
            int codePoint = cursorN.nextCodePoint();
            CodeStrategy strategy = CodeStrategy.of(codePoint);
            // This loop subtracts three times the key plus the index: key 2 subtracts 7 at index
            // 1.
            codesN[lengthN] = strategy.fromValue(strategy.toValue(codePoint) - (keyN + keyN + keyN + lengthN));
            lengthN++;
        }
        endpointN = pathN.append(new String(codesN, 0, lengthN)).toString();
    }

    // Names the pregnancy screens use. serverUrl/baseUrl are the healow server address that callers
    // extend with the user's uid, as with healowServerUrl; the pregnancy list (a GET with the uid) is
    // endpointE and the pregnancy update (a POST that closes or changes a pregnancy) is endpointH, as
    // DashboardFragment uses them. The others are further paths of the api, hidden like the rest.
    public static final String serverUrl = healowServerUrl;
    public static final String baseUrl = healowServerUrl;
    public static final String BASE_URL = healowServerUrl;
    /**
     * These aliases point to strings already computed above, so they must stay after the static
     * block.
     */
    public static final String pregnancyListUrl = endpointE;
    public static final String pastPregnancyUrl = endpointE;
    public static final String pastPregnanciesUrl = endpointE;
    public static final String PREGNANCY_LIST = endpointE;
    public static final String updatePregnancyUrl = endpointH;
    public static final String updatePregnancyOutcomeUrl = endpointH;
    public static final String PREGNANCY_UPDATE = endpointH;
    /**
     * Each of these six fields calls SeedSource.getSeed() on its own and uses the seed, cut to 16
     * bits with no XOR constant, as its single key.
     */
    public static final String pregnancyCreateUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    public static final String pregnancyDetailUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    public static final String deletePregnancyUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    public static final String addBabyUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    public static final String updateBabyUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    public static final String deleteBabyUrl = apiUrl + AppUtils.decodeTextAlt("", (short) SeedSource.getSeed());
    /**
     * The upper-case names repeat the values of the fields declared just above them.
     */
    public static final String PREGNANCY_CREATE = pregnancyCreateUrl;
    public static final String PREGNANCY_DETAIL = pregnancyDetailUrl;
    public static final String BABY_ADD = addBabyUrl;
    public static final String BABY_UPDATE = updateBabyUrl;
    public static final String BABY_DELETE = deleteBabyUrl;
    public static final String removeBabyUrl = deleteBabyUrl;
}
