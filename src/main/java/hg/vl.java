/*
 * Encrypts or decrypts fixed-size blocks with a key that the constructor expands once into an int
 * array of round keys, which is then reused for every block. Each block is read as two words of
 * params.halfLength bytes. doFinal walks the round keys forwards and update walks them backwards,
 * each step mixing the pair with one round key, a call that takes params.type and a call that
 * takes params.offset. Key expansion, word reads, word writes and the per-round calls are all
 * reached through reflection, with class and method names computed at run time and results cast
 * back to int or int[]. Both fields are final and set only in the constructor, so no state passes
 * from one block to the next.
 */
package hg;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class vl implements CipherCore {
    /**
     * Read throughout for halfLength, rounds, type, offset and length, and queried by Wq for the
     * accepted key sizes; nothing here changes it.
     */
    public final fq params;
    /**
     * doFinal uses the round keys from first to last and update from last to first, so the array
     * length sets the round count for both.
     */
    public final int[] roundKeys;

    public vl(byte[] keyMaterial, fq config) throws Throwable {
        // Assigned before the derivation call because that call is invoked on this, and the
        // expansion reads halfLength, rounds, type and offset from params.
        this.params = config;
        // The derivation class and its method taking one byte[] are found by name at run time; the
        // method is invoked on this with the raw key bytes and must return an int[].
        Class<?> derivationClass = Class.forName(
                TextDecoder.decode("", (short) (AlphaKey.get() ^ 0xffffa7bc)));
        Class<?>[] argTypes = new Class<?>[]{byte[].class};
        Object[] invokeArgs = new Object[]{keyMaterial};
        short nameKey = (short) (BetaKey.get() ^ 0x3b4e);
        // The method name is built one code point at a time: each is mapped to a value, shifted by
        // an entry of KeyTable.table (cycled by position modulo the table length) XORed with a
        // term from nameKey and the position, then mapped back.
        int[] nameChars = new int["".length()];
        CodePointIterator nameIterator = new CodePointIterator("");
        int nameLength = 0;
        while (nameIterator.hasNext()) {
            int codePoint = nameIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short tableKey = KeyTable.table[nameLength % KeyTable.table.length];
            nameChars[nameLength] = mapper.encode((tableKey ^ (nameKey + nameKey + nameLength)) + value);
            nameLength++;
        }
        Method deriveMethod = derivationClass.getDeclaredMethod(new String(nameChars, 0, nameLength), argTypes);
        int[] keys;
        try {
            // getDeclaredMethod can return a private method, and without setAccessible(true) the
            // invoke would fail with IllegalAccessException.
            deriveMethod.setAccessible(true);
            keys = (int[]) deriveMethod.invoke(this, invokeArgs);
        } catch (InvocationTargetException ite) {
            // Rethrowing the cause means callers see the exception the derivation itself raised,
            // not the reflective InvocationTargetException wrapper.
            throw ite.getCause();
        }
        // Stored without a defensive copy.
        this.roundKeys = keys;
    }

    // Expands the key material into round keys; the key length must be one of the sizes the parameters report.
    private int[] Wq(byte[] key) throws Throwable {
        // The parameter object is both the receiver of the key-size query and the source of
        // halfLength, rounds, type and offset below.
        fq cfg = this.params;
        Class<?> cfgClass = Class.forName(NameDecoder.decode("",
                (short) (BetaKey.get() ^ 30236), (short) (BetaKey.get() ^ 10327)));
        Class<?>[] noArgs = new Class<?>[0];
        Object[] noValues = new Object[0];
        // getMethod finds only public methods, inherited ones included; invoked on cfg with no
        // arguments, it returns the accepted key lengths in bytes.
        Method vectorMethod = cfgClass.getMethod(
                MemberDecoder.decode("", (short) (GammaKey.get() ^ -853),
                        (short) (GammaKey.get() ^ 0xffff9702)),
                noArgs);
        int[] allowedSizes;
        try {
            vectorMethod.setAccessible(true);
            allowedSizes = (int[]) vectorMethod.invoke(cfg, noValues);
        } catch (InvocationTargetException ite) {
            throw ite.getCause();
        }
        // The first size equal to key.length selects expansion and returns from inside the loop,
        // so control reaches the code after it only when nothing matched, including when the list
        // is empty.
        for (int size : allowedSizes) {
            if (key.length == size) {
                // Key words have the same width as data words; for example, with halfLength 4 and
                // a 16-byte key, block is 4 and totalRounds (the number of key words) is 4.
                int block = this.params.halfLength;
                int totalRounds = key.length / block;
                // Length is rounds + totalRounds - 2; with rounds 27 and 4 key words that gives 29
                // round keys.
                int[] roundKeys = new int[this.params.rounds + totalRounds - 2];
                Class<?> loaderClass = Class.forName(
                        ClassDecoder.decode("", (short) (BetaKey.get() ^ 0x2409)));
                Class<?>[] initParams = new Class<?>[]{byte[].class, int.class, int.class};
                // Reads the last key word as the first round key; with 4 words of 4 bytes it
                // starts at byte offset 12.
                Object[] initArgs = new Object[]{key, (totalRounds - 1) * block, block};
                short initKey = (short) (AlphaKey.get() ^ -26261);
                short initShift = (short) (AlphaKey.get() ^ 0xffffcbde);
                int[] initChars = new int["".length()];
                CodePointIterator initIterator = new CodePointIterator("");
                int initLength = 0;
                while (initIterator.hasNext()) {
                    int codePoint = initIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    initChars[initLength] = mapper.encode(initKey + initLength + mapper.decode(codePoint) - initShift);
                    initLength++;
                }
                Method initMethod = loaderClass.getDeclaredMethod(new String(initChars, 0, initLength), initParams);
                try {
                    initMethod.setAccessible(true);
                    // A null receiver works only for a static method, and the Integer cast then
                    // unboxes, so a null result would raise NullPointerException.
                    roundKeys[0] = (Integer) initMethod.invoke(null, initArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // Only the first totalRounds - 1 slots are filled before the loop below; the last
                // slot is written in round 0, before anything reads it.
                int[] blocks = new int[totalRounds];
                for (int i = 0; i < totalRounds - 1; i++) {
                    // Fills the slots from the end of the key backwards: with 4 words of 4 bytes,
                    // blocks[0], blocks[1] and blocks[2] come from offsets 8, 4 and 0.
                    int extractPos = (totalRounds - i - 2) * block;
                    short classKey = (short) (DeltaKey.get() ^ 0xffff9fd5);
                    int[] classChars = new int["".length()];
                    CodePointIterator classIterator = new CodePointIterator("");
                    int classLength = 0;
                    while (classIterator.hasNext()) {
                        int codePoint = classIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        classChars[classLength] = mapper.encode(mapper.decode(codePoint) - (classKey + classLength));
                        classLength++;
                    }
                    Class<?> extractClass = Class.forName(new String(classChars, 0, classLength));
                    Class<?>[] extractParams = new Class<?>[]{byte[].class, int.class, int.class};
                    Object[] extractArgs = new Object[]{key, extractPos, block};
                    Method extractMethod = extractClass.getDeclaredMethod(
                            SymbolDecoder.decode("", (short) (EpsilonKey.get() ^ 0x3b33)),
                            extractParams);
                    try {
                        extractMethod.setAccessible(true);
                        blocks[i] = (Integer) extractMethod.invoke(null, extractArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                }
                int round = 0;
                // Runs roundKeys.length - 1 times and each pass writes roundKeys[round + 1], so
                // roundKeys[0] seeds the chain and no write goes past the end; with 29 keys,
                // rounds 0 to 27 fill indices 1 to 28.
                while (round < roundKeys.length - 1) {
                    // Picks the slot just behind the one being read in cyclic order: with 4 words,
                    // round 0 reads blocks[0] and writes blocks[3], and round 1 reads blocks[1]
                    // and writes blocks[0].
                    int target = (round + totalRounds - 1) % totalRounds;
                    int rotAmount = blocks[round % totalRounds];
                    int rotType = this.params.type;
                    Class<?> rotateClass = Class.forName(
                            ResourceDecoder.decode("", (short) (GammaKey.get() ^ 0xffffeb4f)));
                    Class<?>[] rotateParams = new Class<?>[]{int.class, int.class};
                    Object[] rotateArgs = new Object[]{rotAmount, rotType};
                    short rotateKey = (short) (ZetaKey.get() ^ 0xffffc818);
                    short rotateStep = (short) (ZetaKey.get() ^ -249);
                    int[] rotateChars = new int["".length()];
                    CodePointIterator rotateIterator = new CodePointIterator("");
                    int rotateLength = 0;
                    while (rotateIterator.hasNext()) {
                        int codePoint = rotateIterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.decode(codePoint);
                        rotateChars[rotateLength] = mapper.encode(((rotateLength * rotateStep) ^ rotateKey) + value);
                        rotateLength++;
                    }
                    Method rotateMethod = rotateClass.getDeclaredMethod(
                            new String(rotateChars, 0, rotateLength), rotateParams);
                    int result;
                    try {
                        rotateMethod.setAccessible(true);
                        // Invoked on this with the current key word and params.type.
                        result = (Integer) rotateMethod.invoke(this, rotateArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The result is added to the current round key, with int overflow wrapping,
                    // and the round index is XORed in; the new word goes into the slot that a
                    // round totalRounds - 1 steps later will read.
                    result += roundKeys[round];
                    blocks[target] = result ^ round;
                    int next = round + 1;
                    // Captured here so the next key is derived from the key of this same round.
                    int previous = roundKeys[round];
                    int roff = this.params.offset;
                    Class<?> offsetClass = Class.forName(
                            LabelDecoder.decode("", (short) (EpsilonKey.get() ^ 13512)));
                    Class<?>[] offsetParams = new Class<?>[]{int.class, int.class};
                    Object[] offsetArgs = new Object[]{previous, roff};
                    Method offsetMethod = offsetClass.getDeclaredMethod(
                            ResourceDecoder.decode("", (short) (EtaKey.get() ^ 0xffffe37c),
                                    (short) (EtaKey.get() ^ 0xffffe3c8)),
                            offsetParams);
                    int offsetResult;
                    try {
                        offsetMethod.setAccessible(true);
                        // Invoked on this with the previous round key and params.offset.
                        offsetResult = (Integer) offsetMethod.invoke(this, offsetArgs);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // Must follow the store into blocks[target], because the next key is XORed
                    // with that fresh word and every later key depends on this one.
                    roundKeys[next] = offsetResult ^ blocks[target];
                    round++;
                }
                return roundKeys;
            }
        }
        // Rejection path: the message joins a computed prefix, the accepted sizes through
        // Arrays.toString, and a computed suffix, so sizes {16, 24} appear as "[16, 24]".
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (BetaKey.get() ^ 12458);
        short prefixStep = (short) (BetaKey.get() ^ 0x241a);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.decode(codePoint);
            short tableKey = KeyTable.table[prefixLength % KeyTable.table.length];
            prefixChars[prefixLength] = mapper.encode(
                    (tableKey ^ (prefixKey + prefixKey + prefixLength * prefixStep)) + value);
            prefixLength++;
        }
        String message = builder.append(new String(prefixChars, 0, prefixLength))
                .append(Arrays.toString(allowedSizes))
                .append(MessageDecoder.decode("", (short) (ZetaKey.get() ^ -11435)))
                .toString();
        throw new IllegalArgumentException(message);
    }

    // Rotates left within a word of halfLength bytes.
    private int gq(int value, int shift) {
        // With halfLength 4 the word is 32 bits; value 0x80000001 with shift 3 gives 0x00000008 |
        // 0x00000004 = 0x0000000C. A shift of 0 turns the right shift into 32, which Java masks to
        // 0, so the value comes back unchanged.
        return (value << shift) | (value >>> ((this.params.halfLength * 8) - shift));
    }

    // Rotates right within a word of halfLength bytes.
    private int qq(int value, int shift) {
        // With halfLength 4, value 0x12345678 and shift 8 give 0x00123456 | 0x78000000 =
        // 0x78123456.
        return (value >>> shift) | (value << ((this.params.halfLength * 8) - shift));
    }

    @Override
    public int update(byte[] input, int offset, byte[] output, int outputOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The word width governs where both words are read and written and the number of bytes
            // reported as processed.
            int halfLen = this.params.halfLength;
            short sliceKey = (short) (BetaKey.get() ^ 0x49ee);
            short sliceStep = (short) (BetaKey.get() ^ 15282);
            int[] sliceChars = new int["".length()];
            CodePointIterator sliceIterator = new CodePointIterator("");
            int sliceLength = 0;
            while (sliceIterator.hasNext()) {
                int codePoint = sliceIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                sliceChars[sliceLength] = mapper.encode(value - ((sliceLength * sliceStep) ^ sliceKey));
                sliceLength++;
            }
            Class<?> sliceClass = Class.forName(new String(sliceChars, 0, sliceLength));
            Class<?>[] sliceTypes = new Class<?>[]{byte[].class, int.class, int.class};
            // The first word is read from input at offset, through a static method found by name.
            Object[] sliceArgs = new Object[]{input, offset, halfLen};
            short sliceNameKey = (short) (EpsilonKey.get() ^ 12210);
            short sliceNameShift = (short) (EpsilonKey.get() ^ 0x4ab8);
            int[] sliceNameChars = new int["".length()];
            CodePointIterator sliceNameIterator = new CodePointIterator("");
            int sliceNameLength = 0;
            while (sliceNameIterator.hasNext()) {
                int codePoint = sliceNameIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint) - (sliceNameKey + sliceNameLength);
                sliceNameChars[sliceNameLength] = mapper.encode(value + sliceNameShift);
                sliceNameLength++;
            }
            Method sliceMethod = sliceClass.getDeclaredMethod(
                    new String(sliceNameChars, 0, sliceNameLength), sliceTypes);
            int lEncrypted;
            try {
                sliceMethod.setAccessible(true);
                lEncrypted = (Integer) sliceMethod.invoke(null, sliceArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Advances past the first word so the second read starts halfLen bytes later.
            offset += halfLen;

            short compositeKey = (short) (DeltaKey.get() ^ 0xffffa3d9);
            int[] compositeChars = new int["".length()];
            CodePointIterator compositeIterator = new CodePointIterator("");
            int compositeLength = 0;
            while (compositeIterator.hasNext()) {
                int codePoint = compositeIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                compositeChars[compositeLength] = mapper.encode(
                        (compositeLength ^ compositeKey) + mapper.decode(codePoint));
                compositeLength++;
            }
            Class<?> compositeClass = Class.forName(new String(compositeChars, 0, compositeLength));
            Class<?>[] compositeTypes = new Class<?>[]{byte[].class, int.class, int.class};
            // The second word is read from input at the advanced offset.
            Object[] compositeArgs = new Object[]{input, offset, halfLen};
            Method compositeMethod = compositeClass.getDeclaredMethod(
                    MethodDecoder.decode("", (short) (BetaKey.get() ^ 0x6d58)),
                    compositeTypes);
            int rEncrypted;
            try {
                compositeMethod.setAccessible(true);
                rEncrypted = (Integer) compositeMethod.invoke(null, compositeArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // Rounds run over the round keys in reverse order.
            for (int round = roundKeys.length - 1; round >= 0; round--) {
                // Each step mirrors a doFinal step with its operations in reverse order: doFinal
                // adds and then XORs the key, so here the key is XORed out first and a subtraction
                // follows.
                int mixed = lEncrypted ^ rEncrypted;
                int modificationOffset = this.params.offset;
                short modKey = (short) (ThetaKey.get() ^ 0xffff90c1);
                int[] modChars = new int["".length()];
                CodePointIterator modIterator = new CodePointIterator("");
                int modLength = 0;
                while (modIterator.hasNext()) {
                    int codePoint = modIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    modChars[modLength] = mapper.encode(value - (modKey + modKey + modKey + modLength));
                    modLength++;
                }
                Class<?> modClass = Class.forName(new String(modChars, 0, modLength));
                Class<?>[] modTypes = new Class<?>[]{int.class, int.class};
                Object[] modArgs = new Object[]{mixed, modificationOffset};
                short modNameKey = (short) (DeltaKey.get() ^ 0xffff9e2a);
                int[] modNameChars = new int["".length()];
                CodePointIterator modNameIterator = new CodePointIterator("");
                int modNameLength = 0;
                while (modNameIterator.hasNext()) {
                    int codePoint = modNameIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.decode(codePoint);
                    short tableKey = KeyTable.table[modNameLength % KeyTable.table.length];
                    modNameChars[modNameLength] = mapper.encode(
                            (tableKey ^ (modNameKey + modNameKey + modNameLength)) + value);
                    modNameLength++;
                }
                Method modMethod = modClass.getDeclaredMethod(new String(modNameChars, 0, modNameLength), modTypes);
                try {
                    modMethod.setAccessible(true);
                    // Invoked on this with the left XOR right mix and params.offset; this gives
                    // the new left word.
                    lEncrypted = (Integer) modMethod.invoke(this, modArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }

                // Uses the left word just computed, so it must come after that call; subtraction
                // wraps on int overflow.
                int subtracted = (rEncrypted ^ roundKeys[round]) - lEncrypted;
                int operationType = this.params.type;
                short rotKey = (short) (DeltaKey.get() ^ 0xffffcfa8);
                short rotShift = (short) (DeltaKey.get() ^ -23799);
                int[] rotChars = new int["".length()];
                CodePointIterator rotIterator = new CodePointIterator("");
                int rotLength = 0;
                while (rotIterator.hasNext()) {
                    int codePoint = rotIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    rotChars[rotLength] = mapper.encode(mapper.decode(codePoint) - (rotKey + rotLength) - rotShift);
                    rotLength++;
                }
                Class<?> rotClass = Class.forName(new String(rotChars, 0, rotLength));
                Class<?>[] rotTypes = new Class<?>[]{int.class, int.class};
                Object[] rotArgs = new Object[]{subtracted, operationType};
                Method rotMethod = rotClass.getDeclaredMethod(
                        MemberDecoder.decode("", (short) (ZetaKey.get() ^ 0xffff9258),
                                (short) (ZetaKey.get() ^ -32397)),
                        rotTypes);
                try {
                    rotMethod.setAccessible(true);
                    // Invoked on this with the difference and params.type; this gives the new
                    // right word for the next step.
                    rEncrypted = (Integer) rotMethod.invoke(this, rotArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
            }

            short cleanerKey = (short) (EpsilonKey.get() ^ 0x2219);
            int[] cleanerChars = new int["".length()];
            CodePointIterator cleanerIterator = new CodePointIterator("");
            int cleanerLength = 0;
            while (cleanerIterator.hasNext()) {
                int codePoint = cleanerIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int value = mapper.decode(codePoint);
                short tableKey = KeyTable.table[cleanerLength % KeyTable.table.length];
                cleanerChars[cleanerLength] = mapper.encode(value - (tableKey ^ (cleanerKey + cleanerLength)));
                cleanerLength++;
            }
            Class<?> cleanerClass = Class.forName(new String(cleanerChars, 0, cleanerLength));
            Class<?>[] cleanTypes = new Class<?>[]{int.class, byte[].class, int.class, int.class};
            // The final left word is written to output at outputOffset, halfLen bytes wide, by a
            // static method.
            Object[] cleanArgs = new Object[]{lEncrypted, output, outputOffset, halfLen};
            short cleanNameKey = (short) (AlphaKey.get() ^ -11489);
            short cleanNameShift = (short) (AlphaKey.get() ^ 0xffffcb71);
            int[] cleanNameChars = new int["".length()];
            CodePointIterator cleanNameIterator = new CodePointIterator("");
            int cleanNameLength = 0;
            while (cleanNameIterator.hasNext()) {
                int codePoint = cleanNameIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                cleanNameChars[cleanNameLength] = mapper.encode(
                        cleanNameKey + cleanNameLength + mapper.decode(codePoint) - cleanNameShift);
                cleanNameLength++;
            }
            Method cleanMethod = cleanerClass.getDeclaredMethod(
                    new String(cleanNameChars, 0, cleanNameLength), cleanTypes);
            try {
                cleanMethod.setAccessible(true);
                cleanMethod.invoke(null, cleanArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // The right word is written directly after the left one.
            outputOffset += halfLen;
            Class<?> outputWriterClass = Class.forName(
                    ClassDecoder.decodeAlternate("", (short) (GammaKey.get() ^ 0xffffd7e2)));
            Class<?>[] outputWriterTypes = new Class<?>[]{int.class, byte[].class, int.class, int.class};
            Object[] outputWriterArgs = new Object[]{rEncrypted, output, outputOffset, halfLen};
            Method outputWriterMethod = outputWriterClass.getDeclaredMethod(
                    SymbolDecoder.decode("", (short) (ThetaKey.get() ^ 0xffffa8a3)),
                    outputWriterTypes);
            try {
                outputWriterMethod.setAccessible(true);
                outputWriterMethod.invoke(null, outputWriterArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Reports the bytes written, two words: 8 when halfLen is 4.
            return halfLen * 2;
        } catch (Throwable undeclared) {
            // Every Throwable, including causes unwrapped from reflective calls and checked
            // exceptions not in the throws clause, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getBlockSize() {
        // Comes from params.length, not from halfLength, although update and doFinal report 2 *
        // halfLength bytes.
        return this.params.length;
    }

    @Override
    public void reset() {
        // Blocks carry no state between calls; the round keys stay as the key expanded them.
    }

    @Override
    public int doFinal(byte[] inputBuf, int inOffset, byte[] outputBuf, int outOffset)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // Both words of the block are read and written with this width.
            int half = this.params.halfLength;
            Class<?> sliceClass = Class.forName(ResourceDecoder.decode("", (short) (DeltaKey.get() ^ -29109)));
            Class<?>[] sliceParams = new Class<?>[]{byte[].class, int.class, int.class};
            Object[] sliceArgs = new Object[]{inputBuf, inOffset, half};
            short sliceKey = (short) (DeltaKey.get() ^ 0xffffbfcf);
            short sliceStep = (short) (DeltaKey.get() ^ -20488);
            int[] sliceChars = new int["".length()];
            CodePointIterator sliceIterator = new CodePointIterator("");
            int sliceLength = 0;
            while (sliceIterator.hasNext()) {
                int codePoint = sliceIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                sliceChars[sliceLength] = mapper.encode((sliceKey ^ (sliceLength * sliceStep)) + decoded);
                sliceLength++;
            }
            Method sliceMethod = sliceClass.getDeclaredMethod(new String(sliceChars, 0, sliceLength), sliceParams);
            int lSegment;
            try {
                sliceMethod.setAccessible(true);
                // A static method, found by name, reads the first word from inputBuf at inOffset.
                lSegment = (Integer) sliceMethod.invoke(null, sliceArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // The second word starts directly after the first.
            int secondOffset = half + inOffset;

            short secondKey = (short) (DeltaKey.get() ^ 0xffff881b);
            int[] secondChars = new int["".length()];
            CodePointIterator secondIterator = new CodePointIterator("");
            int secondLength = 0;
            while (secondIterator.hasNext()) {
                int codePoint = secondIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                secondChars[secondLength] = mapper.encode(secondKey + secondLength + decoded);
                secondLength++;
            }
            Class<?> secondClass = Class.forName(new String(secondChars, 0, secondLength));
            Class<?>[] secondParams = new Class<?>[]{byte[].class, int.class, int.class};
            Object[] secondArgs = new Object[]{inputBuf, secondOffset, half};
            short secondNameKey = (short) (AlphaKey.get() ^ -24802);
            short secondNameStep = (short) (AlphaKey.get() ^ -30566);
            int[] secondNameChars = new int["".length()];
            CodePointIterator secondNameIterator = new CodePointIterator("");
            int secondNameLength = 0;
            while (secondNameIterator.hasNext()) {
                int codePoint = secondNameIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                short tableKey = KeyTable.table[secondNameLength % KeyTable.table.length];
                int mix = secondNameLength * secondNameStep + secondNameKey;
                secondNameChars[secondNameLength] = mapper.encode(decoded - (mix ^ tableKey));
                secondNameLength++;
            }
            Method secondMethod = secondClass.getDeclaredMethod(
                    new String(secondNameChars, 0, secondNameLength), secondParams);
            int rSegment;
            try {
                secondMethod.setAccessible(true);
                rSegment = (Integer) secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            // Walks the round keys in forward order, one step per key, so roundKeys.length sets
            // the number of rounds.
            for (int value : roundKeys) {
                int roteValue = this.params.type;
                Class<?> roteClass = Class.forName(PathDecoder.decode("", (short) (DeltaKey.get() ^ 0xffffb8f3),
                        (short) (DeltaKey.get() ^ 0xffffb5d1)));
                Class<?>[] roteParams = new Class<?>[]{int.class, int.class};
                Object[] roteArgs = new Object[]{rSegment, roteValue};
                short roteKey = (short) (EtaKey.get() ^ 0xffffd31b);
                int[] roteChars = new int["".length()];
                CodePointIterator roteIterator = new CodePointIterator("");
                int roteLength = 0;
                while (roteIterator.hasNext()) {
                    int codePoint = roteIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    roteChars[roteLength] = mapper.encode(mapper.decode(codePoint) - (roteKey ^ roteLength));
                    roteLength++;
                }
                Method roteMethod = roteClass.getDeclaredMethod(new String(roteChars, 0, roteLength), roteParams);
                int roteResult;
                try {
                    roteMethod.setAccessible(true);
                    // Invoked on this with the current right word and params.type.
                    roteResult = (Integer) roteMethod.invoke(this, roteArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // The result is added to the left word, with int overflow wrapping, and XORed with
                // the round key to form the new right word.
                int composite = roteResult + lSegment;
                rSegment = composite ^ value;
                int polarity = this.params.offset;
                short polarityKey = (short) (EtaKey.get() ^ 0xffff9cc0);
                short polarityStep = (short) (EtaKey.get() ^ 0xffff92c1);
                int[] polarityChars = new int["".length()];
                CodePointIterator polarityIterator = new CodePointIterator("");
                int polarityLength = 0;
                while (polarityIterator.hasNext()) {
                    int codePoint = polarityIterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int decoded = mapper.decode(codePoint);
                    polarityChars[polarityLength] = mapper.encode(
                            decoded - ((polarityLength * polarityStep) ^ polarityKey));
                    polarityLength++;
                }
                Class<?> polarityClass = Class.forName(new String(polarityChars, 0, polarityLength));
                Class<?>[] polarityParams = new Class<?>[]{int.class, int.class};
                // Takes the left word from before this step; it is replaced only after the call.
                Object[] polarityArgs = new Object[]{lSegment, polarity};
                Method polarityMethod = polarityClass.getDeclaredMethod(
                        TokenDecoder.decode("", (short) (ThetaKey.get() ^ -26427),
                                (short) (ThetaKey.get() ^ 0xfffff22f)),
                        polarityParams);
                int polModified;
                try {
                    polarityMethod.setAccessible(true);
                    polModified = (Integer) polarityMethod.invoke(this, polarityArgs);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                // The new left word uses the new right word computed above, so the order of these
                // assignments sets the output.
                lSegment = rSegment ^ polModified;
            }

            short copierKey = (short) (GammaKey.get() ^ 0xffffa0f9);
            int[] copierChars = new int["".length()];
            CodePointIterator copierIterator = new CodePointIterator("");
            int copierLength = 0;
            while (copierIterator.hasNext()) {
                int codePoint = copierIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                copierChars[copierLength] = mapper.encode((copierKey ^ copierLength) + mapper.decode(codePoint));
                copierLength++;
            }
            Class<?> outputCopier = Class.forName(new String(copierChars, 0, copierLength));
            Class<?>[] outputParams = new Class<?>[]{int.class, byte[].class, int.class, int.class};
            // The left word is written first at outOffset, then the right word half bytes later.
            Object[] outputArgs = new Object[]{lSegment, outputBuf, outOffset, half};
            Method outputMethod = outputCopier.getDeclaredMethod(
                    MethodDecoder.decode("", (short) (EpsilonKey.get() ^ 0x395)),
                    outputParams);
            try {
                outputMethod.setAccessible(true);
                outputMethod.invoke(null, outputArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            outOffset = outOffset + half;
            short writerKey = (short) (AlphaKey.get() ^ -15529);
            int[] writerChars = new int["".length()];
            CodePointIterator writerIterator = new CodePointIterator("");
            int writerLength = 0;
            while (writerIterator.hasNext()) {
                int codePoint = writerIterator.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int decoded = mapper.decode(codePoint);
                writerChars[writerLength] = mapper.encode(decoded - (writerKey + writerKey + writerKey + writerLength));
                writerLength++;
            }
            Class<?> secondOutputWriterClass = Class.forName(new String(writerChars, 0, writerLength));
            Class<?>[] secondOutputWriterParams = new Class<?>[]{int.class, byte[].class, int.class, int.class};
            Object[] secondOutputWriterArgs = new Object[]{rSegment, outputBuf, outOffset, half};
            Method secondOutputWriterMethod = secondOutputWriterClass.getDeclaredMethod(
                    LabelDecoder.decodeAlternate("", (short) (ThetaKey.get() ^ 0xffffa0b5)),
                    secondOutputWriterParams);
            try {
                secondOutputWriterMethod.setAccessible(true);
                secondOutputWriterMethod.invoke(null, secondOutputWriterArgs);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }
            // Reports the bytes written, two words: 8 when half is 4.
            int result = half;
            result = result + result;
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection and unwrapped causes leave through rethrow
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; callers
        // write throw rethrow(...) so the compiler sees the path end, and no RuntimeException is
        // ever returned.
        throw (T) thrown;
    }
}
