/*
 * Keeps one shared instance holding a key string and turns strings into XOR-encoded or hashed
 * text, while six static label arrays are filled once when the class loads. Every public instance
 * method hands a fixed opcode to the private dispatch, which reduces it modulo a value mixed from
 * Entropy.lazyHash(), so the case that runs is chosen at runtime. Constructing the object calls
 * init(), and the case that assigns key also calls HealowTamperAction first. The XOR cases read
 * key, so they rely on it having been set. decodeParts is the shared step that the label and
 * global-parts cases reuse.
 */
package unnamed;

import android.util.Base64;

import com.cynelix.healowmom.utilities.Global;
import com.cynelix.healowmom.utilities.HealowTamperAction;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.integrity.ApkSignatures;
import app.integrity.ApkUtils;
import app.integrity.AppEnvironment;
import app.integrity.AppUtils;
import app.integrity.BitHash;
import app.integrity.ByteHelper;
import integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import integrity.KeyTable;
import app.integrity.Prng;
import app.integrity.PcgRandom;
import app.integrity.SeedSource;
import app.integrity.SeedStore;
import app.integrity.SignatureUtil;
import unnamed.StringDecoder;
import app.integrity.TwisterRandom;
import app.integrity.Utils;
import app.integrity.XorShiftRandom;

public class StringVault {
    /**
     * Created lazily by dispatchStatic case 11 and handed to every later caller of getInstance().
     */
    public static StringVault instance;
    /**
     * Assigned only in dispatch case 8. Cases 1 and 7 use its bytes as a repeating XOR pad, so it
     * must be set before either of them runs.
     */
    public String key;

    /**
     * The six arrays are computed once in the static block and the fields are never reassigned.
     * Dispatch cases 4, 5 and 6 each pass two of them to decodeParts and join the results.
     */
    public static final String[] primaryLabels;

    public static final String[] secondaryLabels;

    public static final String[] tertiaryLabels;

    public static final String[] quaternaryLabels;

    public static final String[] quinaryLabels;

    public static final String[] senaryLabels;

