/*
 * Parses ZIP and APK structures and checks the app's own install. findEocd finds the ZIP
 * end-of-central-directory record near the end of a file, and parseSigningBlock walks the APK
 * signing block's length-prefixed ID-value pairs, using sliceBuffer for range views.
 * loadCertificates reads X.509 certificates from matching archive entries, getApkPaths lists the
 * installed base and split APK paths through a reflectively obtained Context, and
 * findPatternMatches scans a file for several byte patterns at once using per-pattern failure
 * tables. isServerRunning and runChecks probe the runtime, and error texts and names are built by
 * per-character key arithmetic with seeds from several generators.
 */
package app.integrity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Pair;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkUtils {
    /**
     * Returns a view of source's bytes from absolute index start up to end, sharing its content
     * and byte order, no matter what the current position and limit are. It first checks that
     * start is not negative, end is not below start, and end is within capacity. For example,
     * capacity 100, start 8 and end 76 give a 68-byte slice whose index 0 is source's index 8.
     */
    public static ByteBuffer sliceBuffer(ByteBuffer source, int start, int end) {
        if (start < 0) {
            // The exception text is built character by character from the seeded key, the table
            // key for each index and the index itself, and the rejected start is appended to it.
            int seed = PcgRandom.getSeed();
            short key = (short) (seed ^ 0x3e05);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                int base = encoder.decode(c);
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                int mixedKey = tableKey ^ (key + key + n);
                decoded[n] = encoder.encode(mixedKey + base);
                n++;
            }
            throw new IllegalArgumentException(new String(decoded, 0, n) + start);
        }
        // For a reversed range, the message lists end and then start, joined by a second built
        // text.
        if (end < start) {
            int seed = SeedStore.nextInt();
            short keyLow = (short) (seed ^ 0x55f4);
            int seed2 = SeedStore.nextInt();
            short keyHigh = (short) (seed2 ^ 0x797c);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                decoded[n] = encoder.encode(encoder.decode(c) - (keyLow + n) - keyHigh);
                n++;
            }
            String prefix = new String(decoded, 0, n);
            int seed3 = Prng.getSeed();
            throw new IllegalArgumentException(prefix + end + BufferUtils.decodeText("", (short) (seed3 ^ 0xffff975d)) + start);
        }
        int capacity = source.capacity();
        // The bound is the capacity, not the limit, so a slice may reach past the source's current
        // limit.
        if (end > source.capacity()) {
            short key = (short) (PcgRandom.getSeed() ^ 0x285e);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                decoded[n] = encoder.encode(key + n + encoder.decode(c));
                n++;
            }
            String prefix = new String(decoded, 0, n);
            throw new IllegalArgumentException(prefix + end + ZipSupport.decodeWithShortKey("", (short) (SeedProvider.nextInt() ^ 0xffffd70a)) + capacity);
        }
        // Saves limit and position so the finally block can hand source back with the same view,
        // whether slicing succeeds or throws.
        int limit = source.limit();
        int position = source.position();
        // The order keeps each setter valid: position 0, then limit end, then position start,
        // which is allowed because start <= end was checked. The casts bind the calls to Buffer's
        // methods rather than ByteBuffer's covariant overrides, which older runtimes lack.
        try {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(end);
            ((Buffer) source).position(start);
            // slice() covers position to limit, so its capacity is end - start.
            ByteBuffer newSlice = source.slice();
            // slice() does not inherit byte order and starts big-endian, so the source order is
            // copied to keep little-endian readers such as parseSigningBlock correct.
            newSlice.order(source.order());
            return newSlice;
        } finally {
            ((Buffer) source).position(0);
            ((Buffer) source).limit(limit);
            ((Buffer) source).position(position);
        }
    }

    // True for a null or empty string.
    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    // Combines bytes in int arithmetic, so shift distances wrap modulo 32.
    public static long readLong() {
        // The bytes come from the even indices 114 to 128 of the array from AppUtils.emptyBytes(),
        // so it needs at least 129 elements. Shifts of 56, 48, 40 and 32 act as 24, 16, 8 and 0,
        // so contributions overlap, and the int sum is widened to long only at the return.
        byte[] buf = AppUtils.emptyBytes();
        int temp = (StringDecoderQL.unsignedByte(buf[114]) << 56) + (StringDecoderQL.unsignedByte(buf[116]) << 48);
        int temp2 = temp + (StringDecoderQL.unsignedByte(buf[118]) << 40);
        int temp3 = temp2 + (StringDecoderQL.unsignedByte(buf[120]) << 32);
        int temp4 = temp3 + (StringDecoderQL.unsignedByte(buf[122]) << 24);
        int temp5 = temp4 + (StringDecoderQL.unsignedByte(buf[124]) << 16);
        int temp6 = temp5 + (StringDecoderQL.unsignedByte(buf[126]) << 8);
        return temp6 + StringDecoderQL.unsignedByte(buf[128]);
    }

    /**
     * Searches the last 22 + maxCommentSize bytes for the end-of-central-directory record. It
     * returns a pair holding a little-endian buffer that starts at the record and runs to the end
     * of the file, plus the record's absolute file offset. It returns null if the file is under 22
     * bytes or no record is found. maxCommentSize must be 0 to 65535, the range of a 16-bit
     * comment length.
     */
    public static Pair findEocd(RandomAccessFile scannedRandomAccessFile, int maxCommentSize) throws IOException {
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            int seed = Entropy.lazyHash();
            short keyLow = (short) (seed ^ 0xe8a);
            int seed2 = Entropy.lazyHash();
            short keyHigh = (short) (seed2 ^ 0x7e69);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                decoded[n] = encoder.encode(encoder.decode(c) - (n * keyHigh ^ keyLow));
                n++;
            }
            throw new IllegalArgumentException(new String(decoded, 0, n) + maxCommentSize);
        }
        long fileSize = scannedRandomAccessFile.length();
        // 22 bytes is the smallest possible record, so a shorter file cannot contain one.
        if (fileSize < 22) {
            return null;
        }
        // room for the 22-byte record plus the largest allowed comment
        int commentSize = (int) Math.min(maxCommentSize, fileSize - 22);
        // Adds 22 to commentSize without '+': XOR gives the carry-free sum and the shifted AND
        // gives the carries, repeated until none remain. For a 1000-byte file with limit 65535,
        // commentSize is min(65535, 978) = 978, which becomes 1000, so the whole file is read.
        int i = 22;
        while (i != 0) {
            int i2 = commentSize ^ i;
            i = (commentSize & i) << 1;
            commentSize = i2;
        }
        ByteBuffer buf = ByteBuffer.allocate(commentSize);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        // The buffer is filled from fileSize - capacity, so it holds exactly the file's tail.
        long bufferOffset = fileSize - buf.capacity();
        scannedRandomAccessFile.seek(bufferOffset);
        scannedRandomAccessFile.readFully(buf.array(), buf.arrayOffset(), buf.capacity());
        // The returned index is relative to buf, and -1 means no record was found.
        int eocdOffset = ZipSupport.findEndOfCentralDirectory(buf);
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) buf).position(eocdOffset);
        // The slice runs from the record to the end of the tail, so it includes any trailing
        // comment bytes.
        ByteBuffer eocd = buf.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        // Adding bufferOffset turns the buffer index into a file offset; with bufferOffset 0 and
        // eocdOffset 978, the result is 978.
        return Pair.create(eocd, eocdOffset + bufferOffset);
    }

    // Connects to a local port and checks the replies of a two-step exchange.
    public static boolean isServerRunning(int port) {
        // Stays false unless both replies start with their expected texts; any failure leaves it
        // false.
        boolean running = false;
        try (Socket socket = new Socket(InetAddress.getLocalHost(), port)) {
            // Disables Nagle batching so the short writes go out at once instead of waiting to be
            // coalesced.
            socket.setTcpNoDelay(true);
            OutputStream out = socket.getOutputStream();
            PrintStream ps = new PrintStream(out);
            // A zero byte is sent ahead of the first text.
            ps.write(0);
            ps.print(decodeShortKey("", (short) (TwisterRandom.getSeed() ^ 0x6793)));
            InputStream in = socket.getInputStream();
            BufferedInputStream stream = new BufferedInputStream(in);
            byte[] buf = new byte[2048];
            // Reads wait at most 10 ms. A silent peer raises SocketTimeoutException, which is an
            // IOException and is caught below.
            socket.setSoTimeout(10);
            // new String(buf) converts all 2048 bytes, including unfilled zeros, so only prefix
            // matches can succeed. The same buffer is reused for the second reply, so bytes from
            // the first reply can remain past the second one's end.
            if (stream.read(buf) > 0 && new String(buf).startsWith(AppUtils.decodeText("", (short) (XorShiftRandom.nextInt() ^ 0xffffb36a)))) {
                short keyLow = (short) (TwisterRandom.getSeed() ^ 0x7f9e);
                short keyHigh = (short) (TwisterRandom.getSeed() ^ 0x7d21);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy encoder = CodeStrategy.strategyFor(c);
                    decoded[n] = encoder.encode(keyLow + n + encoder.decode(c) + keyHigh);
                    n++;
                }
                // The second message goes out only after the first reply matched.
                ps.print(new String(decoded, 0, n));
                if (stream.read(buf) > 0) {
                    String response = new String(buf);
                    int hash = Entropy.lazyHash();
                    int hash2 = Entropy.lazyHash();
                    String expected = ZipSupport.decodeStringWithKeys("", (short) (hash ^ 0x5e3d), (short) (hash2 ^ 0x3cfa));
                    if (response.startsWith(expected)) {
                        running = true;
                    }
                }
            }
        } catch (IOException e) {
            // no server or failed exchange: keep the current result
        }
        return running;
    }

    public static void setTargetVersion(int targetVersion) {
        // Stores targetVersion only when it exceeds SharedSettings2.count, and otherwise stores
        // CounterHolder.counter. With count 20, a targetVersion of 23 stores 23, while 20 stores
        // the counter.
        TargetVersion.value = targetVersion > SharedSettings2.count ? targetVersion : CounterHolder.counter;
    }

    /**
     * For the character at index k, adds keyLow + k and then keyHigh to its code value, mapping
     * each character through the CodeStrategy chosen for it. (sum & keyHigh) + (sum | keyHigh)
     * equals sum + keyHigh, so with keyLow 1 and keyHigh 2, index 0 gains 3 and index 1 gains 4.
     * An empty src gives an empty string.
     */
    public static String decodeString(String src, short keyLow, short keyHigh) {
        // Sized by src.length() as an upper bound; only the first k entries become the result.
        int[] decoded = new int[src.length()];
        CharCursor iterator = new CharCursor(src);
        int k = 0;
        if (iterator.hasNext()) {
            while (iterator.hasNext()) {
                int c = iterator.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                int baseKey = encoder.decode(c);
                int offset = keyLow;
                int carry = k;
                // Adds k to keyLow with the XOR/carry loop. For 5 + 3: 6 with carry 2, then 4 with
                // carry 4, then 0 with carry 8, then 8 with no carry.
                while (carry != 0) {
                    int i = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = i;
                }
                int sum = offset + baseKey;
                decoded[k] = encoder.encode((sum & keyHigh) + (sum | keyHigh));
                k++;
            }
        }
        return new String(decoded, 0, k);
    }

    public static boolean isInfinite(float value) {
        return Float.isInfinite(value);
    }

    /**
     * For the character at index n, adds (2*key1 + n*key2) XOR KeyTable.keys[n % length] to its
     * code value, cycling through the table. For example, key1 1, key2 2, n 3 and table entry 5
     * give 8 XOR 5 = 13. A non-empty str needs a non-empty table, or the modulo divides by zero.
     */
    public static String decodeStringWithTable(String str, short key1, short key2) {
        int[] out = new int[str.length()];
        CharCursor it = new CharCursor(str);
        int n = 0;
        if (it.hasNext()) {
            while (it.hasNext()) {
                int c = it.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                int src = encoder.decode(c);
                short[] sArr = KeyTable.keys;
                short k = sArr[n % sArr.length];
                int firstPart = key1 + key1;
                int secondPart = n * key2;
                while (secondPart != 0) {
                    int i = firstPart ^ secondPart;
                    secondPart = (firstPart & secondPart) << 1;
                    firstPart = i;
                }
                // (a | b) & (~a | ~b) is a XOR b.
                int mixedKey = (firstPart | k) & ((~firstPart) | (~k));
                out[n] = encoder.encode(mixedKey + src);
                n++;
            }
        }
        return new String(out, 0, n);
    }

    // Reads eight bytes starting at offset as a big-endian long.
    public static long readLongLE(byte[] bytes, int offset) {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            // For example, bytes 00 00 00 00 00 00 01 02 give 0x0102 = 258. offset + 8 must not
            // exceed the array length.
            result = (result << 8) | (bytes[offset + i] & 255);
        }
        return result;
    }

    /**
     * Opens apkFile as a ZIP and parses one X.509 certificate from each entry whose name has the
     * built prefix and suffix. Entries that fail to parse are skipped. A failure opening the
     * archive or creating the factory returns what was gathered so far, so the result is never
     * null but may be empty.
     */
    public static List loadCertificates(String apkFile) {
        List certificates = new ArrayList();
        try (ZipFile zf = new ZipFile(apkFile)) {
            int j = Prng.getSeed();
            int j1 = Prng.getSeed();
            // (j & 86) | (~j & -87) equals j XOR 86, because -87 is ~86.
            String algo = decodeString("", (short) ((j & 86) | ((~j) & (-87))), (short) (j1 ^ 0xfffff5e4));
            CertificateFactory cf = CertificateFactory.getInstance(algo);
            Enumeration<? extends ZipEntry> entries = zf.entries();
            while (entries.hasMoreElements()) {
                ZipEntry ze = entries.nextElement();
                String name = ze.getName();
                // The prefix and suffix keys are drawn again for each entry, since the seed calls
                // sit inside the loop.
                short keyLow = (short) (PcgRandom.getSeed() ^ 0x59d8);
                int j3 = PcgRandom.getSeed();
                short keyHigh = (short) (j3 ^ 0x7db9);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.nextChar();
                    CodeStrategy encoder = CodeStrategy.strategyFor(c);
                    int base = encoder.decode(c);
                    decoded[n] = encoder.encode((keyLow ^ n * keyHigh) + base);
                    n++;
                }
                String prefix = new String(decoded, 0, n);
                if (name.startsWith(prefix)) {
                    short j4 = (short) (Entropy.lazyHash() ^ 0x395);
                    int j5 = Entropy.lazyHash();
                    String suffix = StringDecoderQL.decodeWithShift("", j4, (short) (j5 ^ 0x5152));
                    if (name.endsWith(suffix)) {
                        try {
                            InputStream in = zf.getInputStream(ze);
                            // generateCertificate parses the first certificate in the entry's
                            // stream.
                            X509Certificate certificate = (X509Certificate) cf.generateCertificate(in);
                            certificates.add(certificate);
                            in.close();
                        } catch (Exception e) {
                            // unreadable entries are skipped
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // return whatever was collected
        }
        return certificates;
    }

    /**
     * Loads a class and a no-argument static method, both named by built texts, and reads the
     * method's Boolean result. Any exception, such as a missing class or method, a null result or
     * a wrong type, counts as true. True runs ApkSignatures.runStartupHook and false runs
     * Utils.logWarning.
     */
    public static void runChecks() {
        boolean checkResult;
        short key = (short) (SeedStore.nextInt() ^ 0x62c3);
        int seed = SeedStore.nextInt();
        String className = ApkSignatures.decodeString("", key, (short) (seed ^ 0xc58));
        try {
            Class<?> cls = Class.forName(className);
            int seed2 = SeedSource.getSeed();
            short keyLow = (short) (seed2 ^ 0xffffa3a6);
            short keyHigh = (short) (SeedSource.getSeed() ^ 0xfffffc39);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                decoded[n] = encoder.encode(keyLow + n + encoder.decode(c) - keyHigh);
                n++;
            }
            String methodName = new String(decoded, 0, n);
            Method method = cls.getDeclaredMethod(methodName, new Class[0]);
            // Invoking with a null receiver requires a static method; an instance method throws
            // and lands in the true branch.
            checkResult = ((Boolean) method.invoke(null, new Object[0])).booleanValue();
        } catch (Exception e) {
            checkResult = true;
        }
        if (checkResult) {
            ApkSignatures.runStartupHook();
        } else {
            Utils.logWarning();
        }
    }

    /**
     * The block must be little-endian. It holds an 8-byte size, a run of pairs (each an 8-byte
     * length, a 4-byte id and length - 4 value bytes) and 24 trailing bytes. Returns a
     * MappedSegment for the first pair whose id equals the expected id, and throws
     * IntegrityException for a malformed pair or when none matches.
     */
    public static MappedSegment parseSigningBlock(ByteBuffer apkSigningBlock, long zipSections_beforeApkSigningBlock, long zipSections_centralDirectory, long zipSections_centralDirectoryOffset, ByteBuffer zipSections_eocd, int expectedApkSignatureSchemeV2BlockId) throws IntegrityException {
        BufferUtils.checkLittleEndian(apkSigningBlock);
        // entries lie between the leading 8-byte size and the trailing 24 bytes
        int pairsEnd = apkSigningBlock.capacity() - 24;
        // With capacity 100, the pairs occupy bytes 8 to 76. Below 32 bytes, pairsEnd < 8 and
        // sliceBuffer throws IllegalArgumentException instead. The slice keeps little-endian order
        // for getLong.
        ByteBuffer pairs = sliceBuffer(apkSigningBlock, 8, pairsEnd);
        // Counts from 1 and appears in each error message to identify the bad pair.
        int entryCount = 0;
        while (pairs.hasRemaining()) {
            entryCount++;
            // Fewer than 8 bytes cannot hold a pair's length.
            if (pairs.remaining() < 8) {
                int hashedId = PcgRandom.getSeed();
                throw new IntegrityException(ZipSupport.decodeWithShortKey("", (short) (hashedId ^ 0x2608)) + entryCount);
            }
            long pairSize = pairs.getLong();
            String sizeLabel = AppUtils.decodeTextAlt("", (short) (Entropy.lazyHash() ^ 0x2c6b));
            int j = SeedStore.nextInt();
            String entryLabel = decodeStringWithTable("", (short) (j ^ 0x645b), (short) (SeedStore.nextInt() ^ 0x2eea));
            // The minimum of 4 covers the id, and the maximum keeps the length castable to int.
            if (pairSize < 4 || pairSize > 2147483647L) {
                throw new IntegrityException(entryLabel + entryCount + sizeLabel + pairSize);
            }
            int pairSize2 = (int) pairSize;
            // Taken after reading the length, so nextEntryPos lies past the id and value. A
            // 12-byte pair therefore consumes 20 bytes in all.
            int nextEntryPos = pairs.position() + pairSize2;
            if (pairSize2 > pairs.remaining()) {
                throw new IntegrityException(entryLabel + entryCount + sizeLabel + pairSize2 + Utils.decodeString("", (short) (TwisterRandom.getSeed() ^ 0x4791)) + pairs.remaining());
            }
            int id = pairs.getInt();
            if (id == expectedApkSignatureSchemeV2BlockId) {
                // Id 1896449818 selects LEGACY and every other id selects STANDARD.
                CertFormat format = id == 1896449818 ? CertFormat.LEGACY : CertFormat.STANDARD;
                // Requests pairSize2 - 4 bytes, the value that follows the id now just read.
                ByteBuffer value = Utils.slice(pairs, pairSize2 - 4);
                return new MappedSegment(format, value, zipSections_beforeApkSigningBlock, zipSections_centralDirectory, zipSections_centralDirectoryOffset, zipSections_eocd);
            }
            ((Buffer) pairs).position(nextEntryPos);
        }
        // Reached only when every pair was read without a match.
        int j2 = SeedStore.nextInt();
        short s = (short) (j2 ^ 0x4c53);
        int j3 = SeedStore.nextInt();
        short key = (short) (j3 ^ 0x5346);
        int[] out = new int["".length()];
        CharCursor iterator = new CharCursor("");
        int k = 0;
        while (iterator.hasNext()) {
            int ch = iterator.nextChar();
            CodeStrategy encoder = CodeStrategy.strategyFor(ch);
            out[k] = encoder.encode(encoder.decode(ch) - (s + k) - key);
            k++;
        }
        String notFoundMessage = new String(out, 0, k);
        throw new IntegrityException(notFoundMessage);
    }

    /**
     * Subtracts 2*key + n from the code value of the character at index n, since (a & n) + (a | n)
     * equals a + n. For example, key 3 and index 2 subtract 8.
     */
    public static String decodeShortKey(String src, short key) {
        int[] out = new int[src.length()];
        CharCursor it = new CharCursor(src);
        int n = 0;
        if (it.hasNext()) {
            while (it.hasNext()) {
                int c = it.nextChar();
                CodeStrategy encoder = CodeStrategy.strategyFor(c);
                int base = encoder.decode(c);
                int keySum = key + key;
                out[n] = encoder.encode(base - ((keySum & n) + (keySum | n)));
                n++;
            }
        }
        return new String(out, 0, n);
    }

    /**
     * Gets a Context twice through static no-argument getters on classes named by built texts,
     * using the first for the package name and the second for the PackageManager. Returns the base
     * APK's public source path, followed by split paths on API 21 and up.
     */
    public static List getApkPaths() {
        try {
            int seed = Prng.getSeed();
            // (seed & 9774) | (~seed & -9775) equals seed XOR 9774.
            String className = ByteHelper.intern("", (short) ((seed & 9774) | ((~seed) & (-9775))));
            Class<?> contextClass = Class.forName(className);
            String methodName = Utils.decodeWithKey("", (short) (Entropy.lazyHash() ^ 0x3fc9));
            Method contextGetter = contextClass.getDeclaredMethod(methodName, new Class[0]);
            Context context;
            try {
                // Needed for getters that are not public.
                contextGetter.setAccessible(true);
                context = (Context) contextGetter.invoke(null, new Object[0]);
            } catch (InvocationTargetException ite) {
                // Rethrows the getter's own exception instead of the reflective wrapper.
                throw ite.getCause();
            }
            String packageName = context.getPackageName();
            int seed2 = SeedSource.getSeed();
            // As above, the key equals seed2 XOR 7409.
            Class<?> contextClass2 = Class.forName(StringDecoderQL.decodeWithTable("", (short) ((seed2 & 7409) | ((~seed2) & (-7410))), (short) (SeedSource.getSeed() ^ 0xffffe234)));
            Method contextGetter2 = contextClass2.getDeclaredMethod(decodeShortKey("", (short) (XorShiftRandom.nextInt() ^ 0xfffffd29)), new Class[0]);
            Context context2;
            try {
                contextGetter2.setAccessible(true);
                context2 = (Context) contextGetter2.invoke(null, new Object[0]);
            } catch (InvocationTargetException ite2) {
                throw ite2.getCause();
            }
            PackageManager pm = context2.getPackageManager();
            List<String> result = new ArrayList<>();
            try {
                ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                result.add(ai.publicSourceDir);
                if (Build.VERSION.SDK_INT >= 21) {
                    // splitPublicSourceDirs is null when the app has no splits. Arrays.asList then
                    // throws, and the catch returns just the base path.
                    List<String> splitSourceDirs = Arrays.asList(ai.splitPublicSourceDirs);
                    result.addAll(splitSourceDirs);
                }
                return result;
            } catch (Throwable ignored) {
                return result;
            }
        } catch (Throwable fromReflection) {
            // Reflection failures propagate unchecked; the throw keyword only satisfies the
            // compiler, since sneakyThrow never returns.
            throw sneakyThrow(fromReflection);
        }
    }

    /**
     * Reads maxLength single bytes from the file's current position, advancing each pattern's
     * match state in the manner of Knuth-Morris-Pratt. failTable[i][j] is the fallback matched
     * length after j + 1 matched bytes of pattern i. Returns the indices of patterns that
     * completed at least once.
     */
    public static Set findPatternMatches(RandomAccessFile raf, ByteKey[] patterns, int[][] failTable, long maxLength) throws IOException {
        Set foundIndices = new HashSet();
        int[] currentPatternPositions = new int[patterns.length];
        long bytesRead = 0;
        while (bytesRead < maxLength) {
            int b = raf.read();
            int i = 0;
            while (i < patterns.length) {
                if (b == patterns[i].bytes[currentPatternPositions[i]]) {
                    int i2 = currentPatternPositions[i];
                    // (x & 1) + (x | 1) equals x + 1, one more matched byte.
                    int i3 = (i2 & 1) + (i2 | 1);
                    currentPatternPositions[i] = i3;
                    if (i3 == patterns[i].bytes.length) {
                        foundIndices.add(Integer.valueOf(i));
                        // Restarts from zero rather than from the fallback, so a match overlapping
                        // the one just found is not counted.
                        currentPatternPositions[i] = 0;
                    }
                } else {
                    int i4 = currentPatternPositions[i];
                    if (i4 != 0) {
                        // Falls back to the longest proper prefix that is also a suffix of the
                        // bytes matched so far.
                        currentPatternPositions[i] = failTable[i][i4 + (-1)];
                        // step back so the same pattern is checked again at its fallback position
                        int i5 = -1;
                        // Adds -1 to i with the carry loop, so i 2 becomes 1 and the i++ below
                        // brings it back to 2, retesting the same byte at the fallback position.
                        while (i5 != 0) {
                            int i6 = i ^ i5;
                            i5 = (i & i5) << 1;
                            i = i6;
                        }
                    }
                }
                i++;
            }
            bytesRead++;
        }
        return foundIndices;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int getKey() {
        // Both this method and seed() return the same fixed value, computed at compile time.
        return 0x5eca1f1a ^ 2351;
    }

    public static int seed() {
        return 0x5eca1f1a ^ 2351;
    }

    /**
     * Returns text unchanged, ignoring key; the same holds for every one- and two-key overload
     * below.
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * Returns text unchanged, ignoring both key and step.
     */
    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeDecimalKey(String text, short key, short step) {
        return text;
    }

    public static String decodeDualKey(String text, short key, short step) {
        return text;
    }

    public static String decodeKey(String text, short key) {
        return text;
    }

    public static String decodeKey(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyed(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyedPair(String text, short key, short step) {
        return text;
    }

    public static String decodeKeyedString(String text, short key, short step) {
        return text;
    }

    public static String decodeLongKey(String text, short key, short step) {
        return text;
    }

    public static String decodeMixed(String text, short key, short step) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key, short step) {
        return text;
    }

    public static String decodeOffset(String text, short key, short step) {
        return text;
    }

    public static String decodePair(String text, short key, short step) {
        return text;
    }

    public static String decodePairAlt(String text, short key, short step) {
        return text;
    }

    public static String decodePairKey(String text, short key, short step) {
        return text;
    }

    public static String decodeSeeded(String text, short key) {
        return text;
    }

    public static String decodeShifted(String text, short key) {
        return text;
    }

    public static String decodeShort(String text, short key) {
        return text;
    }

    public static String decodeShortKeyAlt(String text, short key) {
        return text;
    }

    public static String decodeSingle(String text, short key) {
        return text;
    }

    /**
     * Unlike the three-argument decodeString, which shifts each code value, this overload returns
     * text as given.
     */
    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeStringAlt(String text, short key, short step) {
        return text;
    }

    public static String decodeStringShifted(String text, short key) {
        return text;
    }

    public static String decodeStringWithFallback(String text, short key, short step) {
        return text;
    }

    public static String decodeStringWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeText(String text, short key, short step) {
        return text;
    }

    public static String decodeTwoKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKey(String text, short key) {
        return text;
    }

    public static String decodeWithKeyPair(String text, short key, short step) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithOffsets(String text, short key, short step) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decodeWithSeeds(String text, short key, short step) {
        return text;
    }

    public static String decodeWithTable(String text, short key, short step) {
        return text;
    }

    public static String decryptWithKeys(String text, short key, short step) {
        return text;
    }

    /**
     * Both unmask overloads return text unchanged.
     */
    public static String unmask(String text, short key) {
        return text;
    }

    public static String unmask(String text, short key, short step) {
        return text;
    }

    /**
     * Returns text unchanged; key and step are not used.
     */
    public static String unscramble(String text, short key, short step) {
        return text;
    }
}
