/*
 * Builds a singleton whose static initializer rebuilds groups of strings from encoded literals,
 * each part coming either from a decoder class or from an inline loop that shifts every code point
 * by an offset. That offset is built from a key taken from a source value, the running position
 * and sometimes KeyTable.keys. Every operation is reached by an integer id. dispatchStatic and its
 * aliases reduce the id by a modulus computed from SeedSource.value() to reach the singleton,
 * while dispatch and the other instance aliases hand the id and arguments to handleCall.
 * handleCall joins part groups, XORs characters against xorKey, hashes and Base64-encodes input,
 * caches joined results in the cachedValue fields, and runs tamper responses. Within this class
 * xorKey is assigned only by the branch that also runs the SSL tamper action, so the XOR branches
 * depend on it having been set beforehand.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.cynelix.healowmom.HealowApplication;
import com.cynelix.healowmom.utilities.CommonUtilities;
import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;
import com.cynelix.healowmom.views.SimpleWebViewActivity;

import decoder.CharMapper;
import decoder.CodePointReader;
import decoder.DriftSource;
import decoder.EntropySource;
import decoder.FlipDecoder;
import decoder.HybridDecoder;
import decoder.KeyDecoder;
import app.loader.KeyTable;
import decoder.LiteralDecoder;
import decoder.MixSource;
import decoder.NoiseSource;
import decoder.OffsetDecoder;
import decoder.PairDecoder;
import decoder.RotationDecoder;
import decoder.SaltSource;
import decoder.ScrambleSource;
import decoder.SeedSource;
import decoder.ShiftDecoder;
import decoder.ShiftSource;
import decoder.TableDecoder;
import decoder.VariantDecoder;
import decoder.XorDecoder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * Every public entry point funnels into either dispatchStatic or handleCall, so adding an
 * operation means adding a case to one of those switches and using a caller id whose remainder
 * reaches it.
 */
public class ConfigStrings {

    /**
     * Created lazily by the matching case in dispatchStatic and returned again on every later
     * matching call; the caching branches of handleCall fetch this object rather than using this.
     */
    public static ConfigStrings instance;

    /**
     * keyPartsA and keyPartsB are joined in that order by case 15 of handleCall, each through its
     * own dispatch id.
     */
    public static final String[] keyPartsA;
    public static final String[] keyPartsB;
    /**
     * hostPartsC and hostPartsD are joined in that order by case 16 of handleCall.
     */
    public static final String[] hostPartsC;
    public static final String[] hostPartsD;
    /**
     * pathPartsE and pathPartsF are joined in that order by case 17 of handleCall.
     */
    public static final String[] pathPartsE;
    public static final String[] pathPartsF;
    /**
     * cachedPartsG is the group case 5 joins into cachedValueM.
     */
    public static final String[] cachedPartsG;
    /**
     * cachedPartsH is the group case 14 joins into cachedValueN.
     */
    public static final String[] cachedPartsH;
    /**
     * cachedPartsI is the group case 10 joins into cachedValueO.
     */
    public static final String[] cachedPartsI;
    /**
     * cachedPartsJ is the group case 12 joins into cachedValueP.
     */
    public static final String[] cachedPartsJ;

    /**
     * Cases 1 and 18 turn this key into bytes under a decoded charset name. Within this class only
     * case 19 assigns it, so if nothing else has set it, getBytes throws NullPointerException.
     */
    public String xorKey;

    /**
     * A cachedValue is replaced by its case in handleCall only when UrlHelper.isRestricted reports
     * the stored value. M, N, O and P are filled from this class's cachedParts groups; Q, R, S, T
     * and U are filled from Global part arrays.
     */
    public String cachedValueM = "";
    public String cachedValueN = "";
    public String cachedValueO = "";
    public String cachedValueP = "";
    public String cachedValueQ = "";
    public String cachedValueR = "";
    public String cachedValueS = "";
    public String cachedValueT = "";
    public String cachedValueU = "";