    // Every label is decoded from obfuscated literals when the class is loaded.
    static {
        // Each label comes either from a helper that takes a literal plus 16-bit keys, or from an
        // inline loop. Every key is a seed-source value XORed with a constant and cast to short,
        // which keeps only its low 16 bits.
        String label0 = AppEnvironment.decodeString("", (short) (Entropy.lazyHash() ^ 0x32ae));
        String label1 = SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xfffffae6), (short) (BitHash.getKey() ^ 0xffff8aac));
        short key2 = (short) (SeedStore.nextInt() ^ 0x2798);
        // The int array is sized by the literal's char count, which is never less than its
        // code-point count, so it always fits. count records how many slots the cursor filled, and
        // new String uses only those.
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // Each inline loop maps a code point to a value with the CodeStrategy picked for that
            // character, shifts it by a position-dependent amount and maps it back with the same
            // strategy. Here key2 plus the index is subtracted.
            codes2[count2] = strategy.fromValue(strategy.toValue(code) - (key2 + count2));
            count2++;
        }
        String label2 = new String(codes2, 0, count2);
        short key3 = (short) (PcgRandom.getSeed() ^ 0x7afe);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.VALUES;
            // Because + binds tighter than ^, this adds keys[i] ^ (2*key3 + i). The table index
            // wraps by modulo so a short table repeats, and KeyTable.VALUES must be non-empty or
            // the modulo throws.
            codes3[count3] = strategy.fromValue((keys[count3 % keys.length] ^ key3 + key3 + count3) + value);
            count3++;
        }
        String label3 = new String(codes3, 0, count3);
        String label4 = ByteHelper.decodeLiteral("", (short) (PcgRandom.getSeed() ^ 0x5666));
        // Element order fixes the order in which decodeParts later joins these labels.
        primaryLabels = new String[]{label0, label1, label2, label3, label4};

        String label5 = ByteHelper.decodeKey("", (short) (Entropy.lazyHash() ^ 0x7ecf));
        short key6 = (short) (SeedStore.nextInt() ^ 0x5d7a);
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int count6 = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.VALUES;
            // Parsed as keys[i] ^ (key6 + i) and subtracted from the value; the same form recurs
            // for labels 24 and 42.
            codes6[count6] = strategy.fromValue(value - (keys[count6 % keys.length] ^ key6 + count6));
            count6++;
        }
        String label6 = new String(codes6, 0, count6);
        String label7 = StringDecoder.decodeWithTable("", (short) (XorShiftRandom.nextInt() ^ 0xffffcca1), (short) (XorShiftRandom.nextInt() ^ 0xffffe631));
        String label8 = ApkUtils.decodeSingle("", (short) (Entropy.lazyHash() ^ 0x160f));
        String label9 = AppUtils.decodeText("", (short) (TwisterRandom.getSeed() ^ 0x77e0));
        short key10 = (short) (SeedStore.nextInt() ^ 0x6925);
        short offset10 = (short) (SeedStore.nextInt() ^ 0x49f);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int count10 = 0;
        while (cursor10.hasNext()) {
            int code = cursor10.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // The shift is key10 + offset10 + index, so if key10 + offset10 were 7, the code point
            // at index 2 would move up by 9.
            codes10[count10] = strategy.fromValue(key10 + count10 + strategy.toValue(code) + offset10);
            count10++;
        }
        String label10 = new String(codes10, 0, count10);
        String label11 = AppEnvironment.decodeStringWithKeys("", (short) (Entropy.lazyHash() ^ 0x516f), (short) (Entropy.lazyHash() ^ 0x6f10));
        secondaryLabels = new String[]{label5, label6, label7, label8, label9, label10, label11};

        String label12 = StringDecoder.decode("", (short) (TwisterRandom.getSeed() ^ 0x7c8e), (short) (TwisterRandom.getSeed() ^ 0x455c));
        short key13 = (short) (PcgRandom.getSeed() ^ 0x1138);
        short step13 = (short) (PcgRandom.getSeed() ^ 0x7f0);
        int[] codes13 = new int["".length()];
        CharCursor cursor13 = new CharCursor("");
        int count13 = 0;
        while (cursor13.hasNext()) {
            int code = cursor13.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.VALUES;
            // Parsed as keys[i] ^ (i*step13 + key13), so the mask changes with both the table
            // entry and a stride of step13 per position.
            codes13[count13] = strategy.fromValue(value - (keys[count13 % keys.length] ^ count13 * step13 + key13));
            count13++;
        }
        String label13 = new String(codes13, 0, count13);
        short key14 = (short) (PcgRandom.getSeed() ^ 0x2311);
        short offset14 = (short) (PcgRandom.getSeed() ^ 0x438b);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int count14 = 0;
        while (cursor14.hasNext()) {
            int code = cursor14.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes14[count14] = strategy.fromValue(key14 + count14 + strategy.toValue(code) - offset14);
            count14++;
        }
        String label14 = new String(codes14, 0, count14);
        short key15 = (short) (BitHash.getKey() ^ 0xffffc37f);
        int[] codes15 = new int["@ACE".length()];
        CharCursor cursor15 = new CharCursor("@ACE");
        int count15 = 0;
        while (cursor15.hasNext()) {
            int code = cursor15.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // key15 ^ index is added; if key15 were 5, indexes 0 to 3 would add 5, 4, 7 and 6.
            codes15[count15] = strategy.fromValue((key15 ^ count15) + strategy.toValue(code));
            count15++;
        }
        String label15 = new String(codes15, 0, count15);
        String label16 = ApkUtils.decodePair("", (short) (SeedSource.getSeed() ^ 0xffffc288), (short) (SeedSource.getSeed() ^ 0xffffaa68));
        short key17 = (short) (Entropy.lazyHash() ^ 0x551e);
        int[] codes17 = new int["".length()];
        CharCursor cursor17 = new CharCursor("");
        int count17 = 0;
        while (cursor17.hasNext()) {
            int code = cursor17.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes17[count17] = strategy.fromValue(key17 + count17 + strategy.toValue(code));
            count17++;
        }
        // The sixth label is built inline from codes17 rather than through a local, with the same
        // arithmetic.
        tertiaryLabels = new String[]{label12, label13, label14, label15, label16, new String(codes17, 0, count17)};

        short key18 = (short) (Prng.getSeed() ^ 0xffffd653);
        int[] codes18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int count18 = 0;
        while (cursor18.hasNext()) {
            int code = cursor18.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // Three times key18 plus the index is added. The sum is int arithmetic, so it does not
            // wrap at 16 bits before fromValue.
            codes18[count18] = strategy.fromValue(key18 + key18 + key18 + count18 + strategy.toValue(code));
            count18++;
        }
        String label18 = new String(codes18, 0, count18);
        short key19 = (short) (TwisterRandom.getSeed() ^ 0x7407);
        short offset19 = (short) (TwisterRandom.getSeed() ^ 0x6de2);
        int[] codes19 = new int["".length()];
        CharCursor cursor19 = new CharCursor("");
        int count19 = 0;
        while (cursor19.hasNext()) {
            int code = cursor19.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // Both key19 + index and offset19 are subtracted from each value.
            codes19[count19] = strategy.fromValue(strategy.toValue(code) - (key19 + count19) - offset19);
            count19++;
        }
        String label19 = new String(codes19, 0, count19);
        String label20 = SignatureUtil.decodeString("", (short) (PcgRandom.getSeed() ^ 0x1dc));
        String label21 = SignatureUtil.decodeShifted("", (short) (SeedStore.nextInt() ^ 0x7d65));
        String label22 = ByteHelper.decodeLiteral("", (short) (SeedSource.getSeed() ^ 0xffff951b));
        String label23 = ByteHelper.decodeKey("", (short) (Prng.getSeed() ^ 0xffffbd65));
        short key24 = (short) (TwisterRandom.getSeed() ^ 0x5576);
        int[] codes24 = new int["".length()];
        CharCursor cursor24 = new CharCursor("");
        int count24 = 0;
        while (cursor24.hasNext()) {
            int code = cursor24.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.VALUES;
            codes24[count24] = strategy.fromValue(value - (keys[count24 % keys.length] ^ key24 + count24));
            count24++;
        }
        String label24 = new String(codes24, 0, count24);
        short key25 = (short) (TwisterRandom.getSeed() ^ 0x2d38);
        short step25 = (short) (TwisterRandom.getSeed() ^ 0x2750);
        int[] codes25 = new int["".length()];
        CharCursor cursor25 = new CharCursor("");
        int count25 = 0;
        while (cursor25.hasNext()) {
            int code = cursor25.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // Parsed as (i*step25) ^ key25, subtracted from the value.
            codes25[count25] = strategy.fromValue(strategy.toValue(code) - (count25 * step25 ^ key25));
            count25++;
        }
        quaternaryLabels = new String[]{label18, label19, label20, label21, label22, label23, label24, new String(codes25, 0, count25)};

        short key26 = (short) (BitHash.getKey() ^ 0xffffca0f);
        int[] codes26 = new int["".length()];
        CharCursor cursor26 = new CharCursor("");
        int count26 = 0;
        while (cursor26.hasNext()) {
            int code = cursor26.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes26[count26] = strategy.fromValue(strategy.toValue(code) - (key26 + key26 + count26));
            count26++;
        }
        String label26 = new String(codes26, 0, count26);
        short key27 = (short) (BitHash.getKey() ^ 0xffffc0d8);
        int[] codes27 = new int["".length()];
        CharCursor cursor27 = new CharCursor("");
        int count27 = 0;
        while (cursor27.hasNext()) {
            int code = cursor27.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes27[count27] = strategy.fromValue(key27 + key27 + count27 + strategy.toValue(code));
            count27++;
        }
        String label27 = new String(codes27, 0, count27);
        String label28 = ApkUtils.decodeKeyed("", (short) (Entropy.lazyHash() ^ 0x6500), (short) (Entropy.lazyHash() ^ 0x558d));
        short key29 = (short) (BitHash.getKey() ^ 0xffff8cd7);
        short step29 = (short) (BitHash.getKey() ^ 0xfffff139);
        int[] codes29 = new int["".length()];
        CharCursor cursor29 = new CharCursor("");
        int count29 = 0;
        while (cursor29.hasNext()) {
            int code = cursor29.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            // Here (i*step29) ^ key29 is added rather than subtracted.
            codes29[count29] = strategy.fromValue((count29 * step29 ^ key29) + strategy.toValue(code));
            count29++;
        }
        String label29 = new String(codes29, 0, count29);
        String label30 = StringDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x1e04), (short) (PcgRandom.getSeed() ^ 0x11df));
        String label31 = ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffff9a63), (short) (Prng.getSeed() ^ 0xffffb53e));
        short key32 = (short) (SeedSource.getSeed() ^ 0xfffff29d);
        short offset32 = (short) (SeedSource.getSeed() ^ 0xffff87eb);
        int[] codes32 = new int["".length()];
        CharCursor cursor32 = new CharCursor("");
        int count32 = 0;
        while (cursor32.hasNext()) {
            int code = cursor32.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes32[count32] = strategy.fromValue(key32 + count32 + strategy.toValue(code) - offset32);
            count32++;
        }
        String label32 = new String(codes32, 0, count32);
        short key33 = (short) (XorShiftRandom.nextInt() ^ 0xffff9034);
        int[] codes33 = new int["".length()];
        CharCursor cursor33 = new CharCursor("");
        int count33 = 0;
        while (cursor33.hasNext()) {
            int code = cursor33.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes33[count33] = strategy.fromValue((key33 ^ count33) + strategy.toValue(code));
            count33++;
        }
        quinaryLabels = new String[]{label26, label27, label28, label29, label30, label31, label32, new String(codes33, 0, count33)};

        String label34 = ApkUtils.decodePair("", (short) (PcgRandom.getSeed() ^ 0x1828), (short) (PcgRandom.getSeed() ^ 0x5546));
        String label35 = Utils.decodeString("", (short) (PcgRandom.getSeed() ^ 0x2ed2));
        String label36 = AppEnvironment.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xfffff57a));
        String label37 = SignatureUtil.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffff944e), (short) (BitHash.getKey() ^ 0xffff83f2));
        String label38 = SignatureUtil.decodeString("", (short) (Entropy.lazyHash() ^ 0x65ab));
        String label39 = SignatureUtil.decodeShifted("", (short) (TwisterRandom.getSeed() ^ 0x1a07));
        String label40 = ByteHelper.decodeLiteral("", (short) (XorShiftRandom.nextInt() ^ 0xfffffb7d));
        short key41 = (short) (BitHash.getKey() ^ 0xffffd38c);
        int[] codes41 = new int["".length()];
        CharCursor cursor41 = new CharCursor("");
        int count41 = 0;
        while (cursor41.hasNext()) {
            int code = cursor41.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes41[count41] = strategy.fromValue(strategy.toValue(code) - (key41 + key41 + key41 + count41));
            count41++;
        }
        String label41 = new String(codes41, 0, count41);
        short key42 = (short) (BitHash.getKey() ^ 0xfffff2bc);
        int[] codes42 = new int["".length()];
        CharCursor cursor42 = new CharCursor("");
        int count42 = 0;
        while (cursor42.hasNext()) {
            int code = cursor42.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            int value = strategy.toValue(code);
            short[] keys = KeyTable.VALUES;
            codes42[count42] = strategy.fromValue(value - (keys[count42 % keys.length] ^ key42 + count42));
            count42++;
        }
        String label42 = new String(codes42, 0, count42);
        String label43 = StringDecoder.decodeWithTable("", (short) (PcgRandom.getSeed() ^ 0x2b95), (short) (PcgRandom.getSeed() ^ 0x1251));
        short key44 = (short) (PcgRandom.getSeed() ^ 0x99b);
        int[] codes44 = new int["".length()];
        CharCursor cursor44 = new CharCursor("");
        int count44 = 0;
        while (cursor44.hasNext()) {
            int code = cursor44.next();
            CodeStrategy strategy = CodeStrategy.forChar(code);
            codes44[count44] = strategy.fromValue(strategy.toValue(code) - (key44 + key44 + count44));
            count44++;
        }
        String label44 = new String(codes44, 0, count44);
        String label45 = AppUtils.decodeText("", (short) (Prng.getSeed() ^ 0xffffd557));
        // This group holds twelve labels, the largest of the six.
        senaryLabels = new String[]{label34, label35, label36, label37, label38, label39, label40, label41,
                label42, label43, label44, label45};
    }


    /**
     * init() runs before the constructor returns, so key is assigned through dispatch before any
     * caller can use the instance.
     */
    public StringVault() {
        init();

    }

    // Opcodes are reduced against a runtime key; an opcode that maps to no case yields null.
    private Object dispatch(int opcode, Object... args) {
        // Java's % takes the sign of the left operand, so the positive opcodes used here give a
        // non-negative remainder whatever the sign of the runtime divisor.
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1: {
                String input = (String) args[0];
                // Empty input short-circuits to the placeholder without touching key.
                if (UrlVersionUtils.isEmpty(input)) return UrlVersionUtils.EMPTY_PLACEHOLDER;

                try {
                    // The charset name given to getBytes is itself decoded at runtime. A name the
                    // platform does not know throws UnsupportedEncodingException, which is handled
                    // below.
                    byte[] obfuscatingKeyBytes = key.getBytes(ApkUtils.decodeKeyed("", (short) (BitHash.getKey() ^ 0xffffb4b5), (short) (BitHash.getKey() ^ 0xffff85fd)));

                    char[] inputChars = input.toCharArray();

                    char[] resultChars = new char[inputChars.length+1];
                    int keyLen = obfuscatingKeyBytes.length;
                    List<String> infoList = new ArrayList<>();
                    for (int i = 0; i < inputChars.length; i++) {
                        char c = inputChars[i];
                        // A negative byte sign-extends when cast to char, for example byte -1
                        // becomes 0xFFFF, so the XOR can set high bits. The pad repeats every
                        // keyLen characters.
                        char b = (char) obfuscatingKeyBytes[i % keyLen];
                        char check_char = (char) (b ^ c);
                        // The XOR is zero exactly when the key byte equals the character, and then
                        // the original char is stored instead. For example, 'A' against byte 0x41
                        // stays 'A', so no stored result is ever NUL.
                        if (check_char!='\0')
                            resultChars[i] = check_char;
                        else
                            resultChars[i] = c;
                        // The format template is rebuilt from its literal on every iteration, with
                        // keys taken from SeedSource.getSeed() each time.
                        short templateKey = (short) (SeedSource.getSeed() ^ 0xffff809b);
                        short templateStep = (short) (SeedSource.getSeed() ^ 0xffff8ef5);
                        int[] templateCodes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CodeStrategy strategy = CodeStrategy.forChar(code);
                            templateCodes[count] = strategy.fromValue((count * templateStep ^ templateKey) + strategy.toValue(code));
                            count++;
                        }
                        String sw_template = new String(templateCodes, 0, count);
                        // Each character is formatted as its int code through the template, and
                        // List.toString later joins the entries as [a, b, c].
                        infoList.add(
                                String.format(
                                        sw_template,(int)resultChars[i]));
                    }

                    return infoList.toString();
                } catch (UnsupportedEncodingException e) {
                    // The failure is logged through CrashHandler and the placeholder is returned,
                    // so callers never see the exception.
                    CrashHandler.logThrowableMessage(e,StringVault.class.getName(),e.getMessage());
                    return UrlVersionUtils.EMPTY_PLACEHOLDER;

                }
            }
            case 2:
                // Decodes the hex parts held in Global.encodedParts with the same key-XOR steps as
                // case 7.
                return decodeParts(Global.encodedParts);
            case 3: {
                String input = (String) args[0];
                // The digest algorithm name is decoded at runtime and hashed over the input's
                // UTF-8 bytes.
                String algorithm = StringDecoder.decode("", (short) (PcgRandom.getSeed() ^ 0x57f2), (short) (PcgRandom.getSeed() ^ 0x6384));
                try {
                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    byte[] hash = digest.digest(input.getBytes( StandardCharsets.UTF_8));
                    // Base64.DEFAULT wraps lines, so the encoded result ends with a newline.
                    return Base64.encodeToString(hash, Base64.DEFAULT);
                } catch (NoSuchAlgorithmException e) {

                    // If the platform lacks the algorithm, the input is returned as is, without
                    // hashing.
                    return input;

                }
            }
            case 4:
                // Concatenates two label groups; cases 5 and 6 do the same for the other four
                // arrays.
                return decodeParts(primaryLabels) + decodeParts(secondaryLabels);
            case 5:
                return decodeParts(tertiaryLabels) + decodeParts(quaternaryLabels);
            case 6:
                return decodeParts(quinaryLabels) + decodeParts(senaryLabels);
            case 7: {
                String[] parts = (String[]) args[0];

                // An empty array yields the placeholder before key is read.
                if (parts.length == 0) return UrlVersionUtils.EMPTY_PLACEHOLDER;

                try {
                    byte[] obfuscatingKeyBytes = key.getBytes(ApkSignatures.decodeString("", (short) (Prng.getSeed() ^ 0xffffe90a), (short) (Prng.getSeed() ^ 0xffffffcb)));

                    char[] resultChars = new char[parts.length+1];
                    int keyLen = obfuscatingKeyBytes.length;
                    StringBuilder decodedBuilder = new StringBuilder();

                    for (int i = 0; i < parts.length; i++) {
                        // Each part is a hex number, for example "4a" parses to 74. Non-hex text
                        // throws NumberFormatException, which is not caught here, and values above
                        // 0xFFFF are cut by the char cast.
                        char c = (char)Integer.parseInt(parts[i],16);
                        char b = (char) obfuscatingKeyBytes[i % keyLen];
                        char check_char = (char) (b ^ c);

                        if (check_char!='\0')
                            resultChars[i] = check_char;
                        else
                            resultChars[i] = c;
                        // The template is decoded anew for each part and receives the char itself,
                        // whereas case 1 passes an int code.
                        String sw_template = ApkSignatures.decodeStringAlt("", (short) (BitHash.getKey() ^ 0xffffd8e9),(short) (BitHash.getKey() ^ 0xffff8ee5));
                        decodedBuilder.append(
                                String.format(
                                        sw_template,resultChars[i]));

                    }

                    return decodedBuilder.toString();
                } catch (UnsupportedEncodingException e) {
                    // Logged through CrashHandler, then the placeholder is returned in place of
                    // partial output.
                    CrashHandler.logException(e,StringVault.class.getName());

                    return UrlVersionUtils.EMPTY_PLACEHOLDER;
                }
            }
            case 8: {
                // The tamper action runs before key is rebuilt, and it runs on every init(), so
                // each construction triggers it.
                HealowTamperAction.sslConnectionDetectionTamperAction();
                short keySeed = (short) (XorShiftRandom.nextInt() ^ 0xffffb13a);
                int[] keyCodes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodeStrategy strategy = CodeStrategy.forChar(code);
                    // Each code point gets keySeed ^ index added, the same shape as label 15.
                    keyCodes[count] = strategy.fromValue((keySeed ^ count) + strategy.toValue(code));
                    count++;
                }
                this.key = new String(keyCodes, 0, count);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 11:
                // Built on the first call; later calls return the same object.
                if (instance == null) instance = new StringVault();
                return instance;
            default:
                return null;
        }
    }

    public static StringVault getInstance() {
        // Each wrapper passes a fixed opcode whose case depends on the runtime divisor. The cast
        // assumes that case returns the matching type.
        return (StringVault) dispatchStatic(190442);
    }

    public String xorEncode(String input) {
        // The input becomes args[0], which the XOR case reads as a String.
        return (String) dispatch(190432, input);
    }


    public String decodeGlobal() {
        return (String) dispatch(49373);
    }


    public String hashValue(String input) {
        // A missing digest algorithm gives back the input rather than an error.
        return (String) dispatch(105798, input);
    }


    public String getPrimaryLabels() {
        return (String) dispatch(202190);
    }

    public String getSecondaryLabels() {
        return (String) dispatch(157522);

    }

    public String getHostLabels() {
        return (String) dispatch(4708);
    }


    public String decodeParts(String[] parts) {
        // Wrapped in Object[] so the String[] becomes a single vararg element. Passed bare, the
        // String[] itself would become args, and args[0] would be its first string.
        return (String) dispatch(197491, new Object[]{parts});
    }


    public final void init(){
        // The return value is discarded because the key-building case returns null.
        dispatch(98750);
    }

    public Object invoke(int opcode, Object... args) {
        // Exposes any opcode to outside callers, bypassing the typed wrappers and their casts.
        return dispatch(opcode, args);
    }
}
