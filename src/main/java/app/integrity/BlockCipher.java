/*
 * Encrypts and decrypts blocks of two words with a subkey array built once from the key in the
 * constructor and reused by every block. The constructor stores the Dispatcher parameters and then
 * reflectively calls a byte[]-taking method on this instance; that method's int[] result becomes
 * subkeys, and expandKey has that shape but is never called directly here. encrypt runs every
 * subkey in array order over the word pair read from the source, and decrypt runs them in reverse.
 * Both write the pair back in the same layout and report 2 * half bytes. Every reflective call
 * unwraps InvocationTargetException to its cause, and the Transform methods pass any Throwable out
 * unchecked. reset scrambles the subkeys in place, so blocks encrypted before it no longer decrypt
 * on this instance.
 */
package app.integrity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Random;

/**
 * Add-rotate-xor block cipher working on two words per block.
 * The word, rotation and key schedule helpers are reached through reflection.
 */
public class BlockCipher implements Transform {
    /**
     * Round subkeys, and encrypt and decrypt iterate over the whole array, so its length sets the
     * round count. The reference is final, but reset rewrites the contents.
     */
    public final int[] subkeys;
    /**
     * Parameters read on every call: half is the word size in bytes, width and depth are the
     * second arguments passed to the two-int helpers, rounds feeds the schedule length, and size
     * is what blockSize reports.
     */
    public final Dispatcher params;

    /**
     * Rotates left within a word of half * 8 bits by OR-ing the bits shifted out at the top back
     * in at the bottom. With half = 4 and distance 1, 0x80000001 gives 0x00000001 | 0x00000002 =
     * 0x00000003. Java masks int shift counts to five bits, so with distance 0 the right shift by
     * 32 acts as 0, and the result is value | value = value.
     */
    private int rotateLeft(int value, int distance) {
        return (value >>> ((this.params.half * 8) - distance)) | (value << distance);
    }

    /**
     * By De Morgan, ~(~a & ~b) is a | b, so this is (value >>> distance) | (value << (half * 8 -
     * distance)), a right rotation. Shift binds looser than * and -, which is why the count is
     * half * 8 - distance. With half = 4, 0x00000003 rotated right by 1 gives 0x00000001 |
     * 0x80000000 = 0x80000001, undoing the rotateLeft example.
     */
    private int rotateRight(int value, int distance) {
        return ~(~(value >>> distance) & ~(value << this.params.half * 8 - distance));
    }