    // Decodes the encoded string parts that the accessors below join and decrypt
    static {
        // Sized to exactly the slots assigned below; a slot left unassigned would stay null when
        // the group is joined.
        keyPartsA = new String[5];
        // Each key argument narrows source value XOR constant to short, so only the low 16 bits
        // reach the decoder and the result depends on the source value at class-initialization
        // time.
        keyPartsA[0] = LiteralDecoder.decode("", (short) (SeedSource.value() ^ 0xffffc3f1));
        keyPartsA[1] = OffsetDecoder.decode("", (short) (DriftSource.value() ^ 0xffffedcf));
        keyPartsA[2] = PairDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffc7d3), (short) (ShiftSource.value() ^ 0xffffeeda));
        keyPartsA[3] = TableDecoder.decode("", (short) (EntropySource.value() ^ 0x7feb));
        {
            // key and factor come from the same source with different constants, so a change in
            // SeedSource.value() shifts both together.
            short key = (short) (SeedSource.value() ^ 0xffffbfce);
            short factor = (short) (SeedSource.value() ^ 0xffff83c1);
            // codes is sized by the literal's UTF-16 length, which is never smaller than its code
            // point count, so writing one entry per code point cannot overflow.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                // The mapper chosen for each code point both decodes it and re-encodes the shifted
                // result, so the arithmetic happens in that mapper's value space rather than on
                // the raw code point.
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                // count % table.length cycles through KeyTable.keys, so strings longer than the
                // table reuse its entries from the start; an empty table would make the modulo
                // throw ArithmeticException.
                short[] table = KeyTable.keys;
                // Java precedence makes this value minus (entry XOR (count*factor + key)); for
                // example entry 6, count 1, factor 2 and key 3 give 6 ^ 5 = 3 to subtract.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            // The int[] String constructor reads code points and takes only the first count
            // entries, so trailing unfilled slots of codes are ignored.
            keyPartsA[4] = new String(codes, 0, count);
        }

        // keyPartsB has seven slots, indexes 0 to 6, and is appended after keyPartsA by case 15.
        keyPartsB = new String[7];
        {
            short key = (short) (MixSource.value() ^ 0x4d6b);
            short factor = (short) (MixSource.value() ^ 0x4e39);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Precedence makes this (entry XOR (2*key + count*factor)) + value; entry 4, key
                // 1, factor 3 and count 2 give 4 ^ 8 = 12 added to the value.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count * factor) + value);
                count++;
            }
            keyPartsB[0] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSource.value() ^ 0x6332);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // key ^ count varies the offset by position without a table; with key 5 the first
                // three offsets are 5, 4 and 7.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            keyPartsB[1] = new String(codes, 0, count);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xffff8b82);
            short factor = (short) (SaltSource.value() ^ 0xffffcacf);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // count * factor binds before ^, so the offset is (count*factor) ^ key and equals
                // key alone at position 0.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (count * factor ^ key));
                count++;
            }
            keyPartsB[2] = new String(codes, 0, count);
        }
        // Both shorts come from SeedSource with different constants, like the inline blocks that
        // share one source for key and factor.
        keyPartsB[3] = PairDecoder.decodeKeyed("", (short) (SeedSource.value() ^ 0xffff9505), (short) (SeedSource.value() ^ 0xffffc25c));
        keyPartsB[4] = XorDecoder.decode("", (short) (SeedSource.value() ^ 0xffffed1e));
        {
            short key = (short) (SeedSource.value() ^ 0xffffbfc3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds 3*key + count to each value; with key 2 the offsets run 6, 7, 8 along the
                // string.
                codes[count] = mapper.encode(key + key + key + count + mapper.decode(codePoint));
                count++;
            }
            keyPartsB[5] = new String(codes, 0, count);
        }
        keyPartsB[6] = XorDecoder.decodeKeyed("", (short) (EntropySource.value() ^ 0x5ea4));

        // hostPartsC holds six parts and forms the head of the string case 16 builds.
        hostPartsC = new String[6];
        {
            short key = (short) (ShiftSource.value() ^ 0xffffb31b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Only 2*key + count, with no factor, is XORed with the table entry here; entry 7,
                // key 1 and count 0 give 7 ^ 2 = 5 added to the value.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count) + value);
                count++;
            }
            hostPartsC[0] = new String(codes, 0, count);
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xffffd6e3);
            short factor = (short) (ShiftSource.value() ^ 0xffffdbe4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracting key + count and then factor is a total offset of key + factor +
                // count; key 2 and factor 3 give 5, 6, 7.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) - factor);
                count++;
            }
            hostPartsC[1] = new String(codes, 0, count);
        }
        // Both shorts share ShiftSource, the same source as the two inline blocks before this
        // slot.
        hostPartsC[2] = VariantDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffe00b), (short) (ShiftSource.value() ^ 0xffff89ae));
        hostPartsC[3] = ShiftDecoder.decode("", (short) (NoiseSource.value() ^ 0xffff96dd));
        hostPartsC[4] = RotationDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc1dc), (short) (SaltSource.value() ^ 0xffffd1f1));
        {
            short key = (short) (NoiseSource.value() ^ 0xffffffe4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // The offset key + count grows by one per code point; key 10 gives 10, 11, 12.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count));
                count++;
            }
            hostPartsC[5] = new String(codes, 0, count);
        }

        // hostPartsD has eight slots and forms the tail of the string case 16 builds.
        hostPartsD = new String[8];
        hostPartsD[0] = LiteralDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffe144));
        {
            short key = (short) (DriftSource.value() ^ 0xffffea6e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts 2*key + count; key 4 makes the offsets 8, 9, 10.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + count));
                count++;
            }
            hostPartsD[1] = new String(codes, 0, count);
        }
        {
            short key = (short) (NoiseSource.value() ^ 0xffff9dde);
            short factor = (short) (NoiseSource.value() ^ 0xffffe512);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds (count*factor) ^ key, the additive mirror of the form used for
                // keyPartsB[2]; factor 2 and key 1 give offsets 1, 3, 5.
                codes[count] = mapper.encode((count * factor ^ key) + mapper.decode(codePoint));
                count++;
            }
            hostPartsD[2] = new String(codes, 0, count);
        }
        hostPartsD[3] = TableDecoder.decode("", (short) (NoiseSource.value() ^ 0xfffff81a));
        {
            short key = (short) (SaltSource.value() ^ 0xffff8143);
            short factor = (short) (SaltSource.value() ^ 0xffffe037);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Same subtractive table form as keyPartsA[4], value minus (entry XOR
                // (count*factor + key)), here with SaltSource keys.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            hostPartsD[4] = new String(codes, 0, count);
        }
        {
            short key = (short) (SeedSource.value() ^ 0xfffff72f);
            short factor = (short) (SeedSource.value() ^ 0xfffff63f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Same additive table form as keyPartsB[0], (entry XOR (2*key + count*factor)) +
                // value, here with SeedSource keys.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count * factor) + value);
                count++;
            }
            hostPartsD[5] = new String(codes, 0, count);
        }
        {
            short key = (short) (ScrambleSource.value() ^ 0xfffff7e4);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key ^ count, with the key drawn from ScrambleSource.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            hostPartsD[6] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSource.value() ^ 0x2420);
            short factor = (short) (MixSource.value() ^ 0x5cbe);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts (count*factor) ^ key; factor 4 and key 3 give offsets 3, 7, 11 for
                // positions 0, 1, 2.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (count * factor ^ key));
                count++;
            }
            hostPartsD[7] = new String(codes, 0, count);
        }

        // pathPartsE holds eight parts and forms the head of the string case 17 builds.
        pathPartsE = new String[8];
        pathPartsE[0] = PairDecoder.decodeKeyed("", (short) (ScrambleSource.value() ^ 0xffff979a), (short) (ScrambleSource.value() ^ 0xffffe81a));
        {
            short key = (short) (MixSource.value() ^ 0x67ac);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key ^ count; key 6 gives offsets 6, 7, 4.
                codes[count] = mapper.encode((key ^ count) + mapper.decode(codePoint));
                count++;
            }
            pathPartsE[1] = new String(codes, 0, count);
        }
        {
            short key = (short) (NoiseSource.value() ^ 0xfffffec5);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds 3*key + count, the same form as keyPartsB[5] with a NoiseSource key.
                codes[count] = mapper.encode(key + key + key + count + mapper.decode(codePoint));
                count++;
            }
            pathPartsE[2] = new String(codes, 0, count);
        }
        {
            short key = (short) (DriftSource.value() ^ 0xffff9027);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts 3*key + count; key 1 gives offsets 3, 4, 5.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + key + count));
                count++;
            }
            pathPartsE[3] = new String(codes, 0, count);
        }
        {
            short key = (short) (SeedSource.value() ^ 0xffffd245);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Additive table form without a factor: (entry XOR (2*key + count)) + value.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count) + value);
                count++;
            }
            pathPartsE[4] = new String(codes, 0, count);
        }
        pathPartsE[5] = FlipDecoder.decode("", (short) (SaltSource.value() ^ 0xffff94ce), (short) (SaltSource.value() ^ 0xffffe9f7));
        pathPartsE[6] = VariantDecoder.decode("", (short) (SaltSource.value() ^ 0xffffd842), (short) (SaltSource.value() ^ 0xffff8bb4));
        // The last pathPartsE slot comes from ShiftDecoder with a single MixSource key.
        pathPartsE[7] = ShiftDecoder.decode("", (short) (MixSource.value() ^ 0x4a0f));

        // pathPartsF is the largest group, twelve slots with indexes 0 to 11, appended after
        // pathPartsE by case 17.
        pathPartsF = new String[12];
        pathPartsF[0] = RotationDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff8319), (short) (ShiftSource.value() ^ 0xffffa9e6));
        {
            short key = (short) (MixSource.value() ^ 0x7c86);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key + count with a MixSource key.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count));
                count++;
            }
            pathPartsF[1] = new String(codes, 0, count);
        }
        {
            short key = (short) (SeedSource.value() ^ 0xfffff697);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds 2*key + count; key 3 gives offsets 6, 7, 8.
                codes[count] = mapper.encode(key + key + count + mapper.decode(codePoint));
                count++;
            }
            pathPartsF[2] = new String(codes, 0, count);
        }
        {
            short key = (short) (ScrambleSource.value() ^ 0xffff93ee);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts 2*key + count with a ScrambleSource key.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + count));
                count++;
            }
            pathPartsF[3] = new String(codes, 0, count);
        }
        pathPartsF[4] = PairDecoder.decode("", (short) (EntropySource.value() ^ 0xcaf), (short) (EntropySource.value() ^ 0x27b1));
        {
            short key = (short) (SaltSource.value() ^ 0xfffff0fa);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key + count; key 9 gives offsets 9, 10, 11.
                codes[count] = mapper.encode(key + count + mapper.decode(codePoint));
                count++;
            }
            pathPartsF[5] = new String(codes, 0, count);
        }
        {
            short key = (short) (NoiseSource.value() ^ 0xffffe217);
            short factor = (short) (NoiseSource.value() ^ 0xffffb3c9);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Subtractive table form with both key and factor from NoiseSource.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            pathPartsF[6] = new String(codes, 0, count);
        }
        {
            short key = (short) (DriftSource.value() ^ 0xffffbb6a);
            short factor = (short) (DriftSource.value() ^ 0xffffed71);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Additive table form with both key and factor from DriftSource.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count * factor) + value);
                count++;
            }
            pathPartsF[7] = new String(codes, 0, count);
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xffff8fd5);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key ^ count with a ShiftSource key.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            pathPartsF[8] = new String(codes, 0, count);
        }
        pathPartsF[9] = HybridDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffd0ba), (short) (NoiseSource.value() ^ 0xffff9647));
        {
            short key = (short) (SeedSource.value() ^ 0xffffc125);
            short factor = (short) (SeedSource.value() ^ 0xffffc17e);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracting key + count and then adding factor is a net offset of key - factor +
                // count; key 8 and factor 3 give 5, 6, 7.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) + factor);
                count++;
            }
            pathPartsF[10] = new String(codes, 0, count);
        }
        {
            short key = (short) (SeedSource.value() ^ 0xffffd18b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key ^ count with a SeedSource key, the last slot of pathPartsF.
                codes[count] = mapper.encode((key ^ count) + mapper.decode(codePoint));
                count++;
            }
            pathPartsF[11] = new String(codes, 0, count);
        }

        // The first three cachedPartsG slots come from three different decoder classes, each with
        // one key.
        cachedPartsG = new String[8];
        cachedPartsG[0] = KeyDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffdfd6));
        cachedPartsG[1] = XorDecoder.decodeKeyed("", (short) (NoiseSource.value() ^ 0xffffa42a));
        cachedPartsG[2] = TableDecoder.decodeKeyed("", (short) (SaltSource.value() ^ 0xffffbf0b));
        {
            short key = (short) (ShiftSource.value() ^ 0xffff8b0b);
            short factor = (short) (ShiftSource.value() ^ 0xffffdc2c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) - factor);
                count++;
            }
            cachedPartsG[3] = new String(codes, 0, count);
        }
        {
            short key = (short) (ScrambleSource.value() ^ 0xffffadc8);
            short factor = (short) (ScrambleSource.value() ^ 0xffffaeff);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key + factor + count; key 1 and factor 2 give offsets 3, 4, 5.
                codes[count] = mapper.encode(key + count + mapper.decode(codePoint) + factor);
                count++;
            }
            cachedPartsG[4] = new String(codes, 0, count);
        }
        {
            short key = (short) (SeedSource.value() ^ 0xffff8c1a);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Table form with no factor: value minus (entry XOR (key + count)); entry 3, key 2
                // and count 1 give 3 ^ 3 = 0, leaving that value unchanged.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ key + count));
                count++;
            }
            cachedPartsG[5] = new String(codes, 0, count);
        }
        {
            short key = (short) (EntropySource.value() ^ 0x417a);
            short factor = (short) (EntropySource.value() ^ 0x7e66);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key - factor + count; key 5 and factor 2 give offsets 3, 4, 5.
                codes[count] = mapper.encode(key + count + mapper.decode(codePoint) - factor);
                count++;
            }
            cachedPartsG[6] = new String(codes, 0, count);
        }
        cachedPartsG[7] = ShiftDecoder.decodeKeyed("", (short) (MixSource.value() ^ 0x3cb8));

        // cachedPartsH has eight slots, mixing inline blocks with four decoder calls.
        cachedPartsH = new String[8];
        {
            short key = (short) (DriftSource.value() ^ 0xffff9992);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds 2*key + count with a DriftSource key.
                codes[count] = mapper.encode(key + key + count + mapper.decode(codePoint));
                count++;
            }
            cachedPartsH[0] = new String(codes, 0, count);
        }
        cachedPartsH[1] = OffsetDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffa4ce));
        cachedPartsH[2] = PairDecoder.decode("", (short) (NoiseSource.value() ^ 0xfffffd4d), (short) (NoiseSource.value() ^ 0xffff9827));
        {
            short key = (short) (SaltSource.value() ^ 0xffffec59);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds key + count with a SaltSource key.
                codes[count] = mapper.encode(key + count + mapper.decode(codePoint));
                count++;
            }
            cachedPartsH[3] = new String(codes, 0, count);
        }
        {
            short key = (short) (DriftSource.value() ^ 0xffffd96c);
            short factor = (short) (DriftSource.value() ^ 0xffffae3d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Subtractive table form with DriftSource key and factor.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            cachedPartsH[4] = new String(codes, 0, count);
        }
        cachedPartsH[5] = RotationDecoder.decodeKeyed("", (short) (ScrambleSource.value() ^ 0xffffa201), (short) (ScrambleSource.value() ^ 0xffff81cb));
        {
            short key = (short) (ShiftSource.value() ^ 0xffffb455);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key ^ count with a ShiftSource key.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            cachedPartsH[6] = new String(codes, 0, count);
        }
        cachedPartsH[7] = HybridDecoder.decode("", (short) (SaltSource.value() ^ 0xffff8646), (short) (SaltSource.value() ^ 0xffffac28));

        // cachedPartsI has ten slots, indexes 0 to 9.
        cachedPartsI = new String[10];
        cachedPartsI[0] = PairDecoder.decodeKeyed("", (short) (NoiseSource.value() ^ 0xffff83c5), (short) (NoiseSource.value() ^ 0xffff99bb));
        cachedPartsI[1] = XorDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff8066));
        {
            short key = (short) (NoiseSource.value() ^ 0xffffc681);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Adds 3*key + count with a NoiseSource key.
                codes[count] = mapper.encode(key + key + key + count + mapper.decode(codePoint));
                count++;
            }
            cachedPartsI[2] = new String(codes, 0, count);
        }
        cachedPartsI[3] = XorDecoder.decodeKeyed("", (short) (EntropySource.value() ^ 0x6036));
        cachedPartsI[4] = TableDecoder.decodeKeyed("", (short) (SaltSource.value() ^ 0xffffd73d));
        {
            short key = (short) (MixSource.value() ^ 0x30dd);
            short factor = (short) (MixSource.value() ^ 0x4e52);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key + factor + count with MixSource key and factor.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) - factor);
                count++;
            }
            cachedPartsI[5] = new String(codes, 0, count);
        }
        cachedPartsI[6] = VariantDecoder.decode("", (short) (SeedSource.value() ^ 0xffffea7e), (short) (SeedSource.value() ^ 0xffff85d0));
        cachedPartsI[7] = ShiftDecoder.decode("", (short) (ScrambleSource.value() ^ 0xffff9f62));
        cachedPartsI[8] = RotationDecoder.decode("", (short) (ShiftSource.value() ^ 0xffff809e), (short) (ShiftSource.value() ^ 0xffff8541));
        {
            short key = (short) (EntropySource.value() ^ 0x36c3);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key + count with an EntropySource key, the last slot of cachedPartsI.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count));
                count++;
            }
            cachedPartsI[9] = new String(codes, 0, count);
        }

        // cachedPartsJ has nine slots and reaches cachedValueP through dispatch id 18 in case 12.
        cachedPartsJ = new String[9];
        cachedPartsJ[0] = LiteralDecoder.decode("", (short) (DriftSource.value() ^ 0xffff935e));
        {
            short key = (short) (SaltSource.value() ^ 0xffffd801);
            // Unlike its neighbours this block reads a four-character literal, so it yields a part
            // of four code points.
            int[] codes = new int["@ABD".length()];
            CodePointReader reader = new CodePointReader("@ABD");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts 2*key + count from each of those four values, giving four distinct
                // offsets.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + key + count));
                count++;
            }
            cachedPartsJ[1] = new String(codes, 0, count);
        }
        cachedPartsJ[2] = PairDecoder.decode("", (short) (MixSource.value() ^ 0x2c6a), (short) (MixSource.value() ^ 0x5f61));
        cachedPartsJ[3] = TableDecoder.decode("", (short) (SeedSource.value() ^ 0xffffceb7));
        {
            short key = (short) (SaltSource.value() ^ 0xffffa0e2);
            short factor = (short) (SaltSource.value() ^ 0xffffe6f6);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Subtractive table form with SaltSource key and factor.
                codes[count] = mapper.encode(value - (table[count % table.length] ^ count * factor + key));
                count++;
            }
            cachedPartsJ[4] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSource.value() ^ 0x3d44);
            short factor = (short) (MixSource.value() ^ 0x2725);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short[] table = KeyTable.keys;
                // Additive table form with MixSource key and factor.
                codes[count] = mapper.encode((table[count % table.length] ^ key + key + count * factor) + value);
                count++;
            }
            cachedPartsJ[5] = new String(codes, 0, count);
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xffffed23);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts key ^ count with a ShiftSource key.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key ^ count));
                count++;
            }
            cachedPartsJ[6] = new String(codes, 0, count);
        }
        {
            short key = (short) (ShiftSource.value() ^ 0xffffb6c4);
            short factor = (short) (ShiftSource.value() ^ 0xffff83bd);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Subtracts (count*factor) ^ key with ShiftSource key and factor.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (count * factor ^ key));
                count++;
            }
            cachedPartsJ[7] = new String(codes, 0, count);
        }
        {
            short key = (short) (MixSource.value() ^ 0x67c8);
            short factor = (short) (MixSource.value() ^ 0x5e3d);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Net offset key - factor + count with MixSource keys, the final slot the static
                // initializer fills.
                codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) + factor);
                count++;
            }
            cachedPartsJ[8] = new String(codes, 0, count);
        }
    }

    /**
     * Runs dispatch(155813) with no arguments before the object is stored in instance, so the
     * branch that id reaches must not read args[0].
     */
    public ConfigStrings() {
        dispatch(155813);
    }

    /**
     * Reduces id modulo the constant XOR SeedSource.value(); only remainder 22 is handled and
     * every other remainder returns null. A modulus of zero throws ArithmeticException, and a
     * negative id gives a non-positive remainder, which can never reach case 22.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0xdfb3eda4 ^ SeedSource.value())) {
            case 22:
                // Creates the singleton on the first call that reaches this case and returns the
                // same object on later ones.
                if (instance == null) {
                    instance = new ConfigStrings();
                }
                return instance;
            default:
                return null;
        }
    }

    /**
     * Uses the same modulus as dispatchStatic, so an id's case is its remainder; cases that break
     * return result, which stays null for cases 2, 3 and 19.
     */
    private Object handleCall(int id, Object... args) {
        String result = null;
        switch (id % (0xdfb3eda4 ^ SeedSource.value())) {
            case 1: {
                // XORs each character with the key and collects the formatted character codes
                String providedHost = (String) args[0];
                // A restricted host short-circuits to UrlHelper.cachedHostC before xorKey is read.
                if (UrlHelper.isRestricted(providedHost)) {
                    return UrlHelper.cachedHostC;
                }
                try {
                    // The charset name comes from XorDecoder; an unsupported name raises
                    // UnsupportedEncodingException, handled below.
                    byte[] keyBytes = xorKey.getBytes(XorDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa2f3)));
                    char[] inputChars = providedHost.toCharArray();
                    // A keyLen of zero would make i % keyLen throw ArithmeticException on the
                    // first character.
                    int keyLen = keyBytes.length;
                    int hostLen = inputChars.length;
                    char[] resultChars = new char[hostLen + 1];
                    ArrayList<String> formattedList = new ArrayList<>();
                    for (int i = 0; i < hostLen; i++) {
                        // Casting the key byte to char sign-extends it, so a byte above 127 also
                        // flips high bits; a key byte 0x41 against 'A' gives 0, which the next
                        // check handles.
                        char mixed = (char) ((char) keyBytes[i % keyLen] ^ inputChars[i]);
                        // A zero result keeps the input character, so no position is ever emitted
                        // as a NUL character.
                        if (mixed != 0) {
                            resultChars[i] = mixed;
                        } else {
                            resultChars[i] = inputChars[i];
                        }
                        // The format string is rebuilt on every iteration from the same literal
                        // and key, so every character gets an identical format.
                        short key = (short) (NoiseSource.value() ^ 0xfffffed6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.encode(key + key + key + count + mapper.decode(codePoint));
                            count++;
                        }
                        String decodedFmt = new String(codes, 0, count);
                        // Integer.valueOf on a char widens it to its numeric code, so the format
                        // receives a number rather than a character.
                        formattedList.add(String.format(decodedFmt, Integer.valueOf(resultChars[i])));
                    }
                    // ArrayList.toString wraps the entries in brackets separated by a comma and
                    // space, so two entries a and b become [a, b].
                    result = formattedList.toString();
                    return result;
                } catch (UnsupportedEncodingException e) {
                    // Logs through CrashRecoveryHandler with this class's name and returns the
                    // same fallback as a restricted host.
                    CrashRecoveryHandler.logError(e, ConfigStrings.class.getName(), e.getMessage());
                    return UrlHelper.cachedHostC;
                }
            }
            case 2: {
                // The order is tamper action, finishing the current activity, then building the
                // intent and handing it off.
                HealowTamperAction.arbitraryCodeTamperAction();
                HealowApplication.getInstance().getCurrentActivity().finish();
                Context applicationContext = HealowApplication.getInstance().getApplicationContext();
                Intent intent = new Intent(applicationContext, SimpleWebViewActivity.class);
                // Three extras go on the intent: boolean true under a decoded key, a decoded
                // string under a second decoded key, and this class's simple name under a third.
                intent.putExtra(XorDecoder.decodeKeyed("", (short) (EntropySource.value() ^ 0x457d)), true);
                String extraKey = TableDecoder.decodeKeyed("", (short) (SeedSource.value() ^ 0xffffa4b8));
                short key = (short) (ShiftSource.value() ^ 0xffff8617);
                short factor = (short) (ShiftSource.value() ^ 0xffff8466);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Subtracts key + factor + count, with both shorts from ShiftSource.
                    codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) - factor);
                    count++;
                }
                intent.putExtra(extraKey, new String(codes, 0, count));
                String simpleName = ConfigStrings.class.getSimpleName();
                intent.putExtra(VariantDecoder.decode("",
                        (short) (ShiftSource.value() ^ 0xffffa93e), (short) (ShiftSource.value() ^ 0xfffff07c)), simpleName);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which Android requires
                // when an activity is started from a non-activity context such as the application
                // context.
                intent.addFlags(268435456);
                // Context and intent go to CommonUtilities.invoke under its own id; the case then
                // breaks and returns null.
                CommonUtilities.invoke(107408, applicationContext, intent);
                break;
            }
            case 3:
                // Only calls Global.getTagIsPinCreateAction, discarding its return value, and
                // returns null.
                Global.getTagIsPinCreateAction();
                break;
            case 4:
                // Joins Global.partsM through another dispatch id; the cast throws
                // ClassCastException if that branch returns something other than a String.
                result = (String) dispatch(99624, new Object[]{Global.partsM});
                break;
            case 5:
                // Lazy cache: the value is recomputed only when UrlHelper.isRestricted reports it.
                // The recompute runs on the object from dispatchStatic(5130), so that object's
                // xorKey applies, and it relies on 5130 reducing to case 22; otherwise the call on
                // null throws NullPointerException.
                if (UrlHelper.isRestricted(cachedValueM)) {
                    cachedValueM = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(125164, new Object[]{cachedPartsG});
                }
                return this.cachedValueM;
            case 6:
                // Same caching pattern fed by Global.partsF through id 104732, the id case 10 also
                // uses with cachedPartsI, so both reach the same branch.
                if (UrlHelper.isRestricted(cachedValueQ)) {
                    cachedValueQ = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(104732, new Object[]{Global.partsF});
                }
                return this.cachedValueQ;
            case 7:
                // Same caching pattern, filling cachedValueU from Global.partsK.
                if (UrlHelper.isRestricted(cachedValueU)) {
                    cachedValueU = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(17896, new Object[]{Global.partsK});
                }
                return this.cachedValueU;
            case 8:
                // Same caching pattern, filling cachedValueT from Global.partsH.
                if (UrlHelper.isRestricted(cachedValueT)) {
                    cachedValueT = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(12788, new Object[]{Global.partsH});
                }
                return this.cachedValueT;
            case 9:
                // Same caching pattern, filling cachedValueS from Global.partsG.
                if (UrlHelper.isRestricted(this.cachedValueS)) {
                    this.cachedValueS = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(109840, new Object[]{Global.partsG});
                }
                return this.cachedValueS;
            case 10:
                // Same caching pattern, filling cachedValueO from this class's cachedPartsI.
                if (UrlHelper.isRestricted(this.cachedValueO)) {
                    this.cachedValueO = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(104732, new Object[]{cachedPartsI});
                }
                return this.cachedValueO;
            case 11:
                // Same caching pattern, filling cachedValueR from Global.partsI.
                if (UrlHelper.isRestricted(cachedValueR)) {
                    cachedValueR = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(117502, new Object[]{Global.partsI});
                }
                return this.cachedValueR;
            case 12:
                // Id 18 is passed as is, and like every id its case depends on the modulus, not on
                // the literal number.
                if (UrlHelper.isRestricted(cachedValueP)) {
                    cachedValueP = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(18, new Object[]{cachedPartsJ});
                }
                return this.cachedValueP;
            case 13: {
                // Base64 of the input's digest; the input itself if the algorithm is unavailable
                String string = (String) args[0];
                // The algorithm name is decoded on each call; MessageDigest.getInstance throws
                // NoSuchAlgorithmException if the platform lacks it.
                String algo = ShiftDecoder.decode("", (short) (DriftSource.value() ^ 0xffff8025));
                try {
                    MessageDigest digest = MessageDigest.getInstance(algo);
                    // The input is encoded as UTF-8 before hashing, so equal text gives an equal
                    // digest whatever the platform's default charset.
                    byte[] hash = digest.digest(string.getBytes(StandardCharsets.UTF_8));
                    // Flag 0 is Base64.DEFAULT, which wraps long output and ends it with a
                    // newline, so a caller comparing these strings sees that newline too.
                    return Base64.encodeToString(hash, 0);
                } catch (NoSuchAlgorithmException e) {
                    // An unavailable algorithm returns the input unchanged instead of failing.
                    return string;
                }
            }
            case 14:
                // Same caching pattern, filling cachedValueN from this class's cachedPartsH.
                if (UrlHelper.isRestricted(cachedValueN)) {
                    cachedValueN = (String) ((ConfigStrings) dispatchStatic(5130)).dispatch(183906, new Object[]{cachedPartsH});
                }
                return this.cachedValueN;
            case 15:
                // String concatenation turns a null from either dispatch into the text null rather
                // than throwing.
                result = (String) dispatch(222216, new Object[]{keyPartsA}) + (String) dispatch(2572, new Object[]{keyPartsB});
                break;
            case 16:
                // Host parts are joined C first, then D, each through its own id.
                result = (String) dispatch(155812, new Object[]{hostPartsC}) + (String) dispatch(89408, new Object[]{hostPartsD});
                break;
            case 17:
                // Path parts are joined E first, then F, each through its own id.
                result = (String) dispatch(232432, new Object[]{pathPartsE}) + (String) dispatch(86854, new Object[]{pathPartsF});
                break;
            case 18: {
                // Parses each hex part, XORs it with the key and joins the resulting characters
                String[] hex = (String[]) args[0];
                // An empty array returns cachedHostC before xorKey is read.
                if (hex.length == 0) {
                    return UrlHelper.cachedHostC;
                }
                try {
                    // The charset name comes from RotationDecoder here, not the XorDecoder used by
                    // case 1; an unsupported name goes to the catch below.
                    byte[] keyBytes = xorKey.getBytes(RotationDecoder.decode("", (short) (ShiftSource.value() ^ 0xfffffaa4),
                            (short) (ShiftSource.value() ^ 0xffff8d63)));
                    int keyLen = keyBytes.length;
                    int hexLen = hex.length;
                    char[] resultChars = new char[hexLen + 1];
                    StringBuilder sb = new StringBuilder();
                    for (int idx = 0; idx < hexLen; idx++) {
                        // Each part is parsed in base 16 and narrowed to char, so 41 becomes 0x41
                        // and larger values keep only their low 16 bits; a part that is not hex
                        // throws NumberFormatException, which this catch does not handle.
                        char parsed = (char) Integer.parseInt(hex[idx], 16);
                        // Same cyclic key, sign extension and zero rule as case 1.
                        char mixed = (char) ((char) keyBytes[idx % keyLen] ^ parsed);
                        if (mixed != 0) {
                            resultChars[idx] = mixed;
                        } else {
                            resultChars[idx] = parsed;
                        }
                        short key = (short) (EntropySource.value() ^ 0x6b69);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count));
                            count++;
                        }
                        String fmt = new String(codes, 0, count);
                        // Character.valueOf passes the char itself, so unlike case 1 the output is
                        // characters joined with no separator.
                        sb.append(String.format(fmt, Character.valueOf(resultChars[idx])));
                    }
                    result = sb.toString();
                    return result;
                } catch (UnsupportedEncodingException e) {
                    // Errors go to CrashRecoveryHandler.crashDispatch under its own id instead of
                    // the logError call used by case 1.
                    CrashRecoveryHandler.crashDispatch(89393, e, ConfigStrings.class.getName());
                    return UrlHelper.cachedHostC;
                }
            }
            case 19:
                // Runs the SSL tamper action first, then replaces xorKey with a LiteralDecoder
                // result, which changes what cases 1 and 18 produce afterwards.
                HealowTamperAction.sslConnectionDetectionTamperAction();
                this.xorKey = LiteralDecoder.decode("", (short) (MixSource.value() ^ 0x6080));
                break;
            default:
                // Any remainder without a case returns null, so a mistyped id fails silently.
                return null;
        }
        return result;
    }

    /**
     * Instance entry point that passes the id and arguments unchanged to handleCall.
     */
    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    // The names other callers give the two entries above.
    public static Object getInstance(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    /**
     * Identical to getInstance; both only forward to dispatchStatic.
     */
    public static Object lookup(int id, Object... args) {
        return dispatchStatic(id, args);
    }

    /**
     * invoke, get and dispatch2 forward to handleCall exactly as dispatch does, so each reaches
     * the same cases with the same arguments.
     */
    public Object invoke(int id, Object... args) {
        return handleCall(id, args);
    }

    public Object get(int id, Object... args) {
        return handleCall(id, args);
    }

    public Object dispatch2(int id, Object... args) {
        return handleCall(id, args);
    }
}