    /**
     * Throws any Throwable without wrapping it. The cast to the type parameter is unchecked and
     * erased, so a checked exception can leave a method that does not declare it. It never
     * returns; the RuntimeException return type only lets callers write throw rethrow(...), so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public BlockCipher(byte[] key, Dispatcher params) throws Throwable {
        // Assigned before the reflective call below, because the instance method it reaches runs
        // on this partly built object and may read params.
        this.params = params;
        // Every narrowed key in this class is a seed from a Key* class XOR-ed with a constant.
        // Some are spelled (~c & s | ~s & c) or (s | c) & (~s | ~c); both equal s ^ c.
        short classKey = (short) (KeyMask.value() ^ 0xffffadc2);
        int classSeed = KeyMask.value();
        // A name that does not resolve surfaces from the constructor as ClassNotFoundException.
        Class<?> clazz = Class.forName(GlyphDecoder.decode("", classKey, (short) (~-18894 & classSeed | ~classSeed & ~0x49cd)));
        Class<?>[] types = {byte[].class};
        Object[] args = {key};
        // getDeclaredMethod also finds private members, which is why setAccessible is called
        // before invoking. The lookup needs exactly one byte[] parameter.
        Method method = clazz.getDeclaredMethod(TokenDecoder.decode("", (short) (KeyOffset.value() ^ 0x48da)), types);
        Object result;
        try {
            method.setAccessible(true);
            // Invoked on this with the raw key. Anything thrown inside arrives wrapped in
            // InvocationTargetException.
            result = method.invoke(this, args);
        } catch (InvocationTargetException e) {
            // Rethrows the underlying cause, so callers see the exception the invoked method threw
            // rather than the reflection wrapper.
            throw e.getCause();
        }
        // The returned array is kept as is. A result that is not an int[] fails here with
        // ClassCastException.
        this.subkeys = (int[]) result;
    }

    /**
     * Builds round subkeys when key.length is one of the sizes the dispatcher accepts, and
     * otherwise throws IllegalArgumentException. The schedule holds rounds + keyWords - 2 words.
     * schedule[0] comes from the last key word slot, the remaining key words sit in a circular
     * buffer, and each round mixes one buffer word into the next subkey.
     */
    private int[] expandKey(byte[] key) throws Throwable {
        Dispatcher dispatcher = this.params;
        int sizesSeed = KeyMask.value();
        Class<?> sizesClass = Class.forName(WordDecoder.decode("", (short) ((sizesSeed | 0xffffe339) & (~sizesSeed | ~-7367))));
        Class<?>[] sizesTypes = new Class<?>[0];
        Object[] sizesArgs = new Object[0];
        int sizesNameSeed = KeyShift.value();
        Method sizesMethod = sizesClass.getMethod(TokenDecoder.reveal("",
                (short) ((sizesNameSeed | 0xffff958f) & (~sizesNameSeed | ~-27249)),
                (short) (KeyShift.value() ^ 0xffffc0f6)), sizesTypes);
        Object sizesResult;
        try {
            sizesMethod.setAccessible(true);
            // A public no-arg method invoked on the dispatcher supplies the int[] of accepted key
            // lengths in bytes.
            sizesResult = sizesMethod.invoke(dispatcher, sizesArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int[] keySizes = (int[]) sizesResult;
        // Returns on the first size equal to key.length, so duplicate sizes change nothing. An
        // empty list always ends in the exception at the bottom.
        for (int keySize : keySizes) {
            if (key.length == keySize) {
                int wordSize = this.params.half;
                // Key length in words: with half = 4, a 16-byte key gives 4.
                int keyWords = key.length / wordSize;
                int rounds = this.params.rounds;
                // (a & b) + (a | b) equals a + b, so total is rounds + keyWords; for example, 27 +
                // 4 = 31.
                int total = (rounds & keyWords) + (rounds | keyWords);
                // (t & ~1) + (t | ~1) equals t + ~1, that is t - 2. For t = 31 this is 30 + (-1) =
                // 29 slots.
                int[] schedule = new int[(total & ~1) + (total | 0xfffffffe)];
                int firstSeed = KeyTweak.value();
                Class<?> firstClass = Class.forName(LabelDecoder.decode("", (short) (~-31289 & firstSeed | ~firstSeed & ~0x7a38),
                        (short) (KeyTweak.value() ^ 0xffffa9e2)));
                Class<?>[] firstTypes = {byte[].class, int.class, int.class};
                // Arguments are the key, the byte offset of the last word slot, and the word size.
                // The offset is (keyWords - 1) * wordSize, which is 12 for a 16-byte key with
                // 4-byte words.
                Object[] firstArgs = {key, (keyWords - 1) * wordSize, wordSize};
                int firstNameSeed = KeyBase.value();
                int firstStepSeed = KeyBase.value();
                Method firstMethod = firstClass.getDeclaredMethod(GlyphDecoder.reveal("",
                        (short) (~24706 & firstNameSeed | ~firstNameSeed & 0x6082),
                        (short) (~8637 & firstStepSeed | ~firstStepSeed & 0x21bd)), firstTypes);
                Object firstResult;
                try {
                    firstMethod.setAccessible(true);
                    // Invoked with a null receiver, so the target has to be static.
                    firstResult = firstMethod.invoke(null, firstArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The int taken from the last word slot becomes the first subkey unchanged.
                schedule[0] = (Integer) firstResult;
                int[] words = new int[keyWords];
                // remaining key words, read back to front
                for (int i = 0; i < -1 + keyWords; i = (i & 1) + (i | 1)) {
                    int wordSeed = KeyShift.value();
                    int wordStepSeed = KeyShift.value();
                    Class<?> wordClass = Class.forName(SymbolDecoder.decode("", (short) (~-12113 & wordSeed | ~wordSeed & ~0x2f50),
                            (short) ((wordStepSeed | 0xffffec41) & (~wordStepSeed | ~-5055))));
                    Class<?>[] wordTypes = {byte[].class, int.class, int.class};
                    // The offset (keyWords - i - 2) * wordSize walks down from the second-to-last
                    // slot: with 4 words of 4 bytes, i = 0, 1, 2 use offsets 8, 4, 0.
                    Object[] wordArgs = {key, (keyWords - i - 2) * wordSize, wordSize};
                    short nameKey = (short) (KeyPad.value() ^ 0x7ccb);
                    int nameSeed = KeyPad.value();
                    short nameStep = (short) (~5664 & nameSeed | ~nameSeed & 0x1620);
                    int[] nameChars = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameLength = 0;
                    // Builds the method name one code point at a time. CharMapper turns each code
                    // into an index, the index is shifted by nameKey + nameLength - nameStep, and
                    // the result is mapped back.
                    while (nameCursor.hasNext()) {
                        int code = nameCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        nameChars[nameLength] = mapper.fromIndex((nameKey & nameLength) + (nameKey | nameLength) + mapper.toIndex(code) - nameStep);
                        int carry = 1;
                        // Adds 1 to nameLength by rippling a carry. From 3: sum 2 carry 2, then
                        // sum 0 carry 4, then sum 4 carry 0, giving 4.
                        while (carry != 0) {
                            int sum = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = sum;
                        }
                    }
                    Method wordMethod = wordClass.getDeclaredMethod(new String(nameChars, 0, nameLength), wordTypes);
                    Object wordResult;
                    try {
                        wordMethod.setAccessible(true);
                        wordResult = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    words[i] = (Integer) wordResult;
                }
                int round = 0;
                while (true) {
                    int limit = schedule.length;
                    int minusOne = -1;
                    // Ripple addition of -1, so limit ends as schedule.length - 1. Rounds 0 to
                    // length - 2 then each fill schedule[round + 1]; for 29 slots that is rounds 0
                    // to 27.
                    while (minusOne != 0) {
                        int sum = limit ^ minusOne;
                        minusOne = (limit & minusOne) << 1;
                        limit = sum;
                    }
                    // Returns once every slot after schedule[0] has been filled.
                    if (round >= limit) {
                        return schedule;
                    }
                    int shiftedRound = round;
                    int addend = keyWords;
                    while (addend != 0) {
                        int sum = shiftedRound ^ addend;
                        addend = (shiftedRound & addend) << 1;
                        shiftedRound = sum;
                    }
                    // (round + keyWords - 1) % keyWords is the slot just before round % keyWords
                    // in circular order. With 4 words, round 0 reads slot 0 and writes slot 3, and
                    // round 1 reads slot 1 and writes slot 0.
                    int target = (shiftedRound - 1) % keyWords;
                    int word = words[round % keyWords];
                    int alpha = this.params.width;
                    int rightSeed = KeyBase.value();
                    Class<?> rightClass = Class.forName(WordDecoder.reveal("", (short) ((rightSeed | 0x75b4) & (~rightSeed | ~30132))));
                    Class<?>[] rightTypes = {int.class, int.class};
                    // The two-int helper receives the buffer word and params.width and is invoked
                    // on this instance.
                    Object[] rightArgs = {word, alpha};
                    short rightKey = (short) (KeySpin.value() ^ 0xffffa2f1);
                    int rightStepSeed = KeySpin.value();
                    short rightStep = (short) (~-28172 & rightStepSeed | ~rightStepSeed & ~0x6e0b);
                    int[] rightChars = new int["".length()];
                    CharCursor rightCursor = new CharCursor("");
                    int rightLength = 0;
                    while (rightCursor.hasNext()) {
                        int code = rightCursor.next();
                        CharMapper mapper = CharMapper.of(code);
                        int index = mapper.toIndex(code);
                        short[] table = MaskTable.values;
                        short tableMask = table[rightLength % table.length];
                        int doubled = (rightKey & rightKey) + (rightKey | rightKey);
                        int step = rightLength * rightStep;
                        // (k & k) + (k | k) is 2k, and + binds tighter than ^. So value is
                        // tableMask ^ (2 * rightKey + rightLength * rightStep), and the ripple
                        // loop then adds the code's index.
                        int value = tableMask ^ (doubled & step) + (doubled | step);
                        while (index != 0) {
                            int sum = value ^ index;
                            index = (value & index) << 1;
                            value = sum;
                        }
                        rightChars[rightLength] = mapper.fromIndex(value);
                        rightLength++;
                    }
                    Method rightMethod = rightClass.getDeclaredMethod(new String(rightChars, 0, rightLength), rightTypes);
                    Object rightResult;
                    try {
                        rightMethod.setAccessible(true);
                        rightResult = rightMethod.invoke(this, rightArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int rotatedWord = (Integer) rightResult;
                    int current = schedule[round];
                    // added is rotatedWord + schedule[round] via the (a & b) + (a | b) identity,
                    // and it wraps on int overflow.
                    int added = (rotatedWord & current) + (rotatedWord | current);
                    // (a | b) & (~a | ~b) is a ^ b, so the buffer slot becomes added ^ round,
                    // which mixes the round number in.
                    words[target] = (added | round) & (~added | ~round);
                    int one = 1;
                    int next = round;
                    // Ripple addition giving next = round + 1.
                    while (one != 0) {
                        int sum = next ^ one;
                        one = (next & one) << 1;
                        next = sum;
                    }
                    int previous = schedule[round];
                    int beta = this.params.depth;
                    Class<?> leftClass = Class.forName(CharDecoder.decode("", (short) (KeyOffset.value() ^ 0x2a0b)));
                    Class<?>[] leftTypes = {int.class, int.class};
                    // The second helper receives the current subkey and params.depth.
                    Object[] leftArgs = {previous, beta};
                    int leftNameSeed = KeyShift.value();
                    Method leftMethod = leftClass.getDeclaredMethod(LabelDecoder.reveal("",
                            (short) ((leftNameSeed | 0xffffc5b9) & (~leftNameSeed | ~-14919))), leftTypes);
                    Object leftResult;
                    try {
                        leftMethod.setAccessible(true);
                        leftResult = leftMethod.invoke(this, leftArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int shiftedWord = (Integer) leftResult;
                    int stored = words[target];
                    // The next subkey is the helper result XOR the word just stored. Each subkey
                    // therefore depends on the one before it, so the rounds must run in order.
                    schedule[next] = (shiftedWord | stored) & (~shiftedWord | ~stored);
                    // Advances round by one using the same add identity.
                    round = (round & 1) + (round | 1);
                }
            }
        }
        int messageSeed;
        int messageStepSeed;
        int suffixSeed;
        // Reached when no accepted size matched. The message embeds Arrays.toString of the
        // accepted sizes between two decoded fragments.
        throw new IllegalArgumentException(LetterDecoder.decode("",
                (short) (~-24433 & (messageSeed = KeyShift.value()) | ~messageSeed & ~0x5f70),
                (short) (~-14108 & (messageStepSeed = KeyShift.value()) | ~messageStepSeed & ~0x371b))
                + Arrays.toString(keySizes)
                + LetterDecoder.reveal("", (short) (((suffixSeed = KeyBase.value()) | 0x1aad) & (~suffixSeed | ~6829))));
    }

    @Override // Transform
    public int blockSize() {
        return this.params.size;
    }

    /**
     * Encrypts one block. y is the word at srcOffset and x the word at srcOffset + half. Each
     * round sets x = (helper(x, width) + y) ^ subkey, then y = helper(y, depth) ^ x using the new
     * x. Both words are read before anything is written, then y goes to destOffset and x to
     * destOffset + half. Returns 2 * half.
     */
    @Override // Transform
    public int encrypt(byte[] src, int srcOffset, byte[] dest, int destOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int wordSize = this.params.half;
            int classSeed = KeySpin.value();
            short classKey = (short) (~-1021 & classSeed | ~classSeed & ~0x3fc);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                // (k | n) & (~k | ~n) is classKey ^ classLength. The ripple loop adds the code's
                // index to it before the value is mapped back.
                int value = (classKey | classLength) & (~classKey | ~classLength);
                while (index != 0) {
                    int sum = value ^ index;
                    index = (value & index) << 1;
                    value = sum;
                }
                classChars[classLength] = mapper.fromIndex(value);
                int carry = 1;
                while (carry != 0) {
                    int sum = classLength ^ carry;
                    carry = (classLength & carry) << 1;
                    classLength = sum;
                }
            }
            Class<?> clazz = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] readTypes = {byte[].class, int.class, int.class};
            // Reads the first word from srcOffset with a static helper that takes the buffer, the
            // offset and the word size.
            Object[] readArgs = {src, srcOffset, wordSize};
            int nameSeed = KeyPad.value();
            short nameKey = (short) ((nameSeed | 0x4975) & (~nameSeed | ~18805));
            int nameStepSeed = KeyPad.value();
            short nameStep = (short) ((nameStepSeed | 0x51df) & (~nameStepSeed | ~20959));
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                short[] table = MaskTable.values;
                short tableMask = table[nameLength % table.length];
                int value = nameKey + nameKey;
                int step = nameLength * nameStep;
                while (step != 0) {
                    int sum = value ^ step;
                    step = (value & step) << 1;
                    value = sum;
                }
                // The shift for each position is tableMask ^ (2 * nameKey + nameLength *
                // nameStep), and it is added to the code's index.
                nameChars[nameLength] = mapper.fromIndex((tableMask ^ value) + index);
                // (n & 1) + (n | 1) is n + 1.
                nameLength = (nameLength & 1) + (nameLength | 1);
            }
            Method method = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), readTypes);
            Object yResult;
            try {
                method.setAccessible(true);
                yResult = method.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int y = (Integer) yResult;
            // The second word starts right after the first.
            int secondOffset = srcOffset + wordSize;
            int secondSeed = KeyBase.value();
            short secondKey = (short) ((secondSeed | 0x3b0e) & (~secondSeed | ~15118));
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int code = secondCursor.next();
                CharMapper mapper = CharMapper.of(code);
                // Each code point moves up by secondKey + secondLength.
                secondChars[secondLength] = mapper.fromIndex(secondKey + secondLength + mapper.toIndex(code));
                secondLength = (secondLength & 1) + (secondLength | 1);
            }
            Class<?> clazz1 = Class.forName(new String(secondChars, 0, secondLength));
            Class<?>[] secondTypes = {byte[].class, int.class, int.class};
            Object[] secondArgs = {src, secondOffset, wordSize};
            int secondNameSeed = KeyOffset.value();
            Method method1 = clazz1.getDeclaredMethod(LabelDecoder.reveal("",
                    (short) (~32322 & secondNameSeed | ~secondNameSeed & 0x7e42)), secondTypes);
            Object xResult;
            try {
                method1.setAccessible(true);
                xResult = method1.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int x = (Integer) xResult;
            // One round per subkey, in array order; decrypt walks the same array backwards. An
            // empty subkeys array runs no rounds.
            for (int subkey : this.subkeys) {
                int alpha = this.params.width;
                int rightSeed = KeyBase.value();
                Class<?> rightClass = Class.forName(LetterDecoder.decode("", (short) ((rightSeed | 0x25d9) & (~rightSeed | ~9689)),
                        (short) (KeyBase.value() ^ 0x372)));
                Class<?>[] rightTypes = {int.class, int.class};
                Object[] rightArgs = {x, alpha};
                int rightNameSeed = KeyShift.value();
                Method method2 = rightClass.getDeclaredMethod(LetterDecoder.reveal("",
                        (short) (~-14265 & rightNameSeed | ~rightNameSeed & ~0x37b8)), rightTypes);
                Object rightResult;
                try {
                    method2.setAccessible(true);
                    rightResult = method2.invoke(this, rightArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // + binds tighter than ^, so this is (helper(x, width) + y) ^ subkey, and the sum
                // wraps on overflow.
                x = ((Integer) rightResult).intValue() + y ^ subkey;
                int beta = this.params.depth;
                int leftSeed = KeyTurn.value();
                Class<?> leftClass = Class.forName(LetterDecoder.restore("", (short) ((leftSeed | 0x7fb6) & (~leftSeed | ~32694))));
                Class<?>[] leftTypes = {int.class, int.class};
                Object[] leftArgs = {y, beta};
                short leftKey = (short) (KeyTweak.value() ^ 0xffffd815);
                int[] leftChars = new int["".length()];
                CharCursor leftCursor = new CharCursor("");
                int leftLength = 0;
                while (leftCursor.hasNext()) {
                    int code = leftCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // Each code point moves down by leftKey ^ leftLength, written as (k | n) & (~k
                    // | ~n).
                    leftChars[leftLength] = mapper.fromIndex(mapper.toIndex(code) - ((leftKey | leftLength) & (~leftKey | ~leftLength)));
                    leftLength = (leftLength & 1) + (leftLength | 1);
                }
                Method method3 = leftClass.getDeclaredMethod(new String(leftChars, 0, leftLength), leftTypes);
                Object leftResult;
                try {
                    method3.setAccessible(true);
                    leftResult = method3.invoke(this, leftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Uses the x just computed, so within a round x has to be updated before y.
                y = ((Integer) leftResult).intValue() ^ x;
            }
            short writeKey = (short) (KeyMask.value() ^ 0xffffa8aa);
            int[] writeChars = new int["".length()];
            CharCursor writeCursor = new CharCursor("");
            int writeLength = 0;
            while (writeCursor.hasNext()) {
                int code = writeCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                int doubled = writeKey + writeKey;
                int tripled = (doubled & writeKey) + (doubled | writeKey);
                // tripled is 3 * writeKey, so each code point moves down by 3 * writeKey +
                // writeLength.
                writeChars[writeLength] = mapper.fromIndex(index - ((tripled & writeLength) + (tripled | writeLength)));
                int carry = 1;
                while (carry != 0) {
                    int sum = writeLength ^ carry;
                    carry = (writeLength & carry) << 1;
                    writeLength = sum;
                }
            }
            Class<?> writeClass = Class.forName(new String(writeChars, 0, writeLength));
            Class<?>[] writeTypes = {int.class, byte[].class, int.class, int.class};
            // y is written first, at destOffset.
            Object[] writeArgs = {y, dest, destOffset, wordSize};
            Method declaredMethod = writeClass.getDeclaredMethod(CharDecoder.reveal("", (short) (KeyBase.value() ^ 0x214b)), writeTypes);
            try {
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, writeArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondWriteSeed = KeyOffset.value();
            int secondWriteStepSeed = KeyOffset.value();
            Class<?> secondWriteClass = Class.forName(GlyphDecoder.decode("",
                    (short) (~10570 & secondWriteSeed | ~secondWriteSeed & 0x294a),
                    (short) (~10592 & secondWriteStepSeed | ~secondWriteStepSeed & 0x2960)));
            Class<?>[] secondWriteTypes = {int.class, byte[].class, int.class, int.class};
            // (d & w) + (d | w) is destOffset + wordSize, so x lands right after y.
            Object[] secondWriteArgs = {x, dest, (destOffset & wordSize) + (destOffset | wordSize), wordSize};
            int secondWriteNameSeed = KeyTurn.value();
            short secondWriteKey = (short) ((secondWriteNameSeed | 0x71c3) & (~secondWriteNameSeed | ~29123));
            int[] secondWriteChars = new int["".length()];
            CharCursor secondWriteCursor = new CharCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int code = secondWriteCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                int doubled = secondWriteKey;
                int addend = secondWriteKey;
                // doubled ends as 2 * secondWriteKey.
                while (addend != 0) {
                    int sum = doubled ^ addend;
                    addend = (doubled & addend) << 1;
                    doubled = sum;
                }
                secondWriteChars[secondWriteLength] = mapper.fromIndex(index - (doubled + secondWriteLength));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondWriteLength ^ carry;
                    carry = (secondWriteLength & carry) << 1;
                    secondWriteLength = sum;
                }
            }
            Method declaredMethod2 = secondWriteClass.getDeclaredMethod(new String(secondWriteChars, 0, secondWriteLength), secondWriteTypes);
            try {
                declaredMethod2.setAccessible(true);
                declaredMethod2.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Two words of half bytes each.
            return wordSize * 2;
        } catch (Throwable thrown) {
            // Re-raises whatever was caught unchanged: the declared reflection exceptions, an
            // unwrapped cause, or an Error.
            throw rethrow(thrown);
        }
    }

    /**
     * Inverts encrypt for one block. It reads y from srcOffset and x from srcOffset + half, runs
     * the subkeys from last to first, and writes y then x in encrypt's layout. Each step first
     * recovers y = helper(x ^ y, depth) and then x = helper((subkey ^ x) - y, width). This undoes
     * an encrypt round when these helpers invert the ones encrypt applied.
     */
    @Override // Transform
    public int decrypt(byte[] src, int srcOffset, byte[] dest, int destOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            int wordSize = this.params.half;
            short classKey = (short) (KeyTweak.value() ^ 0xffffc39c);
            int[] classChars = new int["".length()];
            CharCursor classCursor = new CharCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int code = classCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                short[] table = MaskTable.values;
                short tableMask = table[classLength % table.length];
                int value = classKey + classKey;
                int step = classLength;
                while (step != 0) {
                    int sum = value ^ step;
                    step = (value & step) << 1;
                    value = sum;
                }
                // The shift is tableMask ^ (2 * classKey + classLength), added to the code's
                // index.
                classChars[classLength] = mapper.fromIndex((tableMask ^ value) + index);
                classLength = (classLength & 1) + (classLength | 1);
            }
            Class<?> clazz2 = Class.forName(new String(classChars, 0, classLength));
            Class<?>[] readTypes = {byte[].class, int.class, int.class};
            Object[] readArgs = {src, srcOffset, wordSize};
            int nameSeed = KeyTurn.value();
            short nameKey = (short) (~11379 & nameSeed | ~nameSeed & 0x2c73);
            int[] nameChars = new int["".length()];
            CharCursor nameCursor = new CharCursor("");
            int nameLength = 0;
            while (nameCursor.hasNext()) {
                int code = nameCursor.next();
                CharMapper mapper = CharMapper.of(code);
                // ~n & k | ~k & n is n ^ k, so each code point moves down by nameKey ^ nameLength.
                nameChars[nameLength] = mapper.fromIndex(mapper.toIndex(code) - (~nameLength & nameKey | ~nameKey & nameLength));
                nameLength++;
            }
            Method declaredMethod = clazz2.getDeclaredMethod(new String(nameChars, 0, nameLength), readTypes);
            Object yResult;
            try {
                declaredMethod.setAccessible(true);
                yResult = declaredMethod.invoke(null, readArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int y = (Integer) yResult;
            int secondSeed = KeyPad.value();
            Class<?> clazz = Class.forName(CodeDecoder.decode("", (short) (~26871 & secondSeed | ~secondSeed & 0x68f7)));
            Class<?>[] secondTypes = {byte[].class, int.class, int.class};
            // x is the word after y, as in encrypt.
            Object[] secondArgs = {src, srcOffset + wordSize, wordSize};
            short secondKey = (short) (KeySpin.value() ^ 0xffff9fc8);
            int[] secondChars = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
                int code = secondCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                short[] table = MaskTable.values;
                short tableMask = table[secondLength % table.length];
                int value = secondKey;
                int step = secondLength;
                while (step != 0) {
                    int sum = value ^ step;
                    step = (value & step) << 1;
                    value = sum;
                }
                secondChars[secondLength] = mapper.fromIndex(index - (tableMask ^ value));
                int carry = 1;
                while (carry != 0) {
                    int sum = secondLength ^ carry;
                    carry = (secondLength & carry) << 1;
                    secondLength = sum;
                }
            }
            Method declaredMethod2 = clazz.getDeclaredMethod(new String(secondChars, 0, secondLength), secondTypes);
            Object xResult;
            try {
                declaredMethod2.setAccessible(true);
                xResult = declaredMethod2.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int x = (Integer) xResult;
            // rounds run with the subkeys in reverse order
            for (int length = this.subkeys.length - 1; length >= 0; length = (length & ~0) + (length | 0xffffffff)) {
                // x ^ y gives back the value encrypt XOR-ed with x, since encrypt set y =
                // helper(y, depth) ^ x using this same x.
                int mixed = x ^ y;
                int beta = this.params.depth;
                short rightKey = (short) (KeyShift.value() ^ 0xffffdad1);
                int rightStepSeed = KeyShift.value();
                short rightStep = (short) ((rightStepSeed | 0xffffe3c8) & (~rightStepSeed | ~-7224));
                int[] rightChars = new int["".length()];
                CharCursor rightCursor = new CharCursor("");
                int rightLength = 0;
                while (rightCursor.hasNext()) {
                    int code = rightCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int index = mapper.toIndex(code);
                    int step = rightLength * rightStep;
                    // ~k & s | ~s & k is rightKey ^ s with s = rightLength * rightStep, and each
                    // code point moves down by it.
                    rightChars[rightLength] = mapper.fromIndex(index - (~rightKey & step | ~step & rightKey));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = rightLength ^ carry;
                        carry = (rightLength & carry) << 1;
                        rightLength = sum;
                    }
                }
                Class<?> rightClass = Class.forName(new String(rightChars, 0, rightLength));
                Class<?>[] rightTypes = {int.class, int.class};
                Object[] rightArgs = {mixed, beta};
                int rightNameSeed = KeyBase.value();
                short rightNameKey = (short) (~743 & rightNameSeed | ~rightNameSeed & 0x2e7);
                int[] rightNameChars = new int["".length()];
                CharCursor rightNameCursor = new CharCursor("");
                int rightNameLength = 0;
                while (rightNameCursor.hasNext()) {
                    int code = rightNameCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    int index = mapper.toIndex(code);
                    // (k & k) + (k | k) is 2 * rightNameKey; the ripple loop then adds the
                    // position.
                    int value = (rightNameKey & rightNameKey) + (rightNameKey | rightNameKey);
                    int step = rightNameLength;
                    while (step != 0) {
                        int sum = value ^ step;
                        step = (value & step) << 1;
                        value = sum;
                    }
                    rightNameChars[rightNameLength] = mapper.fromIndex(index - value);
                    rightNameLength = (rightNameLength & 1) + (rightNameLength | 1);
                }
                Method declaredMethod3 = rightClass.getDeclaredMethod(new String(rightNameChars, 0, rightNameLength), rightTypes);
                Object rightResult;
                try {
                    declaredMethod3.setAccessible(true);
                    rightResult = declaredMethod3.invoke(this, rightArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // y is restored before x because the x step below subtracts it.
                y = (Integer) rightResult;
                int subkey = this.subkeys[length];
                int alpha = this.params.width;
                int leftSeed = KeyTweak.value();
                Class<?> leftClass = Class.forName(WordDecoder.decode("", (short) ((leftSeed | 0xffffcd2a) & (~leftSeed | ~-13014))));
                Class<?>[] leftTypes = {int.class, int.class};
                // subkey ^ x removes the XOR with the subkey, and subtracting y removes encrypt's
                // addition. Both wrap the same way the forward operations do.
                Object[] leftArgs = {((subkey | x) & (~subkey | ~x)) - y, alpha};
                short leftKey = (short) (KeyTurn.value() ^ 0x7424);
                int leftStepSeed = KeyTurn.value();
                short leftStep = (short) ((leftStepSeed | 0x67a5) & (~leftStepSeed | ~26533));
                int[] leftChars = new int["".length()];
                CharCursor leftCursor = new CharCursor("");
                int leftLength = 0;
                while (leftCursor.hasNext()) {
                    int code = leftCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // The shift is leftKey + leftLength, and the ripple loop then adds leftStep.
                    int value = leftKey + leftLength + mapper.toIndex(code);
                    int addend = leftStep;
                    while (addend != 0) {
                        int sum = value ^ addend;
                        addend = (value & addend) << 1;
                        value = sum;
                    }
                    leftChars[leftLength] = mapper.fromIndex(value);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = leftLength ^ carry;
                        carry = (leftLength & carry) << 1;
                        leftLength = sum;
                    }
                }
                Method declaredMethod4 = leftClass.getDeclaredMethod(new String(leftChars, 0, leftLength), leftTypes);
                Object leftResult;
                try {
                    declaredMethod4.setAccessible(true);
                    leftResult = declaredMethod4.invoke(this, leftArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                x = (Integer) leftResult;
            }
            int writeSeed = KeyShift.value();
            Class<?> writeClass = Class.forName(LabelDecoder.decode("", (short) ((writeSeed | 0xffff83ba) & (~writeSeed | ~-31814)),
                    (short) (KeyShift.value() ^ 0xffffa247)));
            Class<?>[] writeTypes = {int.class, byte[].class, int.class, int.class};
            Object[] writeArgs = {y, dest, destOffset, wordSize};
            int writeNameSeed = KeyTurn.value();
            int writeStepSeed = KeyTurn.value();
            Method declaredMethod5 = writeClass.getDeclaredMethod(GlyphDecoder.reveal("",
                    (short) ((writeNameSeed | 0x2b15) & (~writeNameSeed | ~11029)),
                    (short) (~19397 & writeStepSeed | ~writeStepSeed & 0x4bc5)), writeTypes);
            int offsetAddend;
            try {
                declaredMethod5.setAccessible(true);
                declaredMethod5.invoke(null, writeArgs);
                // Set only after the first write returns, which also gives the variable a definite
                // value for the loop below.
                offsetAddend = wordSize;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Ripple addition moves destOffset forward by wordSize so that x lands after y.
            while (offsetAddend != 0) {
                int sum = destOffset ^ offsetAddend;
                offsetAddend = (destOffset & offsetAddend) << 1;
                destOffset = sum;
            }
            int secondWriteSeed = KeyTweak.value();
            int secondWriteStepSeed = KeyTweak.value();
            Class<?> secondWriteClass = Class.forName(SymbolDecoder.decode("",
                    (short) ((secondWriteSeed | 0xffffd41a) & (~secondWriteSeed | ~-11238)),
                    (short) ((secondWriteStepSeed | 0xffffd970) & (~secondWriteStepSeed | ~-9872))));
            Class<?>[] secondWriteTypes = {int.class, byte[].class, int.class, int.class};
            Object[] secondWriteArgs = {x, dest, destOffset, wordSize};
            int secondWriteNameSeed = KeySpin.value();
            short secondWriteKey = (short) (~-21354 & secondWriteNameSeed | ~secondWriteNameSeed & ~0x5369);
            int secondWriteNameStepSeed = KeySpin.value();
            short secondWriteStep = (short) ((secondWriteNameStepSeed | 0xffff9ee5) & (~secondWriteNameStepSeed | ~-24859));
            int[] secondWriteChars = new int["".length()];
            CharCursor secondWriteCursor = new CharCursor("");
            int secondWriteLength = 0;
            while (secondWriteCursor.hasNext()) {
                int code = secondWriteCursor.next();
                CharMapper mapper = CharMapper.of(code);
                int index = mapper.toIndex(code);
                int value = (secondWriteKey & secondWriteLength) + (secondWriteKey | secondWriteLength);
                // Each code point moves up by secondWriteKey + secondWriteLength -
                // secondWriteStep.
                secondWriteChars[secondWriteLength] = mapper.fromIndex((value & index) + (value | index) - secondWriteStep);
                secondWriteLength = (secondWriteLength & 1) + (secondWriteLength | 1);
            }
            Method declaredMethod6 = secondWriteClass.getDeclaredMethod(new String(secondWriteChars, 0, secondWriteLength), secondWriteTypes);
            try {
                declaredMethod6.setAccessible(true);
                declaredMethod6.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Same byte count as encrypt.
            return wordSize * 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override // Transform
    public void reset() {
        Random random = new Random();
        for (int i = 0; i < this.subkeys.length; i++) {
            this.subkeys[i] = this.subkeys[i] ^ random.nextInt();
        }
    }
}
